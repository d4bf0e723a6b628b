/*
 * Hosts a screen that inflates one layout in onCreate and wraps each lifecycle and input callback
 * in NBS instrumentation calls. It also carries the same kind of XOR-and-act helper routines used
 * elsewhere in this package. For create, restart, start and resume, a begin call runs before the
 * framework's super method and an end call runs after it, so each measured span covers the
 * superclass work. onStop makes a single report before super. Touch and key events go to the
 * instrumentation first and then to normal Activity handling, whose result is returned unchanged.
 */
package com.elvedor.android.mmjy.timing;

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
 * The annotation and the overridden callbacks below come from the NBS agent package. Each callback
 * calls that package's instrumentation classes directly.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Makes up to three separate time reads. The first is stored, and later reads are compared
     * against it: a smaller read prints the first message, an equal third read prints the second,
     * and anything else prints the last.
     */
    void checkClockG() {
        mixValue ^= 0x24;
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycleA() {
        mixValue ^= 0x42;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void checkClockD() {
        mixValue ^= 0x38;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x31 is kept even though the method always throws. A caller that catches the
     * RuntimeException sees the updated field.
     */
    void raiseError() {
        mixValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWaitA() {
        mixValue ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void errorOut() {
        mixValue ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static and independent of any Activity instance, so it can run without the screen being
     * created. args is ignored.
     */
    public static void printHelloB(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Returns a new Date for the current instant after XORing 0x5e into the field.
     */
    Date currentDateA() {
        mixValue ^= 0x5e;
        return new Date();
    }

    void busyWaitA() {
        mixValue ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void pauseBrieflyA() {
        mixValue ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * checkClockE and recheckClock have identical bodies and the same constant 0x3a. Calling both
     * once cancels out: 0x3a ^ 0x3a = 0.
     */
    void checkClockE() {
        mixValue ^= 0x3a;
        long r = System.currentTimeMillis();
        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        mixValue ^= 0x3a;
        long r = System.currentTimeMillis();
        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message Failed.
     * Nothing after the call in a caller runs unless it catches.
     */
    void throwError() {
        mixValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockB() {
        mixValue ^= 0x32;
        long e = System.currentTimeMillis();
        if (System.currentTimeMillis() < e) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        mixValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        mixValue ^= 0x45;
        return new Date();
    }

    /**
     * With constant 0x41, calling this after currentDateC (0x45) leaves 0x45 ^ 0x41 = 0x04 on a
     * fresh field.
     */
    Date currentDateD() {
        mixValue ^= 0x41;
        return new Date();
    }

    Date currentDateF() {
        mixValue ^= 0x13;
        return new Date();
    }

    void failNow() {
        mixValue ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        mixValue ^= 0x54;
        long u = System.currentTimeMillis();
        if (System.currentTimeMillis() < u) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        mixValue ^= 0x16;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        mixValue ^= 0x4d;
        return new Date();
    }

    void abortStart() {
        mixValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void startFailure() {
        mixValue ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {

        System.out.println("Hello");

    }

    void crashRun() {
        mixValue ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloA(String[] args) {

        System.out.println("Hello");

    }

    /**
     * The loop body is empty, so its only effect is the XOR with 0x19.
     */
    void delayTicksA() {
        mixValue ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * The event is handed to the gesture instrumentation before super, so it is recorded even if a
     * view later consumes it. The boolean returned is exactly what super reports.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public static void printHelloH(String[] args) {

        System.out.println("Hello");

    }

    void checkClockF() {
        mixValue ^= 0x14;
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateH() {
        mixValue ^= 0x56;
        return new Date();
    }

    void raiseErrorB() {
        mixValue ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        mixValue ^= 0x1d;
        return new Date();
    }

    public static void printHelloJ(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloD(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloG(String[] args) {

        System.out.println("Hello");

    }

    /**
     * The order here matters for the measured span. The begin call comes first, then the XOR and
     * super.onCreate, then the layout inflation, and the end call comes last. So both framework
     * setup and inflation fall inside the span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate is the only lifecycle callback that changes mixValue, flipping it by 0x5d once
        // per creation.
        mixValue ^= 0x5d;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the window exists before content is set. The resource id
        // comes from the generated R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_wgrnuk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void spinWaitA() {
        mixValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    Date currentDateG() {
        mixValue ^= 0x2;
        return new Date();
    }

    void waitCyclesA() {
        mixValue ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * Only keyCode is passed to the instrumentation, not the event. The return value is super's
     * own answer, so key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Private, starts at 0 and is changed only by XOR with constants up to 0x5e. It therefore
     * always stays in 0..127.
     */
    private int mixValue;

    /**
     * Begin and end calls bracket super.onRestart, in the same pattern as onStart and onResume.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other lifecycle methods, there is a single instrumentation call and no end call.
     * It runs before super.onStop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
