/*
 * Shows one layout inside an Android Activity and brackets its lifecycle callbacks with calls into
 * the NBS instrumentation classes. The begin hook runs before the framework method and the end
 * hook after it. Touch and key events are also reported to those classes before normal handling.
 * Beside the callbacks, the class carries XOR-checksum helpers like its package siblings: they
 * return a new Date, throw a wrapped RuntimeException, compare clock readings or run an empty
 * loop. The lifecycle methods call none of the helpers except that onCreate also folds a mask into
 * checksum.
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
public class TimingActivity extends Activity {
    /**
     * Belongs to this Activity instance only; nothing here writes it to savedInstanceState, so an
     * instance the framework recreates starts again at 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // bracket covers both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x1e;
        // The framework requires this call from any onCreate override; it precedes setContentView
        // so the base Activity is created before the layout is inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_lmycfe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date fetchDateOne() {
        checksum ^= 0x38;
        return new Date();
    }

    void raiseFailure() {
        // Shares 0x51 with raiseFlaw, so calling both, and catching what each throws, leaves
        // checksum where it started.
        checksum ^= 0x51;
        try {
            // Thrown and caught immediately so the failure leaves as an unchecked RuntimeException
            // whose cause is this Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x59;
        // Only this first reading is stored. For example, with readings 5000, 5000, 5000 the
        // second test matches and "Time stood still!" prints; with 5000, 5000, 5001 the forward
        // message prints instead.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // Same mask as checkClockJump, so the two cancel each other.
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDateTwo() {
        checksum ^= 0x2a;
        return new Date();
    }

    Date fetchDateThree() {
        checksum ^= 0x5d;
        return new Date();
    }

    public static void printGreetingZero(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateFour() {
        checksum ^= 0x37;
        return new Date();
    }

    Date fetchDateFive() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        checksum ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSix() {
        checksum ^= 0x61;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlaw() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDateSeven() {
        // Matches checkClockStall's 0x4e, just as fetchDateNine and checkClockSkew share 0x02.
        checksum ^= 0x4e;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateEight() {
        checksum ^= 0x4b;
        return new Date();
    }

    void checkClockShift() {
        checksum ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateNine() {
        checksum ^= 0x02;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateTen() {
        checksum ^= 0x14;
        return new Date();
    }

    void raiseTrouble() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseCrash() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDateEleven() {
        checksum ^= 0x4d;
        return new Date();
    }

    void checkClockShiftTwo() {
        // Shares 0x0e with spinPause.
        checksum ^= 0x0e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateTwelve() {
        checksum ^= 0x2d;
        return new Date();
    }

    void spinIdle() {
        // Ten empty iterations; the XOR above is the only state the call leaves behind.
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees the event first, but the return value comes only from super, so
        // the hook cannot consume or redirect the touch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    void spinPause() {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; whether the key counts as handled is
        // decided by super alone.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
            // Begin and end hooks bracket the framework restart; the end hook is skipped if
            // super.onRestart throws.
            NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
            // Same bracketing as onRestart, here around super.onResume.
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
            // Unlike the other lifecycle overrides, onStop makes one hook call, before
            // super.onStop, and has no end hook after it.
            NBSAppInstrumentation.activityStop(this);
            super.onStop();

    }

    void spinRest() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlock() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSkip() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Last helper in the class; like the others it changes only checksum.
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

}
