/*
 * Shows one fixed layout and wraps each lifecycle, touch and key callback with NBS instrumentation
 * hooks before or after the framework's own handling. onCreate, onRestart, onStart and onResume
 * call a begin hook, then super, then the matching end hook. onStop calls a single hook before
 * super. The rest of the class repeats the standalone helpers seen in TimeChecks: clock-direction
 * checks, Date factories, wrapped throws, greeting printers and empty loops, each XORing
 * activityMixValue with its own constant. None of these helpers is called from the lifecycle
 * methods.
 */
package com.elvedor.android.mmjy.timing34;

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
 * The marker annotation pairs with the explicit NBS calls in the overrides; removing either side
 * may leave the agent's records of this screen incomplete.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Per-activity-instance value toggled by XOR in onCreate and every helper. A new instance
     * created after a configuration change starts again at 0.
     */
    private int activityMixValue;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * measured span covers framework setup and layout inflation. If either throws, the end hook is
     * never reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
        // Runs before super.onCreate; it touches only this field, so it does not depend on
        // framework state.
        activityMixValue ^= 55;
        super.onCreate(savedInstanceState);
        // Inflates the activity's only layout; views exist only after this call, so any
        // findViewById must come later.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_pinysi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current instant; shares the create*-style pattern used
     * throughout.
     */
    Date createDateStamp() {
        activityMixValue ^= 14;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; no path returns.
     */
    void throwWrappedAlarm() {
        activityMixValue ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The message starts as "moving forward" and is replaced only if a later clock read is below
     * or equal to the first; each test reads the clock anew.
     */
    void checkClockMode() {
        activityMixValue ^= 6;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    /**
     * The same three outcomes as checkClockMode, with msg assigned in every branch, so the null
     * start never reaches println.
     */
    void checkClockBias() {
        activityMixValue ^= 12;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    void checkClockSpan() {
        activityMixValue ^= 71;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    Date createDateMarker() {
        activityMixValue ^= 28;
        return new Date();
    }

    void checkClockWindow() {
        // Constant 16 is also used by pauseAct, so calling both in either order restores
        // activityMixValue.
        activityMixValue ^= 16;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void throwWrappedSignal() {
        activityMixValue ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 11 with createDateCapture: starting at 3, one call gives 3 ^ 11 = 8 and the other
     * gives 8 ^ 11 = 3.
     */
    Date createDateToken() {
        activityMixValue ^= 11;
        return new Date();
    }

    void checkClockOffset() {
        // Constant 60 matches spinOnceAct; the two calls cancel each other's effect on the field.
        activityMixValue ^= 60;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void throwWrappedPanic() {
        activityMixValue ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        activityMixValue ^= 17;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    Date createDateCapture() {
        activityMixValue ^= 11;
        return new Date();
    }

    Date createDateFrame() {
        activityMixValue ^= 5;
        return new Date();
    }

    Date createDateSample() {
        activityMixValue ^= 22;
        return new Date();
    }

    /**
     * Shares 8 with spinIdleAct, so the pair leaves the field as it was.
     */
    Date createDateBaseline() {
        activityMixValue ^= 8;
        return new Date();
    }

    void checkClockRhythm() {
        activityMixValue ^= 1;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    Date createDateRecord() {
        activityMixValue ^= 96;
        return new Date();
    }

    void checkClockPhaseAct() {
        activityMixValue ^= 74;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    void checkClockLag() {
        activityMixValue ^= 45;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    void checkClockGap() {
        activityMixValue ^= 92;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    Date createDateLog() {
        // Constant 53 is also used by spinIdle.
        activityMixValue ^= 53;
        return new Date();
    }

    void checkClockSkewAct() {
        activityMixValue ^= 44;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    public static void printGreetingBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        // Shares 88 with spinWaitAct; calling both cancels their effect on activityMixValue.
        activityMixValue ^= 88;
        long startMillis = System.currentTimeMillis();
        String msg = null;
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }
        System.out.println(msg);
    }

    public static void printGreetingHeaderAct(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        // Same defaulted-message clock test; 93 appears nowhere else in this class, so its toggle
        // is cancelled only by calling this method again.
        activityMixValue ^= 93;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    void checkClockSpreadAct() {
        activityMixValue ^= 19;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    public static void printGreetingFooter(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Follows the same pattern as checkClockFlow, with XOR constant 21.
     */
    void checkClockInterval() {
        activityMixValue ^= 21;
        long startMillis = System.currentTimeMillis();
        String msg = "Ok, time still moving forward";
        if (System.currentTimeMillis() < startMillis) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startMillis) {
            msg = "Time stood still!";
        }
        System.out.println(msg);
    }

    /**
     * Ten empty iterations; the only lasting effect is flipping activityMixValue bits with 8.
     */
    void spinIdleAct() {
        activityMixValue ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands the event to the gesture instrument first, then returns the framework's own result
     * unchanged, so touch delivery to views is decided by super alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }//插桩
    void pauseBrieflyAct() {
        activityMixValue ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnceAct() {
        activityMixValue ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBrieflyAct() {
        activityMixValue ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Records only the key code, not the KeyEvent, then returns super's result, so back-key and
     * other default handling stay intact.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The begin and end hooks bracket super.onRestart, the same pattern as onStart and onResume.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(TimingActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }// 插桩

    /**
     * The end hook runs after super.onResume, so the recorded span includes the framework's resume
     * work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TimingActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }// 插桩

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(TimingActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }// 插桩

    /**
     * Unlike the other lifecycle overrides, this has a single hook called before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(TimingActivity.this);
        super.onStop();
    }// 插桩

    /**
     * Another ten-iteration empty loop; only the XOR constant 36 differs from the other spin and
     * wait methods.
     */
    void busyWaitAct() {
        activityMixValue ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        activityMixValue ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitAct() {
        activityMixValue ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 16 undoes the toggle made by checkClockWindow.
     */
    void pauseAct() {
        activityMixValue ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }
}
