/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. Each framework callback is wrapped in begin/end or
 * notify calls placed around the super call, which is always kept so the base Activity still does
 * its work. The framework drives these overrides in its usual sequence: create, start, resume,
 * then stop and possibly restart. Alongside them sit the same helper kinds as in the timing
 * classes: XOR toggles of a private int, fresh Date values, wrapped exceptions, clock comparisons,
 * "Hello" printers and empty loops. No lifecycle method calls any of these helpers.
 */
package com.elvedor.android.mmjy.timing18;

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
     * Each new activity instance starts this at 0; onCreate toggles it once with 0x24 and the
     * helpers with their own constants, so recreating the activity resets it rather than carrying
     * it over.
     */
    private int state;

    /**
     * The begin call runs before super.onCreate and the end call after setContentView, so the
     * reported span covers base-class setup and layout inflation. There is no try/finally, so if
     * inflation throws, the end call is never made. The super call must stay, because Activity
     * throws SuperNotCalledException when an override omits it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 0x24;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_cckoac2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.state ^= 0x29;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped, and the 0x11 toggle has
     * already happened by then. throwChained uses the same 0x11, so one call of each leaves state
     * unchanged.
     */
    void throwWrapped() {
        this.state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        this.state ^= 0x52;
        return new Date();
    }

    void raiseWrapped() {
        this.state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        this.state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwAfterFailure() {
        this.state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        this.state ^= 0x56;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failQuietly() {
        this.state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once, then compares against a fresh read for the less-than test and, only if
     * that fails, another fresh read for the equality test. Example: captured 2000, second read
     * 2000, third read 2001 prints the forward message. A backward result needs the system clock
     * to be set back between the reads.
     */
    void checkClockDrift() {
        this.state ^= 0x18;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwInternal() {
        this.state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        this.state ^= 2;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        this.state ^= 0x57;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.state ^= 0x30;
        return new Date();
    }

    Date readDate() {
        this.state ^= 0x5f;
        return new Date();
    }

    void checkClockSkew() {
        this.state ^= 9;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        this.state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegress() {
        this.state ^= 0x59;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapChained() {
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counting loop has an empty body, so after it ends the 0x3f toggle is the only change.
     */
    void spinDelay() {
        this.state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes every touch event to the gesture recorder first, then returns the base result
     * unchanged, so view dispatch and whether the event counts as consumed are exactly Activity's
     * own.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleWait() {
        this.state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent itself; the super call's result still
     * decides whether the key is consumed, so default key handling still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bracketed like creation: begin before and end after super.onRestart, so only the base-class
     * restart work falls inside the span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing for resume; the end call runs only if super.onResume returns without
     * throwing.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing for start, which the framework runs after onCreate or onRestart and before
     * onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop uses a single report made before super.onStop, with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * holdSpin and idleWait both toggle with 0x2c, so calling each once leaves state unchanged.
     */
    void holdSpin() {
        this.state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Also uses 0x2c, so any two of holdSpin, idleWait and stallCycle cancel, while three calls
     * leave 0x2c set.
     */
    void stallCycle() {
        this.state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
