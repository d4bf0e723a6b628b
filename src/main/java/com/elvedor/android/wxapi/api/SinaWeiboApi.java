/*
 * Shares to Sina Weibo by handing the share info to WBShareRespActivity rather than calling an SDK
 * directly. doShare tags the URL with platform 1, sets the default share type and starts that
 * activity. It returns null, so the callback reached through BaseApi.share receives a null result.
 */
package com.elvedor.android.wxapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;
import com.elvedor.android.wxapi.WBShareRespActivity;

public class SinaWeiboApi extends BaseApi {

    private static final int SHARE_PLATFORM_WEIBO = 1;

    private Context context;

    public SinaWeiboApi(String appKey, Activity activity) {

        context = activity.getBaseContext();

    }

    @Override
    public ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback) {

        if (shareInfo.getShareUrl() != null && shareInfo.getShareUrl().contains("&platform=")) {

            shareInfo.setShareUrl(shareInfo.getShareUrl() + SHARE_PLATFORM_WEIBO);

        }

        // Set as a static field before the launch, so the activity can read it when it starts.
        WBShareRespActivity.shareType = WBShareRespActivity.MEME_WB_SHARE_TYPE.MEME_WB_SHARE_TYPE_DEFAULT;

        Intent intent = new Intent(context, WBShareRespActivity.class);

        // Needed because the context is the activity's base context, not an Activity, when it
        // starts a new activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();

        bundle.putParcelable("ShareInfoResult", shareInfo);

        intent.putExtras(bundle);

        context.startActivity(intent);

        return null;

    }

}
