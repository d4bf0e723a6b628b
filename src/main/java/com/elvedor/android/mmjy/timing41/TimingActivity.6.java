/*
 * Shows a single layout in an Android Activity and reports lifecycle, touch and key events to the
 * NBS instrumentation agent. Each overridden callback wraps its super call in begin and end
 * reports. The remaining instance methods print clock comparisons to standard output, return fresh
 * Date objects, throw a RuntimeException wrapping a checked one, or run an empty ten-step loop,
 * and each first XORs a fixed mask into the shared int field. The static sayHello methods only
 * print a line and touch no instance state. None of these helpers call one another, so they impose
 * no call order.
 */
package com.elvedor.android.mmjy.timing41;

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
    // Toggled by every method below; never read.
    private int state;

    /**
     * The begin report comes first and the end report last, so the reported span covers the state
     * toggle, superclass setup and inflation of the layout. Moving setContentView outside the
     * bracket would leave layout time out of the measurement.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This is the same mask as checkClockDrift1, so from state 0, calling onCreate then
        // checkClockDrift1 gives 0x19 and then 0 again.
        state ^= 0x19;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_rornfd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock up to three times: once into t1 and again in each comparison. The two tests
     * therefore see different readings rather than one shared sample.
     */
    void checkClockDrift1() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        // Example: t1 = 1000 and this read gives 1000, so the test fails. The next read gives
        // 1001, so the equality test also fails and the forward message prints, even though this
        // comparison saw no change. Only a clock set backward between the reads selects this
        // branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause and can reach the message
     * through getCause().
     */
    void throwRuntimeFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it works with null or an empty array and needs no Activity
     * instance.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockDrift1; only the XOR mask differs.
     */
    void checkClockDrift2() {
        state ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller may
     * modify the result without affecting other callers.
     */
    Date readDate1() {
        state ^= 0x34;
        return new Date();
    }

    Date readDate2() {
        state ^= 0x22;
        return new Date();
    }

    void checkClockDrift10() {
        // Mask 0x2d is also applied by checkClockDrift9, so calling both leaves state unchanged.
        state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate3() {
        state ^= 0xf;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        state ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwRuntimeFailure, this never returns normally, and the cause chain is one level
     * deep.
     */
    void throwNestedFailure() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        state ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date readDate4() {
        state ^= 8;
        return new Date();
    }

    void checkClockDrift9() {
        state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
        state ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() {
        // Shares mask 0x4d with checkClockDrift14, so the pair cancels.
        state ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift13() {
        state ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift14() {
        state ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the ten iterations (k from 0 to 9) change nothing. The XOR above
     * is the method's only effect on the object.
     */
    void spinLoop1() {
        state ^= 0x5b;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop11() {
        state ^= 0x20;
        for (int k = 0; k < 10; k++) {

        }
    }

    /**
     * Reports every touch event to the gesture instrumentation before normal dispatch, then
     * returns whatever the superclass decides. Whether the touch was consumed is therefore
     * unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop3() {
        state ^= 0x2f;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop4() {
        state ^= 0x53;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop5() {
        state ^= 0xd;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop6() {
        state ^= 0xa;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop7() {
        state ^= 0xc;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop8() {
        state ^= 0x33;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop9() {
        state ^= 0x4c;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop10() {
        state ^= 0xb;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop13() {
        state ^= 0x49;
        for (int k = 0; k < 10; k++) {

        }
    }

    void spinLoop12() {
        state ^= 0x3c;
        for (int k = 0; k < 10; k++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The event object goes unchanged to the superclass, whose
        // return value decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same begin, super, end bracket as onCreate, so the reported restart span is exactly
     * the superclass work.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other lifecycle overrides, this makes a single report before super.onStop, with
     * no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Mask 0xc matches spinLoop7, so those two calls cancel each other.
     */
    void spinLoop14() {
        state ^= 0xc;
        for (int k = 0; k < 10; k++) {

        }
    }

}
