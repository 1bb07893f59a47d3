package com.dw.me.module_home.city.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's address, which the home page sends to the server to locate the user's city.
 */
public class IpUtils {

    /**
     * The IPv4 address of the first network interface that is up (Wi-Fi or mobile data), skipping
     * the loopback; "" when the device has none.
     */
    public static String getIpAddress(Context context) {
        try {
            // The system sets the order of the interfaces, so with Wi-Fi and mobile data both up,
            // either may be returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 yields "".
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException, ends in "" rather than an error.
            e.printStackTrace();
        }
        return "";
    }
}
