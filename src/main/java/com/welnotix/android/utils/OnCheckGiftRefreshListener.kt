package com.welnotix.android.utils

/**
 * Outcomes of comparing the gift list token from the server with the cached one.
 */
interface OnCheckGiftRefreshListener {
    fun onOldTokenNull()

    /**
     * @param different the new token differs from the cached one
     */
    fun onTokenDifferent(different: Boolean)

    fun onGetTokenFailed()
}
