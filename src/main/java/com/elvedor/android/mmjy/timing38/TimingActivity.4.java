/*
 * Screen that shows one layout and passes its lifecycle, touch and key events to the NBS
 * instrumentation hooks from the networkbench agent, alongside a set of helper methods that XOR a
 * private integer before doing simple standalone work. In each lifecycle override, a begin hook
 * runs before the framework super call and an end hook runs after it, so the pair brackets the
 * framework work; onStop calls a single hook before super. The touch and key overrides report the
 * event first and then return whatever the framework returns, so event handling itself is
 * unchanged. mixState is the only state the helper methods share, and onCreate applies the first
 * XOR.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Per-instance and never written to the saved-state Bundle, so a recreated activity starts
     * again from 0. Every constant applied to it is below 0x80, which keeps its value within
     * 0..127.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook must run before super.onCreate so that the measured span includes the
        // framework's own creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a freshly created instance with no other calls, this leaves mixState at 0x4e.
        mixState ^= 0x4e;
        super.onCreate(savedInstanceState);
        // setContentView has to follow super.onCreate, as the Activity contract requires, before
        // any view lookups can work.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_xuersh7);
        // This runs only if nothing above throws; an exception from the layout inflation would
        // skip the end hook.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate1() {
        mixState ^= 0x02;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * the XOR has already happened by then.
     */
    void throwWrappedFailure() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no activity instance; args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x23;
        return new Date();
    }

    void throwWrappedFailure5() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date captured when the call runs; 0x58 is the XOR constant.
     */
    Date currentDate3() {
        mixState ^= 0x58;
        return new Date();
    }

    /**
     * Compares a baseline clock reading with fresh readings; because the wall clock can be moved
     * back, any of the three messages is possible.
     */
    void checkClockDrift() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x07;
        return new Date();
    }

    void throwWrappedFailure6() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixState ^= 0x38;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x0d; applying it twice restores the earlier value, as with every XOR here.
     */
    Date currentDate7() {
        mixState ^= 0x0d;
        return new Date();
    }

    Date currentDate8() {
        mixState ^= 0x0a;
        return new Date();
    }

    void checkClockDrift3() {
        mixState ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x0b with checkClockDrift5, so calling both leaves mixState as it was.
     */
    void checkClockDrift4() {
        mixState ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate82() {
        mixState ^= 0x05;
        return new Date();
    }

    void checkClockDrift5() {
        mixState ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the same wrap-and-throw shape as the other throwWrappedFailure methods; only the
     * constant, 0x48, differs.
     */
    void throwWrappedFailure9() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch before the view hierarchy does, even touches the
        // framework later consumes.
        NBSGestureInstrument.dispatchTouchEvent(event);
        // The framework's result is returned unchanged, so whether the touch counts as handled
        // does not depend on the hook.
        return super.dispatchTouchEvent(event);
    }

    void spinLoop2() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * spinLoop3 and spinLoop4 both use 0x46, so running both returns mixState to its prior value;
     * for example, 0x4e becomes 0x08 and then 0x4e again.
     */
    void spinLoop3() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the KeyEvent itself goes solely to
        // super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }
    @Override
    public void onRestart() {
        // Restart timing is bracketed the same way as creation: the begin hook runs before super
        // and the end hook after it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // This brackets super.onResume, so the measured time covers the framework resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // This brackets super.onStart in the same begin/end pattern.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // This is a single hook with no end counterpart, and it runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop5() {
        // After the XOR with 0x12, the loop runs ten empty iterations and has no other effect.
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }
}
