/*
 * Shows a two-column grid of device types and sends the chosen protocol code on to
 * ConnectActivity. initView loads the list from DeviceTools, except under one package name, where
 * it launches the first entry at once and closes. A tap reads the item's protocol, and
 * getNewAppPackageName decides whether a successor app exists. If it does and the protocol is
 * 1003, 1010 or 1011, a dialog offers the store page or carries on scanning. startScan calls
 * getInstance on the service class that matches the protocol, then starts ConnectActivity with the
 * code as an extra.
 */
package com.dradanor.osportplus.function.bleconnect.customized;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kct.bluetooth.KCTBluetoothManager;
import com.dradanor.osportplus.Adapter.DeviceTypeAdapter;
import com.dradanor.osportplus.R;
import com.dradanor.osportplus.base.BaseActivity;
import com.dradanor.osportplus.bean.DeviceType;
import com.dradanor.osportplus.bluetoothlegatt.alpha.AlphaBleService;
import com.dradanor.osportplus.bluetoothlegatt.crrepa.CRREPABluetoothService;
import com.dradanor.osportplus.bluetoothlegatt.fitcloud.FitCloudBluetoothService;
import com.dradanor.osportplus.bluetoothlegatt.fundo.BLEBluetoothService;
import com.dradanor.osportplus.bluetoothlegatt.mtk2502.DataProcessingService;
import com.dradanor.osportplus.bluetoothlegatt.uet.UETBleService;
import com.dradanor.osportplus.bluetoothlegatt.wdb.WDBBleService;
import com.dradanor.osportplus.bluetoothlegatt.zhecg.ZHECGBluetoothService;
import com.dradanor.osportplus.data.PreferencesHelper;
import com.dradanor.osportplus.function.bleconnect.ConnectActivity;
import com.dradanor.osportplus.utils.UIUtils;
import com.dradanor.osportplus.view.recyclerview.OnItemClickListener;

import java.util.List;

public class CustomizedDeviceActivity extends BaseActivity {
    /**
     * Injected by ButterKnife.bind in onCreate, as is ll_bg, so both are null until that call.
     */
    @BindView(R.id.rv_select_device_list)
    RecyclerView rvSelectDevice;
    /**
     * Stays null until initView fills it, and the click listener indexes it by adapter position.
     */
    private List<DeviceType> deviceTypes = null;
    private DeviceTypeAdapter deviceTypeAdapter = null;
    private PreferencesHelper preferencesHelper = null;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * 设备类型列表点击事件
     */
    private class MyDeviceItemListener extends OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, int position) {
            // Position indexes deviceTypes, the same list handed to the adapter in initView, so the
            // two must stay in step.
            int protocol = deviceTypes.get(position).getProtocol();
            String newAppPackageName = getNewAppPackageName();
            // An empty result means this build has no successor app, so every protocol scans
            // straight away.
            if(newAppPackageName.isEmpty()) {
                startScan(protocol);
            } else {
                // Only these three codes can show the prompt. Under the package mapped in
                // getNewAppPackageName, tapping a 1010 entry opens the dialog, while a 1004 entry
                // goes directly to startScan.
                if(protocol == 1003 || protocol == 1010
                        || protocol == 1011) {
                    showUpdateNewPrompt(protocol, newAppPackageName);
                } else {
                    startScan(protocol);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customized_device);
        // Must come after setContentView so the bound views exist, and before initView, which uses
        // rvSelectDevice and ll_bg.
        ButterKnife.bind(this);
        preferencesHelper = PreferencesHelper.getInstance();
        initToolbar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        deviceTypes = DeviceTools.getDevice();
        String packageName = UIUtils.getContext().getPackageName();
        // Under this package the grid and its adapter are never set up. The first entry's protocol
        // is used and the activity finishes, so the list needs at least one entry or get(0)
        // throws.
        if(packageName.equals("com.dradanor.fitness4kids")) {
            startScan(deviceTypes.get(0).getProtocol());
            finish();
        } else {
            rvSelectDevice.setLayoutManager(new GridLayoutManager(this, 2));
            deviceTypeAdapter = new DeviceTypeAdapter(this, deviceTypes);
            rvSelectDevice.setAdapter(deviceTypeAdapter);
            deviceTypeAdapter.addOnItemClickListener(new MyDeviceItemListener());
        }

        // Runs on both branches above, and changes the background for only one package.
        switch (packageName) {
            case "com.seculus.smart":
                ll_bg.setBackgroundColor(getResources().getColor(R.color.gray_e6));
                break;
        }
    }

    private void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar_main);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // A tap on this icon arrives in onOptionsItemSelected as android.R.id.home.
        mToolbar.setNavigationIcon(R.mipmap.back);
        TextView mTitle = findViewById(R.id.toolbar_main_title);
        mTitle.setText(UIUtils.getString(R.string.settings));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The superclass result is still returned after finish, so the home press is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 跳转连接页
     */
    private void startScan(int protocol) {
        Intent intent = new Intent(this, ConnectActivity.class);
        // ConnectActivity receives the chosen protocol under the "device_protocol" key.
        intent.putExtra("device_protocol", protocol);
        // The matching service's getInstance runs before the connect screen opens. A code with no
        // case here, such as 1007, still opens ConnectActivity without touching any service.
        switch (protocol) {
            case 1000:
            case 1001:
            case 1002:
                DataProcessingService.getInstance();
                break;
            case 1003:
                BLEBluetoothService.getInstance();
                // Only protocol 1003 also initialises the KCT manager, and it uses the application
                // context from UIUtils.
                KCTBluetoothManager.getInstance().init(UIUtils.getContext());
                break;
            case 1004:
                AlphaBleService.getInstance();
                break;
            case 1005:
                UETBleService.getInstance();
                break;
            case 1006:
                WDBBleService.getInstance();
                break;
            case 1008:
            case 1009:
                ZHECGBluetoothService.getInstance();
                break;
            case 1010:
                CRREPABluetoothService.getInstance();
                break;
            case 1011:
                FitCloudBluetoothService.getInstance();
                break;
        }
        startActivity(intent);
    }

    /**
     * 弹出是否更新新app的提示
     */
    private void showUpdateNewPrompt(int protocol, String packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must pick a button. The positive button
        // opens the store and skips scanning, while the negative button falls back to startScan
        // with the same protocol.
        builder.setCancelable(false);
        builder.setMessage(R.string.new_app_tip);
        builder.setPositiveButton(R.string.sport_details, ((dialog, which) -> {
            dialog.dismiss();
            rateNow(this, packageName);
        }));
        builder.setNegativeButton(R.string.cancel, ((dialog, which) -> {
            dialog.dismiss();
            startScan(protocol);
        }));
        builder.create().show();
    }

    /**
     * 获取新ap包名
     */
    private String getNewAppPackageName() {
        String packageName = UIUtils.getContext().getPackageName();
        // Maps the running package to its successor's package name; any other package gets an
        // empty string.
        switch (packageName) {
            case "com.intersales.denversmartlife":
                return "com.intersales.denversmartlifeplus";
            default:
                return "";
        }
    }

    public void rateNow(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // First tries a market URI limited to the Play Store app. If nothing resolves it, the
            // web details URL is tried with any handler, and if that also fails to resolve,
            // nothing happens.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if(intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }

        } catch (ActivityNotFoundException e) {
        }
    }
}
