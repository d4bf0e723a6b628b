/*
 * An Android Activity that shows one layout and wraps its lifecycle and input callbacks with NBS
 * instrumentation calls, each handing off to the platform superclass. onCreate, onStart, onResume
 * and onRestart put a begin call before the super call and an end call after it. onStop reports
 * once before super. Touch and key events are reported first and then dispatched as usual. The
 * remaining methods match the timing helpers elsewhere in this package, each XORing the pulse
 * field first.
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

/**
 * All overrides hand off to the Activity superclass and return its results, so the screen behaves
 * like a plain Activity apart from the NBS calls.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with constants. The overrides for onCreate and the
     * helpers flip it, and the other lifecycle and input methods leave it alone.
     */
    private int pulse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call after setContentView, so the
        // measured span covers both superclass creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        pulse ^= 0x55;
        // The platform requires super.onCreate to be called and throws an exception if an Activity
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it this screen's content; any view lookup must come after
        // this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_bdgpnc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds a new Date on each call, so the caller owns the returned object.
     */
    Date fetchDate() {
        pulse ^= 0x43;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, but the XOR comes first, so pulse changes even though no value is returned.
     * Callers see an unchecked exception whose cause is the checked one.
     */
    void throwWrappedFailure() {
        pulse ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPreviousDate() {
        pulse ^= 0xe;
        return new Date();
    }

    Date sampleDate() {
        pulse ^= 0x44;
        return new Date();
    }

    /**
     * startTime is one clock read; the two tests after it each take a new reading.
     */
    void checkClockDrift() {
        pulse ^= 0x3f;
        long startTime = System.currentTimeMillis();
        // Reached only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        pulse ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x62, as verifyTimeOrder does, so calling both once leaves pulse unchanged.
     */
    Date snapshotDate() {
        pulse ^= 0x62;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        pulse ^= 1;
        return new Date();
    }

    void raiseWrappedFailure() {
        pulse ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        pulse ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        pulse ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        pulse ^= 0x20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        pulse ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        pulse ^= 0x49;
        return new Date();
    }

    Date nowDate() {
        pulse ^= 0x46;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        pulse ^= 0x4f;
        return new Date();
    }

    /**
     * Like the other failure methods, it always throws, with constant 0x37 applied first.
     */
    void rethrowWrapped() {
        pulse ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        pulse ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        pulse ^= 0x4e;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        pulse ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        pulse ^= 0x10;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        pulse ^= 0x19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The gesture is reported before dispatch, whether or not a view consumes it, and the
     * superclass result is returned unchanged, so touch handling is the platform's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An empty loop with a fixed count of ten, so the XOR is its only effect.
     */
    void spinWait() {
        pulse ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        pulse ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the NBS call, not the KeyEvent; the return value comes from super,
     * which decides whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(KeyCode);
        return super.onKeyDown(KeyCode, event);
    }

    /**
     * Begin and end bracket super.onRestart, so only the superclass restart work lies between
     * them.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart; the order of begin, super and end must be kept for the span to
     * cover the superclass work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Begin before super.onStart and end after it, matching the other lifecycle spans.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single NBS call before super.onStop, with no end call, unlike the begin and end pairs in
     * the other overrides.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Shares 0x36 with throwWrappedFailure, which still XORs before throwing, so one call of each
     * restores pulse.
     */
    void idleTen() {
        pulse ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
