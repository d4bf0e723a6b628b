/*
 * An Android Activity whose lifecycle and input callbacks are wrapped with calls into the
 * networkbench agent library, while the rest of the class repeats the helper shapes of
 * ClockChecker: Date readers, time-comparison printers, always-throwing raise methods and ten-step
 * spin loops, each flipping mixState with its own XOR constant. The framework drives the
 * lifecycle: onCreate once, then onStart and onResume, onStop when hidden, and onRestart before
 * onStart again after a stop. Instrumentation begin calls come before the super call and end calls
 * after it, so each measured span covers the framework's own work. Among the lifecycle methods
 * only onCreate touches mixState.
 */
package com.elvedor.android.mmjy.timing7;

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
public class PageActivity extends Activity {
    /**
     * Instance field, so each Activity object, including one recreated after a configuration
     * change, starts from 0; it is only XORed, so onCreate makes it 16 and readPageStamp, also 16,
     * brings it back to 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the timing span opens before the framework's creation
        // work; activityCreateEndIns closes it after setContentView, so layout inflation is
        // counted too, and moving setContentView after the end call would leave it out of the
        // span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 16;
        super.onCreate(savedInstanceState);
        // Views of this layout can be looked up only after this line has inflated it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_anfuig6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws, wrapping the checked Exception as the cause of a RuntimeException after
     * mixState has been flipped by 28, so a caller that catches it still sees the changed field.
     */
    void raiseTrap() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the Activity instance; args is never read, so null is accepted.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three branches use three separate currentTimeMillis samples: with current = 500, a
     * second read of 500 skips the first branch and a third of 501 skips the second, so the
     * forward message prints.
     */
    void checkTimeFlow() {
        mixState ^= 75;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHalt() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpill() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        mixState ^= 46;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, so a caller may change it without affecting any other
     * result; 48 is applied to mixState first.
     */
    Date readPageDate() {
        mixState ^= 48;
        return new Date();
    }

    void raiseStall() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkip() {
        mixState ^= 89;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readPageStamp() {
        mixState ^= 16;
        return new Date();
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    Date readPageTime() {
        mixState ^= 55;
        return new Date();
    }

    void raiseWarn() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBlock() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readPageMoment() {
        mixState ^= 16;
        return new Date();
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        mixState ^= 69;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTangle() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSever() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRun() {
        mixState ^= 2;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readPageInstant() {
        mixState ^= 71;
        return new Date();
    }

    void raiseSlip() {
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJolt() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMiss() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raisePanic() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readPageTick() {
        mixState ^= 95;
        return new Date();
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    Date readPageClock() {
        mixState ^= 21;
        return new Date();
    }

    Date readPageSnap() {
        mixState ^= 70;
        return new Date();
    }

    void checkTimeLoop() {
        mixState ^= 47;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten increments of a local counter, then return; only the XOR by 28 survives, which matches
     * raiseTrap's constant, so calling both leaves the field unchanged.
     */
    void spinPage() {
        mixState ^= 28;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch event to the agent before normal dispatch, including events no view
        // consumes, and returns the framework's own result so whether the event is consumed is
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinFrame() {
        mixState ^= 98;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinRender() {
        mixState ^= 45;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinLayout() {
        mixState ^= 65;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinBind() {
        mixState ^= 22;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinDraw() {
        mixState ^= 97;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinMeasure() {
        mixState ^= 40;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent, not the KeyEvent; the super result is returned
        // so default key handling, such as back, still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin-super-end pattern as onCreate; onRestart runs only after onStop and before
        // onStart, so this span follows the stop report below.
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
        // Unlike the other lifecycle methods there is a single call and no end marker, made before
        // super.onStop so it runs while the Activity is still started.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoad() {
        mixState ^= 79;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }
}
