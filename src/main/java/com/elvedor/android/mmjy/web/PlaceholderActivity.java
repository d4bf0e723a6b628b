/*
 * An Android activity that shows one fixed layout and reports its lifecycle callbacks, touch
 * dispatch and key presses to the NBS instrumentation agent. Most platform callbacks sit between
 * agent begin and end calls so the agent can time the work in between. Every other instance method
 * flips bits of the private state field by XOR with its own constant, then prints a line, returns
 * a new Date, throws a wrapped exception or runs an empty loop. The static printHello methods only
 * write "Hello" to standard output. These helpers need no call order, because XOR with constants
 * gives the same result in any order.
 */
package com.elvedor.android.mmjy.web;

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
 * The annotation tags the class for the NBS agent, and the overridden callbacks below feed that
 * agent through explicit calls to its instrumentation classes.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Starts at 0 for each new instance, and the value depends only on which helpers ran an odd
     * number of times. For example, onCreate (5) then checkClockDriftA (0x1d) gives 0x18, and
     * throwWrappedA (0x18) then brings it back to 0.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured span covers both the framework's create work and layout inflation.
        // Moving setContentView below the end call would drop inflation from the timing.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 5;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_bscsro14);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Static, and args is never dereferenced, so a null array is accepted; each call writes
     * exactly one "Hello" line.
     */
    static public void printHelloA(String[] args){System.out.println("Hello" );}

    /**
     * Reads the wall clock into t0, then reads it afresh in each condition, so the branches
     * compare t0 against two separate later readings. A system clock stepped backward takes the
     * first branch, a third reading still in t0's millisecond takes the second, and elapsed time
     * takes the last.
     */
    void checkClockDriftA() {
        state ^= 0x1d;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so two results
     * taken within one millisecond compare equal while being distinct objects.
     */
    Date currentDateA() {
        state ^= 0xb;
        return new Date();
    }

    static public void printHelloB(String[] args){System.out.println("Hello" );}

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     * Callers therefore need no throws clause but must catch RuntimeException to continue. The XOR
     * runs before the throw and stays applied.
     */
    void throwWrappedA() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0 this leaves state at 0x51, and a second call restores 0.
     */
    Date currentDateB() {
        state ^= 0x51;
        return new Date();
    }

    static public void printHelloC(String[] args){System.out.println("Hello" );}

    /**
     * With state at 0x18 after onCreate and checkClockDriftA, this XOR gives 0x18 ^ 0x17 = 0x0f
     * before the clock comparison runs.
     */
    void checkClockDriftB() {
        state ^= 0x17;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        state ^= 0x60;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as throwWrappedG, so running both leaves state unchanged, although
     * each call still ends in a thrown RuntimeException.
     */
    void throwWrappedB() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloD(String[] args){System.out.println("Hello" );}

    static public void printHelloE(String[] args){System.out.println("Hello" );}

    Date currentDateC() {
        state ^= 0x26;
        return new Date();
    }

    static public void printHelloF(String[] args){System.out.println("Hello" );}

    void checkClockDriftD() {
        state ^= 0x15;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4e with throwWrappedE, so the two calls cancel each other's effect on state.
     */
    void throwWrappedC() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftE() {
        state ^= 0xa;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        state ^= 0x22;
        return new Date();
    }

    void throwWrappedD() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        state ^= 0x38;
        return new Date();
    }

    static public void printHelloG(String[] args){System.out.println("Hello" );}

    void throwWrappedE() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedF() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloH(String[] args){System.out.println("Hello" );}

    void throwWrappedG() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDateG() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Shares 0x34 with throwWrappedD, so calling both leaves state as it was.
     */
    void checkClockDriftF() {
        state ^= 0x34;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedH() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftG() {
        state ^= 2;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x18 matches throwWrappedA and runLoopE, so any two of the three cancel, while all three
     * together leave 0x18.
     */
    void checkClockDriftH() {
        state ^= 0x18;
        long  t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Hands every touch event to the gesture recorder before normal dispatch and returns the
 * framework's result unchanged, so the views still decide whether the event is consumed.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}


    /**
     * The loop body is empty, so the XOR is the only lasting effect; i runs from 0 to 9 and is
     * discarded.
     */
    void runLoopA() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopB() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopC() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopD() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopE() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Passes only the key code to the agent, then returns the framework's default answer, so Back
     * and other keys behave as in a plain Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Restart, resume and start each place the super call between agent begin and end calls, so
     * each measured span covers only that callback's framework work.
     */
    @Override
    public void onRestart() {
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
        // Stop uses a single agent call placed before super.onStop, so the stop is reported but
        // not timed.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void runLoopF() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }
    void runLoopG() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++){

        }
    }
    void runLoopH() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * 0x21 is 33, so from 0 this leaves 33, and a second call restores 0.
     */
    void runLoopI() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

}
