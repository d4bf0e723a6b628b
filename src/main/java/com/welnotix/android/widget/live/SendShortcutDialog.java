/*
 * Shows a dialog that adds a shortcut to the live room and lets the user choose the shortcut's
 * label, with the anchor's name shown as label and hint. On confirm, Glide loads the stream
 * picture as a bitmap at the icon size from ShowConfig. Once the bitmap arrives, ShortCutUtils
 * creates a shortcut that opens BroadCastRoomActivity with the typed label. The dialog records an
 * analytics event and closes right away, without waiting for the image.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.utils.ShortCutUtils;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

public class SendShortcutDialog extends StandardDialog {
    private static final String TAG = "SendShortcutDialog";

    public SendShortcutDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        final Context context = getContext();
        // Without the room star result the dialog is not shown; only a toast appears.
        if (LiveCommonData.getRoomStarResult() == null) {
            PromptUtils.showToast(context.getString(R.string.requesting_star_info));
            return;
        }

        setConfirmText(R.string.done);
        // Auto-dismiss is off, so the confirm and cancel listeners each call dismiss() themselves.
        setAutoDismiss(false);
        View view = View.inflate(context, R.layout.layout_setting_nickname, null);
        String originNickText = LiveCommonData.getAnchorName();

        TextView nickTitleView = (TextView) view.findViewById(R.id.id_nickname_title);
        nickTitleView.setText(context.getString(R.string.send_shortcut_title));
        TextView originNickView = (TextView) view.findViewById(R.id.id_origin_nickname);
        originNickView.setText(originNickText);

        final EditText editText = (EditText) view.findViewById(R.id.id_new_nickname_edittext);
        // The field starts empty and only hints the anchor's name, so confirming without typing
        // passes an empty string as the label.
        editText.setHint(originNickText);

        setCustomContent(view);

        setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc016b002");
                InputMethodUtils.hideKeyboard(editText);
                // The image callback captures this value, so the label is the text at the moment
                // of the click.
                String modifyText = editText.getText().toString();
                //新增本地快捷方式图标
                GlideApp.with(context).asBitmap()
                        .load(LiveCommonData.getStreamPic())
                        .override(ShowConfig.getIconWidth(), ShowConfig.getIconHeight())
                        .into(new SimpleTarget<Bitmap>() {

                            // Runs after the load finishes, possibly after the dialog is already
                            // gone; if the load fails this is never called and no shortcut is
                            // added.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Skips a bitmap that has already been recycled, so no shortcut is
                                // built from it.
                                if (!resource.isRecycled()) {
                                    ShortCutUtils.addLiveShortcut(context, resource, BroadCastRoomActivity.class, modifyText);
                                }
                            }
                        });
                // Records the add-shortcut menu item as an analytics event, then closes the dialog
                // without waiting for the image.
                MobclickAgent.onEvent(context,"直播间顶部弹窗点击状况", UmengConfig.LiveRoomPopMenuItem.ADD_SHORTCUT.getValue());
                dismiss();
            }
        });
        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(view, "Atc016b001");
                // Cancel hides the keyboard and closes the dialog itself, since auto-dismiss is
                // off.
                InputMethodUtils.hideKeyboard(editText);
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Covers every dismissal, including paths that bypass the two buttons.
                InputMethodUtils.hideKeyboard(editText);
            }
        });

        super.show();
    }

}
