/*
 * Robolectric tests for CustomizedDeviceActivity, which lists device types. Each test can replace
 * UIUtils's context with a wrapper that reports a chosen package name, then launches the activity
 * from the app's launch intent, so behaviour that depends on the package can be driven per test.
 * The helpers tap grid children, drain the main looper and read the next started intent, which is
 * checked against ConnectActivity and its device_protocol extra.
 */
package com.dradanor.osportplus.function.bleconnect.customized;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.*;

import com.dradanor.osportplus.R;
import com.dradanor.osportplus.function.bleconnect.ConnectActivity;
import com.dradanor.osportplus.utils.UIUtils;
import com.kct.bluetooth.KCTBluetoothManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CustomizedDeviceActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private CustomizedDeviceActivity activity;

    /**
     * A null name leaves UIUtils alone; otherwise its context reports packageName and delegates
     * everything else to the app.
     */
    private void start(String packageName) {
        if (packageName != null) {
            UIUtils.setContext(new ContextWrapper(app) {
                @Override
                public String getPackageName() {
                    return packageName;
                }
            });
        }
        activity = Robolectric.buildActivity(CustomizedDeviceActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /**
     * Drains the main looper so that posted work runs, then takes the next started intent, or null
     * if none was started.
     */
    private Intent started() {
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The position indexes laid-out children, which match adapter positions here because all
     * twelve rows are laid out.
     */
    private Intent tap(int position) {
        activity.<RecyclerView>findViewById(R.id.rv_select_device_list).getChildAt(position).performClick();
        return started();
    }

    private void assertConnect(Intent intent, int protocol) {
        assertEquals(new ComponentName(app, ConnectActivity.class), intent.getComponent());
        assertEquals(protocol, intent.getIntExtra("device_protocol", 0));
    }

    /**
     * Tapping protocol 1003 starts nothing and shows a non-cancelable new_app_tip dialog; the
     * given button is pressed and whatever it starts is returned.
     */
    private Intent answerPrompt(int button) {
        assertNull(tap(3));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.new_app_tip), dialog.<TextView>findViewById(android.R.id.message).getText());
        dialog.getButton(button).performClick();
        return started();
    }

    /**
     * Registers a store activity that views the scheme, so view intents with that scheme resolve;
     * filters from earlier calls stay registered.
     */
    private void storeViews(String scheme) {
        ComponentName viewer = new ComponentName("com.android.vending", "Viewer");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /**
     * The labels follow protocols 1000 to 1011.
     */
    @Test
    public void showsTitleBackIconAndTwoColumnGridAndHomeFinishes() {
        start(null);
        assertEquals("Settings", activity.<TextView>findViewById(R.id.toolbar_main_title).getText());
        assertNotNull(activity.<Toolbar>findViewById(R.id.toolbar_main).getNavigationIcon());
        RecyclerView list = activity.findViewById(R.id.rv_select_device_list);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(12, list.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals("Device " + (i + 1), ((TextView) list.getChildAt(i)).getText());
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * The launch also initialises the KCT manager with the application context.
     */
    @Test
    public void tapOpensConnectPageWithTheItemsProtocol() {
        start(null);
        assertConnect(tap(0), 1000);
        assertConnect(tap(3), 1003);
        assertEquals(app, KCTBluetoothManager.getInstance().getContext());
    }

    /**
     * Item 0 connects directly. For item 3, the negative button connects with 1003, and the
     * positive button starts nothing until a viewer exists. An https viewer opens the web page,
     * and once a market viewer also exists, the market link aimed at com.android.vending is used.
     */
    @Test
    public void newAppPromptCancelConnectsOrOpensStoreElseWebElseNothing() {
        start("com.intersales.denversmartlife");
        assertConnect(tap(0), 1000);
        assertNull(ShadowDialog.getLatestDialog());
        assertConnect(answerPrompt(AlertDialog.BUTTON_NEGATIVE), 1003);
        assertNull(answerPrompt(AlertDialog.BUTTON_POSITIVE));
        storeViews("https");
        String page = "play.google.com/store/apps/details?id=com.intersales.denversmartlifeplus";
        assertEquals("https://" + page, answerPrompt(AlertDialog.BUTTON_POSITIVE).getDataString());
        storeViews("market");
        Intent store = answerPrompt(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.intersales.denversmartlifeplus", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    /**
     * This package skips the list: the activity connects to type 1000 by itself and finishes.
     */
    @Test
    public void autoConnectPackageConnectsFirstTypeAndFinishes() {
        start("com.dradanor.fitness4kids");
        assertConnect(started(), 1000);
        assertTrue(activity.isFinishing());
    }

    /**
     * ll_bg must be an opaque 0xE6E6E6 colour drawable.
     */
    @Test
    public void seculusPackageHasGreyBackground() {
        start("com.seculus.smart");
        assertEquals(0xFFE6E6E6, ((ColorDrawable) activity.findViewById(R.id.ll_bg).getBackground()).getColor());
    }
}
