/*
 * Collects a title and a notice for opening an interactive voice room and sends them to one of two
 * open-room APIs. onCreate asks for the host's room info to decide between the audio room and the
 * KTV room. Each onResume reloads the saved title and notice into the fields. A click checks the
 * fields, then calls the API chosen by mHudongRoomType. On success the title and notice are
 * cached. On success or failure the activity closes.
 */
package com.welnotix.android.activity.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.HudongRoomLiveAPI;
import com.welnotix.android.cloudapi.KTVRoomLiveAPI;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.result.HudongRoomInfoResult;
import com.welnotix.android.cloudapi.result.HudongRoomLiveConfigResult;
import com.welnotix.android.cloudapi.result.RoomInfoResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * 互动直播间开播设置
 *
 * @Package com.welnotix.android.activity.settings
 */
@EnableDragToClose()
public class AudioRoomOpenConfigActivity extends ActionBarActivity implements View.OnClickListener{


    public static final String CLOSE_SLIDING_MENU = "close_sliding_menu";


    //audio房间配置UI 对应：mHudongRoomType = 0
    //ktv直播录音室房间UI 对应：mHudongRoomType = 1
    private final int AUDIO_ROOM_TYPE = 0;
    private final int KTV_ROOM_TYPE = 1;
    /**
     * Starts at AUDIO_ROOM_TYPE and changes only when the room-info reply in requestRoomInfo
     * arrives. Until then, a click sends the audio request.
     */
    private int mHudongRoomType;


    private EditText mAudioRoomTitleEdit;
    private EditText mAudioRoomNoticeEdit;

    private TextView mOpenRoomLiveBtn;

    /**
     * Set from the room-info reply. In onClick it only causes a toast.
     */
    private boolean liveState = false ;//互动房间的开播状态

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHudongRoomType=0;
        setContentView(R.layout.layout_open_room_config);
        mAudioRoomTitleEdit = (EditText) this.findViewById(R.id.audio_room_title_edit);
        mAudioRoomNoticeEdit = (EditText) this.findViewById(R.id.audio_room_notice_edit);
        mOpenRoomLiveBtn = (TextView) this.findViewById(R.id.audio_open_live_btn);

        mOpenRoomLiveBtn.setOnClickListener(this);
        // The reply is asynchronous, so the fields and the click handler are usable before the
        // room type is known.
        requestRoomInfo();
        this.mAudioRoomTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void audioRoomLiveRequest(final String title, final String notice) {
        AudioRoomLiveAPI.openChatRoom(UserUtils.getAccessToken(), title, notice, "", "", "").executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(final BaseResult baseResult) {
                // finish() only schedules the close, so the caching below still runs in this
                // callback.
                enterHudongRoom();
                HudongRoomLiveConfigResult configResult = new HudongRoomLiveConfigResult();
                configResult.setTitle(title);
                configResult.setNotice(notice);
                Cache.setHudongRoomLiveConfig(configResult);

            }

            @Override
            public void onRequestFailure(final BaseResult baseResult) {
                // The server message is shown, then the screen closes anyway. Nothing is cached on
                // this path.
                PromptUtils.showToast(baseResult.getServerMsg());
                enterHudongRoom();
            }
        });
    }
    /**
     * Same flow as audioRoomLiveRequest, but against the KTV API, and it caches before closing.
     */
    private void ktvRoomLiveRequest(final String title, final String notice) {
        KTVRoomLiveAPI.turnOnKtvRoom(UserUtils.getAccessToken(), title, notice).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(final BaseResult baseResult) {
                HudongRoomLiveConfigResult configResult = new HudongRoomLiveConfigResult();
                configResult.setTitle(title);
                configResult.setNotice(notice);
                Cache.setHudongRoomLiveConfig(configResult);
                enterHudongRoom();
            }

            @Override
            public void onRequestFailure(final BaseResult baseResult) {
                PromptUtils.showToast(baseResult.getServerMsg());
                enterHudongRoom();
            }
        });
    }

    private void enterHudongRoom() {
        this.finish();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.audio_open_live_btn) {
            // Both fields must be non-empty. Text made only of spaces passes this check.
            if (mAudioRoomTitleEdit.getText().toString().length()==0||mAudioRoomNoticeEdit.getText().toString().length()==0) {
                PromptUtils.showToast("直播间标题和公告不能为空");
                return;
            }
            // Shows a notice only; it does not return, so the open request below still goes out.
            if (liveState){
                PromptUtils.showToast("你的房间已在开播状态");
            }

            // A value other than the two known types sends nothing and leaves the screen open.
            if (mHudongRoomType == AUDIO_ROOM_TYPE) {
                audioRoomLiveRequest(mAudioRoomTitleEdit.getText().toString(),mAudioRoomNoticeEdit.getText().toString());
            } else if (mHudongRoomType == KTV_ROOM_TYPE){
                ktvRoomLiveRequest(mAudioRoomTitleEdit.getText().toString(), mAudioRoomNoticeEdit.getText().toString());
            }

        }
    }

    /**
     * 请求主播房间信息
     */
    public void requestRoomInfo() {

        // Only a logged-in user whose role equals UserRole.STAR gets the room info. For anyone
        // else, the type stays at its default and liveState stays false.
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult().getData().getPriv() == UserRole.STAR.getValue()) {
            LiveAPI.fetchRoomInfo(UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<RoomInfoResult>() {

                @Override
                public void onRequestSuccess(RoomInfoResult result) {
                    applyRoomConfig(result);
                }

                @Override
                public void onRequestFailure(RoomInfoResult result) {
                    ignoreRoomInfoFailure(result);
                }

                void applyRoomConfig(RoomInfoResult result) {
                    // Any live_type other than 4 closes the screen with a toast. A voice_type
                    // other than 0 or 1 keeps the current type but still updates liveState.
                    if (result.getmData().getLive_type() == 4) {
                        if (result.getmData().getVoice_type() == 0) {//互动房间
                            mHudongRoomType = AUDIO_ROOM_TYPE;
                        } else if (result.getmData().getVoice_type() == 1) {//KTV房间
                            mHudongRoomType = KTV_ROOM_TYPE;
                        }
                        liveState = result.getmData().isVoice_live();
                    } else {
                        PromptUtils.showToast("不是互动房间类型");
                        finish();
                    }

                }

                void ignoreRoomInfoFailure(RoomInfoResult result) {

                }

            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so text typed before leaving the screen is replaced by the
        // server's title and notice when it returns.
        initView();

    }

    private void initView(){
        // Looked up by user id, with enqueue instead of the token-based executeWithToken used by
        // the other requests. A failure leaves the fields as they are.
        HudongRoomLiveAPI.getHudongRoomLiveInfo(UserUtils.getUserId()).enqueue(new RequestCallback<HudongRoomInfoResult>() {
            @Override
            public void onRequestSuccess(HudongRoomInfoResult result) {
                applyHudongRoomInfo(result);
            }

            @Override
            public void onRequestFailure(HudongRoomInfoResult result) {
                ignoreHudongRoomInfoFailure(result);
            }

            void applyHudongRoomInfo(HudongRoomInfoResult result) {
                mAudioRoomTitleEdit.setText(result.getTitle());
                mAudioRoomNoticeEdit.setText(result.getNotice());
            }

            void ignoreHudongRoomInfoFailure(HudongRoomInfoResult result) {

            }
        });
    }



}
