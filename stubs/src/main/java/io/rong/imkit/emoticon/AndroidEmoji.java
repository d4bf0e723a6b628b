/* Stand-in for the IM UI kit (io.rong.imkit.emoticon): emoji text helpers; the system font draws emoji, so text passes through as spannable. */
package io.rong.imkit.emoticon;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class AndroidEmoji {
    /** The text as a spannable (emoji are drawn by the system font). */
    public static SpannableStringBuilder ensure(String input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }

    public static Spannable ensure(Spannable input) {
        return input;
    }

    /** Emoji stay as text characters, so the text is returned unchanged. */
    public static SpannableStringBuilder replaceEmojiWithText(SpannableStringBuilder input) {
        return input;
    }
}
