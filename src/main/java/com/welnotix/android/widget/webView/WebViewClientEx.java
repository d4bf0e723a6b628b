/*
 * A WebView client that, when the page requests a URL under the view's cache root, copies a
 * bundled asset into a local file at that URL's path and then hands the request to overridable
 * hooks. shouldOverrideUrlLoading reloads URLs that WebViewEx marks as directly loadable and sends
 * the rest to handleUrlOverride. shouldInterceptRequest does the asset copy and then asks
 * interceptResource for a response. The context must be set in the constructor before any request
 * arrives, because the copy reads its asset manager.
 */
package com.welnotix.android.widget.webView;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClientX5;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * 自定义 WebViewClient
 *
 */
@NBSInstrumented
public class WebViewClientEx extends NBSWebViewClientX5 {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 构造函数
     *
     * @param context
     */
    public WebViewClientEx(Context context) {
        setContext(context);
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 网络重定向
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 拦截本地资源
        if ((webView instanceof WebViewEx) && WebViewEx.shouldLoadDirectly(url)) {
            // Loads through the instrumentation helper when the view is an Android View, otherwise
            // loads directly and calls the tracking hook. Returning true tells the view that this
            // client took over the navigation.
            if (webView instanceof View) NBSWebLoadInstrument.loadUrl((View) webView, url);else { webView.loadUrl(url); SensorsDataAutoTrackHelper.loadUrl2(webView, url); }
            return true;
        }

        // The default hook returns false, so the view loads the URL itself.
        return handleUrlOverride(webView, url);
    }

    /**
     * 网络重定向
     *
     * @param view
     * @param url  URL 地址
     * @return 是否处理 URL 的 Override
     */
    public boolean handleUrlOverride(WebView view, String url) {
        return false;
    }

    /**
     * 拦截请求
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        // 处理文件缓存
        if ((webView instanceof WebViewEx)) {
            WebViewEx webViewEx = (WebViewEx) webView;
            String cacheRootUrl = webViewEx.getCacheRootUrl();
            if (isInCacheRoot(url, cacheRootUrl)) {
                // 路径关联（网络路径与本地路径）
                String localUrl = toLocalPath(url, cacheRootUrl);
                String localPath = resolvePath(url);

                // 复制源地址
                if (isWithinDirectory(localPath, resolvePath(cacheRootUrl))) {
                    copyAssetToFile(localUrl, localPath);
                }
            }
        }

        // The default hook returns null, so the view fetches the resource normally.
        return interceptResource(webView, url);
    }

    /**
     * 资源拦截
     *
     * @param view
     * @param url
     * @return
     */
    public WebResourceResponse interceptResource(WebView view, String url) {
        return null;
    }

    /**
     * 是否在 CacheRoot 中
     *
     * @param url
     * @return
     */
    private boolean isInCacheRoot(String url, String cacheRootUrl) {
        return WebViewEx.isCacheEnabled() && url.startsWith(cacheRootUrl);
    }

    public long getFileSize(String path) {
        File f = new File(path);
        return f.length();
    }

    private boolean isWithinDirectory(String path, String baseDir) {
        if (path == null || baseDir == null) {
            return false;
        }
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // A trailing separator is added so a base of "/a/b" does not match a target of
            // "/a/bc".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be canonicalized counts as outside the base.
            return false;
        }
    }

    /**
     * 将源地址转换成本地文件地址
     *
     * @param url
     * @return
     */
    private String toLocalPath(String url, String cacheRootUrl) {
        return parsePath(url.replaceFirst(cacheRootUrl, ""));
    }

    /**
     * 解析文件路径
     *
     * @param url
     * @return
     */
    private String resolvePath(String url) {
        return parsePath(url);
    }

    public String parsePath(String url) {
        Uri uri = Uri.parse(url);
        // Keeps only the path part, dropping scheme, host, query and fragment. It can be null,
        // which isWithinDirectory treats as outside.
        return uri.getPath();
    }

    /**
     * 复制文件到手机
     *
     * @param assetUrl
     * @param localPath
     * @return
     */
    private boolean copyAssetToFile(String assetUrl, String localPath) {

        AssetManager assets = context.getAssets();

        InputStream is = null;
        OutputStream os = null;

        File file = new File(localPath);
        // Creates any missing parent directories before the output stream opens the file.
        file.getParentFile().mkdirs();

        try {
            is = assets.open(assetUrl);
            os = new FileOutputStream(file);

            // Copies in 1 KB chunks until read returns -1. The method returns true only when the
            // whole asset was written; any exception is logged and returns false.
            byte[] b = new byte[1024];
            int temp = 0;
            while ((temp = is.read(b)) != -1) {
                os.write(b, 0, temp);
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    // Flushes before closing so buffered bytes reach the file.
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
