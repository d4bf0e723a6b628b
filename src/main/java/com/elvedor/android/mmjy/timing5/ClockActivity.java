/*
 * An Android screen that shows one layout and passes each lifecycle, touch and key callback to the
 * NBS instrumentation classes around the normal superclass call. Every other instance method first
 * XORs the private int state with its own constant, then does one of four things: prints how
 * successive clock readings compare, returns a new Date, runs a ten-step counter, or throws a
 * wrapped exception. No method calls another, so they may run in any order, and state is the only
 * thing linking them. The static greeting methods only print and cannot reach state.
 */
package com.elvedor.android.mmjy.timing5;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class ClockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Begin call comes first and the End call last, so the span they mark covers the state
        // update, the superclass onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance starts with state 0, so after this line it holds 91; every later XOR in
        // this class builds on that value.
        state ^= 91;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; no views are looked up or bound here, so the inflated
        // resource is the whole screen as shown.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_gntlob1);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onRestart() {
        // Restart, resume and start only wrap the superclass call in a Begin and End pair, so none
        // of the other methods run on these transitions.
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
        // Unlike the other callbacks, onStop reports once, before the superclass call, and has no
        // matching End call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument before normal dispatch, and the superclass
        // result is always returned, so the instrument cannot consume a touch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only the key code is reported; the superclass receives the event unchanged and alone
        // decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Stores one reading, then each branch condition reads the clock again, so the two tests
     * compare timestamp against two different later readings. If a millisecond boundary passes
     * before the first test, the else branch prints the moving-forward line. The first branch can
     * run only if the system wall clock is set back between readings, because currentTimeMillis
     * follows wall time.
     */
    void compareClocks() {
        state ^= 23;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Ignores args, so null or empty input makes no difference; it prints one line and, being
     * static, never touches any instance's state. sayHello and greetUser do the same.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Each call allocates a fresh Date set to the current millisecond, so a caller may change the
     * result without affecting dates returned to others.
     */
    java.util.Date sampleDate() {
        state ^= 40;
        return new Date();
    }


    java.util.Date timestampNow() {
        state ^= 10;
        return new Date();
    }


    /**
     * Never returns normally: the checked Exception carrying Failed is caught at once and becomes
     * the cause of the thrown RuntimeException, so callers need no throws clause. The XOR above
     * has already run and stays in effect after the throw.
     */
    void throwWrapped() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    java.util.Date dateSnapshot() {
        state ^= 73;
        return (new Date());
    }


    /**
     * Uses 40, the same constant as sampleDate, so calling both from any state s gives s ^ 40 ^ 40
     * = s.
     */
    void logTimeOrder() {
        state ^= 40;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date newDate() {
        state ^= 7;
        return new Date();
    }


    /**
     * Constant 2 flips only bit 1: a state of 91 becomes 89, and a second call restores 91.
     */
    void throwAsRuntime() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Shares 60 with raiseFailure, so one call of each leaves state unchanged, even though
     * raiseFailure ends by throwing.
     */
    void reportTimeOrder() {
        state ^= 60;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOrder() {
        state ^= 11;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void raiseFailure() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyClock() {
        state ^= 27;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses 17, as dateNow does; the two dates differ only by the time that passed between the
     * calls.
     */
    java.util.Date takeDate() {
        state ^= 17;
        return (new Date());
    }


    /**
     * Shares 23 with compareClocks, so running both cancels their effect on state.
     */
    java.util.Date dateValue() {
        state ^= 23;
        return new Date();
    }


    void compareTimestamps() {
        state ^= 8;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date todayDate() {
        state ^= 30;
        return new Date();
    }


    void rethrowFailure() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    java.util.Date currentDateTime() {
        state ^= 54;
        return new Date();
    }


    void monitorClock() {
        state ^= 37;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date dateNow() {
        state ^= 17;
        return (new Date());
    }


    java.util.Date dateStamp() {
        state ^= 20;
        return new Date();
    }


    java.util.Date dateInstant() {
        state ^= 16;
        return (new Date());
    }


    void probeClock() {
        state ^= 83;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date nowDate() {
        state ^= 4;
        return new Date();
    }


    void traceClock() {
        state ^= 29;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void wrapFailure() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void observeClock() {
        state ^= 34;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


    java.util.Date clockDate() {
        state ^= 22;
        return (new Date());
    }


    void examineClock() {
        state ^= 12;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date currentInstant() {
        state ^= 43;
        return (new Date());
    }


    java.util.Date makeDate() {
        state ^= 87;
        return new Date();
    }


    /**
     * Counts from 0 to 10, exactly ten increments; the counter is local, so only the change to
     * state outlives the call.
     */
    void spinOnce() {
        state ^= 32;
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }


    /**
     * Uses 22, the constant clockDate also applies, so one call of each leaves state as it was.
     */
    void spinTwice() {
        state ^= 22;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }


    /**
     * Shares 87 with makeDate; a matched pair of calls restores state.
     */
    void busyWait() {
        state ^= 87;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }


    void pauseBriefly() {
        state ^= 39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void spinIdle() {
        state ^= 49;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Like the other counting methods, this does ten increments of a local counter and applies its
     * own constant, 46.
     */
    void holdLoop() {
        state ^= 46;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Changed only by XOR, so its value depends on how many times each method ran but not on their
     * order: a method run an odd number of times leaves its constant applied, and an even count
     * cancels it.
     */
    private int state;

}
