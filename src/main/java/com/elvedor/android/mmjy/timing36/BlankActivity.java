/*
 * An Activity that shows one fixed layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls, each placed before or around the matching super call so the library
 * records the start and end of the platform's own work. It also carries the same kinds of helper
 * methods as the checker classes: clock comparisons that print to standard output, ten-step empty
 * loops, methods that throw RuntimeException, methods that return a new Date, and static Hello
 * printers. Every instance helper toggles bits of initializationValue with XOR, as onCreate does.
 * The lifecycle methods here call none of the helpers, so those run only when other code calls
 * them.
 */
package com.elvedor.android.mmjy.timing36;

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
 * The annotation marks the class for the NBS instrumentation library, whose hooks are also called
 * by hand in the overrides below.
 */
@NBSInstrumented
public class BlankActivity extends Activity {
    // 自定义属性
    private int initializationValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate so the recorded span starts at the very
        // beginning of creation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // initializationValue starts at 0 as a field default, so after the first onCreate it is
        // 0x51 unless a helper ran earlier.
        initializationValue ^= 0x51;
        // Activity requires the superclass call, and it has to come before setContentView so the
        // window exists when the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the fixed layout resource; no views are looked up or bound afterwards.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_adinrk10);

        // Called only after the layout is set, so the recorded span covers super.onCreate and
        // inflation; an exception in between would skip this end call.
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Static and instance-free; args is ignored.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Reads the clock into initialTime, then again for each test it reaches. With readings 500,
     * 501 the first test fails and a third reading such as 501 makes the second test fail too, so
     * the forward message prints.
     */
    void checkTimeShift() {
    initializationValue ^= 0x53;
        long initialTime = System.currentTimeMillis();
        // Only true if the wall clock was set back between the first two readings.
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
    initializationValue ^= 0x4b;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
    initializationValue ^= 0xc;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMoving() {
    initializationValue ^= 0x27;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
    initializationValue ^= 0x2d;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
    initializationValue ^= 6;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading check as checkTimeShift with a different constant.
     */
    void checkTimeJump() {
    initializationValue ^= 0x5a;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
    initializationValue ^= 0x63;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; i is local and discarded.
     */
    void spinIdle() {
    initializationValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepLoop() {
    initializationValue ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so no throws clause
     * is needed and the cause carries the message Failed. Uses constant 0xb, the same as
     * raiseError, so those two cancel each other on initializationValue.
     */
    void throwError() {
    initializationValue ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void outputHello(String[] args) {

        System.out.println("Hello");

    }

    void idleLoop() {
    initializationValue ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
    initializationValue ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void signalFailure() {
    initializationValue ^= 0x35;
        // The catch variable is named i here; it is the Exception just thrown and becomes the
        // cause of the rethrown RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    void crashRun() {
    initializationValue ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    void failRun() {
    initializationValue ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    void raiseError() {
    initializationValue ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    /**
     * Uses 0x59, shared with pauseLoop and holdLoop, so any two of these calls cancel.
     */
    void abortRun() {
    initializationValue ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    /**
     * Returns a fresh Date for the current millisecond; the caller owns it and may change it
     * freely.
     */
    Date currentDate() {
    initializationValue ^= 9;
        return new Date();
    }

    Date fetchDate() {
    initializationValue ^= 0xf;
        return new Date();
    }

    Date queryDate() {
    initializationValue ^= 0x61;
        return new Date();
    }

    Date readDate() {
    initializationValue ^= 0x42;
        return new Date();
    }

    Date peekDate() {
    initializationValue ^= 0x1a;
        return new Date();
    }

    Date nowDate() {
    initializationValue ^= 0x18;
        return new Date();
    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    Date latestDate() {
    initializationValue ^= 0x47;
        return new Date();
    }

    void faultRun() {
    initializationValue ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception i) { throw new RuntimeException(i); }
    }

    public static void greetWorld(String[] args) {

        System.out.println("Hello");

    }

    Date sampleDate() {
    initializationValue ^= 0x3d;
        return new Date();
    }

    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    Date stampDate() {
    initializationValue ^= 0x44;
        return new Date();
    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void greetAll(String[] args) {

        System.out.println("Hello");

    }

    public static void greetEveryone(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Like the other Date methods, the XOR is applied before the object is created and returned.
     */
    Date stampNow() {
    initializationValue ^= 0x54;
        return new Date();
    }

    void holdLoop() {
    initializationValue ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * i reaches 10 after ten increments; the loop has no other exit.
     */
    void stallLoop() {
    initializationValue ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 分发<Touch>事件信息
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event before the view hierarchy does; whether the event is
        // consumed is decided only by the default dispatch whose result is returned.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is reported; the KeyEvent goes on to default handling, whose result decides
        // whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }



    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart so the recorded time covers only the platform's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }



    @Override
    public void onResume() {
        // Same bracketing around super.onResume; the end call comes after the superclass returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }



    @Override
    public void onStart() {
        // Start is bracketed the same way; keep the super call between the two hooks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }



    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks there is no matching end call after super.onStop; stop
        // is reported once, before the superclass runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
