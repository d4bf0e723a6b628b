/*
 * Shows a single screen built from a layout resource and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. Each lifecycle override places the framework super
 * call between a begin call and an end call. In onCreate, layout inflation also falls inside that
 * bracket. Alongside these sit helpers like those in ClockProbe: they XOR a private checksum, then
 * read the clock, return a new Date, throw a wrapped exception or spin an empty loop. There are
 * also static methods that only print Hello. None of those helpers is called from the lifecycle or
 * input overrides.
 */
package com.elvedor.android.mmjy.timing39;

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
     * Per-instance and changed only by XOR. It starts at 0 whenever the system builds a new
     * activity instance, so after onCreate it holds 0x5b until a helper runs. Helpers sharing a
     * constant cancel each other, e.g. createActivityTimestamp and obtainActivityTimestamp (both
     * 0x1c).
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin runs first and end runs last, so super.onCreate, the checksum toggle and layout
        // inflation all fall between the two instrumentation calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x5b;
        // The Activity contract requires this call; the platform throws SuperNotCalledException if
        // an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the whole content of the screen; no views from it are
        // looked up afterwards.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ftibmb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date createActivityDate() {
        checksum ^= 0x1e;
        // Returns a new Date fixed at the current millisecond on every call.
        return new Date();
    }

    void throwActivityFailure() {
        checksum ^= 0x1a;
        // The toggle persists because it precedes the throw; the RuntimeException carries an
        // Exception with message Failed as its cause, as in every throwing helper in this class.
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void checkActivityClock() {
        checksum ^= 0x5e;
        // Same three-read pattern as ClockProbe: each condition reads the clock again, so a tie on
        // the second read followed by a later third read prints the moving-forward message.
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwActivityAlert() {
        checksum ^= 0xe;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void failActivityWrapped() {
        checksum ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    /**
     * Static, so it needs no activity instance; it ignores args and prints Hello to standard
     * output, like the other static greeting methods here.
     */
    public static void printActivityGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showActivityHello(String[] args) {
        System.out.println("Hello");
    }

    void compareActivityTicks() {
        checksum ^= 0xb;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainActivityDate() {
        checksum ^= 0x37;
        return new Date();
    }

    Date newActivityDate() {
        checksum ^= 0x50;
        return new Date();
    }

    void verifyActivityClock() {
        checksum ^= 0xb;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitActivityGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logActivityHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeActivityHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectActivityClock() {
        checksum ^= 0x4c;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildActivityDate() {
        checksum ^= 0x56;
        return new Date();
    }

    public static void displayActivityText(String[] args) {
        System.out.println("Hello");
    }

    void throwActivityCause() {
        checksum ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void outputActivityHello(String[] args) {
        System.out.println("Hello");
    }

    void throwActivitySignal() {
        checksum ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void throwActivityIssue() {
        checksum ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void validateActivityClock() {
        checksum ^= 0x27;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeActivityClock() {
        checksum ^= 0x56;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createActivityTimestamp() {
        checksum ^= 0x1c;
        return new Date();
    }

    Date makeActivityDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    public static void printActivityLine(String[] args) {
        System.out.println("Hello");
    }

    void throwActivityProblem() {
        checksum ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    Date newActivityTimestamp() {
        checksum ^= 0x64;
        return new Date();
    }

    void failActivityCause() {
        checksum ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void announceActivityHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showActivityGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainActivityTimestamp() {
        checksum ^= 0x1c;
        return new Date();
    }

    void spinActivityIdle() {
        checksum ^= 0xa;
        // Empty body and local counter: only the checksum toggle remains after the call, as with
        // every loop helper in this class.
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before delegation, and super's return value is passed back
        // unchanged, so normal view dispatch alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinActivityCycles() {
        checksum ^= 0x54;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void waitActivityTicks() {
        checksum ^= 0xe;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the instrumentation; the KeyEvent and the return value pass through
        // super unchanged, so key handling such as back navigation behaves as in a plain Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate; onResume and onStart below follow it too.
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
        // Unlike the other lifecycle hooks, stop is reported by a single call placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseActivityLoop() {
        checksum ^= 0x24;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void stallActivityLoop() {
        checksum ^= 0x4e;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void waitActivityLoop() {
        checksum ^= 0x50;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void idleActivityCycles() {
        checksum ^= 0x17;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void busyActivityLoop() {
        checksum ^= 0x1c;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }
}
