/*
 * Shows one screen: onCreate inflates a single layout, and the lifecycle callbacks, touch dispatch
 * and key presses each report to NBS instrumentation hooks around the normal superclass call. The
 * remaining members follow the helper pattern of the probe classes: every instance method
 * XOR-toggles stateMask with its own constant, then returns a new Date, compares wall-clock
 * readings and prints the result, throws a wrapped checked Exception, or runs an empty ten-step
 * loop. Among the lifecycle methods only onCreate touches stateMask.
 */
package com.elvedor.android.mmjy.timing20;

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
     * Starts at 0 per instance and is toggled by onCreate and every helper; because XOR is
     * commutative, its value depends only on how many times each constant was applied, not on
     * order.
     */
    private int stateMask;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin hook runs first, before the mask toggle and super.onCreate, and the end hook
        // runs last, so the span between them covers the framework's create work and layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From 0 the create step leaves stateMask at 0x63; idleSpin's 0x23 would then give 0x63 ^
        // 0x23 = 0x40.
        stateMask ^= 0x63;

        // Android requires an Activity to call through to super.onCreate, or it throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Inflates the layout resource identified by the generated R constant and makes it this
        // activity's content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_jzkuug6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date dateStart() {
        // dateStart and failActivity both use 0x22, so one call of each leaves stateMask
        // unchanged.
        stateMask ^= 0x22;
        return new Date();
    }

    Date buildDate() {
        stateMask ^= 0x64;
        return new Date();
    }

    Date fetchStamp() {
        stateMask ^= 0x30;
        return new Date();
    }

    Date queryDate() {
        stateMask ^= 0x47;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // One baseline read followed by up to two new reads in the conditions below; the equality
        // test only runs if the first new reading was not below the baseline.
        stateMask ^= 0x1A;
        long safetyNetTime = System.currentTimeMillis();

        // A smaller reading means the wall clock moved backwards between the two reads, for
        // example after a manual time change.
        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            // Only printed when the second new reading lands in the baseline's millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void judgeClock() {
        // judgeClock and throwAppFault share 0x45, so they cancel each other's toggle.
        stateMask ^= 0x45;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }

    void throwAppFault() {
        stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked with the original Exception as cause, so the method always exits
            // by throwing and never returns.
            throw new RuntimeException(e);
        }
    }

    void measureClock() {
        // measureClock and spinLoopA share 0x37, so one call of each cancels.
        stateMask ^= 0x37;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        // dateMark and dateTouch both apply 0x4F, so calling them back to back restores stateMask.
        stateMask ^= 0x4F;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateTouch() {
        stateMask ^= 0x4F;
        return new Date();
    }

    void pollClock() {
        stateMask ^= 0x30;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickClock() {
        stateMask ^= 0x5D;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        stateMask ^= 0x10;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() {
        stateMask ^= 0x38;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSupply() {
        stateMask ^= 0x28;
        return new Date();
    }

    Date dateOffer() {
        stateMask ^= 0x33;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failActivity() {
        stateMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void reviewClock() {
        stateMask ^= 0x46;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        stateMask ^= 0x56;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        stateMask ^= 0x46;
        return new Date();
    }

    void verifyClockTick() {
        stateMask ^= 0x1;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseActivityError() {
        stateMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwActivityFault() {
        stateMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpin() {
        stateMask ^= 0x23;
        // Ten empty iterations, i from 0 through 9; besides the toggle above, nothing changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopA() {
        stateMask ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is passed to the gesture hook before normal dispatch; the return value is the
        // superclass's, so whether the touch is consumed does not depend on the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoopB() {
        stateMask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        stateMask ^= 0xF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        stateMask ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        stateMask ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the action hook; the event itself is passed on unchanged and
        // the superclass result is returned, so default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart so the recorded span covers the superclass's
        // restart work; the call to super is required by Android.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, around super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, stop uses one hook call, made before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        // Begin hook before super.onStart and end hook after it, matching onRestart and onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    void spinLoopF() {
        stateMask ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        stateMask ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        // From 0, this leaves stateMask at 0x5A after ten empty iterations, and a second call
        // returns it to 0.
        stateMask ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }
}
