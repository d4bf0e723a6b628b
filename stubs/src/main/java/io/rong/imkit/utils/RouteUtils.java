/*
 * Stand-in for the IM UI kit (io.rong.imkit.utils): opens the app's chat screens. The target is the activity
 * class registered here, else whatever the app's manifest declares for the intent:
 *  - conversation: action VIEW on rong://<package>/conversation/<type>?targetId=..&title=.., with the extras
 *    "targetId", "ConversationType" (type name) and "title";
 *  - conversation list of one type: rong://<package>/subconversationlist?type=<type>, extras "ConversationType", "title";
 *  - web page: action io.rong.imkit.intent.action.webview with the extra "url".
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType {
        ConversationActivity, SubConversationListActivity, WebViewActivity
    }

    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String ACTION_WEBVIEW = "io.rong.imkit.intent.action.webview";

    private static final Map<RongActivityType, Class<? extends Activity>> registered = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        registered.put(type, activity);
    }

    public static Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter(TARGET_ID, targetId)
                .appendQueryParameter(TITLE, title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TITLE, title);
        return target(context, RongActivityType.ConversationActivity, intent);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        if (context == null || type == null || targetId == null) return;
        start(context, conversationIntent(context, type, targetId, extras == null ? null : extras.getString(TITLE), extras));
    }

    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        if (context == null || type == null) return;
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("subconversationlist").appendQueryParameter("type", type.getName()).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TITLE, title);
        start(context, target(context, RongActivityType.SubConversationListActivity, intent));
    }

    public static void routeToWebActivity(Context context, String url) {
        if (context == null || url == null) return;
        Intent intent = new Intent(ACTION_WEBVIEW);
        intent.putExtra(URL, url);
        start(context, target(context, RongActivityType.WebViewActivity, intent));
    }

    /**
     * With no registered class this stub leaves the intent implicit, to be matched by the app's
     * manifest, unlike the IM kit, which falls back to its own built-in activity classes.
     */
    private static Intent target(Context context, RongActivityType type, Intent intent) {
        Class<? extends Activity> cls = registered.get(type);
        if (cls != null) intent.setClass(context, cls);
        else intent.setPackage(context.getPackageName());
        return intent;
    }

    private static void start(Context context, Intent intent) {
        if (intent.getComponent() == null && context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            Log.e("RouteUtils", "no activity of this app takes " + intent);
            return;
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
