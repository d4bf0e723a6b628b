/*
 * An Android Activity that shows one layout and wraps each lifecycle callback in instrumentation
 * calls. A begin call comes before the superclass method and an end call after it, so the measured
 * span covers the framework's own work. Touch and key events are reported first and then passed on
 * unchanged, so the default handling still applies. The remaining instance methods follow the same
 * XOR-then-act pattern as the helper classes, all on the state field. The framework calls the
 * lifecycle methods in its usual order: onCreate, onStart, onResume, and later onStop and
 * onRestart.
 */
package com.elvedor.android.mmjy.timing38;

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
public class ClockActivity extends Activity {

    /**
     * Toggled by XOR in onCreate and in every helper method. Each Activity instance starts at 0,
     * so a recreated Activity starts over.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is recorded before the XOR and before super.onCreate. End follows setContentView,
        // so layout inflation falls inside the measured span. If inflation throws, the end call is
        // not reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x20;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. The layout is looked up through the generated R class,
        // so the resource must exist at build time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_ecwkbe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message Failed, after
     * XORing 0x26 into state.
     */
    void raiseFault() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time to the millisecond. Repeated calls yield separate
     * objects.
     */
    Date takeDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * The baseline is read once and compared against two later reads. Example: baseline 2000, then
     * 2001 and 2001 gives the forward message. Baseline 2000, then 1990 gives the backward
     * message, which is possible only if the device clock is changed.
     */
    void checkClockRate() {
        state ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of args. Being static, it needs no Activity instance.
     */
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortRound() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRound() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as failPhase, 0x58. Calling both once leaves state as it was, even
     * though each call ends by throwing.
     */
    void abortFault() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * The constant 0x45 here is the same as in crashFault. One call of each from 0 returns state
     * to 0.
     */
    Date stampTime() {
        state ^= 0x45;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x56;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 9;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashFault() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failStep() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x42;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Same three-way check as the other clock methods. lastTick is only the first reading, not a
     * stored value from earlier calls.
     */
    void checkClockTick() {
        state ^= 0x3d;
        long lastTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date cacheDate() {
        state ^= 0x51;
        return new Date();
    }

    void failPhase() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date queueDate() {
        state ^= 0x25;
        return new Date();
    }

    void failRound() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-iteration loop; only the XOR of 0x11 persists.
     */
    void idleCycle() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before the superclass dispatches it. Returning super's result
        // keeps child views and the Activity handling touches as they would without the report.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWait() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent. Returning super's result keeps default
        // key handling, such as back navigation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart(){
        // Begin before and end after super.onRestart, so the timing covers the framework's restart
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        // Same bracketing pattern for onResume. Both instrumentation calls sit around
        // super.onResume, which must still be called.
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        // Start begin and end calls surround super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Stop is a single call made before super.onStop, with no matching end call, unlike the
        // other lifecycle methods.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycle() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final loop method: XORs 0x24 into state and runs ten empty iterations.
     */
    void pauseCycle() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
