/*
 * Runs a screen that shows one layout and reports its lifecycle, key presses and touches to NBS
 * instrumentation. Restart, start, resume and create each wrap the superclass call in a begin/end
 * pair, so the measured span covers the framework's own work; stop only signals once, before
 * super. The activity also has the same self-contained helpers found elsewhere in the package:
 * clock comparisons, fresh Dates, ten-step counters, wrapping throwers and static "Hello"
 * printers. None of the lifecycle methods call them. onCreate and each helper XOR the private
 * seed.
 */
package com.elvedor.android.mmjy.timing3;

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
     * Starts at 0 in each new activity instance. onCreate flips it with 0x5b, so a recreated
     * instance begins again from 0 and does not carry over the previous instance's value.
     */
    private int seed;

    @Override
    public void onRestart() {
        // The begin hook runs before super, so the recorded span includes the framework's restart
        // work. The end hook must come after super; moving it earlier would shrink the span.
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
        // Same begin, super, end order as onRestart and onStart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first, even before super.onCreate, so create timing covers both
        // framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x5b;
        // Called before the layout is set. Android requires every override to call super.onCreate,
        // and skipping it throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource. An inflation error is thrown from here, before the end
        // hook, so in that case the create span is never closed.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_curobh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The event handling and the return value come from super,
        // so back-key behaviour is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this one makes a single call before super, and no
        // end hook follows super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands every touch to the gesture instrument before normal dispatch, so it sees events
        // even when a child view consumes them. The return value is the one super gives.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. It wraps a new Exception("Failed") as the cause of a
     * RuntimeException, which propagates to the caller; on the main thread, an uncaught one ends
     * the app.
     */
    void throwRoute() {
        seed ^= 0x20;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes three clock reads: one saved, one compared for going backwards, and, only if that
     * fails, one compared for equality. For example, reads of 5000, 5000 and 5001 print the
     * forward message, because the equality test uses the third read.
     */
    void probeTicks() {
        seed ^= 0x35;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call. The caller may change it freely because nothing else holds
     * it.
     */
    Date holdMoment() {
        seed ^= 0x40;

        Date date = new Date();
        return date;
    }

    /**
     * Makes ten increments of a local counter. Its only lasting effect is seed ^= 0x46.
     */
    void holdRoute() {
        seed ^= 0x46;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Uses the same constant 0x40 as holdMoment, so calling each once returns seed to its earlier
     * value.
     */
    void observeClock() {
        seed ^= 0x40;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallRoute() {
        seed ^= 0x4;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    void abortRoute() {
        seed ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to probeTicks except for the constant 0x5 applied to seed.
     */
    void gaugeClock() {
        seed ^= 0x5;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void restRoute() {
        seed ^= 0x64;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x64, the same constant restRoute uses, so one call of each cancels out. For example,
     * 0x10 becomes 0x74 and then 0x10 again.
     */
    void checkTicks() {
        seed ^= 0x64;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date, so two quick calls may hold equal times but are never the same object.
     */
    Date fetchMoment() {
        seed ^= 0x29;

        Date date = new Date();
        return date;
    }

    Date stampMoment() {
        seed ^= 0x32;

        Date date = new Date();
        return date;
    }

    void watchClock() {
        seed ^= 0x4c;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        seed ^= 0x3c;

        Date date = new Date();
        return date;
    }

    void delayRoute() {
        seed ^= 0x5e;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    Date takeMoment() {
        seed ^= 0xf;

        Date date = new Date();
        return date;
    }

    void trackClock() {
        seed ^= 0x14;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabMoment() {
        seed ^= 0x1d;

        Date date = new Date();
        return date;
    }

    void matchTicks() {
        seed ^= 0xe;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught inside this method; callers only ever see the
     * unchecked wrapper.
     */
    void failRun() {
        seed ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args. Like every static printer here, it writes "Hello" to standard output, which on
     * Android goes to the system log rather than the screen.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void raiseRoute() {
        seed ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void haltRoute() {
        seed ^= 0x5d;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void waitRoute() {
        seed ^= 0x52;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Uses the same three-read check as the other clock methods; only the constant XORed into
     * seed, 0x9, differs.
     */
    void recheckClock() {
        seed ^= 0x9;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void idleRoute() {
        seed ^= 0x44;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * Always throws after XORing seed with 0x45. A caller that wants to continue must catch
     * RuntimeException and can inspect getCause().
     */
    void crashRoute() {
        seed ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseRoute() {
        seed ^= 0x62;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void spinRoute() {
        seed ^= 0x28;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void faultChain() {
        seed ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sleepRoute() {
        seed ^= 0x33;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    void pulseClock() {
        seed ^= 0x19;

        long timing2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRoute() {
        seed ^= 0x3;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its constant 0x5e with delayRoute, so calling both once leaves seed unchanged.
     */
    void parkRoute() {
        seed ^= 0x5e;

        int i = 0;
        while (i<10){
            i++;
        }
    }

    /**
     * The final counter loop. It runs ten times, touches nothing but seed, and returns.
     */
    void loopRoute() {
        seed ^= 0x4f;

        int i = 0;
        while (i<10){
            i++;
        }
    }
}
