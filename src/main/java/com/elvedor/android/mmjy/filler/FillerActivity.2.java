/*
 * Shows one Android screen that inflates a layout resource in onCreate and otherwise leaves
 * behaviour to Activity. Each overridden lifecycle and input callback calls the NBS
 * instrumentation classes before or around its super call, and the framework drives these
 * overrides on the main thread. A private int, checksum, is XORed by onCreate and by each
 * package-private helper. The helpers repeat the clock-reading, throw-and-wrap, Date and
 * empty-loop patterns, and the static methods print Hello.
 */
package com.elvedor.android.mmjy.filler;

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
 * Marks the class for the instrumentation library whose hooks the overrides below call by hand.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * Kept per instance and not saved to the Bundle. When the system recreates the activity, for
     * example after a configuration change, the new instance starts from 0 and onCreate XORs in
     * 0x1C again.
     */
    private int checksum;

    /**
     * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
     * recorded span covers framework setup and layout inflation. super.onCreate must stay, or the
     * framework throws SuperNotCalledException. If inflation throws, activityCreateEndIns is not
     * reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x1C;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_evilui8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock for start, again for the < test and, only if that fails, once more for the
     * == test. With reads 500, 500, 501 it prints the moving-forward line, because the equality
     * test sees the third read.
     */
    void checkClockGap() {
        checksum ^= 0x5F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0x5B;
        Date d = new Date();
        return d;
    }

    void checkClockStep() {
        checksum ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is the Exception carrying Failed. The checksum
     * toggle runs first and survives the throw. On the main thread, an exception that nothing up
     * the stack catches ends the process.
     */
    void throwWrappedFailure() {
        checksum ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwStartError() {
        checksum ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    /**
     * Each call allocates a separate Date set to the current time. makeDate, captureDate and
     * makeDateTwo all XOR 0x5B, so two of them leave checksum unchanged and all three leave it off
     * by 0x5B.
     */
    Date snapshotDate() {
        checksum ^= 0x4F;
        Date d = new Date();
        return d;
    }

    void throwResumeError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date captureDate() {
        checksum ^= 0x5B;
        Date d = new Date();
        return d;
    }

    void throwNestedFailure() {
        checksum ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockSpan() {
        checksum ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEarlyError() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockJump() {
        checksum ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwNoticeError() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    /**
     * Static and independent of checksum. args is never read, so null is accepted.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwAlertError() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockSync() {
        checksum ^= 0x3D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateTwo() {
        checksum ^= 0x5B;
        Date d = new Date();
        return d;
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRead() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 0x61;
        Date d = new Date();
        return d;
    }

    void throwLoadError() {
        checksum ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwBoundaryError() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwOtherError() {
        checksum ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations follow the toggle, and nothing outside the method changes except
     * checksum.
     */
    void pauseFirst() {
        checksum ^= 0x1E;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Hands every touch event to the gesture hook first, then returns whatever Activity's own
     * dispatch decides, so delivery to views is unchanged. The hook sees events even when no view
     * consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseSecond() {
        checksum ^= 0x62;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseThird() {
        checksum ^= 0x2D;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseFourth() {
        checksum ^= 0x01;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseFifth() {
        checksum ^= 0x21;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseSixth() {
        checksum ^= 0x5A;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseSeventh() {
        checksum ^= 0x4C;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseEighth() {
        checksum ^= 0x1D;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseNinth() {
        checksum ^= 0x55;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseTenth() {
        checksum ^= 0x0C;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Passes only the key code to the action hook, never the KeyEvent. It then returns the
     * superclass result, so default handling such as Back finishing the activity still happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks bracket the super call so the recorded span covers the framework's
     * restart work. onResume and onStart below follow the same pattern.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other lifecycle overrides, a single hook runs before super.onStop with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Its 0x3D equals checkClockSync's, so one call of each leaves checksum as it was.
     */
    void pauseEleventh() {
        checksum ^= 0x3D;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseTwelfth() {
        checksum ^= 0x1F;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
