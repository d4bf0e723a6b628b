/*
 * An Android Activity that shows one fixed layout and wraps its lifecycle, touch and key callbacks
 * with calls into the NBS instrumentation classes. The framework invokes the overrides. Each
 * bracketed lifecycle override calls a begin hook before delegating to super and an end hook after
 * it, so the measured span covers the superclass work. The remaining instance methods are clock,
 * print, exception and loop routines that only XOR constants into scrambleKey and act locally.
 */
package com.elvedor.android.mmjy.timing16;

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
public class StubActivity extends Activity {
    /**
     * Each Activity instance has its own copy starting at 0. A recreated Activity is a new object,
     * so onCreate's XOR with 6 yields 6 again rather than toggling back to 0.
     */
    private int scrambleKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before the XOR and super.onCreate so the timed span includes
        // superclass setup and layout inflation; the end hook runs last.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.scrambleKey ^= 6;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content view; view lookups are only
        // valid after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_dgtkhg6);
        // Reached only if everything above returns normally; an exception from inflation
        // propagates out without this end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockOne() {
        this.scrambleKey ^= 3;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            // On Android, System.out output goes to logcat, so these messages appear there rather
            // than on screen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        // Returns a new Date holding the current time in epoch milliseconds; the 0xf XOR is
        // applied first.
        this.scrambleKey ^= 0xf;
        Date nowDate = new Date();
        return nowDate;
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorOne() {
        this.scrambleKey ^= 0x11;
        try {
            // Wraps the checked Exception in a RuntimeException with it as the cause, so the
            // method always ends by throwing, after its XOR has run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        this.scrambleKey ^= 0x63;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        this.scrambleKey ^= 0x14;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwo() {
        this.scrambleKey ^= 0x5f;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readDateThree() {
        this.scrambleKey ^= 0x2c;
        Date nowDate = new Date();
        return nowDate;
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorTwo() {
        this.scrambleKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorThree() {
        this.scrambleKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFour() {
        this.scrambleKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        this.scrambleKey ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        this.scrambleKey ^= 0x57;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorSix() {
        // Uses the same 0x37 as raiseErrorFour and busyWaitSeven. Any two of them together cancel,
        // and all three leave a net XOR of 0x37.
        this.scrambleKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        this.scrambleKey ^= 0x4a;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFive() {
        this.scrambleKey ^= 0x12;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readDateSix() {
        this.scrambleKey ^= 0x1e;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorSeven() {
        this.scrambleKey ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSeven() {
        this.scrambleKey ^= 0x33;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readDateEight() {
        this.scrambleKey ^= 0x2d;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorEight() {
        this.scrambleKey ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorNine() {
        this.scrambleKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        this.scrambleKey ^= 0xd;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        this.scrambleKey ^= 0x11;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitOne() {
        this.scrambleKey ^= 0x3a;
        // The empty 10-step loop has no effect; only the XOR of 0x3a persists.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook before normal dispatch, and super's result is
        // returned unchanged. Views therefore receive and consume touches exactly as they would
        // without the hook, and the hook sees every event, even unconsumed ones.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void busyWaitTwo() {
        this.scrambleKey ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        this.scrambleKey ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFour() {
        this.scrambleKey ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFive() {
        this.scrambleKey ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the hook. The full KeyEvent goes to super, whose return value
        // still decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracket as onCreate; onResume and onStart below follow the
        // identical order.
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
        // A single hook call made before super.onStop, with no separate end call, unlike the
        // bracketed overrides above.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyWaitSix() {
        this.scrambleKey ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        this.scrambleKey ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitEight() {
        this.scrambleKey ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitNine() {
        // XOR with 0x39; together with busyWaitOne's 0x3a, the net change is 0x39 ^ 0x3a = 0x03.
        this.scrambleKey ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
