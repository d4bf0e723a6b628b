/*
 * Shows a single layout and otherwise hands every lifecycle, touch and key callback to Activity,
 * with calls into the NBS instrumentation classes placed around or before each super call. The
 * other instance methods do not touch the view or the lifecycle. Each one first XORs a fixed
 * constant into the private state field, then returns a new Date, throws a RuntimeException
 * wrapping a checked Exception, prints the result of a clock comparison, or runs an empty counted
 * loop. Because XOR is its own inverse, calling two methods with equal constants leaves state as
 * it was. The static greeting methods share no state, and no helper depends on another or on
 * lifecycle order.
 */
package com.elvedor.android.mmjy.timing5;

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
public class FirstStubActivity extends Activity {
    // Toggled by each method; never read.
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before any other work, so everything up to activityCreateEndIns lies between the
        // two instrumentation calls, including super.onCreate and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs before super.onCreate and has no effect on the saved state passed on or on
        // the view.
        state ^= 0xb;
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class; if inflation throws,
        // activityCreateEndIns on the next line is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_debvah7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Allocates a fresh Date holding the current wall-clock millisecond on every call; nothing is
     * cached, so two calls can return different values.
     */
    Date newDate() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with the original as its cause, so callers need no throws clause.
     * The outer message becomes the cause's toString, "java.lang.Exception: Failed".
     */
    void throwWrappedFailureOne() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap shape; its constant 0x23 equals those in throwWrappedFailureThree and
     * throwWrappedFailureNine, so for example state 0 becomes 0x23 after one and 0 again after
     * another.
     */
    void throwWrappedFailureTwo() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once into start and then read again inside each condition, so one call can
     * read it three times. For example, start 1000, then 1000 on the first test (not less), then
     * 1001 on the second test: the equal branch is skipped and "moving forward" prints even though
     * the first re-read matched.
     */
    void reportClockDriftOne() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can go backwards if the system clock is set
        // back; that is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as newDate apart from the constant XORed into state.
     */
    Date nowTimestamp() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * Repeats the three-way clock comparison and prints exactly one of the three messages per
     * call.
     */
    void reportClockDriftTwo() {
        state ^= 0x38;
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
     * Static and tied to no instance, the args array is never read, so null or empty input still
     * prints Hello once.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x3a;
        return new Date();
    }

    Date createTimestamp() {
        state ^= 0x11;
        return new Date();
    }

    Date freshDate() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Throws on every call; the XOR above the try has already taken effect when the exception
     * leaves.
     */
    void throwWrappedFailureFive() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 8;
        return new Date();
    }

    void reportClockDriftThree() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftFour() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimestamp() {
        state ^= 0x5a;
        return new Date();
    }

    void throwWrappedFailureSeven() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 0x21;
        return new Date();
    }

    void reportClockDriftFive() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftSix() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftSeven() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftEight() {
        state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTen() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftNine() {
        state ^= 0x63;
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
     * The gesture hook sees each touch event before the view hierarchy does; the return value is
     * Activity's own, so whether the event is consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts i from 0 to 9 with an empty body; the only lasting effect is the XOR on state.
     */
    void spinDelayOne() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayTwo() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThree() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFour() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code reaches the hook before super handles the event, so it is reported even for
        // keys the activity does not consume.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart; onResume and onStart follow the same
        // pattern.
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
        // Unlike the other lifecycle overrides, this has a single hook call, made before
        // super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelayFive() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySix() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns after ten empty iterations and allocates nothing.
     */
    void spinDelaySeven() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
