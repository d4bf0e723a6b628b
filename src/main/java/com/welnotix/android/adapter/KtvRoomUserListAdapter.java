/*
 * Shows the seats of a voice room as rows and routes taps on a seat to a listener. updateSeats
 * turns a map of seat number to seat info into a list sorted by seat number; that list drives the
 * item count and is also published to LiveCommonData. When a row is bound, its holder draws the
 * seat by status and is stored back on the seat info. This lets getSpeakingView, getFaceMsgView,
 * getSvgaView and playEmoji reach a seat's widgets later by a 1-based position, so they find views
 * only for seats that have been bound at least once.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.AudioRippleView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.dialog.AudioRoomFaceMsgDialog;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

public class KtvRoomUserListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Seat status values compared against AudioRoomSeatInfo.getStatus(); any other value leaves a
     * seat in its reset look and makes taps do nothing.
     */
    public static  final String STATUS_NONE = "NONE"; //空闲
    public static final String STATUS_OCCUPIED = "OCCUPIED";  //占用
    public static final String STATUS_LOCK = "LOCK"; //锁定

    private Context context;
    /**
     * Seats in list order; null until set, after which getAdapterItemCount replaces null with an
     * empty list.
     */
    private List<Message.AudioRoomSeatInfo> seatInfoList;
    /**
     * Listener handed to every bound holder; it stays null until a non-null one is set, since null
     * arguments are ignored.
     */
    private OnMicOperation micOperation;

    public KtvRoomUserListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the list as given, without the renumbering, emoji clearing and sorting that
     * updateSeats does.
     */
    public void setSeatInfoList(List<Message.AudioRoomSeatInfo> seatInfoList) {
        this.seatInfoList = seatInfoList;
    }

    public void setMicOperation(OnMicOperation micOperation) {
        if (micOperation != null) {
            this.micOperation = micOperation;
        }
    }

    /**
     * Position is 1-based: position 1 reads index 0. Returns null when the seat entry is null or
     * its row has not been bound yet, and throws for positions outside 1..size.
     */
    public View getSpeakingView(int position){
        Message.AudioRoomSeatInfo seatInfo = seatInfoList.get(position-1);
        if (seatInfo != null) {
            AudioRoomUserViewHolder audioRoomUserViewHolder = (AudioRoomUserViewHolder)seatInfo.getViewHoldTarget();
            if (audioRoomUserViewHolder != null) {
                return audioRoomUserViewHolder.getUserPicSpeaking();
            }

        }
        return null;
    }

    /**
     * Same 1-based lookup as getSpeakingView, returning the seat's GIF view.
     */
    public GifImageView getFaceMsgView(int position){
        Message.AudioRoomSeatInfo seatInfo = seatInfoList.get(position-1);
        if (seatInfo != null) {
            AudioRoomUserViewHolder audioRoomUserViewHolder = (AudioRoomUserViewHolder)seatInfo.getViewHoldTarget();
            if (audioRoomUserViewHolder != null) {
                return audioRoomUserViewHolder.getFaceMsgGifImage();
            }
        }
        return null;
    }

    /**
     * Same 1-based lookup, returning the seat's SVGA player view.
     */
    public SVGAImageView getSvgaView(int position){
        Message.AudioRoomSeatInfo seatInfo = seatInfoList.get(position-1);
        if (seatInfo != null) {
            AudioRoomUserViewHolder audioRoomUserViewHolder = (AudioRoomUserViewHolder)seatInfo.getViewHoldTarget();
            if (audioRoomUserViewHolder != null) {
                return audioRoomUserViewHolder.getSvgaPlayView();
            }
        }
        return null;
    }

    /**
     * Records the emoji name and version on the seat's user, then plays the emoji on that seat's
     * row. Three names play an SVGA file from assets once. Any other non-empty name that maps to a
     * GIF resource in animMap is shown for 2400 ms. An empty name only updates the user fields.
     */
    public void playEmoji(int position, String animName, int version){
        final int seatNo = position -1;
        // Position 0 or below does nothing; the seat at seatNo must have a non-null user, or the
        // next line throws.
        if(seatNo >= 0) {
            seatInfoList.get(seatNo).getUser().setEmojiStatusIndex(version);
            seatInfoList.get(seatNo).getUser().setEmojiName(animName);
            if ("猜拳".equals(animName) || "摇骰子".equals(animName) || "爆灯".equals(animName)) {
                // For these names animMap holds a String base file name; a missing or empty entry
                // stops here, after the user fields were already updated.
                String svgaName = (String) AudioRoomFaceMsgDialog.animMap.get(animName);
                if(StringUtils.isEmpty(svgaName)) {
                    return;
                }

                // The version picks the file variant: base name "abc" with version 3 gives
                // "abc_3.svga".
                String svgPath =String.format("%s_%d.svga", svgaName, version);
                LogUtils.d("jdoe", "svgPath=" + svgPath) ;
                // Decoding completes in a callback, so the views are looked up again inside it
                // through the seat's stored holder rather than captured now; if either is missing
                // by then, nothing is shown.
                SVGAParser.Companion.shareParser().decodeFromAssets(svgPath, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                        if (getFaceMsgView(position) == null || getSvgaView(position) == null) {
                            return;
                        }
                        // The GIF view is hidden so only the SVGA animation shows, and loops is
                        // set to 1 so it plays a single time.
                        getFaceMsgView(position).setVisibility(View.GONE);
                        getSvgaView(position).setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(sVGAVideoEntity);
                        getSvgaView(position).setImageDrawable(drawable);
                        getSvgaView(position).setLoops(1);
                        getSvgaView(position).startAnimation();
                        getSvgaView(position).setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double v) {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onPause() {
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else if (!StringUtils.isEmpty(animName)) {
                // For other names animMap holds a drawable resource id; no entry, or a row not yet
                // bound, means nothing is shown.
                Integer gifRes = (Integer) AudioRoomFaceMsgDialog.animMap.get(animName);
                if (gifRes == null || getFaceMsgView(position) == null || getSvgaView(position) == null) {
                    return;
                }
                getFaceMsgView(position).setVisibility(View.VISIBLE);
                getSvgaView(position).setVisibility(View.GONE);
                getFaceMsgView(position).setImageResource(gifRes);
                // The hide task from an earlier emoji is kept in the view's tag; removing it first
                // gives a new emoji the full 2400 ms instead of letting the older timer hide it
                // early.
                getFaceMsgView(position).removeCallbacks((Runnable) getFaceMsgView(position).getTag());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Looks the view up again when the timer fires rather than holding the one
                        // it was posted on.
                        getFaceMsgView(position).setVisibility(View.GONE);
                    }
                };
                getFaceMsgView(position).setTag(runnable);
                getFaceMsgView(position).postDelayed(runnable, 2400);
            }
        }
    }

    /**
     * Rebuilds the seat list from a map of seat number to seat info. Each non-null entry gets its
     * key stored as its seat number and its user's emoji name cleared. Null entries are dropped,
     * and the result is sorted ascending, so keys 3, 1, 2 give seats in order 1, 2, 3. A null map
     * sets the list to null. Either way, the resulting field is handed to LiveCommonData.
     */
    public void updateSeats(Map<Integer, Message.AudioRoomSeatInfo> seats) {
        if (seats != null) {
            List<Message.AudioRoomSeatInfo> seatInfoList = new ArrayList<>();
            Set<Map.Entry<Integer, Message.AudioRoomSeatInfo>> entrySet = seats.entrySet();
            if (entrySet != null) {
                for (Map.Entry<Integer, Message.AudioRoomSeatInfo> entry : entrySet) {
                    int seatNo = entry.getKey();
                    Message.AudioRoomSeatInfo seatInfo = entry.getValue();
                    if (seatInfo != null) {
                        seatInfo.setSeatNo(seatNo);
                        if(seatInfo.getUser() != null) {
                            // Rebuilt seats start with an empty emoji name, whatever emoji was
                            // recorded before.
                            seatInfo.getUser().setEmojiName("");
                        }
                        seatInfoList.add(seatInfo);
                    }
                }
                this.seatInfoList = seatInfoList;
                // The list is sorted in place after being assigned, so the list published below is
                // already in seat order.
                Collections.sort(this.seatInfoList, new Comparator() {
                    public int compare(Object item1, Object item2) {
                        return compareSeatNo((Message.AudioRoomSeatInfo) item1, (Message.AudioRoomSeatInfo) item2);
                    }

                    public int compareSeatNo(Message.AudioRoomSeatInfo item1, Message.AudioRoomSeatInfo item2){
                        // Subtraction yields negative, zero or positive: seat 2 against seat 5
                        // gives -3, placing seat 2 first.
                        return item1.getSeatNo() - item2.getSeatNo();
                    }
                });
            }
        }else{
            this.seatInfoList = null;
        }
        LiveCommonData.setAudioSeatList(this.seatInfoList);
    }

    @Override
    protected boolean isFullItem(int i) {
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ktv_room_user_list_item, parent, false);
        return new AudioRoomUserViewHolder(view);
    }

    @Override
    protected void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // Here the position is used directly as the list index, with no offset.
        final Message.AudioRoomSeatInfo seatInfo = seatInfoList.get(position);
        AudioRoomUserViewHolder viewHolder = (AudioRoomUserViewHolder)holder;
        viewHolder.bindSeat(seatInfo);
        viewHolder.setMicOperation(micOperation);
        // Storing the holder on the seat is what lets the position-based getters and playEmoji
        // find this row's views.
        seatInfo.setmViewHoldTarget(holder);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is replaced with an empty one, so the count is 0 and later reads see a
        // non-null list.
        if (seatInfoList == null) {
            seatInfoList = new ArrayList<>();
        }
        return seatInfoList.size();
    }

    /**
     * One seat row. ButterKnife fills its widget fields in the constructor, and bindSeat resets
     * every widget before drawing the seat's state and installing the tap handler.
     */
    public static class AudioRoomUserViewHolder extends UltimateRecyclerviewViewHolder {
        @BindView(R.id.user_pic_speaking)
        AudioRippleView mUserPicSpeaking;
        @BindView(R.id.user_pic)
        RoundImageView mUserPic;
        @BindView(R.id.no_seat)
        TextView mNoSeat;
        @BindView(R.id.mic_icon)
        ImageView mMicIcon;
        @BindView(R.id.mute)
        ImageView mMute;
        @BindView(R.id.lock_seat)
        ImageView mLockSeat;
        @BindView(R.id.user_nick_name)
        TextView mUserNickName;
        @BindView(R.id.id_vc)
        TextView mIdVc;
        @BindView(R.id.audio_chat_state_layout)
        RoundRelativeLayout mAudioChatStateLayout;
        @BindView(R.id.user_info_layout)
        LinearLayout mUserInfoLayout;
        @BindView(R.id.facemsg)
        GifImageView mFaceMsgGifImage;
        @BindView(R.id.svga_view)
        SVGAImageView mSVGAPlayView;

        /**
         * Item view passed to the constructor and used as the binding root.
         */
        View rootView;

        /**
         * Set by the adapter on each bind and read when the seat is tapped.
         */
        private OnMicOperation micOperation;

        public void setMicOperation(OnMicOperation micOperation) {
            if (micOperation != null) {
                this.micOperation = micOperation;
            }
        }

        public AudioRoomUserViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            // Fills the @BindView fields through the generated binding; a layout missing any of
            // those ids throws here.
            ButterKnife.bind(this, this.rootView);
        }

        public View getRootView() {
            return rootView;
        }

        public void setRootView(View rootView) {
            this.rootView = rootView;
        }

        public AudioRippleView getUserPicSpeaking() {
            return mUserPicSpeaking;
        }

        public GifImageView getFaceMsgGifImage() {
            return mFaceMsgGifImage;
        }

        public SVGAImageView getSvgaPlayView() {
            return mSVGAPlayView;
        }

        public RoundImageView getUserPic() {
            return mUserPic;
        }

        public void setUserPic(RoundImageView mUserPic) {
            this.mUserPic = mUserPic;
        }

        public TextView getNoSeat() {
            return mNoSeat;
        }

        public void setNoSeat(TextView mNoSeat) {
            this.mNoSeat = mNoSeat;
        }

        public ImageView getMicIcon() {
            return mMicIcon;
        }

        public void setMicIcon(ImageView mMicIcon) {
            this.mMicIcon = mMicIcon;
        }

        public ImageView getMute() {
            return mMute;
        }

        public void setMute(ImageView mMute) {
            this.mMute = mMute;
        }

        public TextView getUserNickName() {
            return mUserNickName;
        }

        public void setUserNickName(TextView mUserNickName) {
            this.mUserNickName = mUserNickName;
        }

        public TextView getIdVc() {
            return mIdVc;
        }

        public void setIdVc(TextView mIdVc) {
            this.mIdVc = mIdVc;
        }

        /**
         * Empty seat: shows the no-seat text and hides the avatar and the name area while keeping
         * their space.
         */
        public void showEmptySeat() {
            mAudioChatStateLayout.setVisibility(View.VISIBLE);
            mNoSeat.setVisibility(View.VISIBLE);
            mMicIcon.setVisibility(View.GONE);
            mMute.setVisibility(View.GONE);
            mLockSeat.setVisibility(View.GONE);
            mUserPic.setVisibility(View.INVISIBLE);
            mUserInfoLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Locked seat: darkens the background, shows the lock icon and fixed text in the name
         * field, and hides the avatar and id.
         */
        public void showLockedSeat() {
            mLockSeat.setVisibility(View.VISIBLE);
            mAudioChatStateLayout.getDelegate().setBackgroundColor(getContext().getColor(R.color.color_000000_50));
            mUserInfoLayout.setVisibility(View.VISIBLE);
            mUserNickName.setText("麦位已锁");
            mUserNickName.setVisibility(View.VISIBLE);
            mNoSeat.setVisibility(View.INVISIBLE);
            mUserPic.setVisibility(View.INVISIBLE);
                mIdVc.setVisibility(View.INVISIBLE);
        }

        /**
         * Only the muted case changes anything, darkening the background and showing the mic icon;
         * otherwise the look from resetSeatState stays.
         */
        public void showSpeaking(boolean isMute) {
            if (isMute) {
                mAudioChatStateLayout.getDelegate().setBackgroundColor(getContext().getColor(R.color.color_000000_30));
                mMicIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns every widget to the base look, including hiding the GIF and SVGA views, so a
         * recycled row shows nothing from the seat it last displayed; bindSeat calls this first
         * for that reason.
         */
        public void resetSeatState() {
            mAudioChatStateLayout.getDelegate().setBackgroundColor(getContext().getColor(R.color.color_white_20));
            mAudioChatStateLayout.getDelegate().setStrokeColor(getContext().getColor(R.color.color_ff000000_20));
            mAudioChatStateLayout.setVisibility(View.VISIBLE);
            mNoSeat.setVisibility(View.GONE);
            mMicIcon.setVisibility(View.GONE);
            mMute.setVisibility(View.GONE);
            mLockSeat.setVisibility(View.GONE);
            mUserPic.setVisibility(View.INVISIBLE);
            mUserInfoLayout.setVisibility(View.INVISIBLE);
            mIdVc.setVisibility(View.VISIBLE);
            mFaceMsgGifImage.setVisibility(View.GONE);
            mSVGAPlayView.setVisibility(View.GONE);
        }


        /**
         * Toggles the mute icon from the isOwn_mute flag, independently of showSpeaking.
         */
        public void showMute(boolean isOwnMute) {
            if (isOwnMute) {
                mMute.setVisibility(View.VISIBLE);
            } else {
                mMute.setVisibility(View.GONE);
            }
        }

        /**
         * Draws an occupied seat: clears the stroke, applies both mute flags, fills the name and
         * vc text, and loads the avatar at 56 dp. It colors the ripple and the avatar border by
         * sex, one color for 1 and another for any other value. A null user leaves the reset look.
         */
        public void bindUser(Message.AudioManyChat.AudioUser user) {
            if (user != null) {
                mAudioChatStateLayout.getDelegate().setStrokeColor(getContext().getColor(com.elvedor.android.R.color.transparent));
                showSpeaking(user.isMute());
                showMute(user.isOwn_mute());
                getUserNickName().setText(user.getNick_name());
                // Appending an empty string turns the value into text, so setText receives a
                // CharSequence rather than a number.
                getIdVc().setText(user.getVc()+"");
                getUserPic().setVisibility(View.VISIBLE);
                mUserInfoLayout.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(getUserPic(), user.getPic_url(), DisplayUtils.dpToPx(56), DisplayUtils.dpToPx(56), R.drawable.default_user_bg);
                if (user.getSex() == 1) {
                    mUserPicSpeaking.setColor(Color.parseColor("#64AFFF"));
                    mUserPic.setBorderColor(ColorStateList.valueOf(Color.parseColor("#64AFFF")));
                } else {
                    mUserPicSpeaking.setColor(Color.parseColor("#FF84EB"));
                    mUserPic.setBorderColor(ColorStateList.valueOf(Color.parseColor("#FF84EB")));
                }
            }
        }


        /**
         * Status must be non-null, since equals is called on it.
         */
        public void bindSeat(Message.AudioRoomSeatInfo seatInfo) {
            resetSeatState();
            if (seatInfo.getStatus().equals(STATUS_LOCK)) {
                //麦位已锁
                showLockedSeat();
            } else if (seatInfo.getStatus().equals(STATUS_NONE)) {
                showEmptySeat();
            } else if (seatInfo.getStatus().equals(STATUS_OCCUPIED)) {
                //占用
                bindUser(seatInfo.getUser());
            }
            // The seat is kept in the tag and read back on click, so a tap acts on the seat bound
            // to this row most recently, with its status at tap time.
            mAudioChatStateLayout.setTag(seatInfo);
            mAudioChatStateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message.AudioRoomSeatInfo seatInfo = (Message.AudioRoomSeatInfo) v.getTag();
                    if (seatInfo.getStatus().equals(STATUS_OCCUPIED)) {
                        if (micOperation != null) {
                            micOperation.onSeatOccupiedClick(seatInfo);
                        }
                    } else if (seatInfo.getStatus().equals(STATUS_LOCK)) {
                        // Locked seats only show a toast and never reach the listener.
                        PromptUtils.showToast("座位已上锁");
                    } else if (seatInfo.getStatus().equals(STATUS_NONE) && micOperation != null) {
                        // Empty seats report only their seat number, while occupied seats pass the
                        // whole seat info.
                        micOperation.onSeatEmptyClick(seatInfo.getSeatNo());
                    }

                }
            });
        }
    }


    /**
     * Callbacks for seat taps; the row's tap handler invokes onSeatEmptyClick and
     * onSeatOccupiedClick.
     */
    public interface OnMicOperation {
        void onSeatEmptyClick(int seatNo);

        void onSeatOccupiedClick(Message.AudioRoomSeatInfo seatInfo);

        void onSeatLock(int seatNo);
    }
}
