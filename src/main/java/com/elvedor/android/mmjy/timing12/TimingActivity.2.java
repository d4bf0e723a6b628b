/*
 * Shows one layout as an Android screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation calls around the normal Activity handling. Alongside this sit package-private
 * helpers that each XOR a fixed constant into the int field state. Each helper then reads the
 * clock, builds a Date, throws a wrapped exception or runs an empty count, and static methods
 * print a line. Nothing reads state back. Because XOR with the same constant twice cancels out,
 * the final value depends only on which helpers ran an odd number of times, not on their order.
 * The helpers need no call sequence and share nothing else.
 */
package com.elvedor.android.mmjy.timing12;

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
public class TimingActivity extends Activity {

    /**
     * Starts at 0 in every new instance. Each helper toggles the bits of its own constant, so
     * onCreate alone leaves 0x14 (20), and a later checkClockA gives 0x14 ^ 0x0a = 0x1e (30).
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call comes after setContentView,
		// so the span it marks covers both the superclass setup and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs on every creation. A new instance made after a configuration change starts again
        // from 0, so the value is not carried across instances.
        state ^= 0x14;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource once super.onCreate has finished; the resource id is
        // used exactly as it stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_etdrrk10);
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Keeps one reading of System.currentTimeMillis and takes a new reading for each comparison,
     * so up to three reads are made. The first branch is chosen only if the wall clock stepped
     * backwards between reads, since this clock can be set back. With reads 1000, 1000, 1001, the
     * less-than test fails and the equality test compares 1001 with 1000 and fails too. The last
     * message therefore prints even though two reads matched.
     */
    void checkClockA() {
        state ^= 0xa;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x3c into state and then returns a newly allocated Date holding the current time, so
     * every call gives its caller a separate object.
     */
    Date currentDateA() {
        state ^= 0x3c;
        return new Date();
    }

    /**
     * Follows the same three-read comparison as checkClockA with its own constant 0x21, and prints
     * exactly one of the three lines to standard output per call.
     */
    void checkClockB() {
        state ^= 0x21;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException whose cause is the "Failed" exception, so callers need no throws clause.
     * The XOR runs first, so state changes even though the call fails.
     */
    void throwFailureA() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it runs without an instance and never touches state.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockC() {
        state ^= 0x62;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        state ^= 0xe;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        // XOR with 2 flips only bit 1; from 0x14 it gives 0x16, and a second call brings it back
        // to 0x14.
        state ^= 2;
        return new Date();
    }

    Date currentDateE() {
        state ^= 0x18;
        return new Date();
    }

    void throwFailureD() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call switches state between even and odd
     * before the wrapped exception is thrown.
     */
    void throwFailureE() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        state ^= 0x48;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        state ^= 0x5c;
        return new Date();
    }

    void throwFailureF() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateG() {
        state ^= 0x29;
        return new Date();
    }

    void throwFailureG() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureH() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        state ^= 0x4a;
        return new Date();
    }

    void throwFailureJ() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands every touch event to the gesture recorder before normal dispatch, then returns the
     * superclass result, so whether the event counts as handled is decided as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The loop body is empty, so after the XOR with 0x11 the method only counts i from 0 to 9 and
     * returns.
     */
    void spinLoopA() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        // Uses 5, the same constant as throwFailureA. If the caller catches that method's
        // exception, one call of each leaves state as it was, since 5 ^ 5 = 0.
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Only the key code goes to the action recorder. The event and the return value come from the
     * default Activity handling, so key behaviour such as back is unchanged.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(key);
        return super.onKeyDown(key, event);
    }

    @Override
    public void onRestart() {
        // Brackets super.onRestart with a begin call before it and an end call after it, the same
        // pattern used in onResume and onStart.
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
        // Unlike the other callbacks, stop is reported with a single call placed before
        // super.onStop and has no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopF() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        // 0x38 is also throwFailureB's constant, so running both once each cancels their effect on
        // state.
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
