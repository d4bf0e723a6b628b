/*
 * Shows one screen and wraps each lifecycle callback, plus touch and key dispatch, in calls to the
 * NBS instrumentation agent so that the framework's own work falls between a begin and an end
 * report. Besides that, a set of package-private helpers first flip bits of the private int field
 * with XOR. Each then does one fixed job: compares clock readings and prints a message, returns a
 * new Date, throws a wrapped exception, or runs an empty counted loop. No helper calls another, so
 * they may run in any order. The field's value after any series of calls is the XOR of every mask
 * applied, whatever the order.
 */
package com.elvedor.android.mmjy.timing16;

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
 * Annotation from the NBS agent library that marks this activity as instrumented; the agent's
 * lifecycle reports come from the explicit calls in the overridden methods below.
 */
@NBSInstrumented
public class TimeProbeActivity extends Activity {
    // Toggled by the instance methods; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // reported span covers both the framework's creation work and layout inflation; moving
        // setContentView below the end call would leave inflation outside the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The flip happens inside the measured span; starting from 0, this leaves the field at
        // 0x60, and a later raiseFailure (0x14) would make it 0x74.
        mixState ^= 0x60;
        super.onCreate(bundle);
        this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_fczipm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause yet can
     * still reach the original message through getCause().
     */
    void raiseFailure()
    {
        // The flip runs before the throw, so it persists even though the method never returns
        // normally.
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2()
    {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then makes a fresh call for each branch test, so the equality test
     * compares a third reading rather than the one the less-than test saw. Example: time=1000,
     * second read 1000 (not less), third read 1001, so equality fails and the forward message
     * prints although the first two reads matched. The backward message can appear only if the
     * system clock is set back between calls, since currentTimeMillis follows wall time.
     */
    void checkClockOrder()
    {
        mixState ^= 0x1c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockOrder; only the XOR mask differs.
     */
    void checkClockOrder2()
    {
        mixState ^= 0x49;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3()
    {
        mixState ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date set to the moment of construction, so each call yields a distinct
     * object that a caller may change without affecting later results.
     */
    Date currentDate() {
        mixState ^= 0x20;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it touches no instance state; the args array is never read, so null or an empty
     * array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same catch-and-wrap throw as raiseFailure; the exception always escapes, after the field is
     * flipped.
     */
    void raiseFailure3()
    {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4()
    {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockOrder, with its own mask.
     */
    void checkClockOrder4()
    {
        mixState ^= 0x1f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5()
    {
        mixState ^= 0x19;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6()
    {
        mixState ^= 0x21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7()
    {
        mixState ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate apart from the mask.
     */
    Date currentDate2() {
        mixState ^= 0x64;
        Date d = new Date();
        return d;
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder8()
    {
        mixState ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same mask, 0x18, as raiseFailure7 and currentDate3, so running any two of them
     * restores the field; from 0, 0x18 then 0x18 gives 0 again.
     */
    void raiseFailure5()
    {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6()
    {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder9()
    {
        mixState ^= 0x2a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask, 0x37, equals raiseFailure2's, so the pair cancels in the field just as any
     * repeated mask does.
     */
    void checkClockOrder10()
    {
        mixState ^= 0x37;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder11()
    {
        mixState ^= 0x54;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder12()
    {
        mixState ^= 0x11;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState ^= 0x18;
        Date d = new Date();
        return d;
    }

    void raiseFailure7()
    {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 0x39;
        Date d = new Date();
        return d;
    }

    void raiseFailure8()
    {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder13()
    {
        mixState ^= 0x4b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixState ^= 0x1e;
        Date d = new Date();
        return d;
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9()
    {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        mixState ^= 0x27;
        Date d = new Date();
        return d;
    }

    /**
     * The loop body is the empty statement after the for header, so it only counts i from 0 to 9
     * and has no effect apart from its running time; the field flip is the only lasting change.
     */
    void spinLoop()
    {
        mixState ^= 5;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2()
    {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Reports the event to the gesture instrument before framework dispatch, then returns super's
     * result unchanged, so only the framework decides whether the touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * spinLoop3 and spinLoop4 both apply 0x23, so calling both leaves the field as it was.
     */
    void spinLoop3()
    {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop4()
    {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5()
    {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Only the key code reaches the agent; super's return value is passed through so that default
     * key handling, such as back navigation, still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end reports bracket super.onRestart, so the span covers exactly the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, applied to the resume phase.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing as onRestart, applied to the start phase.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, a single agent call comes before super.onStop and no end call
     * follows.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same empty ten-step loop as spinLoop, with its own mask.
     */
    void spinLoop6()
    {
        mixState ^= 6;
        for (int i = 0; i < 10; i++);
    }

}
