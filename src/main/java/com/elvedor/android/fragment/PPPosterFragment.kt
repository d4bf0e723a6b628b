/*
 * Fills a share poster with the item's picture, the item's avatar and a QR code for the share
 * download URL carrying the current user's id. captureView then renders the laid-out poster root
 * into a bitmap, and zoomImage rescales a bitmap to a target size.
 */
package com.elvedor.android.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.ImageView

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPPosterInfo
import com.elvedor.android.utils.ZXingUtils

import kotlinx.android.synthetic.main.item_share_poster.view.*

class PPPosterFragment : LocalFragment() {

    companion object{
        /**
         * Sets item directly on the new instance so onInitFastData can read it; if item is null,
         * null is passed to both image loads.
         */
        fun newInstance(it: PPPosterInfo): PPPosterFragment{
            return PPPosterFragment().apply {
                item = it
            }
        }
    }

    var item: PPPosterInfo? = null

    override fun getLayoutId(): Int = R.layout.item_share_poster

    override fun onInitFastData() {

        ImageUtils.loadImage(requireView().findViewById<RoundedImageView>(R.id.mIVPoster), item?.pic, R.drawable.img_room_def)
        ImageUtils.loadImage(requireView().findViewById<RoundedImageView>(R.id.mRIVAvatar), item?.avatar, R.drawable.app_icon)
        // QR code edge length relative to the screen width
        val size = (DisplayUtils.getScreenWidth() * 0.8 * 0.2329).toInt()
        // With a 1080 px wide screen, size is (1080 × 0.8 × 0.2329).toInt() = 201, so the QR
        // bitmap is 201 × 201 and encodes downloadShareUrl followed by the userId query parameter.
        val bitmap = ZXingUtils.createQrCodeBitmap(PPConstant.downloadShareUrl+"?userId=${UserUtils.getUserId()}", size, size, "UTF-8",
            "H", "0", Color.BLACK, Color.WHITE)
        requireView().findViewById<ImageView>(R.id.mIVMark).setImageBitmap(bitmap)
    }

    fun getCaptureView(): View{
        return requireView().mCLRootView
    }



    // The root view must already be laid out, because Bitmap.createBitmap throws for a zero width
    // or height. The white fill is drawn before the view, so transparent areas of the poster come
    // out white.
    fun captureView(): Bitmap{
        var bitmap: Bitmap = Bitmap.createBitmap(requireView().mCLRootView.width, requireView().mCLRootView.height,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        requireView().mCLRootView.draw(canvas)
        return bitmap
    }



    override fun onInitLazyData() {
    }

    fun zoomImage(
        bgimage: Bitmap,
        newWidth: Double,
        newHeight: Double
    ): Bitmap? { // 获取这个图片的宽和高
        val width = bgimage.width.toFloat()
        val height = bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率并缩放图片
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // Each scale factor is the target size divided by the source size. For example, a 400 ×
        // 200 bitmap with a 200 × 200 target gets factors 0.5 and 1.0 and comes out 200 × 200.
        // Passing filter true to createBitmap smooths the resampling.
        matrix.postScale(scaleWidth, scaleHeight)
        val bitmap = Bitmap.createBitmap(
            bgimage, 0, 0, width.toInt(), height.toInt(),
            matrix, true
        )
        return bitmap
    }
}
