/*
 * Inflates one fixed layout and reports lifecycle, touch and key events to the NBS instrumentation
 * agent, wrapping each framework callback in agent calls. Next to that it holds many small helpers
 * of a few kinds: Date factories, clock-order checks that print one of three messages, methods
 * that always throw a RuntimeException wrapping a checked Exception, empty ten-step loops, and
 * static Hello printers. Each instance helper, and onCreate, first XORs its own constant into
 * activityState, the only state they share. None of the helpers calls another, and no lifecycle
 * method in this class calls any of them.
 */
package com.elvedor.android.mmjy.timing;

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
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 and is changed only by XOR with a fixed mask per method. XOR undoes itself, so
     * calling one method twice restores the value, and the result depends only on which methods
     * ran an odd number of times. For example, onCreate leaves 60, and a later buildDate gives 60
     * ^ 58 = 6.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate so the measured span covers framework setup
        // and layout inflation; it pairs with activityCreateEndIns below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 60;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_ghfjde4);
        // Reached only after setContentView returns, so if inflation throws, the create span is
        // never closed.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and never reads args, so null or an empty array works; its one effect is writing
     * Hello to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        activityState ^= 58;
        return new java.util.Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that Exception, so callers need no throws clause. The
     * XOR above has already happened when the throw occurs.
     */
    void throwChained() {
        activityState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times, because each comparison makes a fresh call. The first
     * branch fires only if the wall clock stepped back between the first two reads, and the second
     * only if the third read is still in startMillis's millisecond. Every other case, including a
     * backward step between the second and third reads, prints the forward message. Example: start
     * 1000, second read 1000 (not less), third read 1001 gives the forward message.
     */
    void checkClockDrift() {
        activityState ^= 20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        activityState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        activityState ^= 71;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        activityState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a new Date for the moment of the call at millisecond precision, so two
     * calls in the same millisecond give equal but distinct objects.
     */
    Date readDate() {
        activityState ^= 52;
        return new java.util.Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        activityState ^= 74;
        return new java.util.Date();
    }

    void inspectClock() {
        activityState ^= 19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        // Uses mask 28, the same as checkClockOrder, so one call of each leaves activityState
        // unchanged whichever runs first, even though this one throws.
        activityState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        activityState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void observeClock() {
        activityState ^= 24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        activityState ^= 57;
        return new java.util.Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void testClockFlow() {
        activityState ^= 49;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTime() {
        activityState ^= 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        // Shares mask 62 with createDate; after one call of each, activityState holds what it held
        // before.
        activityState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void assessClock() {
        activityState ^= 99;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        activityState ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        activityState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        activityState ^= 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        activityState ^= 62;
        return new java.util.Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        // Mask 60 equals onCreate's, so onCreate followed by one obtainDate call takes
        // activityState from 0 to 60 and back to 0.
        activityState ^= 60;
        return new java.util.Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i lives only inside the loop, so beyond the XOR the method just
     * runs ten iterations and returns.
     */
    void yieldLoop() {
        activityState ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees the event before normal dispatch. Super's result is returned
        // unchanged, so whether the touch is consumed is decided by the framework alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleWait() {
        activityState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        activityState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        activityState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        activityState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        activityState ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent; the full event goes to super, whose result says
        // whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls surround super.onRestart so the recorded span covers the framework's
        // work; onResume and onStart follow the same pattern.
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
        // Stop is reported with one call made before super.onStop, with no matching end marker,
        // unlike the other callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallLoop() {
        activityState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        activityState ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        activityState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 91, the same mask as stallLoop, so calling both in either order restores
     * activityState.
     */
    void spinWait() {
        activityState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }
}
