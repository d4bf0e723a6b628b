/*
 * Reorients 4:2:0 semi-planar frames, copying from src into dst. A frame is a full-size Y plane of
 * imageWidth*imageHeight bytes followed by an interleaved chroma plane of imageHeight/2 rows, each
 * imageWidth bytes long. Each method writes dst in order from index 0, so dst must be a separate
 * array of at least width*height*3/2 bytes. Rotations and transposes produce a frame whose width
 * and height are swapped. Chroma is always moved as two adjacent bytes in their original order, so
 * U/V and V/U layouts are handled the same way. Even width and height are assumed.
 */
package com.welnotix.android.widget.group.camera;

public class YUVUtils {

    /**
     * 水平翻转
     */
    public static void flipHorizontalNv12(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i;
        // The 4:2:0 layout keeps one chroma row for every two Y rows, so a 640x480 frame has 240
        // chroma rows.
        int uv_height = imageHeight >> 1; //uv数据高为y数据高的一半
        int k = 0;
        int Index = 0;
        //将y的数据 左右翻转
        for (int j = 0; j < imageHeight; j++) {
            for (i = imageWidth - 1; i >= 0; i--) {
                // Each Y row is read right to left, and k advances one row after each pass.
                dst[Index++] = src[k + i];
            }
            k += imageWidth;
        }
        //将u v的数据左右翻转
        int m = imageWidth * imageHeight;
        int n = 0;
        for (int j = 0; j < uv_height; j++) {
            // Chroma is reversed one pair at a time, with each pair's internal order kept; for
            // width 4, the row U0 V0 U1 V1 becomes U1 V1 U0 V0.
            for (i = imageWidth - 1; i > 0; i = i - 2) {
                dst[Index++] = src[m + n + i - 1];
                dst[Index++] = src[m + n + i];
            }
            n += imageWidth;
        }
    }

    /**
     * 水平翻转
     */
    public static void flipHorizontalNv21(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i;
        int uv_height = imageHeight >> 1;
        int k = 0;
        int Index = 0;
        //将y的数据 左右翻转
        for (int j = 0; j < imageHeight; j++) {
            for (i = imageWidth - 1; i >= 0; i--) {
                dst[Index++] = src[k + i];
            }
            k += imageWidth;
        }
        //将u v的数据左右翻转
        int m = imageWidth * imageHeight;
        int n = 0;
        for (int j = 0; j < uv_height; j++) {
            // For even widths i stays odd and never reaches 0, so this loop copies the same bytes
            // as flipHorizontalNv12.
            for (i = imageWidth - 1; i >= 0; i = i - 2) {
                dst[Index++] = src[m + n + i - 1];
                dst[Index++] = src[m + n + i];
            }
            n += imageWidth;
        }
    }

    /**
     * 顺时针旋转90
     */
    public static void rotate90Clockwise(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int wh = imageWidth * imageHeight;
        int h = imageHeight >> 1;
        int Index = 0;
        int k = 0;
        //y的数据 旋转
        for (int i = 0; i < imageWidth; i++) {
            k = wh - imageWidth;
            // Each source column i, read from the bottom row up, becomes one output row; for a 4x2
            // image the first output row is src[4], src[0].
            for (int j = imageHeight - 1; j >= 0; j--) {
                dst[Index++] = src[k + i];
                k -= imageWidth;
            }
        }
        //u v的数据顺时针旋转90
        int t = (wh >> 1) - imageWidth;
        for (int j = 0; j < imageWidth; j = j + 2) {
            k = t;
            for (int i = h - 1; i >= 0; i--) {
                dst[Index++] = src[wh + k + j];
                dst[Index++] = src[wh + k + j + 1];
                k -= imageWidth;
            }
        }
    }

    /**
     * 顺时针旋转180
     */
    public static void rotate180(byte[] dst, byte[] src, int imageWidth, int imageHeight) {

        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = wh;
        //y的数据 旋转
        for (j = imageHeight - 1; j >= 0; j--) {
            // k starts at the end of the Y plane and steps back one row at a time; reading each
            // row backward reverses the whole plane.
            k = k - imageWidth;
            for (i = imageWidth - 1; i >= 0; i--) {
                dst[Index++] = src[k + i];
            }
        }
        //u v的数据顺时针旋转180
        k = wh >> 1;
        for (j = h - 1; j >= 0; j--) {
            k -= imageWidth;
            for (i = imageWidth - 1; i > 0; i = i - 2) {
                dst[Index++] = src[wh + k + i - 1];
                dst[Index++] = src[wh + k + i];
            }
        }
    }

    /**
     * 逆时针旋转90度
     */
    public static void rotate90CounterClockwise(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = 0;
        //y的数据 旋转
        for (i = imageWidth - 1; i >= 0; i--) {
            k = 0;
            for (j = 0; j < imageHeight; j++) {
                dst[Index++] = src[k + i];
                k += imageWidth;
            }
        }
        //u v的数据逆时针旋转90
        int t = 0;
        // Chroma pair columns are taken from right to left, with each pair starting at the even
        // byte j-1.
        for (j = imageWidth - 1; j > 0; j = j - 2) {
            k = t;
            for (i = 0; i < h; i++) {
                dst[Index++] = src[wh + k + j - 1];
                dst[Index++] = src[wh + k + j];
                k += imageWidth;
            }
        }
    }

    /**
     * 转置
     */
    public static void transpose(byte[] dst, byte[] src, int imageWidth, int imageHeight) {

        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = 0;
        //y的数据 转置
        for (i = 0; i < imageWidth; i++) {
            k = 0;
            for (j = 0; j < imageHeight; j++) {
                dst[Index++] = src[k + i];
                k += imageWidth;
            }
        }
        //u v的数据转置
        for (j = 0; j < imageWidth; j = j + 2) {
            k = 0;
            for (i = 0; i < h; i++) {
                dst[Index++] = src[wh + k + j];
                dst[Index++] = src[wh + k + j + 1];
                k += imageWidth;
            }
        }
    }

    /**
     * 逆时针旋转 90 之后翻转
     */
    public static void antiTranspose(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = wh - imageWidth;
        //y的数据 旋转
        for (i = imageWidth - 1; i >= 0; i--) {
            k = wh - imageWidth;
            for (j = imageHeight - 1; j >= 0; j--) {
                dst[Index++] = src[k + i];
                k -= imageWidth;
            }
        }
        //u v的数据逆时针旋转90之后翻转
        int t = (wh >> 1) - imageWidth;
        for (j = imageWidth - 1; j > 0; j = j - 2) {
            k = t;
            for (i = h - 1; i >= 0; i--) {
                dst[Index++] = src[wh + k + j - 1];
                dst[Index++] = src[wh + k + j];
                k -= imageWidth;
            }
        }
    }





    /**
     * 水平翻转
     */
    private static void flipHorizontalPlanar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i;
        int uv_height = imageHeight >> 1; //uv数据高为y数据高的一半
        int k = 0;
        int Index = 0;
        //将y的数据 左右翻转
        for (int j = 0; j < imageHeight; j++) {
            // This is the same Y-row reversal as the public flip methods.
            for (i = imageWidth - 1; i >= 0; i--) {
                dst[Index++] = src[k + i];
            }
            k += imageWidth;
        }
        //将u v的数据左右翻转
        int m = imageWidth * imageHeight;
        int n = 0;
        for (int j = 0; j < uv_height; j++) {
            // The chroma plane is indexed as interleaved pairs with a loop bound of i >= 0, as in
            // flipHorizontalNv21.
            for (i = imageWidth - 1; i >= 0; i = i - 2) {
                dst[Index++] = src[m + n + i - 1];
                dst[Index++] = src[m + n + i];
            }
            n += imageWidth;
        }
    }

    /**
     * 顺时针旋转90
     */
    private static void rotate90ClockwisePlanar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int wh = imageWidth * imageHeight;
        int h = imageHeight >> 1;
        int Index = 0;
        int k = 0;
        //y的数据 旋转
        for (int i = 0; i < imageWidth; i++) {
            k = wh - imageWidth;
            for (int j = imageHeight - 1; j >= 0; j--) {
                dst[Index++] = src[k + i];
                k -= imageWidth;
            }
        }
        //u v的数据顺时针旋转90
        int t = imageWidth * (h - 1);
        for (int j = 0; j < imageWidth; j = j + 2) {
            k = t;
            for (int i = h - 1; i >= 0; i--) {
                dst[Index++] = src[wh + k + j];
                dst[Index++] = src[wh + k + j + 1];
                k -= imageWidth;
            }
        }
    }

    /**
     * 转置
     */
    private static void transposePlanar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = 0;
        //y的数据 转置
        for (i = 0; i < imageWidth; i++) {
            k = 0;
            for (j = 0; j < imageHeight; j++) {
                dst[Index++] = src[k + i];
                k += imageWidth;
            }
        }
        //u v的数据转置
        for (j = 0; j < imageWidth; j = j + 2) {
            k = 0;
            for (i = 0; i < h; i++) {
                dst[Index++] = src[wh + k + j];
                dst[Index++] = src[wh + k + j + 1];
                k += imageWidth;
            }
        }
    }

    /**
     * 旋转180
     */
    private static void rotate180Planar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = wh;
        //y的数据 旋转
        for (j = imageHeight - 1; j >= 0; j--) {
            k = k - imageWidth;
            for (i = imageWidth - 1; i >= 0; i--) {
                dst[Index++] = src[k + i];
            }
        }
        //u v的数据顺时针旋转180
        k = imageWidth * h;
        for (j = h - 1; j >= 0; j--) {
            k -= imageWidth;
            for (i = imageWidth - 1; i > 0; i = i - 2) {
                dst[Index++] = src[wh + k + i - 1];
                dst[Index++] = src[wh + k + i];
            }
        }
    }

    /**
     * 水平翻转
     */
    private static void flipHorizontalInterleaved(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i;
        int uv_height = imageHeight >> 1;
        int k = 0;
        int Index = 0;
        //将y的数据 左右翻转
        for (int j = 0; j < imageHeight; j++) {
            for (i = imageWidth - 1; i >= 0; i--) {
                dst[Index++] = src[k + i];
            }
            k += imageWidth;
        }
        //将u v的数据左右翻转
        int m = imageWidth * imageHeight;
        int n = 0;
        for (int j = 0; j < uv_height; j++) {
            // The loop stops when i > 0 fails, as in flipHorizontalNv12, so each row keeps whole
            // pairs.
            for (i = imageWidth - 1; i > 0; i = i - 2) {
                dst[Index++] = src[m + n + i - 1];
                dst[Index++] = src[m + n + i];
            }
            n += imageWidth;
        }
    }

    /**
     * 逆时针旋转90度
     */
    private static void rotate90CounterClockwisePlanar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = 0;
        //y的数据 旋转
        for (i = imageWidth - 1; i >= 0; i--) {
            k = 0;
            for (j = 0; j < imageHeight; j++) {
                dst[Index++] = src[k + i];
                k += imageWidth;
            }
        }
        //u v的数据逆时针旋转90
        int t = 0;
        // This chroma walk is the same as in rotate90CounterClockwise.
        for (j = imageWidth - 1; j > 0; j = j - 2) {
            k = t;
            for (i = 0; i < h; i++) {
                dst[Index++] = src[wh + k + j - 1];
                dst[Index++] = src[wh + k + j];
                k += imageWidth;
            }
        }
    }

    /**
     * 逆时针旋转 90 之后翻转
     */
    private static void antiTransposePlanar(byte[] dst, byte[] src, int imageWidth, int imageHeight) {
        int i, j;
        int h = imageHeight >> 1;
        int wh = imageWidth * imageHeight;
        int Index = 0;
        int k = wh - imageWidth;
        //y的数据 旋转
        for (i = imageWidth - 1; i >= 0; i--) {
            k = wh - imageWidth;
            for (j = imageHeight - 1; j >= 0; j--) {
                dst[Index++] = src[k + i];
                k -= imageWidth;
            }
        }
        //u v的数据逆时针旋转90之后翻转
        int t = imageWidth * (h - 1);
        for (j = imageWidth - 1; j > 0; j = j - 2) {
            k = t;
            for (i = h - 1; i >= 0; i--) {
                dst[Index++] = src[wh + k + j - 1];
                dst[Index++] = src[wh + k + j];
                k -= imageWidth;
            }
        }
    }
}
