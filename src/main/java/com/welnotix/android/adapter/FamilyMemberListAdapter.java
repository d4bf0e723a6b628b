/*
 * Shows a family's member list with group headers, and lets a logged-in leader or vice-leader of
 * that family manage members by long press. getView expects the list to be ordered with the leader
 * first (leaderTag 1), then vice-leaders (leaderTag 2), then other members. It shows a header on
 * the first row of each group by comparing each row's tag with the previous row's tag. A long
 * press checks the current user's family privilege against the cached family from
 * Cache.getMyFamily and opens showMemberActions, whose choice calls kickMember or
 * changeLeaderRole. Those send FamilyAPI requests and, on success, edit memberList and the cached
 * family in place, refresh the list, and write both back to Cache.
 */
package com.welnotix.android.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.FamilyMemberData;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyMemberListResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListDialog;
import com.elvedor.android.R;

public class FamilyMemberListAdapter extends BaseListAdapter {
    /**
     * Role codes sent to changeMemberRole; PROMOTE_TO_LEADER also equals the leaderTag that
     * vice-leaders carry, which the long-press check relies on.
     */
    private static final int PROMOTE_TO_LEADER = 2;
    private static final int DEMOTE_TO_MEMBER = 4;
    private FamilyMemberListResult memberList;
    private Context context;
    /**
     * The family shown here; it is compared with the user's own family id and forms part of the
     * member-list cache key.
     */
    private long familyId;

    @Override
    public DataListResult getResult() {
        // Exposes the member list to the base adapter under the generic result type.
        return getMemberList();
    }

    public FamilyMemberListAdapter(Context context, long familyId) {
        this.context = context;
        this.familyId = familyId;
    }

    public void setMemberList(FamilyMemberListResult memberList) {
        this.memberList = memberList;
    }

    public FamilyMemberListResult getMemberList() {
        return memberList;
    }

    @Override
    public int getCount() {
        // A null member list counts as zero rows.
        return this.memberList == null ? 0 : this.memberList.getDataList().size();
    }

    @Override
    public Object getItem(int arg0) {
        // No item objects or ids are exposed; getView reads memberList directly.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused, and each branch below sets the header container's visibility, so a
        // recycled row does not keep a header from a previous binding.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.family_member_list_item,
                    null);
        }
        final FamilyMemberData member = (FamilyMemberData) this.memberList
                .getDataList().get(position);
        // 设置等级标志 ，第一位为族长
        if (position == 0 && member.getLeaderTag() == 1) {
            // The leader header appears only when the first row carries tag 1, and it is the only
            // header that also shows the action prompt.
            convertView.findViewById(R.id.id_leader_level).setVisibility(
                    View.VISIBLE);
            convertView.findViewById(R.id.id_action_prompt).setVisibility(
                    View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.id_leader_level_text))
                    .setText(context.getString(R.string.family_big_leader));
        }
        // 其余情况显示各个标志
        else if (position > 0
                && ((FamilyMemberData) this.memberList.getDataList().get(
                        position - 1)).getLeaderTag() == 1
                && ((FamilyMemberData) this.memberList.getDataList().get(
                        position)).getLeaderTag() == 2) {
            // Vice-leader header: the previous row is the leader (tag 1) and this row is tag 2, so
            // it appears only on the first vice-leader.
            convertView.findViewById(R.id.id_leader_level).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.id_action_prompt).setVisibility(View.INVISIBLE);
            ((TextView) convertView.findViewById(R.id.id_leader_level_text)).setText(context.getString(R.string.family_leaders));
        } else if (position > 0
                && (this.memberList.getDataList().get(position - 1).getLeaderTag() == 2 || ((FamilyMemberData) this.memberList
                        .getDataList().get(position - 1)).getLeaderTag() == 1)
                && ((FamilyMemberData) this.memberList.getDataList().get(
                        position)).getLeaderTag() != 2) {
            // Member header: the previous row is tag 1 or 2 and this row is not 2, which marks the
            // first ordinary member. With tags [1, 2, 2, -1, -1], headers appear at positions 0, 1
            // and 3, and positions 2 and 4 fall to the else branch.
            convertView.findViewById(R.id.id_leader_level).setVisibility(
                    View.VISIBLE);
            convertView.findViewById(R.id.id_action_prompt).setVisibility(
                    View.INVISIBLE);
            ((TextView) convertView.findViewById(R.id.id_leader_level_text))
                    .setText(context.getString(R.string.member));
        }
        // 其它情况则不显示
        else {
            // Rows inside a group show no header.
            convertView.findViewById(R.id.id_leader_level).setVisibility(View.GONE);
        }

        ImageUtils.loadImageSized(
                (ImageView) convertView.findViewById(R.id.family_member_pic),
                member.getPic(), DisplayUtils.autoSizeInt(40),
                DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);

        // The level comes from total coin spend, in the same way as in the cost list.
        long levelNumber = LevelUtils
                .getLevelInfo(member.getFinance().getCoinSpendTotal()).getLevel();
        TextView levelView = (TextView) convertView
                .findViewById(R.id.family_member_level);
        LevelSpanUtils.setLevelText(context, levelView, (int) levelNumber, DisplayUtils.autoSizeInt(14), 10);
        TextView name = (TextView) convertView
                .findViewById(R.id.family_member_name);
        name.setText(member.getNickName());

        // 长按弹出管理界面
        convertView.findViewById(R.id.id_family_member_info)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // 用户未登录则忽略长按事件
                        if (!UserUtils.isLoggedIn()) {
                            // When the user is not logged in, returning false leaves the long
                            // press unconsumed.
                            return false;
                        }
                        // 族长本人不可被管理
                        if (member.getLeaderTag() != 1) {
                            // The leader cannot be managed. The user must have a cached family
                            // that has a leader, must not be the target member, and must belong to
                            // a family whose id matches both familyId and the cached family.
                            UserInfo userInfo = UserUtils.getUserInfoResult().getData();
                            FamilyInfoResult result = Cache.getMyFamily();
                            if (result != null && result.getData() != null
                                    && userInfo != null
                                    && userInfo.getId() != member.getId()
                                    && userInfo.getFamily().getFamilyId() == familyId
                                    && result.getData().getBigLeader() != null
                                    && userInfo.getFamily().getFamilyId() == result.getData().getId()) {
                                // 副族长管理
                                if (userInfo.getFamily().getFamilyPriv() == 2) {
                                    // Privilege 2 opens the vice-leader menu, and its isBigLeader
                                    // of false means changeLeaderRole would send a promotion and a
                                    // kick would not touch the cached leaders.
                                    showMemberActions(false, true, position);
                                    return true;
                                }
                                // 族长管理
                                else if (userInfo.getFamily().getFamilyPriv() == 1) {
                                    // Privilege 1 passes true when the target is tag 2, which
                                    // selects the leader-management menu and makes
                                    // changeLeaderRole send DEMOTE_TO_MEMBER.
                                    showMemberActions(
                                            member.getLeaderTag() == PROMOTE_TO_LEADER,
                                            false, position);
                                    return true;
                                }
                            }
                        }
                        // Whenever a check fails, the long press is not consumed.
                        return false;
                    }
                });
        // 点击进入用户空间
        convertView.findViewById(R.id.id_family_member_info)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the member's user zone, passing the nickname, id and picture as
                        // extras.
                        Intent intent = new Intent(context,
                                UserZoneActivity.class);
                        intent.putExtra("from_user_name", member.getNickName());
                        intent.putExtra("from_user_id", member.getId());
                        intent.putExtra("from_user_pic_url", member.getPic());
                        context.startActivity(intent);
                    }
                });
        return convertView;
    }

    /**
     * <p>
     * 创建管理成员的弹出框
     * <p>
     */
    private void showMemberActions(final boolean isBigLeader,
            final boolean isViceLeader, final int position) {
        final TextListDialog managerActions = new TextListDialog<>(
                context, new OnValueSelectListener<Object>() {
                    @Override
                    public void onValueSelected(Dialog dialog,PopupWindow window,
                            int pos, String item, String value, long id,
                            Object valueData) {
                        // Index 0 kicks and index 1 changes the role, and any other index does
                        // nothing, so each menu array must put the kick first and the role change
                        // second.
                        if(pos == 0){
                            kickMember(position, isBigLeader);
                        }
                        else if(pos == 1){
                            changeLeaderRole(position, isBigLeader);
                        }
                    }
                });
        managerActions.setTitle(R.string.family_member_manage_title);
        managerActions.getController().setTextColor(context
                        .getResources().getColor(R.color.standard_txt_thin_gray));

        // isBigLeader takes priority over isViceLeader, and when neither is set the leader's
        // member-management menu is used.
        int actionArrayRid;
        if (isBigLeader) {
            actionArrayRid = R.array.family_bigleader_manage_leader_array;
        }
        else if(isViceLeader){
            actionArrayRid = R.array.family_viceleader_manage_member_array;
        }
        else{
            actionArrayRid = R.array.family_bigleader_manage_member_array;
        }
        managerActions.getController()
                .setTexts(context.getResources().getStringArray(actionArrayRid));
        managerActions.show();
    }

    /**
     * <p>
     * 转换副族长的状态
     * <p>
     */
    private void changeLeaderRole(int position, boolean isBigLeader) {
        final boolean finalIsBigLeader = isBigLeader;
        String accessToken = UserUtils.getAccessToken();
        // Without an access token, no request is made and nothing is shown.
        if (accessToken == null) {
            return;
        }
        // Re-checks the position against the current list before reading from it.
        if (position < 0 || position >= this.memberList.getDataList().size()) {
            return;
        }
        final FamilyMemberData member = (FamilyMemberData) this.memberList
                .getDataList().get(position);
        // Sends DEMOTE_TO_MEMBER (4) when the flag is true and PROMOTE_TO_LEADER (2) when it is
        // false.
        FamilyAPI
                .changeMemberRole(accessToken, member.getId(),
                        finalIsBigLeader ? DEMOTE_TO_MEMBER : PROMOTE_TO_LEADER)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult data) {
                        FamilyInfoResult result = Cache.getMyFamily();
                        // Local changes happen only when the host is FamilyDetailsActivity and a
                        // cached family exists.
                        if (context instanceof FamilyDetailsActivity && result != null && member != null) {
                            if (!finalIsBigLeader) {
                                // Promotion takes the member out of its position, tags it 2, adds
                                // it to the cached leaders and reinserts it at index 1, right
                                // after the leader, so getView's group headers stay in the right
                                // places.
                                memberList.getDataList().remove(position);
                                member.setLeaderTag(2);
                                result.getData().getLeaders().add(member);
                                memberList.getDataList().add(1, member);
                                PromptUtils.showToast(R.string.success_to_choose_leader);
                            } else {
                                // Demotion removes the member from the cached leaders and from its
                                // position, tags it -1 and appends it at the end of the list.
                                result.getData().getLeaders().remove(member);
                                memberList.getDataList().remove(position);
                                member.setLeaderTag(-1);
                                memberList.getDataList().add(member);
                                PromptUtils.showToast(R.string.success_to_choose_member);
                            }
                            // Refreshes the view, then saves both the cached family and the member
                            // list, whose key is the FAMILY_MEMBER_LIST_BY_ID name followed by
                            // familyId.
                            notifyDataSetChanged();
                            Cache.setMyFamily(result);
                            Cache.put(ObjectCacheID.FAMILY_MEMBER_LIST_BY_ID.name() + familyId, memberList);
                        }
                    }

                    @Override
                    public void onRequestFailure(BaseResult data) {
                        // A promotion refused with PERMISSION_DENIED shows an explanatory dialog,
                        // while other promotion failures and all demotion failures show a toast.
                        if (!finalIsBigLeader && data.getCode() == ResultCode.PERMISSION_DENIED.getCode()) {
                            showErrorDialog(context.getResources().getString(R.string.family_bigleader_prompt_leader_notice));
                        } else if (!finalIsBigLeader) {
                            PromptUtils.showToast(R.string.fail_to_choose_leader);
                        } else {
                            PromptUtils.showToast(R.string.fail_to_choose_member);
                        }
                    }
                });
    }

    /**
     * <p>
     * 开除成员
     * <p>
     * 
     * @param position
     *            成员位置
     * @param isBigLeader
     *            是否为族长
     */
    private void kickMember(int position, boolean isBigLeader) {
        final boolean finalIsBigLeader = isBigLeader;
        String accessToken = UserUtils.getAccessToken();
        if (accessToken == null) {
            return;
        }
        // A position past the end of the list returns without sending a request.
        if (position >= this.memberList.getDataList().size()) {
            return;
        }

        final FamilyMemberData member = (FamilyMemberData) this.memberList
                .getDataList().get(position);
        FamilyAPI.removeMember(accessToken, member.getId()).enqueue(
                UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult data) {
                        // Removes the member by object rather than by index, so the right entry
                        // goes even if rows have moved.
                        memberList.getDataList().remove(member);
                        FamilyInfoResult result = Cache.getMyFamily();
                        // When the flag is true (a vice-leader kicked by the leader), the member
                        // is also removed from the cached leaders.
                        if (finalIsBigLeader && result != null) {
                            result.getData().getLeaders().remove(member);
                            Cache.setMyFamily(result);
                        }
                        // The member-list cache is written even when there is no cached family.
                        Cache.put(ObjectCacheID.FAMILY_MEMBER_LIST_BY_ID.name() + familyId, memberList);

                        // The cached member count drops by one only when hosted by
                        // FamilyDetailsActivity, so 20 becomes 19.
                        if (context instanceof FamilyDetailsActivity && result != null) {
                            result.getData().setMemberCount(
                                    result.getData().getMemberCount() - 1);
                            Cache.setMyFamily(result);
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestFailure(BaseResult data) {
                        PromptUtils.showToast(R.string.fail_to_kick_family_member);
                    }
                });

    }

    /**
     * <p>
     * 显示错误提示框
     * <p>
     */
    private void showErrorDialog(String msg) {
        // Builds a confirm-only dialog with a failure title, showing msg or empty text when msg is
        // empty.
        StandardDialog dialog = new StandardDialog(context);
        dialog.setTitleText(context.getString(R.string.job_failed));
        dialog.setMainContentText(StringUtils.isEmpty(msg) ? "" : msg);
        dialog.setConfirmText(R.string.just_know_about_text);
        dialog.setCancelVisible(false);
        if (!dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }
}
