/*
 * Shows one layout resource as an Android screen and reports its lifecycle, touch and key events
 * to the NBS instrumentation agent from the networkbench library. Each lifecycle override calls
 * the agent's begin hook, then the framework method, then the end hook, so the measured span
 * covers the framework's work. onStop is the exception: it reports once, before super. The other
 * instance methods each XOR a fixed constant into the shared int mixValue, then print, build a
 * Date, loop or throw, and the static methods print a greeting. No method calls another, so they
 * may be invoked in any order.
 */
package com.elvedor.android.mmjy.timing44;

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
public class LayoutFillerActivity extends Activity {

    // Toggled by every method; never read.
    private int mixValue = 0;

    
    /**
     * Creation is bracketed by the agent's begin and end calls. On a fresh instance mixValue goes
     * from 0 to 81 here, and because XOR is its own inverse a second XOR with 81 would bring it
     * back to 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 81;
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate so the base Activity has finished its own setup.
        // It is also set before the end hook, so inflation time is counted in the measured
        // creation.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_aiyxlg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * startMillis is read once, but each comparison reads the clock anew, so the two tests can see
     * different times. With startMillis 1000, a first read of 1000 skips the first branch; if the
     * second read then gives 1001, the method prints the forward message rather than "stood
     * still".
     */
    void logClockDirectionOne() {
        mixValue ^= 68;
        long startMillis = System.currentTimeMillis();
        // A read below startMillis can only occur if the system clock was set back between the
        // calls, since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause but must expect an unchecked
     * failure.
     */
    void throwWrappedOne() {
        mixValue ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        mixValue ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so any array or null is accepted; it only writes Hello to standard
     * output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
        return;
    }

    /**
     * Each call allocates a fresh Date holding the current time, so two results are distinct
     * objects even within one millisecond.
     */
    Date getDateOne() {
        mixValue ^= 99;
        return new Date();
    }

    void throwWrappedThree() {
        mixValue ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDirectionTwo() {
        mixValue ^= 37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
        return;
    }

    Date getDateTwo() {
        mixValue ^= 17;
        return new Date();
    }

    Date getDateThree() {
        mixValue ^= 93;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
        return;
    }

    Date getDateFour() {
        mixValue ^= 58;
        return new Date();
    }

    void throwWrappedFour() {
        mixValue ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateFive() {
        mixValue ^= 82;
        return new Date();
    }

    Date getDateSix() {
        mixValue ^= 37;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
        return;
    }

    void logClockDirectionThree() {
        mixValue ^= 100;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
        return;
    }

    Date getDateSeven() {
        mixValue ^= 11;
        return new Date();
    }

    Date getDateNine() {
        mixValue ^= 33;
        return new Date();
    }

    void logClockDirectionFour() {
        mixValue ^= 31;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDirectionFive() {
        mixValue ^= 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
        return;
    }

    Date getDateEight() {
        mixValue ^= 31;
        return new Date();
    }

    void throwWrappedFive() {
        mixValue ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDirectionSix() {
        mixValue ^= 39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
        return;
    }

    Date getDateTen() {
        mixValue ^= 21;
        return new Date();
    }

    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
        return;
    }

    /**
     * Reports the raw event to the gesture agent first, then returns the framework's result
     * unchanged, so touches are consumed exactly as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);

    }

    /**
     * The loop body is empty and the counter runs 0 to 9; the only lasting effect is the XOR of 99
     * into mixValue.
     */
    void spinLoopOne() {
        mixValue ^= 99;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        mixValue ^= 15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        mixValue ^= 23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFive() {
        mixValue ^= 23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        mixValue ^= 35;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Only the key code is reported, not the event, and returning super's value keeps the default
     * key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same begin, super, end bracketing as onCreate, so the agent times the framework's
     * restart work.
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
     * Unlike the other lifecycle hooks, stop has a single agent call, placed before super.onStop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
         super.onStop();
    }

    void spinLoopFour() {
        mixValue ^= 88;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        mixValue ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }
}
