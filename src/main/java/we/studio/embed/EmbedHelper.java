package we.studio.embed;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.TimeZone;

/**
 * Device facts sent with the SDK's events.
 */
class EmbedHelper {
    /** Whether the build looks like an emulator. */
    static boolean isSimEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    /** The time zone's current offset from UTC in hours, e.g. "8" or "-5.5". */
    static String getOffset() {
        int ms = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        double hours = ms / 3600000.0;
        return hours == Math.rint(hours) ? String.valueOf((long) hours) : String.valueOf(hours);
    }

    /** The first non-loopback IPv4 address of the device, or null. */
    static String getIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            EmbedLog.debug("getIp failed: " + e);
        }
        return null;
    }
}
