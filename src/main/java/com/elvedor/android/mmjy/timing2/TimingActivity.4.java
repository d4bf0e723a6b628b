/*
 * Android Activity that shows one fixed layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation classes before passing each to the Activity base class. The
 * onCreate, onRestart, onResume and onStart overrides place their super call between a begin call
 * and an end call, so the instrumentation brackets the framework's work; onStop makes only one
 * call, before super. Alongside these are helpers of the same shape used elsewhere in the package:
 * static greeting printers, short empty loops, clock comparisons, Date getters and throwing
 * methods. onCreate and every instance helper XOR the private checksum with their own constant.
 */
package com.elvedor.android.mmjy.timing2;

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
 * The annotation comes from the same instrumentation package whose hooks the overrides below call
 * explicitly.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 when the framework constructs the Activity, and onCreate flips it with 19. A
     * newly created instance therefore holds 19 once onCreate returns, before any helper runs.
     */
    private int checksum;

    /**
     * Ignores params and prints Hello to standard output; the other static greeting methods in
     * this class do the same.
     */
    public static void sayHi(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void sayHey(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void printGreeting(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void sayHello(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    public static void announce(String[] params) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello");
        System.out.println(sb.toString());
    }

    
    /**
     * Flips checksum with 20, then counts i through ten empty iterations; the flip is the only
     * lasting effect, and the other loop methods differ only in their constant.
     */
    void spinLater() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void busyWait() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    /**
     * Uses 32, the same constant as checkClockBeat, so running both once cancels out: c ^ 32 ^ 32
     * = c.
     */
    void hushLoop() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void waitLong() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void spinIdle() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void sleepBriefly() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void pauseNow() {
        checksum ^= 69;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    void waitShort() {
        checksum ^= 14;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super, so the span it opens covers the base onCreate and the
        // layout inflation. The end call is last, and an exception thrown by super or
        // setContentView would skip it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Flipped between the begin call and super, so the field changes even if the super call
        // then throws.
        checksum ^= 19;
        super.onCreate(savedInstanceState);
        // Inflates the layout by its generated resource id. It must follow super.onCreate, where
        // the Activity is set up for content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_hbazsj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    Date getCreatedDate() {
        checksum ^= 1;
        return new java.util.Date();
    }
    
    Date getLoadedDate() {
        checksum ^= 10;
        return new java.util.Date();
    }
    
    /**
     * Shares the constant 10 with getLoadedDate, so calling both leaves checksum as it was:
     * starting from 19, 19 ^ 10 ^ 10 = 19.
     */
    Date getSavedDate() {
        checksum ^= 10;
        return new java.util.Date();
    }
    
    Date getPausedDate() {
        checksum ^= 56;
        return new java.util.Date();
    }
    
    Date getShownDate() {
        checksum ^= 93;
        return new java.util.Date();
    }
    
    Date getDisplayDate() {
        checksum ^= 84;
        return new java.util.Date();
    }
    
    Date getQueuedDate() {
        checksum ^= 81;
        return new java.util.Date();
    }
    
    Date getStoredDate() {
        checksum ^= 17;
        return new java.util.Date();
    }
    
    /**
     * Keeps one reading in start and reads the clock again for each comparison, so the chosen
     * message comes from up to three reads. For example, reads of start, start and start+1 fall
     * through to the moving-forward line. The other check methods here repeat this logic with
     * different constants.
     */
    void checkClockWarp() {
        checksum ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrop() {
        checksum ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockGap() {
        checksum ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockHold() {
        checksum ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The constant 80 is also used by checkClockFlow and checkClockPulse. Calling all three nets a
     * single flip: 80 ^ 80 ^ 80 = 80.
     */
    void checkClockAhead() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSpan() {
        checksum ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFlow() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockBeat() {
        checksum ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockJitter() {
        checksum ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockRun() {
        checksum ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockPulse() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockMotion() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns a new Date for the moment of the call, so callers may change it without affecting
     * other results.
     */
    Date getLoggedDate() {
        checksum ^= 91;
        return new java.util.Date();
    }
    
    /**
     * Flips checksum before throwing, so the change stays applied after the call fails. The cause
     * is a checked Exception with the message Failed, wrapped so no throws clause is needed.
     */
    void throwJam() {
        checksum ^= 73;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwSignal() {
        checksum ^= 98;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwWarning() {
        checksum ^= 43;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwNotice() {
        checksum ^= 33;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void throwSpike() {
        checksum ^= 48;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    /**
     * Same pattern as the other throw methods; a caller reaches the Failed message through
     * getCause().
     */
    void throwTimeout() {
        checksum ^= 44;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent e){
        // Every touch that reaches this window goes to the gesture instrument first. The boolean
        // returned to the framework comes only from the base class, so this call cannot change
        // whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code, not the KeyEvent, then returns the base-class answer, so
        // back-key and other default key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }
    
    @Override
    public void onRestart(){
        // Opens a span naming this Activity before super.onRestart, and the closing call after it
        // takes no argument. An exception from super would leave the span unclosed.
        NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    
    }
    
    @Override
    public void onResume(){
        // The same begin, super, end bracketing as onRestart, applied to onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
            super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    
    }
    
    @Override
    public void onStart(){
        // The same bracketing again for onStart; keep super between the two calls so the measured
        // span covers it.
        NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    
    }
    
    @Override
    public void onStop(){
        // Unlike the other lifecycle overrides, makes a single instrumentation call, placed before
        // super.onStop, with no closing call after it.
        NBSAppInstrumentation.activityStop(this);
            super.onStop();
    
    }
    
}
