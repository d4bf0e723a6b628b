/*
 * Interface of four methods, each taking a Context and returning a String.
 */
package com.tornerel.ads.dataflyer.sdkapi;

import android.content.Context;

public interface IPrivacyData {
    String a(Context context);

    String b(Context context);

    String c(Context context);

    String d(Context context);
}
