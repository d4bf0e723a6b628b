package tinker.memezhibo.android.reporter;

/**
 * Passes Tinker load and patch events to one reporter. TinkerManager sets the reporter when it
 * installs Tinker with the custom reporters; until then every event is dropped.
 */
public class MemeTinkerReport {

    private static Reporter reporter = null;

    public interface Reporter {
        void onReportInt(int code);

        void onReportError(int code);

        void onReportMessage(String msg);
    }

    public void setReporter(Reporter reporter) {
        MemeTinkerReport.reporter = reporter;
    }

    static void reportInt(int code) {
        if (reporter != null) {
            reporter.onReportInt(code);
        }
    }

    static void reportError(int code) {
        if (reporter != null) {
            reporter.onReportError(code);
        }
    }

    public static void reportMessage(String msg) {
        if (reporter != null) {
            reporter.onReportMessage(msg);
        }
    }
}
