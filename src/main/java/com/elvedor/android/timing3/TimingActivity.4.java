/*
 * Hosts one screen. onCreate inflates the layout, and each lifecycle, touch and key callback
 * passes its event to the NBS instrumentation classes around or before the matching Activity
 * superclass call. The rest of the class is helpers that XOR a fixed constant into the
 * per-instance mixState field and then do one of these: spin an empty loop, print a fixed line,
 * compare clock readings, return the current Date, or throw. mixState is the only state they
 * share. XOR is its own inverse and order-independent, so the result depends only on whether each
 * constant has been applied an odd or even number of times.
 */
package com.elvedor.android.timing3;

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
     * Starts at 0 for every new instance and isn't written to the Bundle, so a recreated activity
     * begins again from 0. Every constant XORed in below is under 0x80, so the value always stays
     * within 0..0x7F. For example, onCreate gives 0x50, then spinRound gives 0x50 ^ 0x54 = 0x04.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // both the framework create and layout inflation fall between them. An exception thrown in
        // between skips the end call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate, so the change holds even if the framework call throws. A
        // fresh instance holds 0x50 afterwards.
        mixState ^= 0x50;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_yobvqj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch event before normal dispatch. The method's result
        // comes only from super, so the hook's outcome does not decide whether the event is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * The loop body is empty, so toggling 0x54 into mixState is the only lasting effect. Calling
     * it twice restores the prior value.
     */
    void spinRound() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinRepeat and spinYield both apply 0xd, so calling one after the other leaves mixState
     * unchanged. spinKappa and spinIdle (0x20) pair up the same way, and so do spinPause and
     * spinStep (0x4b).
     */
    void spinRepeat() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinKappa() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMu() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpin() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation. The KeyEvent goes to super unchanged, and
        // super's handled flag is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart. onResume and onStart below follow the same
        // pattern.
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
        // Unlike the other callbacks, stop uses a single call placed before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ignores lines entirely, so null or an empty array is accepted. Each call writes one "Hello"
     * line to standard output, as do the other static print methods in this class.
     */
    public static void printGreeting(String[] lines) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] lines) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] lines) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and can reach the
     * "Failed" message through getCause(). The XOR on mixState happens before the throw and stays
     * applied.
     */
    void throwWrappedException() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPanic() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrap() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time at millisecond precision. Each call
     * allocates a distinct object, so a caller may mutate it without affecting others. The other
     * get*Date methods here differ only in the constant XORed into mixState.
     */
    Date getDateValue() {
        mixState ^= 0x12;
        return new Date();
    }

    Date getTodayDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date getCalendarDate() {
        mixState ^= 0x19;
        return new Date();
    }

    Date getNowDate() {
        mixState ^= 0x3f;
        return new Date();
    }

    Date getCurrentDate() {
        mixState ^= 0x57;
        return new Date();
    }

    Date getInstantDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date getMomentDate() {
        mixState ^= 0x28;
        return new Date();
    }

    /**
     * Takes one timestamp, then reads the clock again separately in each condition, so the
     * branches compare against up to two later readings. Trace: before = 1000, second read 1000
     * (not less), third read 1001 (not equal), so the moving-forward line prints.
     * currentTimeMillis is wall-clock time, so a system clock change can move it backward and
     * reach the first branch.
     */
    void checkClockDrift() {
        mixState ^= 0x24;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockDrift, differing only in the 0x56 XOR.
     * checkClockOrder, checkClockStep and checkClockFlow follow the same pattern with their own
     * constants.
     */
    void checkClockForward() {
        mixState ^= 0x56;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x55;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 0x44;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixState ^= 0x54;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as printGreeting: the array is never read, and one "Hello" line is printed per call.
     */
    public static void printWelcome(String[] lines) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] lines) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] lines) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] lines) {
        System.out.println("Hello");
    }
}
