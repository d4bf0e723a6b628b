/*
 * Shows one layout and reports each lifecycle, touch and key callback to the NBS instrumentation
 * agent before or around the platform's own handling. For create, restart, start and resume, a
 * begin call and an end call wrap the super call, so the agent's measurement covers exactly that
 * span; stop is only reported beforehand. Beside these, many package-private helpers each flip
 * bits of the shared private state field with XOR and then return the current time, print a clock
 * comparison, throw, or run an empty loop. Those helpers take no part in the lifecycle path;
 * onCreate only touches the same field.
 */
package com.elvedor.android.mmjy.filler;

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
 * Marker from the same agent package whose hooks the overrides below call directly.
 */
@NBSInstrumented
public class Tkftdh7Activity extends Activity {

    /**
     * Starts at 0 as a Java int default and is changed only by XOR with a constant, so each helper
     * toggles a fixed bit pattern and two calls with the same constant cancel out; for example
     * raiseFailure2 and raiseFailure4 both use 0x3a, so calling both leaves state as it was.
     */
    private int state;

    /**
     * Static and independent of state; args is not read, so any array, including null, gives the
     * same single "Hello" line on standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the bit change persists even though the method never
     * returns normally. Wrapping the checked Exception in a RuntimeException removes the need for
     * a throws clause, and callers see the "Failed" exception as the cause.
     */
    void raiseFailure1() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a fresh Date holding the wall-clock time at the call, so two calls give
     * distinct objects that may hold equal times.
     */
    Date getTimestamp1() {
        this.state ^= 0x45;
        return new Date();
    }

    void raiseFailure2() {
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        this.state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp2() {
        this.state ^= 0x0f;
        return new Date();
    }

    /**
     * The clock is read three times: once into timestamp1, once for the less-than test and once
     * for the equality test. The branches therefore compare separate samples. For example, with
     * timestamp1 = 1000, a second read of 1000 fails the first test, and a third read of 1001
     * fails the equality test, so the "moving forward" line prints even though the second read
     * matched. The first branch runs only if the system clock was set back between reads.
     */
    void checkClock1() {
        this.state ^= 0x14;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        this.state ^= 0x07;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock1; only the XOR constant differs.
     */
    void checkClock2() {
        this.state ^= 0x56;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        this.state ^= 0x54;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        this.state ^= 0x14;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp4() {
        this.state ^= 0x37;
        return new Date();
    }

    void raiseFailure5() {
        // Uses 0x07, the same constant as getTimestamp3, so calling one after the other restores
        // state before the exception propagates.
        this.state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure6() {
        // Worked case: if state is 0x5c after raiseFailure1, this call gives 0x5c ^ 0x5b = 0x07,
        // then throws.
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        this.state ^= 0x33;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        this.state ^= 0x5d;
        return new Date();
    }

    void checkClock6() {
        this.state ^= 0x1f;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        this.state ^= 0x52;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        this.state ^= 0x2a;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock8() {
        this.state ^= 0x4f;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        this.state ^= 0x11;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure8() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp7() {
        this.state ^= 0x3d;
        return new Date();
    }

    Date getTimestamp8() {
        this.state ^= 0x4d;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR on state.
     */
    void spinWait1() {
        this.state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        this.state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        this.state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        this.state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        this.state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        this.state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so the measured span includes the XOR, super.onCreate and
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 0x32;
        // Must precede setContentView, since the platform requires super.onCreate before the
        // activity builds its view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_tkftdh7);
        // Closes the span opened above; if setContentView throws, this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Begin and end bracket only the super call, so the agent's span for restart is the
        // platform's own work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Same begin/super/end bracket as restart, for the start callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracket again, for the resume callback.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The agent sees every event before normal dispatch, and the return value comes only from
        // super, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the agent; whether the key is consumed is decided by super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop has a single report call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
