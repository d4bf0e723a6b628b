/*
 * Shows one screen whose content comes from a single layout resource. It passes each lifecycle
 * callback, touch dispatch and key press through the NBS instrumentation classes. onCreate,
 * onRestart, onStart and onResume each call a begin hook, then the framework method, then an end
 * hook; onStop calls one hook before the framework method. Alongside these, the class carries the
 * same kind of helpers as TimeChecker, all toggling a private int with fixed XOR masks, and
 * onCreate shares that int with them.
 */
package com.elvedor.android.mmjy.timing18;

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
public class LayoutActivity extends Activity {

    /**
     * Starts at 0 for every new instance and changes only by XOR with masks below 0x80, so it
     * always stays between 0 and 127. An instance the system recreates starts again at 0 and holds
     * 0x11 once onCreate has run.
     */
    private int mixState;

    public LayoutActivity() {}

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    // The begin hook runs before super.onCreate and the end hook after setContentView, so the
    // measured span covers both the framework's creation work and layout inflation. Nothing here
    // uses a finally block, so an exception from either step skips the end hook.
    NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 0x11;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the whole content view. It comes after super.onCreate so
        // the framework's own creation has finished before the views are built.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_ahntkj9);
    NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * Static printers that never read args, so null is accepted. All ten print the same line and
     * leave mixState untouched.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOther(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPrior(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAfter(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLater(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNext(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLast(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * fetchDatePrior uses 0x62, the same mask as reportClock, so one call of each cancels out.
     * Starting from 0x11 after onCreate, fetchDatePrior gives 0x73, and reportClock returns the
     * value to 0x11. Each variant returns a new Date taken at the time of the call.
     */
    Date fetchDatePrior() {
        this.mixState ^= 0x62;
        return new Date();
    }

    Date fetchDate() {
        this.mixState ^= 0x5e;
        return new Date();
    }

    Date fetchDateOther() {
        this.mixState ^= 0x26;
        return new Date();
    }

    Date fetchDateAfter() {
        this.mixState ^= 0x2b;
        return new Date();
    }

    /**
     * fetchDateAgain, fetchDateEnd and throwFailureSecond all use 0x0c. An even number of calls
     * among them, counted together, leaves mixState unchanged.
     */
    Date fetchDateAgain() {
        this.mixState ^= 0x0c;
        return new Date();
    }

    Date fetchDateRecent() {
        this.mixState ^= 0x52;
        return new Date();
    }

    Date fetchDateLater() {
        this.mixState ^= 0x1d;
        return new Date();
    }

    Date fetchDateNext() {
        this.mixState ^= 0x25;
        return new Date();
    }

    Date fetchDateFinal() {
        this.mixState ^= 0x20;
        return new Date();
    }

    Date fetchDateLast() {
        this.mixState ^= 0x4b;
        return new Date();
    }

    Date fetchDateEnd() {
        this.mixState ^= 0x0c;
        return new Date();
    }

    /**
     * Saves one clock reading and compares it with two further readings. Each branch reads the
     * clock afresh, so a second read equal to before followed by a third read one millisecond
     * later still prints the last line. The first line prints only if system time is moved back
     * between reads.
     */
    void reportClock() {
        this.mixState ^= 0x62;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x11 matches the one applied in onCreate. Calling it once right after creation
     * therefore sets mixState back to 0.
     */
    void reportClockAgain() {
        this.mixState ^= 0x11;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOnce() {
        this.mixState ^= 0x61;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLater() {
        this.mixState ^= 0x1f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNext() {
        this.mixState ^= 0x06;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFinal() {
        this.mixState ^= 0x0f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLast() {
        this.mixState ^= 0x2a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOther() {
        this.mixState ^= 0x38;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception carrying the message
     * Failed. The XOR runs before the throw, so the change to mixState persists even when the
     * caller catches the failure.
     */
    void throwFailureFirst() {
        this.mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        this.mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThird() {
        this.mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        this.mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter. The XOR is the only effect that remains after the
     * call, and the same holds for spinTwice through spinSeven.
     */
    void spinOnce() {
        this.mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        this.mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        this.mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        this.mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        this.mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        this.mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        this.mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the event to the gesture hook first. It then returns the framework's result
     * unchanged, so touch delivery and consumption behave as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code reaches the hook. The KeyEvent and the return value pass straight through
     * the framework, so default key handling is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same begin, framework call, end order as onCreate, here around the restart step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets the framework resume step with begin and end hooks in the same order.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets the framework start step with begin and end hooks in the same order.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop uses a single hook that runs before the framework's onStop,
     * with no end call after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
