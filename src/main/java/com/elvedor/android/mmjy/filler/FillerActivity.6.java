/*
 * Shows a single layout and reports lifecycle, touch and key events to the NBS instrumentation
 * agent, wrapping framework callbacks so the agent is called before and after each super call.
 * Alongside the Android callbacks it carries the same kind of helpers as TimeProbe5: instance
 * methods that XOR a fixed mask into a private mixState and then throw, compare clock reads,
 * return a new Date or run an empty loop, plus static greet methods that print "Hello". Among the
 * callbacks only onCreate touches mixState, and none of them calls the helpers.
 */
package com.elvedor.android.mmjy.filler;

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
public class FillerActivity extends Activity {

    /**
     * Belongs to each activity instance and is separate from TimeProbe5's field of the same name;
     * a new instance starts at 0, and onCreate immediately applies mask 19.
     */
    private int mixState;

    /**
     * The begin and end agent calls bracket the whole method so their span includes super.onCreate
     * and setContentView; setContentView has to follow super.onCreate, and moving the end call
     * earlier would leave layout inflation outside the bracketed span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 19;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_nzbpjk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the moment of the call after applying mask 5; nothing here keeps it,
     * so each caller gets its own instance.
     */
    Date getStartDate() {
        mixState ^= 5;
        return new Date();
    }

    /**
     * Applies mask 65 and then always throws; the catch turns the checked Exception into an
     * unchecked RuntimeException, so the method compiles without a throws clause and never returns
     * normally.
     */
    void raiseFailure() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked trace: if now is 1000, a second read of 1000 fails the < test, and a third read of
     * 1000 prints "Time stood still!", while a third read of 1001 falls through to the forward
     * message even though the second read matched.
     */
    void checkClockRun() {
        mixState ^= 89;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoadDate() {
        mixState ^= 28;
        return new Date();
    }

    void raiseAbort() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        mixState ^= 85;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPageDate() {
        mixState ^= 56;
        return new Date();
    }

    Date getRefreshDate() {
        // Starting from 0, getRefreshDate then raiseCrash leaves 3 ^ 78 = 77, and the raiseCrash
        // throw does not undo its own XOR.
        mixState ^= 3;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 83;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 99;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrap() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSyncDate() {
        mixState ^= 98;
        return new Date();
    }

    void checkClockJitter() {
        mixState ^= 55;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenDate() {
        mixState ^= 59;
        return new Date();
    }

    void raiseHalt() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        mixState ^= 51;
        return new Date();
    }

    Date getExpiryDate() {
        mixState ^= 2;
        return new Date();
    }

    void raiseStop() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        mixState ^= 28;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        // Mask 60 is also used by raiseStop, so one call of each restores mixState, though
        // raiseStop exits by throwing.
        mixState ^= 60;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 15;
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
     * Passes the event to the agent first and then returns whatever super.dispatchTouchEvent
     * decides, so touch handling and consumption are unchanged by the report.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty ten-step loop; apart from the XOR with 64 the method leaves no trace, and i is
     * discarded on return.
     */
    void spinPulse() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGap() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code reaches the agent; the KeyEvent and the handled result go straight through
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same bracket pattern as onCreate: the agent's begin call precedes super.onRestart and the
     * end call follows it, with no activity code between them.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Bracketed the same way; it is declared public here, widening the protected framework method,
     * which Java allows for overrides.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Start follows the same begin, super, end order, so the agent sees both edges of
     * super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop gets a single agent call placed before super.onStop, with
     * no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Masks 11 here and 12 in spinRelease differ only in the low bits: 11 ^ 12 = 7, so calling
     * both from 0 leaves mixState at 7.
     */
    void spinHalt() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelease() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCool() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static helper with no access to the instance or its mixState; the argument is ignored, so
     * any array, including null, produces the same single line.
     */
    public static void greetFirst(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] strings) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Last of ten identical static greeters; none calls another, so changing one leaves the rest
     * unaffected.
     */
    public static void greetTenth(String[] strings) {
        System.out.println("Hello");
    }
}
