/*
 * Static helpers that show one of two StandardDialog prompts: one confirms an unfollow of a room,
 * the other suggests following the current room. Both share one static flag, so only one such
 * prompt is open at a time. Each dialog's dismiss listener clears the flag, and each action button
 * sends its follow change through CommandCenter.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;

/**
 * 直播间取消收藏提示
 */
public class RemoveFavoriteRoomDialog {
    /**
     * True from the moment show() returns until that dialog's dismiss listener runs. While it is
     * true, both methods return without showing anything.
     */
    private static boolean mIsExist = false;

    public static void show(Context context, String starName, long roomId) {
        if (mIsExist) {
            return;
        }
        StandardDialog dialog = new StandardDialog(context);
        String cancelFavoriteTitle = context.getString(R.string.cancel_star_prompt);
        // The star name goes on its own line and is bolded from the end of the title to the end of
        // the text. For example, a 6-character title with "Ann" gives a span from 6 to 10,
        // covering the newline and the name.
        SpannableString spannableString = new SpannableString(cancelFavoriteTitle + "\n" + starName);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), cancelFavoriteTitle.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setMainContentText(spannableString);
        // Confirm keeps the follow and only shows a toast. Cancel is the button that unfollows,
        // sending DEL_FAV_STAR with roomId.
        dialog.setConfirmText(context.getString(R.string.maintain_follow));
        dialog.setCancelText(context.getString(R.string.unfollow));
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptUtils.showToast(R.string.maintain_follow);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommandCenter.getInstance().execute(new Command(CommandID.DEL_FAV_STAR, roomId));
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc074b001");
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIsExist = false;
                // Tracks Atc074b002 on every dismissal, whatever closed the dialog.
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc074b002");
            }
        });
        dialog.show();
        mIsExist = true;
        SensorsUtils.getInstance().trackScreenStart("Atc074");
    }

    public static void hintFavoriteRoom(Context context) {
        if (mIsExist) {
            return;
        }
        StandardDialog dialog = new StandardDialog(context);
        // Outside touches cannot close this prompt. Confirm sends ADD_FAV_STAR with the current
        // room's data from LiveCommonData and a new Finance, and cancel has no listener of its
        // own.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMainContentText(new SpannableString(context.getString(R.string.hint_user_favorite_room_prompt)));
        dialog.setConfirmText(context.getString(R.string.follow_fav));
        dialog.setCancelText(context.getString(R.string.cancle_text));
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, context, LiveCommonData.getStarId(),
                        LiveCommonData.getAnchorName(), LiveCommonData.getDefaultPicUrl(), LiveCommonData
                                .getStreamPic(), LiveCommonData.getApiType(), LiveCommonData.getStarFollowersCount(), LiveCommonData
                        .isVisible(), new Finance()));
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIsExist = false;
            }
        });
        dialog.show();
        mIsExist = true;
    }
}
