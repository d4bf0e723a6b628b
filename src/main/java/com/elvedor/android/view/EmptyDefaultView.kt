/*
 * Empty-state placeholder: a transparent, centred vertical layout that holds an image, a message
 * and an optional action text. Its layout is inflated directly into this view, and each part is
 * set through its own setter.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.elvedor.android.databinding.LayoutEmptyDefaultBinding

class EmptyDefaultView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): LinearLayout(context,attrs){

    private val binding = LayoutEmptyDefaultBinding.inflate(LayoutInflater.from(context),this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ColorDrawable(Color.TRANSPARENT)
    }

    fun setEmptyText(text:String){
        binding.textEmpty.text = text
    }

    fun setEmptyImg(@DrawableRes img:Int){
        binding.ivEmpty.setImageResource(img)
    }

    /**
     * Takes the top margin in pixels; assigning the layout params back makes the image move on the
     * next layout pass.
     */
    fun setVerticalLocation(marginTop:Int){
        (binding.ivEmpty.layoutParams as LayoutParams).apply {
            topMargin = marginTop
            binding.ivEmpty.layoutParams = this
        }
    }

    /**
     * Makes the action text visible and sets its listener; nothing here hides it again.
     */
    fun setMoreAction(actionName:String ,onclick: OnClickListener){
        binding.textMore.apply {
            visibility = View.VISIBLE
            text = actionName
            setOnClickListener(onclick)
        }
    }

}
