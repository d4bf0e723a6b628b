/*
 * Horizontal picker for a target user, backed by the targetUsers list that the anonymous adapter
 * renders and the public methods reshape. setTargetList and showAllUsers put an id-0 placeholder
 * entry (local icon, fixed label) at the head. setGiftTargetList shows only the given users and
 * switches rows to gift styling. addChatUser and selectTargetUser find or append a user and
 * usually move it to position 1, while showAllUsers stashes the list in cachedUsers so that
 * selectTargetUser can put it back. A row tap updates selectedIndex, redraws the rows, calls the
 * registered OnTargetUserSelect and records a tracking event.
 */
package com.welnotix.android.widget.live.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.GlideApp;
import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.theme_manager.OnThemeChangeObserver;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.widget.HorizontalListView;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectTargetUserView extends LinearLayout implements View.OnClickListener, OnDataChangeObserver, OnThemeChangeObserver {
    /**
     * Backing list for the adapter; selectedIndex, the tap handler and moveElement all index into
     * this list.
     */
    private List<To> targetUsers = new ArrayList();
    /**
     * Copy of targetUsers saved by showAllUsers and appended back, then emptied, by
     * selectTargetUser.
     */
    private List<To> cachedUsers = new ArrayList();
    /**
     * Set by showAllUsers so that a second call does not overwrite cachedUsers with the one-entry
     * list; cleared by setGiftTargetList and selectTargetUser.
     */
    private boolean allUsersShown = false;
    /**
     * Set only by setGiftTargetList and never reset in this class; it picks the tracking key on
     * tap and forces white nicknames.
     */
    private boolean giftMode = false;
    /**
     * Position drawn with the selected background; getView compares it with each row's position.
     */
    private int selectedIndex = 0;
    private Context context;

    private BaseAdapter adapter = new SimpleBaseAdapter() {
        @Override
        public int getCount() {
            return targetUsers != null ? targetUsers.size() : 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = getContext();
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the tag, so the findViewById lookups run once
            // per inflated row.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.target_user_item, null);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (targetUsers != null) {
                To user = targetUsers.get(position);
                // Id 0 marks the placeholder built by setTargetList and showAllUsers, which has no
                // picture and gets a local icon instead.
                if (user.getId() == 0) {
                    holder.avatarView.setImageResource(R.drawable.default_all_person_icon);
                } else {
                    String avatarUrl = user != null ? user.getPic() : null;
                    // Activity.isDestroyed exists only from API 17, so from that level the load is
                    // skipped for a destroyed activity, which Glide rejects; older versions load
                    // without the check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        Activity activity = ActivityManager.getActivity(context);
                        if (activity != null && !activity.isDestroyed()) {
                            loadAvatar(context, holder, avatarUrl);
                        }
                    } else {
                        loadAvatar(context, holder, avatarUrl);
                    }
                }
                holder.nickNameView.setText(user.getNickName());

                // Both branches set visibility so that a recycled row does not keep the previous
                // user's star flag.
                if (user.ismStarFlag()) {
                    holder.starFlagView.setVisibility(VISIBLE);
                } else {
                    holder.starFlagView.setVisibility(GONE);
                }
            }

            // The listener is replaced on every bind because recycled rows change position, and
            // the closure captures this call's position.
            convertView.findViewById(R.id.target_item_layout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Storing the position and then notifying moves the highlight, because the
                    // next getView pass gives this row the selected background; the listener then
                    // receives the tapped entry.
                    selectedIndex = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelect(targetUsers.get(selectedIndex));
                    }

                    // Gift mode uses one tracking key; otherwise the key depends on the star flag.
                    // The label is the id with a leading space, or the fixed placeholder label
                    // when the id is 0.
                    if (giftMode) {
                        long uid = targetUsers.get(position).getId();
                        String name = uid != 0 ? " " + uid : "所有人";

                        SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "Atc022b002", name);
                    } else {
                        long uid = targetUsers.get(position).getId();
                        String name = uid != 0 ? " " + uid : "所有人";
                        if (targetUsers.get(position).ismStarFlag()) {
                            SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "Atc023b003", name);
                        } else {
                            SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "Atc023b002", name);
                        }
                    }
                }
            });

            // The background is set on both branches so that a recycled row never keeps the
            // highlight of its previous position.
            if (selectedIndex != position) {
                convertView.findViewById(R.id.target_item_layout).setBackgroundResource(R.drawable.target_user_item_bg_0);
            } else {
                convertView.findViewById(R.id.target_item_layout).setBackgroundResource(R.drawable.target_user_item_bg_1);
            }

            // Only gift mode sets a colour here; other modes leave the text colour untouched.
            if (giftMode) {
                holder.nickNameView.setTextColor(getResources().getColor(R.color.white));
            }
            return convertView;
        }

        // Shows default_img while loading and scales with optionalCenterInside.
        private void loadAvatar(Context context, ViewHolder holder, String avatarUrl) {
            GlideApp.with(context).load(avatarUrl)
                    .placeholder(R.drawable.default_img)
                    .optionalCenterInside()
                    .into(holder.avatarView);
        }

        final class ViewHolder {
            private RoundImageView avatarView;
            private RoundImageView starFlagView;
            private TextView nickNameView;
            private LinearLayout itemLayout;

            ViewHolder(View view) {
                avatarView = (RoundImageView) view.findViewById(R.id.target_user_avatar);
                starFlagView = (RoundImageView) view.findViewById(R.id.star_flag);
                nickNameView = (TextView) view.findViewById(R.id.nick_name);
                itemLayout = (LinearLayout) view.findViewById(R.id.target_item_layout);
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onThemeChange(ThemeEnum currentTheme) {

    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called on a row tap with the tapped entry; it is registered through
     * setOnTargetUserSelectListener.
     */
    public interface OnTargetUserSelect {
        void onSelect(To targetUser);
    }

    private OnTargetUserSelect listener;

    public SelectTargetUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommandCenter.getInstance().removeDataChangeObserver(this);
    }

    public void setTargetList(List<To> targetList) {
        if (targetUsers.size() > 0) {
            targetUsers.clear();
        }
        // After this call, index 0 is always the id-0 placeholder, followed by targetList in its
        // given order; selectedIndex is left unchanged.
        To toAll = new To();
        toAll.setNickName("所有人");
        toAll.setType(UserRole.NORMAL_USER.getValue());
        toAll.setId(0);

        targetUsers.add(toAll);
        targetUsers.addAll(targetList);
        adapter.notifyDataSetChanged();
    }

    public void addChatUser(ChatUserInfo user) {
        To to = new To();
        to.setId(user.getId());
        to.setNickName(user.getName());
        to.setType(UserRole.NORMAL_USER.getValue());
        to.setPic(user.getUserPic());

        // Acts only on a non-empty list; on an empty list the new user is dropped.
        if (targetUsers.size() > 0) {
            // isExist stays true when no entry has the same id; a match instead selects that
            // entry's index, and nothing is appended.
            boolean isExist = true;
            for (int i = 0; i < targetUsers.size(); i++) {
                if (user.getId() == targetUsers.get(i).getId()) {
                    isExist = false;
                    selectedIndex = i;
                    break;
                }
            }

            if (isExist) {
                targetUsers.add(to);
                selectedIndex = targetUsers.size() - 1;
            }

            // Example: with [all, A, B, C], an existing C at 3 is moved to 1, giving [all, C, A,
            // B]; a new D is appended at 4 and likewise ends at 1. In both cases the selection
            // becomes 1.
            if (targetUsers.size() > 1) {
                moveElement(targetUsers, selectedIndex, 1);
                selectedIndex = 1;
            }

            adapter.notifyDataSetChanged();
            mSelectTargetList.setSelection(selectedIndex);
        }
    }

    public void setGiftTargetList(List<To> targetList) {
        if (targetUsers.size() > 0) {
            targetUsers.clear();
        }
        // Unlike setTargetList, no id-0 placeholder is inserted, so the rows start with the given
        // users.
        giftMode = true;
        allUsersShown = false;
        mHintView.setTextColor(context.getResources().getColor(R.color.white));
        mHintView.setText(context.getResources().getString(R.string.present_to_dot));
        targetUsers.addAll(targetList);
        adapter.notifyDataSetChanged();
    }

    public void selectTargetUser(To user) {
        allUsersShown = false;
        if (targetUsers.size() > 0) {
            // If the placeholder is at the head, it is dropped and the list stashed by
            // showAllUsers is appended in its place.
            if (targetUsers.get(0).getId() == 0) {
                targetUsers.remove(0);
                if (cachedUsers.size() != 0) {
                    targetUsers.addAll(cachedUsers);
                    cachedUsers.clear();
                }
            }

            // Same find-or-append as addChatUser, but the passed To object itself is appended.
            boolean isExist = true;
            for (int i = 0; i < targetUsers.size(); i++) {
                if (user.getId() == targetUsers.get(i).getId()) {
                    isExist = false;
                    selectedIndex = i;
                    break;
                }
            }

            if (isExist) {
                targetUsers.add(user);
                selectedIndex = targetUsers.size() - 1;
            }

            // The current user is selected where it is found or appended and is not moved to
            // position 1.
            if (targetUsers.size() > 1 && user.getId() != LiveCommonData.getCurrentUserId()) {
                moveElement(targetUsers, selectedIndex, 1);
                selectedIndex = 1;
            }

            adapter.notifyDataSetChanged();
            mSelectTargetList.setSelection(selectedIndex);
        }
    }

    public void showAllUsers() {
        // The guard keeps the first stash; without it, a repeated call would replace cachedUsers
        // with the one-entry list.
        if (!allUsersShown) {
            cachedUsers.clear();
            cachedUsers.addAll(targetUsers);
            targetUsers.clear();
            To toAll = new To();
            toAll.setNickName("所有人");
            toAll.setType(UserRole.NORMAL_USER.getValue());
            toAll.setId(0);

            targetUsers.add(toAll);
            allUsersShown = true;
            // The selection resets to the placeholder, the only row left.
            selectedIndex = 0;
            adapter.notifyDataSetChanged();
            mSelectTargetList.setSelection(selectedIndex);
        }
    }

    public void setOnTargetUserSelectListener(OnTargetUserSelect listener) {
        this.listener = listener;
    }

    /**
     * Both fields are filled by ButterKnife.bind in initView, which runs in the constructor, so
     * they are set before any public method runs.
     */
    @BindView(R.id.id_select_target_list)
    HorizontalListView mSelectTargetList;

    @BindView(R.id.id_select_user_hint)
    TextView mHintView;

    private void initView() {
        // Inflates the layout into this view, and bind then finds the annotated views among the
        // inflated children, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.select_target_user, this, true);
        ButterKnife.bind(this);
    }

    // Moves the element at index i to index j by successive swaps
    static private <T> void moveElement(List<T> list, int i, int j) {
        if (list == null)
            return;
        // Example: i=3 and j=1 swap (3,2) and then (2,1), so the element ends at 1 while the old
        // entries at 1 and 2 shift to 2 and 3; when i equals j, nothing changes.
        if (i < j) {
            for (int ndx = i; ndx < j; ndx++)
                Collections.swap(list, ndx, ndx + 1);
        }
        if (i > j) {
            for (int ndx = i; ndx > j; ndx--)
                Collections.swap(list, ndx, ndx - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The adapter is attached only here, after XML inflation finishes, using the list bound in
        // the constructor; a view built in code alone never reaches this call.
        mSelectTargetList.setAdapter(adapter);
    }
}
