package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;

import java.lang.reflect.Method;

/** A web page's side of the JS bridge: what the page's script sends through window._dsbridge. */
public final class WebSession {
    private WebSession() {
    }

    /** The system WebView the X5 view runs on (no X5 core here). */
    public static android.webkit.WebView systemView(com.tencent.smtt.sdk.WebView x5) {
        return (android.webkit.WebView) x5.getView();
    }

    /**
     * What the page gets back from _dsbridge.call(method, {"data": data, "_dscbstub": callback}),
     * as the script in the page calls it (callback may be null).
     */
    public static JSONObject pageCall(android.webkit.WebView view, String method, Object data,
                                      String callback) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        assertNotNull("the page has no _dsbridge", bridge);
        JSONObject args = new JSONObject();
        args.put("data", data == null ? JSONObject.NULL : data);
        if (callback != null) {
            args.put("_dscbstub", callback);
        }
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, args.toString()));
    }
}
