/*
 * Hosts an Android screen whose lifecycle and input callbacks report to the NBS instrumentation
 * agent around each superclass call, and whose onCreate also inflates the screen's layout. The
 * other instance methods share one pattern: they XOR a fixed constant into mixState and then throw
 * a wrapped exception, return a new Date, compare successive clock readings or spin an empty
 * ten-step loop. The static print methods touch no state and all print the same greeting. No
 * method here calls another, so calls may come in any order, and only mixState carries effects
 * between them.
 */
package com.elvedor.android.mmjy.timing34;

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
 * XOR is its own inverse, so mixState depends only on which methods ran an odd number of times.
 * Starting from 0, calling rethrowFailure twice leaves 0, and checkClockJump (0x13) followed by
 * escalateFailure (0x13) also returns it to 0.
 */
@NBSInstrumented
public class FillerActivity extends Activity
{
    // Toggled by the methods below; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // reported span covers both the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle happens before super.onCreate, so the field changes even if the superclass or
        // the inflation later throws.
        mixState ^= 0x29;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; views can only be looked up after this line, because
        // before it the activity has no content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_fkyepf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends in a RuntimeException: the try block throws unconditionally and the catch wraps
     * that exception, so getCause() on the result is the checked Exception with message "Failed".
     * The XOR runs first, so the toggle sticks even though the method never returns normally.
     * raiseFailure, abortWithError and the other failure methods below follow the same steps and
     * differ only in their constant.
     */
    void rethrowFailure()
    {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Ignores args, so null or an empty array behaves the same; the method only prints the line to
     * standard output.
     */
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailure()
    {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Takes one reading into now, then reads the clock again for each comparison, so the branches
     * test different readings. For example, if now is 1000, the first re-read gives 1000 (not
     * less) and the second gives 1001 (not equal), the method prints the forward message. The
     * first branch runs only if the wall clock is set back between readings, because
     * currentTimeMillis follows system time.
     */
    void checkClockDirection()
    {
        mixState ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortWithError()
    {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwRuntimeError()
    {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    void forceFailure()
    {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time of the call, so each call yields a separate
     * object; getNow, getTimestamp and the other Date getters below differ only in their XOR
     * constant.
     */
    Date currentDate()
    {
        mixState ^= 0x22;
        return new Date();
    }

    Date getNow()
    {
        mixState ^= 0x40;
        return new Date();
    }

    void failHard()
    {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    Date getTimestamp()
    {
        mixState ^= 0xb;
        return new Date();
    }

    Date getToday()
    {
        mixState ^= 0x57;
        return new Date();
    }

    void compareClockDrift()
    {
        mixState ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x46 is also used by idleWait, so running both methods leaves mixState where it started.
     */
    void checkClockSkew()
    {
        mixState ^= 0x46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJump()
    {
        mixState ^= 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockStall()
    {
        mixState ^= 0x42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void escalateFailure()
    {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void propagateFailure()
    {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void signalFailure()
    {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printStatus(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockOrder()
    {
        mixState ^= 0x7;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDateStamp()
    {
        mixState ^= 0x11;
        return new Date();
    }

    void checkClockTrend()
    {
        mixState ^= 0x5;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFailure()
    {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getDateNow()
    {
        mixState ^= 0x8;
        return new Date();
    }

    void faultOut()
    {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getCurrentDate()
    {
        mixState ^= 0xf;
        return new Date();
    }

    void triggerFault()
    {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockFlow()
    {
        mixState ^= 0x5d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is scoped to the loop, so the only lasting effect is the XOR;
     * pauseLoop, idleWait and the other loop methods have the same shape.
     */
    void countQuiet()
    {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands the event to the gesture instrument first and then returns whatever
     * super.dispatchTouchEvent decides, so touch handling and consumption are unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent mv) {
        NBSGestureInstrument.dispatchTouchEvent(mv);
        return super.dispatchTouchEvent(mv);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent goes straight to super, and its result is
        // returned untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // The begin/end pair brackets super.onRestart so the reported span matches the superclass
        // work; onResume and onStart below use the same pairing.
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
        // Unlike the other lifecycle overrides, stop is reported by a single call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseLoop()
    {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait()
    {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait()
    {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks()
    {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop()
    {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x57 matches getToday, so calling both cancels their effect on mixState.
     */
    void countTen()
    {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
