/*
 * Rules dialog whose only interaction is a close button bound through ButterKnife.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class GameTvRuleDialog extends BaseDialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    Unbinder unbinder;

    public GameTvRuleDialog(Context context) {
        super(context, R.layout.game_tv_rule, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        // Binding again on show restores the close click after an earlier dismiss unbound it, so
        // the dialog can be shown more than once.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is nulled after use so a second dismiss does not call unbind on cleared
        // bindings, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.ivClose)
    public void onClick() {
        dismiss();
    }
}
