/*
 * An Android Activity that shows a single layout and reports its lifecycle callbacks, touches and
 * key presses to the NBS instrumentation classes. Each overridden callback wraps the matching
 * super call between begin and end hooks, or calls one hook before it, and passes the framework's
 * result through unchanged. Alongside the lifecycle code it carries the same kinds of probes as
 * the other timing classes: clock comparisons, Date snapshots, always-failing methods and empty
 * loops. Each instance method XORs a fixed mask into mixState. The static greet methods only print
 * Hello.
 */
package com.elvedor.android.mmjy.timing26;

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
 * Marks the class for the NBS instrumentation, which pairs with the explicit hook calls in the
 * lifecycle overrides below.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {

    /**
     * Starts at 0 in every new instance and is not saved to the Bundle, so after a configuration
     * change recreates the Activity it restarts at 0 and onCreate sets it to 0x49.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that the span between this hook and the end hook covers
        // both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x49;
        // The framework requires super.onCreate before the layout is set; leaving it out makes the
        // Activity fail with an exception.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window content, so views exist only after this
        // line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_ioeiim12);
        // Closes the span opened at the start of onCreate; any creation code added later belongs
        // before this call so it is included in the measurement.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and independent of the Activity instance; prints Hello for any args, including null.
     */
    public static void greetOpening(String[] args) {

        System.out.println("Hello");

    }

    public static void greetStart(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" Exception; called from the main
     * thread without a catch, this ends the app with a crash.
     */
    void failStep() {
        mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEarly(String[] args) {

        System.out.println("Hello");

    }

    public static void greetEcho(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Returns a fresh Date for the current moment; mask 0x60 leaves mixState at 0x60 on a fresh
     * instance.
     */
    Date captureStamp() {
        mixState ^= 0x60;
        return new Date();
    }

    void breakStep() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x1d with breakStep and watchStep, so calling all three leaves 0x1d ^ 0x1d ^
     * 0x1d = 0x1d.
     */
    void checkStep() {
        mixState ^= 0x1d;
        long t = System.currentTimeMillis();

        // True only if the system clock was set back between the two readings; ordinary time
        // passing never reaches this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        mixState ^= 0x9;
        return new Date();
    }

    void raiseStep() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLater(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Its 0x2d mask matches errorStep, so one call of each cancels in mixState.
     */
    void probeStep() {
        mixState ^= 0x2d;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceStep() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHome(String[] args) {

        System.out.println("Hello");

    }

    void checkFlow() {
        mixState ^= 0x25;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAgain() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNicely(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Performs the three-way clock comparison, not a loop; its 0xf mask matches spinNear.
     */
    void spinWheel() {
        mixState ^= 0xf;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorStep() {
        mixState ^= 0x36;
        long t = System.currentTimeMillis();

        // The equality test below takes a third reading, so the printed result depends on timing
        // between the tests, not on one snapshot.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBrief(String[] args) {

        System.out.println("Hello");

    }

    public static void greetOpen(String[] args) {

        System.out.println("Hello");

    }

    public static void greetQuickly(String[] args) {

        System.out.println("Hello");

    }

    public static void greetRound(String[] args) {

        System.out.println("Hello");

    }

    void auditStep() {
        mixState ^= 0x22;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSoon() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        mixState ^= 0x3d;
        return new Date();
    }

    /**
     * Uses 0x5b, the same mask as markStamp, so the pair restores mixState even though this method
     * throws.
     */
    void crashStep() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFinal(String[] args) {

        System.out.println("Hello");

    }

    public static void greetBack(String[] args) {

        System.out.println("Hello");

    }

    public static void greetAgain(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Mask 0x4f is shared with failLater and spinFar, so any two of those three calls cancel.
     */
    void throwStep() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorStep() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanStep() {
        mixState ^= 0x27;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; as with the other stamp methods, the object is not kept anywhere.
     */
    Date markStamp() {
        mixState ^= 0x5b;
        return new Date();
    }

    void watchStep() {
        mixState ^= 0x1d;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLater() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinHere() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch before the framework sees it, so the instrumentation records it even
        // if a view later consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the framework's answer unchanged, so touch handling behaves as if this override
        // were absent.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation; the KeyEvent itself goes to super, whose
        // result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart so the measured span covers the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin/super/end order as onCreate; moving the super call outside the hooks
        // would drop it from the measured span.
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
        // Unlike the other callbacks, stop uses a single hook, called before super.onStop, with no
        // end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty ten-step loop; cancels spinWheel's 0xf in mixState.
     */
    void spinNear() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFar() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so each call toggles mixState between even and odd.
     */
    void spinSlow() {
        mixState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }


}
