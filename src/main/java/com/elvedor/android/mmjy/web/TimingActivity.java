/*
 * An Android activity that shows one layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls placed around or before the matching super call. Next to these sit
 * instance helpers that XOR a private int with their own constant and then compare wall-clock
 * readings and print a verdict, return a new Date, throw a wrapped RuntimeException, or run an
 * empty ten-step loop. Static methods print "Hello". mixState is the only shared state, and no
 * helper calls another, so they can run in any order.
 */
package com.elvedor.android.mmjy.web;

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
public class TimingActivity extends Activity {
    /**
     * Changed only by XOR with a constant, so what it holds depends on how many times each method
     * ran, not on their order. Two calls of one method cancel out. Methods that share a constant
     * also cancel each other: spin, throwWrapped and forceFailure all use the same one.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the measured span covers framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance starts with the field at 0, so after this line it holds exactly this
        // constant until a helper runs.
        mixState ^= 0x53;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_spqyed3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped, so callers get
     * an unchecked RuntimeException whose cause carries "Failed". The XOR runs first, so its
     * toggle stays even though the method never returns.
     */
    void failFast() {
        mixState ^= 0xa;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The clock is read once, and then each branch test takes a fresh reading. Trace: last = 1000,
     * the first re-read gives 1000 (not less), the second gives 1001 (not equal), so the forward
     * message prints. The backward message needs the wall clock to be set back between readings.
     */
    void checkClockSkew() {
        mixState ^= 0x5d;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; args is ignored.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock millisecond, so results taken within
     * the same millisecond compare equal.
     */
    Date provideDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetWorld(String args[]) {
        System.out.println("Hello");
    }

    void verifyMonotonic() {
        mixState ^= 0x48;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        mixState ^= 0x58;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    void detectTimeTravel() {
        mixState ^= 0x38;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectTimeFlow() {
        mixState ^= 0x33;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        mixState ^= 0x48;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void validateClock() {
        mixState ^= 0x38;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void crashWithError() {
        mixState ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant with throwWrapped and spin, so after any two of these mixState is as
     * before.
     */
    void forceFailure() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void announce(String args[]) {
        System.out.println("Hello");
    }

    void abortRun() {
        mixState ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void probeClock() {
        mixState ^= 0x17;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void salute(String args[]) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState ^= 0x7;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithTrace() {
        mixState ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date nowDate() {
        mixState ^= 0x24;
        return new Date();
    }

    public static void welcome(String args[]) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixState ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void monitorClock() {
        mixState ^= 0x21;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        mixState ^= 0x64;
        return new Date();
    }

    public static void broadcastHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and k is local, so the only lasting effect is the toggle of mixState.
     * The call gives no fixed delay.
     */
    void spin() {
        mixState ^= 0x42;
        for (int k = 0; k < 10; k++);
    }

    void pause() {
        mixState ^= 0x18;
        for (int k = 0; k < 10; k++);
    }

    /**
     * The event is reported to the gesture hook before normal dispatch, and the framework's result
     * is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void waitBriefly() {
        mixState ^= 0x3b;
        for (int k = 0; k < 10; k++);
    }

    void delay() {
        mixState ^= 0x4d;
        for (int k = 0; k < 10; k++);
    }

    void stall() {
        mixState ^= 0x23;
        for (int k = 0; k < 10; k++);
    }

    void busyWait() {
        mixState ^= 0x5c;
        for (int k = 0; k < 10; k++);
    }

    void idle() {
        mixState ^= 3;
        for (int k = 0; k < 10; k++);
    }

    /**
     * Only the key code reaches the hook. The full event goes to super, whose result decides
     * whether the key counts as handled.
     */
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

    /**
     * Unlike the other lifecycle hooks, this one has a single call before super.onStop and no end
     * marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void burnCycles() {
        mixState ^= 0x12;
        for (int k = 0; k < 10; k++);
    }

    void sleepTick() {
        mixState ^= 0x2f;
        for (int k = 0; k < 10; k++);
    }

    /**
     * Like the other loop helpers, the ten empty iterations change nothing, so the XOR is its
     * whole effect.
     */
    void yieldCpu() {
        mixState ^= 0x4b;
        for (int k = 0; k < 10; k++);
    }
}
