/*
 * An Android Activity that shows one layout and otherwise hands lifecycle, key and touch callbacks
 * to the framework, wrapping each one in calls to the NBS instrumentation classes. onCreate,
 * onRestart, onStart and onResume each call a begin method before the super call and an end method
 * after it, so all of the super work falls between the pair; onStop, onKeyDown and
 * dispatchTouchEvent make one call before delegating. It also carries the same kind of clock,
 * Date, throwing, loop and greeting helpers found elsewhere in this package, and these share only
 * the checksum field with onCreate.
 */
package com.elvedor.android.mmjy.timing25;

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
public class ClockActivity extends Activity {
    // Toggled by onCreate and the helper methods; never read.
    private int checksum;

    void checkClock1() {
        // Same pattern as the other clock checks: the two comparisons each take their own clock
        // reading, so a 1000, 1000, 1001 sequence of readings prints "Ok, time still moving
        // forward".
        checksum ^= 0x44;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure1() {
        // The toggle runs before the throw and is kept after it; callers receive a
        // RuntimeException whose cause is the "Failed" Exception.
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp1() {
        // 0x1f is also used by raiseFailure3 and spinLoop7; three toggles with it leave it applied
        // once, since 0x1f ^ 0x1f ^ 0x1f = 0x1f.
        checksum ^= 0x1f;
        return new Date();
    }

    /**
     * Static, so it needs no Activity instance and cannot touch checksum; args is never read, so
     * null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        // Because this throws after toggling, a caller that catches the exception still sees
        // checksum changed by 0x1f.
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        checksum ^= 0x1e;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date getTimestamp3() {
        checksum ^= 0xd;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        checksum ^= 0x26;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp4() {
        // With the constant 9, two calls to this from 0 go 0 to 9 and back to 0.
        checksum ^= 9;
        return new Date();
    }

    void raiseFailure7() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        checksum ^= 0x12;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure8() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp5() {
        checksum ^= 0x61;
        return new Date();
    }

    Date getTimestamp6() {
        checksum ^= 0x14;
        return new Date();
    }

    Date getTimestamp7() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date getTimestamp8() {
        checksum ^= 0x63;
        return new Date();
    }

    Date getTimestamp9() {
        checksum ^= 0x10;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        // Ten empty iterations; only the toggle above has any effect.
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs once per Activity instance creation, and again after the system recreates the Activity,
     * in which case savedInstanceState carries the saved state; it is null on a fresh start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so that the toggle, the super call and the layout inflation all happen
        // after the begin call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x60;
		// Android requires super.onCreate to run; the framework throws if it is skipped.
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate, so the window is ready when its views are
		// inflated.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_pkrhzb1);
        // Closes the pair opened at the top of the method; an exception thrown by the super call
        // or the layout step would skip it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the keyCode is passed on, not the KeyEvent; the result returned is the framework's,
        // so default key handling and its true or false consumed flag are unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before and end after super.onRestart, so the super call lies between the pair;
        // onStart and onResume below follow the same order.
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
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, this makes a single call, before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event goes to NBSGestureInstrument before the views see it; the event is
        // then dispatched unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);

        // Returns whether any view or the Activity consumed the event, as reported by the
        // framework.
        return super.dispatchTouchEvent(event);
    }

}
