/*
 * Blurs a bitmap with a weighted sliding window in two separable passes. The row pass stores
 * blurred red, green and blue in r, g and b. The column pass reads those arrays and writes back
 * into pix, keeping each pixel's original alpha. A ring buffer of div entries holds the window,
 * and running sums are updated at each step rather than recomputed, so the cost per pixel does not
 * grow with the radius.
 */
package com.welnotix.android.utils;

import android.graphics.Bitmap;

public class FastBlur {

    /**
     * With canReuseInBitmap, the input must be mutable and is overwritten. Otherwise a mutable
     * copy is blurred, using ARGB_8888 when the input reports no config. A radius below 1 returns
     * null, after any copy has been made.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {


        Bitmap bitmap;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {

            Bitmap.Config config = sentBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            bitmap = sentBitmap.copy(config, true);
        }

        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Window width; radius 2 gives div 5.
        int div = radius + radius + 1;

        int r[] = new int[wh];
        int g[] = new int[wh];
        int b[] = new int[wh];
        int as[] = new int[Math.max(w, h)];

        // divsum is the total of the triangular weights, (radius+1)^2; for radius 2, the weights
        // 1,2,3,2,1 sum to 9. dv turns a weighted sum into its average. The largest sum, 255*9 =
        // 2295, stays below the table size 256*9 = 2304.
        int divsum = (div + 1) >> 1;
        divsum *= divsum;
        int temp = 256 * divsum;
        int dv[] = new int[temp];
        for (int i = 0; i < temp; i++) {
            dv[i] = (i / divsum);
        }

        // Ring buffer holding the window's RGB values; stackpointer marks the centre slot.
        int[][] stack = new int[div][3];
        int stackpointer;
        int stackstart;
        int[] sir;
        int rSum;
        int gSum;
        int bSum;
        int rOutSum;
        int gOutSum;
        int bOutSum;
        int rInSum;
        int gInSum;
        int bInSum;

        int p;
        int rbs;

        int r1 = radius + 1;

        int yi = 0;
        int yw = 0;


        for (int y = 0; y < h; y++) {
            rInSum = gInSum = bInSum = rSum = gSum = bSum = 0;
            rOutSum = gOutSum = bOutSum = 0;

            // Seeds the window for the row's first pixel, clamping columns left of 0 to 0 and
            // right of wm to wm. The centre and left half go into the out sums, the right half
            // into the in sums.
            for (int i = -radius; i <= radius; i++) {
                p = pix[(yi + Math.min(wm, Math.max(i, 0)))];
                sir = stack[i + radius]; // 存储了i窗口区域的RGB值
                sir[0] = (p & 0xFF0000) >> 16;
                sir[1] = (p & 0xFF00) >> 8;
                sir[2] = (p & 0xFF);
                rbs = r1 - Math.abs(i);
                rSum += sir[0] * rbs;
                gSum += sir[1] * rbs;
                bSum += sir[2] * rbs;
                if (i > 0) {
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                } else {
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                }
            }
            stackpointer = radius;

            for (int x = 0; x < w; x++) {

                r[yi] = dv[rSum];
                g[yi] = dv[gSum];
                b[yi] = dv[bSum];

                // Each step subtracts the outgoing half, reuses the leftmost slot for the new
                // right sample, adds the incoming half, then moves the centre.
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;

                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];

                rOutSum -= sir[0];
                gOutSum -= sir[1];
                bOutSum -= sir[2];

                // The next-sample column depends only on x, so it is computed on the first row and
                // reused. as is sized max(w,h) so both passes can use it.
                if (y == 0) {
                    as[x] = Math.min(x + radius + 1, wm);
                }
                p = pix[(yw + as[x])];

                sir[0] = (p & 0xFF0000) >> 16;
                sir[1] = (p & 0xFF00) >> 8;
                sir[2] = (p & 0xFF);

                rInSum += sir[0];
                gInSum += sir[1];
                bInSum += sir[2];

                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;

                stackpointer = (stackpointer + 1) % div;
                sir = stack[(stackpointer) % div];

                rOutSum += sir[0];
                gOutSum += sir[1];
                bOutSum += sir[2];

                rInSum -= sir[0];
                gInSum -= sir[1];
                bInSum -= sir[2];

                yi++;
            }
            yw += w;
        }
        // Column pass over the row-blurred channels; yi and p index r, g and b here, not pix.
        for (int x = 0; x < w; x++) {
            int ind0 = -radius;
            int ind1 = (ind0 * w);

            rInSum = gInSum = bInSum = rSum = gSum = bSum = 0;
            rOutSum = gOutSum = bOutSum = 0;

            for (int i = -radius; i <= radius; i++) {

                // max(0, ind1) clamps rows above the top edge to row 0; ind1 stops growing once i
                // reaches hm.
                yi = x + Math.max(0, ind1);

                sir = stack[i + radius];
                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];
                rbs = r1 - Math.abs(i);
                rSum += r[yi] * rbs;
                gSum += g[yi] * rbs;
                bSum += b[yi] * rbs;
                if (i > 0) {
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                } else {
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                }
                if (i < hm) {
                    ind1 += w;
                }
            }
            yi = x;
            stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // keep alpha, replace RGB with the blurred values
                pix[yi] = (pix[yi] & 0xFF000000) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];

                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;

                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];

                rOutSum -= sir[0];
                gOutSum -= sir[1];
                bOutSum -= sir[2];

                if (x == 0) {
                    // Same caching as in the row pass, but stored already multiplied by w as a row
                    // offset.
                    as[y] = Math.min(y + r1, hm) * w;
                }
                p = x + as[y];

                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];

                rInSum += sir[0];
                gInSum += sir[1];
                bInSum += sir[2];

                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;

                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer];

                rOutSum += sir[0];
                gOutSum += sir[1];
                bOutSum += sir[2];

                rInSum -= sir[0];
                gInSum -= sir[1];
                bInSum -= sir[2];

                yi += w;
            }
        }

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);




        return (bitmap);
    }


}
