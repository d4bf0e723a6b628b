/*
 * Wraps the Glide generated API (GlideApp) so screens can put remote or resource images into
 * ImageViews, view backgrounds, Bitmaps or cached Files, and builds sized URLs for the image
 * server. Most ImageView loaders go through loadImageOptional or loadImageSized into
 * loadImageInternal, which checks the host activity, applies cache, placeholder and size options,
 * then starts the request. Width and height of Integer.MAX_VALUE mean no size override, while
 * Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL and asks for the source size. Loads into
 * views are asynchronous; the Bitmap and File helpers either block on a FutureTarget or report
 * through ImageListener or ImagePathCallback. The URL helpers append processing parameters only
 * when isImageCdnUrl matches.
 */
package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.GlideRequest;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.util.BitmapUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.MemeBlurTransformation;
import com.welnotix.android.sdk.lib.util.SDKVersionUtils;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ImageUtils {

	/**
	 * Log tag shared by every LogUtils call in this class.
	 */
	private static final String TAG = "ImageUtils";

	/**
	 * 图片加载监听器
	 *
	 * @param <T>
	 */
	public interface ImageListener<T> {
		/**
		 * Called from the Glide RequestListener in downloadImageFile and fetchBitmap with the
		 * loaded File or Bitmap.
		 */
		void onSuccess(T t);

		/**
		 * Called when that Glide request fails; the cause is not passed on.
		 */
		void onFailure();
	}

	/**
	 * 加载普通图片
	 */
	public static void loadImage(ImageView img, String url, int id) {
		// Passing Integer.MAX_VALUE for both sides makes loadImageInternal skip the size override,
		// so the view's own size decides the decode size.
		loadImageOptional(img, url, Integer.MAX_VALUE, Integer.MAX_VALUE, id, true);
	}

	/**
	 * 加载指定尺寸图片
	 */
	public static void loadImageSized(ImageView img, String url, int width, int height, int holder) {
		loadImageOptional(img, url, width, height, holder, true);
	}

	/**
	 * 加载监听图片
	 */
	public static void loadImageWithListener(ImageView img, String url, int width, int height, int holder, RequestListener<Drawable> listener) {
		// Cache stays on and the rounded-corner radius is 0, so only size, placeholder and the
		// listener differ from a plain load.
		loadImageInternal(img, url, width, height, holder, true, false, listener, 0);
	}

	/**
	 * 加载尺寸未知图片
	 */
	public static void loadImageWithSizeListener(ImageView img, String url, int holder, RequestListener<Drawable> listener) {
		// Same as loadImageWithListener but without a size override, so the listener gets the
		// resource at the size taken from the view.
		loadImageInternal(img, url, Integer.MAX_VALUE, Integer.MAX_VALUE, holder, true, false, listener, 0);
	}

	/**
	 * 加载指定尺寸图片(附带标记参数)
	 */
	public static void loadImageFlagged(ImageView img, String url, boolean flag, int width, int height, int holder) {
		loadImageInternal(img, url, width, height, holder, true, flag, null, 0);
	}

	/**
	 * 异常安全：加载Drawable
	 */
	public static void setImageResourceSafe(ImageView img, int id) {
		// An OutOfMemoryError while setting the drawable is caught here; the shared Cache is
		// emptied and a collection is requested, but the image is not set again.
		try {
			img.setImageResource(id);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			Cache.clearAll();
			System.gc();
		}
	}

	/**
	 * 异常安全：设置背景Drawable
	 */
	public static void setBackgroundResourceSafe(View v, int id) {
		// Same recovery as setImageResourceSafe, applied to a background resource.
		try {
			v.setBackgroundResource(id);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			Cache.clearAll();
			System.gc();
		}
	}

	/**
	 * 加载指定尺寸图片(不使用缓存)
	 */
	public static void loadImageNoCache(ImageView img, String url, int width, int height, int id) {
		// Goes through loadImageOptional with isCache false, so loadImageInternal skips both the
		// disk and the memory cache for this request.
		loadImageOptional(img, url, width, height, id, false);
	}

	/**
	 * 封装Glide图片加载
	 *
	 * @param isCache 是否加缓存
	 */
	public static void loadImageOptional(ImageView img, String url, int width, int height, int id, boolean isCache) {
		loadImageInternal(img, url, width, height, id, isCache, false, null, 0);
	}

	public static void loadRoundedImage(ImageView img, String url, int width, int height, int placeholder, boolean cache, int radius) {
		// Rounded corners are added only for a positive radius; zero or a negative radius loads
		// the picture unshaped.
		RequestOptions transform = null;
		if (radius > 0) {
			transform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
		}
		GlideRequest<Drawable> request = GlideApp.with(img).load(url);
		// When cache is false, both disk and memory caching are turned off for this request.
		if (!cache) {
			request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
		}
		// The size override is always applied here; there is no Integer.MAX_VALUE shortcut as in
		// loadImageInternal.
		request.override(width, height).placeholder(placeholder);
		if (transform != null) {
			request.apply(transform);
		}
		request.into(img);
	}

	/** Loads the picture as the background of a view that is not an ImageView (the placeholder shows until it arrives or on failure). */
	public static void loadImage(final View v, String url, int holder) {
		// A null view is ignored.
		if (v == null) {
			return;
		}
		// The holder resource serves as both placeholder and error image, so a failed load leaves
		// the placeholder picture as the background.
		GlideApp.with(v).load(url).placeholder(holder).error(holder).into(new CustomViewTarget<View, Drawable>(v) {
			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				// Glide passes the error drawable built from holder here.
				v.setBackground(errorDrawable);
			}

			@Override
			public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
				v.setBackground(resource);
			}

			@Override
			protected void onResourceCleared(@Nullable Drawable placeholder) {
				// Glide calls this when the request is cleared; the old resource must not stay on
				// the view, so the background falls back to the placeholder.
				v.setBackground(placeholder);
			}
		});
	}

	public static void loadViewImage(View v, String url, int width, int height, int placeholder, boolean cache) {
		if (v == null) {
			return;
		}
		// Only ImageView instances can load here, because of the cast in into().
		GlideApp.with(v).load(url).override(width, height).placeholder(placeholder).optionalFitCenter().into((ImageView) v);
	}

	private static void loadImageInternal(ImageView img, String url, int width, int height, int placeholder, boolean cache, boolean flag, RequestListener<Drawable> listener, int radius) {
		// Null views are ignored.
		if (img == null) {
			return;
		}
		try {
			// Loads are skipped when the view's context resolves to a finishing activity; starting
			// Glide for a destroyed activity throws, and that would land in the catch below.
			Activity act = ActivityManager.getActivity(img.getContext());
			if (act != null && act.isFinishing()) {
				return;
			}
			GlideRequest<Drawable> request = null;
			if (cache) {
				request = GlideApp.with(img).load(url);
			} else {
				request = GlideApp.with(img).load(url);
				// With cache false, both Glide's disk cache and memory cache are bypassed, so
				// every call fetches the source again.
				request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
			}
			// The rounded-corner branch runs only for a nonzero radius, and every caller in this
			// class passes 0.
			if (radius != 0) {
				request.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)).override(width, height));
			}
			// -1 stands for no placeholder; any other id is also used as the error image.
			if (placeholder != -1) {
				request.placeholder(placeholder).error(placeholder);
			}
			// Integer.MAX_VALUE 表示不指定尺寸
			if (width == Integer.MAX_VALUE && height == Integer.MAX_VALUE) {
				// Both sides must be Integer.MAX_VALUE to skip the override, and Glide then sizes
				// the image from the ImageView's layout.
				if (listener != null) {
					request.optionalCenterInside().listener(listener).into(img);
				} else {
					request.optionalCenterInside().into(img);
				}
			} else {
				// Reached when either side differs from Integer.MAX_VALUE; for example, 300 by
				// Integer.MAX_VALUE still goes through override(300, Integer.MAX_VALUE).
				if (listener != null) {
					request.override(width, height).optionalCenterInside().listener(listener).into(img);
				} else {
					request.override(width, height).optionalCenterInside().into(img);
				}
			}
		} catch (Exception e) {
			// Any exception from building or starting the request is logged by message only, and
			// the view is left as it was.
			LogUtils.error(TAG, e.getMessage());
		}
	}

	private static void setBitmapImage(ImageView img, Bitmap bmp, boolean flag) {
		// When flag is set, the bitmap first goes through BitmapUtils.processBitmap before it is
		// shown.
		if (flag) {
			img.setImageBitmap(BitmapUtils.processBitmap(bmp));
		} else {
			img.setImageBitmap(bmp);
		}
	}

	public static void loadImageMinSize(View v, String url, int id) {
		// Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so this asks for the image at its
		// source size.
		loadViewImage(v, url, Integer.MIN_VALUE, Integer.MIN_VALUE, id, true);
	}

	/**
	 * 加载指定尺寸图片
	 */
	public static void loadImageDefault(ImageView img, String url, int width, int height, int id) {
		loadImageSized(img, url, width, height, id);
	}

	/**
	 * 加载图片并通过回调返回文件地址
	 */
	public static void fetchImagePath(final Context context, final String url, final ImagePathCallback callback) {
		try {
			// The whole load runs on the Manager's calculation executor because FutureTarget.get
			// blocks until Glide finishes.
			Manager.getInstance().executeCalculation(new Runnable() {
				@Override
				public void run() {
					try {
						FutureTarget<File> futureTarget = GlideApp.with(context).asFile().load(url).submit();
						// Blocks this worker thread until the download finishes; a failure throws
						// into the catch below.
						final File imgFile = futureTarget.get();
						// Clearing the target releases the request once the file has been
						// obtained.
						GlideApp.with(context).clear(futureTarget);
						// The result is delivered on the UI thread of the current top activity;
						// when there is none or it is finishing, the callback is never called.
						Activity activity = ActivityManager.getInstance().getTopActivity();
						if (null == activity || activity.isFinishing()) {
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (callback != null) {
									callback.setImagePath(imgFile.getPath());
								}
							}
						});
					} catch (Exception e) {
						// Failures follow the same route and report a null path.
						Activity activity = ActivityManager.getInstance().getTopActivity();
						if (null == activity || activity.isFinishing()) {
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (callback != null) {
									callback.setImagePath(null);
								}
							}
						});
					}
				}
			});
		} catch (Exception e) {
			// When the task cannot be queued, the callback runs at once on the caller's thread
			// with a null path.
			if (callback != null) {
				callback.setImagePath(null);
			}
		}

	}

	public interface ImagePathCallback {
		void setImagePath(String path);
	}

	/**
	 * 加载原图并返回Bitmap
	 */
	public static Bitmap loadBitmap(Context context, String url) {
		// Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so no downscale is requested.
		return loadBitmapSized(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	/**
	 * 加载到临时ImageView中，返回其当前显示的Bitmap，未加载完成时返回null
	 */
	public static Bitmap loadBitmapSized(Context context, String url, int width, int height) {
		Bitmap bmp = null;
		try {

			// The temporary ImageView is never laid out, so override supplies the target size
			// Glide would otherwise wait for.
			ImageView view = new ImageView(context);
			// into() only starts the request; unless Glide completes it at once from its memory
			// cache, the drawable read next is still empty.
			GlideApp.with(context).load(url).override(width, height).into(view);

			Drawable drawable = view.getDrawable();
			if (null != drawable) {
				// A drawable that is not a BitmapDrawable, such as an animated GIF, makes this
				// cast throw; the catch then leaves bmp null.
				bmp = ((BitmapDrawable) drawable).getBitmap();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	}

	/**
	 * 同步加载Bitmap，失败时返回null
	 */
	public static Bitmap loadBitmapSync(Context context, String url) {
		// Passes SIZE_ORIGINAL for both sides, so the bitmap keeps its source dimensions.
		return loadBitmapSyncSized(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	/**
	 * 同步加载指定尺寸的Bitmap，失败时返回null
	 */
	public static Bitmap loadBitmapSyncSized(Context context, String url, int width, int height) {
		Bitmap bmp = null;
		try {
			// submit returns at once and get blocks the calling thread; Glide rejects a blocking
			// get on the main thread, which ends in the catch with a null result.
			FutureTarget<Bitmap> target = GlideApp.with(context).asBitmap().load(url).submit(width, height);
			bmp = target.get();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.error(TAG, "getBitmap failed" + e.getMessage());
		}
		return bmp;
	}

	public static Bitmap cropSquareBitmap(Bitmap bitmap, int targetSize) {
		// 如果图片比输出图片小，则按照图片原有大小
		if (null == bitmap) {
			return null;
		}
		int imgWidth = bitmap.getWidth();
		int imgHeight = bitmap.getHeight();
		// The crop works from the shorter side: an 800x600 bitmap with targetSize 300 gives
		// smartWidth 600, squareSize 300 and ratio 0.5.
		int smartWidth = Math.min(imgWidth, imgHeight);
		int squareSize = Math.min(smartWidth, targetSize);
		float ratio = (float) squareSize / smartWidth;
		Matrix transform = new Matrix();
		transform.setScale(ratio, ratio);
		int startX = 0;
		int startY = 0;
		// In that landscape case startX is 400 - 300 = 100 and startY is 0, so the middle 600x600
		// square is cut and scaled to 300x300; portrait images are centred vertically instead.
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			startX = bitmap.getWidth() / 2 - bitmap.getHeight() / 2;
			startY = 0;
		} else {
			startX = 0;
			startY = bitmap.getHeight() / 2 - bitmap.getWidth() / 2;
		}
		Bitmap b = null;
		try {
			// filter true smooths the scaled pixels; any Throwable, including OutOfMemoryError,
			// makes the method return null.
			b = Bitmap.createBitmap(bitmap, startX, startY, smartWidth, smartWidth, transform, true);
			// The crop's alpha flag is copied from the source only where SDKVersionUtils allows
			// setHasAlpha.
			if (SDKVersionUtils.canSetHasAlpha()) {
				b.setHasAlpha(bitmap.hasAlpha());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return b;
	}

	/**
	 * 下载图片文件，仅在请求已完成时直接返回文件，否则返回null并通过回调通知结果
	 */
	public static File downloadImageFile(String url, final ImageListener<File> callback) {
		try {
			LogUtils.verbose(TAG, "loadImage imgUrl = " + url);
			// The listener reports the outcome later, whether or not this method returned the
			// file.
			RequestListener<File> listener = new RequestListener<File>() {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
					if (callback != null) {
						callback.onFailure();
					}
					LogUtils.verbose(TAG, "loadImage onResourceReady---");
					// Returning false lets Glide continue its normal target handling after the
					// callback.
					return false;
				}

				@Override
				public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
					if (callback != null) {
						callback.onSuccess(resource);
					}
					LogUtils.verbose(TAG, "loadImage onResourceReady---" + resource.getAbsolutePath());
					return false;
				}
			};
			// Uses the application context, so the download is not tied to any screen's lifecycle.
			FutureTarget<File> futureTarget = GlideApp.with(BaseApplication.appContext).asFile().load(url).optionalFitCenter().listener(listener).submit();
			// isDone right after submit is true only if the request had already finished;
			// otherwise null is returned and the file arrives through callback.onSuccess.
			return futureTarget.isDone() ? futureTarget.get() : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void loadDrawableRes(ImageView view, @DrawableRes int drawId) {
		// Decodes the resource as a GIF so it animates, and fitCenter scales it into the view.
		GlideApp.with(view.getContext()).asGif().load(Integer.valueOf(drawId)).optionalFitCenter().into(view);
	}

	public static void fetchBitmap(Context context, String url, final ImageListener<Bitmap> callback) {
		RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
				if (callback != null) {
					callback.onFailure();
				}
				return false;
			}

			@Override
			public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
				if (callback != null) {
					callback.onSuccess(resource);
				}
				return false;
			}
		};
		// submit without a size requests the original dimensions, and the FutureTarget is not
		// kept, so the bitmap reaches the caller only through the listener.
		GlideApp.with(context).asBitmap().load(url).listener(listener).submit();
	}

	public static void loadCachedResource(ImageView view, @DrawableRes int id) {
		Activity activity = ActivityManager.getActivity(view.getContext());
		// Activity.isDestroyed exists from API 17 (JELLY_BEAN_MR1), hence the version check before
		// loads for a destroyed activity are skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null && activity.isDestroyed()) {
			return;
		}
		// The resource skips the memory cache, uses AUTOMATIC disk caching, and is its own
		// placeholder and error image.
		GlideApp.with(view.getContext()).load(Integer.valueOf(id)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).optionalCenterInside().placeholder(id).error(id).into(view);
	}

	public static void loadResourceSized(ImageView view, @DrawableRes int id, int width, int height) {
		// Same caching as loadCachedResource, but with an explicit size and no activity check or
		// placeholder.
		GlideApp.with(view.getContext()).load(Integer.valueOf(id)).skipMemoryCache(true).optionalCenterInside().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height).into(view);
	}

	public static void clearImage(ImageView view) {
		// Cancels any pending load for the view and releases its current Glide resource.
		GlideApp.with(view.getContext()).clear(view);
	}

	public static void loadImageArgb(ImageView view, String url, @DrawableRes int id) {
		// Forces ARGB_8888 decoding, which keeps alpha and full colour depth at twice the memory
		// of RGB_565.
		GlideApp.with(view.getContext()).asBitmap().apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).load(url).optionalFitCenter().placeholder(id).error(id).into(view);
	}

	public static void loadImageWithStrategy(ImageView view, String url, @DrawableRes int id, @NonNull DiskCacheStrategy strategy) {
		GlideApp.with(view.getContext()).asBitmap().load(url).diskCacheStrategy(strategy).optionalFitCenter().placeholder(id).error(id).into(view);
	}

	public static void loadImageWithStrategyFlag(ImageView view, String url, @DrawableRes int id, @NonNull DiskCacheStrategy strategy, boolean flag) {
		// flag goes straight to skipMemoryCache, so true bypasses the memory cache for this load.
		GlideApp.with(view.getContext()).asBitmap().load(url).skipMemoryCache(flag).diskCacheStrategy(strategy).optionalCenterInside().placeholder(id).error(id).into(view);
	}

	/**
	 * 加载模糊图片
	 */
	public static void loadBlurredImage(ImageView iv, @DrawableRes int id, int maxRadius, @DrawableRes int placeholderId) {
		Activity activity = ActivityManager.getActivity(iv.getContext());
		// Same API 17 guard as loadCachedResource.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null && activity.isDestroyed()) {
			return;
		}
		// Centre-crops first, then applies MemeBlurTransformation with maxRadius and 2;
		// loadBlurredResource passes 8 instead.
		MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new MemeBlurTransformation(maxRadius, 2));
		// sizeMultiplier(0.1f) makes Glide load at a tenth of the target size before the
		// transformations run.
		GlideApp.with(iv).load(Integer.valueOf(id))
				.sizeMultiplier(0.1f).placeholder(placeholderId).transform(multiTransformation).into(iv);
	}

	public static void loadBlurredUrlImage(ImageView iv, String url, int maxRadius, @DrawableRes int placeholderId, int width, int height) {
		Activity activity = ActivityManager.getActivity(iv.getContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null && activity.isDestroyed()) {
			return;
		}

		MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new MemeBlurTransformation(maxRadius, 2));

		// width and height set the target size; loadBackgroundImage passes 0 for both.
		GlideApp.with(iv).asBitmap().load(url).override(width, height).sizeMultiplier(0.1f).placeholder(placeholderId).error(placeholderId).transform(multiTransformation).into(iv);
	}

	public static void loadBlurredResource(ImageView iv, int id, int maxRadius, @DrawableRes int placeholderId) {
		MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new MemeBlurTransformation(maxRadius, 8));

		// Unlike the other blurred loaders, this one has no activity check and bypasses the memory
		// cache.
		GlideApp.with(iv).asBitmap().load(Integer.valueOf(id)).skipMemoryCache(true).placeholder(placeholderId).error(placeholderId).transform(multiTransformation).into(iv);
	}

	/**
	 * 获取宽度360的缩略图地址
	 */
	public static String thumbnail360Url(String url) {
		// A URL on the image server gets the width-360 processing suffix appended; any other URL,
		// including null, is returned unchanged.
		if (isImageCdnUrl(url)) return url + "?imageView2/2/w/360";
		return url;
	}

	/**
	 * 仅图片服务器上的地址支持追加处理参数
	 */
	private static boolean isImageCdnUrl(String url) {
		// Only the two fixed http and https prefixes match, and null never matches.
		return url != null && (url.startsWith("http://res.imagecdn.example") || url.startsWith("https://res.imagecdn.example"));
	}

	/**
	 * 获取宽度720的缩略图地址
	 */
	public static String thumbnail720Url(String url) {
		if (isImageCdnUrl(url)) return url + "?imageView2/2/w/720";
		return url;
	}

	public static void preloadImage(Context context, @DrawableRes int res) {
	}

	public static void prefetchImage(Context context, String url) {
	}

	/**
	 * 获取宽度480的缩略图地址
	 */
	public static String thumbnail480Url(String url) {
		if (isImageCdnUrl(url)) return url + "?imageView2/2/w/480";
		return url;
	}

	/**
	 * 获取宽度326的视频截屏地址
	 */
	public static String videoFrame326Url(String url) {
		// Asks the image server for a video frame at width 326; other URLs pass through unchanged.
		if (isImageCdnUrl(url)) return url + "?vframe/jpg/offset/1/w/326";
		return url;
	}

	/**
	 * 获取宽度720的视频截屏地址
	 */
	public static String videoFrame720Url(String url) {
		if (isImageCdnUrl(url)) return url + "?vframe/jpg/offset/1/w/720";
		return url;
	}

	public static void prefetchUrl(Context context, String url) {
	}

	// The forms below are the names other screens call image loading and url sizing by.

	public static void displayImage(ImageView img, String url) {
		// Placeholder id 0 goes on to loadImageInternal, which treats only -1 as no placeholder.
		loadImage(img, url, 0);
	}

	public static void displayImage(ImageView img, String url, int holder) {
		loadImage(img, url, holder);
	}

	public static void displayImage(ImageView img, String url, int width, int height, int holder) {
		loadImageSized(img, url, width, height, holder);
	}

	public static void loadImage(ImageView img, String url) { displayImage(img, url); }
	public static void loadImage(ImageView img, String url, int width, int height, int holder) { loadImageSized(img, url, width, height, holder); }
	public static void load(ImageView img, String url) { displayImage(img, url); }
	public static void load(ImageView img, String url, int holder) { displayImage(img, url, holder); }
	public static void loadResource(ImageView img, @DrawableRes int id) { loadCachedResource(img, id); }

	/** 模糊的背景图 */
	public static void loadBackgroundImage(ImageView img, String url, int blurRadius) {
		// Placeholder 0 and a 0 by 0 size are passed to loadBlurredUrlImage.
		loadBlurredUrlImage(img, url, blurRadius, 0, 0, 0);
	}


	/** 图片服务器上的地址按宽度缩放 */
	public static String getResizedUrl(String url, int width) {
		// For a server URL and width 200, the result is the URL followed by "?imageView2/2/w/200";
		// other URLs come back unchanged.
		if (isImageCdnUrl(url)) return url + "?imageView2/2/w/" + width;
		return url;
	}

	public static String getThumbnailUrl(String url, int width) { return getResizedUrl(url, width); }
	public static String getSizedImageUrl(String url, int width) { return getResizedUrl(url, width); }
	public static String getImageUrl(String url, int width) { return getResizedUrl(url, width); }
	/**
	 * The single-argument getImageUrl, formatImageUrl and formatUrl return the URL untouched,
	 * while the other single-argument names below apply the 360 thumbnail rule.
	 */
	public static String getImageUrl(String url) { return url; }
	public static String formatImageUrl(String url) { return url; }
	public static String formatUrl(String url) { return url; }
	public static String getThumbnailUrl(String url) { return thumbnail360Url(url); }
	public static String getThumbnail360Url(String url) { return thumbnail360Url(url); }
	public static String getPicUrl(String url) { return thumbnail360Url(url); }
}
