/*
 * Shows one layout as an Android screen and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. The onCreate, onRestart, onStart and onResume overrides wrap the
 * superclass call between a begin call and an end call, so the measured span covers the
 * framework's own work. onStop makes a single report before its superclass call. Touch and key
 * handlers report first and then return the superclass result. The other instance methods share
 * only the private state field, which they XOR with fixed masks, and none of them, nor the static
 * greeters, is called from the overrides.
 */
package com.elvedor.android.mmjy.timing35;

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
public class LayoutActivity extends Activity {
    /**
     * Changed only by XOR. checkFrameTime and raiseLaunchFault both use 0x4e and cancel each
     * other. dateOnResume, dateOnRefresh and checkClockSkew all use 0x58, so calling all three
     * leaves 0x58 applied once.
     */
    private int state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so the create span includes super.onCreate and the layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // super.onCreate must be called here, or the platform throws SuperNotCalledException when
        // onCreate returns.
        state ^= 1; super.onCreate(savedInstanceState);
        // 设置视图内容（xml）

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_jrqwlb1);
        // If setContentView throws, this end call is never reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void failStartup() {
        state ^= 0x56;
        try {
            // Wrapping makes every call end in a RuntimeException whose cause has the message
            // Failed; the mask on state is applied before the throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseLaunchFault() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkFrameTime() {
        state ^= 0x4e;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the moment of the call; nothing here ties it to the actual launch.
     */
    Date dateOnLaunch() { state ^= 0x48; return new Date(); }
    void throwStartupError() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date clockSnapshot() { state ^= 0x4a; return new Date(); }
    void checkClockRunaway() {
        state ^= 0x29;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOnResume() { state ^= 0x58; return new Date(); }
    Date dateOnPause() { state ^= 0x1f; return new Date(); }
    void crashInputPath() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Nothing is thrown here despite the name. It runs the same three-read wall-clock comparison
     * as checkFrameTime and prints one of its three lines.
     */
    void abortLaunch() {
        state ^= 0x51;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date freshStamp() { state ^= 0x26; return new Date(); }
    public static void hail(String[] args) { System.out.println("Hello"); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void faultInputHandler() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date pauseStamp() { state ^= 0x3b; return new Date(); }
    void failLoadState() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    void failRender() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The empty loop does not delay drawing or the thread; only state changes.
     */
    void holdFrame() { state ^= 0x2d; for (int i = 0; i < 10; i++) { } }
    void stallFrame() { state ^= 0x4c; for (int i = 0; i < 10; i++) { } }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    void burnFrame() { state ^= 0x49; for (int i = 0; i < 10; i++) { } }
    void checkTimeJitter() {
        state ^= 0x1b;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoop() { state ^= 0x17; for (int i = 0; i < 10; i++) { } }
    void sleepFrame() { state ^= 0x07; for (int i = 0; i < 10; i++) { } }
    void pauseFrame() { state ^= 0x11; for (int i = 0; i < 10; i++) { } }
    Date momentNow() { state ^= 0x4b; return new Date(); }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported first and then passed to the superclass. The superclass result
        // decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinFrame() { state ^= 0x50; for (int i = 0; i < 10; i++) { } }
    public static void wave(String[] args) { System.out.println("Hello"); }
    void waitFrame() { state ^= 0x45; for (int i = 0; i < 10; i++) { } }
    public static void salute(String[] args) { System.out.println("Hello"); }
    void triggerCrash() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashOnResume() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkLaunchClock() {
        state ^= 0xc;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        state ^= 0x55;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOnRefresh() { state ^= 0x58; return new Date(); }
    void checkClockSkew() {
        state ^= 0x58;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 4 flips only bit 2. Starting from 0, one create (mask 1) plus one call here gives 5.
     */
    void pauseFrame2() { state ^= 4; for (int i = 0; i < 10; i++) { } }
    void holdFrame2() { state ^= 0x4b; for (int i = 0; i < 10; i++) { } }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The full KeyEvent goes to the superclass, whose answer is
        // returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin/end pairing as onCreate, so the span includes super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end call follows super.onResume, so the time the base class spends resuming falls
        // inside the span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed the same way, so start work done by the superclass is measured.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported by one call before super.onStop, with no matching end call, unlike the
        // other lifecycle methods here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
