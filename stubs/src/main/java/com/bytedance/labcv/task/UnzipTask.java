// Stand-in for the ByteDance labcv effect SDK: copies an asset folder of effect resources to app storage, off the main thread.
package com.bytedance.labcv.task;

import android.content.Context;
import android.os.AsyncTask;

import com.bytedance.labcv.common.utils.FileUtils;

import java.io.File;

public class UnzipTask extends AsyncTask<String, Void, Boolean> {
    public interface IUnzipViewCallback {
        Context getContext();

        void onStartTask();

        void onEndTask(boolean succeed);
    }

    private final IUnzipViewCallback callback;

    public UnzipTask(IUnzipViewCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStartTask();
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        Context context = callback.getContext();
        if (context == null || paths.length == 0) return false;
        File destDir = new File(context.getFilesDir(), "assets");
        try {
            FileUtils.deleteDir(new File(destDir, paths[0]));
            FileUtils.copyAssets(context.getAssets(), paths[0], destDir.getAbsolutePath());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean succeed) {
        callback.onEndTask(succeed != null && succeed);
    }
}
