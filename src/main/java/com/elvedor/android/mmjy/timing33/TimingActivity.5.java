/*
 * Shows a single layout screen and reports its lifecycle, touch and key events to the NetworkBench
 * agent. Each superclass callback sits between a begin and an end call, so the agent times the
 * framework's own work. onCreate inflates the layout. onStart, onResume and onRestart follow the
 * same begin, super, end order, while onStop makes one stop call before super. The other instance
 * methods share only the private xorState integer, each XOR-ing its own constant into it, and then
 * throw a wrapped exception, return the current Date, print a clock comparison or run an empty
 * loop; nothing in the class calls them.
 */
package com.elvedor.android.mmjy.timing33;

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
 * Marks the class for the NetworkBench agent alongside the explicit NBS calls in each override; a
 * new lifecycle override should follow the same begin, super, end pattern to be reported the same
 * way.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every filler method; never read.
    private int xorState;

    @Override
    public void onStart() {
        // The begin call must come before super.onStart and the end call after it, so the recorded
        // span covers the framework's start work; moving either call outside super breaks the
        // pairing.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onStart, so the resume span measures only the superclass work between
        // the two calls.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture goes to the agent first, then the superclass result is returned unchanged,
        // so whether the touch is consumed still depends only on normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the return value still comes from the default key
        // handling, so back-key and other key behavior is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart uses the same begin, super, end order as start and resume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super and has no end marker, unlike start,
        // resume and restart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The create span opens before anything else, so it covers super.onCreate and layout
        // inflation; the matching end call comes last.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with 0x5b flips the same bits on every call: from 0 it gives 0x5b, and a second
        // onCreate on the same instance would return it to 0.
        xorState ^= 0x5b;
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate and inside the create span, so the cost of inflating the
		// layout is counted in the recorded create time.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_wqwgln13);
        NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause but the method never returns normally.
     */
    void forceFailure() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as forceFailure; only the XOR constant 0x53 differs, and it throws on every call.
     */
    void failWithWrapper() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndRaise() {
        xorState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateRuntime() {
        xorState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call; two calls can
     * return equal values, or decreasing ones if the system clock is changed.
     */
    Date createDate() {
        // rethrowAsRuntime and inspectClockSkew also use 0x1c, so any two of these three calls
        // cancel each other's effect on xorState.
        xorState ^= 0x1c;
        return new Date();
    }

    Date captureDate() {
        xorState ^= 0xa;
        return new Date();
    }

    void watchClockChange() {
        xorState ^= 0x1b;
        // The clock is read up to three separate times: once here, once for the less-than test
        // and, only if that test fails, once more for the equality test.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so this branch can
        // run; it is not a monotonic timer.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        xorState ^= 0xc;
        return new Date();
    }

    void rethrowFailure() {
        xorState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello on every call without reading args; being static, it needs no Activity
     * instance.
     */
    static public void displayHello(String[] args) { System.out.println("Hello");}

    void throwCaughtFailure() {
        xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void sayHelloWorld(String[] args) { System.out.println("Hello");}

    void compareClockTicks() {
        xorState ^= 0x47;
        // Same three-read logic as watchClockChange; only the XOR constant 0x47 differs.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockState() {
        xorState ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        xorState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void showGreeting(String[] args) { System.out.println("Hello");}

    void rethrowAsRuntime() {
        xorState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        xorState ^= 0x27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerRuntimeError() {
        xorState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBoxedError() {
        xorState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void greetUser(String[] args) { System.out.println("Hello");}

    void throwNestedFailure() {
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        // Shares 0x1c with createDate and rethrowAsRuntime, so calling this and either of them
        // leaves xorState as it was.
        xorState ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFastWrapper() {
        xorState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloOnce(String[] args) { System.out.println("Hello");}

    void wrapAndThrowFault() {
        xorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChainedFailure() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void sayWelcome(String[] args) { System.out.println("Hello");}

    void inspectTimeDrift() {
        xorState ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloWorld(String[] args) { System.out.println("Hello");}

    void signalWrappedFault() {
        xorState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCountLoop() {
        xorState ^= 0x32;
        // The body is empty, so the ten iterations change nothing but the local i; the loop
        // neither sleeps nor yields.
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        xorState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        xorState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        xorState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        xorState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // Like the other loop methods, its only lasting effect is the XOR of 0x33 into xorState.
        xorState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
