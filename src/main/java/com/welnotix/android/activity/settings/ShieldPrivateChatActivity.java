/*
 * Settings screen where the user selects at most one of five private-chat filters, saved as a
 * single int under the preference key shield_private_chat_type. onCreate wires every option row
 * and the back arrow to onClick, caches the five check-mark icons, then calls initSelectedState to
 * mark the option that the stored value names. Each click reads the stored value fresh and toggles
 * the tapped option: it writes 0 if that option was already stored, or stores the option's type
 * otherwise. It then redraws the icons to match, and each tap also sends an analytics
 * element-click event.
 */
package com.welnotix.android.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.config.ShieldPrivateChatType;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class ShieldPrivateChatActivity extends ActionBarActivity implements View.OnClickListener {
    /**
     * The five check-mark icons mirror the stored selection. They are assigned in onCreate and
     * must be set before onClick or initSelectedState writes into them.
     */
    private ImageView mShieldAllIv = null;
    private ImageView mShieldWithoutStarIv = null;
    private ImageView mShieldBelowFiveRichIv = null;
    private ImageView mShieldBelowProvincialGraduateIv = null;
    private ImageView mShieldBelowGrandCoordinatorsIv = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shield_private_chat_layout);
        // Clicks are taken by the row views, not by the icons; the icons only show the current
        // state.
        findViewById(R.id.shield_all_view).setOnClickListener(this);
        findViewById(R.id.shield_without_star_view).setOnClickListener(this);
        findViewById(R.id.shield_below_five_rich_view).setOnClickListener(this);
        findViewById(R.id.shield_below_provincial_graduate_view).setOnClickListener(this);
        findViewById(R.id.shield_below_grand_coordinators_view).setOnClickListener(this);
        findViewById(R.id.img_abc_back).setOnClickListener(this);

        // These lookups must happen before initSelectedState on the next lines, which sets
        // drawables on these icons.
        mShieldAllIv = (ImageView) this.findViewById(R.id.shield_all_iv);
        mShieldWithoutStarIv = (ImageView) this.findViewById(R.id.shield_without_star_iv);
        mShieldBelowFiveRichIv = (ImageView) this.findViewById(R.id.shield_below_five_rich_iv);
        mShieldBelowProvincialGraduateIv = (ImageView) this.findViewById(R.id.shield_below_provincial_graduate_iv);
        mShieldBelowGrandCoordinatorsIv = (ImageView) this.findViewById(R.id.shield_below_grand_coordinators_iv);
        initSelectedState();
    }

    @Override
    public void onClick(View v) {
        // The value is read from preferences on every click rather than kept in a field, so the
        // toggle test compares against what was last written. For example, if the stored value
        // equals SHIELD_ALL's type and the user taps the first row, 0 is written. If another
        // option's type is stored, SHIELD_ALL's type replaces it.
        int type = Preferences.getInt("shield_private_chat_type", 0);
        if (v.getId() == R.id.shield_all_view) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b001");
            // Tapping the option that is already stored clears it. Only its own icon is reset,
            // because the select branches check one icon and uncheck the other four.
            if (type == ShieldPrivateChatType.SHIELD_ALL.getType()) {
                Preferences.getEditor().putInt("shield_private_chat_type", 0).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_unchecked);
            } else {
                // Selecting writes this option's type and redraws all five icons, so switching
                // from another option never leaves two checked.
                Preferences.getEditor().putInt("shield_private_chat_type", ShieldPrivateChatType.SHIELD_ALL.getType()).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_checked);
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_unchecked);
            }
        } else if (v.getId() == R.id.shield_without_star_view) {
            // Same toggle pattern as the first row, keyed to SHIELD_WITHOUT_STAR.
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b002");
            if (type == ShieldPrivateChatType.SHIELD_WITHOUT_STAR.getType()) {
                Preferences.getEditor().putInt("shield_private_chat_type", 0).apply();
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_unchecked);
            } else {
                Preferences.getEditor().putInt("shield_private_chat_type", ShieldPrivateChatType.SHIELD_WITHOUT_STAR.getType()).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_checked);
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_unchecked);
            }
        } else if (v.getId() == R.id.shield_below_five_rich_view) {
            // Same toggle pattern, keyed to SHIELD_BELOW_FIVE_RICH.
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b003");
            if (type == ShieldPrivateChatType.SHIELD_BELOW_FIVE_RICH.getType()) {
                Preferences.getEditor().putInt("shield_private_chat_type", 0).apply();
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_unchecked);
            } else {
                Preferences.getEditor().putInt("shield_private_chat_type", ShieldPrivateChatType.SHIELD_BELOW_FIVE_RICH.getType()).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_checked);
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_unchecked);
            }
        } else if (v.getId() == R.id.shield_below_provincial_graduate_view) {
            // Same toggle pattern, keyed to SHIELD_BELOW_PROVINCIAL_GRADUATE.
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b004");
            if (type == ShieldPrivateChatType.SHIELD_BELOW_PROVINCIAL_GRADUATE.getType()) {
                Preferences.getEditor().putInt("shield_private_chat_type", 0).apply();
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_unchecked);
            } else {
                Preferences.getEditor().putInt("shield_private_chat_type", ShieldPrivateChatType.SHIELD_BELOW_PROVINCIAL_GRADUATE.getType()).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_checked);
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_unchecked);
            }
        } else if (v.getId() == R.id.shield_below_grand_coordinators_view) {
            // Same toggle pattern, keyed to SHIELD_BELOW_GRAND_COORDINATORS.
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b005");
            if (type == ShieldPrivateChatType.SHIELD_BELOW_GRAND_COORDINATORS.getType()) {
                Preferences.getEditor().putInt("shield_private_chat_type", 0).apply();
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_unchecked);
            } else {
                Preferences.getEditor().putInt("shield_private_chat_type", ShieldPrivateChatType.SHIELD_BELOW_GRAND_COORDINATORS.getType()).apply();
                mShieldAllIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_unchecked);
                mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_checked);
            }
        } else if (v.getId() == R.id.img_abc_back) {
            // finish() only schedules the activity's teardown, so the tracking call after it still
            // runs.
            finish();
            SensorsAutoTrackUtils.getInstance().trackElementClick("A156b006");
        }
    }

    /**
     * Only the stored option's icon is set to checked; the other four keep whatever drawable the
     * layout gives them. A stored value matching none of the five types checks nothing.
     */
    private void initSelectedState() {
        int type = Preferences.getInt("shield_private_chat_type", 0);
        if (type == ShieldPrivateChatType.SHIELD_ALL.getType()) {
            mShieldAllIv.setImageResource(R.drawable.icon_item_checked);
        } else if (type == ShieldPrivateChatType.SHIELD_WITHOUT_STAR.getType()) {
            mShieldWithoutStarIv.setImageResource(R.drawable.icon_item_checked);
        } else if (type == ShieldPrivateChatType.SHIELD_BELOW_FIVE_RICH.getType()) {
            mShieldBelowFiveRichIv.setImageResource(R.drawable.icon_item_checked);
        } else if (type == ShieldPrivateChatType.SHIELD_BELOW_PROVINCIAL_GRADUATE.getType()) {
            mShieldBelowProvincialGraduateIv.setImageResource(R.drawable.icon_item_checked);
        } else if (type == ShieldPrivateChatType.SHIELD_BELOW_GRAND_COORDINATORS.getType()) {
            mShieldBelowGrandCoordinatorsIv.setImageResource(R.drawable.icon_item_checked);
        }
    }
}
