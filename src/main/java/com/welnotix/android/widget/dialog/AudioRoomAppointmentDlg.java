/*
 * Bottom-anchored audio-room dialog that invites the user to book a private audio chat with a
 * given member, priced as one fixed gift. setChatUser must be called before use: it stores the
 * member and the current room id, then fills the nick name, avatar and gift info. Pressing the
 * button compares the logged-in user's coin balance with the gift's coin price. If the balance is
 * short, it sends the user to the pay screen; otherwise it requests the private chat and, on
 * success, replaces this dialog with a countdown dialog for that member.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomAppointmentDlg extends BaseDialog {
    @BindView(R.id.star_nick_name)
    TextView mStarNickName;
    @BindView(R.id.gift_name)
    TextView mGiftName;
    @BindView(R.id.coins)
    TextView mCoinsName;
    @BindView(R.id.gift_image)
    ImageView mGiftImage;
    @BindView(R.id.go_appointment)
    RoundTextView mGoAppointment;
    @BindView(R.id.head_pic)
    RoundImageView headPic;
    /**
     * The gift looked up by this fixed id supplies the name, price and picture shown.
     */
    private static final int giftID = 816;
    private GiftListResult.Gift gift;
    private Context mContext;
    private Message.AudioManyChat.AudioUser audioUser;
    private long mRoomid;

    public AudioRoomAppointmentDlg(Context context) {
        super(context, R.layout.audio_room_appointment_dlg);
        this.mContext = context;
        // Binds the annotated fields and the click handler through the generated binding class; it
        // must run after super, which sets the layout being searched.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }

    @OnClick({R.id.go_appointment})
    public void onClick(View view) {
        // Only the appointment button is bound to this handler.
        if (view == mGoAppointment) {
            goAppointment();
            return;
        }
    }

    public void setChatUser(Message.AudioManyChat.AudioUser audioUser) {
        this.audioUser = audioUser;
        // The room id is captured here, not at click time, and is reused by goAppointment.
        mRoomid = LiveCommonData.getRoomId();
        initView();
    }

    private void initView() {
        // gift is null if the lookup fails; the gift row then keeps its layout defaults and
        // goAppointment does nothing.
        gift = GiftUtils.getGiftById(giftID);
        mStarNickName.setText(getContext().getString(R.string.audio_room_go_appointment,audioUser.getNick_name()));
        ImageUtils.displayImage(headPic, audioUser.getPic_url(), DisplayUtils.dpToPx(76), DisplayUtils.dpToPx(76), R.drawable.default_user_bg);
        if (gift != null) {
            mGiftName.setText(getContext().getString(R.string.audio_room_appointment_gift,gift.getName()));
            mCoinsName.setText(getContext().getString(R.string.audio_room_appointment_coins,gift.getCoinPrice()));
            ImageUtils.displayImage(mGiftImage, gift.getPicUrl(), DisplayUtils.dpToPx(53), DisplayUtils.dpToPx(53), R.drawable.img_default_gift_bg);
        }

    }

    private void goAppointment() {
        final long coinNum;
        // If the user is not logged in or no gift was found, the click is silently ignored.
        if (UserUtils.isLoggedIn() && gift != null) {
            // Missing finance data counts as zero coins. For example, a balance of 50 against a
            // price of 100 shows the toast and opens the pay screen.
            coinNum = UserUtils.getUserInfo().getData().getFinance() != null ? UserUtils.getUserInfo().getData().getFinance().getCoinCount() : 0;
            if (coinNum < gift.getCoinPrice()) {
                PromptUtils.showToast(R.string.money_not_enough);
                AppUtils.startPayActivity(getContext());
            } else {
                skitPrivateAudioChat(mRoomid, audioUser.getUser_id());
            }
        }
    }



    private void skitPrivateAudioChat(long roomid, final long artistid) {
        AudioRoomLiveAPI.requestPrivateAudioChat(UserUtils.getAccessToken(), String.valueOf(roomid), String.valueOf(artistid))
                .execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                     // Success dismisses this dialog first, then shows the countdown dialog with
                     // the same context and member id.
                     dismiss();
                     new AudioRoomCountdownDlg(mContext).show(artistid);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                       // Failure shows the server message and leaves the dialog open.
                       PromptUtils.showToast(result.getServerMsg());
                    }
                });
    }
}
