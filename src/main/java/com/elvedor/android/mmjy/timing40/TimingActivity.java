/*
 * Shows one layout in an Android activity and reports each lifecycle step, touch event and key
 * press to the NBS instrumentation library. The lifecycle overrides place the framework call
 * between a begin report and an end report, so the measured span includes the framework's own
 * work. The touch and key overrides report first and then return the framework's result unchanged.
 * The other instance helpers each XOR a fixed constant into a per-instance int before they print,
 * build a Date, spin or throw. The static helpers only print and leave that int alone. Because XOR
 * is commutative and undoes itself, the int's value depends only on which helpers ran an odd
 * number of times, never on their order.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Every new instance starts at 0, and each XOR undoes itself, so calling a helper twice leaves
     * the value unchanged. Helpers that share a constant cancel each other: checkClockA then
     * checkClockH, both 0x9, return the value to where it was.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate, and the end report comes only after
        // setContentView returns, so the measured span covers both framework creation and layout
        // inflation. If inflation throws, the end report is never made.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs before super.onCreate, so from 0 the value is 0x13 once onCreate finishes.
        // A recreated activity is a new instance and starts again from 0.
        this.checksum ^= 0x13;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window. It must come after super.onCreate, which
        // sets up the window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_dnuncc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args, so it needs no instance. Any array, including null, gives the same
     * single "Hello" line on standard output.
     */
    public static void printHelloA(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond. Each call gives a
     * separate mutable object, so a caller can change it without affecting any other result.
     */
    Date getTimestampA() {
        this.checksum ^= 0xe;
        return new Date();
    }

    public static void printHelloD(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * With the value at 0x13 after onCreate, this makes it 0x13 ^ 0x63 = 0x70. failWithExceptionE
     * uses the same constant and would undo it.
     */
    Date getTimestampB() {
        this.checksum ^= 0x63;
        return new Date();
    }

    public static void printHelloE(final String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampC() {
        this.checksum ^= 0x2;
        return new Date();
    }

    /**
     * Saves one clock reading, then takes a fresh reading for each test, so the "less than" and
     * "equal" tests use two different later readings. currentTimeMillis follows the system clock,
     * which can be set back, so the first branch can occur. With millisecond resolution, quick
     * reads often match and give the second message.
     */
    void checkClockA() {
        this.checksum ^= 0x9;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method needs no throws clause and always ends abruptly, with "Failed" as the cause's
     * message. The XOR has already happened when the exception leaves.
     */
    void failWithExceptionA() {
        this.checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockC also uses 0x30, so calling both, in either order, leaves the value unchanged.
     */
    Date getTimestampD() {
        this.checksum ^= 0x30;
        return new Date();
    }

    /**
     * The printed message depends only on the clock readings. The XOR with 0x12 has no effect on
     * which branch runs.
     */
    void checkClockB() {
        this.checksum ^= 0x12;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(final String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionB() {
        this.checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failing helpers, this leaves the value changed by 0x4d even though the caller
     * sees only the exception.
     */
    void failWithExceptionC() {
        this.checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        this.checksum ^= 0x30;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        this.checksum ^= 0x47;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        this.checksum ^= 0x7;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        this.checksum ^= 0x4c;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The three readings are independent, so a clock step between the second and third read can
     * print "stood still" even though time moved between the first two.
     */
    void checkClockG() {
        this.checksum ^= 0x2c;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionD() {
        this.checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampE() {
        this.checksum ^= 0x3a;
        return new Date();
    }

    void failWithExceptionE() {
        this.checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampF() {
        this.checksum ^= 0x64;
        return new Date();
    }

    void failWithExceptionF() {
        this.checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        this.checksum ^= 0x9;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // The gesture is reported before the framework sees the event, and super's result is
        // returned as is, so the framework alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super
                .dispatchTouchEvent(ev);
    }

    /**
     * The loop counter is local and the body is empty, so the ten iterations produce nothing. The
     * XOR with 0x4b is the only change to state.
     */
    void idleLoopA() {
        this.checksum ^= 0x4b;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopB() {
        this.checksum ^= 0x11;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopC() {
        this.checksum ^= 0x49;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopD() {
        this.checksum ^= 0x19;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopE() {
        this.checksum ^= 0x4a;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopF() {
        this.checksum ^= 0x5;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the key code is reported. The KeyEvent goes to the framework untouched, and the
        // framework's answer decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The framework's restart work is bracketed by begin and end reports, in the same way as
        // onResume and onStart below.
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
        // Unlike the other lifecycle overrides, the stop is reported by a single call made before
        // super.onStop, with no end report afterwards.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopG() {
        this.checksum ^= 0x3d;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopH() {
        this.checksum ^= 0x44;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopI() {
        this.checksum ^= 0x5;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopJ() {
        this.checksum ^= 0x17;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopK() {
        this.checksum ^= 0x5e;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopL() {
        // This shares 0x3d with idleLoopG, so the two cancel. From 0x13, G gives 0x2e and this
        // brings the value back to 0x13.
        this.checksum ^= 0x3d;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopM() {
        // Since XOR is commutative, reordering any of these helpers changes only the intermediate
        // values, never the final one.
        this.checksum ^= 0x62;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }
}
