package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welnotix.android.activity.EntryActivity;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push, as the push library broadcasts it to the push receiver the manifest registers:
 * the launcher screen starts with the push's page and its data, to be passed on to that page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void aTappedPushStartsTheLauncherWithItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationMessage push = new PushNotificationMessage();
        push.setPushTitle("Writer");
        push.setPushData("{\"jump_type\":\"NATIVE\",\"page\":\"imPage\",\"extra\":\"{\\\"user_id\\\":7,\\\"nickName\\\":\\\"Writer\\\"}\"}");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(app.getPackageName())
                .putExtra("pushType", PushType.RONG.name()).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();

        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("imPage", entry.getStringExtra("from"));
        assertEquals("{\"user_id\":7,\"nickName\":\"Writer\"}", entry.getStringExtra("data"));
    }
}
