/*
 * Sets up a screen from a layout resource and reports lifecycle, touch and key events to the NBS
 * instrumentation calls placed around each framework callback. Every other instance method first
 * flips bits of one private int by XOR with a fixed constant. It then does one of four things:
 * compares clock readings and prints a line, builds a new Date, throws, or runs an empty loop. No
 * helper reads another's result. Their only shared state is that int, and its bits depend only on
 * which constants have been applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing40;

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
 * Extends the plain framework Activity, and every override calls its super method, so
 * instrumentation calls are only added before or around the framework behaviour.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each new instance and changes only by XOR with constants, so any constant
     * applied twice cancels out; onCreate applies 3 and newDateRoll also applies 3, leaving 0
     * after both.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark runs before super.onCreate and setContentView and the end mark after
        // them, so layout inflation falls between the two marks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs before super.onCreate, so it is already applied even if the superclass or
        // layout inflation throws.
        mixState ^= 3;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_uwyoxd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one reading, then reads the clock again inside each test, so the two comparisons may
     * see different times. With a start of 1000 and later reads of 1001 and 1001, neither test
     * holds and the forward message prints.
     */
    void checkClockSkew() {
        mixState ^= 0x38;
        long starTime = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time that the system can set back, and that is the only
        // way this branch is taken.
        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies XOR 8 and then returns a Date for the current moment; each call builds a new object.
     */
    Date newDateStamp() { mixState ^= 8; return new Date(); }
    Date newDateTick() { mixState ^= 0x3d; return new Date(); }

    void checkClockDrift() {
        mixState ^= 0x62;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The XOR has already run, so a caller that catches the exception still sees the flipped bits.
     */
    void raiseFailureOne() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        mixState ^= 0x34;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 0x4b;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same read-and-compare sequence as checkClockSkew; only the XOR constant 0x49 differs.
     */
    void checkClockTick() {
        mixState ^= 0x49;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    } Date newDateMark() { mixState ^= 0x1f; return new Date(); }

    void checkClockShift() {
        mixState ^= 0x35;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwo() {
        mixState ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureThree() {
        mixState ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockWarp() {
        mixState ^= 0x58;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixState ^= 7;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFour() {
        mixState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of any instance; it never reads args and prints Hello.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    void checkClockRate() {
        mixState ^= 0x5a;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixState ^= 0x3c;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x62 is also checkClockDrift's constant, so one call to each leaves mixState as it was.
     */
    Date newDateSnap() { mixState ^= 0x62; return new Date(); }

    void raiseFailureFive() {
        mixState ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x58, the same constant as checkClockWarp and idleSpinNine.
     */
    void checkClockLag() {
        mixState ^= 0x58;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }
    /**
     * Applies 3, the same constant as onCreate, so one call after creation returns those bits to
     * their state before creation.
     */
    Date newDateRoll() { mixState ^= 3; return new Date(); }
    Date newDateFlow() { mixState ^= 0xa; return new Date(); }

    void checkClockPhase() {
        mixState ^= 0x40;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSix() {
        mixState ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date newDateLoop() { mixState ^= 5; return new Date(); }
    Date newDateSpan() { mixState ^= 0x15; return new Date(); }
    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    void checkClockBias() {
        mixState ^= 0x3c;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Hands each touch event to NBSGestureInstrument before normal dispatch and returns the
     * superclass result unchanged.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent paramMotionEvent){NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);return super.dispatchTouchEvent(paramMotionEvent);}

    /**
     * The loop body is empty and only counts i from 0 to 10, so the XOR with 0x53 is the method's
     * only lasting effect.
     */
    void idleSpinOne() { mixState ^= 0x53; for (int i = 0; i < 10; i++) ; }
    void idleSpinTwo() { mixState ^= 0x16; for (int i = 0; i < 10; i++) ; }
    void idleSpinThree() { mixState ^= 0x64; for (int i = 0; i < 10; i++) ; }
    /**
     * Only the key code goes to the instrumentation. The full KeyEvent goes to the superclass,
     * whose return value decides whether the key counts as handled.
     */
    @Override public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent){NBSActionInstrumentation.onKeyDownAction(paramInt);return super.onKeyDown(paramInt, paramKeyEvent);}

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate, here around onRestart; onResume and onStart
        // below follow the identical order.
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
        // Unlike the other lifecycle methods, stop uses a single call placed before super.onStop,
        // with no end mark after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpinFour() { mixState ^= 0x51; for (int i = 0; i < 10; i++) ; }

    void idleSpinFive() { mixState ^= 0x2d; for (int i = 0; i < 10; i++) ; }

    void idleSpinSix() { mixState ^= 0x5a; for (int i = 0; i < 10; i++) ; }
    void idleSpinSeven() { mixState ^= 0x35; for (int i = 0; i < 10; i++) ; }
    void idleSpinEight() { mixState ^= 0x3a; for (int i = 0; i < 10; i++) ; }
    /**
     * Like the other spin helpers, it leaves only a changed mixState. It flips 0x58, which
     * checkClockWarp and checkClockLag also use, so calling all three flips those bits three
     * times, an odd count that leaves them changed.
     */
    void idleSpinNine() { mixState ^= 0x58; for (int i = 0; i < 10; i++) ; }
}
