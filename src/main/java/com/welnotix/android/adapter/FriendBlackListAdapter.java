/*
 * Shows the user's blacklist in a ListView, each row with an avatar, a nickname and a remove
 * control. Tapping the control opens a StandardDialog. Confirming sends
 * FriendAPI.removeFromBlacklist with the access token. On success the user is dropped from the
 * held BlackListResult list and the list redraws. On failure a toast appears unless
 * AppUtils.handleResultCode returns true for the code.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.FriendAPI;
import com.welnotix.android.cloudapi.result.BlackListResult;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.R;

public class FriendBlackListAdapter extends BaseAdapter {

    private Context context;

    private BlackListResult blackListResult;

    public FriendBlackListAdapter(Context context) {
        this.context = context;
    }

    public void setBlackListResult(BlackListResult blackListResult) {
        this.blackListResult = blackListResult;
    }

    public BlackListResult getBlackListResult() {
        return blackListResult;
    }

    @Override
    public int getCount() {
        // Zero rows when there is no result or its data is null.
        if (blackListResult == null || blackListResult.getData() == null) {
            return 0;
        }
        return blackListResult.getData().getUserList().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.friend_blacklist_item, null);
        }
        final BlackListResult.User user = (BlackListResult.User) blackListResult.getData().getUserList().get(position);
        // The bottom divider is hidden only on the last row: with three users, rows 0 and 1 show
        // it and row 2 does not.
        convertView.findViewById(R.id.id_bottom_divider).setVisibility(position != getCount() -1 ? View.VISIBLE : View.INVISIBLE);
        ImageView headImage = (ImageView) convertView.findViewById(R.id.img_friend_blacklist_head);

        // Integer.MAX_VALUE is passed as both size bounds to the image loader, with
        // default_user_bg as the fallback.
        ImageUtils.loadImageSized(headImage, user.getPic(), Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.default_user_bg);
        TextView nameText = (TextView) convertView.findViewById(R.id.txt_friend_blacklist_name);
        nameText.setText(user.getNickName());

        // The listener is attached again on every bind, so a recycled row acts on the user it now
        // shows.
        convertView.findViewById(R.id.A071b001).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StandardDialog dialog = new StandardDialog(context);
                dialog.setMainContentText(R.string.im_apply_remove_black_title);
                dialog.setConfirmText(R.string.ok);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeFromBlackList(user, position);
                    }
                });
                dialog.show();
            }
        });

        return convertView;
    }

    private void removeFromBlackList(final BlackListResult.User user, final int position) {
        // The same access token goes both into the request and into enqueue.
        FriendAPI.removeFromBlacklist(UserUtils.getAccessToken(), user.getId()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                // Removal uses the user object captured at bind time rather than the position, so
                // indexes shifted by an earlier removal cannot remove the wrong entry.
                if (blackListResult.getData().getUserList().size() > 0) {
                    blackListResult.getData().getUserList().remove(user);
                }
                // The list redraws on every success, even when it was already empty.
                notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                // If handleResultCode returns true, the generic failure toast is skipped.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    PromptUtils.showToast(R.string.job_failed);
                }
            }
        });
    }
}
