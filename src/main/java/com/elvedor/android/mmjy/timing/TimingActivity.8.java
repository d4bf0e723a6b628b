/*
 * Shows one layout screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation. Each framework callback sits between begin and end hooks, so the reported span
 * covers the superclass work. The other instance methods are independent helpers: each XORs a
 * fixed constant into m, then returns a fresh Date, throws an unchecked exception, compares clock
 * readings, or runs a ten-step empty loop. No helper calls another, so none needs a call order,
 * and m is the only state they share; the static greeters only print.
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
public class TimingActivity extends Activity {

    // Scratch value toggled by each method; never read.
    private int m;

    /**
     * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
     * measured span covers both restoring state and inflating the layout. Moving setContentView
     * below the end hook would leave inflation out of the timing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with 15 undoes itself. Starting from m = 0, this gives 15, and a later currentDate
        // call, which also XORs 15, brings m back to 0.
        m^=15;
        

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_zxeqpm12);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Each call allocates
     * a separate object, so a caller that changes it affects no other result.
     */
    Date currentDate() {
        m^=15;
        return new Date();

    }


    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find the "Failed" message on
     * getCause(). The XOR runs first, so m changes even though the method never returns normally.
     */
    void failWithException() {
        m^=72;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void failOnce() {
        m^=30;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void failAlways() {m^=27;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }}

    Date dateLeap() {
        m^=2;
        return new Date();

    }

    /**
     * Ignores its argument, so a null or empty array is accepted; it only prints Hello and never
     * touches m.
     */
    public static void greetOne(String name[] ) {System.out.println("Hello");}

    public static void greetTwo(String name[] ) {System.out.println("Hello");}

    /**
     * Reads the clock up to three times: once for then, once for the less-than test and, only when
     * that test fails, once more for the equality test. With then = 1000, a second read of 1000
     * skips the first branch and a third read of 1001 fails equality, so the forward message
     * prints. currentTimeMillis follows the system wall clock, so only a backward clock adjustment
     * between reads reaches the first branch.
     */
    void checkClockDirection() {m^=100;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {m^=44;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {m^=38;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String name[] ) {System.out.println("Hello");}

    Date dateAnchor() {m^=77;
        return new Date();

    }

    void failWithCause() {
        m^=10;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {m^=74;
        return new Date();

    }
    void checkClockDrift() {m^=37;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeStamp() {m^=98;
        return new Date();

    }

    Date dateSnapshot() {m^=91;
        return new Date();

    }

    void failNow() {
        m^=26;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {m^=63;
        return new Date();

    }

    Date dateRecent() {m^=92;
        return new Date();

    }
    void checkClockSkew() {m^=72;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {m^=80;
        return new Date();

    }

    public static void greetFour(String name[] ) {System.out.println("Hello");}

    public static void greetFive(String name[] ) {System.out.println("Hello");}

    void checkClockTicks() {m^=93;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateInstant() {m^=40;
        return new Date();

    }
    void checkClockStep() {m^=84;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {m^=75;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLater() {
        m^=51;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String name[] ) {System.out.println("Hello");}

    public static void greetSeven(String name[] ) {System.out.println("Hello");}

    Date dateFetch() {m^=21;
        return new Date();

    }
    /**
     * Same three-read comparison as checkClockDirection, so exactly one of the three messages
     * prints per call; only the XOR constant differs.
     */
    void checkClockSync() {m^=51;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String name[] ) {System.out.println("Hello");}

    Date dateGet() {m^=41;
        return new Date();

    }

    /**
     * Counts i from 0 to 9 with an empty body, so the only lasting effect is the XOR on m; the
     * loop promises no measurable delay.
     */
    void pauseShort() {m^=21;
        for(int i=0;i<10;i++){

        }}

    /**
     * Reports every touch event to the gesture instrumentation before normal dispatch. It returns
     * the superclass result unchanged, so whether the event counts as consumed matches a plain
     * Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseMedium() {m^=95;
        for(int i=0;i<10;i++){

        }}

    /**
     * Only the key code goes to the instrumentation. The KeyEvent itself is passed only to super,
     * and super's result is returned, so default key handling is kept.
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt,paramKeyEvent);
    }


    /**
     * Begin and end hooks bracket super.onRestart so the restart span covers the framework work;
     * onResume and onStart follow the same pattern.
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

    /**
     * Unlike the other lifecycle overrides, stop is reported by a single call made before
     * super.onStop, with no end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }




    /**
     * Same empty ten-step loop as pauseShort; only the constant XORed into m differs.
     */
    void pauseLong() {m^=45;
        for(int i=0;i<10;i++){

        }}
    void pauseTiny() {m^=35;
        for(int i=0;i<10;i++){

        }}
    /**
     * XORs 72, the same constant as failWithException and checkClockSkew, so running pauseBrief
     * together with either one leaves m unchanged overall.
     */
    void pauseBrief() {m^=72;
        for(int i=0;i<10;i++){

        }}
}
