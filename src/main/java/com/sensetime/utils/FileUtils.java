package com.sensetime.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the beauty engine's files lie.
 */
public final class FileUtils {
    private static final String MODEL_DIR = "sensetime";
    private static final String HUMAN_ACTION_MODEL = "human_action.model";

    private FileUtils() {}

    /**
     * Path of the face/body detection model under the app's files folder.
     */
    public static String getModelPath(Context context) {
        return new File(new File(context.getFilesDir(), MODEL_DIR), HUMAN_ACTION_MODEL).getAbsolutePath();
    }
}
