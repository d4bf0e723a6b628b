/*
 * An Android screen that shows one fixed layout and reports its lifecycle, touch and key events to
 * the NBS instrumentation helpers. Each report brackets or precedes the matching super call, so
 * the framework still does its normal work. Besides those overrides, the class carries the same
 * self-contained probes as its neighbours: clock-direction checks, methods returning a new Date,
 * methods that always throw a wrapped exception, empty loops and static hello printers. The probes
 * share only mixState, which each toggles with its own XOR mask; onCreate is the only lifecycle
 * method that touches it.
 */
package com.elvedor.android.mmjy.timing21;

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
public class StubActivity extends Activity {
    /**
     * Changed only by XOR, so masks cancel in pairs regardless of order. raiseFailureNine and
     * raiseFailureTen share 7, idleLoop and currentDateSeven share 2, and checkClockThree and
     * raiseFailureSeven share 0x32. raiseFailureFour and idleLoopFour share 0x45, and
     * currentDateFour and idleLoopSeven share 0x5b.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and End after setContentView, so the reported span
        // covers both the framework's create work and layout inflation. Moving setContentView
        // below End would leave inflation outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new activity instance starts with mixState at 0, so after this line it holds 0x4a.
        mixState ^= 0x4a;
        // Activity requires super.onCreate to be called, and it must come before setContentView so
        // the window is set up first.
        super.onCreate(savedInstanceState);
        // Inflates the given layout resource and makes it the window content; views in that layout
        // exist only after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_tbiusc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Chooses one of three messages from three separate currentTimeMillis reads. Because the
     * equality test takes a fresh reading, readings of 500, 500 and 501 print "moving forward"
     * rather than "stood still".
     */
    void checkClockOne() {
        mixState ^= 0x30;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        mixState ^= 0x23;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits with a RuntimeException wrapping a checked Exception("Failed"). The 0x12 toggle
     * has already taken effect by then.
     */
    void raiseFailure() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureTwo() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureThree() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureFour() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockThree() {
        mixState ^= 0x32;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call; currentDateTwo through currentDateSeven do the same,
     * differing only in their masks.
     */
    Date currentDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 0x51;
        return new Date();
    }

    void raiseFailureFive() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockFour() {
        mixState ^= 0x1d;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Static and independent of any instance; argv is ignored, so any array or null gives the same
     * single "Hello".
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateFour() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void sayHelloTwo(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        mixState ^= 0x4e;
        return new Date();
    }

    void raiseFailureSeven() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureEight() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureNine() {
        // Shares mask 7 with raiseFailureTen, so calling both leaves mixState unchanged: 0x4a
        // becomes 0x4d and then 0x4a again.
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateSix() {
        mixState ^= 0x4c;
        return new Date();
    }

    void raiseFailureTen() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateSeven() {
        mixState ^= 2;
        return new Date();
    }

    public static void sayHelloFour(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] argv) {
        System.out.println("Hello");
    }

    void raiseFailureEleven() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockFive() {
        mixState ^= 0x41;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] argv) {
        System.out.println("Hello");
    }

    void raiseFailureTwelve() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported first and then passed to super. Super's return value decides
        // whether the touch is treated as consumed, so returning anything else here would change
        // how the view hierarchy receives touches.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty, so only the toggle has an effect, and mask 2 cancels the one in
     * currentDateSeven.
     */
    void idleLoop() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopTwo() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event still goes to super, so default key handling is
        // kept and its result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The Begin call comes before the super call and the End call after it, so the reported
        // span covers just the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing, applied to start.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other hooks, stop is reported with a single call made before super.onStop, so
        // no end point follows the framework's work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopThree() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFour() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopFive() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopSix() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopSeven() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the empty-loop variants; mask 0x29 applied twice restores mixState.
     */
    void idleLoopEight() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {

        }
    }

}
