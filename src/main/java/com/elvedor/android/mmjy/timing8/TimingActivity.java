/*
 * Shows one screen built from a single layout and reports its lifecycle, touch and key events to
 * NBS instrumentation hooks, bracketing most super lifecycle calls with begin and end calls.
 * Around this sits a set of package-private helpers. Each one XORs a fixed constant into the
 * shared mixer field and then does one of four things: reads the clock, builds a Date, runs an
 * empty loop, or throws a wrapped exception. The static print helpers write a fixed greeting and
 * touch no state. No method calls another, so the helpers need no call order; only the cumulative
 * XOR in mixer links them.
 */
package com.elvedor.android.mmjy.timing8;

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
    /**
     * Starts at 0 and only ever changes by XOR, so each constant toggles in and out: onCreate
     * followed by blankLoop, which both use 0x16, gives 0 ^ 0x16 ^ 0x16 = 0. Other pairs that
     * share a constant cancel the same way: checkClockSkew and dateAtOffset with 0xf, nowDate and
     * snapshotDate with 0x2d, failWithWrapped and stampDate with 0x27. The value therefore
     * reflects only how many times, odd or even, each constant was applied.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // timed span covers both the framework's create work and layout inflation; moving either
        // hook shrinks what is measured.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate, so the toggle has already happened if inflation below
        // throws.
        mixer ^= 0x16;
        super.onCreate(savedInstanceState);
        // The view hierarchy is created here, so findViewById lookups for this layout must come
        // after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_aizkjh7);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockSkew() {
        mixer ^= 0xf;
        // System.currentTimeMillis reads the wall clock, which can step backwards when the device
        // time is changed, so the first branch can run. Each test makes a fresh read rather than
        // reusing one value. With start 1000, a second read of 1000 fails the less-than test; a
        // third read of 1001 then fails the equality test, so the moving-forward line prints
        // although the clock had not advanced at the second read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNested() {
        // Applied before the throw, so the change persists even though the method never returns
        // normally.
        mixer ^= 0xb;
        // The checked Exception is caught at once and rethrown unchecked, so callers need no
        // throws clause and always receive a RuntimeException whose getCause() is the Exception
        // with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        // Shares 0x27 with stampDate, so calling both leaves mixer unchanged.
        mixer ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixer ^= 3;
        // Each call allocates a new Date holding the current time in milliseconds; two results
        // compare equal only when both calls land in the same millisecond.
        return new Date();
    }

    /**
     * The args array is never read, so any array, null included, yields the same single Hello line
     * on standard output; being static, it cannot touch mixer.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixer ^= 0x2d;
        return new Date();
    }

    Date todayDate() {
        mixer ^= 0x5b;
        return new Date();
    }

    Date stampDate() {
        mixer ^= 0x27;
        return new Date();
    }

    void failFast() {
        mixer ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixer ^= 0x2a;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixer ^= 0x19;
        // The same three-read comparison as checkClockSkew; only the constant XORed into mixer
        // differs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        mixer ^= 0x29;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        // The wrapping below gives every raise method the same outcome: an unchecked
        // RuntimeException with a checked cause.
        mixer ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixer ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixer ^= 0x2d;
        return new Date();
    }

    Date pinDate() {
        mixer ^= 0x1c;
        return new Date();
    }

    void trackClockDrift() {
        mixer ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        mixer ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixer ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        mixer ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtShift() {
        mixer ^= 0x2f;
        return new Date();
    }

    Date dateAtOffset() {
        mixer ^= 0xf;
        return new Date();
    }

    void checkClockPulse() {
        mixer ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixer ^= 0x2e;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixer ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeed() {
        mixer ^= 0x14;
        return new Date();
    }

    void idleLoop() {
        mixer ^= 8;
        // Ten iterations with an empty body; the XOR above is the only effect that outlasts the
        // call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        mixer ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event before the framework dispatches it, and the super
        // result is returned unchanged, so touch handling itself is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseLoop() {
        mixer ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixer ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blankLoop() {
        mixer ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        mixer ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook; the full event goes to super, whose return value
        // decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart so that the measured span covers just the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end bracketing as onRestart, here around resume.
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
        // Unlike the other lifecycle overrides, this has a single hook call made before
        // super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
