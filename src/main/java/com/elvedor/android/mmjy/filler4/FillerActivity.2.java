/*
 * An Android Activity that shows one fixed layout and reports its lifecycle callbacks, key presses
 * and touches to the NBS instrumentation classes. Most lifecycle overrides put a begin call before
 * the super call and an end call after it, so the measured span covers the framework's own work.
 * Android calls these overrides in its usual order (create, start, resume, later stop and
 * restart). Alongside them sit the same kinds of standalone routines as elsewhere in the package
 * (Date factories, clock checks, wrapped throws, static printers, empty loops), each XORing its
 * own constant into state. None of the overrides calls them.
 */
package com.elvedor.android.mmjy.filler4;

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
public class FillerActivity extends Activity {
    // Toggled by every method, never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate so the timed span includes framework setup and
        // layout inflation. It must pair with activityCreateEndIns at the end of this method.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 40;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. If inflating this layout throws, the end call below is
        // skipped because there is no finally block.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_ifzzkf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a fresh Date holding the current time. Like the other newDate routines, it differs
     * from its siblings only in the constant XORed into state.
     */
    Date newDateA() {
        state ^= 55;
        return new Date();
    }

    Date newDateB() {
        state ^= 100;
        return new Date();
    }

    Date newDateC() {
        state ^= 12;
        return new Date();
    }

    /**
     * Result comes from three clock reads: start and two fresh reads, one for each test. A tick
     * between the second and third read sends control to the forward message even when the first
     * test saw no change.
     */
    void checkClockGap() {
        state ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        state ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateD() {
        state ^= 42;
        return new Date();
    }

    /**
     * Static, so it cannot read or change state. The args array is never touched.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
     * The wrapping is needed because the method declares no checked exceptions. The XOR of 74 is
     * applied before the throw.
     */
    void throwWrappedNote() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date newDateE() {
        state ^= 86;
        return new Date();
    }

    /**
     * Uses 84, the same constant as spinLoopI's 28? No: 84 pairs with nothing else in this class,
     * so only a second call to this routine undoes it.
     */
    Date newDateF() {
        state ^= 84;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        state ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlice() {
        state ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateG() {
        state ^= 58;
        return new Date();
    }

    Date newDateH() {
        state ^= 13;
        return new Date();
    }

    void throwWrappedMemo() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateI() {
        state ^= 47;
        return new Date();
    }

    void throwWrappedTicket() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEpoch() {
        // Same three-read check as checkClockGap. If the wall clock is set back between reads, the
        // time-travel branch can print.
        state ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateJ() {
        // 85 is also checkClockMark's constant, so calling both once leaves state unchanged.
        state ^= 85;
        return new Date();
    }

    void throwWrappedEntry() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateK() {
        state ^= 59;
        return new Date();
    }

    void throwWrappedSignal() {
        // Shares 93 with checkClockGap, so one call to each cancels out in state before this
        // routine throws.
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPacket() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateL() {
        state ^= 41;
        return new Date();
    }

    void checkClockLoop() {
        state ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateM() {
        state ^= 7;
        return new Date();
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes, then return. Only the XOR of 15 remains.
     */
    void spinLoopG() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The agent sees the event first. The framework's result is returned unchanged, so touch
        // handling behaves as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoopH() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent. The super result decides whether the key counts as
        // consumed, so keys such as back keep their default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, the same pattern used for create, start and
        // resume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketing super.onResume in the same way times the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketing super.onStart times the framework's start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super.onStop and has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopJ() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop routine: ten empty passes, then return, with the XOR of 49 as its only effect.
     */
    void spinLoopK() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
