/*
 * Stand-in for the NetworkBench APM agent (not served): the X5 web view client its injector puts in
 * place of com.tencent.smtt.sdk.WebViewClient to time page loads. Without the agent it is the X5
 * client itself; subclasses override its callbacks as usual.
 */
package com.networkbench.agent.impl.instrumentation;

import com.tencent.smtt.sdk.WebViewClient;

public class NBSWebViewClientX5 extends WebViewClient {
}
