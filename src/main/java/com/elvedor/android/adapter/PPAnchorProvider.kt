/*
 * Binds one PickStarInfo row into pp_item_user: the avatar thumbnail, a name coloured by nobility,
 * the greeting state, an online icon, and an introduction whose brace-wrapped parts are coloured.
 * The friendType passed in by the adapter decides which counter text fills mTVLookNumber and which
 * highlight colour is used.
 */
package com.elvedor.android.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo

class PPAnchorProvider(val friendType: PPFRIENDTYPE) : BaseItemProvider<PickStarInfo>() {

    /**
     * This value must equal the listType the adapter returns for the rows this provider should
     * draw.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.pp_item_user

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        ImageUtils.loadImage(
            helper.getView<ImageView>(R.id.mIVPic),
            ImageUtils.thumbnail360Url(item.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        helper.setText(R.id.mTVName, item.nickname)

        // The name is red only when no_bility is set and differs from LEVEL_1's level; a null
        // no_bility or LEVEL_1 keeps the dark default colour.
        helper.setTextColor(
            R.id.mTVName, ContextCompat.getColor(
                context, if (item.no_bility != null && item.no_bility != NobilityLevel.LEVEL_1.level) {
                    R.color.color_E9383C
                } else {
                    R.color.color_333333
                }
            )
        )
        helper.getView<ImageView>(R.id.img_anchor_action)?.setSelected(item.say_hello ?: false)

        val img_online_status = helper.getView<ImageView>(R.id.mIVStatus)
        // Statuses 1 and 2 both show the idle icon; null and every other value show the offline
        // icon.
        when (item.online_status) {
            1, 2 -> img_online_status.setImageResource(R.drawable.pp_icon_in_leisure)
            else -> img_online_status.setImageResource(R.drawable.pp_icon_in_off_line)
        }

        // FIND, HIGH and NEW_PEOPLE show look_times with purple highlights; every other type shows
        // last_time_text with orange highlights.
        val colorVariousState = (friendType == PPFRIENDTYPE.FIND || friendType == PPFRIENDTYPE.HIGH || friendType == PPFRIENDTYPE.NEW_PEOPLE)
        if (colorVariousState) {
            helper.setText(R.id.mTVLookNumber, item.look_times)
        } else {
            helper.setText(R.id.mTVLookNumber, item.last_time_text)
        }

        // Parts wrapped in {} are highlighted; the braces themselves are not shown
        val sourceText = item.text ?: ""
        val text = sourceText.replace("{", "").replace("}", "")
        val spannableString = SpannableStringBuilder(text)

        // The match is non-greedy, so "{a}b{c}" yields two matches instead of one that spans both.
        val regex = Regex("\\{(.*?)\\}")
        val matches = regex.findAll(sourceText).toList()

        matches.forEach { match ->
            val span = match.value.replace("{", "").replace("}", "")
            // An empty "{}" would give a zero-length range, so it is skipped.
            if (span.isEmpty()) return@forEach
            // Offsets into the brace-free text come from counting the non-brace characters before
            // the match. For example, "a{bc}d{e}" becomes "abcde"; the second match starts at 6,
            // its prefix "a{bc}d" holds 4 such characters, so "e" spans 4 to 5.
            val index = sourceText.substring(0, match.range.first).count { it != '{' && it != '}' }
            val endIndex = index + span.length
            if (colorVariousState) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_605AFF
                        )
                    ),
                    index,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FF7930
                        )
                    ),
                    index,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


        }
        helper.setText(R.id.mTVIntroduce, spannableString)
    }
}
