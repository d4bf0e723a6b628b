/*
 * Lets the user pick who receives a gift in the audio room, shown either as a card for one chosen
 * entry (avatar, nickname, mic index, profile and appointment buttons) or as a horizontal list of
 * every candidate, plus an all-mic toggle. setGiftTargetList fills targetUsers, while
 * setTargetUser or a tap on a list row sets selectedUser through showSelectedUser.
 * setAllMicSelected rewrites each entry's selected flag, and the list adapter reads those flags to
 * draw a stroke around selected avatars. A tap on a row goes through internalUserSelectListener,
 * which updates this view before calling the listener given to setOnTargetUserSelectListener.
 * selectedUser must be set before showTargetItem or the card buttons are used.
 */
package com.welnotix.android.widget.live.bottom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.GlideApp;
import com.welnotix.android.GlideRequest;
import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.fragment.live.mobile.LiveAudioManager;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.theme_manager.OnThemeChangeObserver;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.widget.HorizontalListView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.dialog.AudioRoomAppointmentDlg;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Function:语音房聊天送礼时选择目标用户
 */
public class AudioRoomSelectTargetUserView extends LinearLayout implements View.OnClickListener, OnDataChangeObserver, OnThemeChangeObserver {

    /**
     * ButterKnife.bind in initViews fills these fields from the inflated layout, so they are null
     * until the constructor has run it.
     */
    @BindView(R.id.id_select_target_list)
    HorizontalListView mSelectTargetList;
    @BindView(R.id.id_select_user_hint)
    TextView mHintView;

    /**
     * Card for the one chosen entry; tapping it opens the full list through showTargetList.
     */
    @BindView(R.id.target_item)
    LinearLayout mTargetItem;
    @BindView(R.id.head_icon)
    RoundImageView mHeadIcon;
    @BindView(R.id.mic_index)
    RoundTextView mMicIndex;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.more_user_list_action)
    ImageView mMoreUserListAction;
    @BindView(R.id.user_appointment_layout)
    LinearLayout mUserAppointmentLayout;
    @BindView(R.id.look_user_card)
    RoundTextView mLookUserCard;
    @BindView(R.id.audio_room_appointment)
    ImageView mAudioRoomAppointment;
    /**
     * The icon switches between all_mic_selected and all_mic_unselected to match allMicSelected,
     * but clicks go to mToAllMicLayout.
     */
    @BindView(R.id.mToAllMicIv)
    ImageView mToAllMicIv;
    @BindView(R.id.mToAllMicLayout)
    RelativeLayout mToAllMicLayout;

    // 可供选择的用户列表
    private List<To> targetUsers = new ArrayList<To>();
    private Context context;
    /**
     * setGiftTargetList keeps this value and applies it to the new entries instead of resetting
     * it.
     */
    private boolean allMicSelected;// 是否已经选择全麦
    /**
     * The adapter reads targetUsers directly, so a change to that list or to any entry's selected
     * flag only appears after notifyDataSetChanged.
     */
    private BaseAdapter targetAdapter = new SimpleBaseAdapter() {

        @Override
        public int getCount() {
            return targetUsers != null ? targetUsers.size() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The row is inflated without a parent, and its holder is stored in the tag so
                // that recycled rows skip the findViewById lookups.
                convertView = View.inflate(getContext(), R.layout.audio_room_target_user_item, null);
                convertView.setTag(new UserStyle1ViewHolder(convertView));
            }
            Object tagObj = convertView.getTag();
            // If a recycled view carries no holder of this type, it is returned without being
            // bound.
            if (tagObj instanceof UserStyle1ViewHolder && targetUsers != null) {
                final To user = targetUsers.get(position);
                if (user != null) {
                    String pic = null;
                    if (user != null) {
                        pic = user.getPic();
                    }
                    // Glide shows default_img as the placeholder while the avatar loads.
                    GlideRequest<Drawable> glideRequest = GlideApp.with(getContext())
                            .load(pic)
                            .placeholder(R.drawable.default_img).optionalCenterInside();
                    UserStyle1ViewHolder holder = (UserStyle1ViewHolder) tagObj;
                    glideRequest.into(holder.avatarView);
                    holder.starFlagView.setText(String.valueOf(user.getMic_index()));
                    // A selected entry gets an avatar stroke of autoSizeInt(2) and an unselected
                    // one gets 0; this stroke is the only selection cue in the list.
                    holder.avatarView.setStrokeWidth(user.isSelected() ? DisplayUtils.autoSizeInt(2) : 0);
                    // A new listener is set on every bind so it captures the entry at this
                    // position; a recycled row would otherwise keep reporting the entry it showed
                    // before.
                    convertView.findViewById(R.id.target_item_layout).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (internalUserSelectListener != null) {
                                internalUserSelectListener.onUserSelected(user);
                            }
                        }
                    });
                }
            }

            return convertView;
        }

        final class UserStyle1ViewHolder {
            private RoundImageView avatarView;
            private RoundTextView starFlagView;

            UserStyle1ViewHolder(View view) {
                avatarView = (RoundImageView) view.findViewById(R.id.head_icon);
                starFlagView = (RoundTextView) view.findViewById(R.id.star_flag);
            }
        }
    };
    /**
     * Set only in showSelectedUser; the card, both card buttons and showTargetItem read it.
     */
    private To selectedUser;
    /**
     * The caller's callback, run after this view has already updated itself for the tap.
     */
    private OnTargetUserSelect targetUserSelectListener;
    /**
     * List rows call this listener, and it is built in initSelectListener.
     */
    private OnTargetUserSelect internalUserSelectListener;

    public AudioRoomSelectTargetUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public boolean isAllMicSelected() {
        return allMicSelected;
    }

    /**
     * Counts every entry, including one whose id matches UserUtils.getUserId, even though
     * setAllMicSelected leaves that entry unselected.
     */
    public int getAllMicCount() {
        return targetUsers != null ? targetUsers.size() : 0;
    }

    /**
     * Does not redraw the list or change the all-mic icon; initSelectListener follows this with
     * showSelectedUser, which does both.
     */
    public void clearSelection() {
        allMicSelected = false;
        if (targetUsers != null) {
            for (To user : targetUsers) {
                user.setSelected(false);
            }
        }
    }

    /**
     * A true userSelectedFromTargetGrid means the choice came from the list: all-mic ends and the
     * previous entry is unmarked. With false, which is how setTargetUser calls it, the other flags
     * stay as they are. selectedUser must be non-null.
     */
    public void showSelectedUser(To selectedUser, boolean userSelectedFromTargetGrid) {
        if (userSelectedFromTargetGrid) {
            allMicSelected = false;
            mToAllMicIv.setImageResource(R.drawable.all_mic_unselected);

            if (this.selectedUser != null) {
                this.selectedUser.setSelected(false);
            }
        }
        this.selectedUser = selectedUser;
        this.selectedUser.setSelected(true);

        targetAdapter.notifyDataSetChanged();
        // Example: mic index 3 among 4 entries shows the more-users arrow, while mic index 0, or a
        // list of one entry, hides it.
        if (selectedUser.getMic_index() == 0 || targetUsers.size() == 1) {
            mMoreUserListAction.setVisibility(View.GONE);
        } else {
            mMoreUserListAction.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadImage(mHeadIcon, selectedUser.getPic(), DisplayUtils.autoSizeInt(22), DisplayUtils.autoSizeInt(22), R.drawable.default_user_bg);
        mNickName.setText(selectedUser.getNickName());
        // A mic index of 0 hides the badge, but the text is still set.
        if (selectedUser.getMic_index() == 0) {
            mMicIndex.setVisibility(View.GONE);
            mMicIndex.setText(String.valueOf(selectedUser.getMic_index()));
        } else {
            mMicIndex.setVisibility(View.VISIBLE);
            mMicIndex.setText(String.valueOf(selectedUser.getMic_index()));
        }
        // Both branches show the profile button, and only an entry whose isArtists() is true also
        // gets the appointment button.
        if (!this.selectedUser.isArtists()) {
            mLookUserCard.setVisibility(View.VISIBLE);
            mAudioRoomAppointment.setVisibility(View.GONE);
        } else {
            mLookUserCard.setVisibility(View.VISIBLE);
            mAudioRoomAppointment.setVisibility(View.VISIBLE);
        }
        // This overrides the visibility set above: INVISIBLE hides the profile button but keeps
        // its space in the layout.
        if (LiveAudioManager.isActive()) {
            mLookUserCard.setVisibility(INVISIBLE);
        } else {
            mLookUserCard.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters from CommandCenter when the view is detached.
        CommandCenter.getInstance().unregister(this);
    }

    /**
     * Empties and refills the same list object the adapter reads, resets the hint text and colour,
     * and then applies the current all-mic state, which also switches to the list. users must be
     * non-null, because addAll throws on null.
     */
    public void setGiftTargetList(List<To> users) {
        if (targetUsers.size() > 0) {
            targetUsers.clear();
        }
        mHintView.setTextColor(context.getResources().getColor(R.color.white));
        mHintView.setText(context.getResources().getString(R.string.present_to_dot));
        mToAllMicIv.setImageResource(allMicSelected ? R.drawable.all_mic_selected : R.drawable.all_mic_unselected);
        targetUsers.addAll(users);
        // With all-mic on, every new entry except the current user's is marked; with it off, only
        // an entry that is the same object as selectedUser stays marked.
        setAllMicSelected(allMicSelected);
    }

    /**
     * showSelectedUser has to run first, because showTargetItem reads selectedUser; all-mic state
     * is left unchanged.
     */
    public void setTargetUser(To user, boolean switchToList) {
        showSelectedUser(user, false);
        if (switchToList) {
            showTargetList();
        } else {
            showTargetItem();
        }
    }

    public void setOnTargetUserSelectListener(OnTargetUserSelect targetUserSelectListener) {
        this.targetUserSelectListener = targetUserSelectListener;
    }

    /**
     * Runs clearSelection first so that no all-mic marks remain, then marks the tapped entry and
     * returns to the card before the outside listener is told.
     */
    public void initSelectListener() {
        internalUserSelectListener = new OnTargetUserSelect() {
            @Override
            public void onUserSelected(To user) {
                clearSelection();
                showSelectedUser(user, true);
                showTargetItem();

                if (targetUserSelectListener != null) {
                    targetUserSelectListener.onUserSelected(user);
                }
            }
        };
    }

    private void initViews() {
        // Inflates with this view as root; ButterKnife.bind can only find the views after this
        // step.
        LayoutInflater.from(context).inflate(R.layout.audio_room_select_target_user, this, true);
        ButterKnife.bind(this);
        mTargetItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTargetList();
            }
        });
        mLookUserCard.setOnClickListener(this);
        mAudioRoomAppointment.setOnClickListener(this);
        // All three views share onClick below, which tells them apart by identity.
        mToAllMicLayout.setOnClickListener(this);
        initSelectListener();
    }

    /**
     * Hides the card and the profile/appointment row, then notifies the adapter so the rows show
     * the current selected flags.
     */
    private void showTargetList() {
        mTargetItem.setVisibility(View.GONE);
        mSelectTargetList.setVisibility(View.VISIBLE);
        targetAdapter.notifyDataSetChanged();
        mUserAppointmentLayout.setVisibility(View.GONE);
    }

    /**
     * selectedUser must already be set. The profile card stays INVISIBLE while LiveAudioManager is
     * active, as in showSelectedUser.
     */
    private void showTargetItem() {
        mTargetItem.setVisibility(View.VISIBLE);
        mSelectTargetList.setVisibility(View.GONE);
        mUserAppointmentLayout.setVisibility(View.VISIBLE);
        if (!selectedUser.isArtists()) {
            mLookUserCard.setVisibility(LiveAudioManager.isActive() ? View.INVISIBLE : View.VISIBLE);
            mAudioRoomAppointment.setVisibility(View.GONE);
        } else {
            mLookUserCard.setVisibility(LiveAudioManager.isActive() ? View.INVISIBLE : View.VISIBLE);
            mAudioRoomAppointment.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The list field was already bound by initViews in the constructor, so the adapter can be
        // attached here.
        mSelectTargetList.setAdapter(targetAdapter);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
    }

    @Override
    public void onThemeChange(ThemeEnum from) {
    }

    public void reset() {
    }

    @Override
    public void onClick(View view) {
        if (mLookUserCard == view) {
            // Builds a minimal user from the selection, with id, nickname and the audio-room flag,
            // for the info dialog.
            Audience.User user = new Audience.User();
            user.setId(selectedUser.getId());
            user.setNickName(selectedUser.getNickName());
            user.setAudioRoomUser(true);
            // The gift panel is closed by this notification before the user dialog opens.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_SEND_GIFT_PANEL);
            new UserInfoDialogNew(getContext()).showOperatePanel(user);
        } else if (mAudioRoomAppointment == view) {
            AudioRoomAppointmentDlg appDig = new AudioRoomAppointmentDlg(getContext());
            // Copies nickname, id and picture from the selection into the appointment dialog's
            // chat user.
            Message.AudioManyChat.AudioUser audioChat = new Message.AudioManyChat.AudioUser();
            audioChat.setNick_name(selectedUser.getNickName());
            audioChat.setUser_id(selectedUser.getId());
            audioChat.setPic_url(selectedUser.getPic());
            appDig.setChatUser(audioChat);
            appDig.show();
        } else if (mToAllMicLayout == view) {
            setAllMicSelected(!allMicSelected);
        }

    }

    /**
     * 设置全麦选中或者未被选中
     *
     * @param isSelectedAllMic true为选中,false为未被选中
     */
    private void setAllMicSelected(boolean isSelectedAllMic) {
        // Switches to the list on every call, so both the toggle and setGiftTargetList leave the
        // list showing.
        this.allMicSelected = isSelectedAllMic;

        // 切换UI
        mToAllMicIv.setImageResource(this.allMicSelected ? R.drawable.all_mic_selected : R.drawable.all_mic_unselected);
        showTargetList();

        if (targetUsers != null && !targetUsers.isEmpty()) {
            // 切换User.isSelected值
            if (this.allMicSelected) {
                for (To to : targetUsers) {
                    // Example: with ids 5, 7 and 9 and a current user of 7, entries 5 and 9 are
                    // selected and 7 is not.
                    to.setSelected(to.getId() != UserUtils.getUserId());
                }
            } else {
                for (To to : targetUsers) {
                    // This is reference equality, so an equal entry from a later list does not
                    // count as the selection.
                    to.setSelected(to == selectedUser);
                }
            }

            // The list is only redrawn when it has entries.
            targetAdapter.notifyDataSetChanged();
        }
    }

    public interface OnTargetUserSelect {
        void onUserSelected(To user);
    }

    /**
     * Moves the element at index1 to index2 by adjacent swaps, shifting the elements in between by
     * one place. Example: [a,b,c,d] moved from 0 to 2 gives [b,a,c,d] and then [b,c,a,d]. Equal
     * indices leave the list as it was.
     */
    private static <T> void moveElement(List<T> list, int index1, int index2) {
        if (list == null) {
            return;
        }

        if (index1 < index2) {
            for (int i = index1; i < index2; i++) {
                Collections.swap(list, i, i + 1);
            }
        }

        if (index1 > index2) {
            for (int i = index1; i > index2; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

}
