/*
 * Shows a confirmation dialog that offers to move the viewer into another live room. The dialog is
 * filled either from a prebuilt spannable message or from a broadcast message. Both constructors
 * render the text with emoticons and register the dialog with the CommandCenter for room-type
 * replies. For STAR or MOBILE rooms they also send a room-type request keyed by the room id, and
 * dismiss() unregisters the dialog again. The positive button either stops early (same room, or
 * audio open) or fetches the room's star data and launches BroadCastRoomActivity from it, while
 * the static goToRoom skips the dialog and starts that activity directly with intent extras.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.InfoString;
import com.elvedor.android.R;

public class GoToLiveDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private long mRoomId;
    /**
     * Starts from the caller's value, becomes STAR when that is null, and is replaced when a
     * matching room-type reply arrives.
     */
    private RoomType mRoomType;

    /**
     * Optional; it is told about the positive click only on the path that goes on to fetch room
     * data.
     */
    private View.OnClickListener mListener;

    /**
     * Its value is stored in SensorsConfig.lastEventName right before a room is entered, so it
     * must be non-null on that path.
     */
    private SensorsConfig.VideoChannelType mVideoChannelType;

    public GoToLiveDialog(Context context, SpannableStringBuilder stringBuilder, long roomId, RoomType roomType, SensorsConfig.VideoChannelType videoChannelType) {
        super(context, R.layout.dialog_go_to_live);
        mContext = context;
        mRoomId = roomId;
        mRoomType = roomType;
        mVideoChannelType = videoChannelType;
        // A null type falls back to STAR, which also makes the constructor send a room-type
        // request below.
        if (mRoomType == null) {
            mRoomType = RoomType.STAR;
        }
        TextView textView = (TextView) findViewById(R.id.txt_dialog_go_to_live_msg);

        if (stringBuilder != null) {
            SpannableStringBuilder ss = stringBuilder;
            EmoticonUtils.loadEmoticons(getContext(), textView, ss, 0, ss.length(), context.getResources().getColor(R.color.black_color_80p), com.elvedor.android.R.array.all_expression, false);
            // White foreground spans are removed so those runs fall back to the TextView's own
            // text color instead of staying white.
            ForegroundColorSpan[] foregroundColorSpans = ss.getSpans(0, ss.length(), ForegroundColorSpan.class);
            if (foregroundColorSpans != null) {
                for (ForegroundColorSpan span : foregroundColorSpans) {
                    if (span.getForegroundColor() == context.getResources().getColor(R.color.white)) {
                        ss.removeSpan(span);
                    }
                }
            }
            textView.setText(ss);
        }
        findViewById(R.id.btn_dialog_go_to_live_positive).setOnClickListener(this);
        findViewById(R.id.btn_dialog_go_to_live_negative).setOnClickListener(this);
        // Registration comes before the request is sent, so a reply for this room can reach
        // onRequestRoomTypeSuccess; dismiss() removes the registration.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.REQUEST_ROOM_TYPE_SUCCESS, "onRequestRoomTypeSuccess")
                .bindToCenter();
        if (mRoomType == RoomType.STAR || mRoomType == RoomType.MOBILE) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ROOM_TYPE, mRoomId));
        }
        // The context is cast to Activity here, so passing any other kind of Context throws
        // ClassCastException.
        InputMethodUtils.hideKeyboardFromActivity((Activity) mContext);
    }

    /**
     * Replies for other rooms are ignored and isPrivate is not read; the Long is unboxed for the
     * comparison, so a null roomId would throw.
     */
    public void onRequestRoomTypeSuccess(Long roomId, RoomType roomType, Boolean isPrivate) {
        if (mRoomId == roomId) {
            mRoomType = roomType;
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Same setup as the other constructor, but the room id and type come from the broadcast's
     * data, and the shown text is the span at index 8 built by InfoString, colored with txtColor.
     */
    public GoToLiveDialog(final Context context, Message.BroadCastModel broadCastModel, final int txtColor, SensorsConfig.VideoChannelType videoChannelType) {
        super(context, R.layout.dialog_go_to_live);

        long roomId = broadCastModel.getData().getRoomId();
        RoomType roomType = broadCastModel.getData().getRoomType();
        mContext = context;
        mRoomId = roomId;
        mRoomType = roomType;
        mVideoChannelType = videoChannelType;
        if (mRoomType == null) {
            mRoomType = RoomType.STAR;
        }
        TextView textView = (TextView) findViewById(R.id.txt_dialog_go_to_live_msg);

        InfoString infoString = new InfoString(broadCastModel, textView);
        SpannableStringBuilder stringBuilder = infoString.getSpans()[8];

        EmoticonUtils.loadEmoticons(mContext, textView, stringBuilder, 0, stringBuilder.length(), txtColor, com.elvedor.android.R.array.all_expression, false);
        ForegroundColorSpan[] foregroundColorSpans = stringBuilder.getSpans(0, stringBuilder.length(), ForegroundColorSpan.class);
        if (foregroundColorSpans != null) {
            for (ForegroundColorSpan span : foregroundColorSpans) {
                if (span.getForegroundColor() == mContext.getResources().getColor(R.color.white)) {
                    stringBuilder.removeSpan(span);
                }
            }
        }
        textView.setText(stringBuilder);
        findViewById(R.id.btn_dialog_go_to_live_positive).setOnClickListener(this);
        findViewById(R.id.btn_dialog_go_to_live_negative).setOnClickListener(this);
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.REQUEST_ROOM_TYPE_SUCCESS, "onRequestRoomTypeSuccess")
                .bindToCenter();
        if (mRoomType == RoomType.STAR || mRoomType == RoomType.MOBILE) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ROOM_TYPE, mRoomId));
        }
        InputMethodUtils.hideKeyboardFromActivity((Activity) mContext);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_go_to_live_positive) {
            // Three outcomes: a target equal to LiveCommonData.getCurrentUserId() gives a toast
            // and closes; open audio shows a notice dialog instead of moving; otherwise the room
            // is fetched and entered.
            if (mRoomId == LiveCommonData.getCurrentUserId()) {
                PromptUtils.showToast("您正在该直播间");
                dismiss();
            } else if (LiveCommonData.isAudioOpen()) {
                // The notice is created with a null second argument and only a positive button, so
                // it just informs; this dialog is dismissed right after it is shown.
                StandardPromptDialog standardPromptDialog = new StandardPromptDialog(mContext, null);
                standardPromptDialog.setPositiveButtonVisible(true);
                standardPromptDialog.setCanceledOnTouchOutside(true);
                standardPromptDialog.setPromptText(mContext.getResources().getString(R.string.hint_is_on_line_now));
                standardPromptDialog.setPositiveButtonText(mContext.getResources().getString(R.string.just_know_about_text));
                standardPromptDialog.show();
                dismiss();
            } else {
                if (mListener != null) {
                    mListener.onClick(v);
                }
                // The dialog stays open while the request runs and is dismissed in both callbacks,
                // success or failure.
                LiveAPI.fetchRoomStars(mRoomId).enqueue(new RequestCallback<RoomStarResult>() {
                    @Override
                    public void onRequestSuccess(RoomStarResult roomStarResult) {
                        // A null result only shows a toast; a non-null one becomes a StarRoomInfo
                        // built from the room id, host user fields, room picture and extension
                        // type, with the remaining fields zeroed or empty.
                        if (roomStarResult != null) {
                            SensorsConfig.lastEventName = mVideoChannelType.getValue();

                            RoomStarResult.User user = roomStarResult.getData().getUser();
                            RoomStarResult.Room room = roomStarResult.getData().getRoom();
                            StarRoomInfo starRoomInfo = new StarRoomInfo(true, mRoomId, user.getId(),
                                    user.getPicUrl(), room.getAppPicUrl(), user.getNickName(), 0, 0, "", 0, 0,
                                    0L, 0, 0, null, room.getExtension_type());
                            // 进入直播间
                            starRoomInfo.setPreviewId(LiveCommonData.getCurrentUserId());
                            // The preview id set just above records the room being left, read from
                            // LiveCommonData.getCurrentUserId().
                            ShowUtils.startRoomActivity(mContext, starRoomInfo, BroadCastRoomActivity.class);
                        } else {
                            PromptUtils.showToast("获取房间信息失败");
                        }
                        dismiss();
                    }

                    @Override
                    public void onRequestFailure(RoomStarResult roomStarResult) {
                        PromptUtils.showToast("获取信息异常，跳转失败");
                        dismiss();
                    }
                });
            }
        } else if (v.getId() == R.id.btn_dialog_go_to_live_negative) {
            dismiss();
        }
    }

    /**
     * Unregistering after dismissal keeps late room-type replies from reaching a closed dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        CommandCenter.getInstance().unregister(this);
    }

    /**
     * Starts BroadCastRoomActivity without a dialog, passing room_id, room_type as its value and
     * pre_room_id from LiveCommonData; roomType and videoChannelType must be non-null. The class
     * is looked up by name, and a failed lookup only prints the stack trace.
     */
    public static void goToRoom(Context context,long roomId, RoomType roomType, SensorsConfig.VideoChannelType videoChannelType){
        try {
            SensorsConfig.lastEventName = videoChannelType.getValue();
            Intent intent = new Intent(context, Class.forName("com.welnotix.android.activity.mobile.room.BroadCastRoomActivity"));
            intent.putExtra("room_id", roomId);
            intent.putExtra("room_type", roomType.getValue());

            intent.putExtra("pre_room_id", LiveCommonData.getCurrentUserId());
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
