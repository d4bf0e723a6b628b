/*
 * Carries calls both ways between a page and native objects. Page calls reach call, which splits
 * "namespace.method", finds the object registered for that namespace and calls its
 * @JavascriptInterface method by reflection. callHandler numbers each outgoing call, keeps its
 * handler in handlerMap, and returnValue later finds the handler by that number. Every script
 * passes through runScript, so it runs on the main thread.
 */
package com.welnotix.android.hybrid.dsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The native half of the page bridge shared by DWebView and DX5WebView. Pages call
 * _dsbridge.call("namespace.method", {"data": arg, "_dscbstub": callbackName}); a method taking
 * (Object, CompletionHandler) answers through window[callbackName], a method taking (Object)
 * answers at once. callHandler sends window._handleMessageFromNative(...) and the page returns
 * its value through "_dsb.returnValue".
 */
class JsBridge {

    static final String BRIDGE_NAME = "_dsbridge";

    /** Runs a script in the page that owns this bridge. */
    interface Evaluator {
        void evaluate(String script);
    }

    private final Evaluator evaluator;
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Shared between callHandler on any thread and returnValue coming from the page, so both reach
     * it only while holding its lock.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    JsBridge(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    void addJavascriptObject(Object object, String namespace) {
        // A null namespace is stored as "", the same key call uses for a method name without a
        // dot; a null object adds nothing.
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    void callHandler(String method, Object[] args, OnReturnValue handler) {
        JSONObject message = new JSONObject();
        try {
            int id;
            synchronized (handlerMap) {
                // Ids start at 1 and are drawn under the same lock as the map, so two threads
                // never get the same id.
                id = ++callID;
                if (handler != null) {
                    handlerMap.put(id, handler);
                }
            }
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    data.put(arg);
                }
            }
            message.put("method", method);
            message.put("callbackId", id);
            // The arguments go as the text of a JSON array, not as a nested array: {"hi", 2}
            // becomes "[\"hi\",2]", and the page must parse it.
            message.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        runScript("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void runScript(final String script) {
        // A CompletionHandler may finish on any thread; scripts from other threads are posted to
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluator.evaluate(script);
        } else {
            mainHandler.post(() -> evaluator.evaluate(script));
        }
    }

    private static String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    @SuppressWarnings("unchecked")
    private void returnValue(JSONObject arg) {
        // A missing id reads as 0, which callHandler never gives out, so no handler is found.
        int id = arg.optInt("id");
        // A value marked not complete leaves the handler in place, so the page can send several
        // values for one id before the last.
        boolean complete = arg.optBoolean("complete", true);
        OnReturnValue handler;
        synchronized (handlerMap) {
            handler = handlerMap.get(id);
            if (complete) {
                handlerMap.remove(id);
            }
        }
        if (handler != null) {
            handler.onValue(arg.opt("data"));
        }
    }

    @JavascriptInterface
    public String call(String methodName, String argStr) {
        JSONObject args;
        try {
            // Empty or null arguments give an empty object, so data becomes null and there is no
            // callback.
            args = TextUtils.isEmpty(argStr) ? new JSONObject() : new JSONObject(argStr);
        } catch (JSONException e) {
            return answer(-1, "arguments are not JSON: " + argStr);
        }
        // This reserved name is checked before the namespace split, so it never looks for an
        // object named "_dsb".
        if ("_dsb.returnValue".equals(methodName)) {
            JSONObject value = args.optJSONObject("data");
            if (value != null) {
                returnValue(value);
            }
            return answer(0, null);
        }
        String namespace = "";
        String name = methodName;
        // The last dot divides the two: "a.b.c" gives namespace "a.b" and method "c"; "ping" gives
        // namespace "" and method "ping".
        int dot = methodName == null ? -1 : methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            name = methodName.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            return answer(-1, "no object for namespace " + namespace);
        }
        Object data = args.opt("data");
        if (data == JSONObject.NULL) {
            data = null;
        }
        final String callback = args.optString("_dscbstub", null);
        Method method = null;
        boolean async = false;
        try {
            // The (Object, CompletionHandler) form is tried first, so when both forms exist the
            // asynchronous one is used.
            method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
            async = true;
        } catch (NoSuchMethodException e) {
            try {
                method = target.getClass().getMethod(name, Object.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
            return answer(-1, "no @JavascriptInterface method " + methodName);
        }
        try {
            if (async) {
                method.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete() {
                        send(null, true);
                    }

                    @Override
                    public void complete(Object retValue) {
                        send(retValue, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        send(value, false);
                    }

                    private void send(Object value, boolean complete) {
                        if (callback == null) {
                            return;
                        }
                        // The answer is URI-encoded so that quotes or line breaks in the value
                        // cannot end the string; the page decodes, parses and passes on only
                        // .data.
                        String script = "try{" + callback + "(JSON.parse(decodeURIComponent(\""
                                + android.net.Uri.encode(answer(0, value)) + "\")).data);"
                                + (complete ? "delete window." + callback + ";" : "")
                                + "}catch(e){};";
                        runScript(script);
                    }
                });
                // The asynchronous call answers code 0 with null data at once; its real value
                // comes later through the callback.
                return answer(0, null);
            }
            // A synchronous result becomes the answer's data, and null becomes JSON null.
            return answer(0, method.invoke(target, data));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the method itself or from the reflective call is turned into code
            // -1 for the page.
            return answer(-1, "call failed: " + methodName);
        }
    }
}
