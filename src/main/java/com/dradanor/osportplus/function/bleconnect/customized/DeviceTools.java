/*
 * Builds a fresh list of twelve device types, with protocols 1000 through 1011 in ascending order,
 * named Device 1 to Device 12.
 */
package com.dradanor.osportplus.function.bleconnect.customized;

import com.dradanor.osportplus.bean.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DeviceTools {
    public static List<DeviceType> getDevice() {
        List<DeviceType> list = new ArrayList<>();
        for (int protocol = 1000; protocol <= 1011; protocol++) {
            list.add(new DeviceType(protocol));
        }
        return list;
    }
}
