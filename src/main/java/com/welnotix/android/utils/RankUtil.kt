/*
 * Maps rank positions and ExpenseType values to what rank lists display: text colours, background
 * and crown drawables, and hint or footer strings. Several functions are aliases. getRankColor and
 * its Int extension both delegate to colorForRank, and both getFooterText forms delegate to
 * rankHint. The extension versions carry @JvmName because each would otherwise compile to the same
 * static JVM signature as its top-level twin. coloredText is separate from the rank tables and
 * wraps a whole message in one foreground colour span.
 */
package com.welnotix.android.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.welnotix.android.cloudapi.config.ExpenseType
import com.elvedor.android.R

@ColorInt
fun Int.colorForRank(): Int = when (this) {
  1 -> Color.parseColor("#ffd49a47")
  2 -> Color.parseColor("#ff9286c4")
  3 -> Color.parseColor("#ffd57d6e")
  else -> {
    Color.parseColor("#ff999999")
  }
}

@ColorInt
fun getRankColor(rank: Int): Int = rank.colorForRank()

@ColorInt
@JvmName("rankColorOf")
fun Int.getRankColor(): Int = colorForRank()

@DrawableRes
fun rankBackground(type: ExpenseType): Int = when (type) {
  ExpenseType.WEEK, ExpenseType.HISTORY_LASTWEEK -> R.drawable.champion_week_bg
  ExpenseType.SOCIETY_LAST, ExpenseType.SOCIETY_CURRENT -> R.drawable.sociaty_champion_week_bg
  else -> R.drawable.champion_month_bg
}

@ColorInt
fun rankColor(type: ExpenseType): Int = when (type) {
  ExpenseType.WEEK, ExpenseType.HISTORY_LASTWEEK -> Color.parseColor("#ff830040")
  ExpenseType.SOCIETY_LAST, ExpenseType.SOCIETY_CURRENT -> Color.parseColor("#ff07090d")
  else -> {
    Color.parseColor("#ff5b2163")
  }
}

/**
 * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
 * SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either end is not coloured.
 */
fun coloredText(message: String, color: String): SpannableStringBuilder?{
  return SpannableStringBuilder(message).apply {
    setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}

val POSITION_TIGTH_HINT = "位置稀缺，速来抢占"

val POSITION_HELP_HINT = "位置稀缺，助TA上榜"

val EMPTY_HINT = "空空如也"

/**
 * This when is used as a value and has no else, so it must list every ExpenseType constant. Adding
 * a constant to the enum breaks compilation until a branch is added here.
 */
fun hint(type: ExpenseType): String =
  when (type) {
    ExpenseType.LIVE -> POSITION_TIGTH_HINT
    ExpenseType.WEEK -> EMPTY_HINT
    ExpenseType.HISTORY_LASTWEEK -> EMPTY_HINT
    ExpenseType.MONTH -> EMPTY_HINT
    ExpenseType.HISTORY_LASTMONTH -> EMPTY_HINT
    ExpenseType.TOTAL -> POSITION_TIGTH_HINT
    ExpenseType.SOCIETY_CURRENT -> POSITION_TIGTH_HINT
    ExpenseType.SOCIETY_LAST -> EMPTY_HINT
    ExpenseType.LIVEAUDIENCE_RANK -> EMPTY_HINT
    ExpenseType.GUARDIAN_FOUR -> EMPTY_HINT
    ExpenseType.GUARDIAN_JYW -> POSITION_TIGTH_HINT
    ExpenseType.LOVE_RANK -> POSITION_TIGTH_HINT
    ExpenseType.MANAGE_RANK -> EMPTY_HINT
    ExpenseType.HOUR_RANK -> POSITION_HELP_HINT
    ExpenseType.ALLROOM_RANK -> POSITION_HELP_HINT
  }

val TOP5_TXT = "榜单只展示 TOP5 主播"
val TOP10_TXT = "榜单只展示 TOP10 用户"
val TOP20_TXT = "榜单只展示 TOP20 用户"
val BOTTOM_TXT = "我到底啦"

/**
 * Hint shown under a rank list of the given type; empty when none applies.
 */
fun rankHint(type: ExpenseType, orderBy: Int): String =
    when (type) {
      // orderBy is the list size. For example, 5 gives the scarce-position hint, 10 or more gives
      // TOP10_TXT, and 0 or a negative gives an empty string.
      ExpenseType.LIVE -> if(orderBy in 1..9) POSITION_TIGTH_HINT else if(orderBy >= 10) TOP10_TXT else ""
      ExpenseType.WEEK -> if(orderBy in 1..10) TOP10_TXT else  ""
      ExpenseType.HISTORY_LASTWEEK -> if(orderBy in 1..10) TOP10_TXT else  ""
      ExpenseType.MONTH -> if(orderBy in 1..10) TOP10_TXT else  ""
      ExpenseType.HISTORY_LASTMONTH -> if(orderBy in 1..10) TOP10_TXT else  ""
      ExpenseType.TOTAL -> if(orderBy in 1..9) POSITION_TIGTH_HINT else if(orderBy >= 10) TOP10_TXT else ""
      ExpenseType.SOCIETY_CURRENT -> if(orderBy in 1..9) POSITION_TIGTH_HINT else if(orderBy >= 10) TOP10_TXT else ""
      ExpenseType.SOCIETY_LAST -> if(orderBy in 1..10) TOP10_TXT else  ""
      // These types only show the bottom text once 8 or more entries are listed; shorter lists
      // show nothing.
      ExpenseType.LIVEAUDIENCE_RANK -> if(orderBy >= 8) BOTTOM_TXT else  ""
      ExpenseType.GUARDIAN_FOUR -> if(orderBy in 1..4) "榜单只展示上个月 TOP4 锦衣卫" else  ""
      ExpenseType.GUARDIAN_JYW -> if(orderBy >= 5) BOTTOM_TXT else  ""
      ExpenseType.LOVE_RANK -> if(orderBy in 1..19) POSITION_TIGTH_HINT else if(orderBy >= 20) TOP20_TXT else ""
      ExpenseType.MANAGE_RANK -> if(orderBy >= 8) BOTTOM_TXT else  ""
      ExpenseType.HOUR_RANK -> if(orderBy in 1..4) POSITION_HELP_HINT else if(orderBy >= 5) TOP5_TXT else ""
      ExpenseType.ALLROOM_RANK -> if(orderBy in 1..4) POSITION_HELP_HINT else if(orderBy >= 5) TOP5_TXT else ""
      else -> ""
    }


/**
 * Passes the list size as rankHint's orderBy.
 */
fun getFooterText(type: ExpenseType, size: Int): String = rankHint(type, size)

@JvmName("footerTextOf")
fun ExpenseType.getFooterText(size: Int): String = rankHint(this, size)

@DrawableRes
fun Int.crownIcon(): Int = when(this) {
  1 -> R.drawable.icon_crown_top1
  2 -> R.drawable.icon_crown_top2
  3 -> R.drawable.icon_crown_top3
  else -> R.drawable.transparent
}
