/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. onCreate, onRestart, onStart and onResume each place the framework
 * super call between a begin and an end instrumentation call, and onStop reports once before
 * super. The touch and key handlers report the event and then defer to the framework. The
 * remaining helpers match those of the other classes in the package: they XOR a constant into the
 * private state field and then read the clock, build a Date, throw, print or loop, without
 * touching the view.
 */
package com.elvedor.android.mmjy.timing37;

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
public class ContentActivity extends Activity {

    /**
     * Starts at 0 and is first changed in onCreate, which XORs 0x50. dateStub uses the same 0x50,
     * so calling it once after onCreate returns state to 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the bracket spans both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x50;
        super.onCreate(bundle);
        // Inflates the layout resource into the window; views from it can be looked up only after
        // this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_kajixa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception with message Failed on every call;
     * the state toggle before it still takes effect.
     */
    void throwStartup() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void throwLaunch() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void throwInit() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    /**
     * Returns a new Date for the moment of the call. Its 0x2d matches spinPause, so one call of
     * each cancels in state.
     */
    Date dateNow() {
        state ^= 0x2d;
        return new Date();
    }


    /**
     * Static, so it runs without an Activity instance; it prints Hello and ignores args.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printTag(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printBrand(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Decides among three outcomes using three clock reads: nowMs, a fresh read for the less-than
     * test, and another for the equality test. If the wall clock moves back between the first two
     * reads, the first message prints. If the first recheck is not earlier and the second equals
     * nowMs, the second message prints. Otherwise the third prints.
     */
    void checkClockMove() {
        state ^= 0x9;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printSplashText(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockSkip() {
        state ^= 0x5d;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwLaunchFault() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    Date dateRef() {
        state ^= 0x6;
        return new Date();
    }


    void checkClockCycle() {
        state ^= 0x40;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateMark() {
        state ^= 0x9;
        return new Date();
    }


    void checkClockTurn() {
        state ^= 0x1e;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
        
    }


    Date dateStub() {
        state ^= 0x50;
        return new Date();
    }


    void throwStop() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void throwCrash() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    /**
     * Shares 0x6 with dateRef, so a dateRef call followed by this one restores state before the
     * exception leaves the method.
     */
    void throwPanic() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    public static void printFooter(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockSync() {
        state ^= 0x41;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockWindow() {
        state ^= 0x43;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printPreface(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockBeat() {
        state ^= 0x49;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs ten empty iterations, so only the XOR of 0x3e into state remains afterwards.
     */
    void spinIdle() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinBrief() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinDetail() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinRepeat() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }       
    }


    /**
     * Hands each touch event to NBSGestureInstrument before super and returns whatever the
     * framework dispatch returns, so the instrumentation call never changes whether the event is
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    void spinRest() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinPause() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinHold() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinStep() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinGap() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }       
    }


    /**
     * Reports only the key code, then returns super.onKeyDown's result, so back and other key
     * handling stays as the framework defines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The begin and end calls surround super.onRestart, so the pair covers only the restart phase.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume the same way; the end call runs only if super returns without
     * throwing.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets super.onStart as well. On a restart the framework calls onRestart, then onStart,
     * then onResume, so these bracketed pairs run in that order.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle hooks, there is a single report, made before super.onStop runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelay() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinEnd() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinBegin() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinStart() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }       
    }


    /**
     * From 0, the 0x18 toggle leaves state at 0x18, and a second call clears it again.
     */
    void spinDone() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }       
    }

}
