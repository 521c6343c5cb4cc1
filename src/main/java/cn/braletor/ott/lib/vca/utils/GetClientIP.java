/*
 * Picks the IPv4 address to report by walking every network interface and returning the first
 * address that is not loopback. IPv6 addresses are skipped, and loopback ones are kept only as a
 * fallback.
 */
package cn.braletor.ott.lib.vca.utils;

import android.content.Context;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * This device's IP address, sent with the statistics as user_IP.
 */
public class GetClientIP {

    /**
     * Returns the first IPv4 address of this device's network interfaces that is not a loopback
     * address, so Wi-Fi, Ethernet and mobile data are all covered. A device with only a loopback
     * address gets that one, and one with none gets "".
     */
    public static String getclientIp(Context context) {
        String ip = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        if (!address.isLoopbackAddress()) {
                            return address.getHostAddress();
                        }
                        // Only loopback addresses reach here, and each later one overwrites the
                        // earlier, so the fallback is the last loopback found.
                        ip = address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // Only listing the interfaces throws this, before any address is read, so the caller
            // then gets "".
            Log.e("vca", "---getclientIp----" + e.getMessage());
        }
        return ip;
    }
}
