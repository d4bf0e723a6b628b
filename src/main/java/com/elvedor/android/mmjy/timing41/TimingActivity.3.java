/*
 * An Android activity that shows one layout and passes its lifecycle callbacks, touch dispatch and
 * key presses through networkbench instrumentation hooks, which run around or before the
 * framework's own handling. It also holds package-private helpers. Each one XORs a fixed constant
 * into the per-instance checksum, then does one of four things: returns the current Date, compares
 * clock readings and prints the outcome, runs a short counting loop, or throws a wrapped
 * exception. No helper calls another, so the checksum depends only on which helpers ran and how
 * often. The static greeting methods share no state with the rest.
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

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each instance and is changed only by XOR. Because XOR is its own inverse and
     * order-independent, the value depends only on whether each constant was applied an odd or
     * even number of times.
     */
    private int checksum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span includes the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This uses the same constant as checkClockTicks, so running both returns the checksum to
        // its prior value: 0 becomes 0x21 and then 0 again.
        checksum ^= 0x21;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_mtubrn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * A new Date is built on every call, so two calls can differ by the milliseconds that pass
     * between them.
     */
    Date currentDate() {
        checksum ^= 0x5f;
        return new Date();
    }
    /**
     * This always throws. The checksum toggle happens before the throw and is not undone. Wrapping
     * the checked Exception in a RuntimeException means no throws clause is needed, and the
     * original message "Failed" stays reachable through getCause.
     */
    void throwWrapped() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date snapshotDate() {
        checksum ^= 0x27;
        return new Date();
    }
    /**
     * The args are never read, so null or an empty array gives the same output. Being static, it
     * cannot touch checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        checksum ^= 0x1f;
        // Each comparison takes a fresh clock reading.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTicks() {
        // As in checkClockOrder, the less-than branch is taken only if the system clock is set
        // backward between the first two reads.
        checksum ^= 0x21;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        checksum ^= 0x1b;
        return new Date();
    }
    Date readDate() {
        checksum ^= 0x3e;
        return new Date();
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void explodeTask() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        checksum ^= 0x5c;
        return new Date();
    }
    void failAsyncTask() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failNow() {
        // Like the other failing helpers, the caller sees a RuntimeException whose cause is the
        // checked Exception, and the checksum keeps this toggle.
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failSoon() {
        // This uses the same constant 8 as spinShort, so one call to each leaves the checksum
        // unchanged.
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOfToday() {
        checksum ^= 0x13;
        return new Date();
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    void abortRun() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date clockDate() {
        checksum ^= 0x62;
        return new Date();
    }
    void crashOnStart() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashOnStop() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashOnResume() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        checksum ^= 0x11;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashOnRestart() {
        // This shares 0x48 with crashOnCreate, and their toggles cancel.
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void crashOnPause() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashOnCreate() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowDate() {
        checksum ^= 0x28;
        return new Date();
    }
    void spinLoop() {
        checksum ^= 0x5b;
        // The loop always runs exactly ten times and index ends at 10. Nothing is returned, so the
        // only lasting effect is the checksum toggle.
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees the event before normal dispatch, and the return value comes from
        // super unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void spinShort() {
        checksum ^= 8;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinMedium() {
        checksum ^= 0x33;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinLong() {
        checksum ^= 0x5d;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the keyCode goes to the instrumentation. Whether the key is consumed is decided
        // solely by super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // The restart, resume and start overrides follow the same bracket: begin hook, super call,
        // end hook.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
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
        // Unlike the other lifecycle hooks, stop uses a single call placed before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void idleOne() {
        checksum ^= 0x40;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleTwo() {
        // idleFour applies the same 0x44 constant, so running both restores the previous checksum.
        checksum ^= 0x44;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleThree() {
        checksum ^= 0x23;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleFour() {
        checksum ^= 0x44;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleFive() {
        checksum ^= 0x13;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleSix() {
        checksum ^= 0x4c;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
}
