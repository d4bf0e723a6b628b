/*
 * Hosts a screen that inflates its layout in onCreate and reports lifecycle, touch and key events
 * to the NBS instrumentation classes, each report placed around or before the matching superclass
 * call. Alongside these sit the same kinds of helper routines as the timing classes: each XORs a
 * fixed constant into the private state field, then checks wall-clock ordering, returns a new
 * Date, throws a wrapped exception, or loops ten empty times. Static greet methods print Hello.
 * The Android framework drives the lifecycle and event overrides; the helpers are independent of
 * them and of each other.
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
     * Held per activity instance and starts at 0; a recreated activity is a new instance and
     * starts again at 0, since nothing here stores the value in savedInstanceState.
     */
    private int state;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * instrumented span covers both framework creation and layout inflation; moving setContentView
     * after the end call would leave inflation outside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state = state ^ 54;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window; this has to follow super.onCreate.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_bcumon13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the moment of the call; nothing in the code ties it to an actual
     * lifecycle event.
     */
    Date getOpenDate() {
        state = state ^ 66;
        return new Date();
    }

    Date getResumeDate() {
        state = state ^ 99;
        return new Date();
    }

    /**
     * startMillis is taken once, then two fresh reads are tested in turn, so readings of 5000,
     * then 5000, then 5001 skip both earlier branches and print the forward message.
     */
    void checkTimeFlow() {
        state = state ^ 26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLeap() {
        state = state ^ 24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPauseDate() {
        state = state ^ 89;
        return new Date();
    }

    /**
     * Throws on every call: the XOR with 40 runs, then the checked Exception is caught and
     * rethrown inside a RuntimeException, so no throws clause is needed and getCause() keeps
     * "Failed". checkTimeShift uses the same 40, so one call of each cancels in state.
     */
    void throwTouchFailure() {
        state = state ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkip() {
        state = state ^ 32;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFocusDate() {
        state = state ^ 43;
        return new Date();
    }

    /**
     * The args parameter is ignored; any value prints one Hello line, like every greet method
     * here.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        state = state ^ 79;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getShowDate() {
        state = state ^ 57;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void raiseTouchError() {
        state = state ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getHideDate() {
        state = state ^ 2;
        return new Date();
    }

    Date getTouchDate() {
        state = state ^ 58;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBurst() {
        state = state ^ 37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getLoadDate and getSaveDate both XOR 6, and getTouchDate and getRestoreDate both XOR 58, so
     * each pair cancels: 0 ^ 6 ^ 6 = 0.
     */
    Date getLoadDate() {
        state = state ^ 6;
        return new Date();
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        state = state ^ 1;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 44 with spinCycle, so running both once leaves state unchanged.
     */
    void checkTimeRepeat() {
        state = state ^ 44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSaveDate() {
        state = state ^ 6;
        return new Date();
    }

    Date getRestoreDate() {
        state = state ^ 58;
        return new Date();
    }

    void rethrowTouch() {
        state = state ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapTouchError() {
        state = state ^ 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state = state ^ 4;
        return new Date();
    }

    void checkTimeShift() {
        state = state ^ 40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    void propagateTouch() {
        state = state ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /***********************
     * 用户监控数据收集
     ***************/

    @Override
    public void onStart() {
        // The begin and end hooks bracket super.onStart so the measured span is the framework's
        // start work; onResume and onRestart below follow the same pattern.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop is reported with a single call made before
        // super.onStop, with no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**************
     * 点击事件监控 - 监控touch事件
     **************/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported first and then passed on unchanged; returning super's result keeps
        // normal dispatch, so views still receive and consume touches as before.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**************
     * 点击事件监控 - 监控key事件
     **************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; the return value comes from super, so
        // back-key and other default handling stay as the base Activity defines.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ten empty passes with no result; the XOR with 44 is the only effect, and calling it twice
     * restores state.
     */
    void spinCycle() {
        state = state ^ 44;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void holdCycle() {
        state = state ^ 24;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void tickCycle() {
        state = state ^ 96;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void holdLoop() {
        state = state ^ 89;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void stallCycle() {
        state = state ^ 75;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void sleepCycle() {
        state = state ^ 91;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void countCycle() {
        state = state ^ 68;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void repeatCycle() {
        state = state ^ 90;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    /**
     * XORs 41 and loops ten empty times; from 0 one call gives 41 and a second returns state to 0.
     */
    void runCycle() {
        state = state ^ 41;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
