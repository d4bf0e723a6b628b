/*
 * Holds one shared set of resolved color ints for the current UI theme, created on first access
 * with the FullScreen theme applied. applyTheme reads every color from the app-wide context's
 * resources. It first sets values common to all themes, then overwrites or fills the
 * theme-specific ones in one branch per theme, and finally derives alias fields. It then pushes
 * the results into the static colors of MarqueeString and tells BaseChatString to update. Callers
 * read the public fields directly, so their values are only as current as the last applyTheme
 * call.
 */
package com.welnotix.android.theme_manager;

import android.content.Context;

import com.welnotix.android.Application;
import com.welnotix.android.widget.live.chat.spannable_string.BaseChatString;
import com.welnotix.android.widget.live.marquee.spannable_string.MarqueeString;
import com.elvedor.android.R;

/**
 * Description: 皮肤文字颜色
 */
public class ThemeColor {
    private static ThemeColor instance;
    /**
     * Null until the first applyTheme, so that first call never takes the early return.
     */
    private ThemeEnum theme;
    public int backgroundColor;
    public int overlayColor;
    public int titleColor;
    public int borderColor;
    public int systemColor;
    public int nameColor;
    public int superUserNameColor;
    public int chatNameColor;
    public int guardNameColor;
    public int announcementColor;
    public int marqueeColor;
    public int textColor;
    public int panelColor;
    public int hintColor;
    public int subHintColor;
    public int footerColor;
    public int inputHintColor;

    public static ThemeColor getInstance() {
        if (instance == null) {
            instance = new ThemeColor();
            // FullScreen matches neither named branch in applyTheme and so gets the
            // transparent-background colors.
            instance.applyTheme(ThemeEnum.FullScreen);
        }
        return instance;
    }

    public ThemeEnum getTheme() {
        return this.theme;
    }

    public void applyTheme(ThemeEnum theme) {
        // Re-applying the current theme returns before any resource reads and before
        // BaseChatString.updateTheme, so observers of those side effects see nothing.
        if (theme == this.theme) {
            return;
        }
        this.theme = theme;
        // Application.mContext must already be set before the first getInstance or applyTheme
        // call, since every color is read through it.
        Context context = Application.mContext;
        systemColor = context.getResources().getColor(R.color.color_mobile_system);
        nameColor = context.getResources().getColor(R.color.color_mobile_name);
        superUserNameColor = context.getResources().getColor(R.color.chat_super_user_name);
        guardNameColor = context.getResources().getColor(R.color.color_mobile_guard_name);
        announcementColor = context.getResources().getColor(R.color.color_mobile_system);
        marqueeColor = context.getResources().getColor(R.color.color_mobile_marquee);
        textColor = context.getResources().getColor(R.color.color_333333);
        panelColor = context.getResources().getColor(R.color.color_F4F3FA);
        footerColor = context.getResources().getColor(R.color.color_mobile_system);

        // The defaults above are partly replaced here: Black overrides textColor and panelColor,
        // and LightWhite overrides systemColor and nameColor. backgroundColor, overlayColor,
        // titleColor, borderColor and hintColor are only ever set inside these branches.
        if (ThemeEnum.Black == theme) {
            backgroundColor = context.getResources().getColor(R.color.color_2d2741);
            overlayColor = context.getResources().getColor(R.color.white_color_40);
            titleColor = context.getResources().getColor(R.color.white);
            borderColor = context.getResources().getColor(R.color.white_color_20p);
            textColor = context.getResources().getColor(R.color.white);
            panelColor = context.getResources().getColor(R.color.color_4E4A5F);
            hintColor = context.getResources().getColor(R.color.white_color_50);
        } else if (ThemeEnum.LightWhite == theme) {
            backgroundColor = context.getResources().getColor(R.color.color_F8FCFF);
            overlayColor = context.getResources().getColor(R.color.color_000000_40);
            titleColor = context.getResources().getColor(R.color.color_333333);
            borderColor = context.getResources().getColor(R.color.black_pure_color_20);
            systemColor = context.getResources().getColor(R.color.color_mobile_text);
            nameColor = context.getResources().getColor(R.color.color_mobile_name2);
            hintColor = context.getResources().getColor(R.color.color_333333_50);
        } else {
            backgroundColor = context.getResources().getColor(com.elvedor.android.R.color.transparent);
            overlayColor = context.getResources().getColor(R.color.white);
            titleColor = context.getResources().getColor(R.color.white);
            borderColor = context.getResources().getColor(R.color.white_color_20p);
            hintColor = context.getResources().getColor(R.color.white_color_50);
        }
        // Both hint variants always equal hintColor, so they change together with the theme.
        inputHintColor = subHintColor = hintColor;
        // MarqueeString's static colors are shared, so changing the theme recolors marquee text
        // globally. chatNameColor always mirrors nameColor.
        MarqueeString.nameColor = chatNameColor = nameColor;
        MarqueeString.textColor = systemColor;
        MarqueeString.giftColor = systemColor;
        MarqueeString.specialGiftColor = systemColor;

        // This runs after every field and MarqueeString color has been assigned, so it sees the
        // new theme's values.
        BaseChatString.updateTheme();
    }
}
