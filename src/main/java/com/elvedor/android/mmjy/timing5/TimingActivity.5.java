/*
 * Hosts a screen that inflates one layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls, placing the superclass call between a begin hook and an end hook
 * where both exist. The other instance methods share one int, mixState, and each first flips it by
 * XOR with its own constant. They then do one of four things: return the current time as a new
 * Date, sample the system clock and print which way it moved, wrap a checked exception in a
 * RuntimeException, or run an empty counting loop. The static print methods ignore their argument
 * and print a fixed greeting.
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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 as an int field default and changes only by XOR. Because XOR with the same
     * constant undoes itself, order does not matter, and two methods with equal constants cancel.
     * For example, checkClockSkew and checkElapsedTime both use 0x5e: 0 ^ 0x5e is 94, and 94 ^
     * 0x5e is 0 again.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before anything else, so the recorded create span covers the
        // superclass call and layout inflation; the end hook must stay last for the same reason.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0xc;
        super.onCreate(savedInstanceState);
        // Only inflates the layout; no view is looked up afterwards, so the activity keeps no view
        // references.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_vkhaec2);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Flips mixState, then returns a new Date set to the moment of the call, so two calls give
     * distinct objects whose times differ by the time that passed between them.
     */
    Date getStartDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date getEndDate() {
        mixState ^= 0x37;
        return new Date();
    }

    Date getCreatedDate() {
        mixState ^= 0x44;
        return new Date();
    }

    /**
     * Stores one clock reading, then each condition takes a fresh reading, so the two tests
     * compare different later samples against systemTime1. A clock that stays within the same
     * millisecond prints the second message, a later reading prints the third, and only a clock
     * set backwards between reads prints the first.
     */
    void checkClockDrift() {
        mixState ^= 0x56;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause but can still reach
     * "Failed" through getCause(). The XOR runs before the throw, so that change remains even
     * though the method never returns normally.
     */
    void rethrowFailure() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never touches args, so any array, including null, gives the same printed line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getPauseDate() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * Follows the same three-reading comparison as checkClockDrift; only the XOR constant differs.
     */
    void checkClockSkew() {
        mixState ^= 0x5e;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x48;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsedTime() {
        mixState ^= 0x5e;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowIssue() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowProblem() {
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other date getters, the returned Date reflects the call time, not any stored expiry
     * value.
     */
    Date getExpiryDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCondition() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison again; its constant 0x3b is also used by SampleHelper2.spinRest, but
     * the two classes each hold their own mixState.
     */
    void checkTimeDirection() {
        mixState ^= 0x3b;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        mixState ^= 0x40;
        return new Date();
    }

    /**
     * Uses 0x33, the same constant as rethrowIssue, so calling both once leaves mixState unchanged
     * even though each call throws.
     */
    void rethrowTrouble() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeadlineDate() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mixState ^= 0xf;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowException() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        mixState ^= 0x48;
        return new Date();
    }

    void checkTimeStability() {
        mixState ^= 0x11;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowCrash() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0x3c;
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAbort() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body, so the XOR on mixState is the only lasting effect.
     */
    void spinWait() {
        mixState ^= 0x49;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture hook first, then returns whatever the superclass
        // dispatch decides, so touch handling and the result are the same as without the hook.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseBriefly() {
        mixState ^= 0x5b;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    void busyWait() {
        mixState ^= 0x37;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the action hook; the KeyEvent and the handled flag both come
        // from the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start each place the superclass call between a begin hook taking the
        // activity and an end hook taking nothing, and each pair must keep this order.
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
        // Stop has one hook, which takes the activity and runs before the superclass stop, unlike
        // the begin and end pairs around the other callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitBriefly() {
        mixState ^= 0x2e;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    /**
     * Shares 0x45 with stallCycles, so running both once restores mixState.
     */
    void idleWait() {
        mixState ^= 0x45;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    void stallCycles() {
        mixState ^= 0x45;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    void spinCycles() {
        mixState ^= 0x63;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }

    /**
     * Last of the empty-loop methods; like the others it runs exactly ten passes whatever mixState
     * holds.
     */
    void burnCycles() {
        mixState ^= 0x42;
        for (int count = 0; count < 10; count++) {
            // empty loop body
        }
    }
}
