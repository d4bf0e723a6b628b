/*
 * Shows the seats of an audio room and plays per-seat emoji animations. updateSeats turns a map
 * keyed by seat number into a list sorted by seat number and also hands it to LiveCommonData.
 * Binding a row calls bindSeat on the holder, passes it the current OnMicOperation, and stores the
 * holder on that seat's AudioRoomSeatInfo. The position-based lookups then go through that stored
 * holder to reach a seat's avatar ripple, GIF and SVGA views. showEmojiAnim depends on them. A
 * click on a seat is routed by its status string to the listener or to a toast.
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

import com.welnotix.android.cloudapi.data.Message.AudioManyChat.AudioUser;
import com.welnotix.android.cloudapi.data.Message.AudioRoomSeatInfo;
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

/**
 * 语音房麦位列表适配器
 */
public class AudioRoomUserListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Values compared against AudioRoomSeatInfo.getStatus() in bindSeat and in the click handler.
     * Any other status leaves the row in the reset state and makes a click do nothing.
     */
    public static final String STATUS_NONE="NONE";
    public static final String STATUS_OCCUPIED="OCCUPIED";
    public static final String STATUS_LOCK="LOCK";


    private Context context;
    /**
     * After updateSeats this is sorted ascending by seat number. setSeatList stores a list as
     * given, unsorted. getAdapterItemCount replaces null with an empty list.
     */
    private List<AudioRoomSeatInfo> seatList;

    /**
     * Handed to each holder when it is bound. The setter ignores null, so an earlier listener
     * stays in place.
     */
    private OnMicOperation micOperation;

    public AudioRoomUserListAdapter(Context context){
        this.context = context;
    }

    public void setSeatList(List<AudioRoomSeatInfo> seatList){
       this.seatList = seatList;
    }

    public void setMicOperation(OnMicOperation listener){
        if (listener!=null) this.micOperation = listener;
    }

    /**
     * position is 1-based here: 0 returns null, otherwise entry position-1 is used. The result
     * comes from the holder last bound to that seat, or is null if the seat or its holder is
     * missing.
     */
    public View getSpeakingView(int position) {
        if (position==0){
            return null;
        }
        AudioRoomSeatInfo info = seatList.get(position-1);
        if (info!=null){
            AudioRoomUserViewHolder holder = (AudioRoomUserViewHolder) info.getViewHoldTarget();
            if (holder!=null){
                return holder.getUserPicSpeaking();
            }
        }
        return null;
    }

    /**
     * Same lookup as getSpeakingView, index position-1, but without its check for position 0.
     */
    public GifImageView getFaceMsgGifView(int position) {
        AudioRoomSeatInfo info = seatList.get(position-1);
        if (info!=null){
            AudioRoomUserViewHolder holder = (AudioRoomUserViewHolder) info.getViewHoldTarget();
            if (holder!=null){
                return holder.getFaceMsgGifImage();
            }
        }
        return null;
    }

    public SVGAImageView getSvgaView(int position){
        AudioRoomSeatInfo info = seatList.get(position-1);
        if (info!=null){
            AudioRoomUserViewHolder holder = (AudioRoomUserViewHolder) info.getViewHoldTarget();
            if (holder!=null){
                return holder.getSvgaPlayView();
            }
        }
        return null;
    }

    /**
     * Stores the emoji name and index on the seat's user, then shows the animation. Three names
     * play an SVGA asset. Any other non-empty name with an Integer entry in animMap shows that GIF
     * resource, which hides itself after 2400 ms.
     */
    public void showEmojiAnim(int position, String name, int index){
        // Guards the position-1 index for position 0 and below.
        if (position-1<0) return;

        if (seatList.get(position-1)==null) return;
        seatList.get(position-1).getUser().setEmojiStatusIndex(index);
        seatList.get(position-1).getUser().setEmojiName(name);

        // For these names animMap holds a String asset key, and index selects the variant file. A
        // key "abc" with index 2 gives "abc_2.svga". A missing or empty key stops here.
        if("猜拳".equals(name) || "摇骰子".equals(name) || "爆灯".equals(name)){
            String key = (String) AudioRoomFaceMsgDialog.animMap.get(name);
            if(StringUtils.isEmpty(key)){
                return;
            }
            String svgPath = String.format("%s_%d.svga",key,index);
            LogUtils.d("dev_user","svgPath="+svgPath);
            // Decoding completes through the callback. The views are looked up again from the
            // seat's current holder, and the method returns if either is missing. onError is
            // empty, so a failed decode shows nothing.
            SVGAParser.Companion.shareParser().decodeFromAssets(svgPath, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    if(getFaceMsgGifView(position)==null || getSvgaView(position)==null) return ;
                    // GIF and SVGA views share the seat's emoji spot, so the SVGA view is shown
                    // only after the GIF view is hidden.
                    getFaceMsgGifView(position).setVisibility(View.GONE);
                    getSvgaView(position).setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    getSvgaView(position).setImageDrawable(drawable);
                    // Plays the asset once. The callback methods below are all empty, so nothing
                    // happens on finish.
                    getSvgaView(position).setLoops(1);
                    getSvgaView(position).startAnimation();
                    getSvgaView(position).setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onStep(int i, double v) {
                            //动画播放进度

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                }
                @Override
                public void onError() {

                }
            });

        } else {
            // animMap entries for these names are cast to Integer drawable ids. An empty name or a
            // null id leaves the views unchanged.
            if(!StringUtils.isEmpty(name)){
                Integer resId = (Integer) AudioRoomFaceMsgDialog.animMap.get(name);
                if(getFaceMsgGifView(position) == null || getSvgaView(position) == null || resId == null) return ;
                getFaceMsgGifView(position).setVisibility(View.VISIBLE);
                getSvgaView(position).setVisibility(View.GONE);

                getFaceMsgGifView(position).setImageResource(resId);

                // The pending hide from the previous emoji is kept in the view tag and cancelled
                // here. Say a first emoji starts at 0 ms and a second at 2000 ms. Without the
                // cancel, the first runnable would hide the second at 2400 ms, after only 400 ms.
                // With it, the hide happens at 4400 ms.
                getFaceMsgGifView(position).removeCallbacks((Runnable) getFaceMsgGifView(position).getTag());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Looked up again at run time because the seat may have been rebound or
                        // removed during the delay.
                        if(getFaceMsgGifView(position) == null) return ;
                        getFaceMsgGifView(position).setVisibility(View.GONE);
                    }
                };
                getFaceMsgGifView(position).setTag(runnable);
                getFaceMsgGifView(position).postDelayed(runnable,2400);
            }
        }

    }

    /**
     * Each map key becomes the seat number on its info. Null values are skipped, and any user's
     * emoji name is cleared so an old emoji is not kept across updates. The list is then sorted,
     * so keys {3, 1, 2} give seats 1, 2, 3. A null map sets the list to null. LiveCommonData
     * receives the resulting field either way.
     */
    public void updateSeats(Map<Integer, AudioRoomSeatInfo> seats){
        if (seats!=null){
            List<AudioRoomSeatInfo> seatList = new ArrayList<>();
            Set<Map.Entry<Integer,AudioRoomSeatInfo>> sets = seats.entrySet();
            if (sets!=null){
                for (Map.Entry<Integer,AudioRoomSeatInfo> entry:sets){
                    int seatNo = entry.getKey();
                    AudioRoomSeatInfo info = entry.getValue();
                    if (info!=null){
                        info.setSeatNo(seatNo);
                        if (info.getUser()!=null) info.getUser().setEmojiName("");
                        seatList.add(info);
                    }
                }
                this.seatList = seatList;
                Collections.sort(this.seatList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareSeatNo((AudioRoomSeatInfo)o1,(AudioRoomSeatInfo)o2);
                    }

                    public int compareSeatNo(AudioRoomSeatInfo o1, AudioRoomSeatInfo o2) {
                        return o1.getSeatNo() - o2.getSeatNo();
                    }
                });
            }
        } else {
            this.seatList = null;
        }

        LiveCommonData.setAudioSeatList(seatList);
    }

    /**
     * Holds one seat row. bindSeat is its entry point, and the show/reset methods set which of the
     * row's views are visible.
     */
    public static class AudioRoomUserViewHolder extends UltimateRecyclerviewViewHolder{
        public void setMicOperation(OnMicOperation operation){
            if (operation!=null) this.micOperation = operation;
        }

        /**
         * Read when a seat is clicked, not when it is bound. It is set by the adapter right after
         * bindSeat.
         */
        private OnMicOperation micOperation;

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
        @BindView(R.id.mask_image)
        ImageView mMaskImage;
        @BindView(R.id.mask_image_layout)
        RoundRelativeLayout maskImageLayout;
        @BindView(R.id.user_info_layout)
        LinearLayout mUserInfoLayout;
        @BindView(R.id.facemsg)
        GifImageView mFaceMsgGifImage;
        @BindView(R.id.svga_view)
        SVGAImageView mSVGAPlayView;
        @BindView(R.id.hoster_icon)
        TextView mHosterIcon;

        View itemView;

        public AudioRoomUserViewHolder(View view) {
            super(view);
            itemView = view;
            // Fills the @BindView fields through the generated binding class above. Every field
            // listed there must exist in the item layout.
            ButterKnife.bind(this,itemView);
        }

        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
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

        public void setUserPic(RoundImageView userPic) {
            this.mUserPic = userPic;
        }

        public TextView getNoSeat() {
            return mNoSeat;
        }

        public void setNoSeat(TextView noSeat) {
            this.mNoSeat = noSeat;
        }

        public ImageView getMicIcon() {
            return mMicIcon;
        }

        public void setMicIcon(ImageView micIcon) {
            this.mMicIcon = micIcon;
        }

        public ImageView getMute() {
            return mMute;
        }

        public void setMute(ImageView mute) {
            this.mMute = mute;
        }

        public TextView getUserNickName() {
            return mUserNickName;
        }

        public void setUserNickName(TextView userNickName) {
            this.mUserNickName = userNickName;
        }

        public TextView getIdVc() {
            return mIdVc;
        }

        public void setIdVc(TextView idVc) {
            this.mIdVc = idVc;
        }

        /**
         * Empty seat: the empty-seat label and mask are shown, while the avatar and user info stay
         * hidden but keep their space.
         */
        public void showEmptySeat(){
            mAudioChatStateLayout.setVisibility(View.VISIBLE);
            maskImageLayout.setVisibility(View.VISIBLE);
            mNoSeat.setVisibility(View.VISIBLE);
            mMicIcon.setVisibility(View.GONE);
            mMute.setVisibility(View.GONE);
            mLockSeat.setVisibility(View.GONE);
            mUserPic.setVisibility(View.INVISIBLE);
            mUserInfoLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Locked seat: the lock icon and lock mask are shown. The nickname view is reused for the
         * locked label, with avatar and id hidden.
         */
        public void showLockedSeat(){
            mLockSeat.setVisibility(View.VISIBLE);
            maskImageLayout.setVisibility(View.VISIBLE);
            mMaskImage.setImageResource(R.drawable.audio_room_item_lock_mask);

            mUserInfoLayout.setVisibility(View.VISIBLE);
            mUserNickName.setText("麦位已锁");
            mUserNickName.setVisibility(View.VISIBLE);
            mNoSeat.setVisibility(View.INVISIBLE);
            mUserPic.setVisibility(View.INVISIBLE);
            mIdVc.setVisibility(View.INVISIBLE);
        }

        /**
         * Only true changes the row, by switching the mask and showing the mic icon. false leaves
         * the state from resetSeatView. bindUser passes the user's isMute() value here.
         */
        public void setSpeaking(boolean b){
            if (b){
                mMaskImage.setImageResource(R.drawable.audio_room_item_lock_mask_30p);
                mMicIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Baseline applied at the start of every bindSeat so a recycled row keeps nothing from its
         * previous seat. This includes the emoji GIF and SVGA views and the host icon.
         */
        public void resetSeatView(){
            mAudioChatStateLayout.setVisibility(View.VISIBLE);
            mMaskImage.setVisibility(View.VISIBLE);
            mMaskImage.setImageResource(R.drawable.audio_room_item_lock_mask_white_20p);
            maskImageLayout.getDelegate().setBackgroundColor(getContext().getColor(R.color.color_black_20));
            mNoSeat.setVisibility(View.GONE);
            mMicIcon.setVisibility(View.GONE);
            mMute.setVisibility(View.GONE);
            mLockSeat.setVisibility(View.GONE);
            mUserPic.setVisibility(View.INVISIBLE);
            mUserInfoLayout.setVisibility(View.INVISIBLE);
            mIdVc.setVisibility(View.VISIBLE);
            mFaceMsgGifImage.setVisibility(View.GONE);
            mSVGAPlayView.setVisibility(View.GONE);
            mHosterIcon.setVisibility(View.GONE);
        }

        public void setMuteVisible(boolean isOwnMute){
            if (isOwnMute){
                mMute.setVisibility(View.VISIBLE);
            } else {
                mMute.setVisibility(View.GONE);
            }
        }

        /**
         * A null user leaves the reset state. The avatar loads at 56 dp square, with a default
         * drawable as fallback. Sex 1 gets one colour for both ripple and border; every other
         * value gets the other colour.
         */
        public void bindUser(AudioUser user){
            if (user!=null){
                setSpeaking(user.isMute());
                setMuteVisible(user.isOwn_mute());
                getUserNickName().setText(user.getNick_name());
                getIdVc().setText(user.getVc()+"");
                getUserPic().setVisibility(View.VISIBLE);
                mUserInfoLayout.setVisibility(View.VISIBLE);
                maskImageLayout.setVisibility(View.GONE);

                ImageUtils.loadImageSized(getUserPic(),user.getPic_url(),
                        DisplayUtils.dip2px(56),
                        DisplayUtils.dip2px(56),
                        R.drawable.default_user_bg);

                if (user.getSex()==1){
                    mUserPicSpeaking.setColor(Color.parseColor("#64AFFF"));
                    mUserPic.setBorderColor(ColorStateList.valueOf(Color.parseColor("#64AFFF")));
                } else {
                    mUserPicSpeaking.setColor(Color.parseColor("#FF84EB"));
                    mUserPic.setBorderColor(ColorStateList.valueOf(Color.parseColor("#FF84EB")));
                }
            }
        }

        /**
         * Order matters: reset first, then apply status. getStatus() is dereferenced, so it must
         * be non-null. Seat number 1 also shows the host icon whatever its status.
         */
        public void bindSeat(AudioRoomSeatInfo seatInfo){
            resetSeatView();
            if ( seatInfo.getStatus().equals(STATUS_LOCK)){
                showLockedSeat();
            } else if (seatInfo.getStatus().equals(STATUS_NONE)){
                showEmptySeat();
            } else if (seatInfo.getStatus().equals(STATUS_OCCUPIED)){
                bindUser(seatInfo.getUser());
            }

            if (seatInfo.getSeatNo() == 1){
                mHosterIcon.setVisibility(View.VISIBLE);
            }

            // The click handler reads the seat from the view tag set here.
            mAudioChatStateLayout.setTag(seatInfo);
            mAudioChatStateLayout.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    AudioRoomSeatInfo info = (AudioRoomSeatInfo) v.getTag();
                    // Occupied seats go to onOccupiedSeatClick and empty seats to onEmptySeatClick
                    // with the seat number. Locked seats only show a toast and call nothing.
                    if (info.getStatus().equals(STATUS_OCCUPIED)){
                        micOperation.onOccupiedSeatClick(info);
                    } else if (info.getStatus().equals(STATUS_LOCK)){
                        PromptUtils.showToast("座位已上锁");
                    } else if (info.getStatus().equals(STATUS_NONE)){
                        if (micOperation!=null) micOperation.onEmptySeatClick(info.getSeatNo());
                    }
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup viewGroup, int position) {
        return new AudioRoomUserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audio_room_user_list_item,viewGroup, false));
    }

    @Override
    protected void onExtendBindView(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Stores the holder on the seat so the lookup methods above can reach its views later. The
        // holder bound last for a seat wins.
        AudioRoomSeatInfo seatInfo = seatList.get(position);
        ((AudioRoomUserViewHolder)viewHolder).bindSeat(seatInfo);
        ((AudioRoomUserViewHolder)viewHolder).setMicOperation(micOperation);
        seatInfo.setmViewHoldTarget(viewHolder);
    }

    @Override
    public int getAdapterItemCount() {
        // Turns a null list into an empty one, so the count is 0 and later lookups see an empty
        // list.
        if(seatList == null){
            seatList = new ArrayList<>();
        }
        return seatList.size();
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Of these callbacks only onOccupiedSeatClick and onEmptySeatClick are called in this file.
     */
    public interface OnMicOperation{
        void onOccupiedSeatClick(AudioRoomSeatInfo info);
        void onEmptySeatClick(int seatNo);
        void onSeatKick(int seatNo);
    }
}
