/* Stand-in for the IM UI kit (io.rong.imkit.manager): told when a voice clip starts, is stopped or finishes. */
package io.rong.imkit.manager;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
