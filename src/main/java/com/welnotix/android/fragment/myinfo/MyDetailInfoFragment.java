/*
 * Shows the signed-in user's profile and lets the user edit it one field at a time. onCreateView
 * wires the views and fetches the profile with getUserInfo into ppUserdata, and setPPUserInfo
 * renders it into the rows. Each row opens a picker, dialog or activity. A choice becomes a
 * PersonInfoData holding only the changed field, which updatePPUserInfo posts to the server; the
 * caller's success callback then copies the value into ppUserdata and into the row, so ppUserdata
 * stays in step with the server. A voice signature is recorded by press-and-hold with
 * MediaRecorder, capped at 60 seconds by a handler message, then uploaded and saved. The avatar is
 * picked and cropped from the gallery, then uploaded the same way. mUserInfoResult is read from
 * UserUtils on resume and written back to Cache on stop.
 */
package com.welnotix.android.fragment.myinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bigkoo.pickerview.TimePickerView;
import com.effective.android.panel.utils.DisplayUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.welnotix.android.activity.user.account.ModifyAutographActivity;
import com.welnotix.android.activity.user.account.ModifyNameActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserEditResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.PickImageHelper;
import com.welnotix.android.widget.dialog.AddressSelectDialog;
import com.welnotix.android.widget.dialog.VerifyMobileDialog;
import com.welnotix.android.widget.dialog.VerifyMobileSuccessDialog;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListDialog;
import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.elvedor.android.adapter.PPInterestAdapter;
import com.elvedor.android.base.PPImageUploader;
import com.elvedor.android.base.UploadCallback;
import com.elvedor.android.bean.PPUserResult;
import com.elvedor.android.dialog.PPSayHelloDialog;
import com.elvedor.android.dialog.PPUserDataUpdateDialog;
import com.elvedor.android.dialog.SelectLabelDialog;
import com.elvedor.android.manager.PPUIManager;
import com.elvedor.android.utils.ImageFileCompressEngine;
import com.elvedor.android.utils.ImageFileCropEngine;
import com.elvedor.android.utils.ImageFileGlideEngine;
import com.elvedor.android.widget.PersonalItemView;
import com.elvedor.android.widget.TagsLayout;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.SavePathUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.MediaMessageContent;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Also acts as the listener for its own rows, for the text-list dialogs, for the image-pick helper
 * and for the profile-field dialog, so all their results come back through this one instance.
 */
public class MyDetailInfoFragment extends BaseFragment implements View.OnClickListener, Updatable, PickImageHelper.Callback, OnValueSelectListener<Object>, PPUserDataUpdateDialog.OnSelectListener {
    private PersonalItemView layout_nickname;
    private PersonalItemView layout_gender;
    private PersonalItemView layout_location;
    private PersonalItemView layout_constellation;
    private PersonalItemView layout_autograph;
    private PersonalItemView layout_year_money;
    private PersonalItemView layout_education;
    private PersonalItemView layout_character;
    private PersonalItemView layout_stature;
    private PersonalItemView layout_weight;
    private PersonalItemView layout_height;
    private PersonalItemView layout_emotion;
    private PersonalItemView layout_invite;
    private PersonalItemView layout_tag;
    private LinearLayout layout_head;
    private PersonalItemView layout_age;
    private ImageView mHeadView;
    private LinearLayout mLLInterest;
    private LinearLayout layout_voice_autograph;
    private TextView mTVVoiceHint;
    private LinearLayout mLLVoiceTime;
    private TextView mTVRecommend;
    private TagsLayout mFMTag;
    private PersonalItemView mLLOccupation;

    /**
     * Lottie view inside the recording overlay; showAnim switches it between the record and cancel
     * animations while a finger is down.
     */
    private LottieAnimationView llAnim=null;
    /**
     * Voice-signature playback animation. findView parks it on its last frame, and
     * dismissVoiceAnim returns it there after playback.
     */
    private LottieAnimationView llVoiceAnim=null;

    private TextView tevState=null;
    private TextView mTVRecord;
    private TextView mTVVoiceTime = null;
    private RelativeLayout recordVoiceRoot=null;
    /**
     * Reference Y for the swipe-up-to-cancel check in onVoiceInputTouch; a move above it by more
     * than mOffsetLimit turns on cancel mode.
     */
    private float mLastTouchY = 0;
    /**
     * True while the finger is in cancel position. On release a recording made in this mode is
     * stopped but never offered for saving.
     */
    private boolean mUpDirection = false;
    private float mOffsetLimit;
    /**
     * Posts WHAT_STOP_RECORD after MAX_AUDIO_TIME so that a recording ends even if the finger is
     * never lifted.
     */
    private CustomHandler mHandler = new CustomHandler();
    /**
     * Recording limit in milliseconds; checkAudioTimeLength also caps the reported duration at the
     * matching 60 seconds.
     */
    long MAX_AUDIO_TIME = 60000L;
    /**
     * Set from SystemClock.elapsedRealtime() when recording starts; the elapsed time since then
     * decides whether a clip is too short to keep.
     */
    long startTime = 0;
    int WHAT_STOP_RECORD = 100;
    /**
     * Guards release handling: ACTION_UP and ACTION_CANCEL do nothing unless startRect has set
     * this, and stopRec clears it.
     */
    boolean isRecording = false;
    MediaRecorder mMediaRecorder = null;
    AudioManager mAudioManager = null;
    /**
     * File URI of the clip now being recorded. Each recording gets a new name built from the
     * current time, and the upload step reads its path.
     */
    Uri mTempAudioPath = null;

    /**
     * Built once in onInitCustomOptionPicker from onCreateView; the age row shows it, so it must
     * exist before that row can be tapped.
     */
    TimePickerView timePickerView;

    /**
     * Cached account result loaded in onResume. It supplies the avatar URL that setPPUserInfo
     * shows, and onStop writes it back to Cache.
     */
    private UserInfoResult mUserInfoResult;

    private TextListDialog<Object> mGenderDialog;
    private TextListDialog<Object> mConstellationDialog;

    private String[] mGenders;
    private String[] mConstellations;
    /**
     * Display names indexed by the stored constellation value. Index 0 is the entry that
     * mConstellations leaves out, which is why picker positions are shifted by one.
     */
    private String[] mAllConstellations;
    private static final String CUR_MOUNT = "curr";
    private static final int HEX = 16;
    private UserArchiveResult.Data mUserArchiveInfo;
    private String mFrom;
    /**
     * Filled only from a non-null archive passed to setUserArchiveInfo.
     */
    private long mUserId;

    /**
     * Birthday most recently chosen in the date picker, as yyyy-MM-dd. The update's success
     * callback reads it back to show the new age.
     */
    String birthday = "";
    private VerifyMobileDialog verifyMobileDialog;
    SelectLabelDialog mSelectLabelDialog = null;
    private PPInterestAdapter mAdapter;
    /**
     * Starts as an empty object so that field reads before the first load do not fail. getUserInfo
     * replaces it with the server copy, which may be null, so the click handlers still check for
     * null.
     */
    PersonInfoData ppUserdata = new PersonInfoData();

    /**
     * Loads the string arrays and the interest adapter before onCreateView runs, since
     * onInitInterest and the dialogs depend on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGenders = getResources().getStringArray(R.array.array_gender);
        mConstellations = getResources().getStringArray(R.array.array_constellation);
        mAllConstellations = getResources().getStringArray(R.array.array_all_constellation);
        mAdapter = new PPInterestAdapter(context);
    }

    /**
     * A null argument stores null but leaves mUserId at its previous value.
     */
    public void setUserArchiveInfo(UserArchiveResult.Data userArchiveInfo) {
        mUserArchiveInfo = userArchiveInfo;
        if(mUserArchiveInfo != null) {
            mUserId = mUserArchiveInfo.getId();
        }
    }

    /**
     * Order matters: findView must run first because each later step uses views it assigns. The
     * profile fetch here repeats when onResume calls update, so the first display triggers two
     * loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_info_detail, container, false);
        findView(view);
        requestServerTimeStamp();
        onInitInterest();
        getUserInfo();
        onInitCustomOptionPicker();

        return view;
    }

    /**
     * Sets the tag flow layout's spacing to 6dp horizontal and 12dp vertical and attaches the
     * adapter that setTagData later fills.
     */
    private void onInitInterest() {
        mFMTag.setSpacingOrientationH(DisplayUtil.dip2px(requireContext(),6f));
        mFMTag.setSpacingOrientationV(DisplayUtil.dip2px(requireContext(),12f));
        mFMTag.setAdapter(mAdapter);
    }

    /**
     * Looks up every row and registers this fragment as its click listener, so onClick's switch on
     * view id routes each tap. It also sets up the recording button, the playback row and the
     * overlay's tap-to-close.
     */
    private void findView(View view) {
        mHeadView = (ImageView) view.findViewById(R.id.header_view);
        layout_head = (LinearLayout) view.findViewById(R.id.A064b001);
        layout_head.setOnClickListener(this);
        layout_nickname = (PersonalItemView) view.findViewById(R.id.A064b002);
        layout_nickname.setOnClickListener(this);
        layout_constellation = (PersonalItemView) view.findViewById(R.id.A064b004);
        layout_constellation.setOnClickListener(this);
        layout_location = (PersonalItemView) view.findViewById(R.id.A064b005);
        layout_location.setOnClickListener(this);
        layout_tag = (PersonalItemView) view.findViewById(R.id.layout_tag);
        layout_tag.setOnClickListener(this);
        layout_gender = (PersonalItemView) view.findViewById(R.id.A064b003);
        layout_gender.setOnClickListener(this);
        layout_autograph = (PersonalItemView) view.findViewById(R.id.layout_autograph);
        layout_autograph.setOnClickListener(this);
        layout_age = (PersonalItemView) view.findViewById(R.id.layout_age);
        layout_age.setOnClickListener(this);
        mLLOccupation = (PersonalItemView) view.findViewById(R.id.mLLOccupation);
        mLLOccupation.setOnClickListener(this);
        layout_education = (PersonalItemView) view.findViewById(R.id.layout_education);
        layout_education.setOnClickListener(this);
        layout_year_money = (PersonalItemView) view.findViewById(R.id.layout_year_money);
        layout_year_money.setOnClickListener(this);
        layout_character = (PersonalItemView) view.findViewById(R.id.layout_character);
        layout_character.setOnClickListener(this);
        layout_stature = (PersonalItemView) view.findViewById(R.id.layout_stature);
        layout_stature.setOnClickListener(this);
        layout_weight = (PersonalItemView) view.findViewById(R.id.layout_weight);
        layout_weight.setOnClickListener(this);
        layout_height = (PersonalItemView) view.findViewById(R.id.layout_height);
        layout_height.setOnClickListener(this);
        layout_emotion = (PersonalItemView) view.findViewById(R.id.layout_emotion);
        layout_emotion.setOnClickListener(this);
        layout_invite = (PersonalItemView) view.findViewById(R.id.layout_invite);
        layout_invite.setOnClickListener(this);
        mLLInterest = (LinearLayout) view.findViewById(R.id.mLLInterest);
        layout_voice_autograph = (LinearLayout) view.findViewById(R.id.layout_voice_autograph);
        layout_voice_autograph.setOnClickListener(this);
        mLLInterest.setOnClickListener(this);
        mFMTag = (TagsLayout) view.findViewById(R.id.mFMTag);
        mTVVoiceHint = (TextView) view.findViewById(R.id.mTVVoiceHint);
        mLLVoiceTime = (LinearLayout) view.findViewById(R.id.mLLVoiceTime);
        mTVVoiceTime = (TextView) view.findViewById(R.id.mTVVoiceTime);
        mTVRecommend = (TextView) view.findViewById(R.id.mTVRecommend);
        llVoiceAnim=view.findViewById(R.id.img_voice_anim);
        // Loads the playback animation and moves it to its end frame, so the icon looks idle until
        // playback starts.
        llVoiceAnim.setAnimation("pp_left_voice.json");
        llVoiceAnim.setProgress(1);
        mFMTag.setOnClickListener(this);

        mTVRecord = (TextView) view.findViewById(R.id.mTVRecord);
        tevState = (TextView) view.findViewById(R.id.tev_state);
        llAnim = (LottieAnimationView) view.findViewById(R.id.ll_anim);
        recordVoiceRoot = (RelativeLayout) view.findViewById(R.id.record_voice_root);

        // Each touch event is forwarded to onVoiceInputTouch, which drives the whole
        // press-and-hold recording state machine.
        mTVRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onVoiceInputTouch(event);
                return false;
            }
        });

        // Tapping the duration row toggles playback. If audio is already playing it stops;
        // otherwise the remote clip is first downloaded through the IM client and then played from
        // its local copy.
        mLLVoiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ppUserdata != null &&!TextUtils.isEmpty(ppUserdata.getAudio_autograph())) {
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay();
                    } else {

                        // The remote URL is wrapped in a voice message inside a
                        // private-conversation Message so that the IM client's media download can
                        // fetch it; the "download" target id only fills the required field.
                        HQVoiceMessage voiceMessage = HQVoiceMessage.obtain(Uri.parse(ppUserdata.getAudio_autograph()),10);

                        voiceMessage.setMediaUrl(Uri.parse(ppUserdata.getAudio_autograph()));
                        Message message = new Message();
                        message.setConversationType(Conversation.ConversationType.PRIVATE);
                        message.setTargetId("download");
                        message.setContent(voiceMessage);
                        //下载完播放
                        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
                            @Override
                            public void onProgress(Message message, int i) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                // After a successful download the content carries a local file
                                // path, and the player starts from that path rather than the
                                // remote URL.
                                MediaMessageContent content = (MediaMessageContent)message.getContent();
                                Uri localPath = content.getLocalPath();
                                AudioPlayManager.getInstance().startPlay(getContext(),
                                        localPath,
                                        new IAudioPlayListener() {
                                            @Override
                                            public void onStart(Uri audioPath) {
                                                showVoiceAnim();
                                            }

                                            @Override
                                            public void onStop(Uri audioPath) {
                                                dismissVoiceAnim();
                                            }

                                            @Override
                                            public void onComplete(Uri audioPath) {
                                                dismissVoiceAnim();
                                            }
                                        });
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                PromptUtils.showToast("语音文件下载失败");
                            }

                            @Override
                            public void onCanceled(Message message) {
                                PromptUtils.showToast("语音文件下载已取消");
                            }
                        });
                    }
                }
            }
        });

        // Tapping the overlay background closes it only when no recording is running, so a stray
        // tap cannot hide the controls mid-recording.
        recordVoiceRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    recordVoiceRoot.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stops playback animation and rests it on the final frame, the same idle state that findView
     * sets.
     */
    private void dismissVoiceAnim() {
        if (llVoiceAnim != null) {
            llVoiceAnim.cancelAnimation();
            llVoiceAnim.setProgress(1.0f);
        }
    }

    private void showVoiceAnim() {
        llVoiceAnim.playAnimation();
    }

    /**
     * Press-and-hold recording. On ACTION_DOWN, if microphone permission is missing, only a
     * permission request is made (request code 100). Otherwise DOWN starts recording unless
     * another module holds the audio or video hardware, MOVE toggles cancel mode by vertical
     * distance, and UP or CANCEL stops the recording and keeps it only when it did not end in
     * cancel mode.
     */
    public void onVoiceInputTouch(MotionEvent event) {
        if (event == null)
            return;

        String[] PERMISSIONS_AUDIO = {"android.permission.RECORD_AUDIO"};

        // The permission check is combined with ACTION_DOWN so that the request fires once per
        // press and not on every move event.
        if (!PermissionCheckUtil.checkPermissions(getContext(), PERMISSIONS_AUDIO) && event.getAction() == MotionEvent.ACTION_DOWN) {
            PermissionCheckUtil.requestPermissions(this, PERMISSIONS_AUDIO, 100);
        } else {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Playback is stopped before recording so the speaker does not feed into the
                // microphone.
                if (AudioPlayManager.getInstance().isPlaying())
                    AudioPlayManager.getInstance().stopPlay();

                // The IM module is asked whether video or audio hardware is occupied, for example
                // by a call. If either is busy a toast is shown and no recording starts.
                if (IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                        || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                    FragmentActivity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(getContext(), R.string.rc_voip_occupying, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    llAnim.setVisibility(View.VISIBLE);
                    tevState.setVisibility(View.VISIBLE);
                    showAnim("record.json");
                    startRect();
                    // A new press always begins in save mode, whatever the last gesture ended in.
                    mUpDirection = false;
                    mTVRecord.setText("松开 保存");
                }

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Upward movement past mOffsetLimit enters cancel mode. The mUpDirection test
                // makes each switch run once instead of on every MOVE event.
                if ((mLastTouchY - event.getY()) > mOffsetLimit && !mUpDirection) {
                    tevState.setText("松开 即可取消");
                    showAnim("cancel_record.json");
                    mUpDirection = true;
                    mTVRecord.setText(R.string.rc_audio_input);

                } else if ((event.getY() - mLastTouchY) > -mOffsetLimit && mUpDirection) {
                    tevState.setText("手指上滑  取消录音");
                    showAnim("record.json");
                    mUpDirection = false;
                    mTVRecord.setText(R.string.rc_audio_input_hover);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Ignores release when nothing is recording, for example after the 60-second
                // handler has already stopped it or after startRect failed.
                if (!isRecording)
                    return;

                stopRec();
                if (!mUpDirection) {
                    checkAudioTimeLength();
                }

                mTVRecord.setText("长按 录音");
            }
        }
    }

    /**
     * Measures the clip from startTime. Under one second it only shows a toast. Otherwise it
     * offers the clip in a dialog whose second callback uploads the file and saves the URL and
     * duration as the voice signature.
     */
    private void checkAudioTimeLength() {
        long duration = SystemClock.elapsedRealtime() - startTime;
        int durationSeconds = (int)(duration / 1000);

        if (duration < 1000) {

            PromptUtils.showToast("招呼录制时间太短");
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                // Duration is in whole seconds, truncated and capped at 60. For example 3,700 ms
                // gives 3, and a clip ended by the 60,000 ms timer gives 60.
                int finalUserAudioDuration = Math.min(durationSeconds, 60);
                PPSayHelloDialog dialog = new PPSayHelloDialog(getContext(), "是否使用这段语音作为语音签名", null,
                        mTempAudioPath, finalUserAudioDuration, "pp_left_voice.json", () -> null, () -> {
                            PromptUtils.showLoadingPrompt(getContext(), R.string.posting_data, false);
                            //上传音频文件

                            PPImageUploader.Companion.getInstance().upload(0, mTempAudioPath.getPath(),"audio", "greet", new UploadCallback() {
                                @Override
                                public void onUploadSuccess(int i, @Nullable String s, @Nullable String message) {
                                    // Only the two audio fields are set, so the update request
                                    // changes nothing else on the profile.
                                    final PersonInfoData data = new PersonInfoData();
                                    data.setAudio_autograph(s);
                                    data.setAudio_time(finalUserAudioDuration);
                                    updatePPUserInfo(data, "语音签名", new RequestCallback<BaseResult>() {
                                        @Override
                                        public void onRequestSuccess(BaseResult result) {
                                            // On success the local copy and the duration row are
                                            // updated to match the server, and the loading prompt
                                            // shown before the upload is closed.
                                            if (ppUserdata != null) {
                                                ppUserdata.setAudio_autograph(s);
                                                ppUserdata.setAudio_time(finalUserAudioDuration);
                                            }

                                            mLLVoiceTime.setVisibility(View.VISIBLE);
                                            mTVVoiceHint.setVisibility(View.GONE);
                                            mTVVoiceTime.setText(finalUserAudioDuration + " ''");
                                            PromptUtils.dismissLoadingPrompt();
                                        }

                                        @Override
                                        public void onRequestFailure(BaseResult result) {
                                            // Both failure paths close the loading prompt;
                                            // updatePPUserInfo itself reports the error toast for
                                            // the profile request.
                                            PromptUtils.dismissLoadingPrompt();
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailure(@Nullable String message) {

                                    PromptUtils.dismissLoadingPrompt();

                                }
                            });
                            return null;
                        });
                dialog.show();
            }
        }
    }

    /**
     * Cancels the pending timeout first, so a stop by release and a stop by timeout cannot both
     * run for one recording. Then it hides the overlay and stops the recorder.
     */
    private void stopRec() {
        mHandler.removeMessages(WHAT_STOP_RECORD);
        isRecording = false;

        try {
            recordVoiceRoot.setVisibility(View.GONE);

            llAnim.cancelAnimation();
            llAnim.setVisibility(View.GONE);
            tevState.setVisibility(View.GONE);

            if (mMediaRecorder != null) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid data was
                    // captured. The finally block still releases the recorder and clears the
                    // field, and the outer catch absorbs the exception.
                    mMediaRecorder.stop();
                } finally {
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Marks recording as started and arms the 60-second timeout before setting up MediaRecorder.
     * If any setup step throws, stopRec undoes the flag and the timer, so a later release is
     * ignored.
     */
    private void startRect() {
        try {
            isRecording = true;
            startTime = SystemClock.elapsedRealtime();
            mHandler.sendEmptyMessageDelayed(WHAT_STOP_RECORD, MAX_AUDIO_TIME);// Stop it by force.

            mMediaRecorder = new MediaRecorder();
            mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mMediaRecorder = new MediaRecorder();
            // Records at 44.1 kHz, mono, 16 kbit/s, from the microphone into MPEG-4.
            mMediaRecorder.setAudioSamplingRate(44100);
            mMediaRecorder.setAudioEncodingBitRate(16000);
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder requires the audio source before the output format, and the output
            // format before the encoder and the output file; prepare must follow all of them.
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            // Uses HE-AAC on API 28 and above, and AAC below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
            } else {
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }

            // The clip is written into the IM library's save directory under the app cache, with a
            // name unique to this start time.
            File output = SavePathUtils.getSavePath(context.getCacheDir());
            mTempAudioPath = Uri.fromFile(new File(output, System.currentTimeMillis() + "temp.voice"));
            mMediaRecorder.setOutputFile(mTempAudioPath.getPath());

            mMediaRecorder.prepare();
            mMediaRecorder.start();

        } catch (Exception e) {
            e.printStackTrace();
            stopRec();
        }
    }

    private void showAnim(String resFile) {
        llAnim.setAnimation(resFile);
        // An infinite repeat count loops the animation until it is stopped.
        llAnim.setRepeatCount(LottieDrawable.INFINITE);
        llAnim.playAnimation();
    }

    /**
     * Shows the recommendation hint when any of the listed profile fields is null or empty,
     * including an empty label list or interest map, and hides it only when all of them are
     * filled. A null ppUserdata also shows it.
     */
    private void isAllPerfectData() {
        if (ppUserdata == null || ppUserdata.getLabel() == null || ppUserdata.getLabel().isEmpty() || TextUtils.isEmpty(ppUserdata.getAutograph())
                || TextUtils.isEmpty(ppUserdata.getLocation()) || TextUtils.isEmpty(ppUserdata.getAudio_autograph())
                || TextUtils.isEmpty(ppUserdata.getBirthday())||TextUtils.isEmpty(ppUserdata.getVocation()) || TextUtils.isEmpty(ppUserdata.getEducation())
                || TextUtils.isEmpty(ppUserdata.getSalary()) || TextUtils.isEmpty(ppUserdata.getCharacter())  || TextUtils.isEmpty(ppUserdata.getFigure())
                || TextUtils.isEmpty(ppUserdata.getWeight())|| TextUtils.isEmpty(ppUserdata.getHeight())
                || TextUtils.isEmpty(ppUserdata.getEmotion_status()) || TextUtils.isEmpty(ppUserdata.getAccept_dates())
                || ppUserdata.getInterest() == null || ppUserdata.getInterest().isEmpty()) {
            mTVRecommend.setVisibility(View.VISIBLE);
        } else {
            mTVRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the timeout message on the thread that created it. It runs the same stop, length
     * check and button reset as a finger release.
     */
    class CustomHandler extends Handler {

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            if (WHAT_STOP_RECORD == msg.what) {
                stopRec();
                if (!mUpDirection) {
                    checkAudioTimeLength();
                }

                mTVRecord.setText("长按 录音");
            }
        }
    }

    /**
     * Routes app-wide commands to methods of this fragment by name. Renaming update, onMobileBind,
     * onUploadUserInfoFinished or onUpdateUserInfoFinish breaks the lookup, which throws
     * NoSuchMethodException.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commands) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, commands).register(CommandID.LOGOUT, "update").register(CommandID.MOBILE_BIND_SUCCESS, "onMobileBind")
                .register(CommandID.UPLOAD_USER_INFO_FINISH, "onUploadUserInfoFinished").register(CommandID.REQUEST_USER_INFO_SUCCESS, "onUpdateUserInfoFinish");
    }

    /**
     * Runs on the mobile-bind success command after the flow started by showVerifyMobileDialog. It
     * skips the dialog when the host activity is gone or finishing.
     */
    public void onMobileBind() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            new VerifyMobileSuccessDialog(getContext()).show();
        }

    }

    /**
     * Reloads the cached account result, then refetches the profile. Returning from the name or
     * signature editor therefore shows the saved values.
     */
    @Override
    public void onResume() {
        super.onResume();
        mUserInfoResult = UserUtils.getUserInfoResult();

        update();
    }

    /**
     * Writes the possibly edited account result, such as a new avatar URL from
     * onUploadUserInfoFinished, back to the cache.
     */
    @Override
    public void onStop() {
        super.onStop();
        Cache.setUserInfo(mUserInfoResult);
    }

    /**
     * Stops any voice-signature playback so that audio does not continue after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AudioPlayManager.getInstance().stopPlay();
    }

    /**
     * Called on resume and through the command map; each call starts a new profile fetch.
     */
    @Override
    public void update() {
        getUserInfo();
    }

    public void popPickImgeDlg() {
        onSelectPhoto();
    }

    /**
     * 头像裁剪
     */
    public void onSelectPhoto() {
        UCrop.Options cropOptions = new UCrop.Options();
        cropOptions.setHideBottomControls(false);// 是否显示uCrop工具栏
        cropOptions.setFreeStyleCropEnabled(true);// 裁剪框是否可拖拽
        cropOptions.setShowCropFrame(true); // 是否显示裁剪矩形边框 圆形头像裁剪时建议设置为false
        cropOptions.withMaxResultSize(720, 720);//裁剪的宽高
        cropOptions.withAspectRatio(1, 1);//裁剪的宽高比例
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(ImageFileGlideEngine.getInstance())////加载图片引擎
                .isPageStrategy(true)//分页加载
                .setRecyclerAnimationMode(1)//列表 动画效果
                .setImageSpanCount(4)//每行显示个数
                .isEmptyResultReturn(true)//未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕朝向
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)//是否可预览图片
                .isDisplayCamera(true)//是否显示拍照按钮
                .isPreviewZoomEffect(true)//图片列表点击 缩放效果
                .isGif(false)// 是否显示gif图片
                .setCropEngine(new ImageFileCropEngine(cropOptions))
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // isEmptyResultReturn(true) lets the picker return with nothing selected. That
                        // case ends up here and is reported as a failed upload.
                        if (result == null || result.isEmpty()) {
                            PromptUtils.showToast("头像上传失败");
                        } else {
                            // onResult Callback
                            LocalMedia media = result.get(0);
                            uploadImage(media.getCutPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传头像
     * @param path
     */
    private void uploadImage(String path) {

        try {
            PPImageUploader.Companion.getInstance().upload(0,path,"img", "photo", new UploadCallback() {
                @Override
                public void onUploadSuccess(int i, @Nullable String s, @Nullable String message) {
                    PersonInfoData data = new PersonInfoData();
                    data.setPic(s);

                    updatePPUserInfo(data, "头像", new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult result) {
                            // Refreshes this user's cached IM profile so that chats pick up the
                            // new picture; no callback is needed.
                            ImHelper.instance.getRongUserInfo(UserUtils.getUserId(),null);

                            //更新界面显示图片
                            ImageUtils.loadImageSized(mHeadView, s, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
                        }

                        @Override
                        public void onRequestFailure(BaseResult result) {
                            // Prefers the server's message and falls back to a generic failure
                            // text when it is empty.
                            PromptUtils.showToast(TextUtils.isEmpty(result.getServerMsg()) ? "头像更新失败" : result.getServerMsg());
                        }
                    });
                }

                @Override
                public void onUploadFailure(@Nullable String message) {
                    PromptUtils.showToast("头像上传失败");
                }
            });



        }catch (Exception e){
            PromptUtils.showToast("头像上传失败");
            e.printStackTrace();

        }

    }

    /**
     * Opens the mobile-binding verification dialog. A successful bind is reported back through the
     * MOBILE_BIND_SUCCESS command, which calls onMobileBind.
     */
    public void showVerifyMobileDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        verifyMobileDialog = new VerifyMobileDialog(getActivity());
        verifyMobileDialog.setType(SmsCodeType.BIND_MOBILE);
        verifyMobileDialog.setBindHintText(getResources().getString(R.string.bind_hint_user_info));
        verifyMobileDialog.show();
    }

    /**
     * Only requests camera and storage permissions, with request code 1; this method does not open
     * the gallery.
     */
    private void requestPicPermissions() {
        PermissionUtils.requestPermissions(getContext(), PermissionUtils.CAMERA_STORAGE_PERMISSIONS, 1);
    }

    /**
     * Asks for phone-state permission and opens the verification dialog only after it is granted.
     */
    private void requestPhoneStatePermission() {
        PermissionUtils.requestPermissionWithCallback(getContext(), "android.permission.READ_PHONE_STATE", 1001, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onGranted() {
                showVerifyMobileDialog();
            }
        });
    }

    /**
     * The avatar and nickname rows require a bound mobile number; without one, mFrom records which
     * edit started the check and the binding flow begins. Gender cannot be edited here. Each
     * detail row calls showUpdateDialog with a type key that must match a case in updateType and
     * updateTextViewUser.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.A064b001:
                if (!UserUtils.isMobileBound()) {
                    mFrom = SensorsConfig.VerifyPhonenNumberType.MODIFY_ICON.getValue();
                    requestPhoneStatePermission();
                } else {
                    requestPicPermissions();
                }
                break;
            case R.id.A064b002:
                if (!UserUtils.isMobileBound()) {
                    mFrom = SensorsConfig.VerifyPhonenNumberType.MODIFY_NAME.getValue();
                    requestPhoneStatePermission();
                } else {
                    modifyNickName();
                }
                break;
            case R.id.A064b003:
                PromptUtils.showToast("暂不支持修改性别");
                break;
            case R.id.A064b004:
                showModifyConstellationDialog();
                break;
            case R.id.A064b005:
                showModifyLocationDialog();
                break;
            case R.id.layout_autograph:
                modifyAutograph();
                break;
            case R.id.layout_age:
                // The picker was built in onCreateView, and choosing a date saves the birthday.
                timePickerView.show();
                break;
            case R.id.layout_voice_autograph:
                initAudioRecordView();
                break;

            case R.id.mLLInterest:
            // Opens the interest editor with the current interest map serialized to JSON.
            case R.id.mFMTag:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    PPUIManager.INSTANCE.openInterest(context, JSONUtils.toJson2(ppUserdata.getInterest()));
                }
                break;

            case R.id.layout_tag:
                showSelectLableDialog();
                break;
            case R.id.mLLOccupation:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的职业", "vocation", ppUserdata.getVocation());
                }
                break;
            case R.id.layout_education:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的学历", "education", ppUserdata.getEducation());
                }
                break;
            case R.id.layout_year_money:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的工资", "salary", ppUserdata.getSalary());
                }
                break;
            case R.id.layout_character:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的性格", "character", ppUserdata.getCharacter());
                }
                break;
            case R.id.layout_stature:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的身材", "figure", ppUserdata.getFigure());
                }
                break;
            case R.id.layout_weight:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的体重", "weight", ppUserdata.getWeight());
                }
                break;
            case R.id.layout_height:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的身高", "height", ppUserdata.getHeight());
                }
                break;
            case R.id.layout_emotion:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您的情感状态", "emotion_status", ppUserdata.getEmotion_status());
                }
                break;
            case R.id.layout_invite:
                if (ppUserdata == null) {
                    PromptUtils.showToast("正在加载用户信息...");
                } else {
                    showUpdateDialog("请选择您是否接受约会", "accept_dates", ppUserdata.getAccept_dates());
                }
                break;
        }
    }

    /**
     * Only shows the recording overlay; recording itself begins when the record button is pressed.
     */
    private void initAudioRecordView() {
        recordVoiceRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the shared field dialog for one profile field, with type as the field key and content
     * as the current value. The choice returns through onSelect, and nothing is shown if the host
     * activity is gone.
     */
    private void showUpdateDialog(String title, String type, String content) {

        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PPUserDataUpdateDialog dialog = new PPUserDataUpdateDialog(context);
        dialog.setOnSelectListener(this);
        dialog.show();

        dialog.setTitleText(title);
        dialog.setData(type, content);


    }

    /**
     * 初始化时间选择器
     */
    private void onInitCustomOptionPicker() {

        // Calendar months are zero-based, so month 1 is February: the picker opens on 1 February
        // of the current year. The selectable range runs from 1 February 1940 up to now.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR),1,1);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(1940,1,1);
        //时间选择器

        timePickerView = new TimePickerView.Builder(requireActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        //更新时间

                        birthday = getDateTimeString(date.getTime(),"yyyy-MM-dd");
                        PersonInfoData data = new PersonInfoData();
                        data.setBirthday(birthday);
                        updatePPUserInfo(data, "年龄", new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult result) {

                                //更新年龄
                                layout_age.setContent( getAgeFromBirthTime(getDateFromFormatString(birthday)) +"");
                            }

                            @Override
                            public void onRequestFailure(BaseResult result) {
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(18)
                .isCyclic(true)
                .setBgColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .build();


    }

    /**
     * Formats epoch milliseconds with the given pattern, using the device's default locale and
     * time zone.
     */
    public String getDateTimeString(long timestamp, String pattern){
        Date d = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * 把 XXXX-XX-XX 格式的字符串转为 date
     * @param dateStr
     * @return
     */
    public static Date getDateFromFormatString(String dateStr) {
        // Returns null when the string cannot be parsed, since the exception is caught and only
        // printed; getAgeFromBirthTime then returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 根据用户生日计算年龄
     */
    public static int getAgeFromBirthTime(Date date) {
        if (date != null) {
            // 得到当前的日期
            Calendar now = Calendar.getInstance() ;
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) + 1;
            int day = now.get(Calendar.DAY_OF_MONTH);
            // 用生日计算年龄
            now.setTime(date);
            int y = now.get(Calendar.YEAR);
            int m = now.get(Calendar.MONTH) + 1;
            int d = now.get(Calendar.DAY_OF_MONTH);
            int age = (year - y); // 计算整岁数
            int monthNow = month - m;
            int dayNow = day - d;
            if (age > 0) {
                age = age < 0 ? 0 : age;
            } else {
                age = 0;
            }
            if (monthNow < 0 ) {
                age -= 1;
            } else if (monthNow == 0 && dayNow < 0) {
                age -= 1;
            }
            return age;
        }
        return 0;
    }


    /**
     * 标签弹窗
     */
    private void showSelectLableDialog() {
        // The dialog needs the server's list of available labels; without it a toast is shown and
        // nothing opens.
        if (ppUserdata == null || ppUserdata.getLabel_tem() == null || ppUserdata.getLabel_tem().size() == 0) {
            PromptUtils.showToast("数据异常");
            return;
        }
        mSelectLabelDialog = new SelectLabelDialog(getContext(), new Function1() {
            @Override
            public Object invoke(Object o) {
                // The dialog hands back the chosen labels as an ArrayList<String>. An empty
                // selection returns without a request, so the labels cannot be cleared here.
                ArrayList<String> labels = (ArrayList<String>) o;
                if (labels.size() <= 0) return null;

                PersonInfoData data = new PersonInfoData();
                data.setLabel(labels);
                updatePPUserInfo(data, "标签", new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        // The row and the local copy change only after the server accepts the new
                        // labels.
                        setLableText(labels);
                        ppUserdata.setLabel(labels);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {

                    }
                });
                return null;
            }
        }, ppUserdata.getLabel_tem(), ppUserdata.getLabel());
        // The available labels and the current selection are passed to the constructor and set
        // again through these setters before show.
        mSelectLabelDialog.setLabelList(ppUserdata.getLabel_tem());
        mSelectLabelDialog.setInitialSelection(ppUserdata.getLabel());
        mSelectLabelDialog.show();

    }

    /**
     * 显示用户其他资料
     */
    private void setPPUserInfo() {
        //昵称
        layout_nickname.setContent(ppUserdata.getNickname());
        //性别
        setGenderText(ppUserdata.getSex());
        //位置
        setLoacationText(ppUserdata.getLocation());
        //星座
        setConstellationText(ppUserdata.getConstellation());
        //头像
        ImageUtils.loadImageSized(mHeadView, mUserInfoResult.getData().getPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
        //标签
        setLableText(ppUserdata.getLabel());


        TextView textView = layout_autograph.getContentText();

        //个性签名
        if (TextUtils.isEmpty(ppUserdata.getAutograph())) {
            layout_autograph.setContent("填写个性签名");
            textView.setTextColor(Color.parseColor("#8C73FF"));
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.getPaint().setFakeBoldText(false);
            layout_autograph.setContent(ppUserdata.getAutograph());
        }
        //年龄
        if (!TextUtils.isEmpty(ppUserdata.getBirthday())) {
            layout_age.setContent(getAgeFromBirthTime(getDateFromFormatString(ppUserdata.getBirthday())) + "");
        }
        //职业
        mLLOccupation.setContent(ppUserdata.getVocation() == null ? "请选择您的职业" : ppUserdata.getVocation());
        //学历
        layout_education.setContent(ppUserdata.getEducation() == null ? "请选择您的学历" : ppUserdata.getEducation());
        //年薪
        layout_year_money.setContent(ppUserdata.getSalary() == null ? "请选择您的年薪" : ppUserdata.getSalary());
        //性格
        layout_character.setContent(ppUserdata.getCharacter() == null ? "请选择您的性格" : ppUserdata.getCharacter());
        //身材
        layout_stature.setContent(ppUserdata.getFigure() == null ? "请选择您的身材" : ppUserdata.getFigure());
        //体重
        layout_weight.setContent(ppUserdata.getWeight() == null ? "请选择您的体重" : ppUserdata.getWeight());
        //身高
        layout_height.setContent(ppUserdata.getHeight() == null ? "请选择您的身高" : ppUserdata.getHeight());
        //情感状态
        layout_emotion.setContent(ppUserdata.getEmotion_status() == null ? "请选择您的情感状态" : ppUserdata.getEmotion_status());
        //是否接受约会
        layout_invite.setContent(ppUserdata.getAccept_dates() == null ? "请选择您是否接受约会" : ppUserdata.getAccept_dates());

        // With no voice signature the bold hint is shown; otherwise the duration row shows the
        // stored seconds.
        if (TextUtils.isEmpty(ppUserdata.getAudio_autograph())) {
            mTVVoiceHint.getPaint().setFakeBoldText(true);
            mTVVoiceHint.setVisibility(View.VISIBLE);
            mLLVoiceTime.setVisibility(View.GONE);
        } else {
            mTVVoiceHint.setVisibility(View.GONE);
            mLLVoiceTime.setVisibility(View.VISIBLE);
            mTVVoiceTime.setText(ppUserdata.getAudio_time() + "''");
        }


        // With no interests the entry prompt is shown; otherwise the tag layout shows them.
        HashMap<String, ArrayList<String>> tags = ppUserdata.getInterest();
        if (tags == null || tags.isEmpty()) {
            mLLInterest.setVisibility(View.VISIBLE);
            mFMTag.setVisibility(View.GONE);
        } else {
            mLLInterest.setVisibility(View.GONE);
            mFMTag.setVisibility(View.VISIBLE);
            setTagData(tags);
        }

        isAllPerfectData();
    }

    /**
     * Flattens the interest map into (category, label) pairs in a fixed category order. Keys
     * outside the five listed are not shown. For example, two labels under the third key yield two
     * pairs after the first two categories' pairs.
     */
    private void setTagData(HashMap<String, ArrayList<String>> tags) {
        ArrayList<Pair<String, String>> list = new ArrayList<>();

        addInterest("运动", tags, list);
        addInterest("美食", tags, list);
        addInterest("音乐", tags, list);
        addInterest("书籍", tags, list);
        addInterest("影视", tags, list);

        mAdapter.updateTags(list);
    }

    /**
     * Adds one pair per label under the given key; a missing or empty list adds nothing.
     */
    private void addInterest(String type, HashMap<String, ArrayList<String>> tags, ArrayList list) {
        ArrayList<String> labels = tags.get(type);

        if (labels != null && !labels.isEmpty()) {
            for (String label : labels) {
                list.add(new Pair(type, label));
            }
        }
    }

    /**
     * 标签显示
     * @param labelList
     */
    private void setLableText(ArrayList<String> labelList) {
        String str = "";
        TextView textView = layout_tag.getContentText();

        if (labelList != null && !labelList.isEmpty()) {
            for (String s : labelList) {
                str += s;
                str += "、";
            }
            textView.setTextColor(Color.parseColor("#333333"));
            textView.getPaint().setFakeBoldText(false);
            layout_tag.setContent(str.substring(0, str.length() - 1));

        } else {
            layout_tag.setContent("选择个人标签");
            textView.setTextColor(Color.parseColor("#8C73FF"));
            textView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * 更新用户资料
     */
    private void updatePPUserInfo(PersonInfoData data, String title, RequestCallback<BaseResult> callback) {

        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).updateUserInfo(data)
                .setClass(BaseResult.class)
                .enqueue(new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        if (callback != null) {
                            callback.onRequestSuccess(result);
                        }
                        PromptUtils.showToast(title + "修改成功");
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        if (callback != null) {
                            callback.onRequestFailure(result);
                        }
                        // Shows the server's message when there is one, else "<title>" plus a
                        // generic failure text.
                        PromptUtils.showToast(result.getServerMsg() == null ? title + "修改失败" : result.getServerMsg());
                    }
                });
    }

    /**
     * 获取用户个人资料
     */
    private void getUserInfo() {
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getUserDoc().enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {

                onUserInfoFailed((PPUserResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onUserInfoLoaded((PPUserResult) result);
            }

            public void onUserInfoLoaded(PPUserResult data) {
                // The previous local copy is replaced even when the new data is null; in that case
                // the screen keeps its old contents and the click handlers show the loading toast.
                ppUserdata = data.getData();
                if (ppUserdata != null) {
                    setPPUserInfo();
                }
            }

            public void onUserInfoFailed(PPUserResult data) {
                PromptUtils.showToast(data.getServerMsg() == null ? "个人信息获取失败" : data.getServerMsg());

            }
        });
    }

    /**
     * Passes the current nickname under the "NICK_NAME" extra. ppUserdata must be non-null here;
     * the new value appears when onResume refetches.
     */
    private void modifyNickName() {
        Intent intent = new Intent(getContext(), ModifyNameActivity.class);
        intent.putExtra("NICK_NAME", ppUserdata.getNickname());
        startActivity(intent);
    }

    /**
     * Passes the current signature under the "AUTOGRAPH" extra. As with the nickname, ppUserdata
     * must be non-null and the screen updates when onResume refetches.
     */
    private void modifyAutograph() {
        Intent intent = new Intent(getContext(), ModifyAutographActivity.class);
        intent.putExtra("AUTOGRAPH", ppUserdata.getAutograph());
        startActivity(intent);
    }

    /**
     * A new dialog is built each time, and the field keeps it so that onValueSelected can tell
     * which dialog fired by identity.
     */
    private void showModifyGenderDialog() {
        mGenderDialog = new TextListDialog<Object>(getActivity(), this);
        mGenderDialog.getController().reset();
        mGenderDialog.setTitle(R.string.gender);
        mGenderDialog.getController().setTexts(mGenders);
        mGenderDialog.show();
    }

    private void showModifyLocationDialog() {
        // Starts from the text now shown in the location row. It saves only when the combined
        // value differs from the stored location.
        new AddressSelectDialog(getActivity(), layout_location.getContent(), new AddressSelectDialog.OnAddressSelectedListener() {

            @Override
            public void onAddressSelectedEvent(String province, String city) {

                // Except for one special province value, the stored location joins province and
                // city, for example "A" and "B" give "A-B".
                if (!"么么星球".equals(province)) {
                    province = province + "-" + city;
                }
                if (!province.equals(ppUserdata.getLocation())) {
                    PersonInfoData data = new PersonInfoData();
                    data.setLocation(province);

                    // Copied into a final local so the success callback can use it, since the
                    // parameter is reassigned above.
                    String location = province;

                    updatePPUserInfo(data, "位置", new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult result) {
                            ppUserdata.setLocation(location);
                            layout_location.setContent(location);
                        }

                        @Override
                        public void onRequestFailure(BaseResult result) {

                        }
                    });
                }
            }
        }).show();
    }

    /**
     * The list shows mConstellations, which leaves out the first entry of mAllConstellations, so
     * selected positions are shifted by one in onValueSelected.
     */
    private void showModifyConstellationDialog() {
        mConstellationDialog = new TextListDialog<Object>(getActivity(), this);
        mConstellationDialog.getController().reset();
        mConstellationDialog.setTitle(R.string.constellation);
        mConstellationDialog.getController().setTexts(mConstellations);
        mConstellationDialog.show();
    }

    @Override
    public void onImagePicFail() {
        PromptUtils.showToast("上传头像失败");
    }

    /**
     * Dispatches by dialog identity against the two stored text-list dialogs. Other callers, and
     * callbacks from popups with no dialog, are ignored.
     */
    @Override
    public void onValueSelected(Dialog dialog, PopupWindow popupWindow, int id, String text, String value, long index, Object ext) {
        if (dialog == null)
            return;

        if (dialog == mGenderDialog) {
            // The stored value is the picked text's index in mGenders; text that is not found
            // falls back to 0.
            int sex = 0;
            for (int i = 0; i < mGenders.length; i++) {
                if (mGenders[i].equals(text)) {
                    sex = i;
                    break;
                }
            }

            // No request is made when the value is unchanged. The new value is applied locally
            // only after the server accepts it.
            if (sex != ppUserdata.getSex()) {
                PersonInfoData data = new PersonInfoData();
                data.setSex(sex);

                updatePPUserInfo(data, "性别", new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        ppUserdata.setSex(data.getSex());
                        setGenderText(data.getSex());
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {

                    }
                });
            }

        } else if (dialog == mConstellationDialog) {
            // Position i in mConstellations is stored as i + 1 so that it indexes
            // mAllConstellations. For example, picking the third entry (i = 2) stores 3, and
            // setConstellationText(3) shows mAllConstellations[3]. Text that is not found stays 0,
            // which shows the placeholder.
            int constellation = 0;
            for (int i = 0; i < mConstellations.length; i++) {
                if (mConstellations[i].equals(text)) {
                    constellation = i + 1; // 过滤 全部
                    break;
                }
            }
            if (ppUserdata != null && constellation != ppUserdata.getConstellation()) {
                PersonInfoData data = new PersonInfoData();
                data.setConstellation(constellation);

                updatePPUserInfo(data, "星座", new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        ppUserdata.setConstellation(data.getConstellation());
                        setConstellationText(data.getConstellation());
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {

                    }
                });
            }
        }
    }

    /**
     * Handles the avatar-upload command only while this fragment's activity is the resumed one.
     * The extra must be an Integer, and only type 2 (picture edits) is handled. Success with a URL
     * updates the cached avatar. A general error applies any returned URL silently, or chooses a
     * toast by the picture flag and the result code.
     */
    public void onUploadUserInfoFinished(CommonResult result) {
        if (isCurrentActivity()) {
            Object object = result.getData();
            int type = (Integer) result.getExtra();
            if (type == 2) {
                UserEditResult picResult = (UserEditResult) object;
                if (result.getCode() == ResultCode.SUCCESS) {
                    if (picResult != null && picResult.getmData() != null  && picResult.getmData().getPic_url() != null) {
                        mUserInfoResult.getData().setPicUrl(picResult.getmData().getPic_url());
                        ImageUtils.loadImageSized(mHeadView, mUserInfoResult.getData().getPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
                        PromptUtils.showToast(R.string.modify_head_potrait_success);
                    }
                } else if (result.getCode() == ResultCode.ERROR_GENERAL) {
                    boolean isValid = AppUtils.handleResultCode(result.getCode().getValue());
                    // Flags 0 and 1 still apply a returned URL. With no URL, the edit-limit
                    // message takes priority over the generic failure, and the failure toast is
                    // skipped when handleResultCode already handled the code.
                    if (picResult != null && (picResult.getPicFlag() == 0 || picResult.getPicFlag() == 1)) {
                        if (picResult.getmData() != null && picResult.getmData().getPic_url() != null) {
                            mUserInfoResult.getData().setPicUrl(picResult.getmData().getPic_url());
                            ImageUtils.loadImageSized(mHeadView, mUserInfoResult.getData().getPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
                        } else {
                            if (result.getCode().getValue() == ResultCode.HEAD_ICON_EDIT_MAX.getValue()) {
                                PromptUtils.showToast(ResultCode.HEAD_ICON_EDIT_MAX.getMessage());
                            } else if (!isValid) {
                                PromptUtils.showToast(R.string.modify_head_potrait_fail);
                            }
                        }
                    } else if (picResult != null && picResult.getPicFlag() == 2) {
                        PromptUtils.showToast(R.string.edit_headicon_limited);
                    } else if (picResult != null && picResult.getPicFlag() == 3) {
                        PromptUtils.showToast(R.string.edit_headicon_manual_review);
                    } else if (result.getCode().getValue() == ResultCode.HEAD_ICON_EDIT_MAX.getValue()) {
                        PromptUtils.showToast(ResultCode.HEAD_ICON_EDIT_MAX.getMessage());
                    } else if (!isValid) {
                        PromptUtils.showToast(R.string.modify_head_potrait_fail);
                    }
                }
            }
        }
    }

    /**
     * Values at or below 0 and values past the array end all show mGenders[0].
     */
    private void setGenderText(int sex) {
        if (sex <= 0 || sex >= mGenders.length) {
            sex = 0;
        }
        layout_gender.setContent(mGenders[sex]);
    }

    /**
     * Out-of-range values become 0. Zero shows a bold accent-colored prompt; any other value shows
     * its name in normal style, and both branches reset the style because the TextView is reused.
     */
    private void setConstellationText(int constellation) {
        if (constellation < 0 || constellation >= mAllConstellations.length) {
            constellation = 0;
        }
        TextView textView = layout_constellation.getContentText();
        if (constellation == 0) {
            layout_constellation.setContent("选择星座");
            textView.setTextColor(Color.parseColor("#8C73FF"));
            textView.getPaint().setFakeBoldText(true);
        } else {
            layout_constellation.setContent(mAllConstellations[constellation]);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * A null or empty location shows the default location resource instead.
     */
    private void setLoacationText(String loaction) {
        if (StringUtils.isEmpty(loaction))
            loaction = getResources().getString(R.string.default_location);
        layout_location.setContent(loaction);
    }

    /**
     * Target of the REQUEST_USER_INFO_SUCCESS command; it refetches the profile.
     */
    private void onUpdateUserInfoFinish() {
        update();
    }

    /**
     * True only when the host activity is the one ActivityManager reports as resumed.
     */
    private boolean isCurrentActivity() {
        return ActivityManager.getInstance().isResumedActivity(this.getActivity());
    }

    /**
     * Requests the server timestamp. The callback casts each outcome to TimeStampResult, and both
     * typed handlers have empty bodies, so the result does not change this screen.
     */
    private void requestServerTimeStamp() {
        PublicAPI.requestTimestamp().execute(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                onTimeStampFailure((TimeStampResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onTimeStampSuccess((TimeStampResult) result);
            }

            public void onTimeStampSuccess(TimeStampResult result) {
            }

            public void onTimeStampFailure(TimeStampResult result) {
            }
        });
    }

    /**
     * Result from the profile-field dialog. type must be non-null, because switching on a null
     * String throws NullPointerException. The row and the local copy change only after the server
     * accepts the value.
     */
    @Override
    public void onSelect(@Nullable String type, @Nullable String content) {
        Pair<String, PersonInfoData> pair = updateType(type, content);
        updatePPUserInfo(pair.getSecond(), pair.getFirst(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                updateTextViewUser(type, content);
            }

            @Override
            public void onRequestFailure(BaseResult result) {

            }
        });
    }

    /**
     * Copies an accepted value into ppUserdata and its row. Keys not listed here change nothing,
     * so new field types need a case here and in updateType.
     */
    private void updateTextViewUser(String type, String content) {
        switch (type) {
            case "accept_dates":
                ppUserdata.setAccept_dates(content);
                layout_invite.setContent(content);
                break;
            case "character":
                ppUserdata.setCharacter(content);
                layout_character.setContent(content);
                break;
            case "salary":
                ppUserdata.setSalary(content);
                layout_year_money.setContent(content);
                break;
            case "education":
                ppUserdata.setEducation(content);
                layout_education.setContent(content);
                break;
            case "vocation":
                ppUserdata.setVocation(content);
                mLLOccupation.setContent(content);
                break;
            case "emotion_status":
                ppUserdata.setEmotion_status(content);
                layout_emotion.setContent(content);
                break;
            case "figure":
                ppUserdata.setFigure(content);
                layout_stature.setContent(content);
                break;
            case "weight":
                ppUserdata.setWeight(content);
                layout_weight.setContent(content);
                break;
            case "height":
                ppUserdata.setHeight(content);
                layout_height.setContent(content);
                break;
        }
    }

    /**
     * Returns the toast title and a PersonInfoData with only the matching field set. An unknown
     * type keeps the generic title and posts an empty update.
     */
    private Pair<String, PersonInfoData> updateType(String type, String content) {
        PersonInfoData data = new PersonInfoData();
        String title = "资料";
        switch (type) {
            case "accept_dates":
                title = "是否接受约会";
                data.setAccept_dates(content);
                break;
            case "character":
                title = "性格";
                data.setCharacter(content);
                break;
            case "salary":
                title = "收入";
                data.setSalary(content);
                break;
            case "education":
                title = "学历";
                data.setEducation(content);
                break;
            case "vocation":
                title = "职业";
                data.setVocation(content);
                break;
            case "emotion_status":
                title = "情感状态";
                data.setEmotion_status(content);
                break;
            case "figure":
                title = "身材";
                data.setFigure(content);
                break;
            case "weight":
                title = "体重";
                data.setWeight(content);
                break;
            case "height":
                title = "身高";
                data.setHeight(content);
                break;
        }
        return new Pair<>(title, data);
    }

    /**
     * The pick helper's path is not used here; avatars are uploaded through onSelectPhoto's result
     * callback instead.
     */
    @Override
    public void onImagePicSuccess(String s) {
    }
}
