/*
 * Defines an Android screen that inflates one layout in onCreate and otherwise passes lifecycle,
 * touch and key callbacks to the Activity superclass, reporting each to the NBS instrumentation
 * classes around that call. Most lifecycle hooks make a begin call, then the super call, then an
 * end call, so the reported span covers the framework work. The remaining instance methods share
 * only mixState, which each XORs with its own constant. They then return a fresh Date, compare
 * clock readings, throw a wrapped exception, or run a ten-step empty loop. The static sayHello
 * methods just print Hello.
 */
package com.elvedor.android.mmjy.timing25;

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
     * Starts at 0 for each activity object, and onCreate XORs it with 47, so it holds 47 before
     * any helper runs. Constants repeat, for example spinTurn and spinSlow both use 94, so calling
     * both once restores the prior value.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // layout inflation falls inside the reported span. Moving setContentView after the end
        // call would leave it out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 47;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; the layout is referenced by its generated R constant as it
        // stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_xufnkk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call creates a new Date at the current time, so values from getLaunchDate and
     * getLoadDate differ by the time elapsed between the calls.
     */
    Date getLaunchDate() {
        mixState ^= 87;
        return new Date();
    }

    Date getLoadDate() {
        mixState ^= 29;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 7;
        // Every test reads the clock again, so the first branch runs only if the wall clock is set
        // back between the first two reads. With reads of 500, 500 and 501 the code reaches the
        // else branch and prints the forward-moving message.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTock() {
        mixState ^= 76;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * mixState changes before the exception. The checked Exception is then wrapped as the cause of
     * a RuntimeException, so callers always get an unchecked exception whose cause carries the
     * message Failed.
     */
    void raiseTimeout() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; ignores args, prints Hello and touches no instance state.
     */
    public static void sayHelloHome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixState ^= 10;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloMain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixState ^= 16;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 9;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSaveDate() {
        mixState ^= 38;
        return new Date();
    }

    public static void sayHelloLoop(String[] args) {
        System.out.println("Hello");
    }

    void raiseLeak() {
        mixState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCacheDate() {
        mixState ^= 35;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 83;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixState ^= 25;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    Date getSessionDate() {
        mixState ^= 77;
        return new Date();
    }

    void checkClockLead() {
        mixState ^= 75;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPlayDate() {
        mixState ^= 51;
        return new Date();
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees each event before the view hierarchy does. The boolean from
        // super is returned unchanged, so the consumed or not-consumed result of normal touch
        // handling is kept.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    Date getSyncDate() {
        mixState ^= 21;
        return new Date();
    }

    void raiseUnderflowLite() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGapLite() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpill() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTurn() {
        mixState ^= 94;
        long elapsedTimeMili = 10;
        // Ten iterations over an empty body; the count comes from elapsedTimeMili but no time is
        // measured or waited.
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinSlow() {
        // Same 94 as spinTurn, so spinTurn followed by spinSlow leaves mixState as it was.
        mixState ^= 94;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinCool() {
        mixState ^= 71;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinLight() {
        mixState ^= 99;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinHeavy() {
        mixState ^= 29;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinCold() {
        mixState ^= 41;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinWarm() {
        mixState ^= 37;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinLoop() {
        mixState ^= 69;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the recorder; the event goes to super, whose handled result is
        // returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        // Brackets super.onRestart with begin and end calls, the same pattern onCreate uses.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin before and end after super.onResume, so only the framework's resume work falls
        // between the two reports.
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
        // Unlike the other hooks, stop is reported with a single call placed before super.onStop,
        // with no matching end call afterwards.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinPause() {
        mixState ^= 7;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinMid() {
        mixState ^= 19;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinEdge() {
        mixState ^= 83;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinRoot() {
        mixState ^= 15;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinDrift() {
        // The constant 83 also appears in checkClockRate and spinEdge, so any two of these three
        // calls cancel each other's effect on mixState.
        mixState ^= 83;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

}
