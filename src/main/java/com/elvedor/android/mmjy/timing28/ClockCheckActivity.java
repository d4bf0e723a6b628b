/*
 * Provides an Android screen that inflates one layout in onCreate and otherwise only forwards
 * lifecycle, touch and key callbacks to the platform. Around each forwarded call it reports to NBS
 * instrumentation hooks. Most lifecycle overrides wrap the super call between a matching begin and
 * end hook, while onStop reports once before super. Next to this sit helper methods copied in
 * shape from TimeProbe2: Date factories, clock comparisons that print to standard output,
 * always-throwing methods and empty loops. Each helper XORs a constant into activityState, and
 * none is called from the lifecycle code shown.
 */
package com.elvedor.android.mmjy.timing28;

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
 * The annotation marks the class for the NBS instrumentation library; the hook calls inside the
 * overrides are written out explicitly.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR. onCreate applies 8, so after creation it holds 8, and a
     * later pickDate makes it 8 ^ 0x27 = 0x2f. Both makeDate and signalFault use 0x60, so calling
     * the two cancels out.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before the XOR, super.onCreate and layout inflation, and the end
        // hook after them, so all of creation falls between the pair.
        NBSAppInstrumentation.activityCreateBeginIns(ClockCheckActivity.this);
        activityState ^= 8;
        // Must come before setContentView. Activity requires super.onCreate to run first, and
        // Android raises an error for an activity whose onCreate skips it.
        super.onCreate(savedInstanceState);
        // Replaces any existing content with the views inflated from this layout resource. If
        // inflation fails, the exception leaves before the end hook is called.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_nvqhfm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date set to the current time, after XOR-ing 0x27 into the field.
     */
    Date pickDate() {
        activityState ^= 0x27;
        return new Date();
    }

    Date readDate() {
        activityState ^= 6;
        return new Date();
    }

    /**
     * Reads the clock once, then again in each test, so the branch comes from two separate later
     * samples. With limitTime = 2000, reads of 2000 then 2001 fall through to the "moving forward"
     * message. Only a wall-clock change between reads can reach the first message.
     */
    void checkClockDrift() {
        activityState ^= 0x3b;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any activity instance. The args parameter is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        activityState ^= 2;
        return new Date();
    }

    Date captureDate() {
        activityState ^= 0x11;
        return new Date();
    }

    void verifyClockOrder() {
        activityState ^= 0x48;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        activityState ^= 0x38;
        return new Date();
    }

    Date snapshotDate() {
        activityState ^= 0x37;
        return new Date();
    }

    void testClockSkew() {
        activityState ^= 0x2f;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause, and
     * the "Failed" exception becomes the cause. Both this and raiseFailure (0x2f) apply their mask
     * before throwing; raiseFailure shares its mask with testClockSkew.
     */
    void throwIssue() {
        activityState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        activityState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickStamp() {
        activityState ^= 0x20;
        return new Date();
    }

    Date queryDate() {
        activityState ^= 0x2b;
        return new Date();
    }

    void inspectClock() {
        activityState ^= 0x4d;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        activityState ^= 0x1b;
        return new Date();
    }

    void compareClock() {
        activityState ^= 0x5a;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        activityState ^= 0x2a;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwIssue, with inspectClock's mask 0x4d, so the two calls cancel
     * in activityState.
     */
    void throwFailure() {
        activityState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        activityState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeDate() {
        activityState ^= 3;
        return new Date();
    }

    void forceError() {
        activityState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitFailure() {
        activityState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockJump() {
        activityState ^= 0x3f;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        activityState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        activityState ^= 0x24;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        activityState ^= 0x30;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void provokeFault() {
        activityState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        activityState ^= 0x60;
        return new Date();
    }

    Date takeDate() {
        activityState ^= 0x4f;
        return new Date();
    }

    /**
     * The gesture hook sees every touch event before the normal view dispatch. The return value is
     * the platform's, so whether the event was consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void spinDelay() {
        activityState ^= 0x64;
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleWait() {
        activityState ^= 0x14;
        for (int index = 0; index < 10; index++) {
        }
    }

    void busyWait() {
        activityState ^= 0x10;
        for (int index = 0; index < 10; index++) {
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code is passed to the hook. The KeyEvent goes unchanged to the platform,
        // whose result decides whether the key is treated as handled.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Begin and end hooks bracket super.onRestart, so the platform's restart work falls between
     * them.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing for onResume. super.onResume must still be called, or Android raises an
     * error for the activity.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing for onStart, with the hook pair placed around the required super call.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, a single hook call comes before super.onStop, and
        // no end hook follows.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations whose only effect is XOR-ing 0x2b into activityState. queryDate uses
     * the same mask, so the two cancel.
     */
    void pauseLoop() {
        activityState ^= 0x2b;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The final loop method, leaving 0x63 in the field each time it runs. Two calls restore the
     * prior value.
     */
    void stallCycle() {
        activityState ^= 0x63;
        for (int index = 0; index < 10; index++) {
        }
    }
}
