/*
 * Shows a single layout as an Android Activity and reports its lifecycle and input events to
 * instrumentation hooks. Each framework callback is wrapped so the hook sees the start and, for
 * most callbacks, the end of the superclass work. The class also carries the same kind of
 * self-contained helpers as TimeHelper2. These are instance methods that XOR a private int and
 * then read the clock, throw a wrapped exception, return a new Date or spin an empty loop, plus
 * static methods that print a greeting. None of the overrides call the helpers, so the activity's
 * visible behaviour comes only from the overrides.
 */
package com.elvedor.android.timing2;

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
 * The annotation marks the class for the instrumentation agent, while the overrides below call its
 * hooks directly around each matching super call.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Separate from the fields in TimeHelper2 and TimeSampler and never saved to the Bundle, so it
     * starts at 0 on every new instance, including one recreated after a configuration change.
     */
    private int activityChecksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both framework setup and layout inflation; if either call throws,
        // the end hook is not reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityChecksum ^= 0x5b;
        super.onCreate(savedInstanceState);
        // Inflates the layout after the framework's own onCreate work, so inflation time falls
        // inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_idebsd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHelloPlainActivity(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        // Mask 0x46 differs from onCreate's 0x5b only in bits 0x1d, so after onCreate and one call
        // here the field reads 0x1d.
        activityChecksum ^= 0x46;
        return new Date();
    }

    void checkWallClockTicks() {
        activityChecksum ^= 8;
        // Same three-reading comparison as in TimeHelper2; the equality test uses a fresh third
        // reading, and on Android the printed line goes to standard output, which the platform
        // sends to the log.
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTimestamp() {
        // Shares mask 0x5b with onCreate and captureWallTime, so on a freshly created activity one
        // call here brings the field from 0x5b back to 0.
        activityChecksum ^= 0x5b;
        return new Date();
    }

    void throwAndWrapMishap() {
        // Mask 8 is the same as checkWallClockTicks uses, so calling that method and this one
        // cancels out even though this one always throws.
        activityChecksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // If this runs on the main thread and no caller catches the RuntimeException, it ends
            // the app process.
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapError() {
        activityChecksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureNow() {
        activityChecksum ^= 0x61;
        return new Date();
    }

    Date captureWallClock() {
        activityChecksum ^= 0x1b;
        return new Date();
    }

    public static void printGreetingActivity(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockOrder() {
        activityChecksum ^= 4;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call builds a new Date, so repeated calls in one millisecond give equal but distinct
     * objects.
     */
    Date captureInstant() {
        activityChecksum ^= 0x45;
        return new Date();
    }

    void throwAndWrapProblem() {
        activityChecksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationActivity(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeActivity(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiActivity(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapException() {
        activityChecksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgainActivity(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClockStability() {
        activityChecksum ^= 0x47;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClockMonotonic() {
        activityChecksum ^= 0x63;
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        activityChecksum ^= 0x3b;
        return new Date();
    }

    void throwAndWrapFault() {
        activityChecksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapMishapAlt() {
        activityChecksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTextActivity(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateValue() {
        activityChecksum ^= 0x34;
        return new Date();
    }

    Date captureTime() {
        activityChecksum ^= 3;
        return new Date();
    }

    void throwAndWrapTrouble() {
        activityChecksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessageActivity(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapBreak() {
        activityChecksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapAlert() {
        activityChecksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureClock() {
        activityChecksum ^= 0x56;
        return new Date();
    }

    Date captureWallTime() {
        activityChecksum ^= 0x5b;
        return new Date();
    }

    Date captureEpoch() {
        activityChecksum ^= 7;
        return new Date();
    }

    void throwAndWrapSetback() {
        activityChecksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapGlitch() {
        activityChecksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapHiccup() {
        activityChecksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any activity instance; args is ignored, so it prints the same line
     * for any input.
     */
    public static void printHelloFinalActivity(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // Only the XOR has an effect; the empty ten-step loop leaves no state behind.
        activityChecksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The gesture hook sees every touch before the view hierarchy does, and returning super's
        // result keeps normal consumption, so true still means some view handled the event.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    void spinWait() {
        activityChecksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        activityChecksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        activityChecksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent key) {
        // Only the key code goes to the hook; the KeyEvent itself is passed unchanged to super,
        // whose return value alone decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, key);
    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped activity comes back, just before onStart, so this
        // pair brackets that return path.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume with begin and end hooks, the last step before the activity
        // takes input.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart, which follows onCreate on first launch and onRestart on a
        // return.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop uses a single hook called before
        // super.onStop, so no end point is recorded.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
