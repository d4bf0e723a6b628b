/*
 * The @Before method signs in a new "giver" and keeps the server, so each test reads and sets that
 * user's coins directly. The send tests open the send screen for family-1, wait until its balance
 * label matches the user's coins, fill in an amount and a count, and tap send. A finishing
 * activity is the sign of success, and the server's packet list and the user's coins show what was
 * taken. The grab test makes a packet on the server from another user. It then opens the receive
 * dialog twice over a bare activity, collecting each status the dialog reports in one list.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.bean.PPRedPacketStatus;
import com.elvedor.android.dialog.PPReceiveRedPacketDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.RedPackets;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/** Red packets: sending takes the coins on the server; each user grabs one share of a packet, once. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        user = AppSession.signIn(AppSession.newUser("giver"));
    }

    @Test
    public void sendingTakesTheCoinsFromTheBalance() {
        user.coins = 1000;
        PPSendRedPacketActivity send = openSendScreen();
        fill(send, "600", "3");
        send.findViewById(R.id.btnSendRedPacket).performClick();
        AppSession.waitFor("sent", send::isFinishing);
        // 1000 coins less the 600 sent leaves 400.
        assertEquals(400, user.coins);
        RedPackets.Packet sent = server.state().redPackets.sentBy(user.id).get(0);
        assertEquals(600, sent.coins);
        assertEquals(3, sent.count);
    }

    @Test
    public void sendingMoreThanTheBalanceIsRefused() {
        user.coins = 500;
        PPSendRedPacketActivity send = openSendScreen();
        fill(send, "600", "3");
        send.findViewById(R.id.btnSendRedPacket).performClick();
        // Asserted at once, without waiting: a refused send must leave the screen open right after
        // the tap.
        assertFalse(send.isFinishing());
        assertEquals(500, user.coins);
        assertTrue(server.state().redPackets.sentBy(user.id).isEmpty());
    }

    @Test
    public void aShareIsGrabbedOnce() throws Exception {
        User sender = server.state().users.add("sender", "x", "sender");
        // The sender is given the full 300 before send so that the packet can be paid for.
        sender.coins = 300;
        // 300 coins in 2 shares.
        RedPackets.Packet packet = server.state().redPackets.send(sender, "family-1", 300, 2, "hi");
        // A bare Activity is enough to host the dialog. No chat screen is needed because open
        // builds the dialog directly.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();

        List<Integer> states = new ArrayList<Integer>();
        open(chat, packet.id, states);
        AppSession.waitFor("first grab", () -> states.size() == 1);
        assertEquals(PPRedPacketStatus.ALR_RECEIVE.getStatus(), (int) states.get(0));
        // 150 is one share if the 300 coins are split evenly between the 2 shares.
        assertEquals(150, user.coins);

        // later, after the first packet page has closed; taps within a second of wall-clock time
        // count as one (ClickUtils reads System.currentTimeMillis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 1100 ms puts the second tap just past the one-second window. Idling the looper alone
        // does not move System.currentTimeMillis.
        Thread.sleep(1100);
        PPReceiveRedPacketDialog again = open(chat, packet.id, states);
        AppSession.waitFor("second grab", () -> states.size() == 2);
        // The second open reports the already-received status again, and the coins stay at 150, so
        // no second share was paid.
        assertEquals(PPRedPacketStatus.ALR_RECEIVE.getStatus(), (int) states.get(1));
        assertEquals(150, user.coins);
        // The open button is hidden once the packet has been grabbed, so the dialog offers no
        // further tap.
        assertEquals(View.GONE, again.findViewById(R.id.laOpenRedPacket).getVisibility());
    }

    private PPSendRedPacketActivity openSendScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                PPSendRedPacketActivity.class).putExtra("FAMILY_ID", "family-1");
        PPSendRedPacketActivity send = Robolectric.buildActivity(PPSendRedPacketActivity.class, intent).setup().get();
        // Built from the coins at the moment the screen opens, so tests must set user.coins before
        // calling this.
        String shown = "我的柠檬 " + user.coins;
        AppSession.waitFor("balance", () -> shown.equals(send.<TextView>findViewById(R.id.tvMyLemon).getText().toString()));
        return send;
    }

    private static void fill(Activity send, String coins, String count) {
        send.<EditText>findViewById(R.id.etRedPacketAmount).setText(coins);
        send.<EditText>findViewById(R.id.etRedPacketQuantity).setText(count);
    }

    /** Shows the packet dialog as the chat does for a packet that reads as open, and taps open. */
    private static PPReceiveRedPacketDialog open(Activity chat, String id, List<Integer> states) {
        // The status passed in is always CAN_RECEIVE, so the dialog shows its open button whatever
        // the server holds. The server's answer then arrives through states::add.
        PPReceiveRedPacketDialog dialog = new PPReceiveRedPacketDialog(chat, id, "", "sender",
                PPRedPacketStatus.CAN_RECEIVE.getStatus(), "hi", states::add);
        dialog.show();
        dialog.findViewById(R.id.laOpenRedPacket).performClick();
        return dialog;
    }
}
