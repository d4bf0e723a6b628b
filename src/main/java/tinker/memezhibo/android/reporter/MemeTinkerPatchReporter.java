package tinker.memezhibo.android.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

import java.io.File;

/**
 * Keeps Tinker's default patch handling. A failed package check reports its error code; a failed
 * or thrown patch run reports a message naming the patch file.
 */
public class MemeTinkerPatchReporter extends DefaultPatchReporter {

    public MemeTinkerPatchReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        super.onPatchPackageCheckFail(patchFile, errorCode);
        MemeTinkerReport.reportError(errorCode);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        if (!success) {
            MemeTinkerReport.reportMessage("patch failed: " + patchFile.getName());
        }
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        MemeTinkerReport.reportMessage("patch exception: " + e);
    }
}
