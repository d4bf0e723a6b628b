/*
 * Lets the user switch three notification settings, each a CheckBox whose value is saved under its
 * own Preferences key. Clicking a row only flips its CheckBox; the resulting onCheckedChanged
 * callback then shows a toast and writes the new value, so row clicks and direct box taps follow
 * the same save path. Two of the rows also send an analytics event.
 */
package com.welnotix.android.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welnotix.android.activity.base.BaseTitleBarActivity;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class SettingsMessageNotifyActivity extends BaseTitleBarActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener {
    private CheckBox mStarNotifyCheckBox;
    private CheckBox mNewMessageSystemNotifySwitcherCheckBox;
    private CheckBox mPrivatePushCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_notify_setting);

        findViewById(R.id.A072b001).setOnClickListener(this);
        findViewById(R.id.A072b002).setOnClickListener(this);

        findViewById(R.id.layoutPrivatePush).setOnClickListener(this);

        mStarNotifyCheckBox = (CheckBox) findViewById(R.id.A072b003);
        // Initial states are set before the listener is attached, so loading the screen neither
        // shows toasts nor rewrites the stored values; the two preference reads default to on when
        // nothing is stored.
        mStarNotifyCheckBox.setChecked(Preferences.getBoolean("favorite_star_online_hint", true));
        mStarNotifyCheckBox.setOnCheckedChangeListener(this);

        mNewMessageSystemNotifySwitcherCheckBox = (CheckBox) findViewById(R.id.A072b004);
        // This box's initial state comes from ShowConfig rather than a direct Preferences read,
        // though changes are saved under "new_message_system_notify".
        mNewMessageSystemNotifySwitcherCheckBox.setChecked(ShowConfig.isMessageNotifyEnabled());
        mNewMessageSystemNotifySwitcherCheckBox.setOnCheckedChangeListener(this);

        mPrivatePushCheckBox = ((CheckBox) findViewById(R.id.checkBoxPrivatePush));
        mPrivatePushCheckBox.setChecked(Preferences.getBoolean("HAS_OPEN_PRIVATE_PUSH", true));
        mPrivatePushCheckBox.setOnCheckedChangeListener(this);

    }

    @Override
    public void onClick(final View v) {
        // Each row flips its box, which fires onCheckedChanged; only the star and friend-request
        // rows also log an analytics event.
        switch (v.getId()) {
            case R.id.layoutPrivatePush:
                mPrivatePushCheckBox.setChecked(!mPrivatePushCheckBox.isChecked());
                break;
            case R.id.A072b001: //收藏明星上线通知
                mStarNotifyCheckBox.setChecked(!mStarNotifyCheckBox.isChecked());

                MobclickAgent.onEvent(this, "", UmengConfig.SettingsPageItem.STAR_NOTIFY.getValue());
                break;

            case R.id.A072b002://添加好友请求通知
                mNewMessageSystemNotifySwitcherCheckBox.setChecked(!mNewMessageSystemNotifySwitcherCheckBox.isChecked());

                MobclickAgent.onEvent(this, "", UmengConfig.SettingsPageItem.FRIEND_REQUEST_MUTE.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Keys written here must match the keys read in onCreate, or the saved choice will not be
        // restored on the next visit.
        switch (buttonView.getId()) {
            case R.id.checkBoxPrivatePush:
                PromptUtils.showToast(isChecked ? R.string.private_push_notify_on : R.string.private_push_notify_off);
                Preferences.getEditor().putBoolean("HAS_OPEN_PRIVATE_PUSH", isChecked).apply();
                break;
            case R.id.A072b003:
                PromptUtils.showToast(isChecked ? R.string.favorite_stars_notify_opened : R.string.favorite_stars_notify_closed);
                Preferences.getEditor().putBoolean("favorite_star_online_hint", isChecked).apply();
                break;
            case R.id.A072b004:
                PromptUtils.showToast(isChecked ? R.string.new_message_system_notify_on : R.string.new_message_system_notify_off);
                Preferences.getEditor().putBoolean("new_message_system_notify", isChecked).apply();
                break;
            default:
                break;
        }
    }
}
