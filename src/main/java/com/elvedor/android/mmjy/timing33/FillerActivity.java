/*
 * An Android screen that shows one fixed layout and forwards its lifecycle, touch and key events
 * to NBS instrumentation. Each framework callback is wrapped by a report to that library. Start,
 * restart and resume each sit between a begin report and an end report, while stop sends a single
 * report first. Many package-private helpers share the mixState field: each XORs in a fixed
 * constant, then builds a Date, compares clock readings, throws, or runs a ten-step empty loop.
 * The static methods print a greeting and leave instance state alone.
 */
package com.elvedor.android.mmjy.timing33;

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
public class FillerActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with constants from 7 to 100, all below 128, so it stays
     * in 0..127. Applying the same constant twice restores the old value: onCreate and dateStamp
     * both apply 62, so 0 becomes 62 and then 0 again.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before any other work and the end report comes after
        // setContentView, so the measured span includes the superclass setup and the layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 62;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_tcqtkg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

/**
 * Reads the wall clock once into begin, then takes a fresh reading for each test. The first
 * message appears only if the clock is set back between reads, because currentTimeMillis follows
 * wall time and can move backwards.
 */
void checkClockDrift() {
    mixState ^= 69;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

/**
 * Builds a new Date from the current clock on every call, so callers never share an instance. The
 * XOR step runs first.
 */
Date currentDate() {
    mixState ^= 11;
    return new Date();
}

Date freshDate() {
    mixState ^= 99;
    return new Date();
}

/**
 * Never returns normally. The checked Exception with message "Failed" is caught at once and
 * rethrown as its cause inside a RuntimeException, so no throws clause is needed. The XOR on
 * mixState has already taken effect when the exception leaves.
 */
void raiseFailure() {
    mixState ^= 43;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

Date snapshotDate() {
    mixState ^= 47;
    return new Date();
}

void triggerFailure() {
    mixState ^= 10;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

Date timeNow() {
    mixState ^= 100;
    return new Date();
}

/**
 * Static, so it cannot touch mixState. The args array is ignored, and each call writes one line to
 * standard output.
 */
public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

void throwFailure() {
    mixState ^= 57;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void greetAgain(String[] args) {
    System.out.println("Hello");
}

public static void sayHello(String[] args) {
    System.out.println("Hello");
}

Date sampleDate() {
    mixState ^= 40;
    return new Date();
}

Date pickDate() {
    mixState ^= 58;
    return new Date();
}

Date latestDate() {
    mixState ^= 10;
    return new Date();
}

void crashNow() {
    mixState ^= 77;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void checkTimeSkew() {
    mixState ^= 64;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void announceHello(String[] args) {
    System.out.println("Hello");
}

Date cachedDate() {
    mixState ^= 24;
    return new Date();
}

Date recentDate() {
    mixState ^= 76;
    return new Date();
}

Date systemDate() {
    mixState ^= 21;
    return new Date();
}

public static void logHello(String[] args) {
    System.out.println("Hello");
}

public static void showGreeting(String[] args) {
    System.out.println("Hello");
}

public static void displayHello(String[] args) {
    System.out.println("Hello");
}

Date dateStamp() {
    mixState ^= 62;
    return new Date();
}

void verifyClock() {
    mixState ^= 53;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void probeClock() {
    mixState ^= 77;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

Date dateValue() {
    mixState ^= 75;
    return new Date();
}

public static void outputHello(String[] args) {
    System.out.println("Hello");
}

void crashWithError() {
    mixState ^= 54;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void inspectClock() {
    mixState ^= 85;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


/**
 * The for statement ends in an empty body and uses a local counter, so it only performs ten
 * increments. pauseOne and pauseTwo both apply 50, so calling the pair leaves mixState as it was.
 */
void pauseOne() {
    mixState ^= 50;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseTwo() {
    mixState ^= 50;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseThree() {
    mixState ^= 81;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseFour() {
    mixState ^= 59;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseFive() {
    mixState ^= 84;
    for( int counter = 0; counter < 10; counter ++ );
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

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
        // Unlike the other callbacks, this sends one report, and sends it before super.onStop
        // runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

void pauseSix() {
    mixState ^= 32;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseSeven() {
    mixState ^= 70;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseEight() {
    mixState ^= 36;
    for( int counter = 0; counter < 10; counter ++ );
}

void pauseNine() {
    mixState ^= 7;
    for( int counter = 0; counter < 10; counter ++ );
}

/**
 * Starting from 0, pauseNine then pauseTen gives 7, then 7 ^ 22 = 17.
 */
void pauseTen() {
    mixState ^= 22;
    for( int counter = 0; counter < 10; counter ++ );
}

}
