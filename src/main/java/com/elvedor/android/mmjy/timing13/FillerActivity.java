/*
 * Shows one fixed layout as an Android activity and reports its lifecycle, touch and key events to
 * the NetworkBench agent through static hook calls. Each lifecycle override wraps the framework's
 * super call between a begin hook and an end hook. Because of that ordering, the agent's timing
 * covers the framework's own work. Every instance helper first XORs a constant into the shared int
 * field flags. It then does one small job: comparing clock readings, returning a new Date, running
 * an empty loop, or throwing.
 */
package com.elvedor.android.mmjy.timing13;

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
 * The NBSInstrumented annotation and the NBS calls in the overrides below work as a pair; each
 * overridden callback still ends by delegating to Activity, so framework behaviour is unchanged.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * Starts at 0 as an int field default and is changed only by XOR, so applying the same
     * constant twice restores the earlier value.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the agent's create timing includes the
        // restore of savedInstanceState and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Starting from the default 0, this leaves flags at 19; getDateStamp XORs 19 again and
        // would return it to 0 if nothing else ran in between.
        this.flags = (this.flags ^ 19) ;
        super.onCreate(savedInstanceState);
        // Inflation happens inside the instrumented window, so a slow layout shows up in the
        // agent's create time for this activity.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_wbkree4);
        // The end hook takes no argument; it pairs with the most recent begin call, so it must
        // stay the last statement here.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once into start and then again inside each branch test, so the else-if
     * compares a later reading than the if.
     */
    void checkClockDrift() {
        this.flags ^= 18;
        long start = System.currentTimeMillis();
        // Worked case: start is 1000 and this read returns 1000, so the test fails; if the else-if
        // read then returns 1001, neither test holds and the last message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args entirely, so any array, including null, gives the same single
     * "Hello" line on standard output.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    void throwAlarm() {
        // The XOR on flags happens before the throw, so that change stays in place even though the
        // method never returns normally.
        this.flags ^= 79;try {
            // The checked Exception is caught at once and wrapped, so callers get an unchecked
            // RuntimeException whose cause carries the message "Failed" and need no throws clause.
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        this.flags ^= 65;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        this.flags ^= 70;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockDrift; only the XOR constant differs.
     */
    void checkClockSkew() {
        this.flags ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }
    void signalFailure() {
        this.flags ^= 93;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        this.flags ^= 40;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh Date holding the current time; only the flags toggle differs among
     * the getters that return new Date.
     */
    Date getCurrentDate() {
        this.flags ^= 98;return new Date();
    }

    public static void sayHi(String[] args){
        System.out.println("Hello");
    }
    void fireFailure() {
        this.flags ^= 12;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        this.flags ^= 48;return new Date();
    }

    void reportFailure() {
        this.flags ^= 1;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        this.flags ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite its clock name, this method never reads the clock; like the failure methods it
     * always ends by throwing RuntimeException.
     */
    void checkClockSync() {
        this.flags ^= 64;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        this.flags ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }
    void checkClockRate() {
        this.flags ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        this.flags ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        this.flags ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        this.flags ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        this.flags ^= 28;return new Date();
    }

    void checkClockWindow() {
        this.flags ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        // Uses the same constant, 19, as onCreate; the two toggles cancel, so if both ran and
        // nothing else touched flags, flags is back to 0.
        this.flags ^= 19;return new Date();
    }

    public static void sayHey(String[] args){
        System.out.println("Hello");
    }
    Date getClockDate() {
        this.flags ^= 45;return new Date();
    }

    void propagateFailure() {
        // Uses 69, the same constant as checkClockRate; calling both once cancels their effect on
        // flags.
        this.flags ^= 69;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        this.flags ^= 68;return new Date();
    }

    void checkClockGap() {
        this.flags ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        this.flags ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        this.flags ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        this.flags ^= 53;try {
            throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before normal dispatch, and the super result is returned
        // unchanged, so touch handling in child views is unaffected.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinIdle() {
        // Runs ten empty iterations; the only lasting effect is the flags toggle.
        this.flags ^= 49;for (int i = 0; i < 10; i++) {}
    }

    void loopIdle() {
        this.flags ^= 72;for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code is passed to the agent; the KeyEvent itself goes straight to super,
        // whose result decides whether the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate, here measuring the restart transition.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume so the agent's resume timing covers the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart in the same way, measuring the start transition.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop uses a single hook, called before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitTicks() {
        // Another ten-iteration empty loop; only the XOR constant 44 distinguishes it.
        this.flags ^= 44;for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        this.flags ^= 96;for (int i = 0; i < 10; i++) {}
    }

    void loopNoop() {
        this.flags ^= 93;for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        this.flags ^= 17;for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        // Toggles 10 into flags; like the other loop helpers it returns with no other effect.
        this.flags ^= 10;for (int i = 0; i < 10; i++) {}
    }
}
