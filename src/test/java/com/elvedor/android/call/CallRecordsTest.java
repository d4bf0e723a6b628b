package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.AppSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.CallSession.tipDialog;
import static testsupport.AppSession.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.elvedor.android.activity.PPLiveActivity;
import com.elvedor.android.fragment.PPCallRecordsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Picks;
import standin.server.User;

/** The call records tab of the messages page (PPCallRecordsFragment): removing a record, calling back. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordsTest {

    /** A call the user placed to the other, which the other refused. */
    private static void refusedCall(User user, User other) throws Exception {
        // The invitation is posted as the user, and the server's JSON reply carries the new call's
        // pick_id under data, which the refusal that follows must name.
        String placed = postAs(user, "pick/launch-invite", "invitees", String.valueOf(other.id), "category", "VIDEO");
        String pickId = new JSONObject(placed).getJSONObject("data").getString("pick_id");
        // The other side answers receive=false, so the record left behind is a refused call and no
        // call stays open.
        postAs(other, "pick/receive-invite", "receive", "false", "call_status", "NORMAL", "pick_id", pickId);
    }

    /**
     * Mounts the records fragment with commitNow so its views exist at once. It then polls until
     * exactly `shown` records are loaded and at least that many rows are laid out, and tests read
     * rows from the returned host.
     */
    private static FragmentActivity records(int shown) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PPCallRecordsFragment.Companion.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        waitFor(shown + " records shown", () -> {
            // Each poll forces a measure and a layout at 1080×1920, so the RecyclerView creates
            // child rows that getChildCount and getChildAt can see.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return records(list) == shown && list.getChildCount() >= shown;
        });
        return host;
    }

    /** The records the list holds (its adapter also counts the load-more row). */
    private static int records(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String name(FragmentActivity host, int row) {
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        // Reads the nickname view of the row at this child index; the list must already be laid
        // out, or getChildAt has no view to return.
        return ((TextView) list.getChildAt(row).findViewById(R.id.mTVName)).getText().toString();
    }

    @Test
    public void recordDeletedByLongPressLeavesTheListAndTheUsersRecordsOnly() throws Exception {
        User user = newUser("Lister");
        User kept = newUser("Kept");
        User dropped = newUser("Dropped");
        signIn(user);
        refusedCall(user, kept);
        refusedCall(user, dropped);

        FragmentActivity host = records(2);
        // Dropped was called last yet sits in the first row, so the list shows the newest record
        // on top.
        assertEquals("Dropped", name(host, 0));
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        // A long press opens the row's control dialog, and its delete item is clicked on the
        // latest dialog Robolectric recorded.
        list.getChildAt(0).performLongClick();
        Dialog control = ShadowDialog.getLatestDialog();
        control.findViewById(R.id.mTVDelete).performClick();
        waitFor("the record removed", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return records(list) == 1;
        });
        assertEquals("Kept", name(host, 0));
        // The user's records fall to one while the dropped user's copy of the same call stays, so
        // deletion touches only the signed-in user's records.
        assertEquals(1, server().state().picks.of(user.id).size());
        assertEquals(1, server().state().picks.of(dropped.id).size());
    }

    @Test
    public void recordsBeyondAPageOf20LoadWhenTheListIsScrolledToItsEnd() throws Exception {
        User user = newUser("Often");
        User other = newUser("Called");
        signIn(user);
        // 21 calls are one more than a page of 20 holds, which leaves exactly one record for the
        // second page.
        for (int i = 0; i < 21; i++) {
            refusedCall(user, other);
        }
        // The records page on a screen the first page of 20 more than fills.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PPCallRecordsFragment.Companion.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        waitFor("the first page shown", () -> records(list) == 20 && list.getChildCount() > 0);
        // The first page more than fills the screen, so reaching the load-more row takes a scroll.
        assertTrue(list.getChildCount() < 20);
        // A moment later (the list checks it is full first) the user scrolls to its end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Position 20 lies past the 20 records and is the load-more row the adapter adds. Bringing
        // it into view asks for the next page, after which the data holds 21.
        list.scrollToPosition(20);
        waitFor("the next page shown", () -> records(list) == 21);
    }

    @Test
    public void callBackFromARecordPlacesANewCallAtTheServersMinutePrice() throws Exception {
        User user = newUser("Redialer");
        User other = newUser("Busy");
        // 1000 coins cover the 200-coin minute the tip states, so the call back is not stopped for
        // a recharge.
        user.coins = 1000;
        signIn(user);
        refusedCall(user, other);
        // Camera and microphone are granted up front so the call screen can go on to its price
        // tip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        FragmentActivity host = records(1);
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        list.getChildAt(0).findViewById(R.id.mIVCallReturn).performClick();
        // The call-back button starts PPLiveActivity from the host, and that intent is built into
        // a live activity so its price tip appears.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PPLiveActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(PPLiveActivity.class, started).setup().visible();

        tipDialog("与Ta视频将消耗200柠檬币/分钟").findViewById(R.id.tev_confirm).performClick();
        Picks picks = server().state().picks;
        // The other user's calls reach two once the redial is placed: the refused one and the new
        // one.
        waitFor("a second call placed", () -> picks.of(other.id).size() == 2);
        // Index 0 must be the new call, since it is pending with the user as caller while the
        // first call was refused.
        Picks.Pick redial = picks.of(other.id).get(0);
        assertEquals(user.id, redial.caller);
        assertEquals("PENDING", redial.status);
        // Each of the two calls queued an invitation for the other user, so exactly two of its
        // messages contain PICK_INVITE.
        assertTrue(picks.take(other.id).stream().filter(m -> m.contains("PICK_INVITE")).count() == 2);
    }
}
