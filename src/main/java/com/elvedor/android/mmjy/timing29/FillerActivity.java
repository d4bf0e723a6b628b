/*
 * An activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and key
 * presses with NBS instrumentation calls around the superclass's own handling, returning whatever
 * the superclass returns. Its other instance methods come in four repeated shapes: return a new
 * Date, compare three wall-clock readings and print a verdict, throw a RuntimeException that wraps
 * a checked Exception, or run an empty ten-step loop. Each of these first XORs mixState with its
 * own constant. That field is therefore the only state they share, and the only lasting effect
 * beyond printing, throwing or the returned Date. The static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.timing29;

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
 * The Android framework creates each instance, so mixState starts at 0 for every new activity
 * object, including one recreated after a configuration change.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    // Toggled by the methods below; never read.
    private int mixState;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before anything else and the end call after setContentView. The
        // bracketed span therefore covers the superclass's onCreate and the layout inflation.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the initial 0 this gives 0x35. A later currentDate() (0x2f) would take it to 0x35 ^
        // 0x2f = 0x1a.
        mixState ^= 0x35;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, so the activity is initialized before its content view is
        // set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_evabpd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock three separate times. For example, if before is 1000, the second read
     * returns 1000 and the third returns 1001, then neither the < test nor the == test holds, and
     * it prints "moving forward".
     */
    void checkClockSkew() {
        mixState ^= 0x5b;
        long before = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch can only be reached if the
        // system clock is set back between the two reads.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Never returns normally. The XOR above still takes effect before the throw. Callers get a
     * RuntimeException whose getCause() is the inner Exception, and whose message is the cause's
     * toString, "java.lang.Exception: Failed".
     */
    void throwFailure() {
        mixState ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call builds a new mutable Date holding the current millisecond time, so changing one
     * returned value never affects another.
     */
    Date currentDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    /**
     * Has main's signature but not its name, so it is not an entry point. args is never read, so
     * passing null is harmless.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as throwFailure. Its constant 0x3b differs from throwFailure's 0x3a only in bit 0.
     */
    void throwRuntimeError() {
        mixState ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date timestampNow() {
        mixState ^= 0x52;
        return new Date();
    }

    /**
     * Uses the same 0x3a as throwFailure, so calling both leaves mixState where it started.
     */
    Date dateSnapshot() {
        mixState ^= 0x3a;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2f with currentDate, so one call of each cancels out.
     */
    Date dateValue() {
        mixState ^= 0x2f;
        return new Date();
    }

    Date dateStamp() {
        mixState ^= 0x51;
        return new Date();
    }

    /**
     * Shares 0x52 with timestampNow, so together they cancel.
     */
    Date nowDate() {
        mixState ^= 0x52;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x5b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * checkClockSkew and throwWrapped also use 0x5b. Any two of the three cancel, and all three
     * leave a single 0x5b applied.
     */
    Date freshDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    void throwChained() {
        mixState ^= 0x2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTicks() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwNested() {
        mixState ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapping() {
        mixState ^= 0x1e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date todayDate() {
        mixState ^= 0x32;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockSkew. Only the XOR constant differs.
     */
    void compareClocks() {
        mixState ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void verifyClock() {
        mixState ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        // 0x1 flips only bit 0, so alternating calls move mixState between two values that differ
        // by one.
        mixState ^= 0x1;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date clockDate() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Its 0x34 matches idleLoop, so one call of each cancels out.
     */
    void testClockDrift() {
        mixState ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwPropagated() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        mixState ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pollClock() {
        mixState ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date latestDate() {
        mixState ^= 0x54;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event first, then returns the superclass result unchanged, so touch handling
        // stays the same.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and nothing sleeps or yields, so the XOR is the only lasting effect.
     */
    void spinWait() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void holdTicks() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to instrumentation, and the event goes to the superclass
        // untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // The begin/end pair brackets super.onRestart in the same order as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    

    @Override
    public void onResume() {
        // The superclass resume runs between the begin and end calls.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        // The superclass start runs between the begin and end calls.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this has one instrumentation call placed before super.onStop
        // and no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    


    void pauseBriefly() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void delayCycles() {
        mixState ^= 0x5;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x63 sets bits 0, 1, 5 and 6, the widest constant in this class.
     */
    void burnCycles() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }



}
