/*
 * Shows a single layout as a plain Activity and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each lifecycle override places the framework super call between a begin
 * call and an end call, except onStop, which makes one call before super. onCreate must call the
 * begin hook first, then super.onCreate, then setContentView, then the end hook, so that layout
 * inflation falls between the two hooks. The remaining methods repeat the mixState helpers from
 * the checks classes, and apart from onCreate toggling the field by 15, the lifecycle code does
 * not touch them.
 */
package com.elvedor.android.mmjy.timing9;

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
 * The annotation marks the class for the NBS instrumentation. The class declares no constructor,
 * so the framework creates it through the default one and mixState starts at 0.
 */
@NBSInstrumented
public class LayoutActivity
        extends Activity
{
    /**
     * Toggled by onCreate with 15 and by every helper. failQuietly9 also uses 15, so calling it
     * after onCreate, with nothing else in between, returns the field to 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before anything else, so the begin hook sees the activity before super.onCreate
        // restores savedInstanceState. savedInstanceState is null on a first launch and holds
        // saved state after recreation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 15;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and installs it as the content view. It must follow
        // super.onCreate and precede the end hook, so the end call comes after the view hierarchy
        // exists.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_jpehbd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock three times: once for start, once for the backwards check and once more for
     * the equality check, so the message printed depends on two different instants.
     */
    void checkClockOne() {
        this.mixState ^= 40;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    Date currentDateOne() {
        this.mixState ^= 96;

        return new Date();
    }

    /**
     * Throws after changing mixState by 20, so a caller that catches the RuntimeException finds
     * the state already changed.
     */
    void failFast0()
    {
        this.mixState ^= 20;
        throw new RuntimeException(new Exception("Failed"));

    }

    /**
     * Static and tied to no activity instance, so it cannot reach mixState or any view.
     */
    public static void printGreetingOne(String[] args) { System.out.println("Hello");

    }

    public static void printGreetingTwo(String[] args) { System.out.println("Hello");

    }

    public static void printGreetingThree(String[] args) { System.out.println("Hello");

    }

    public static void printGreetingFour(String[] args) { System.out.println("Hello");

    }

    void failSlow1() {
        this.mixState ^= 98;
        throw new RuntimeException(new Exception("Failed"));

    }

    void failHard2() {
        this.mixState ^= 2;
        throw new RuntimeException(new Exception("Failed"));

    }

    void failSoft3() {
        this.mixState ^= 17;
        throw new RuntimeException(new Exception("Failed"));

    }

    Date currentDateTwo() {
        this.mixState ^= 17;

        return new Date();
    }

    void failOnce4() {
        this.mixState ^= 27;
        throw new RuntimeException(new Exception("Failed"));

    }

    void checkClockTwo() {
        this.mixState ^= 33;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    Date currentDateThree() {
        this.mixState ^= 6;

        return new Date();
    }

    Date currentDateFour() {
        this.mixState ^= 45;

        return new Date();
    }

    void checkClockThree() { this.mixState ^= 55;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    void checkClockFour() { this.mixState ^= 65;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    Date currentDateFive() {
        this.mixState ^= 100;

        return new Date();
    }

    Date currentDateSix() {
        this.mixState ^= 24;

        return new Date();
    }

    void checkClockFive() { this.mixState ^= 49;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    public static void printGreetingFive(String[] args) { System.out.println("Hello");

    }

    void failTwice5() {
        this.mixState ^= 63;
        throw new RuntimeException(new Exception("Failed"));

    }

    Date currentDateSeven() {
        this.mixState ^= 68;

        return new Date();
    }

    Date currentDateEight() {
        this.mixState ^= 65;

        return new Date();
    }

    void failAgain6() {
        this.mixState ^= 7;
        throw new RuntimeException(new Exception("Failed"));

    }

    void failRetry7() {
        this.mixState ^= 84;
        throw new RuntimeException(new Exception("Failed"));

    }

    public static void printGreetingSix(String[] args) { System.out.println("Hello");

    }

    void checkClockSix() { this.mixState ^= 35;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }


    void checkClockSeven() { this.mixState ^= 38;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    public static void printGreetingSeven(String[] args) { System.out.println("Hello");

    }

    void failQuietly9() {
        this.mixState ^= 15;
        throw new RuntimeException(new Exception("Failed"));

    }

    void checkClockEight() { this.mixState ^= 17;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }  }



    public static void printGreetingEight(String[] args) { System.out.println("Hello");

    }

    /**
     * Runs ten increments on a local counter and returns; the only lasting effect is the XOR of 23
     * into mixState.
     */
    void spinOne() {
        this.mixState ^= 23;
        for (int i = 0; i < 10;) i++;

    }


    /**
     * Passes the event to the gesture hook first and then returns the framework result unchanged,
     * so touch dispatch to views behaves as it would without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinTwo() {
        this.mixState ^= 35;
        for (int i = 0; i < 10;) i++;

    }



    void spinThree() {
        this.mixState ^= 60;
        for (int i = 0; i < 10;) i++;

    }



    void spinFour() {
        this.mixState ^= 34;
        for (int i = 0; i < 10;) i++;

    }


    /**
     * Only keyCode goes to the hook; event goes to super alone, whose return value decides whether
     * the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same begin, super, end order as onCreate; the framework calls onRestart before
     * onStart when a stopped activity comes back.
     */
    @Override
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin call precedes super.onResume and the end call follows it, keeping the framework
     * resume work between the two hooks; new code placed after the end call falls outside that
     * pair.
     */
    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing as onResume, around super.onStart.
     */
    @Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, this makes a single call, before super.onStop, with no
     * matching end call.
     */
    @Override
    public void onStop()
    {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }


    void spinFive() {
        this.mixState ^= 50;
        for (int i = 0; i < 10;) i++;

    }



    void spinSix() {
        this.mixState ^= 99;
        for (int i = 0; i < 10;) i++;

    }



    void spinSeven() {
        this.mixState ^= 5;
        for (int i = 0; i < 10;) i++;

    }



    void spinEight() {
        this.mixState ^= 59;
        for (int i = 0; i < 10;) i++;

    }
}
