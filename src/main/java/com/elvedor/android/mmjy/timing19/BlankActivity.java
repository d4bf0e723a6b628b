/*
 * Shows a single layout as an Android Activity and reports its lifecycle, touch and key events to
 * the NBS instrumentation library by placing hook calls around each superclass callback. The other
 * methods share only the mixKey field. Each instance method first XORs a fixed constant into it,
 * then does one thing: reads the clock and prints how the readings compare, throws a wrapped
 * exception, returns a new Date, or runs an empty ten-step loop. The static print methods touch no
 * state and print the same word. No method calls another, so none depends on a call order.
 */
package com.elvedor.android.mmjy.timing19;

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
 * Because XOR undoes itself, calling two methods that use the same constant restores mixKey, for
 * example currentTime then currentDateTime (both 0x23), or throwWrappedAlert then checkClockTick
 * (both 0x5a). Every constant here is below 0x80 and the field starts at 0, so the value always
 * stays between 0 and 127.
 */
@NBSInstrumented
public class BlankActivity extends Activity {
    // Toggled by every method; never read.
    private int mixKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // whatever the library records between them covers both the superclass work and the layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixKey ^= 0x3e;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which the platform requires every onCreate override to
        // call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_bhkcrn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes three clock readings, not two: before, one for the less-than test and a fresh one for
     * the equality test, so the branch chosen can depend on readings taken at different moments.
     */
    void checkClockSkew() {
        mixKey ^= 0x37;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time change between readings can
        // make the later value smaller and select this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Readings have millisecond resolution, so back-to-back calls often return the same
            // value; for example before = 1000 and a third reading of 1000 lands here.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading was not below before and the third differs from
            // it, which includes a third reading below before after a clock change.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // The XOR happens before the throw, so the toggle stays applied even though the method
        // never returns normally.
        mixKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause, and the original "Failed" exception stays reachable through
            // getCause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and, being static, leaves every instance's mixKey alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // Same three-reading logic as checkClockSkew; starting from 0, calling checkClockSkew then
        // this method leaves mixKey at 0x37 ^ 0x4e = 0x79.
        mixKey ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller can modify
     * the result without affecting other callers.
     */
    Date currentDate() {
        mixKey ^= 0x47;
        return new Date();
    }

    Date currentTimestamp() {
        mixKey ^= 0x1d;
        return new Date();
    }

    void throwWrappedException() {
        mixKey ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        mixKey ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentMoment() {
        mixKey ^= 6;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlert() {
        mixKey ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentInstant() {
        mixKey ^= 5;
        return new Date();
    }

    void throwWrappedProblem() {
        mixKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTime() {
        mixKey ^= 0x23;
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        mixKey ^= 0x23;
        return new Date();
    }

    void throwWrappedMiss() {
        mixKey ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixKey ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixKey ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixKey ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        mixKey ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        mixKey ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        mixKey ^= 0x18;
        return new Date();
    }

    void checkClockRate() {
        mixKey ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        // 0x01 toggles only the lowest bit, so odd and even values of mixKey swap on each call.
        mixKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        mixKey ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixKey ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Record user's gesture action on device screen
        NBSGestureInstrument.dispatchTouchEvent(event);
        // The gesture hook sees the event before the view hierarchy does, and the superclass
        // result is returned unchanged, so whether the event counts as consumed is not altered.
        return super.dispatchTouchEvent(event);
    }

    void spinIdle() {
        // The loop body is empty and nothing is returned, so the toggle is the only lasting
        // effect; i runs from 0 to 9.
        mixKey ^= 0x4e;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // The key code is recorded before delegating, and the superclass result is passed through,
        // so default key handling such as the back key still runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same bracket: begin hook, superclass callback,
        // end hook.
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
        // Unlike the other lifecycle overrides, stop uses a single hook call, placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWait() {
        // 0x05 here and 0x09 in spinPause share bit 0x01, so calling both from 0 leaves 0x0c.
        mixKey ^= 5;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinPause() {
        mixKey ^= 9;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinDelay() {
        mixKey ^= 0x2c;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }

    void spinCount() {
        mixKey ^= 0x36;
        for (int i = 0; i < 10; ++i) {
            // idle
        }
    }
}
