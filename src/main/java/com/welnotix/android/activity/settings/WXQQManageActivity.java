/*
 * Shows a single contact card for either a WeChat helper account chosen from a list or a QQ group.
 * The card data arrives as a Serializable intent extra, with an optional title extra. onCreate
 * checks which kind it received and calls setWxUserLayout or setQQGroupLayout. Each of these fills
 * the same name, number and picture views and wires the copy button. onClick then puts the group
 * number or the WeChat id on the clipboard. The chosen WeChat account is remembered per user in
 * Cache, so later visits show the same one.
 */
package com.welnotix.android.activity.settings;

import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.data.NewUserGroup;
import com.welnotix.android.cloudapi.data.WXMaidInfo;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@EnableDragToClose()
public class WXQQManageActivity extends ActionBarActivity implements View.OnClickListener {
    /**
     * INTENT_KEY carries either a List of WxUsersBean or a QQGroup; INTENT_TITLE_KEY carries an
     * optional title string.
     */
    public static final String INTENT_KEY = "INTENT_KEY";
    public static final String INTENT_TITLE_KEY = "INTENT_TITLE_KEY";

    /**
     * Only one of these two fields is assigned in onCreate, depending on the extra's runtime type.
     */
    private WXMaidInfo.WxUsersBean mWxUsersBean;
    private NewUserGroup.QQGroup qqGroupBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_maid);

        String title;
        Serializable bean;
        if (!TextUtils.isEmpty(title = getIntent().getStringExtra(INTENT_TITLE_KEY))) {
            setTitle(title);
        }

        // finish() does not leave onCreate. A null extra still falls through, but null fails both
        // instanceof tests below, so no layout is built.
        if (null == (bean = getIntent().getSerializableExtra(INTENT_KEY))) {
            finish();
        }

        if (bean instanceof List) {
            List<WXMaidInfo.WxUsersBean> list = (List<WXMaidInfo.WxUsersBean>) bean;
            // An empty list closes the screen and returns before setWxUserLayout, whose
            // list.get(0) needs at least one element.
            if (list.isEmpty()) {
                finish();
                return;
            }

            setWxUserLayout(list);

        } else if (bean instanceof NewUserGroup.QQGroup) {
            qqGroupBean = (NewUserGroup.QQGroup) bean;

            if (TextUtils.isEmpty(qqGroupBean.getGroup_number())) {
                finish();
            }

            setQQGroupLayout();

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_copy_wx_number) {
            String text = "";

            // The group number takes precedence when both fields are set. If neither has a value,
            // the clipboard receives an empty string and the success toast still appears.
            if (qqGroupBean != null && !TextUtils.isEmpty(qqGroupBean.getGroup_number())) {
                text = qqGroupBean.getGroup_number();

            } else if (mWxUsersBean != null && !TextUtils.isEmpty(mWxUsersBean.getWx_id())) {
                text = mWxUsersBean.getWx_id();
            }

            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(text);

            PromptUtils.showLongToast("复制成功");
        }
    }

    public void setWxUserLayout(List<WXMaidInfo.WxUsersBean> list) {
        findViewById(R.id.id_wx_top_title).setVisibility(View.VISIBLE);

        // Reuse the maid already bound to this user; otherwise pick one at random and remember it.
        String cacheKey = ObjectCacheID.WX_MAID_ID_BIND_USER.name() + UserUtils.getUserId();
        // The key is the enum constant's name followed by the current user id, so each user keeps
        // a separate binding.
        String wxId = (String) Cache.get(cacheKey, null);

        // If the cached id is no longer in the list, mWxUsersBean stays null, and the block below
        // picks a new account and overwrites the cached id.
        if (!TextUtils.isEmpty(wxId)) {
            for (WXMaidInfo.WxUsersBean wxUsersBean : list) {
                if (wxUsersBean.getWx_id().equals(wxId)) {
                    mWxUsersBean = wxUsersBean;
                    break;
                }
            }
        }

        if (mWxUsersBean == null) {
            // Shuffling reorders the list that was passed in, so index 0 is a random member. For
            // example, with three accounts each has a one-in-three chance on a first visit.
            Collections.shuffle(list);
            mWxUsersBean = list.get(0);
            Cache.put(cacheKey, mWxUsersBean.getWx_id());
        }

        findViewById(R.id.id_copy_wx_number).setOnClickListener(this);

        ((TextView) findViewById(R.id.id_wx_name)).setText(mWxUsersBean.getWx_name());
        ((TextView) findViewById(R.id.id_wx_number)).setText(String.format("微信号：%s", mWxUsersBean.getWx_id()));
        ImageUtils.loadImage((ImageView) findViewById(R.id.id_wx_pic), mWxUsersBean.getWx_pic(), R.drawable.default_user_bg);

        ((TextView) findViewById(R.id.id_maid_info)).setText(Html.fromHtml("有趣的内容是您选择这里的理由；贴心的服务是您留在这里的原因。乐乐美女小管家给您最好的定制是服务，<font color='#795aed'>点击复制按钮</font>赶紧添加吧～"));
    }

    public void setQQGroupLayout() {
        // Reuses the WeChat card views: it hides the WeChat-only header and relabels the copy
        // button, whose click handler reads qqGroupBean first.
        findViewById(R.id.id_wx_top_title).setVisibility(View.GONE);

        findViewById(R.id.id_copy_wx_number).setOnClickListener(this);
        ((TextView) findViewById(R.id.id_copy_wx_number)).setText("复制QQ群号");

        ((TextView) findViewById(R.id.id_wx_name)).setText(qqGroupBean.getGroup_name());
        ((TextView) findViewById(R.id.id_wx_number)).setText(String.format("QQ群号：%s", qqGroupBean.getGroup_number()));
        ImageUtils.loadImage((ImageView) findViewById(R.id.id_wx_pic), qqGroupBean.getGroup_pic(), R.drawable.default_user_bg);

        ((TextView) findViewById(R.id.id_maid_info)).setText(Html.fromHtml("乐乐新手群成立啦，在这里可以结交到朋友，也可以快速了解乐乐平台，还有新手福利等着你哦！"));
    }
}
