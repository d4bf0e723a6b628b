/*
 * Hosts an Activity that shows one layout and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each framework callback is wrapped with begin/end or report calls
 * placed around its super call. Alongside sit helpers like those elsewhere in the package, each
 * XORing a fixed mask into the private checksum before reading the clock, throwing, looping or
 * printing. The framework drives the lifecycle overrides in its own order: onCreate, onStart,
 * onResume, then onStop, and onRestart on return. The helpers need no order, since XOR results do
 * not depend on sequence.
 */
package com.elvedor.android.mmjy.timing38;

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
public class StubActivity extends Activity {
    /**
     * Per instance and not written to the Bundle, so a recreated Activity starts again at 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker precedes super.onCreate and the end marker follows setContentView, so
        // the measured span includes layout inflation. Moving setContentView below the end call
        // would leave inflation out of the measurement.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggles bit 0 once per onCreate, so a fresh instance holds 1 when onCreate finishes.
        checksum ^= 1;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base Activity is initialised before its view tree is
        // built from the resource layout.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_dnukwa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentTimestamp0() {
        checksum ^= 0x48;
        return new Date();
    }

    /**
     * After currentTimestamp0 has run, this call gives 0x48 ^ 0xd = 0x45.
     */
    void checkClock1() {
        checksum ^= 0xd;
        long start = System.currentTimeMillis();
        // Each comparison makes a new clock read, so the second and third reads can differ; an
        // earlier value is possible only if the wall clock is set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp2() {
        checksum ^= 0x59;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checksum is toggled with 0x3c before the wrapped exception is thrown, so the change survives
     * the failure.
     */
    void raiseFailure4() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp8() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Always throws; a caller that does not catch RuntimeException will see it propagate out of
     * the Activity method that made the call.
     */
    void raiseFailure9() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        checksum ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        checksum ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        checksum ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        checksum ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a distinct Date per call; mutating the result does not affect any later call.
     */
    Date currentTimestamp16() {
        checksum ^= 0x39;
        return new Date();
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure19() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        checksum ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure22() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure23() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure24() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4f matches raiseFailure24, so one call of each cancels out.
     */
    void checkClock26() {
        checksum ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure27() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x50 before building the Date; for example, 0x48 from currentTimestamp0 followed by
     * this gives 0x18.
     */
    Date currentTimestamp28() {
        checksum ^= 0x50;
        return new Date();
    }

    void raiseFailure30() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure36() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock37() {
        checksum ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the XOR has an effect; the loop body is empty and its counter is local.
     */
    void delay39() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void delay32() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void delay17() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void delay6() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void delay29() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares mask 0x10 with delay13, so the pair leaves checksum unchanged.
     */
    void delay35() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracket as onCreate, so the restart interval covers just the
        // framework's own work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The bracket surrounds super.onResume only; any work added after the end call would fall
        // outside the measured resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The begin marker must stay before super.onStart and the end marker after it, or the pair
        // no longer encloses the start step.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with one call placed before super.onStop, with no matching end marker,
        // unlike the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delay7() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void delay25() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x10 again; with delay35 also run, 0x10 ^ 0x10 = 0 and checksum is back where it
     * started.
     */
    void delay13() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }
}
