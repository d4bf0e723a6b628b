/*
 * Small static helpers: lenient integer parsing, platform-level checks, choosing a bitmap decode
 * sample size, testing whether an existing bitmap's memory can hold a new decode, filling a set
 * with distinct random integers, and refreshing an adapter with failures logged. canReuseBitmap
 * reads the inSampleSize stored in the decode options, which is the value calculateInSampleSize
 * produces, and getBytesPerPixel supplies the per-pixel size for its byte count.
 */
package com.welnotix.android.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.util.HashSet;

public class Utils {

	/**
	 * Returns -1 for null, empty or unparsable text, so a caller cannot tell these cases from the
	 * input "-1".
	 */
	public static int parseIntSafe(String s) {
		if (TextUtils.isEmpty(s)) {
			return -1;
		}
		try {
			return Integer.parseInt(s);
		} catch(NumberFormatException e) {
			return -1;
		} catch(Exception e) {
			return -1;
		}
	}

	public static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {

		// 源图片的高度和宽度
		final int height = options.outHeight;
		final int width = options.outWidth;
		// options must already hold the source outWidth and outHeight, e.g. from a bounds-only
		// decode. The result is always a power of two, and it is 1 when the source already fits.
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			// 在保证解析出的bitmap宽高分别大于目标尺寸宽高的前提下，取可能的inSampleSize的最大值
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}

			// Worked example: a 4000x3000 source for 1000x750 gets 2 from the first loop, since
			// 1500/2 is not above 750. Then 12,000,000/4 = 3,000,000 quarters to 750,000
			// against a 1,500,000 cap, ending at 4.
			long totalPixels = width * height / (inSampleSize * inSampleSize);

			// Anything more than 2x the requested pixels we'll sample down further
			final long totalReqPixelsCap = reqWidth * reqHeight * 2;

			while (totalPixels > totalReqPixelsCap) {
				inSampleSize *= 2;
				totalPixels /= 4;
			}
		}

		return inSampleSize;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean canReuseBitmap(Bitmap candidate, BitmapFactory.Options targetOptions) {

		// Before KitKat, reuse needs the exact same dimensions and no downsampling.
		if (!Utils.isKitKatOrLater()) {    // Android4.4以前只能复用尺寸相同且未缩放的Bitmap
			return (candidate.getWidth() == targetOptions.outWidth && candidate.getHeight() == targetOptions.outHeight
					&& targetOptions.inSampleSize == 1);
		}

		// 在Android4.4及之后,BitmapFactory.decodeStram Bitmap的尺寸是根据设置的inSampleSize来计算出来的

		// Android4.4以前被复用的Bitmap，它所占的内存空间必须和即将解析出来的Bitmap占的内存空间大小相同才可以
		// Android4.4之后作了修改，只要复用位图的内存大小大于或等于即将的解析出来的Bitmap就可以使用
		int width = targetOptions.outWidth / targetOptions.inSampleSize;
		int height = targetOptions.outHeight / targetOptions.inSampleSize;
		// E.g. a 2000x1500 source with inSampleSize 2 decodes to 1000x750, which with ARGB_8888
		// needs 3,000,000 bytes; the candidate qualifies if its allocation is at least that large.
		// The candidate's own config is taken as the decode config.
		int byteCount = width * height * getBytesPerPixel(candidate.getConfig());    // getAllocationByteCount() 在Android4.4 引入
		return byteCount <= candidate.getAllocationByteCount();
	}

	public static int getBytesPerPixel(Bitmap.Config config) {
		if (config == Bitmap.Config.ARGB_8888) {
			return 4;
		} else if (config == Bitmap.Config.RGB_565) {
			return 2;
		} else if (config == Bitmap.Config.ARGB_4444) {
			return 2;
		} else if (config == Bitmap.Config.ALPHA_8) {
			return 1;
		}
		// Any other config, including null, counts as 1 byte.
		return 1;
	}

    public static void fillRandomIntegers(int start, int end, int items, HashSet<Integer> set) {
        // Does nothing when the inclusive range [start, end] has fewer values than items, or when
        // end is below start.
        if (items > (end - start + 1) || end < start) return;

        // Counting starts from the current set size, so values already in the set count toward
        // items. Random duplicates are absorbed by the set, and the recursion below keeps topping
        // up until it holds items values; e.g. the range 1..3 with items 3 keeps drawing until 1,
        // 2 and 3 are all present.
        for(int i = set.size(); i < items; i++) {
            set.add((int) (Math.random()*(end - start + 1)) + start);
        }

        int size = set.size();
        if (size < items) {
            fillRandomIntegers(start, end, items, set);
        }
    }

    public static void notifyAdapterSafely(RecyclerView.Adapter adapter) {
        try {
            // Any exception from the refresh is caught and logged with its stack trace under a
            // fixed key, and the caller carries on.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.error("err_adapterBynotifyDataSetChanged", Log.getStackTraceString(e));
        }
    }
}
