/*
 * An Android activity that inflates one layout in onCreate. It reports lifecycle and input events
 * to the NBS instrumentation agent by calling its hooks around the framework callbacks. Besides
 * that, it carries the same helper kinds as TimeChecker4: clock checks, Date factories,
 * always-throwing methods, empty counting loops and static printers. Each instance helper XORs its
 * own mask into activityState, and among the overrides only onCreate does so. Begin and end hooks
 * bracket each super call, so the agent times the framework's own work for that step.
 */
package com.elvedor.android.mmjy.timing14;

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
     * Each activity instance starts this at 0. All masks here are at most 0x64, below 0x80, so the
     * value always stays within 0 to 127.
     */
    private int activityState;

    /**
     * Takes one clock sample and compares it with two fresh reads. Trace: 500 then 499 prints the
     * backward message, which can happen only if the wall clock was set back. The sequence 500,
     * 500 then 500 prints the still message, and 500, 501 prints the forward one.
     */
    void checkTickOrder() {
        activityState ^= 0x2B;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkTickOrder, with mask 0x34.
     */
    void examineTicks() {
        activityState ^= 0x34;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        activityState ^= 0x52;
        long measure = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        activityState ^= 0x5B;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison again. Mask 0x47 sets bits 0, 1, 2 and 6 from a clear field.
     */
    void checkClockSkew() {
        activityState ^= 0x47;
        long skewCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewCheck) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStep() {
        activityState ^= 0x17;
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" exception. The mask is
     * applied first, so the field still changes when the call fails.
     */
    void raiseLaunchFailure() {
        activityState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceActivityError() {
        activityState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1A is also used by sleepTicks, so one call to each restores the field.
     */
    void raiseBindError() {
        activityState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3A matches spinPause, so those two calls cancel.
     */
    void throwResumeFailure() {
        activityState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSetupFailure() {
        activityState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerRestartError() {
        activityState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwInitFailure() {
        activityState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw with mask 0x33. Nothing in this class catches the exception, so it
     * reaches whoever called the method.
     */
    void throwPauseFailure() {
        activityState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRenderFailure() {
        activityState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoadFailure() {
        activityState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStartFailure() {
        activityState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop of ten rounds. Only the XOR has an effect, and the loop adds no dependable
     * pause.
     */
    void spinPause() {
        activityState ^= 0x3A;
        int cycles = 10;
        for (int i = 0; i < cycles; i++) {
        }
    }

    /**
     * Mask 0x39 pairs with getRecordedDate. From 0, calling both gives 0x39 ^ 0x39 = 0.
     */
    void idleCycle() {
        activityState ^= 0x39;
        int iterations = 10;
        for (int i = 0; i < iterations; i++) {
        }
    }

    void spinWait() {
        activityState ^= 0x4B;
        int waiters = 10;
        for (int i = 0; i < waiters; i++) {
        }
    }

    /**
     * Mask 0x2F pairs with getSessionDate in the same way.
     */
    void pauseCycles() {
        activityState ^= 0x2F;
        int repeats = 10;
        for (int i = 0; i < repeats; i++) {
        }
    }

    void sleepTicks() {
        activityState ^= 0x1A;
        int ticks = 10;
        for (int i = 0; i < ticks; i++) {
        }
    }

    void loopIdle() {
        activityState ^= 0x5;
        int loops = 10;
        for (int i = 0; i < loops; i++) {
        }
    }

    void delayLoop() {
        activityState ^= 0x32;
        int delayCycles = 10;
        for (int i = 0; i < delayCycles; i++) {
        }
    }

    void spinRound() {
        activityState ^= 0x40;
        int rounds = 10;
        for (int i = 0; i < rounds; i++) {
        }
    }

    void idleSpin() {
        activityState ^= 0x64;
        int spins = 10;
        for (int i = 0; i < spins; i++) {
        }
    }

    /**
     * A static printer that ignores args and does not touch activityState, since it has no
     * instance to act on.
     */
    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new, mutable Date for the current instant, so each caller gets its own object.
     */
    Date getStampDate() {
        activityState ^= 0x4A;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getSessionDate() {
        activityState ^= 0x2F;
        return new Date();
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    Date getLaunchDate() {
        activityState ^= 0x9;
        return new Date();
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordedDate() {
        activityState ^= 0x39;
        return new Date();
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x4B is also applied by spinWait, so those two calls cancel.
     */
    Date getCurrentDate() {
        activityState ^= 0x4B;
        return new Date();
    }

    public static void printActivityHello(String[] args) {
        System.out.println("Hello");
    }

    Date getResumeDate() {
        activityState ^= 0x2C;
        return new Date();
    }

    Date getTickDate() {
        activityState ^= 0x1F;
        return new Date();
    }

    /**
     * Records the key code with the agent before normal handling. The return value comes straight
     * from super, so the framework alone decides whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, e);
    }

    /**
     * Hands each touch event to the gesture hook first, then dispatches it as usual. super must
     * still run, or no view would receive touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * timed span covers framework setup and layout inflation. If inflation throws, the end hook is
     * never reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A fresh instance holds 0 here, so unless a helper ran earlier, the field is 0x50 after
        // creation.
        activityState ^= 0x50;

        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which the Activity contract requires before the window
        // content is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_yiriab1);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Brackets only the framework restart work with the agent's begin and end hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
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

    /**
     * Stop is reported with one call made before super.onStop, not with a begin and end pair as in
     * the other lifecycle methods.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
