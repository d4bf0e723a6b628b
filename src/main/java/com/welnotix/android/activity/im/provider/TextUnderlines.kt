package com.welnotix.android.activity.im.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Link spans of the message text keep working but are drawn without an underline: every URLSpan
 * in the text is swapped for one that switches the underline off. Plain text is left as it is.
 */
fun TextView.stripUnderlines() {
    val current = text ?: return
    val spannable: Spannable = current as? Spannable ?: SpannableString(current)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    if (spans.isEmpty()) return
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, flags)
    }
    if (current !is Spannable) text = spannable
}

private class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
