/*
 * An Android screen that inflates one layout and wraps each lifecycle callback, each touch
 * dispatch and each key press in NBS instrumentation calls, so that begin and end hooks bracket
 * the framework's own work. The other package-private helpers share one int, mixState, and each
 * flips it with its own XOR constant. Each helper does one of four things: return the current
 * Date, print which way the wall clock moved between reads, run an empty ten-step loop, or throw.
 * The framework sets the order of lifecycle calls. The helpers need no order, though two calls
 * with equal constants undo each other.
 */
package com.elvedor.android.mmjy.timing17;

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
     * Every instance helper and onCreate toggle this value with XOR, and XOR with the same value
     * twice restores the bits. So the order of calls never changes the result; only the constants
     * applied an odd number of times count. It starts at 0, so after onCreate alone it holds 98.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the timed span includes layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 98;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_mjxdrd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each branch reads currentTimeMillis again rather than reusing one saved second reading. With
     * startTime = 1000, a read of 1000 in the first test and 1001 in the second prints the
     * moving-forward line, so the outcome depends on when the millisecond ticks.
     */
    void reportClockDrift() { mixState ^= 56; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause. The XOR runs
     * before the throw, so it still takes effect.
     */
    void crashWithCause() { mixState ^= 100; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    /**
     * Returns a new Date for the current instant on each call, never a shared instance.
     */
    Date getCheckedDate()  { mixState ^= 16; return new Date(); }
    void raiseWrappedError() { mixState ^= 89; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void failWithWrapper() { mixState ^= 43; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    /**
     * Static and never reads args, so a null array is fine; it prints Hello and touches no
     * instance state.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    Date getTimestamp()  { mixState ^= 25; return new Date(); }
    Date getNowDate()  { mixState ^= 76; return new Date(); }
    Date getSnapshotDate()  { mixState ^= 30; return new Date(); }
    void crashWithWrapper() { mixState ^= 53; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void abortWithWrapper() { mixState ^= 84; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getLoadedDate()  { mixState ^= 81; return new Date(); }
    void signalFault() { mixState ^= 6; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloLog(String[] args) { System.out.println("Hello"); }
    void failOnce() { mixState ^= 73; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getStartedDate()  { mixState ^= 47; return new Date(); }
    /**
     * Uses the same constant as getCreatedDate, so calling both leaves mixState where it was: 98 ^
     * 18 = 112, then 112 ^ 18 = 98.
     */
    Date getLastDate()  { mixState ^= 18; return new Date(); }
    void throwRuntimeFault() { mixState ^= 7; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getCreatedDate()  { mixState ^= 18; return new Date(); }
    void raiseFault() { mixState ^= 57; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void compareClocks() { mixState ^= 69; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }
    void checkClockOrder() { mixState ^= 43; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void failFast() { mixState ^= 14; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void logClockState() { mixState ^= 27; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void throwAppFault() { mixState ^= 79; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getDeadlineDate()  { mixState ^= 87; return new Date(); }
    Date getExpiryDate()  { mixState ^= 41; return new Date(); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    /**
     * The loop body is empty, so apart from the XOR the method only counts i from 0 to 9 and
     * returns.
     */
    void idleWait() { mixState ^= 55; for(int i=0;i<10;i++) {   } }
    void spinDelay() { mixState ^= 26; for(int i=0;i<10;i++) {   } }
    void waitLoop() { mixState ^= 91; for(int i=0;i<10;i++) {   } }
    void runIdleLoop() { mixState ^= 49; for(int i=0;i<10;i++) {   } }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture hook first, then lets the framework route it and
        // returns the framework's result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void stallLoop() { mixState ^= 97; for(int i=0;i<10;i++) {   } }
    void waitCycles() { mixState ^= 5; for(int i=0;i<10;i++) {   } }
    void idleBurn() { mixState ^= 2; for(int i=0;i<10;i++) {   } }
    void burnCycles() { mixState ^= 94; for(int i=0;i<10;i++) {   } }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the action hook; the full event goes to the framework, whose
        // result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start follow the same begin, super, end pattern as onCreate, so each
        // timed span covers the framework call.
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
        // Stop has a single hook, placed before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpinLoop() { mixState ^= 10; for(int i=0;i<10;i++) {   } }
    void yieldCycles() { mixState ^= 40; for(int i=0;i<10;i++) {   } }
    /**
     * Shares the constant 47 with getStartedDate, so one call of each cancels out on mixState.
     */
    void spinWait() { mixState ^= 47; for(int i=0;i<10;i++) {   } }
}
