package com.welnotix.android.widget.live.gift;

/**
 * Told when the gift panel moves to another gift category (by its tab) or another page.
 */
public interface OnGiftTypeSwitchedListener {
    void onGiftTypeSwitched(long categoryId);

    void onGiftPageSwitched(int position);
}
