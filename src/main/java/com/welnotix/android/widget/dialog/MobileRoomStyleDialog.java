/*
 * Shows a full-width dialog pinned to the bottom of the screen, with three room-style rows: black,
 * white and night. The constructor sizes the window, wires the three row views to onClick, fills
 * in each row's icon and label, and highlights the style currently held in LiveCommonData. Tapping
 * a different row moves the highlight, stores the new RoomStyleType in LiveCommonData and
 * broadcasts IssueKey.UPDATE_STYLE so observers can restyle. The dialog stays open after a tap.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.config.RoomStyleType;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class MobileRoomStyleDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Bound for the loops in initUI and setSelect, which only have branches for indices 0 to 2; in
     * setSelect a larger value would leave view null and throw on the child lookup.
     */
    private final int MAX_ROOM_STYLE = 3;

    private Context mContext;

    public MobileRoomStyleDialog(Context context) {
        super(context, R.layout.mobile_room_style_dialog);
        // Needs the context to be an Activity, because setDialogAttributes casts it to reach the
        // WindowManager.
        setDialogAttributes(context);

        this.mContext = context;

        this.findViewById(R.id.A042b034).setOnClickListener(this);
        this.findViewById(R.id.A042b033).setOnClickListener(this);
        this.findViewById(R.id.A042b035).setOnClickListener(this);
        initUI();

        // The highlight index is the stored type's getValue(), so the right row lights up only
        // where those values equal the 0, 1 and 2 that onClick passes for black, white and night.
        setSelect(LiveCommonData.getRoomStyleType().getValue());
    }

    private void initUI() {
        // Every row reuses the child ids room_style_img and room_style_name_tv, so each lookup
        // goes through that row's view rather than the dialog.
        for (int i = 0; i < MAX_ROOM_STYLE; ++i) {
            if (i == 0) {
                View view = this.findViewById(R.id.A042b034);
                ImageView imageView = (ImageView) view.findViewById(R.id.room_style_img);
                imageView.setImageResource(R.drawable.icon_room_style_black);
                TextView textView = (TextView) view.findViewById(R.id.room_style_name_tv);
                textView.setText(mContext.getString(R.string.room_style_black));
            } else if (i == 1) {
                View view = this.findViewById(R.id.A042b033);
                ImageView imageView = (ImageView) view.findViewById(R.id.room_style_img);
                imageView.setImageResource(R.drawable.icon_room_style_white);
                TextView textView = (TextView) view.findViewById(R.id.room_style_name_tv);
                textView.setText(mContext.getString(R.string.room_style_white));
            } else if (i == 2) {
                View view = this.findViewById(R.id.A042b035);
                ImageView imageView = (ImageView) view.findViewById(R.id.room_style_img);
                imageView.setImageResource(R.drawable.icon_room_style_night);
                TextView textView = (TextView) view.findViewById(R.id.room_style_name_tv);
                textView.setText(mContext.getString(R.string.room_style_night));
            }
        }
    }

    private void setDialogAttributes(Context context) {
        WindowManager manager = ((Activity) context).getWindowManager();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the window to the full display width; with BOTTOM gravity it sits along the
        // bottom edge.
        params.width = manager.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        window.setAttributes(params);
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimationDialog);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch acts only when the tapped style differs from the stored one, so repeat taps
        // send no UPDATE_STYLE. The type is stored before the notification goes out, so observers
        // that read LiveCommonData see the new style.
        if (id == R.id.A042b034) {
            // 漆黑
            if (LiveCommonData.getRoomStyleType() != RoomStyleType.BLACK) {
                setSelect(0);
                LiveCommonData.setRoomStyleType(RoomStyleType.BLACK);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.UPDATE_STYLE);
            }
        } else if (id == R.id.A042b033) {
            if (LiveCommonData.getRoomStyleType() != RoomStyleType.WHITE) {
                setSelect(1);
                LiveCommonData.setRoomStyleType(RoomStyleType.WHITE);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.UPDATE_STYLE);
            }
        } else if (id == R.id.A042b035) {
            // 夜幕
            if (LiveCommonData.getRoomStyleType() != RoomStyleType.NIGHT) {
                setSelect(2);
                LiveCommonData.setRoomStyleType(RoomStyleType.NIGHT);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.UPDATE_STYLE);
            }
        }
    }

    /**
     * Gives row index the selection background and a visible room_style_index marker, and resets
     * every other row to transparent with the marker gone; an index outside 0 to 2 clears all
     * rows.
     */
    private void setSelect(int index) {
        for (int i = 0; i < MAX_ROOM_STYLE; ++i) {
            View view = null;
            if (i == 0) {
                view = this.findViewById(R.id.A042b034);
            } else if (i == 1) {
                view = this.findViewById(R.id.A042b033);
            } else if (i == 2) {
                view = this.findViewById(R.id.A042b035);
            }
            RelativeLayout imgBgRelative = (RelativeLayout) view.findViewById(R.id.room_style_img_bg);
            ImageView selectImg = (ImageView) view.findViewById(R.id.room_style_index);
            if (i == index) {
                imgBgRelative.setBackgroundResource(R.drawable.icon_room_style_select);
                selectImg.setVisibility(View.VISIBLE);
            } else {
                imgBgRelative.setBackgroundColor(Color.TRANSPARENT);
                selectImg.setVisibility(View.GONE);
            }
        }

    }
}
