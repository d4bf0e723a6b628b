/*
 * Shows one layout and wraps the lifecycle callbacks, touch dispatch and key presses with NBS
 * instrumentation calls. Each Begin call sits before the super call and its End call after, so the
 * measured span covers the framework's own work. Besides these it carries the same kinds of
 * helpers as TimingProbe4: printed clock comparisons, fresh Dates, wrapped exceptions, empty loops
 * and static greetings. Each helper XORs its own constant into mixState, which is the only state
 * they share. That field lives per activity instance, so a recreated activity starts again from 0
 * before onCreate adds 0x28.
 */
package com.elvedor.android.mmjy.timing43;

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
 * Apart from the instrumentation hooks, the only visible behaviour is showing the layout set in
 * onCreate.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity {

    /**
     * Is 0x28 right after onCreate. spinLoopFirst then gives 0x28 ^ 0x25 = 0x0d. checkClockLater
     * and throwFailureTwice both use 0xf, so they cancel, and spinLoopFirst, spinLoopThird and
     * generateDate all use 0x25.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the timed interval includes the framework's setup and
        // the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        mixState ^= 0x28;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate; if inflation throws, the matching End call is never
        // reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_wcrqtf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and never reads greeting, so it works without an activity instance and leaves
     * mixState alone.
     */
    public static void sayHelloAlpha(String[] greeting) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock readings, as in TimingProbe4: the equality branch compares a third
     * reading with before, not the second. Output goes to System.out on whatever thread calls it.
     */
    void checkClockNow() {
        mixState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloGamma(String[] greeting) {
        System.out.println("Hello");
    }

    void checkClockLater() {
        mixState ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSoon() {
        mixState ^= 0x2d;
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
     * The XOR is applied before the throw, so mixState changes even though the call always ends in
     * a RuntimeException carrying the original as its cause.
     */
    void throwFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for each call, holding the current time.
     */
    Date obtainDate() {
        mixState ^= 6;
        return new Date();
    }

    void throwFailureAgain() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureLater() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloDelta(String[] greeting) {
        System.out.println("Hello");
    }

    void throwFailureSoon() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNext() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAfter() {
        mixState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEpsilon(String[] greeting) {
        System.out.println("Hello");
    }

    public static void sayHelloZeta(String[] greeting) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void sayHelloEta(String[] greeting) {
        System.out.println("Hello");
    }

    public static void sayHelloTheta(String[] greeting) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0x3f;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void sayHelloIota(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Same comparison logic as checkClockNow, with constant 0x64.
     */
    void checkClockRepeat() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x51;
        return new Date();
    }

    void checkClockThen() {
        mixState ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwice() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAgain() {
        mixState ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureRetry() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        mixState ^= 0x25;
        return new Date();
    }

    public static void sayHelloKappa(String[] greeting) {
        System.out.println("Hello");
    }

    void throwFailureNow() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure; only the constant differs.
     */
    void throwFailureAlt() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop; the XOR is the only effect, and calling it twice leaves mixState
     * unchanged.
     */
    void spinLoopFirst() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event goes to the instrumentation first, before any view sees it. The result of super is
     * returned unchanged, so touch delivery behaves as if this method were not overridden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoopSecond() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is handed to the instrumentation. Returning super's result keeps default
     * handling such as the back key intact.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin, super, End order as in onCreate, so the span covers the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing around super.onResume; an exception in super skips the End call.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same Begin and End bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single instrumentation call before super, with no End counterpart, unlike the other
     * lifecycle methods.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Constant 0x57 appears nowhere else in this class, so this call's mark on mixState is undone
     * only by calling it again.
     */
    void spinLoopFourth() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin loops, it does nothing beyond XOR-ing 0x44 into mixState.
     */
    void spinLoopEighth() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

}
