// Stand-in for EasyFloat 2.x: which vendor ROM the device runs, from Build.MANUFACTURER.
package com.lzf.easyfloat.permission.rom;

import android.os.Build;

import java.util.Locale;

public final class RomUtils {
    private RomUtils() {}

    private static boolean maker(String... names) {
        String m = (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String n : names) if (m.contains(n)) return true;
        return false;
    }

    public static boolean checkIsHuaweiRom() { return maker("huawei", "honor"); }

    /**
     * Looks only at the manufacturer here; EasyFloat detects MIUI from the ro.miui.ui.version.name
     * system property.
     */
    public static boolean checkIsMiuiRom() { return maker("xiaomi", "redmi"); }

    public static boolean checkIsOppoRom() { return maker("oppo", "realme", "oneplus"); }

    public static boolean checkIsVivoRom() { return maker("vivo"); }

    public static boolean checkIsMeizuRom() { return maker("meizu"); }

    public static boolean checkIs360Rom() { return maker("qiku", "360"); }
}
