/*
 * Answer to posting a chat line to the speak log; no screen reads more than the result code yet.
 */
package com.welnotix.android.sdk.lib.request;

public class UserSparkResult extends BaseResult {
}
