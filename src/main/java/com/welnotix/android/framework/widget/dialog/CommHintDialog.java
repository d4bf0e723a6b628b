/*
 * A hint dialog with a title, an optional second line showing an ID, a positive button, and a
 * cancel button that is made visible only once it is given a listener. The two-argument and
 * three-argument constructors both delegate to the one-argument one, which inflates
 * layout_comm_hint and stops outside touches from closing the dialog, and then fill in the text
 * views. Neither button dismisses the dialog by itself, so the listeners passed in decide what a
 * click does.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.R;

public class CommHintDialog extends BaseDialog{

    public CommHintDialog(Context context) {
        super(context, R.layout.layout_comm_hint);
        setCanceledOnTouchOutside(false);
    }

    public void setPositiveClickListener(View.OnClickListener listener){
        findViewById(R.id.id_positive_button).setOnClickListener(listener);
    }

    public void setPositiveText(String text){
        ((TextView)findViewById(R.id.id_positive_button)).setText(text);
    }

    public void setCancelClickListener(View.OnClickListener listener){
        findViewById(R.id.id_cancel_button).setOnClickListener(listener);
        findViewById(R.id.id_cancel_button).setVisibility(View.VISIBLE);
    }

    public CommHintDialog(Context context, String title, String id) {
       this(context);
        ((TextView) findViewById(R.id.id_title1)).setText(title);
        ((TextView) findViewById(R.id.id_title2)).setText("您的么么ID：" +  id);
    }

    public CommHintDialog(Context context, String title) {
       this(context);
        ((TextView) findViewById(R.id.id_title1)).setText(title);
        // Without an ID, the second line is removed from the layout entirely.
        findViewById(R.id.id_title2).setVisibility(View.GONE);
    }
}
