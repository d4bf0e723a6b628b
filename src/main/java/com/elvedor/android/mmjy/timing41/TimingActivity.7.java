/*
 * Shows one layout as an Android Activity and forwards lifecycle, touch and key events to the NBS
 * instrumentation hooks. Each lifecycle override brackets its super call with a begin and an end
 * hook, except onStop, which makes one call before super. Input overrides pass the event to a hook
 * and return the base class's result unchanged. The rest of the class mirrors the probe pattern,
 * with XOR toggles on activityState followed by clock comparisons, new Dates, wrapped throws or
 * empty countdown loops. Nothing in the lifecycle path calls those methods.
 */
package com.elvedor.android.mmjy.timing41;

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
 * The annotation marks the class for the NBS instrumentation library. Apart from the hook calls,
 * each override defers to the Activity base behaviour.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR. onCreate and checkClock8 both use 0x12, so after
     * onCreate alone the field holds 0x12, and a later checkClock8 brings it back to 0.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both base-class creation and layout inflation. Moving
        // setContentView after the end hook would leave inflation outside the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 0x12;
        // super.onCreate must run before setContentView. Activity throws SuperNotCalledException
        // if an onCreate override never calls it.
        super.onCreate(savedInstanceState);
        // The layout is referenced only through its generated R id, so renaming or removing the
        // resource breaks compilation here.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_sbszem12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClock1() {
        activityState ^= 0x7;
        long currentTimeMillis = System.currentTimeMillis();
        // Each comparison reads the clock again, so "less" and "equal" are judged against later
        // readings than the captured one. With millisecond resolution, consecutive reads can
        // match, which selects the second message.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        activityState ^= 0x5e;
        return new Date();
    }

    void checkClock2() {
        activityState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        activityState ^= 0x53;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        activityState ^= 0x2a;
        // The method cannot return normally. The thrown Exception lands in the matching catch and
        // is rethrown inside an unchecked RuntimeException. A caller that does not catch it
        // unwinds, and on the main thread an uncaught exception ends the app process.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        activityState ^= 0x28;
        return new Date();
    }

    void checkClock4() {
        activityState ^= 0x3b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        activityState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        activityState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out, which on Android is routed to the log rather than to any view on
     * screen.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // throwWrapped6 uses the same 0x22, so the toggle from this method is undone if
        // throwWrapped6 runs later, even though that call then throws.
        activityState ^= 0x22;
        return new Date();
    }

    Date currentDate4() {
        activityState ^= 0x63;
        return new Date();
    }

    void checkClock5() {
        activityState ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        activityState ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        activityState ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        activityState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        activityState ^= 0x25;
        return new Date();
    }

    void throwWrapped5() {
        activityState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        activityState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        activityState ^= 0x1f;
        return new Date();
    }

    void checkClock8() {
        activityState ^= 0x12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        activityState ^= 0x6;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        activityState ^= 0x10;
        return new Date();
    }

    void throwWrapped7() {
        activityState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        activityState ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        // checkClock3 shares 0x53, so calling both once leaves activityState unchanged.
        activityState ^= 0x53;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        activityState ^= 0x4;
        return new Date();
    }

    void throwWrapped8() {
        activityState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        activityState ^= 0x44;
        // c counts from 10 down to 1. With no statements in the body, the loop produces no value
        // and changes nothing beyond the XOR above.
        for (int c = 10; c > 0; c--) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch before normal dispatch, and the method returns exactly
        // what super returns. Whether the event is consumed is decided by the view hierarchy, not
        // by the hook.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop2() {
        activityState ^= 0x64;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop3() {
        activityState ^= 0x9;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop4() {
        activityState ^= 0x2c;
        for (int c = 10; c > 0; c--) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent. The result comes from super, so
        // the Activity's default key handling is preserved.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate. onRestart runs only when a
        // stopped activity returns, before onStart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        // Any work added after the end hook, rather than before it, would fall outside the
        // bracketed span around super.onResume.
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
        // There is a single hook call, made before super.onStop, so it runs before the base class
        // finishes stopping the activity.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop5() {
        activityState ^= 0x4c;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop6() {
        activityState ^= 0x5;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop7() {
        // 0x3f sets the low six bits. From 0, one call makes activityState 63 and a repeat call
        // restores 0.
        activityState ^= 0x3f;
        for (int c = 10; c > 0; c--) {
        }
    }

}
