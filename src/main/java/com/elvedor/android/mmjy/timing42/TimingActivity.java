/*
 * Shows one screen whose layout is set in onCreate. Each lifecycle and input callback reports to
 * the NBS instrumentation classes around its Activity superclass call. Begin and end pairs bracket
 * super.onCreate, onStart, onResume and onRestart so the reported span covers the framework work,
 * while onStop, onKeyDown and dispatchTouchEvent report once before delegating. The remaining
 * helpers match the sibling classes' clock checks, ten-step loops, Date getters and
 * wrapped-exception throwers, all toggling mixState by XOR. No callback calls them; only onCreate
 * also touches the field.
 */
package com.elvedor.android.mmjy.timing42;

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
 * Annotation from the same NBS package whose static methods the callbacks below call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Changed only by XOR; onCreate's mask 0x4e equals spin's, so spin after onCreate returns the
     * field to 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reporting begins first so the create span includes super.onCreate and layout inflation;
        // the end call must come after setContentView to close that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 0x4e;
        // Android throws SuperNotCalledException if an Activity skips super.onCreate. Calling it
        // before setContentView keeps the framework's setup ahead of inflation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_ejjgxj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * args is ignored; the only effect is one Hello line on standard output.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void welcome(String[] args) { System.out.println("Hello"); }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public static void sayGreeting(String[] args) { System.out.println("Hello"); }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    public static void broadcastHello(String[] args) { System.out.println("Hello"); }

    public static void echoGreeting(String[] args) { System.out.println("Hello"); }

    public static void echoHello(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void sayWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * Despite its name, installTime holds the clock at method entry. Each comparison re-reads the
     * clock, so the equal and forward tests can see different milliseconds.
     */
    void checkTimeGap() {
        this.mixState ^= 0x4d;
        long installTime = System.currentTimeMillis();
        // Reached only if the wall clock was set back; the return keeps this to one message.
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x46 equals checkTimeSkew's, so one call to each leaves mixState unchanged.
     */
    void checkTimeOrder() {
        this.mixState ^= 0x46;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        this.mixState ^= 0x46;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        this.mixState ^= 0x11;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        this.mixState ^= 0xf;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLoop() {
        this.mixState ^= 0x41;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check; mask 0x31 is applied before any clock read, so every path changes mixState.
     */
    void checkTimeDrift() {
        this.mixState ^= 0x31;
        long installTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < installTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == installTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts 0 to 10 and discards the counter, so only the XOR persists.
     */
    void spin() {
        this.mixState ^= 0x4e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idle() {
        this.mixState ^= 0x5f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 0x18 matches warmUp, so pause then warmUp cancel: 0x18 ^ 0x18 = 0.
     */
    void pause() {
        this.mixState ^= 0x18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() {
        this.mixState ^= 0x14;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void warmUp() {
        this.mixState ^= 0x18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void hold() {
        this.mixState ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyLoop() {
        this.mixState ^= 0x42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() {
        this.mixState ^= 0x1c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        this.mixState ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 6 is shared with getClock.
     */
    void delayTick() {
        this.mixState ^= 6;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void settle() {
        this.mixState ^= 0x1b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        this.mixState ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call creates a fresh Date at the current millisecond; nothing is stored on the
     * activity.
     */
    Date getNow() {
        this.mixState ^= 0x20;
        return new Date();
    }

    Date getSnapshot() {
        this.mixState ^= 0x54;
        return new Date();
    }

    Date getRestartDate() {
        this.mixState ^= 0x36;
        return new Date();
    }

    Date getClock() {
        this.mixState ^= 6;
        return new Date();
    }

    Date getLaunchDate() {
        this.mixState ^= 0x5d;
        return new Date();
    }

    /**
     * Never returns: the checked Exception is wrapped in a RuntimeException, and the XOR above is
     * kept even though the call fails.
     */
    void raiseFault() {
        this.mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        this.mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStart() {
        // Begin and end bracket super.onStart so the reported start time includes the framework's
        // own work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event is passed on unchanged, and super's result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is reported before dispatch; returning super's result keeps the view
        // hierarchy's consumption decision intact.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onResume() {
        // Same bracketing as onStart, around super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported once, before super, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Bracketed like onStart and onResume, so restart timing covers super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
