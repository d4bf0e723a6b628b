/*
 * Answer of the "is the user a master" query; no screen reads more than the result code yet.
 */
package com.welnotix.android.sdk.lib.request;

public class IsMasterResult extends BaseResult {
}
