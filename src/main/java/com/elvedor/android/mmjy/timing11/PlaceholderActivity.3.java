/*
 * Shows a single layout and routes its lifecycle, touch and key callbacks through NBS
 * instrumentation calls, always passing control on to the framework's own handling. As a result,
 * screen behaviour stays the same apart from what those calls record. Create, start, restart and
 * resume each put a begin call before the super call and an end call after it, while stop makes a
 * single call before super. Alongside these are helpers that XOR the private state field and then
 * return a new Date, print a clock-direction message, run ten empty loop passes, or throw a
 * wrapped exception.
 */
package com.elvedor.android.mmjy.timing11;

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
 * Carries the NBS instrumentation annotation, matching the agent calls placed by hand in the
 * overridden callbacks below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Written only through XOR toggles, so its value depends on how many times each helper ran,
     * not on the order of the calls.
     */
    private int state;
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed; the toggle before it stays in effect.
     */
    void throwWrappedBreak() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHiccup() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate clock readings: one stored in d, one for the less-than test and one for
     * the equality test. For example, with d at 500, readings of 500 and then 501 skip both
     * earlier branches and print the moving-forward line.
     */
    void checkClockForward() {
        state ^= 99;
        long d=System.currentTimeMillis();
        if(System.currentTimeMillis()<d){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==d){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at the moment of the call, so two results can differ by the time
     * that passed between the calls.
     */
    Date sampleCurrentDate() {
        state ^= 92;
        return new Date();
    }

    Date readCurrentDate() {
        state ^= 46;
        return new Date();
    }

    Date queryDate() {
        state ^= 43;
        return new Date();
    }

    void checkClockStill() {
        state ^= 4;
        long f=System.currentTimeMillis();
        if(System.currentTimeMillis()<f){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==f){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnag() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMalfunction() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 80;
        return new Date();
    }

    Date takeDate() {
        state ^= 23;
        return new Date();
    }

    /**
     * Declares no checked exception because the wrapper is unchecked, so callers are not forced to
     * catch it.
     */
    void throwWrappedMishap() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBackward() {
        state ^= 84;
        long l=System.currentTimeMillis();
        if(System.currentTimeMillis()<l){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==l){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryCurrentDate() {
        state ^= 5;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 89;
        return new Date();
    }

    /**
     * The backward branch needs the wall clock to be moved back between the stored read and the
     * less-than read; ordinary elapsed time reaches the last branch.
     */
    void checkClockSkew() {
        state ^= 50;
        long k=System.currentTimeMillis();
        if(System.currentTimeMillis()<k){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==k){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 79;
        return new Date();
    }

    void throwWrappedError() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance, so it runs without an Activity; args is never read,
     * so null is allowed.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotCurrentDate() {
        state ^= 60;
        return new Date();
    }

    void throwWrappedException() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        state ^= 33;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 74;
        return new Date();
    }

    /**
     * The begin call comes first and the end call follows setContentView, so the span between them
     * covers super.onCreate and layout inflation. savedInstanceState is null on a first launch and
     * is only passed on to super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle sits inside the measured span, before the framework's own create step.
        state ^= 54;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource from the app's R class and makes it the window content, so
        // views exist only after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_riwfhh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees each event before the view hierarchy does, and the return value
        // comes from super alone. Whether an event counts as handled is therefore decided by the
        // framework, not by the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent( ev );
    }

    /**
     * The loop body is empty, so only the XOR on state outlasts the call.
     */
    void pauseBriefly() {
        state ^= 50;
        for(int i=0;i<10;i++){

        }
    }

    void busyWait() {
        state ^= 90;
        for(int i=0;i<10;i++){

        }
    }

    void spinWait() {
        state ^= 42;
        for(int i=0;i<10;i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code; super receives the full event, and its result decides whether
        // the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toggle happens first, so state changes even though every call ends in the thrown
     * wrapper.
     */
    void throwWrappedTrouble() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        state ^= 100;
        for(int i=0;i<10;i++){

        }
    }
    /**
     * Begin and end calls bracket super.onRestart, the same pattern used for start and resume.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Wraps super.onResume between its begin and end calls.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Wraps super.onStart between its begin and end calls.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, this makes one call, placed before super.onStop, with nothing
     * after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
