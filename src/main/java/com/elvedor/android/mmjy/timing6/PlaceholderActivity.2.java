/*
 * Runs an Android Activity that shows one layout and reports its lifecycle and input events to the
 * NBS instrumentation classes. For each event it calls a begin hook before the framework's super
 * call and an end hook after it, so the reported span covers that work. The remaining members are
 * stand-alone helpers like those in the other two classes. They XOR the activity's private state,
 * return a Date, throw, print a clock message, or print Hello. None of them is called from the
 * lifecycle methods.
 */
package com.elvedor.android.mmjy.timing6;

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
public class PlaceholderActivity extends Activity{

    /**
     * Held per activity instance. Android can recreate an activity, for example on a configuration
     * change. The new instance starts at 0 and onCreate moves it to 0x2c, since the value is not
     * saved in the Bundle.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // span includes layout inflation. Moving either call changes what is measured.
        NBSAppInstrumentation.activityCreateBeginIns(PlaceholderActivity.this);
        this.state ^= 0x2c;
        // Activity requires super.onCreate to be called, or the framework throws. The content view
        // is set only after it.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class, so a missing layout resource fails the
        // build rather than this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_lykdhl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a fresh Date per call and leaves the activity's view and lifecycle untouched.
     */
    Date getClockDate() {
        state ^= 0x0c;
        return new Date();
    }
    /**
     * Static and unrelated to the lifecycle. On Android, System.out output goes to logcat rather
     * than the screen.
     */
    public static void printForeword(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    /**
     * If this is called from a callback on the main thread without a catch, the RuntimeException
     * propagates to the framework and stops the app.
     */
    void raiseAlert() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeDate() {
        state ^= 0x36;
        return new Date();
    }
    void raiseWarning() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCaution() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x47 with raiseStorm, so state returns to its value when both run and their
     * exceptions are caught.
     */
    void raiseSignal() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Makes the same three clock readings as the other check methods. Since it runs on whatever
     * thread calls it, the prints do not touch the UI.
     */
    void checkClockFlip() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printCredit(String[] args) {
        System.out.println("Hello");

    }

    Date getLocalDateValue() {
        state ^= 0x11;
        return new Date();
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSeal() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFlag() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBand() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStampDate() {
        state ^= 0x58;
        return new Date();
    }
    void checkClockBlink() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFromClock() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1a, the same constant as getRecordDate, so one call of each cancels out on state.
     */
    Date getMarkDate() {
        state ^= 0x1a;
        return new Date();
    }

    Date getNowTime() {
        state ^= 0x1f;
        return new Date();
    }

    Date getRecordDate() {
        state ^= 0x1a;
        return new Date();
    }

    public static void printPostscript(String[] args) {
        System.out.println("Hello");
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSwing() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        state ^= 0x53;
        return new Date();
    }
    void raiseStorm() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    void raiseSpike() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x59 flips bits 0, 3, 4 and 6. From 0, state becomes 89 before the clock readings are taken.
     */
    void checkClockRatio() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations. The XOR is the only effect.
     */
    void idleFirst() {
        state ^= 0x32;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Gives the event to the gesture hook first, then returns super's result unchanged. Touch
     * delivery to views and the consumed flag are therefore the same as without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSecond() {
        state ^= 0x4b;
        for (int i=0; i<10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook. Super still decides handling, such as the back key,
        // and its boolean is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The hooks bracket super.onRestart, as they do for start and resume, so the hook times
        // only that call.
        NBSAppInstrumentation.activityRestartBeginIns(PlaceholderActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PlaceholderActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(PlaceholderActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop makes a single report call before super and has no end hook, unlike create,
        // restart, start and resume.
        NBSAppInstrumentation.activityStop(PlaceholderActivity.this);
        super.onStop();
    }

    void idleSixth() {
        state ^= 0x50;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 0x48 flips bits 3 and 6. From 0, state becomes 72.
     */
    void idleFourth() {
        state ^= 0x48;
        for (int i=0; i<10; i++) {}
    }

}
