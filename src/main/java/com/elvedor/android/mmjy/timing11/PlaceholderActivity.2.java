/*
 * Shows one layout as an Android activity and passes each lifecycle, touch and key callback on to
 * the platform after reporting it to the NBS instrumentation classes. The other instance methods
 * print a clock comparison, return a new Date, run an empty loop or always throw. Each of them
 * first flips bits of the shared tickState field by XOR with its own constant. Since XOR undoes
 * itself and order does not matter, tickState after any run depends only on which of those methods
 * ran an odd number of times. The static printHello methods print one line and touch no state.
 */
package com.elvedor.android.mmjy.timing11;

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
 * Carries the instrumentation library's NBSInstrumented annotation. Each overridden callback pairs
 * its super call with a call into that library, either before it or on both sides.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Holds the running XOR of every constant applied so far, starting from the int default of 0.
     * For example, onCreate makes it 100, and a later checkClockDirection13 makes it 99, because
     * 1100100 XOR 0000111 is 1100011 in binary.
     */
    private int tickState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call comes after setContentView, so the reported
        // span covers the super call and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int _tickstate = tickState;
        // Through the local copy the net effect is tickState ^= 100; applying 100 again would
        // restore the earlier value.
        _tickstate = _tickstate ^ 100;
        tickState = _tickstate;

        // Activity subclasses have to call super.onCreate, or the platform throws once the
        // callback returns.
        super.onCreate(savedInstanceState);

        // The id is generated into R from the layout resource, so renaming that resource means
        // changing this reference too.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_padvmo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Flips tickState with 17, then returns a fresh Date set to the current wall-clock time in
     * milliseconds. Each call builds its own object.
     */
    Date currentDate1() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 17;
        tickState = _tickstate;
        return new Date();
    }

    /**
     * Static, so it reads no instance state. args is never read, so any array or null may be
     * passed.
     */
    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading, then reads the clock again for each test, so the two tests compare
     * before with two separate later readings. Example: before is 1000 and the first re-read gives
     * 1000, so the less-than test fails. The second re-read gives 1001, so the equality test fails
     * too, and the forward message prints.
     */
    void checkClockDirection4() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 25;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows the adjustable system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkClockDirection4, but with constant 50. Running both leaves tickState
     * XORed with 43, since 011001 XOR 110010 is 101011.
     */
    void checkClockDirection6() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 50;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed. The XOR with 87 runs before the throw
     * and stays in tickState.
     */
    void failWithWrapped8() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 87;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and
            // getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The same clock check with constant 77; the printed line depends only on the clock and never
     * on tickState.
     */
    void checkClockDirection10() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 77;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * At most one message prints per call, because each later branch is reached only after the
     * earlier tests fail.
     */
    void checkClockDirection11() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 13;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection13() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 7;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String args[]) {
        System.out.println("Hello");
    }

    /**
     * XOR with 33 flips only bits 0 and 5, so bits set by other constants keep their values.
     */
    void checkClockDirection15() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 33;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with failWithWrapped8, nothing after a call to this method runs unless the caller catches
     * RuntimeException.
     */
    void failWithWrapped19() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 99;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection21() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 52;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello22(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection23() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 39;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection25() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 34;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The flip with 42 comes before the throw, so a caller that catches the failure still sees
     * tickState changed.
     */
    void failWithWrapped26() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 42;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped27() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 4;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    void failWithWrapped29() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 94;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date after flipping with 36. Two calls within the same millisecond give equal
     * but distinct objects.
     */
    Date currentDate30() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 36;
        tickState = _tickstate;
        return new Date();
    }

    public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection32() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 61;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate33() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 19;
        tickState = _tickstate;
        return new Date();
    }

    public static void printHello34(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection35() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 91;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection38() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 58;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports the event first, then returns super's result unchanged, so dispatch to the view
     * hierarchy works as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty, so i counts from 0 to 9 with no other effect; the XOR with 56 is the
     * only lasting change.
     */
    void spinLoop0() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 56;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 59;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 46 with spinLoop24, so calling both once leaves tickState as it was, since
     * 46 XOR 46 is 0.
     */
    void spinLoop39() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 46;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the instrumentation. The event passes untouched to super, whose
     * result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the reported span covers only the
        // platform work; onResume and onStart below follow the same pattern.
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
        // Unlike the other lifecycle overrides, this makes a single instrumentation call, before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop36() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 51;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 81;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop18() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 73;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop24() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 46;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop helpers, it returns nothing and changes only tickState, here by XOR with
     * 5.
     */
    void spinLoop16() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 5;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }
}
