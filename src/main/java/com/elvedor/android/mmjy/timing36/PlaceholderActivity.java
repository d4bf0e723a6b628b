/*
 * Shows a single screen whose layout is set in onCreate, and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes without changing the platform's own handling. Each
 * lifecycle override calls a begin hook before super and an end hook after it, so the measured
 * span covers exactly the framework work; onStop instead makes one call before super. The
 * remaining members repeat the helper pattern: XOR a constant into scrambleKey, then read the
 * clock and print, spin ten empty steps, return a fresh Date, or throw a wrapped exception. None
 * of them is called from the lifecycle methods.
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
 * Marks the class for the NBS instrumentation library, alongside the explicit hook calls made in
 * the overrides below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity{

    // Toggled by every instance method; never read.
    private int scrambleKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // recorded span covers both framework setup and layout inflation. An exception from either
        // call skips activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // 68 is also used by getCreatedDate and stallBriefly, so onCreate followed by one of them
        // leaves scrambleKey at its value from before both calls.
        scrambleKey ^= 68;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this activity's content view, placed after
        // super.onCreate as the platform expects.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_mtfuin13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getCreatedDate() {
        // Returns a new Date holding the instant of the call.
        scrambleKey ^= 68; return new Date();
    }

    void failStep() {
        scrambleKey ^= 1;
        // Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so
        // no throws clause is needed, and the XOR above has already been applied.
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void tickDelay() {
        scrambleKey ^= 8; long start = System.currentTimeMillis();
        // There are three separate clock reads: start, one for the < test and another for the ==
        // test. A tick between the second and third read therefore sends control to the forward
        // branch. currentTimeMillis follows the wall clock, so the first branch runs only if the
        // clock is set back.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseError() {
        scrambleKey ^= 39;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    Date getCachedDate() {
        scrambleKey ^= 97; return new Date();
    }

    void crashNow() {
        scrambleKey ^= 3;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failAgain() {
        scrambleKey ^= 92;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockFlow() {
        scrambleKey ^= 50; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void signalFault() {
        scrambleKey ^= 62;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void abortRun() {
        scrambleKey ^= 71;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void auditClock() {
        scrambleKey ^= 85; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void sampleClock() {
        scrambleKey ^= 71; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void errorOut() {
        scrambleKey ^= 18;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        scrambleKey ^= 12; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getRecordDate() {
        scrambleKey ^= 38; return new Date();
    }

    void monitorClock() {
        scrambleKey ^= 44; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void crashOnce() {
        scrambleKey ^= 52;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    void checkClockOffset() {
        scrambleKey ^= 70; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void spinWait() {
        scrambleKey ^= 7;
        // The semicolon is the loop body, so only i changes, from 0 to 9.
        for(int i = 0; i < 10; i++);
    }

    void idleWait() {
        scrambleKey ^= 6;
        for(int i = 0; i < 10; i++);
    }

    Date getScheduledDate() {
        scrambleKey ^= 72; return new Date();
    }

    void delayTick() {
        scrambleKey ^= 59;
        for(int i = 0; i < 10; i++);
    }

    Date getPendingDate() {
        scrambleKey ^= 67; return new Date();
    }

    Date getDeadlineDate() {
        scrambleKey ^= 37; return new Date();
    }

    void holdBriefly() {
        scrambleKey ^= 73;
        for(int i = 0; i < 10; i++);
    }

    public static void announceStart(String[] args) { System.out.println("Hello"); }

    void spinDelay() {
        scrambleKey ^= 80;
        for(int i = 0; i < 10; i++);
    }

    void pauseSpin() {
        scrambleKey ^= 24;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        scrambleKey ^= 57;
        for(int i = 0; i < 10; i++);
    }

    void waitTicks() {
        scrambleKey ^= 42;
        for(int i = 0; i < 10; i++);
    }

    void busyLoop() {
        scrambleKey ^= 3;
        for(int i = 0; i < 10; i++);
    }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    void stallBriefly() {
        scrambleKey ^= 68;
        for(int i = 0; i < 10; i++);
    }

    Date getSnapshotDate() {
        scrambleKey ^= 42; return new Date();
    }

    Date getEntryDate() {
        scrambleKey ^= 38; return new Date();
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void sayGoodbye(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    void tickDelayAgain() {
        scrambleKey ^= 15;
        for(int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees the event first, but the return value still comes only from super,
        // so dispatch to views is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; super's result decides whether the key counts
        // as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // The begin and end hooks bracket super.onRestart so the timing covers only the framework
        // call; onStart and onResume below follow the same order.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Unlike the other lifecycle overrides, stop is reported by a single call made before
        // super.onStop, with no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
