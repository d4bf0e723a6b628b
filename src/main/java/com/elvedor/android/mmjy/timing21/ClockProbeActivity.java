/*
 * Shows a single layout and brackets its lifecycle callbacks, touch dispatch and key presses with
 * NBS instrumentation calls. It also carries the same family of helper methods as the other probe
 * classes. The platform calls only the overridden callbacks on its own, and each one makes its
 * instrumentation call and defers to the Activity superclass for normal behaviour. The helpers run
 * only when called and share nothing except the XOR-updated state field.
 */
package com.elvedor.android.mmjy.timing21;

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
 * Each lifecycle override pairs a begin call before super with an end call after it, except
 * onStop, which makes one call before super. Touch and key overrides report the event and then
 * return the superclass result unchanged.
 */
@NBSInstrumented
public class ClockProbeActivity extends Activity {
    /**
     * Belongs to one activity instance and is not written to the Bundle. A recreated activity
     * therefore starts again at 0, and after onCreate it holds 77.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and end after setContentView, so the measured span
        // covers both the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 77;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window. It runs inside the begin/end pair, so its
        // cost is part of the recorded create span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_tjiume4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwWrappedA() {
        // 72 is also the constant in getTimestamp, so one call of each cancels out in state.
        state ^= 72;
        try {
            // The checked Exception is rethrown unchecked because the method declares no throws
            // clause. Callers always get a RuntimeException whose cause has message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an activity instance. args is ignored, and null or empty input
     * still prints Hello.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        state ^= 59;
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 52;
        return new Date();
    }

    void checkClockTick() {
        // Each test below takes a fresh reading, so readings 1000, 1000 and 1001 fail both tests
        // and print the forward message.
        state ^= 74;
        long tokenTimestamp = System.currentTimeMillis();
        // Possible only when the wall clock is stepped back between reads, since
        // currentTimeMillis() is not monotonic.
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedB() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 72;
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 86;
        return new Date();
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 67;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedC() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate new Date holding the current time, so callers may change it
     * freely.
     */
    Date getDateInstant() {
        state ^= 79;
        return new Date();
    }

    Date getDateCopy() {
        state ^= 8;
        return new Date();
    }

    Date getDateSnapshot() {
        state ^= 96;
        return new Date();
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 23;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        state ^= 69;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 68;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        state ^= 22;
        return new Date();
    }

    Date getStampDate() {
        state ^= 9;
        return new Date();
    }

    Date getTimestampA() {
        state ^= 62;
        return new Date();
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 28;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture instrument receives every touch event before normal dispatch. The return
        // value comes only from super, so which view consumes the event is unaffected.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void spinWaitA() {
        state ^= 7;
        // 7 is also used by spinWaitG, so calling both leaves state as it was.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitB() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitC() {
        state ^= 59;
        // 59 matches getDateValue, so those two calls cancel each other.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitD() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitE() {
        state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitF() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the full KeyEvent goes to super.
        // Returning super's result keeps default key handling, such as back-key behaviour, intact.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and end after it, so the recorded span is exactly the superclass
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart. The end call sits after super.onResume, so it runs only if
        // super returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin and end surround super.onStart, so the span covers only the platform's start
        // handling.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single call made before super.onStop, with no matching end call, unlike the other
        // lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWaitG() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitH() {
        // Ten empty iterations follow the XOR, so the XOR is the only effect on the activity.
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
