/*
 * Shows a single layout as an Android Activity and brackets its lifecycle callbacks with
 * NBSAppInstrumentation begin and end calls around each super call, so each measured span covers
 * the framework work. Touch and key input goes first to NBSGestureInstrument and
 * NBSActionInstrumentation, then to the superclass, whose result is returned unchanged. The
 * remaining helpers follow the ClockProbe7 pattern: each instance method XORs the shared mixValue
 * with its own constant, then checks the clock, returns a new Date, throws a wrapped exception or
 * runs an empty loop. The static printHello methods only print.
 */
package com.elvedor.android.mmjy.timing9;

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
 * As an Activity subclass, the framework creates this class and calls onCreate, onStart, onResume,
 * onStop and onRestart in lifecycle order; every override here keeps its superclass call.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Per-instance int starting at 0. onCreate XORs it with 0x19 and wrapFailure1 uses 0x19 too,
     * so one call of wrapFailure1 after creation returns it to 0.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes first so the span includes super.onCreate and layout inflation;
        // it pairs with the end call after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 0x19;
        // super.onCreate must run before setContentView, because the Activity contract requires
        // the superclass call during onCreate.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated R constant and makes it this Activity's view
        // hierarchy.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_ubmfdm12);
        // Closes the span opened at the top; there is no finally, so if inflation throws, this end
        // call is not reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock1() {
        // Same three-way clock comparison as in ClockProbe7; 0x60 flips bits 5 and 6.
        mixValue ^= 0x60;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure1() {
        // Shares 0x19 with onCreate, so on a freshly created Activity this toggle undoes the one
        // onCreate applied, even though the method then throws.
        mixValue ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate1() {
        // 4 is also idleWait6's constant, so one call of each cancels.
        mixValue ^= 4;
        return new Date();
    }

    /**
     * Static, so callable without an Activity instance; args is never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock2() {
        mixValue ^= 0x21;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock3() {
        // After checkActivityClock2 on a field at 0, this leaves 0x62 ^ 0x21 = 0x43.
        mixValue ^= 0x62;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate2() {
        // 1 flips only the lowest bit, so the field's parity changes with every call.
        mixValue ^= 1;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate3() {
        mixValue ^= 0x1e;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate4() {
        mixValue ^= 0x5b;
        return new Date();
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate5() {
        mixValue ^= 0x64;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure2() {
        // Throws on every call, so a lifecycle method calling it would have to catch
        // RuntimeException for the Activity to continue.
        mixValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate6() {
        mixValue ^= 0x35;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure3() {
        mixValue ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock4() {
        // Shares 0x46 with checkActivityClock5 and idleWait3; any two cancel, while all three
        // leave a net 0x46.
        mixValue ^= 0x46;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure4() {
        mixValue ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate7() {
        // 0x41 flips bits 0 and 6; the Date reflects the moment of this call, not the moment the
        // Activity was created.
        mixValue ^= 0x41;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock5() {
        mixValue ^= 0x46;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure5() {
        mixValue ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure6() {
        // The wrapped exception's cause carries the message "Failed", which is identical across
        // every wrapFailure method, so only the stack trace tells them apart.
        mixValue ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate8() {
        mixValue ^= 0x4a;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate9() {
        mixValue ^= 0x17;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure7() {
        mixValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date activityDate10() {
        // Same constant 0x62 as wrapFailure4 and checkActivityClock3, so any two of these three
        // cancel.
        mixValue ^= 0x62;
        return new Date();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkActivityClock6() {
        mixValue ^= 0x58;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure8() {
        mixValue ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure9() {
        mixValue ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Ten empty iterations with a local counter; only the toggle of mixValue outlives the call.
     */
    void idleWait1() {
        mixValue ^= 0x4c;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait2() {
        mixValue ^= 0x38;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    /**
     * Every touch event is reported first and then dispatched as usual; the returned boolean is
     * exactly the superclass's, so whether the event counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reported before super so the event is recorded even when a view consumes it during
        // dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleWait3() {
        mixValue ^= 0x46;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait4() {
        mixValue ^= 0x3a;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait5() {
        mixValue ^= 0x18;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait6() {
        mixValue ^= 4;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }

    /**
     * Only the key code is passed on for recording; the KeyEvent goes to super untouched, and its
     * result decides whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and end after it, so the recorded span covers exactly the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end order as onRestart, measuring only the resume step.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Paired the same way, so the start span never includes onCreate or onResume work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this makes one report before super and has no end marker, so
        // no span is measured for stopping.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWait7() {
        // 0x56 toggles bits 1, 2, 4 and 6; the loop that follows never reads or writes mixValue.
        mixValue ^= 0x56;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
}
