/*
 * Shows the result screen after a password was set, a password was changed, or the phone number
 * was changed. The type and new number come from the intent. initViewData picks the texts and, for
 * a phone change, reveals the number. The button only closes the screen, except after a password
 * change. There it logs the user out, broadcasts a LOGOUT command to the user-system module, and
 * may open the login entry before finishing.
 */
package com.welnotix.android.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

import java.util.HashMap;

public class ChangeSuccessAcitivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that callers use to pass the new phone number and one of the TYPE_
     * constants below.
     */
    public static String INTENT_PHONENUMBER_KEY = "intent_phonenumber_key" ;
    public static String INTENT_TYPE_KEY = "intent_type_key" ;

    public static final int TYPE_SET_PASSWORD = 1 ;
    public static final int TYPE_CHANGE_PASSWORD = 2 ;
    public static final int TYPE_CHANGE_PHONE = 3 ;

    private String mPhoneNumber;
    private int mType ;

    private TextView success_tv;
    private TextView detail_success_tv;
    private TextView new_phone;
    private Button close;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_success);
        success_tv = (TextView) findViewById(R.id.success_tv);
        detail_success_tv = (TextView) findViewById(R.id.detail_success_tv);
        new_phone = (TextView) findViewById(R.id.new_phone);
        close = (Button) findViewById(R.id.detail_success_btn);
        close.setOnClickListener(this);
        mPhoneNumber = getIntent().getStringExtra(INTENT_PHONENUMBER_KEY);
        // A missing type gives 0, which matches no case in initViewData. The layout's own texts
        // then stay, and the button just closes.
        mType = getIntent().getIntExtra(INTENT_TYPE_KEY,0);
        initViewData();
    }

    private void initViewData(){
        switch (mType) {
            case TYPE_SET_PASSWORD:
                success_tv.setText("设置成功！");
                detail_success_tv.setText("密码设置成功，您也可以使用手机号+密码的方式进行登录");
                close.setText("确认");
                break;
            case TYPE_CHANGE_PASSWORD:
                success_tv.setText("修改成功！");
                detail_success_tv.setText("密码修改成功，您需要重新登录");
                close.setText("重新登录");
                break;
            case TYPE_CHANGE_PHONE:
                success_tv.setText("变更成功！");
                detail_success_tv.setText("您账户现在关联的新手机号为");
                // Only this case shows the number. If the extra was absent, mPhoneNumber is null
                // here.
                new_phone.setText(mPhoneNumber);
                new_phone.setVisibility(View.VISIBLE);
                close.setText("确认");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.detail_success_btn){
            // The local logout comes first, then the LOGOUT command, so any module reacting to the
            // command sees the user already logged out.
            if(mType ==  TYPE_CHANGE_PASSWORD){
                UserUtils.logout();

                CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM);
                goToLoginActivity();
                this.finish();
            }else {
                this.finish();
            }
        }
    }

    private void goToLoginActivity(){
        final HashMap<String, String> map = Cache.getPropertiesList();
        // Opens the login entry only when the cached property is missing or "0". For any other
        // value, the screen just finishes after the logout, with no login screen started.
        if(map.get("enter_without_login") == null || "0".equals(map.get("enter_without_login"))){
            startActivity(new Intent(this, EntryLoginActivity.class));
        }
    }
}
