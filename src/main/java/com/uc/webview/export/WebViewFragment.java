/*
 * Hosts a WebView as this fragment's whole view and ties its life to the fragment's lifecycle.
 * onCreateView disposes of any earlier WebView and builds a new one, while viewAttached records
 * whether the view hierarchy currently exists, so getWebView hides the instance between
 * onDestroyView and the next onCreateView. onPause and onResume are forwarded to the WebView,
 * onDestroy finally destroys it, and the other overrides only wrap the superclass calls with
 * tracking hooks.
 */
package com.uc.webview.export;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class WebViewFragment extends Fragment {

    public WebView webView;
    public boolean viewAttached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // The view can be recreated without onDestroy, for example when the fragment comes back
        // from the back stack, so the previous WebView is destroyed here rather than left
        // undisposed.
        if (webView != null) {
            webView.destroy();
        }
        webView = new WebView(getActivity());
        viewAttached = true;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return webView;
    }

    /**
     * Returns the web view that is owned by the fragment, or null if the view hierarchy that
     * contained the web view has been destroyed but not yet recreated.
     */
    public WebView getWebView() {
        // The instance still exists after onDestroyView, but callers get null until onCreateView
        // runs again and sets the flag back.
        return viewAttached ? webView : null;
    }

    @Override
    public void onDestroy() {
          if(webView!=null) {
              webView.destroy();
              // Clearing the field means a later null check in onCreateView will not destroy the
              // same WebView a second time.
              webView = null;
          }
          super.onDestroy();
    }


    @Override
    public void onDestroyView() {
          // Only the flag is cleared here; the WebView itself stays alive until the next
          // onCreateView or onDestroy.
          viewAttached = false;
          super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This relies on onCreateView having set webView, because pause and resume only follow
        // view creation in the lifecycle.
        webView.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        // The WebView is resumed before the superclass call, which is the reverse of the order
        // used in onPause.
        webView.onResume();
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);

        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart(){
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
