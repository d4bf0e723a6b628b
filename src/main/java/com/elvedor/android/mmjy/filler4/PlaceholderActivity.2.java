/*
 * An Android screen that shows one fixed layout and reports its lifecycle, touch and key callbacks
 * to the NBS instrumentation classes. Each lifecycle override calls a begin hook before the
 * superclass method and an end hook after it, so each measured span covers the framework's own
 * work. Alongside these sit helpers that share nothing with the lifecycle path: date factories
 * returning the current time, clock checks that print one of three messages, methods that always
 * throw a wrapped exception, and empty counting loops. Every non-static helper, like onCreate,
 * first XORs its own constant into seed, so calls may come in any order.
 */
package com.elvedor.android.mmjy.filler4;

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
 * The annotation is the only thing on the class itself; all instrumentation work shown here
 * happens through explicit calls inside the overridden callbacks.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    // Toggled by most methods; never read.
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // seed starts at 0, so after onCreate alone it holds 0x37. XOR undoes itself:
        // createDateCopy (0x4e) followed by verifyTimeSequence (also 0x4e) leaves seed unchanged.
        // The value therefore depends only on which methods ran an odd number of times, never on
        // their order.
        seed ^= 0x37;
        // super.onCreate runs before setContentView so the activity is initialised before its
        // window gets content; the end hook comes last so the recorded span includes layout
        // inflation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_xjlgoh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a freshly allocated Date holding the current wall-clock time in milliseconds, so
     * callers can modify it without touching any other result. The other createDate methods differ
     * only in their XOR constant.
     */
    Date createDateStamp() {
        seed ^= 0x2b;
        return new Date();
    }

    Date createDateMark() {
        seed ^= 0x23;
        return new Date();
    }

    Date createDateTag() {
        seed ^= 0x0f;
        return new Date();
    }

    /**
     * The clock is read up to three times: once into before, again for the less-than test, and
     * again for the equality test. Example: before=1000, second read 1000 (not less), third read
     * 1001 (not equal), so it prints the "moving forward" line even though the first two reads
     * matched. The other verifyTime methods follow the same path.
     */
    void verifyTimeDirection() {
        seed ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and needs no activity instance; args is ignored and may be null, and the output is
     * always the single line Hello. Every print method in this class behaves the same.
     */
    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    Date createDateToken() {
        seed ^= 0x2f;
        return new Date();
    }

    void verifyTimeProgress() {
        seed ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateRecord() {
        seed ^= 0x30;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        seed ^= 0x0b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeSequence() {
        seed ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        seed ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date createDateEntry() {
        seed ^= 0x50;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createDateLabel() {
        seed ^= 0x27;
        return new Date();
    }

    Date createDateStub() {
        seed ^= 0x32;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date createDateCopy() {
        seed ^= 0x4e;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the "Failed" exception via
     * getCause(). The XOR runs before the throw, so seed changes even though the call never
     * returns normally.
     */
    void raiseWrappedFailure() {
        seed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseRuntimeFailure() {
        seed ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyTimeMonotonic() {
        seed ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedFailure() {
        seed ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createDateHolder() {
        seed ^= 0x36;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeDrift() {
        seed ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedFailure() {
        seed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createDateBadge() {
        seed ^= 0x0f;
        return new Date();
    }

    void verifyTimeStability() {
        seed ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        seed ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyTimeSpan() {
        seed ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and only counts i from 0 to 9, so the XOR on seed is the method's
     * only lasting effect.
     */
    void idleLoop() {
        seed ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every event first, and the return value always comes from super,
        // so touch routing is decided by the framework.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseLoop() {
        seed ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void pulseLoop() {
        seed ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the action hook; the KeyEvent itself is passed on to super
        // unchanged, and its result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart in the same way that onCreate brackets its
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span covers exactly super.onResume, since no other work happens between the
        // two hooks.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as onResume; Android calls onRestart, then onStart, then onResume, so
        // these spans follow one another.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop has a single hook and it fires before
        // super.onStop, so no end-of-stop point is recorded.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitLoop() {
        seed ^= 0x04;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        seed ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty loops; like waitLoop and delayLoop it changes only seed.
     */
    void stallLoop() {
        seed ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }
}
