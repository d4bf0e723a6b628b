/*
 * Shows one confirmation dialog for removing a followed star, with the prompt text on the first
 * line and the nickname in bold below it. Confirming shows a toast and runs a delete-favorite
 * command carrying the star id through the shared command center. A static flag stops a second
 * dialog from opening while one is showing, and the dismiss listener clears it.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;

public class RemoveFavoriteStarDialog {

    /**
     * Shared by all callers: it is set after show() and cleared only by that dialog's dismiss
     * listener, so repeated taps open at most one dialog.
     */
    private static boolean mIsExist = false;

    public static void show(Context context, String nickname, final long id) {
        if (mIsExist)
            return;
        StandardDialog dialog = new StandardDialog(context);
        String content = context.getString(R.string.cancel_star_prompt);
        SpannableString msp = new SpannableString(content + "\n" + nickname);
        // The bold span runs from content.length() to the end, so it covers the newline and the
        // nickname; e.g. a 10-char prompt and a 4-char nickname give length 15 and bold range [10,
        // 15).
        msp.setSpan(new StyleSpan(Typeface.BOLD), content.length(), msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setMainContentText(msp);
        dialog.setConfirmText(context.getString(R.string.unfollow));
        dialog.setCancelText(context.getString(R.string.maintain_follow));
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 点击【取消关注】
                PromptUtils.showToast(R.string.unfollow);
                // The command carries only the id; cancelling adds no listener and just lets the
                // dialog close.
                CommandCenter.getInstance().execute(new Command(CommandID.DEL_FAV_STAR, id));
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
