/*
 * Shows a notice text in a dialog that ignores outside touches and closes only through its close
 * icon or the back key; ButterKnife binds both views in the constructor.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class AudioRoomNoticeDlg extends BaseDialog {

    @BindView(R.id.notice_info)
    TextView mNotice;
    @BindView(R.id.close)
    ImageView mClose;

    private String notice;

    public AudioRoomNoticeDlg(Context context) {
        super(context, R.layout.audio_room_notice_dlg);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The text views are bound by the constructor, so this can be called at any time after
     * construction; the text is shown immediately.
     */
    public void setNotice(String notice) {
        this.notice = notice;
        mNotice.setText(notice);
    }

    @OnClick({R.id.close})
    public void onClick(View view) {
        // The view is compared by identity with the bound close icon, so clicks routed here from
        // any other view are ignored.
        if (view == mClose) {
            dismiss();
        }
    }

}
