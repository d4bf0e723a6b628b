/*
 * Shows a single screen whose layout is inflated in onCreate, with every lifecycle step and input
 * event also reported to the NBS instrumentation classes. onCreate, onRestart, onResume and
 * onStart each place the super call between a begin call and an end call. onStop sends one report
 * before super runs. Touch and key events go to NBS first and then to the default handling, which
 * alone decides the return value. The remaining members repeat the helper groups of TimeChecker3
 * and toggle checksum, which onCreate also changes once per creation.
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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each activity instance and only ever changes by XOR with fixed constants, so
     * the result depends only on which methods ran an odd number of times. For example fetchToday,
     * getNowDate and getCurrentDate all use 0x18, so calling any two of them leaves checksum
     * unchanged.
     */
    private int checksum;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The begin call comes before super.onCreate, so the measured span covers the framework's
        // own setup as well as the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance goes from 0 to 0x05 here; a recreated activity is a new instance, so it
        // starts again from 0 rather than carrying over the old value.
        checksum ^= 0x05;
        super.onCreate(savedInstanceState);

        // If inflation throws, the exception leaves onCreate before activityCreateEndIns runs, so
        // the begin call is then left without its end call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_spzftn13);
        NBSAppInstrumentation.activityCreateEndIns();

    }

     /**
      * Always throws: checksum is changed first, then a checked Exception is wrapped in a
      * RuntimeException whose cause carries the "Failed" message; the other failure helpers differ
      * only in their constant.
      */
     void raiseError() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

     void throwWrapped() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Returns a new Date for the current millisecond on every call; the caller owns the object
      * and no instance field keeps a reference to it.
      */
     Date getCurrentDate() {
        checksum ^= 0x18;
        return new Date();
    }

     Date getElapsedDate() {
        checksum ^= 0x42;
        return new Date();
    }

     /**
      * The second and third comparisons each read the clock again, so when the readings are t1, t1
      * and t1 + 1 the "stood still" test fails and the forward message prints.
      */
     void verifyClockSkew() {
        checksum ^= 0x03;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void crashWithCause() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void forceFailure() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void triggerCrash() {
        checksum ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void signalFailure() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date getNowDate() {
        checksum ^= 0x18;
        return new Date();
    }

     void verifyClockFlow() {
        checksum ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

     Date fetchToday() {
        checksum ^= 0x18;
        return new Date();
    }

     Date getBootDate() {
        checksum ^= 0x31;
        return new Date();
    }

     void inspectClockSkew() {
        checksum ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwRuntime() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void rethrowAsRuntime() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

     void auditClockOrder() {
        checksum ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void probeClockSkew() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

     void throwTestError() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void watchClockTick() {
        checksum ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getSnapshotDate() {
        checksum ^= 0x38;
        return new Date();
    }


    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

     void raiseTestError() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


     /**
      * The empty body means only the XOR has any effect; the ten iterations do no work.
      */
     void spinIdle() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

     void busyWaitTen() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseBriefly() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

     void runEmptyLoop() {
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

     void stallCycles() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

     void waitCycles() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

     void delayLoop() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

     void burnCycles() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

     void idleSpin() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

     void countToTen() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 将触摸事件交给NBS代理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees each event before the view hierarchy does, so it is recorded even
        // when a child view consumes it; whether it was consumed comes from super alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    // 将按键事件交给NBS代理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code goes to NBS before default handling, and the return value comes only from
        // super.onKeyDown, so reporting never changes whether a key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, resume and start each place the super call between a begin and an end call, so each
     * recorded span covers only the framework's work for that step.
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

    @Override
    public void onStop() {
        // Stop is reported with one call made before super.onStop, and it has no matching end
        // call, unlike the other lifecycle steps.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
