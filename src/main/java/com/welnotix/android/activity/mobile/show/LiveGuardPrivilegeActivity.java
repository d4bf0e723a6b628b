/*
 * Displays the guard privilege layout with no action bar and closes when its back view is tapped.
 */
package com.welnotix.android.activity.mobile.show;

import android.os.Bundle;
import android.view.View;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class LiveGuardPrivilegeActivity extends ActionBarActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_privilege_layout);
        hideActionBar();
        // onClick checks this same id, so changing one means changing both.
        findViewById(R.id.A091b001).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.A091b001) {
            finish();
        }
    }
}
