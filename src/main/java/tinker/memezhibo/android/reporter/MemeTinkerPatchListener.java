package tinker.memezhibo.android.reporter;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * Tinker's default check of a received patch file; a refused patch reports the refusal code.
 */
public class MemeTinkerPatchListener extends DefaultPatchListener {

    public MemeTinkerPatchListener(Context context) {
        super(context);
    }

    @Override
    protected int patchCheck(String path, String patchMd5) {
        int returnCode = super.patchCheck(path, patchMd5);
        if (returnCode != ShareConstants.ERROR_PATCH_OK) {
            MemeTinkerReport.reportError(returnCode);
        }
        return returnCode;
    }
}
