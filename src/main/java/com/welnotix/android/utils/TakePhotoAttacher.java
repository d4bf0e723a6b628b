/*
 * Lets a user take a photo or pick one from the gallery and hands the image to a listener, either
 * as an InputStream or as a Uri depending on the constructor used. showSourceDialog leads to
 * onSourceSelected, which creates a MediaStore row and requests permissions. The host must forward
 * onRequestPermissionsResult, which starts the capture or pick, and onActivityResult, which
 * handles request codes 201 (camera), 202 (crop) and 203 (gallery) and marks a result ready. The
 * host then calls deliverResult to pass the image on. Stream mode crops camera shots and writes
 * gallery bitmaps into imageUri, Uri mode skips cropping, and failures delete the unused row
 * through releaseImageRow.
 */
package com.welnotix.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListDialog;
import com.elvedor.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class TakePhotoAttacher {

    public interface OnEventListener {
        void onSuccess(InputStream inputStream);
    }

    public interface OnUriEventListener {
        void onSuccess(Uri uri);
    }

    /**
     * JPEG quality and square crop size used until setOutputOptions changes them.
     */
    private static final int DEFAULT_QUALITY = 90;
    private static final int DEFAULT_OUTPUT_WIDTH = 153;
    private static final int DEFAULT_OUTPUT_HEIGHT = 153;

    /**
     * Request codes passed to the permission requests; onRequestPermissionsResult dispatches on
     * them.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    private static final int REQUEST_STORAGE_PERMISSION = 101;

    private Activity activity;
    private OnEventListener eventListener;
    private String displayName;

    /**
     * Where the camera writes, where the crop writes its output and where stream-mode gallery
     * images are compressed to; deliverResult opens it in stream mode. It is set by
     * onSourceSelected or captureFromCamera and cleared by releaseImageRow.
     */
    private Uri imageUri = null;
    /**
     * The Uri handed over in Uri mode; deliverResult clears it after use.
     */
    private Uri resultUri = null;
    /**
     * Set by onActivityResult when an image is available; deliverResult clears it before
     * delivering, so each result is handed over once.
     */
    private boolean resultReady = false;
    /**
     * True once imageUri is a MediaStore row; it chooses content-resolver streams over file paths
     * and picks the error text shown when a result is not OK.
     */
    private boolean useMediaStore = false;
    private int outputWidth = DEFAULT_OUTPUT_WIDTH;
    private int outputHeight = DEFAULT_OUTPUT_HEIGHT;
    private int outputQuality = DEFAULT_QUALITY;

    /**
     * When set, the Uri path is taken everywhere in this class; that constructor leaves
     * eventListener null.
     */
    private OnUriEventListener uriEventListener;
    /**
     * When set, camera, crop and stream-mode gallery intents start from the fragment so their
     * results come back to it.
     */
    private Fragment fragment;

    /**
     * Stream mode, with the fragment starting the intents.
     */
    public TakePhotoAttacher(Activity activity, Fragment fragment, TakePhotoAttacher.OnEventListener eventListener, String displayName) {
        this.activity = activity;
        this.fragment = fragment;
        this.eventListener = eventListener;
        this.displayName = displayName;
    }

    /**
     * Stream mode, with intents started from the activity.
     */
    public TakePhotoAttacher(Activity activity, TakePhotoAttacher.OnEventListener eventListener, String displayName) {
        this.activity = activity;
        this.eventListener = eventListener;
        this.displayName = displayName;
    }

    /**
     * Uri mode: the listener receives a Uri, or null on cancel or failure.
     */
    public TakePhotoAttacher(Activity activity, TakePhotoAttacher.OnUriEventListener eventListener, String displayName) {
        this.activity = activity;
        this.uriEventListener = eventListener;
        this.displayName = displayName;
    }

    /**
     * Width and height go into the crop intents and quality into the JPEG compression, so these
     * must be set before the pick starts.
     */
    public void setOutputOptions(int outputWidth, int outputHeight, int outputQuality) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.outputQuality = outputQuality;
    }

    /**
     * Cancelling the dialog tells only the Uri listener, with null; a stream listener is not
     * called.
     */
    public void showSourceDialog() {
        final TextListDialog dialog = new TextListDialog<>(this.activity, new OnValueSelectListener() {
            public void onValueSelected(Dialog dialog, PopupWindow popupWindow, int selectIndex, String selectText, String selectDisplayText, long tag, Object target) {
                onSourceSelected(selectText);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (uriEventListener != null) {
                    uriEventListener.onSuccess(null);
                }
            }
        });
        dialog.setTitleText(R.string.choose_pic);
        dialog.getController().setTextColor(this.activity.getResources().getColor(R.color.standard_txt_gray));
        // Order matters: onSourceSelected treats item 0 as camera and item 1 as gallery. The rows
        // are the list's texts (its adapter shows texts, not items).
        dialog.getController().setTexts(this.activity.getResources().getStringArray(R.array.array_crop_portrait_source));
        dialog.show();
    }

    /**
     * The camera case checks CAMERA_STORAGE_PERMISSIONS through PermissionUtils without passing
     * grantResults, while the storage case checks WRITE_EXTERNAL_STORAGE against grantResults. In
     * both cases a rationale or a denial deletes the pending row and shows a toast, and a denial
     * also offers the settings dialog.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                PermissionUtils.checkPermissionsResult(this.activity,
                        PermissionUtils.CAMERA_STORAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onGranted() {
                                captureFromCamera();
                            }

                            @Override
                            public void onShowRationale(String... params) {
                                releaseImageRow();
                                PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(params)) + "权限");
                            }

                            @Override
                            public void onDenied(String... params) {
                                releaseImageRow();
                                PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(params)) + "权限");
                                PermissionUtils.showOpenSettingsDialog(activity);
                            }
                        });
                break;
            case REQUEST_STORAGE_PERMISSION:
                PermissionUtils.checkPermissionResult(this.activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onGranted() {
                                pickFromGallery();
                            }

                            @Override
                            public void onShowRationale(String... params) {
                                releaseImageRow();
                                PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(params)) + "权限");
                            }

                            @Override
                            public void onDenied(String... params) {
                                releaseImageRow();
                                PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(params)) + "权限");
                                PermissionUtils.showOpenSettingsDialog(activity);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Any result other than OK deletes the row, passes null to the Uri listener and shows a toast;
     * the message is the storage card prompt only when no MediaStore row was made.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode != Activity.RESULT_OK) {
            releaseImageRow();
            String err = !this.useMediaStore ? this.activity.getString(R.string.storage_card_prompt) : this.activity.getString(R.string.upload_pic_failure);
            if (this.uriEventListener != null) {
                this.uriEventListener.onSuccess(null);
            }
            PromptUtils.showToast(err);
        } else {
            switch (requestCode) {
                // camera capture
                case 201:
                    if (this.uriEventListener != null) {
                        resultReady = true;
                        this.resultUri = this.imageUri;
                    } else {
                        // Asks for a 1:1 crop at outputWidth × outputHeight, saved as JPEG into
                        // imageUri rather than returned as data.
                        Intent intent = new Intent("com.android.camera.action.CROP");
                        intent.setDataAndType(this.imageUri, "image/*");
                        intent.putExtra("crop", "true");
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        intent.putExtra("outputX", this.outputWidth);
                        intent.putExtra("outputY", this.outputHeight);
                        intent.putExtra("scale", true);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri);
                        intent.putExtra("return-data", false);
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                        intent.putExtra("noFaceDetection", true);
                        try {
                            if (fragment != null) {
                                fragment.startActivityForResult(intent, 202);
                            } else
                                this.activity.startActivityForResult(intent, 202);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            // Without a crop activity the shot is not marked ready and no listener
                            // is called.
                            PromptUtils.showToast("非常抱歉您的手机系统不支持截图功能!");
                        }
                    }
                    break;
                // crop finished
                case 202:
                    resultReady = true;
                    break;
                // picked from gallery
                case 203:
                    // Uri mode drops the row made in onSourceSelected and copies the picked image
                    // into a new MediaStore image through insertImage, delivering that Uri. It is
                    // marked ready even on failure, so the listener then receives a null Uri.
                    if (this.uriEventListener != null) {
                        resultReady = true;
                        releaseImageRow();
                        if (result != null) {
                            this.resultUri = result.getData();
                            try {
                                ContentResolver resolver = this.activity.getContentResolver();
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, this.resultUri);
                                String url = MediaStore.Images.Media.insertImage(resolver, bitmap, null, null);
                                this.resultUri = Uri.parse(url);
                            } catch (Exception e) {
                                this.resultUri = null;
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Stream mode: the bitmap is written into imageUri so that deliverResult
                        // can open it like a crop result.
                        if (result != null) {
                            try {
                                // Prefers a bitmap in the "data" extra. Otherwise it decodes the
                                // returned Uri; file paths are scaled to screen size.
                                Bitmap bitmap = result.getParcelableExtra("data");
                                if (bitmap == null && result.getData() != null) {
                                    Uri data = result.getData();
                                    if (ContentResolver.SCHEME_CONTENT.equals(data.getScheme())) {
                                        bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), data);
                                    } else {
                                        String picturePath = data.getPath();
                                        if (!StringUtils.isEmpty(picturePath)) {
                                            bitmap = com.welnotix.android.sdk.lib.util.BitmapUtils.decodeFile(picturePath,
                                                    ShowConfig.getScreenWidth(), ShowConfig.getScreenHeight());
                                        }
                                    }
                                }

                                // Marked ready only after the JPEG has been written and the stream
                                // closed; with no bitmap nothing is written and no listener is
                                // called.
                                if (bitmap != null) {
                                    OutputStream os;
                                    if (this.useMediaStore) {
                                        os = this.activity.getContentResolver().openOutputStream(this.imageUri);
                                    } else {
                                        // Without a MediaStore row, imageUri is treated as a file
                                        // path.
                                        os = new FileOutputStream(this.imageUri.getEncodedPath());
                                    }

                                    if (os != null) {
                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, this.outputQuality, os);
                                        } finally {
                                            os.close();
                                        }
                                        this.resultReady = true;
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                reportPickFailure();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                reportPickFailure();
                            }
                        }
                    }
            }
        }
    }

    /**
     * Call after onActivityResult. In Uri mode it hands over resultUri and clears it. In stream
     * mode it opens imageUri and the finally block closes the stream once the listener returns, so
     * the listener must read it before returning.
     */
    public void deliverResult() {
        if (this.resultReady) {
            this.resultReady = false;
            if (this.uriEventListener != null) {
                this.uriEventListener.onSuccess(this.resultUri);
                this.resultUri = null;
            } else {
                InputStream is = null;
                try {
                    if (this.useMediaStore) {
                        is = activity.getContentResolver().openInputStream(imageUri);
                    } else {
                        is = new FileInputStream(
                                this.imageUri.getEncodedPath());
                    }

                    if (this.eventListener != null) {
                        this.eventListener.onSuccess(is);
                    }
                    // The finally block still runs on this return and closes the stream.
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e2) {

                        }
                    }
                }

                // reached only when the image could not be opened
                if (this.eventListener != null) {
                    this.eventListener.onSuccess(is);
                }
            }
        }
    }

    /**
     * The row is made before any permission request so the camera or picker has a destination. The
     * chosen text is compared with the same array the dialog shows: item 0 requests camera and
     * storage, item 1 requests write storage, and any other text leaves the row unused. An
     * exception resets the row fields and gives the Uri listener null.
     */
    private void onSourceSelected(String source) {
        try {
            ContentValues value = new ContentValues(3);
            value.put("_display_name", this.displayName);
            value.put("description", "");
            value.put("mime_type", "image/jpeg");
            this.imageUri = activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);
            useMediaStore = true;

            String[] sourceArray = this.activity.getResources().getStringArray(R.array.array_crop_portrait_source);
            if (source.equals(sourceArray[0])) {
                PermissionUtils.requestPermissions(activity, PermissionUtils.CAMERA_STORAGE_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
            } else if (source.equals(sourceArray[1])) {
                PermissionUtils.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageUri = null;
            useMediaStore = false;
            if (this.uriEventListener != null) {
                this.uriEventListener.onSuccess(null);
            }
        }
    }

    /**
     * Uri mode uses GET_CONTENT with no crop and always starts from the activity. Stream mode uses
     * ACTION_PICK with crop extras and return-data, so the result may carry a bitmap in "data",
     * which onActivityResult prefers.
     */
    private void pickFromGallery() {
        if (uriEventListener != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", true);
            intent.setType("image/*");
            this.activity.startActivityForResult(intent, 203);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", this.outputWidth);
            intent.putExtra("outputY", this.outputHeight);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 203);
                } else
                    this.activity.startActivityForResult(intent, 203);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                PromptUtils.showToast("非常抱歉您的手机系统不支持截图功能!");
            }
        }
    }

    /**
     * Starts the camera under request code 201. If no camera app exists, it drops the row, shows a
     * toast and gives the Uri listener null.
     */
    private void captureFromCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Both modes write to the MediaStore row from onSourceSelected. Only when no row exists
        // does Uri mode write to a fixed .temp.jpg in the cache dir, replacing any earlier capture.
        if (uriEventListener != null && this.imageUri == null) {
            String path = ShowConfig.getCacheDirPath() + File.separator + ".temp.jpg";
            imageUri = Uri.fromFile(new File(path));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri);
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, 201);
            } else
                this.activity.startActivityForResult(intent, 201);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            releaseImageRow();
            PromptUtils.showToast(this.activity.getString(R.string.upload_pic_failure));
            if (this.uriEventListener != null) {
                this.uriEventListener.onSuccess(null);
            }
        }
    }

    /**
     * Deletes only content Uris, so the cache .temp.jpg is left on disk and only forgotten.
     * imageUri is cleared in every case.
     */
    private void releaseImageRow() {
        if (this.imageUri != null && ContentResolver.SCHEME_CONTENT.equals(this.imageUri.getScheme())) {
            this.activity.getContentResolver().delete(this.imageUri, null, null);
        }
        this.imageUri = null;
    }

    /**
     * Failure path for stream-mode gallery picks: the row is dropped, a toast is shown and the
     * stream listener gets null.
     */
    private void reportPickFailure() {
        releaseImageRow();
        PromptUtils.showToast(this.activity.getString(R.string.upload_pic_failure));
        if (this.eventListener != null) {
            this.eventListener.onSuccess(null);
        }
    }
}
