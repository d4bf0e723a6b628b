package we.studio.embed;

import android.content.Context;

/**
 * The lifecycle events the SDK reports.
 */
interface IEmbed {
    void sendAppStart(Context context);

    void sendFirstInstall(Context context);

    void sendOffsetAcquire(Context context, String value);
}
