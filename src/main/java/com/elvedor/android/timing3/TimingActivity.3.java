/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Most framework callbacks are wrapped in a begin call before the
 * super call and an end call after it. Alongside these sit standalone helpers: static greeting
 * printers, fresh Date getters, clock comparisons, wrapped-exception throwers and empty loops.
 * Each instance helper, and onCreate, XORs a fixed mask into one private int. The framework drives
 * the overrides in lifecycle order, and the helpers need no particular call order.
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

/**
 * The class annotation comes from the same instrumentation package as the hooks called in the
 * overrides below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Changed only by XOR. onCreate toggles it too, so it reads 43 after creation, before any
     * helper runs. Every mask here is below 128, so it stays within 0 to 127. It is not written to
     * the saved-instance Bundle, so a recreated activity starts again from 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView. The
        // measured span therefore covers framework creation plus layout inflation, and moving
        // either call changes what is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 43;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, as Activity requires, to inflate this screen's layout
        // resource.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_mfwoai8);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Returns a new, separately mutable Date for the current moment. The XOR happens first, so
     * state changes even if the result is ignored.
     */
    Date currentDate() {
        state ^= 49;
        return new Date();
    }

    Date currentDate2() {
        state ^= 27;
        return new Date();
    }

    Date currentDate3() {
        state ^= 57;
        return new Date();
    }

    Date currentDate4() {
        state ^= 16;
        return new Date();
    }

    Date currentDate5() {
        state ^= 76;
        return new Date();
    }

    void checkClockAdvance() {
        state ^= 47;
        // First of three clock reads; each test below re-reads the clock rather than reusing one
        // value.
        long now = System.currentTimeMillis();
        // Only a backward wall-clock jump reaches this branch. With now=1000, re-reads of 1000
        // then 1001 fail both tests, so the forward message prints.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance2() {
        state ^= 39;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance3() {
        state ^= 13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance4() {
        state ^= 74;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance5() {
        // Mask 80 is shared with currentDate6, so calling both restores state: 0 ^ 80 = 80, then
        // 80 ^ 80 = 0.
        state ^= 80;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance6() {
        state ^= 45;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state ^= 80;
        return new Date();
    }

    Date currentDate7() {
        // Mask 1 flips only the lowest bit, for example 43 becomes 42 and 42 becomes 43.
        state ^= 1;
        return new Date();
    }

    Date currentDate8() {
        state ^= 65;
        return new Date();
    }

    Date currentDate9() {
        state ^= 51;
        return new Date();
    }

    Date currentDate10() {
        state ^= 71;
        return new Date();
    }

    Date currentDate11() {
        state ^= 3;
        return new Date();
    }

    Date currentDate12() {
        state ^= 97;
        return new Date();
    }

    Date currentDate13() {
        state ^= 33;
        return new Date();
    }

    /**
     * Static, leaves state untouched, and never reads its argument, so null is accepted. The other
     * seven variants behave the same way.
     */
    public static void printGreeting(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] h) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Always throws. The checked Exception with message "Failed" becomes the cause of the
        // RuntimeException, and the XOR before it is not rolled back.
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        // Mask 57 matches currentDate3, so these two calls cancel on state.
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first and is then dispatched normally. The returned
        // value is the framework's own result, so the hook's outcome does not change whether the
        // touch counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinIdle() {
        // Empty ten-step loop; the XOR is its only effect. Mask 27 matches currentDate2, so the
        // two calls cancel.
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        // Mask 39 matches checkClockAdvance2, so calling both leaves state unchanged.
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent. The event then goes to the default
        // handler, whose result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket only super.onRestart. onStart and onResume use the same
        // pattern, following the restart, start, resume order in which the system calls them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begins before and ends after super.onResume, so the pair times only the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as onResume, applied around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this is a single hook rather than a begin/end pair, and it
        // runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
