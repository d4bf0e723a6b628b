/*
 * An Android Activity that sets a layout in onCreate and wraps its lifecycle, touch and key
 * callbacks with NBS instrumentation calls. Most lifecycle overrides pair a begin call placed
 * before the superclass method with an end call placed after it, so the recorded span covers the
 * framework's own work. onStop makes one instrumentation call only. Alongside these are helper
 * methods of the same kind as the probe classes: each flips a private int by XOR, then compares
 * clock reads, throws a wrapped exception, returns a Date, loops ten empty steps or prints a fixed
 * line.
 */
package com.elvedor.android.mmjy.timing24;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class ClockProbeActivity extends Activity {

    /**
     * With no initializer it starts at 0, and each Activity instance has its own copy. Nothing
     * here writes it to the saved-state Bundle, so a recreated Activity starts again from 0.
     */
    private int state;

    /**
     * The first reading is kept in markA and each branch test takes a fresh one, so the equal test
     * compares against a third read. With markA at 500, reads of 500 then 501 print the forward
     * message.
     */
    void reportClockCheckThree() {
        state ^= 0x08;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJumpThree() {
        state ^= 0x02;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * reportClockSkewThree, reportClockStallThree and getCreatedDateThree share mask 0x63, so an
     * even number of calls among them cancels out. Starting from 0, the three calls in turn leave
     * 0x63, 0 and 0x63.
     */
    void reportClockSkewThree() {
        state ^= 0x63;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftThree() {
        state ^= 0x25;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStallThree() {
        state ^= 0x63;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTwitchThree() {
        state ^= 0x32;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRunThree() {
        state ^= 0x46;
        long markA = System.currentTimeMillis();

        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception, catches it and rethrows it wrapped in a RuntimeException, so
     * callers need no throws declaration and the method never returns normally. The XOR before the
     * try still takes effect on failure.
     */
    void throwWrappedNotice() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPing() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBeat() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTock() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTick() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHint() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedKnock() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlint() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPulse() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBlip() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call; every call gives a distinct object.
     */
    Date getCreatedDateThree() {
        state ^= 0x63;
        return new Date();
    }

    Date getUpdatedDateThree() {
        state ^= 0x62;
        return new Date();
    }

    Date getExpiryDateThree() {
        state ^= 0x45;
        return new Date();
    }

    Date getStartDate() {
        state ^= 0x51;
        return new Date();
    }

    Date getPublishDate() {
        state ^= 0x34;
        return new Date();
    }

    Date getReleaseDateThree() {
        state ^= 0x0D;
        return new Date();
    }

    Date getDeletedDateThree() {
        state ^= 0x59;
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs first and the end call runs after setContentView, so the measured
        // span includes the superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x1C;
        // Android requires onCreate overrides to call the superclass method and throws
        // SuperNotCalledException otherwise. It runs before setContentView so the Activity is
        // initialised before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated R identifier and makes it the Activity's
        // content, replacing any earlier content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_eomrem12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The loop counts 0 to 9 with an empty body, so only the XOR on state is observable.
     */
    void spinLatch() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHush() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same name as a method in ClockProbeAlt but a separate member with its own mask and its own
     * copy of state.
     */
    void spinTarry() {
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLinger() {
        state ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrift() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDwell() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFreeze() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot read or change the instance's state, and it prints the same line for
     * any args, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignalThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeaderThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounceThree(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture instrumentation before normal dispatch. Returning
        // super's result unchanged keeps touch handling the same as without the hook.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation, not the KeyEvent. The return value still
        // comes from super, so default key handling is unaffected.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // Same bracketing as onCreate: begin before super.onStart, end after it returns.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end surround super.onResume, so the recorded span covers only the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, this is a single call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
