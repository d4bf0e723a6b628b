/*
 * Shows, updates and removes a single live-room notification, and checks or opens the app's
 * notification settings. showLiveNotification packs the current live data from LiveCommonData into
 * an Intent for the given activity and posts a notification at once without a large icon. It also
 * asks Glide for the room cover; when the bitmap is ready it is downscaled, and the same builder
 * is rebuilt and reposted under the same id. cancelLiveNotification removes it by that id.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.util.SDKVersionUtils;

import java.io.ByteArrayOutputStream;

public class NotificationUtils {

    /**
     * Every post and cancel in this class uses this id, so a new notification replaces the
     * previous one instead of stacking.
     */
    private static final int liveNotificationId = 19;

    /**
     * Size budget in bytes for the large icon, checked against width times height times 4.
     */
    private static final int maxLargeIconBytes = 30*1024;

    public static final String closeLiveActionName = "action_close_live_from_notify";

    public static void showLiveNotification(final Context context,Class<?> liveActivity){
        // Without an activity to open, nothing is posted.
        if(liveActivity == null){
            return;
        }
        Intent intent = new Intent(context,liveActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.putExtra("room_id",LiveCommonData.getCurrentUserId());
        intent.putExtra("star_id",LiveCommonData.getStarId());
        intent.putExtra("star_level",LiveCommonData.getStarLevel());
        intent.putExtra("is_live", true);
        intent.putExtra("star_nick_name",LiveCommonData.getAnchorName());
        intent.putExtra("is_from_notification",true);
        intent.putExtra("room_cover",LiveCommonData.getStreamPic());
        // The request code comes from the current time cut to an int, so calls usually differ and
        // get separate PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras if an existing one
        // matches.
        PendingIntent pendingIntent= PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String title = context.getString(com.elvedor.android.R.string.notify_live_title,LiveCommonData.getAnchorName());
        String subTitle = context.getString(com.elvedor.android.R.string.notify_live_sub_title);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setContentIntent(pendingIntent);
        // Picks the small icon by whether the system is Lollipop or newer.
        if(SDKVersionUtils.hasLollipop()){
            builder.setSmallIcon(com.elvedor.android.R.drawable.app_icon_v22);
        }else{
            builder.setSmallIcon(com.elvedor.android.R.drawable.app_icon);
        }
        // The cover is requested as a square of ShowConfig.getImageWidth() pixels per side, and
        // the callback reposts under the same id whenever the bitmap is ready.
        GlideApp.with(context).asBitmap().load(LiveCommonData.getStreamPic()).override(ShowConfig.getImageWidth(),ShowConfig.getImageWidth()).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                applyLargeIcon((Bitmap)resource,transition);
            }

            public void applyLargeIcon(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A recycled bitmap is skipped, as is a null downscale result, leaving the
                // notification without a large icon.
                if(!resource.isRecycled()){
                    Bitmap largeIcon = downscaleBitmap(resource);
                    if(largeIcon != null){
                        builder.setLargeIcon(largeIcon);
                        // Building again from the shared builder keeps the title, text, icon and
                        // intent; the flags must be set again because each build gives a new
                        // Notification.
                        Notification updated = builder.build();
                        // Assigning rather than OR-ing leaves auto-cancel as the only flag.
                        updated.flags = Notification.FLAG_AUTO_CANCEL;
                        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(liveNotificationId, updated);
                    }
                }
            }
        });

        Notification notification = builder.build();

        // 点击后自动清除Notification
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancelling first removes any notification under this id, so the notify below posts a new
        // one rather than updating it in place.
        notificationManager.cancel(liveNotificationId);
        notificationManager.notify(liveNotificationId, notification);
    }

    /**
     * Whether the user lets this app post notifications at all.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page where the user switches this app's notifications on; systems without
     * that page get the app's details page.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void cancelLiveNotification(Context context){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(liveNotificationId);
    }


    /**
     * Estimates the size at 4 bytes per pixel and, if over budget, decodes a smaller copy with a
     * sample size. Example: 300 by 300 gives 360000 bytes, and 360000/30720 is 11 in integer
     * division. sqrt(11)+1 is about 4.3, cut to 4, so the decode yields about 75 by 75, or 22500
     * bytes.
     */
    private static Bitmap downscaleBitmap(Bitmap originalBitmap) {
        Bitmap result;
        int totalSize = originalBitmap.getWidth()*originalBitmap.getHeight()*4;

        // At or under budget, the same bitmap instance is returned.
        if(totalSize<=maxLargeIconBytes){
            result = originalBitmap;
        }else {
            int inSampleSize = (int)(Math.sqrt(totalSize/maxLargeIconBytes)+1);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // inSampleSize only applies when decoding, hence the round trip through encoded bytes;
            // JPEG keeps no transparency.
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] data = baos.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            try {
                result = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                Cache.clearAll();
                System.gc();
                result = originalBitmap;
            }
        }
        return result;
    }

}
