/*
 * An Android Activity that inflates one layout in onCreate. It wraps its lifecycle, touch and key
 * callbacks with paired or single calls to NBS instrumentation classes around the normal super
 * calls. Alongside these it carries the same kinds of helper methods as the other classes in this
 * package. Those helpers XOR constants into the private mixState, compare clock readings, return
 * Dates, throw wrapped exceptions or spin empty loops. The Android framework drives the overridden
 * callbacks, while the helpers are called directly and share only mixState.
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
public class FillerActivity extends Activity {
    /**
     * Belongs to each Activity instance, so it starts at 0 again whenever the system creates a new
     * instance, for example after recreation. Every change is an XOR with a constant.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView. The
        // span between them therefore covers the superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this makes mixState 9, since 0 ^ 9 = 9. Later helper calls XOR onto
        // that value.
        mixState ^= 9;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, since the Activity's window setup is done there. Views
        // are not available before this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_zuvvcc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockSkew() {
        // From 9 after onCreate, this gives 9 ^ 23 = 30.
        mixState ^= 23;
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equality test below uses a later reading
        // than this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper carries the original as its cause, with message "java.lang.Exception:
            // Failed". Callers see an unchecked exception and need no throws clause.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] test) {
        System.out.println("Hello");
    }

    void triggerWrappedError() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlow() {
        // The same constant, 51, is used by triggerWrappedError, so calling both once cancels out:
        // 51 ^ 51 = 0.
        mixState ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] test) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetWorld(String[] test) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] test) {
        System.out.println("Hello");
    }

    void forceFailureWrap() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockTicks() {
        mixState ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] test) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] test) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] test) {
        System.out.println("Hello");
    }

    void inspectClockTicks() {
        mixState ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateValue() {
        mixState ^= 68;
        // Returns a new mutable Date for the current millisecond on each call; nothing is cached
        // in the Activity.
        return new Date();
    }

    void abortWithRuntime() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchNowDate() {
        mixState ^= 69;
        return new Date();
    }

    void wrapFailureOnce() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanClockOrder() {
        mixState ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalChainedFault() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureOnce() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readClockDate() {
        mixState ^= 55;
        return new Date();
    }

    public static void printHelloLine(String[] test) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        mixState ^= 61;
        return new Date();
    }

    Date captureNow() {
        mixState ^= 18;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 2;
        return new Date();
    }

    Date grabTimestamp() {
        mixState ^= 39;
        return new Date();
    }

    void verifyClockDrift() {
        mixState ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mixState ^= 28;

        // An empty ten-pass loop; the method does nothing else after the XOR.
        for (int i = 0; i < 10; ++i) {
        }

    }

    void runDelay() {
        mixState ^= 10;

        for (int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void burnCycles() {
        mixState ^= 87;

        for (int i = 0; i < 10; ++i) {
        }

    }

    void pauseBriefly() {
        mixState ^= 26;

        for (int i = 0; i < 10; ++i) {
        }

    }

    void stallLoop() {
        mixState ^= 9;

        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinShort() {
        mixState ^= 34;

        for (int i = 0; i < 10; ++i) {
        }

    }

    void holdSpin() {
        mixState ^= 4;

        for (int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code is passed to the instrumentation. The KeyEvent and the return value
        // still come from the normal super.onKeyDown handling.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end calls surround super.onRestart, so they bracket only the superclass work
        // for this callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end order as onRestart and onStart. Moving the end call above super
        // would leave the superclass work outside the bracket.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Paired the same way as onResume; the end call has no argument, unlike the begin call,
        // which takes this Activity.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop uses a single call made before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyWaitCycle() {
        mixState ^= 77;

        for (int i = 0; i < 10; ++i) {
        }

    }

    void waitRound() {
        // From 0, this sets mixState to 79, and a second call restores 0, since 79 ^ 79 = 0.
        mixState ^= 79;

        for (int i = 0; i < 10; ++i) {
        }

    }
}
