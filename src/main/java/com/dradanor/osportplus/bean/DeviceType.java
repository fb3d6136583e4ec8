/*
 * Wraps a protocol number; getName subtracts 999, so protocol 1000 reads "Device 1".
 */
package com.dradanor.osportplus.bean;

public class DeviceType {
    private int protocol;

    public DeviceType(int protocol) {
        this.protocol = protocol;
    }

    public String getName() {
        return "Device " + (protocol - 999);
    }

    public int getProtocol() {
        return protocol;
    }
}
