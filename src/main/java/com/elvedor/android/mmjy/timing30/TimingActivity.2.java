/*
 * An Android screen that inflates one layout in onCreate and otherwise hands each lifecycle, key
 * and touch callback to the framework, wrapping each one in NBS instrumentation calls. Its only
 * instance state is the int mixState. onCreate and most helper methods change bits in it with XOR,
 * so calling the same method twice restores the earlier value. There are four kinds of helper.
 * Some always throw a RuntimeException, some return the current Date, some read the system clock
 * three times and print one line, and some run an empty ten-step loop.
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
     * Starts at 0, as every int field does. Each XOR mask below toggles fixed bits. For example,
     * onCreate gives 0 ^ 26 = 26, and a later currentDateF, which also uses 26, brings it back to
     * 0.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate, so the timed span covers the framework's
        // own creation work and the layout inflation. activityCreateEndIns closes that span, and
        // the two calls must stay paired.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This toggle runs before super.onCreate, so mixState is already 26 on a fresh instance
        // even if the framework call later throws.
        mixState ^= 26;

        super.onCreate(savedInstanceState);
        // Views from this layout exist only after this call returns. Any lookup of them must come
        // after it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_diazlk10);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause. The XOR on mixState
     * happens before the throw and is kept.
     */
    void raiseFailureA() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // The original exception becomes the cause, so its "Failed" message and stack trace
            // stay reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureB() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureC() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureD() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureE() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureF() {
        mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it can be called with null. It only writes Hello to standard
     * output, which Android routes to logcat.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the wall-clock time in milliseconds, so a caller can
     * change the result without affecting other callers.
     */
    Date currentDateA() {
        mixState ^= 77;
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        mixState ^= 45;
        return new Date();
    }

    /**
     * Takes a baseline reading l, then compares it with later readings and prints whether the
     * clock went back, stood still or moved on. Each condition calls currentTimeMillis again, so
     * the two tests use different readings. With l = 1000, a second read of 1000 fails the < test;
     * if the third read is 1001, the == test also fails and the forward message prints.
     */
    void checkClockDriftA() {
        mixState ^= 3;
        long l = System.currentTimeMillis();
        // This is true only if system time was set back between the two reads, because
        // currentTimeMillis follows the wall clock rather than a monotonic counter.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        mixState ^= 85;
        return new Date();
    }

    void checkClockDriftB() {
        mixState ^= 7;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mixState ^= 56;
        return new Date();
    }

    void raiseFailureG() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureH() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateE() {
        mixState ^= 98;
        return new Date();
    }

    void raiseFailureI() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateF() {
        // Uses the same mask as onCreate and checkClockDriftG. If only onCreate ran before this,
        // mixState goes from 26 back to 0.
        mixState ^= 26;
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftC() {
        mixState ^= 89;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        mixState ^= 70;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureJ() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftE() {
        mixState ^= 59;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureK() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateG() {
        mixState ^= 78;
        return new Date();
    }

    void raiseFailureL() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        mixState ^= 51;
        return new Date();
    }

    void checkClockDriftF() {
        mixState ^= 18;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        // Uses mask 26 again. An odd total count of calls to onCreate, currentDateF and this
        // method leaves those bits set, and an even count clears them.
        mixState ^= 26;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body, so its only effect is the XOR on mixState.
     */
    void spinD() {
        mixState ^= 98;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinB() {
        mixState ^= 2;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinC() {
        mixState ^= 40;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinA() {
        mixState ^= 38;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinE() {
        mixState ^= 93;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinF() {
        mixState ^= 12;
        for (int n = 0; n < 10; n++) {
        }
    }

    @Override
    public void onRestart() {
        // The begin and end markers surround super.onRestart so the recorded span matches the
        // framework call. Any new work that should be timed belongs between them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this one makes a single instrumentation call
        // before super.onStop rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before default handling. The return value comes only from
        // super, so this override never changes whether a key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event goes to the gesture recorder first and is then delivered as usual. The
        // boolean result is the framework's own.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
