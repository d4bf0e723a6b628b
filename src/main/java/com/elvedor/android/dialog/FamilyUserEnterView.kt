/*
 * Shows a room entry message in one of two ways, chosen by the message's effect_type. The three
 * LEVEL values show a title-prefixed line over an SVGA background loaded from the message url, and
 * any other value shows the plain text view. setData picks the branch and hides the other view.
 * setSvgaUrl decodes the animation asynchronously and sets isLoad only on success. stopSvga reads
 * isLoad, so it stops the animation only once something has loaded.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PPSeMessage
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import java.net.URL

class FamilyUserEnterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :FrameLayout(context,attrs){
    /**
     * Becomes true only in a successful decode callback, and stopSvga resets it after stopping.
     */
    private var isLoad=false
    private val defaultEnterText:TextView
    private val nobilityLayout:FrameLayout
    private val nobilitySvga:SVGAImageView
    private val nobilityText:TextView
    init {
       LayoutInflater.from(context).inflate(R.layout.layout_family_user_enter_pop,this,true)
       var defaultEnterText=findViewById<TextView>(R.id.text_default_user_enter)
       var nobilityLayout=findViewById<FrameLayout>(R.id.fl_nobility_user_enter)
       var nobilitySvga=findViewById<SVGAImageView>(R.id.svga_bg_nobiliy)
       var nobilityText=findViewById<TextView>(R.id.text_nobility)
        this.defaultEnterText=defaultEnterText
        this.nobilityLayout=nobilityLayout
        this.nobilitySvga=nobilitySvga
        this.nobilityText=nobilityText
    }
    fun setData(message: PPSeMessage){
        val text:String=message.text?:""
       // The three LEVEL branches differ only in the title prefix. Any other effect_type, or no
       // match at all, falls through to the plain-text branch.
       if (message.effect_type.equals("LEVEL_1")){
           nobilityLayout.visibility=VISIBLE
           defaultEnterText.visibility=GONE
           setNobilityText("子爵 ",text)
           setSvgaUrl(message.url)
       }else if (message.effect_type.equals("LEVEL_2")){
           nobilityLayout.visibility=VISIBLE
           defaultEnterText.visibility=GONE
           setNobilityText("伯爵 ",text)
           setSvgaUrl(message.url)
       }else if (message.effect_type.equals("LEVEL_3")){
           nobilityLayout.visibility=VISIBLE
           defaultEnterText.visibility=GONE
           setNobilityText("公爵 ",text)
           setSvgaUrl(message.url)
       }
        else{
           nobilityLayout.visibility=GONE
           defaultEnterText.visibility=VISIBLE
           // This sets message.text directly, not the empty-string fallback held in text.
           defaultEnterText.text=message.text
       }
    }
    fun stopSvga(){
        if (isLoad){
            nobilitySvga.stopAnimation();
            isLoad=false
        }
    }
    private fun setSvgaUrl(url:String?){
        // A null or empty url returns early, so nobilitySvga keeps whatever drawable it had from
        // an earlier message.
        if (url.isNullOrEmpty()) return
        // The result arrives through the callback, not on return. onError does nothing, so isLoad
        // keeps its previous value when decoding fails.
        SVGAParser.shareParser().decodeFromURL(URL(url),object :SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                var drawable= SVGADrawable(videoItem)
                nobilitySvga.setImageDrawable(drawable)
                isLoad=true
            }

            override fun onError() {

            }
        })
    }
    /**
     * Only the title is colored. The span covers the whole title, for example 0 to 3 for a
     * three-character prefix, and the appended text stays unstyled.
     */
    private fun setNobilityText(title:String,text:String){
        val stringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString(title)
        val span = ForegroundColorSpan(Color.parseColor("#FFF84E"))
        spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(spannableString)
        stringBuilder.append(text)
        nobilityText.text=stringBuilder
    }
}
