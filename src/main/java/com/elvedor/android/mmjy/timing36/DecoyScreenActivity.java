/*
 * Presents a screen that inflates a single layout and passes every lifecycle, touch and key
 * callback through to the framework, reporting each to the NetworkBench agent on the way.
 * Lifecycle callbacks call the agent's begin hook, then super, then the end hook, except onStop,
 * which makes one call before super. The remaining methods each XOR a fixed constant into the
 * per-instance mixState and then either print a clock comparison, return a new Date, print a
 * greeting, spin an empty loop or throw. mixState is shared by all of them, and the final value
 * reflects only which methods ran an odd number of times.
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
 * The annotation comes from the agent package whose hooks every overridden callback below also
 * calls directly.
 */
@NBSInstrumented
public class DecoyScreenActivity extends Activity {

    /**
     * Java initialises this to 0 for each instance; it is not kept in the saved-state Bundle, so
     * configuration changes that recreate the activity reset it.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate; on a fresh instance mixState becomes 0x2c.
        mixState = mixState ^ 0x2c;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_ajnlbc2);
        // Closes the span opened by the begin call, so it has to stay after setContentView for the
        // layout inflation to fall inside.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns the current time as a Date. Example: after only onCreate, 0x2c XOR 0x4e leaves
     * mixState at 0x62.
     */
    Date currentDateAlpha() {
        mixState = mixState ^ 0x4e;
        return new Date();
    }

    /**
     * Uses 0x13, the same constant as spinIdleZeta, so one call of each cancels out.
     */
    Date currentDateBeta() {
        mixState = mixState ^ 0x13;
        return new Date();
    }

    /**
     * args is never read, so a null or empty array is fine; the method only prints a fixed line.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares start against fresh clock readings; the constant 0x6 is shared with spinIdleGamma,
     * so one call of each restores mixState.
     */
    void compareClockAlpha() {
        mixState = mixState ^ 0x6;
        final long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch needs the system clock to be
        // set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the thrown Exception is caught immediately and rethrown as an
     * unchecked RuntimeException with the original as its cause.
     */
    void throwFailureAlpha() {
        mixState = mixState ^ 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison with XOR 0x1d.
     */
    void compareClockBeta() {
        mixState = mixState ^ 0x1d;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2a, as throwFailureBeta does; calling both leaves mixState as it was.
     */
    void compareClockGamma() {
        mixState = mixState ^ 0x2a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR lands before the throw, so it persists even though the method exits with a
     * RuntimeException.
     */
    void throwFailureBeta() {
        mixState = mixState ^ 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureGamma() {
        mixState = mixState ^ 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date on every call; XOR with 0x9 first.
     */
    Date currentDateGamma() {
        mixState = mixState ^ 0x9;
        return new Date();
    }

    void compareClockDelta() {
        mixState = mixState ^ 0x50;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEpsilon() {
        mixState = mixState ^ 0x2b;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureDelta() {
        mixState = mixState ^ 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateDelta() {
        mixState = mixState ^ 0x20;
        return new Date();
    }

    /**
     * Same unconditional wrap-and-rethrow, with XOR 0x53 applied first.
     */
    void throwFailureMu() {
        mixState = mixState ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEpsilon() {
        mixState = mixState ^ 0x45;
        return new Date();
    }

    /**
     * Uses 0x4b, as spinIdleEpsilon does, so one call of each cancels out.
     */
    void compareClockZeta() {
        mixState = mixState ^ 0x4b;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateZeta() {
        mixState = mixState ^ 0x39;
        return new Date();
    }

    void throwFailureZeta() {
        mixState = mixState ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEta() {
        mixState = mixState ^ 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTheta() {
        mixState = mixState ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEta() {
        mixState = mixState ^ 0x49;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1b with spinIdleEta; together they leave mixState unchanged.
     */
    void throwFailureIota() {
        mixState = mixState ^ 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureKappa() {
        mixState = mixState ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTheta() {
        mixState = mixState ^ 0x2d;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies XOR 0x4a and then always throws a RuntimeException wrapping the checked Exception.
     */
    void throwFailureLambda() {
        mixState = mixState ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns the current time; XOR 0x3e is applied before the Date is built.
     */
    Date currentDateEta() {
        mixState = mixState ^ 0x3e;
        return new Date();
    }

    /**
     * The loop body is empty and x is local, so the XOR is the only state change.
     */
    void spinIdleAlpha(){
        mixState = mixState ^ 0x51;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    /**
     * Passes the event to the agent, then returns whatever the framework's dispatch reports,
     * leaving touch routing unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
    void spinIdleBeta(){
        mixState = mixState ^ 0x35;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    void spinIdleGamma(){
        mixState = mixState ^ 0x6;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    void spinIdleDelta(){
        mixState = mixState ^ 0x44;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    /**
     * The agent sees just the key code; the event goes to the framework, and its result tells the
     * caller whether the key was consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin hook, then super.onRestart, then end hook, as in the other timed callbacks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket around super.onResume; the end call has to follow super so the pair spans it.
     */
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
     * Single agent call before super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void spinIdleEpsilon(){
        mixState = mixState ^ 0x4b;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    void spinIdleZeta(){
        mixState = mixState ^ 0x13;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
    /**
     * Ten empty iterations; XOR with 0x1b is the only lasting effect.
     */
    void spinIdleEta(){
        mixState = mixState ^ 0x1b;
        for(int x = 0; x < 10; x++){
            //啥都不干
        }
    }
}
