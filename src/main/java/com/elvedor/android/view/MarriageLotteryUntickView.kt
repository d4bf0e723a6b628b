/*
 * Shows the detailed lottery card with type, sign, content, explanation and a rating of one to
 * five stars. The type text gets a vertical gradient shader, and the headings share the title
 * typeface. setLotteryData fills every text and then lights star images through setStar. The ok
 * and looking images only forward taps to the okClick and lookingClick listeners, which are read
 * at tap time and may be null.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.framework.utils.TypefaceUtils
import com.elvedor.android.R
import com.elvedor.android.bean.MarriageLotteryData
import com.elvedor.android.databinding.LayoutMarriageLotteryUntickBinding

class MarriageLotteryUntickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutMarriageLotteryUntickBinding.inflate(
        LayoutInflater.from(context), this
    )

    var okClick: OnClickListener? = null
    var lookingClick: OnClickListener? = null

    init {
        // The gradient height comes from the line height of textLotteryTitle, and past that height
        // CLAMP repeats the end colour.
        var shader = LinearGradient(
            0f, 0f, 0f,
            binding.textLotteryTitle.lineHeight.toFloat(),
            Color.parseColor("#9F1710"),
            Color.parseColor("#8A391B"),
            Shader.TileMode.CLAMP
        )
        binding.textLotteryType.paint.shader = shader
        binding.textLotteryType.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.textLotteryTitle.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.textLevelTitle.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.imageOk.setOnClickListener {
            okClick?.onClick(it)
        }
        binding.imageLooking.setOnClickListener {
            lookingClick?.onClick(it)
        }
    }


    fun setLotteryData(data: MarriageLotteryData) {
        binding.textLotteryType.text = data.type_str ?: ""
        binding.textLotteryTitle.text = data.sign ?: ""
        binding.textLotteryContent.text = data.text ?: ""
        binding.textLotteryDetail.text = data.explanation ?: ""

        // 设置星级
        setStar(data.star)

    }


    /**
     * Marks the leading star images as selected: a star of 3 sets imageLevel1 through imageLevel3
     * to the selected drawable. Values outside 1..5, including 0 and negatives, change nothing.
     * Images past the star count are not touched, so they keep whatever resource they already
     * show.
     */
    private fun setStar(star: Int) {
        var stars = arrayOf(
            binding.imageLevel1,
            binding.imageLevel2,
            binding.imageLevel3,
            binding.imageLevel4,
            binding.imageLevel5,
        )

        if (star > 0 && star <= 5) {
            for (index in 0 until star) {
                stars[index].setImageResource(R.drawable.ic_marriage_lottery_level_select)
            }
        }

    }

}
