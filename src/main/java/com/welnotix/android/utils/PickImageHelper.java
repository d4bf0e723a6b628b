/*
 * Lets the user take or choose a picture, crops it into a per-user file and can upload a picture
 * file. showPickOptions or the start methods launch an activity for a result, and the host
 * activity must pass its onActivityResult calls here. That method sends a picked or captured image
 * on to startCrop and reports a finished crop through the Callback. captureUri and avatarPath
 * carry state between these steps, and onSaveState and onRestoreState keep them across activity
 * recreation. uploadPic works on its own and reports its outcome as messages to the handler given
 * to the constructor.
 */
package com.welnotix.android.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.welnotix.android.activity.CropImageActivity;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.UserEditResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListDialog;
import com.elvedor.android.R;

import java.io.File;

public class PickImageHelper {
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the three steps apart
     * by them.
     */
    public final static int REQUEST_PICK = 0x01;
    public final static int REQUEST_CAPTURE = 0x02;
    public final static int REQUEST_CROP = 0x03;
    public final static int MODE_PICK = 0x01;
    public final static int MODE_CAPTURE = 0x02;
    private final static String ORIGIN_URI_KEY = "origin_uri";
    private final static String LOCAL_PATH_KEY = "local_path";
    /**
     * The %d slot is filled in the constructor, and the leading dot in the file name keeps the
     * file hidden on Unix-style storage.
     */
    public static final String AVATAR_PATH_FORMAT = ShowConfig.getImageDir() + File.separator + ".%d.avatar.jpg";
    private Activity activity;
    private Uri captureUri;
    private String avatarPath;
    private Handler handler;
    private int cropWidth, cropHeight;
    private Callback callback;

    public PickImageHelper(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        // While logged in, the current picture URL's hash goes into the name, so a new server
        // picture gives a new local path; logged out, 0 is used instead.
        avatarPath = String.format(AVATAR_PATH_FORMAT, UserUtils.getUserId() + (UserUtils.isLoggedIn() ?
                UserUtils.getUserInfoResult().getData().getPicUrl().hashCode() : 0));
        allowFileUriExposure();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void allowFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
    }

    public void showPickOptions(final String title) {
        if (activity == null) {
            return;
        }
        final TextListDialog<Object> dialog = new TextListDialog<>(activity, new OnValueSelectListener<Object>() {

            @Override
            public void onValueSelected(final Dialog dialog, PopupWindow popupWindow,
                                        int position, String key, String value, long valueId, Object data) {
                // Position 0 is the camera and position 1 the album, following the order of
                // R.array.array_crop_portrait_source.
                if (position == 0) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClick(dialog.findViewById(R.id.id_title), "Atc088b001");
                    // The live room's camera is turned off first, and the capture starts 200 ms
                    // later on a Handler tied to the current thread's looper.
                    ZegoApiManager.getInstance().getLiveRoom().enableCamera(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startCameraCapture(title);
                        }
                    }, 200);
                } else if (position == 1) {
                    startAlbumPick(title);
                    SensorsAutoTrackUtils.getInstance().trackViewElementClick(dialog.findViewById(R.id.id_title), "Atc088b002");
                }
            }
        });

        // This click is tracked on every dismissal of the dialog, whatever the reason for it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(dialog.findViewById(R.id.id_title), "Atc088b003");
            }
        });
        dialog.setTitleText(R.string.choose_pic);
        dialog.getController().setTextColor(activity.getResources().getColor(R.color.standard_txt_gray));
        dialog.getController().setTexts(activity.getResources().getStringArray(R.array.array_crop_portrait_source));
        dialog.show();
    }

    public void startAlbumPick(CharSequence title) {
        try {
            // 相册,查看(系统本地资源管理器)
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // Limits the picker to images in external media storage; the chooser shows title and
            // lists every app that can handle the pick.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(Intent.createChooser(intent, title), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("非常抱歉您的手机系统不支持相册功能!");
        }
    }

    public void startCameraCapture(CharSequence title) {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            String root = EnvironmentUtils.Storage.getRootPath() + "/photoapp";
            String tempImagePath = root + "/" + ".temp.jpg";
            // captureUri is saved before launch because the camera writes to this path and returns
            // no data; onActivityResult reads it back for REQUEST_CAPTURE.
            captureUri = Uri.fromFile(new File(tempImagePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("非常抱歉您的手机系统不支持截图功能!");
        }
    }

    public boolean isAvailable() {
        // Only checks that both constructor arguments were non-null; the handler is needed by
        // uploadPic.
        return handler != null && activity != null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns with no callback at all, so onImagePicFail is not
        // called on cancel.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK:
                // A pick without a content URI counts as a failure; otherwise its URI goes on to
                // cropping.
                if (data == null || data.getData() == null) {
                    if (callback != null) {
                        callback.onImagePicFail();
                    }
                    break;
                } else {
                    startCrop(data.getData());
                }
                break;

            case REQUEST_CAPTURE:
                // captureUri is null if no capture was started, or if onRestoreState found no
                // saved value.
                if (captureUri != null) {
                    startCrop(captureUri);
                } else {
                    if (callback != null) {
                        callback.onImagePicFail();
                    }
                }
                break;

            case REQUEST_CROP:
                // Success only means the crop output path is set; the file itself is not checked,
                // and the crop step writes to avatarPath.
                if (StringUtils.isEmpty(avatarPath)) {
                    if (callback != null) {
                        callback.onImagePicFail();
                    }
                } else {
                    if (callback != null) {
                        callback.onImagePicSuccess(avatarPath);
                    }
                }
                break;
        }
    }

    public void startCrop(Uri uri) {
        try {
            // Both sizes must be positive to use the in-app cropper with an exact output size;
            // with the default 0 values the system crop action is used instead.
            if (cropWidth > 0 && cropHeight > 0) {
                Intent intent = new Intent(activity, CropImageActivity.class);
                intent.putExtra("input", uri);
                intent.putExtra("output", avatarPath);
                intent.putExtra("width", cropWidth);
                intent.putExtra("height", cropHeight);
                activity.startActivityForResult(intent, REQUEST_CROP);
            } else {
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                // The system cropper gets the output as a file URI, while CropImageActivity gets
                // the plain path string.
                intent.putExtra("output", Uri.fromFile(new File(avatarPath)));
                // crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", 4);
                // Both values are ints; 4 : 3 is the same as 1 : 0.75.
                intent.putExtra("aspectY", 3);
                // Lets the cropper scale the picture, growing smaller images when needed.
                intent.putExtra("scale", true);
                intent.putExtra("scaleUpIfNeeded", true);
                activity.startActivityForResult(intent, REQUEST_CROP);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("非常抱歉您的手机系统不支持截图功能!");
        }
    }

    public void uploadPic(final String filePath, final int type) {
        // The upload runs in the Runnable given to Manager, so the network call and parsing run
        // outside this method's caller.
        Manager.getInstance().executeCalculation(new Runnable() {
            @Override
            public void run() {
                String uriString = APIConfig.getApiBaseUrl() + "/qiniu/upload_pic?access_token="
                        + UserUtils.getAccessToken() + "&type=" + type;
                HttpRequest.HttpRequestResult httpResult = HttpRequest.uploadFile(uriString, filePath);
                String response;
                UserEditResult result;
                if (null != httpResult) {
                    try {
                        response = StringUtils.streamToString(httpResult.getStream());
                        result = JSONUtils.fromJson3(response, UserEditResult.class);
                        if (null != result) {
                            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                                // Success sends what=1 with arg1 set to the upload type and obj
                                // set to the new picture URL.
                                handler.sendMessage(Message.obtain(handler, 1, type, 0,
                                        result.getmData().getPic_url()));
                                return;
                            } else if (result.getCode() == ResultCode.MODIFY_IMAGE_ILLEGAL.getCode()) {
                                PromptUtils.showToast(R.string.upload_pic_failure_for_illegal);
                                PromptUtils.dismissLoadingPrompt();
                                return;
                            } else {
                                // Result codes that AppUtils does not handle have their server
                                // message shown, and the code then falls through to the failure
                                // message.
                                if (!AppUtils.handleResultCode(result.getCode())) {
                                    CheckUtils.showServerMsgIfError(result);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sent for a null HTTP result, a null parsed result, any exception and any other
                // result code: what=2 with no payload.
                handler.sendEmptyMessage(2);
            }
        });
    }
    public void onSaveState(Bundle outState) {
        if (outState != null) {
            // Both values must be saved because a capture or crop can outlast the host activity,
            // and onActivityResult needs them afterwards.
            outState.putParcelable(ORIGIN_URI_KEY, captureUri);
            outState.putString(LOCAL_PATH_KEY, avatarPath);
        }
    }

    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A bundle with no saved path sets avatarPath to null, so a later REQUEST_CROP result
            // reports failure.
            avatarPath = savedInstanceState.getString(LOCAL_PATH_KEY);
            captureUri = savedInstanceState.getParcelable(ORIGIN_URI_KEY);
        }
    }

    /**
     * Receives the outcome of the pick and crop steps; both methods are called from
     * onActivityResult, and only when a callback has been set.
     */
    public interface Callback {

        void onImagePicSuccess(String imagePath);

        void onImagePicFail();
    }
}
