/*
 * Turns HTML or plain text into TextView content with clickable links. Both text setters collect
 * the URLSpan objects in the spanned result, replace each one with a ShowURLSpan over the same
 * range and text, and install LinkMovementClickMethod so taps reach those spans. setLinkedText
 * also runs autolinking and emoticon loading first. The two split helpers cut a string at the last
 * occurrence of separators.
 */
package com.welnotix.android.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.LinkMovementClickMethod;
import com.welnotix.android.widget.ShowURLSpan;
import com.elvedor.android.R;

public class HtmlTextUtils {

    /**
     * Opaque dark grey in ARGB; setTextWithLinkColor passes it as the link colour.
     */
    private static final int linkColor = 0xFF404040;

    public static void setHtmlText(final TextView tv, final String html) {
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(tv.getContext(), tv);
        // Images in the HTML are resolved through HtmlImageGetter, which refreshes this TextView
        // as each one loads.
        Spanned sp = Html.fromHtml(html, htmlImageGetter, null);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sp);

        // Spans are read from sp, but positions and edits use ssb, which holds the same span
        // objects after the copy.
        final CharacterStyle[] spans = sp.getSpans(0, sp.length(),
                CharacterStyle.class);
        for (int i = 0; i < spans.length; i++) {
            if (spans[i] instanceof URLSpan) {
                final URLSpan url = (URLSpan) spans[i];
                final int start = ssb.getSpanStart(url);
                final int end = ssb.getSpanEnd(url);
                // Removing the old span first leaves ShowURLSpan as the only link on that range.
                ssb.removeSpan(url);
                ssb.setSpan(new ShowURLSpan(tv.getContext(), url.getURL(), ssb
                        .subSequence(start, end).toString()), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tv.setMovementMethod(LinkMovementClickMethod.getInstance());
        tv.setText(ssb);
    }

    public static void setTextWithLinkColor(final TextView tv, final String content) {
        setLinkedText(tv, content, linkColor);
    }

    public static void setLinkedText(final TextView tv, final String text, final int linkedTextColor) {
        // Null or empty text, as StringUtils decides, clears the view and skips link setup.
        if (StringUtils.isEmpty(text)) {
            tv.setText("");
            return;
        }

        tv.setAutoLinkMask(Linkify.WEB_URLS);
        //先设置一次文本，让系统生成链接的span
        tv.setText(text);

        CharSequence charSequence = tv.getText();
        final SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence);
        if (charSequence instanceof Spanned) {
            final Spanned sp = (Spanned) charSequence;
            //span设置
            final CharacterStyle[] spans = sp.getSpans(0, sp.length(),
                    CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] instanceof URLSpan) {
                    final URLSpan url = (URLSpan) spans[i];
                    final int start = ssb.getSpanStart(url);
                    final int end = ssb.getSpanEnd(url);
                    ssb.removeSpan(url);
                    ssb.setSpan(new ShowURLSpan(tv.getContext(), url.getURL(), ssb
                            .subSequence(start, end).toString()), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Emoticons are applied over the whole builder after the link spans have been replaced,
        // with the link colour passed along.
        EmoticonUtils.loadEmoticons(tv.getContext(), tv, ssb, 0, ssb.length(),
                linkedTextColor, R.array.all_expression, false);
        tv.setMovementMethod(LinkMovementClickMethod.getInstance());

        // Auto-linking is switched off before the final setText so that another Linkify pass does
        // not replace the spans built above.
        tv.setAutoLinkMask(0);
        tv.setText(ssb);
    }

    /**
     * 按两个分隔符最后出现的位置把字符串拆成三段，找不到的分隔符对应的段为"0"
     */
    public static String[] splitByLastDelimiters(String str, String separatorPlus,
                                                  String separatorMinus) {
        // Example with "+" and "-": for "a+1-2", the minus is at 3 so part 2 is "2", the plus is
        // at 1 so part 1 is "1", and part 0 is "a". For "abc" the result is "abc","0","0". If the
        // last plus comes after the last minus, substring throws and null is returned.
        try {
            String[] rtn = new String[3];
            int indexMinus = str.lastIndexOf(separatorMinus);
            int indexPlus = 0;
            // A separator at index 0 counts as absent, because the test is greater than zero.
            if (indexMinus > 0) {
                rtn[2] = str.substring(indexMinus + separatorMinus.length(), str.length());
            } else {
                rtn[2] = "0";
                indexMinus = str.length();
            }

            indexPlus = str.lastIndexOf(separatorPlus);

            if (indexPlus > 0) {
                rtn[1] = str.substring(indexPlus + separatorPlus.length(), indexMinus);
            } else {
                rtn[1] = "0";
                indexPlus = indexMinus;
            }
            rtn[0] = str.substring(0, indexPlus);
            return rtn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String[] splitOnLast(String str, String separator) {
        int indexMinus = str.lastIndexOf(separator);

        // Returns null when the separator is missing or starts the string; for example, "x.y.z"
        // with "." gives "x.y" and "z".
        if(indexMinus > 0) {
            return new String[] {str.substring(0, indexMinus), str.substring(indexMinus + separator.length(), str.length())};
        }

        return null;
    }
}
