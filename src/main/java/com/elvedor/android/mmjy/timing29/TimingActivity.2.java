/*
 * An Android Activity that inflates one layout in onCreate and otherwise hands every lifecycle,
 * touch and key callback to the framework. Each callback first reports the event through an NBS
 * instrumentation call, so the agent sees it before the superclass handles it. Begin and end calls
 * wrap onCreate, onRestart, onStart and onResume, while onStop sends a single stop notice before
 * super.onStop. Alongside the callbacks sit helper routines, all XORing the per-instance mixValue
 * with their own constant. These are Date getters returning the current instant, clock probes
 * printing one of three messages, methods that always throw a wrapped RuntimeException, and empty
 * loops.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * A new Activity instance starts at 0, so after onCreate it holds 0 ^ 7 = 7. Recreating the
     * Activity, for instance on a configuration change, makes a new instance and starts over from
     * 0.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Called before super.onCreate, so the span it opens covers the framework's own setup and
        // the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 7;
        // Must run before setContentView. Android requires the super call, and the Activity fails
        // with an exception if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the Activity's content; its views can only be
        // found after this returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_oixmuk10);
        // Closes the span opened at the start of onCreate. It comes last so the layout work is
        // counted.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date startDate()
    {
        // After onCreate's 7, the 77 here gives 7 ^ 77 = 74.
        mixValue ^= 77;
        return new Date(System.currentTimeMillis());
    }

    void checkClockFlow()
    {
        mixValue ^= 57;
        long startMillis = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between readings, for example by a change
        // to the system time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNote(String[] args)
    {
        // Static, so it needs no Activity instance; it ignores args and prints Hello.
        System.out.println("Hello");
    }

    void checkClockRate()
    {
        mixValue ^= 73;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias()
    {
        mixValue ^= 30;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMishap()
    {
        // Runs before the throw, so the new value persists even though the call never returns.
        mixValue ^= 91;
        try {
            // A checked Exception is thrown only to be caught immediately and wrapped, which keeps
            // the method free of a throws clause.
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            // Always reached: callers receive a RuntimeException whose cause carries the message
            // Failed, and nothing in this class catches it.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFracas()
    {
        // Together, 91 and 99 combine to 56. Starting from 7 after onCreate, throwWrappedMishap
        // plus this method leave 7 ^ 56 = 63.
        mixValue ^= 99;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase()
    {
        // 90 is also used by checkClockSpan, so those two calls cancel.
        mixValue ^= 90;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun()
    {
        // 13 and expiryDate's 12 differ in one bit, so together they flip only bit 0: 13 ^ 12 = 1.
        mixValue ^= 13;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args)
    {
        System.out.println("Hello");
    }

    Date expiryDate()
    {
        mixValue ^= 12;
        // Returns the present moment; no expiry period is added.
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedMistake()
    {
        // 74 here equals 7 ^ 77, so onCreate, startDate and this method together leave mixValue at
        // 0.
        mixValue ^= 74;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHiccup()
    {
        // Running this and checkClockMark gives 15 ^ 17 = 30.
        mixValue ^= 15;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMark()
    {
        mixValue ^= 17;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedClash()
    {
        mixValue ^= 29;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloLine(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTag(String[] args)
    {
        System.out.println("Hello");
    }

    Date createdDate()
    {
        mixValue ^= 9;
        // Uses 9, shared with pauseRound, so the pair cancels.
        return new Date(System.currentTimeMillis());
    }

    void checkClockEdge()
    {
        mixValue ^= 95;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSign(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedSlipup()
    {
        mixValue ^= 58;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSpan()
    {
        mixValue ^= 90;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStumble()
    {
        mixValue ^= 43;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedJam()
    {
        mixValue ^= 50;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date modifiedDate()
    {
        // Once modifiedDate and updatedDate have both run, 40 ^ 46 = 6.
        mixValue ^= 40;
        return new Date(System.currentTimeMillis());
    }

    Date updatedDate()
    {
        mixValue ^= 46;
        return new Date(System.currentTimeMillis());
    }

    Date sentDate()
    {
        mixValue ^= 11;
        // Like the other Date getters, it returns a fresh, non-null Date for now and stores
        // nothing.
        return new Date(System.currentTimeMillis());
    }

    public static void printHelloMark(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSkip()
    {
        // Uses 28. The message chosen below depends on up to three separate readings, so it can
        // differ from call to call.
        mixValue ^= 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMemo(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedTrouble()
    {
        mixValue ^= 3;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleCalm()
    {
        // An empty ten-step loop. Apart from the 61 folded into mixValue, it has no effect and
        // does not pause the thread.
        mixValue ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCalm()
    {
        mixValue ^= 2;
        // Running idleCalm and waitCalm gives 61 ^ 2 = 63.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionevent) {

        // Every MotionEvent, including down, move and up, is reported before dispatch, whether or
        // not a view later consumes it.
        NBSGestureInstrument.dispatchTouchEvent(motionevent);

        // Returning super's result keeps normal touch routing; true means some view handled the
        // event.
        return super.dispatchTouchEvent(motionevent);
    }

    void idleRound()
    {
        mixValue ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound()
    {
        // Uses the same 44 as idleRound, so idleRound then spinRound restores the earlier value.
        mixValue ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRound()
    {
        mixValue ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCalm()
    {
        mixValue ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCalm()
    {
        mixValue ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCalm()
    {
        mixValue ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key code is reported, not the KeyEvent. A held key that repeats calls this
        // again for each repeat.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        // Delegating keeps the framework's default key handling, and that handling decides the
        // return value.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(TimingActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracket as onRestart. onResume runs on every return to the foreground, so this
        // reports each time.
        NBSAppInstrumentation.activityResumeBeginIns(TimingActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // onStart runs before onResume each time the Activity becomes visible, and both are
        // bracketed the same way.
        NBSAppInstrumentation.activityStartBeginIns(TimingActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Unlike the other lifecycle overrides, only one call is made, and it comes before
        // super.onStop, so no call marks the end of the stop work.
        NBSAppInstrumentation.activityStop(TimingActivity.this);
        super.onStop();
    }

    void spinCalm()
    {
        // Uses 23 with the same empty ten-step body; besides the XOR, it changes nothing.
        mixValue ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

}
