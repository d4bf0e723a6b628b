/*
 * Shows a single screen by inflating one layout resource in onCreate, and reports lifecycle, touch
 * and key events to the NBS instrumentation classes. Each lifecycle override calls a begin hook
 * before the matching super call and an end hook after it, so the measured span covers the
 * framework's own work. The exception is onStop, which makes a single call before super. The other
 * methods are helpers that XOR checksum with a constant and then print a clock comparison, return
 * a new Date, throw a wrapped exception or run an empty loop. None of the helpers is called from
 * the lifecycle methods shown here.
 */
package com.elvedor.android.mmjy.timing38;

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
public class LayoutActivity extends Activity{
    // Toggled by most methods; never read.
    private int checksum;

    /**
     * Order matters: the begin hook runs first so that the span it opens includes super.onCreate
     * and the layout inflation, and the end hook runs last to close that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 84;
        super.onCreate(savedInstanceState);
        // Inflates the generated layout resource; if that id has no layout in the build's R class,
        // compilation fails here.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_ymzchj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores its args and prints a fixed line; as a static method it cannot read or change
     * checksum.
     */
    public static void greetUser(String[] args){
        System.out.println("Hello");}

    /**
     * Compares a baseline reading with fresh readings. With a baseline of 5000, a second read of
     * 4999 prints the backward message. Reads of 5000 and then 5000 print the standstill message,
     * and reads of 5000 and then 5001 print the forward message, because each branch test calls
     * the clock again.
     */
    void checkClockStep() {
        checksum ^= 15;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 66;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 91;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 6;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, this reads no clock: after the XOR it always throws a RuntimeException
     * whose cause is a checked Exception with the message "Failed".
     */
    void checkClockPhaseTwo() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeNote(String[] args){
        System.out.println("Hello");}

    public static void showWelcome(String[] args){
        System.out.println("Hello");}

    public static void bannerHello(String[] args){
        System.out.println("Hello");}

    public static void displayWelcome(String[] args){
        System.out.println("Hello");}

    /**
     * Same three-read comparison as the other clock checks; currentTimeMillis is wall-clock time,
     * so a clock adjustment between reads can pick the backward branch.
     */
    void checkClockGap() {
        checksum ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceWelcome(String[] args){
        System.out.println("Hello");}

    public static void broadcastWelcome(String[] args){
        System.out.println("Hello");}

    void checkClockShift() {
        checksum ^= 82;
        long stop = System.currentTimeMillis();
        if (System.currentTimeMillis() < stop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendWelcome(String[] args){
        System.out.println("Hello");}

    void checkClockWarp() {
        checksum ^= 73;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        checksum ^= 82;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentWelcome(String[] args){
        System.out.println("Hello");}

    /**
     * Returns a newly allocated Date for the current instant on every call, so the caller owns the
     * object and no two calls share one.
     */
    Date currentDateTime() {
        checksum ^= 74;
        return new Date();
    }

    void throwFailure() {
        checksum ^= 15;
        try
        {throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch always runs because the try throws unconditionally; wrapping the checked Exception
     * keeps the signature free of a throws clause while keeping the original as its cause.
     */
    void rethrowAsRuntime() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFreeze() {
        checksum ^= 69;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 51;
        return new Date();
    }

    void crashNow() {
        checksum ^= 36;
        try
        {throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args){
        System.out.println("Hello");}

    void checkClockLoop() {
        checksum ^= 81;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        checksum ^= 76;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        checksum ^= 3;
        return new Date();
    }

    public static void sayWelcome(String[] args){
        System.out.println("Hello");}

    public static void tellWelcome(String[] args){
        System.out.println("Hello");}

    void checkClockWindow() {
        checksum ^= 40;
        long start0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; the XOR on checksum is the method's only lasting effect.
     */
    void pauseCycles() {
        checksum ^= 66;
        for(int i=0; i<10;i++){
        }
    }

    /**
     * Reports the event before normal dispatch and returns super's result unchanged, so whether a
     * touch counts as consumed is still decided by the view hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
      return super.dispatchTouchEvent(ev);
    }

    void waitCycles() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCycles() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Only the key code goes to instrumentation; the KeyEvent itself is passed untouched to super,
     * whose return value decides whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks bracket super.onRestart so that the reported span covers exactly the
     * framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onStart and onRestart: the begin hook first, then super.onResume, then
     * the end hook.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The begin hook must run before super.onStart and the end hook after it; swapping them would
     * report a span that leaves out the start work.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, stop makes one instrumentation call, placed before
     * super.onStop, with no end call after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    /**
     * The empty loop leaves the counter at 10 when it exits and has no other effect; only the XOR
     * constant, 80, tells this method apart from the other wait loops.
     */
    void burnTime() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallTime() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseTime() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTime() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }
}
