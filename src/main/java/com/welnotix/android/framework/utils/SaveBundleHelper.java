/*
 * Each activity instance gets one random key, held in the keys map, so repeated saves overwrite a
 * single file. onCreate reads the file back and hands its key to the new instance. onDestroy drops
 * the mapping and deletes the file only when the activity is finishing. init must run first so
 * that the directory exists.
 */
package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps saved activity state out of the binder transaction: the state written in
 * onSaveInstanceState goes to a file under the cache directory and the bundle carries only its
 * key; onCreate puts the state back before the activity reads it.
 */
public class SaveBundleHelper {
    private static final String KEY = "save_bundle_helper_key";

    private final File dir;
    private final Map<Activity, String> keys = new HashMap<>();

    public SaveBundleHelper(Context context) {
        dir = new File(context.getCacheDir(), "saved_state");
    }

    public void init() {
        dir.mkdirs();
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        // A null or empty bundle writes no file and leaves outState unchanged.
        if (outState == null || outState.isEmpty()) {
            return;
        }
        String key = keys.get(activity);
        if (key == null) {
            key = UUID.randomUUID().toString();
            keys.put(activity, key);
        }
        // The whole bundle is flattened with writeToParcel, and the marshalled bytes become the
        // file content; readBundle in onCreate reads this same layout back.
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            outState.writeToParcel(parcel, 0);
            out.write(parcel.marshall());
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the method returns before clearing, so outState still carries the
            // full state the usual way.
            return;
        } finally {
            parcel.recycle();
        }
        outState.clear();
        outState.putString(KEY, key);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY)) {
            return;
        }
        String key = savedInstanceState.getString(KEY);
        File file = new File(dir, key);
        Parcel parcel = Parcel.obtain();
        try (FileInputStream in = new FileInputStream(file)) {
            // The file length sets the buffer size. The loop keeps reading because one read may
            // return fewer bytes, and it stops early at end of stream.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            parcel.unmarshall(bytes, 0, read);
            parcel.setDataPosition(0);
            // The activity's class loader lets custom Parcelable classes in the state be rebuilt.
            Bundle state = parcel.readBundle(activity.getClassLoader());
            savedInstanceState.remove(KEY);
            if (state != null) {
                savedInstanceState.putAll(state);
            }
            // The recreated instance takes over the old key, so its next save overwrites the same
            // file. If reading fails, the exception is printed and the bundle keeps only the key.
            keys.put(activity, key);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
    }

    public void onDestroy(Activity activity) {
        String key = keys.remove(activity);
        // A finishing activity is not recreated, so its file is deleted. Otherwise, for example
        // across a configuration change, the file stays for the next onCreate.
        if (key != null && activity.isFinishing()) {
            new File(dir, key).delete();
        }
    }
}
