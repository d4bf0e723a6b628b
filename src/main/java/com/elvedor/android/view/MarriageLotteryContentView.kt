/*
 * Shows a lottery result card: the title is painted with a vertical gradient and the title
 * typeface, and setLotteryData fills the title, sign and content from a MarriageLotteryData. Taps
 * on the two images go to whichever okClick or untickClick listener is set at tap time, so the
 * host can assign or swap listeners after construction.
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
import com.elvedor.android.bean.MarriageLotteryData
import com.elvedor.android.databinding.LayoutMarriageLotteryContentBinding

class MarriageLotteryContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutMarriageLotteryContentBinding.inflate(
        LayoutInflater.from(context), this
    )

    var okClick: OnClickListener? = null
    var untickClick: OnClickListener? = null

    init {
        // The gradient spans from the top of the title to one line height, and CLAMP keeps the end
        // colour for any text below the first line.
        var shader = LinearGradient(
            0f, 0f, 0f,
            binding.textLotteryTitle.lineHeight.toFloat(),
            Color.parseColor("#FFE6BF"),
            Color.parseColor("#FFB155"),
            Shader.TileMode.CLAMP
        )
        binding.textLotteryTitle.paint.shader = shader
        binding.textLotteryTitle.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.textLotterySign.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.imageOk.setOnClickListener {
            okClick?.onClick(it)
        }
        binding.imageLooking.setOnClickListener {
            untickClick?.onClick(it)
        }
    }


    /**
     * Null fields become empty strings, so text left from an earlier call is cleared rather than
     * kept.
     */
    fun setLotteryData(data: MarriageLotteryData) {
        binding.textLotteryTitle.text = data.type_str ?: ""
        binding.textLotterySign.text = data.sign ?: ""
        binding.textLotteryContent.text = data.text ?: ""
    }

}
