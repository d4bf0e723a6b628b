/*
 * Shows a help screen for sign-in trouble whose one wired entry opens ForgetPasswordActivity. The
 * title is bold at size 18, and the soft keyboard is hidden each time the screen resumes.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class GetDifficultActivity extends ActionBarActivity implements View.OnClickListener {
    private RelativeLayout find_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_difficult);
        find_password = (RelativeLayout) findViewById(R.id.A005b001);
        find_password.setOnClickListener(this);
        setTitleBold();
        setTitleSize(18);
    }

    @Override
    public void onClick(View v) {
        // Compares by reference with the view found in onCreate, so clicks on any other view are
        // ignored.
        if (v == find_password) {
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the password screen also closes the keyboard.
        InputMethodUtils.hideKeyboardFromActivity(this);
    }
}
