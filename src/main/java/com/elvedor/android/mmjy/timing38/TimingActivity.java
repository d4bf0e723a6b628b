/*
 * An Android screen that shows a fixed layout and wraps its lifecycle callbacks, touch dispatch
 * and key presses in calls to the NBS instrumentation library. Each begin hook is placed before
 * the framework's own callback and each end hook after it. The rest of the class repeats the
 * helper kinds used elsewhere in this package: clock comparisons that print a message, Date
 * getters, methods that always throw a wrapped exception, and empty loops, each first toggling the
 * private checksum by XOR. The helpers have no ordering among themselves and share only that
 * field.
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

/**
 * The annotation marks the class for the NBS library, and the overridden callbacks below report to
 * the same library.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Separate from the same-named field in the other classes here. It starts at 0, and onCreate
     * toggles it with 0x53, so right after creation it holds 0x53 if nothing else has run.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the framework's creation work and the
        // layout inflation below fall inside the reported span.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        checksum = checksum ^ 0x53;

        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires, and before the end hook.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_jonxig6);

        // Pairs with the begin call above. If setContentView throws, this end hook is not reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one reading, then compares it with two further, separate readings. A tick between
     * those two sends control to the else branch.
     */
    void verifyTimeFlow() {
        checksum = checksum ^ 0x3E;

        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception. It shares 0x59 with
     * signalError and spin, so any two of the three together leave the checksum unchanged.
     */
    void raiseError() {
        checksum = checksum ^ 0x59;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimes() {
        checksum = checksum ^ 0x4C;

        long second = System.currentTimeMillis();
        if(System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void signalError() {
        checksum = checksum ^ 0x59;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is not read; this prints Hello and needs no instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleTime() {
        checksum = checksum ^ 0x49;

        long span = System.currentTimeMillis();
        if(System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeTime() {
        checksum = checksum ^ 0x2B;

        long check = System.currentTimeMillis();
        if(System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void crashNow() {
        checksum = checksum ^ 0x0A;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call. Its constant 0x54 also belongs to
     * getDateValue and cycle.
     */
    Date getDate() {
        checksum = checksum ^ 0x54;
        return new Date();
    }

    Date readClock() {
        checksum = checksum ^ 0x3E;
        return new Date();
    }

    /**
     * Shares 0x4A with throwError and burn, so calling this and then throwError restores the
     * checksum even though throwError throws.
     */
    Date getTimestamp() {
        checksum = checksum ^ 0x4A;
        return new Date();
    }

    void throwError() {
        checksum = checksum ^ 0x4A;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        checksum = checksum ^ 0x5D;
        return new Date();
    }

    void failNow() {
        checksum = checksum ^ 0x22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        checksum = checksum ^ 0x31;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as verifyTimeFlow, under its own checksum constant.
     */
    void checkTimeOrder() {
        checksum = checksum ^ 0x17;

        long origin = System.currentTimeMillis();
        if(System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortRun() {
        checksum = checksum ^ 0x5E;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        checksum = checksum ^ 0x58;
        return new Date();
    }

    Date getClockDate() {
        checksum = checksum ^ 0x09;
        return new Date();
    }

    Date getInstant() {
        checksum = checksum ^ 0x5F;
        return new Date();
    }

    void explodeNow() {
        checksum = checksum ^ 0x63;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        checksum = checksum ^ 0x54;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the checksum toggle is the only lasting effect.
     */
    void spin() {
        checksum = checksum ^ 0x59;
        for(int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum = checksum ^ 0x0B;
        for(int i = 0; i < 10; i++) {
        }
    }

    void nap() {
        checksum = checksum ^ 0x06;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The gesture is reported before delegation, and the result is whatever the framework's
     * dispatch returns, so whether the event is consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void burn() {
        checksum = checksum ^ 0x4A;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        checksum = checksum ^ 0x5D;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum = checksum ^ 0x08;
        for(int i = 0; i < 10; i++) {
        }
    }

    void hum() {
        checksum = checksum ^ 0x41;
        for(int i = 0; i < 10; i++) {
        }
    }

    void cycle() {
        checksum = checksum ^ 0x54;
        for(int i = 0; i < 10; i++) {
        }
    }

    void churn() {
        checksum = checksum ^ 0x48;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum = checksum ^ 0x61;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the instrumentation. The event passes unchanged to the superclass,
     * whose result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart work of the superclass is bracketed by begin and end hooks in the same way as
     * onCreate.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Begin before and end after super.onResume, so the framework's resume work is inside the
     * reported span.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing for start: begin hook, framework callback, then end hook.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop uses a single hook, called before super.onStop, with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    /**
     * Ten empty iterations; only the XOR with 0x04 lasts.
     */
    void tickOnce() {
        checksum = checksum ^ 0x04;
        for(int i = 0; i < 10; i++) {
        }
    }

    void turn() {
        checksum = checksum ^ 0x1E;
        for(int i = 0; i < 10; i++) {
        }
    }

    void tick() {
        checksum = checksum ^ 0x11;
        for(int i = 0; i < 10; i++) {
        }
    }

    void revolve() {
        checksum = checksum ^ 0x15;
        for(int i = 0; i < 10; i++) {
        }
    }

    void rotate() {
        checksum = checksum ^ 0x22;
        for(int i = 0; i < 10; i++) {
        }
    }

}
