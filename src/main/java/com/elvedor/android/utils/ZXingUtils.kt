/*
 * Renders text as a QR code bitmap with ZXing. Optional charset, error correction and margin hints
 * are collected, and the encoder turns the content into a bit matrix. Each matrix cell becomes
 * onColor or offColor in a row-major pixel array, and that array fills an ARGB_8888 bitmap. Null
 * or empty content, or a negative size, returns null instead.
 */
package com.elvedor.android.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object ZXingUtils {

    fun createQrCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        charset: String?,
        errorCorrection: String?,
        margin: String?,
        onColor: Int,
        offColor: Int
    ): Bitmap? {
        if (content == null || content.isEmpty()) {
            return null
        }
        if (width < 0 || height < 0) {
            return null
        }

        // Only WriterException is caught and turned into a null result; any other exception
        // reaches the caller.
        try {
            /*********************
             * 1.设置二维码相关配置
             */
            // 用于设置QR二维码参数
            val qrParam = Hashtable<EncodeHintType, Any>()

            // 设置编码格式
            if (!TextUtils.isEmpty(charset)) {
                // The cast cannot fail here, because the non-empty check above already ruled out
                // null.
                qrParam[EncodeHintType.CHARACTER_SET] = charset as String
            }

            // 设置QR二维码的纠错级别：L < M < Q < H
            if (!TextUtils.isEmpty(errorCorrection)) {
                qrParam[EncodeHintType.ERROR_CORRECTION] = errorCorrection as String
            }

            // 设置二维码边的空度
            if (!TextUtils.isEmpty(margin)) {
                qrParam[EncodeHintType.MARGIN] = margin as String
            }

            /***********************
             * 2.将配置参数传入到QRCodeWriter的encode方法生成bitMatrix(位矩阵)对象
             */
            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE,
                width, height, qrParam
            )

            /*************************
             * 3.创建像素数组,并根据bitMatrix(位矩阵)对象为数组元素赋颜色值
             */
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                for (x in 0 until width) {
                    // bitMatrix.get(x,y) 方法返回true是黑色色块，false是白色色块
                    if (matrix.get(x, y)) {
                        // The index is row times width plus column; for example, with width 300
                        // the cell at x 4, y 2 goes to index 604.
                        pixels[y * width + x] = onColor
                    } else {
                        pixels[y * width + x] = offColor
                    }
                }
            }

            /*************************
             * 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象
             */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // 像素数组中，点的排列按照从上到下、从左到右的顺序
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }
}
