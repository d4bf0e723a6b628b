/*
 * Resolves the device's IP address as a string: when Wi-Fi has an address it formats the Wi-Fi
 * connection's int address as dotted IPv4, otherwise it scans the network interfaces for a
 * routable address. Callers go through getIpAddress2, and the other two methods are its private
 * helpers.
 */
package com.welnotix.android.sdk.lib.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

@SuppressWarnings("unused")
public class IPUtils {

    /**
     * Returns the Wi-Fi IP address when Wi-Fi is enabled and has one, otherwise the first
     * non-loopback, non-link-local address of any network interface.
     */
    public static String getIpAddress2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Tests only that Wi-Fi is enabled, not that it is connected; an unconnected Wi-Fi
        // reports address 0, which falls back to the interface scan.
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();

            return ipAddress != 0 ? formatIpv4(ipAddress) : getNetworkIpAddress();

        } else {
            return getNetworkIpAddress();
        }

    }

    /**
     * Reads the lowest byte as the first octet, for example 0x0100A8C0 gives 192.168.0.1.
     */
    private static String formatIpv4(int ipAddress) {
        final StringBuilder buf = new StringBuilder();
        buf.append(ipAddress & 0xff).append('.').append((ipAddress >> 8) & 0xff).append('.')
                .append((ipAddress >> 16) & 0xff).append('.').append((ipAddress >> 24) & 0xff);
        return buf.toString();
    }

    /**
     * Returns the first non-loopback, non-link-local address found, or null.
     */
    private static String getNetworkIpAddress() {
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();

                    // Returns on the first match in enumeration order, and that can be an IPv6
                    // address because no address family is filtered.
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The exception is only printed, and the method falls through to return null.
            e.printStackTrace();
        }
        // Still null when no interface has a qualifying address.
        return hostAddress;
    }
}
