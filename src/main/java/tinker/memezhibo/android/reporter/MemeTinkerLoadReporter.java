package tinker.memezhibo.android.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

/**
 * Keeps Tinker's default load handling and reports every load that did not succeed: the load code
 * as an error, a thrown exception as a message.
 */
public class MemeTinkerLoadReporter extends DefaultLoadReporter {

    public MemeTinkerLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        super.onLoadResult(patchDirectory, loadCode, cost);
        if (loadCode != ShareConstants.ERROR_LOAD_OK) {
            MemeTinkerReport.reportError(loadCode);
        }
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        MemeTinkerReport.reportError(errorCode);
        MemeTinkerReport.reportMessage("load exception: " + e);
    }
}
