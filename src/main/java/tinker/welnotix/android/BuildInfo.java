/*
 * Holds build metadata as mutable static fields: debug flag, version name, code, label and flavor.
 */
package tinker.welnotix.android;

public class BuildInfo {
    public static boolean isDebug = false;
    public static String versionName = "1.4.2";
    public static int versionCode = 142;
    public static String versionLabel = "1.4.2版本";
    public static String buildVersion = "1.4.2";
    public static String flavor = "all";
}
