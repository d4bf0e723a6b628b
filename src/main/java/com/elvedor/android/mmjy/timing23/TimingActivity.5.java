/*
 * Android screen whose lifecycle callbacks, touch dispatch and key presses are each wrapped in NBS
 * instrumentation calls. Each wrapped callback makes a begin call before the superclass method and
 * an end call after it, so the measured span covers the framework's own work. Beside these, the
 * class carries many small package-private helpers that return the current time as a Date, compare
 * wall-clock readings, spin an empty loop or always throw an unchecked exception, plus static
 * methods that print a greeting. Every instance helper first XORs its own constant into the shared
 * seed field.
 */
package com.elvedor.android.mmjy.timing23;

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
     * Running XOR of the constants of every helper called on this instance; since XOR is
     * self-inverse and order-free, a method called twice cancels out, e.g. onCreate takes 0 to
     * 0x3c and createDate then gives 0x3c ^ 0x06 = 0x3a.
     */
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker must come before super.onCreate so the recorded creation time includes
        // the framework's setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x3c;
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has run, as Activity requires.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_zueran13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends abnormally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find "Failed" as the cause's message;
     * the other fault methods differ only in their seed constant.
     */
    void failWithError() {
        seed ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond; every call yields
     * a fresh object.
     */
    Date createDate() {
        seed ^= 6;
        return new Date();
    }

    Date makeTimestamp() {
        seed ^= 0x15;
        return new Date();
    }

    /**
     * Each comparison reads the clock again rather than reusing one reading, so the branches do
     * not test a single sample: with start 1000, a re-read of 1000 skips the first branch and a
     * further re-read of 1001 prints the forward message. Because the wall clock can be set back,
     * the first branch is reachable.
     */
    void checkTimeMonotonic() {
        seed ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores args and only prints a line; the other sayHello variants are identical.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        seed ^= 0x36;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        seed ^= 0x2;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date takeDate() {
        seed ^= 0x64;
        return new Date();
    }

    void raiseAlarm() {
        seed ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void forceCrash() {
        seed ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        seed ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void abortRun() {
        seed ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void breakFlow() {
        seed ^= 0x24;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date obtainDate() {
        seed ^= 0x40;
        return new Date();
    }

    void explodeNow() {
        seed ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void causeFault() {
        seed ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        seed ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        seed ^= 0x5d;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void panicOut() {
        seed ^= 0xc;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void crashHard() {
        seed ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwTestException() {
        seed ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void verifyClockOrder() {
        seed ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    Date provideDate() {
        seed ^= 0x45;
        return new Date();
    }

    Date readDate() {
        seed ^= 0x24;
        return new Date();
    }

    Date fetchDate() {
        seed ^= 0x32;
        return new Date();
    }

    /**
     * Runs ten empty iterations; apart from the seed update it has no observable effect, and the
     * other loop methods match it.
     */
    void pauseBriefly() {
        seed ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        seed ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes each touch to the gesture instrument first, then returns the superclass result
     * unchanged, so normal dispatch still decides whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void burnCycles() {
        seed ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        seed ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        seed ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent and the return value go through the
        // superclass as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Uses the same begin, super, end bracketing as onCreate, so the restart, start and resume
     * timings each include the superclass work.
     */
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
        // Stop is reported with a single call made before super.onStop, not with a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void yieldCycle() {
        seed ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }
}
