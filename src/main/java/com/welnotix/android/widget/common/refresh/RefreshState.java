package com.welnotix.android.widget.common.refresh;

/**
 * What a refreshing list knows about its last request, read to pick the hint shown while it is
 * empty.
 */
public interface RefreshState {
    boolean hasRequested();

    boolean isLoading();

    boolean isLoginRequired();

    boolean isRequestSuccess();
}
