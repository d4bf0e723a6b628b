/*
 * Shows a fixed layout in an Activity whose lifecycle, touch and key callbacks are bracketed by
 * NBS instrumentation hooks. Each callback still delegates to the Activity superclass, so platform
 * behaviour is kept. The other methods share the private mixValue field: each XORs it with its own
 * constant, then returns a new Date, prints "Hello", compares clock readings, runs an empty loop
 * or throws a wrapped exception. Android drives the overridden callbacks in lifecycle order, while
 * the helpers' effects on mixValue are the same in any order.
 */
package com.elvedor.android.mmjy.timing40;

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
 * Marks the class for the NBS instrumentation library whose hooks are called explicitly in the
 * overridden callbacks below.
 */
@NBSInstrumented
public class BlankPageActivity extends Activity {
    /**
     * Each new Activity instance starts this at 0. After onCreate it holds 0x22; currentStamp then
     * makes it 0x22 ^ 0x0e = 0x2c, and makeStamp brings it back to 0x2c ^ 0x2c = 0.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both superclass setup and layout inflation. Moving either call
        // would shrink that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 0x22;
        super.onCreate(savedInstanceState);

        // If this layout cannot be inflated, the exception leaves onCreate before the end hook, so
        // that create span is never closed.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_jrfmie4);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Like the other Date helpers here, it returns a new object holding the current time, so
     * callers may keep or change it without affecting later results.
     */
    Date currentStamp() {
        mixValue ^= 0xe;
        return new Date();
    }

    Date newDate() {
        mixValue ^= 0x4e;
        return new Date();
    }

    Date openDate() {
        mixValue ^= 0x48;
        return new Date();
    }

    /**
     * The XOR is applied before the throw, so the toggle stays even though the caller only ever
     * sees a RuntimeException caused by an Exception with message "Failed".
     */
    void failFast() {
        mixValue ^= 5;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        mixValue ^= 0xa;
        return new Date();
    }

    Date nowStamp() {
        mixValue ^= 0x45;
        return new Date();
    }

    Date readDate() {
        mixValue ^= 0x3f;
        return new Date();
    }

    Date queryDate() {
        mixValue ^= 0x19;
        return new Date();
    }

    /**
     * The clock is read three separate times: once stored, then once in each comparison. The
     * earlier-than branch needs the system clock to move back between reads, and a
     * same-millisecond run prints "Time stood still!".
     */
    void checkTimeWarp() {
        mixValue ^= 0x13;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of args and mixValue; every call writes the same line to standard
     * output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTicks() {
        mixValue ^= 0x2b;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1a, the same constant as probeClock, so running both leaves mixValue unchanged even
     * though this one always ends in an exception.
     */
    void failLoudly() {
        mixValue ^= 0x1a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date readTime() {
        mixValue ^= 0x44;
        return new Date();
    }

    void probeClock() {
        mixValue ^= 0x1a;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        mixValue ^= 0x52;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceCrash() {
        mixValue ^= 0x39;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date timeStamp() {
        mixValue ^= 0x1c;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        mixValue ^= 0x2c;
        return new Date();
    }

    Date obtainDate() {
        mixValue ^= 0x27;
        return new Date();
    }

    void triggerFault() {
        mixValue ^= 0x12;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * issueDate and stampNow both XOR with 2, so calling the two in either order returns mixValue
     * to its earlier value.
     */
    Date issueDate() {
        mixValue ^= 2;
        return new Date();
    }

    Date clockDate() {
        mixValue ^= 0x1d;
        return new Date();
    }

    void traceClock() {
        mixValue ^= 0x16;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        mixValue ^= 0x4e;
        return new Date();
    }

    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showAll(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        mixValue ^= 0x35;
        return new Date();
    }

    void boomFail() {
        mixValue ^= 0x20;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        mixValue ^= 0x38;
        return new Date();
    }

    Date dateAtHand() {
        mixValue ^= 0x62;
        return new Date();
    }

    Date stampNow() {
        mixValue ^= 2;
        return new Date();
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports the event to the gesture hook first, then returns the superclass result unchanged.
     * Whether the touch is consumed is decided entirely by normal view dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);

    }

    /**
     * Shares 0x4e with newDate and recordDate, so any two of these three calls cancel each other's
     * effect on mixValue.
     */
    void idleSpinHome() {
        mixValue ^= 0x4e;
        for(int i = 0; i<10; i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the action hook; the full event goes to the superclass,
        // whose return value says whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, so the recorded span covers exactly the
        // superclass work; onResume and onStart follow the same begin-super-end order.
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
        // Unlike the other callbacks, stop has a single hook placed before super.onStop, so it is
        // reported before the superclass stop work begins.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations do no work, so only the XOR with 0x2d remains after the call.
     */
    void spinWait() {
        mixValue ^= 0x2d;
        for(int i = 0; i<10; i++){

        }
    }

    void holdLoop() {
        mixValue ^= 0x4b;
        for(int i = 0; i<10; i++){

        }
    }

}
