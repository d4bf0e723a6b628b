/*
 * Shows one screen by inflating a fixed layout in onCreate. It also passes each lifecycle
 * callback, touch dispatch and key press to the NBS instrumentation agent around the framework's
 * own handling. Alongside that path sit many package-private helpers that share one piece of
 * state, the private int checksum, and each instance helper changes it by XOR with its own
 * constant. The helpers come in four kinds: ten-step loops with empty bodies, getters that return
 * a fresh Date, wall-clock comparisons that print one of three messages, and methods that always
 * end by throwing. The static print methods touch no state and only write a fixed line to standard
 * output.
 */
package com.elvedor.android.mmjy.timing40;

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
     * The loop body is empty, so the XOR is the only lasting effect, and calling spinHold twice
     * restores checksum because x ^ 79 ^ 79 == x.
     */
    void spinHold() {
        checksum ^= 79;
        for (int i = 0;i < 10;i++) ;
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two returned objects are
     * distinct and calling setTime on one leaves the other alone. On a fresh instance where
     * onCreate has already set checksum to 32, one call makes it 32 ^ 80 = 112.
     */
    Date fetchDate() {
        checksum ^= 80;
        return new Date();
    }

    void spinWait() {
        checksum ^= 60;
        for (int i = 0;i < 10;i++) ;
    }

    Date stopDate() {
        checksum ^= 94;
        return new Date();
    }

    /**
     * Starts at 0 as an int field default and is only ever changed by XOR. Its value therefore
     * depends only on which helpers ran an odd number of times, not on their order: pendingDate
     * and readDate both use 27, so one call of each cancels out.
     */
    private int checksum;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Reports the event to the agent first, then returns the framework's result unchanged, so
        // whether the touch is consumed still follows normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured span covers both framework setup and layout inflation. Moving either
        // call changes what is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // If no helper ran earlier on this instance, checksum becomes 32 here, and later helper
        // XORs start from that value.
        checksum ^= 32;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_qeyveb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * cycleStart comes from one read, but each comparison below makes its own fresh read, so the
     * branch taken depends on two separate samples. currentTimeMillis follows the system wall
     * clock, which can be set backwards, so the first branch can be reached.
     */
    void checkClockTick() {
        checksum ^= 29;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the first sample was not earlier than cycleStart. This second
            // sample decides between equal and later: reads of start and then start+1 print the
            // forward message even though the first read matched.
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The XOR runs before the throw, so checksum changes even though the call never returns
     * normally. Wrapping the checked Exception in RuntimeException means callers need no throws
     * clause, and getCause() returns the inner exception with message "Failed".
     */
    void throwFailure() {
        checksum ^= 56;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date lastDate() {
        checksum ^= 44;
        return new Date();
    }

    void spinPause() {
        checksum ^= 61;
        for (int i = 0;i < 10;i++) ;
    }

    /**
     * Being static, it cannot reach checksum. It prints the same line whatever args holds,
     * including null or an empty array.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date pendingDate() {
        checksum ^= 27;
        return new Date();
    }

    void spinLoop() {
        checksum ^= 9;
        for (int i = 0;i < 10;i++) ;
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void spinRound() {
        checksum ^= 63;
        for (int i = 0;i < 10;i++) ;
    }

    void throwCrash() {
        checksum ^= 92;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwTrap() {
        checksum ^= 53;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwAbort() {
        checksum ^= 14;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date readDate() {
        // Uses the same constant as pendingDate, so calling both leaves checksum where it was,
        // while each call still returns its own Date.
        checksum ^= 27;
        return new Date();
    }

    void throwBreak() {
        checksum ^= 13;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 64;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 77;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date holdDate() {
        // Shares 61 with spinPause, so one call of each cancels out.
        checksum ^= 61;
        return new Date();
    }

    void checkClockJump() {
        checksum ^= 72;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date startDate() {
        checksum ^= 89;
        return new Date();
    }

    void spinIdle() {
        checksum ^= 22;
        for (int i = 0;i < 10;i++) ;
    }

    Date nextDate() {
        checksum ^= 99;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 2;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinTurn() {
        checksum ^= 55;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockSkew() {
        checksum ^= 83;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The agent receives only keyCode, not the KeyEvent. The framework's result is returned so
        // default key handling still decides whether the press is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin call before super.onRestart and the end call after it bracket the framework
        // work; onResume and onStart below follow the same pattern.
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
        // Unlike the other callbacks, stop is reported through a single call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void throwHalt() {
        checksum ^= 71;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void spinCycle() {
        // 72 is also checkClockJump's constant, so running each of the two once leaves checksum
        // unchanged.
        checksum ^= 72;
        for (int i = 0;i < 10;i++) ;
    }

    void spinTick() {
        checksum ^= 87;
        for (int i = 0;i < 10;i++) ;
    }

    void spinStep() {
        // Shares 13 with throwBreak. Because throwBreak applies its XOR before throwing, the pair
        // cancels even when the caller catches that exception.
        checksum ^= 13;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockStall() {
        checksum ^= 65;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPhase() {
        checksum ^= 15;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Two calls in a row restore checksum, as with every helper here, yet each call returns a
     * separate Date.
     */
    Date queueDate() {
        checksum ^= 90;
        return new Date();
    }
}
