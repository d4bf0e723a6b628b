/*
 * An Android activity that shows one layout and reports each lifecycle step, touch and key press
 * to the networkbench agent by putting the agent's calls around the matching super call. The other
 * instance methods share one int, flags. Each flips flags with its own XOR mask and then does one
 * of four things: compares clock reads and prints the result, returns a new Date, runs an empty
 * ten-step loop, or throws. The static print methods ignore their argument and print Hello. No
 * method calls another, so only the framework's lifecycle order ties the calls together.
 */
package com.elvedor.android.mmjy.timing27;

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

/**
 * NBSInstrumented comes from the same agent library whose begin/end hooks the lifecycle overrides
 * below call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by the instance methods below; never read.
    private int flags;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR is its own inverse, so calling this twice puts flags back where it was: 0 ^ 0x37 = 0x37,
     * then 0x37 ^ 0x37 = 0. The returned Date holds the current wall-clock time.
     */
    Date createDate() {
        flags ^= 0x37;
        return new Date();
    }

    /**
     * This method always throws. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with that Exception as its cause, so callers need no throws
     * clause and can still reach the message Failed through getCause(). The flags flip runs before
     * the throw, so it stays in effect.
     */
    void throwFailure() {
        flags ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The clock is read up to three times: once into previousTime and once for each comparison.
     * For example, if previousTime is 1000, the first test reads 1000 (not less), and the second
     * reads 1001 (not equal), then the forward message prints. The backward branch runs only if
     * the wall clock is set back between reads, because currentTimeMillis does not promise to be
     * monotonic.
     */
    void checkTimeFlow() {
        flags ^= 0x14;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        flags ^= 0x25;
        // The lone semicolon is the whole loop body, so i counts from 0 to 9 and nothing else
        // happens.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * args is never touched, so null is accepted, and the output is always Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleCycle() {
        flags ^= 0x2c;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * This is the same three-read clock comparison as checkTimeFlow, with only the mask differing
     * (0x40).
     */
    void checkTimeTick() {
        flags ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        flags ^= 0x58;
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This is the same 0x14 mask checkTimeFlow uses, so one call to each leaves flags
        // unchanged.
        flags ^= 0x14;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_yjlusg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockStable() {
        flags ^= 0x55;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failAttempt() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        flags ^= 0x25;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleRound() {
        flags ^= 0x22;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockSkew() {
        flags ^= 0x1c;
        long lastSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 0x10;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSlice() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    Date createInstant() {
        flags ^= 0x39;
        return new Date();
    }

    void checkClockRate() {
        flags ^= 0x62;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        flags ^= 0x51;
        long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void idleTick() {
        flags ^= 0x2a;
        for (int i = 0; i < 10; i++) ;
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNested() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateNow() {
        flags ^= 0x22;
        return new Date();
    }

    void waitBriefly() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date createDateSnapshot() {
        flags ^= 0xa;
        return new Date();
    }

    Date createDateMarker() {
        flags ^= 0x60;
        return new Date();
    }

    Date createDateStamp() {
        flags ^= 0x5b;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the agent first. Whether the touch counts as handled comes only from
        // the super call's result.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleStep() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }

    void idleMark() {
        flags ^= 0x38;
        for (int i = 0; i < 10; i++) ;
    }

    void idleSpan() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent e) {
        // Only the key code kc is passed to the agent, not the KeyEvent, and this happens before
        // normal key handling.
        NBSActionInstrumentation.onKeyDownAction(kc);
        return super.onKeyDown(kc, e);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks surround super.onRestart; onStart and onResume below follow the
        // same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with one agent call before super.onStop, and no end hook follows it,
        // unlike the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The mask 0x2c matches idleCycle, so one call to each cancels out in flags.
     */
    void idlePeriod() {
        flags ^= 0x2c;
        for (int i = 0; i < 10; i++) ;
    }

    void idleGap() {
        // This is another empty ten-step loop; its only lasting effect is flipping mask 0x11 in
        // flags.
        flags ^= 0x11;
        for (int i = 0; i < 10; i++) ;
    }
}
