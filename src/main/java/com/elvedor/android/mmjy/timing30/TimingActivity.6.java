/*
 * An Android screen that shows one layout and passes each lifecycle step, touch and key press to
 * the NBS instrumentation hooks, either before the framework handles it or on both sides of that
 * handling. Beside these overrides sit helper methods. Each XORs its own constant into seed and
 * then does one of four things: returns the current time as a Date, compares clock readings and
 * prints the result, throws a wrapped exception, or runs an empty loop of ten steps. No method
 * calls another, so call order does not matter, and seed is the only state they share.
 */
package com.elvedor.android.mmjy.timing30;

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
     * Starts at 0, and every instance method XORs a fixed constant into it. Because XOR undoes
     * itself, the value depends only on which constants were applied an odd number of times. For
     * example, onCreate followed by currentDate gives 0x46 ^ 0x5d = 0x1b, and calling onCreate a
     * second time would bring it back to 0x5d.
     */
    private int seed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the measured span covers both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x46;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, as the framework expects, so that the window exists before
        // the layout is attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_tutako14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args, so it reads no instance state and leaves seed unchanged.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the clock at that moment, in milliseconds. Two calls in
     * a row can return equal or different values.
     */
    Date currentDate() {
        seed ^= 0x5d;
        return new Date();
    }

    /**
     * Uses the same constant as snapshotDate, so calling both once leaves seed exactly where it
     * started.
     */
    Date timeSample() {
        seed ^= 0x5a;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading and then reads the clock again for each comparison, so the branches
     * test separate readings. If before is 1000, the first re-read gives 1000 and the second gives
     * 1001, then neither "earlier" nor "equal" matches and the forward message prints.
     */
    void checkClockDrift() {
        seed ^= 0x5c;
        long before = System.currentTimeMillis();
        // Only a clock that is set back between the two reads can make this branch true.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        seed ^= 0x58;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        seed ^= 0x1b;
        return new Date();
    }

    void verifyClockMonotonic() {
        seed ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception with the message "Failed" is wrapped in a
     * RuntimeException, so the method needs no throws clause. Callers can reach the original
     * through getCause(). The XOR runs before the throw, so seed changes even though the call
     * fails.
     */
    void throwWrapped() {
        seed ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the caught exception as the cause rather than discarding it.
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    void failWithCause() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date snapshotDate() {
        seed ^= 0x5a;
        return new Date();
    }

    void raiseError() {
        seed ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        seed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        seed ^= 0x1a;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareTimes() {
        seed ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date makeDate() {
        seed ^= 0x19;
        return new Date();
    }

    void checkTimeOrder() {
        seed ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        seed ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    void triggerException() {
        seed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date fetchDate() {
        seed ^= 0x28;
        return new Date();
    }

    /**
     * The loop body is empty and i never leaves the method, so the XOR on seed is the only lasting
     * effect.
     */
    void spinLoop() {
        seed ^= 0x7;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        seed ^= 0x31;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        seed ^= 0x63;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees the event before the view hierarchy does. The result from super is
        // returned unchanged, so instrumentation never changes whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseOnce() {
        seed ^= 0x4f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        // Uses the same constant as currentDate, so calling both once cancels out on seed.
        seed ^= 0x5d;
        for(int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        seed ^= 0x44;
        for(int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        seed ^= 0x4b;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook. The KeyEvent itself is passed only to super, whose
        // result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart so the timing covers only the framework's
        // restart work. onResume and onStart follow the same pattern.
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
        // A single hook call before super, with no end hook, unlike the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinCount() {
        seed ^= 0x3f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        seed ^= 0x13;
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        seed ^= 0x34;
        for(int i = 0; i < 10; i++) {
        }
    }

    void emptyCycle() {
        seed ^= 0x31;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        seed ^= 0x53;
        // Like the other loop methods here, its effect on seed depends only on its constant, 0x53.
        for(int i = 0; i < 10; i++) {
        }
    }
}
