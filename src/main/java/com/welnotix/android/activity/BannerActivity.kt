package com.welnotix.android.activity

/**
 * The web page opened from banners and links: PrimevalWebViewActivity, reading the same extras
 * ("title", "click_url", "show_action_bar", "hide_share", "user_h5_title", "finish").
 */
class BannerActivity : PrimevalWebViewActivity()
