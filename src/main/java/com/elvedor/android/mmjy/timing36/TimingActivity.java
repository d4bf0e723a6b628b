/*
 * Runs an Android activity that sets its content view from a layout resource and reports its
 * lifecycle, touch and key events to the NBS instrumentation agent. Each lifecycle override wraps
 * the framework's super call between a begin hook and an end hook, except onStop, which reports
 * once before super. Touch and key handlers report first and then return the framework's own
 * result, so event handling itself is unchanged. The remaining helpers toggle a private int mask
 * and then read the clock, build Dates, spin loops, or throw wrapped exceptions. The static
 * greeters print Hello.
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
 * TimingActivity shows its layout; lifecycle, touch and key events are
 * reported to the NBS instrumentation.
 */
@NBSInstrumented
public class TimingActivity extends Activity
{

    /**
     * Belongs to one activity instance and starts at 0. Each helper XORs in a constant, so a newly
     * created instance begins again from 0.
     */
    private int activityMask;

    /**
     * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
     * reported span covers both the framework's create work and layout inflation. Moving
     * setContentView below the end hook would leave inflation outside the span.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
// Every create toggles 20, so an instance on which no other helper has run holds 20 after
// onCreate.
activityMask ^= 20;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_jwhkqo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getRandomDate() {activityMask ^= 94; return new Date(); }
    Date getDateSample() {activityMask ^= 22; return new Date(); }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTick() {activityMask ^= 5; return new Date(); }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date getDateWindow() {activityMask ^= 33; return new Date(); }
    /**
     * Uses the same comparison as the other clock checks: one read, a second read that only picks
     * the backward case, then a third read for equal versus later. Reads of 500, 500, 500 print
     * the stood-still message.
     */
    void checkTimeDriftA() {activityMask ^= 98;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeDriftB() {activityMask ^= 60;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getDateAnchor() {activityMask ^= 18; return new Date(); }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws. The RuntimeException carries the checked Exception as its cause, so a caller
     * catching RuntimeException can reach the message Failed through getCause.
     */
    void throwWrappedLoad() {activityMask ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedQuery() {activityMask ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDriftC() {activityMask ^= 46;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwWrappedHalt() {activityMask ^= 77;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedRead() {activityMask ^= 68;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 78 with checkTimeDriftG, so one call of each leaves the mask as it was.
     */
    Date getDateLabel() {activityMask ^= 78; return new Date(); }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDriftD() {activityMask ^= 37;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Shares 22 with getDateSample. One call of each leaves the mask unchanged, and the throw here
     * does not undo this method's toggle.
     */
    void throwWrappedWrite() {activityMask ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDriftL() {activityMask ^= 61;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeDriftF() {activityMask ^= 55;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void throwWrappedSend() {activityMask ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDriftG() {activityMask ^= 78;
        // Get the time from the local wall clock.
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSync() {activityMask ^= 30;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSave() {activityMask ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedPost() {activityMask ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports every MotionEvent before the view hierarchy sees it, then returns super's result
     * unchanged. Whether the touch was consumed is decided only by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop is empty and its counter local, so only the toggle of 95 remains after the call.
     */
    void spinLoopA() {activityMask ^= 95; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopB() {activityMask ^= 37; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopC() {activityMask ^= 76; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopD() {activityMask ^= 100; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopE() {activityMask ^= 4; for(int i = 0; i < 10; ++i){} 
    }
    /**
     * Uses the same constant 29 as spinLoopG, so calling F and then G leaves the mask as it was.
     */
    void spinLoopF() {activityMask ^= 29; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopG() {activityMask ^= 29; for(int i = 0; i < 10; ++i){} 
    }

    /**
     * Passes only the key code to the agent, not the KeyEvent, then returns super's result, so
     * default key handling such as back still applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks wrap super.onRestart. The framework calls onRestart before onStart when
     * a stopped activity returns, so this span comes before the start span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume the same way, so the reported span measures only the framework's
     * resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The begin hook comes before and the end hook after super.onStart; keeping super between them
     * is what makes the span meaningful.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other hooks, stop is reported by a single call placed before super.onStop, with
     * no end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Shares 77 with throwWrappedHalt, so one call of each cancels on the mask.
     */
    void spinLoopH() {activityMask ^= 77; for(int i = 0; i < 10; ++i){} 
    }
    void spinLoopI() {activityMask ^= 1; for(int i = 0; i < 10; ++i){} 
    }
}
