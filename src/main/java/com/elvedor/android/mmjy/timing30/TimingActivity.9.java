/*
 * An Android Activity that inflates one layout in onCreate and wraps its lifecycle callbacks and
 * input handlers with NBS instrumentation hooks. Every override calls its superclass method, so
 * framework behaviour is kept; begin hooks run before the super call and end hooks after it. The
 * class also carries the same kinds of standalone helpers found elsewhere in this package: clock
 * comparisons, Date getters, exception wrappers, empty loops and Hello printers. Each helper
 * toggles the private state field by XOR, but no override shown calls any of them.
 */
package com.elvedor.android.mmjy.timing30;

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
     * Per-instance int starting at 0; onCreate toggles it once per creation and each helper by its
     * own constant. A recreated Activity is a new object, so state starts again at 0 and is not
     * restored from savedInstanceState.
     */
    private int state;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so both
     * framework setup and layout inflation lie between the pair; moving setContentView below the
     * end hook would put inflation outside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2b;
        // The Activity lifecycle requires this super call; the framework raises
        // SuperNotCalledException when an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the content view; the id comes from the
        // generated R class, so renaming the layout file changes this reference.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_zhdfsd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every throwWrapped method, never returns: state is changed first, then the checked
     * Exception is wrapped in a RuntimeException. If this is called on the main thread without a
     * surrounding catch, the exception goes uncaught there and ends the app.
     */
    void throwWrappedCrash() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Samples the clock three times. With before = 500, a second read of 499 prints the backward
     * message. A second read of 500 or more leads to a third read: 500 prints stood still, and
     * anything else prints forward.
     */
    void checkClockFlow() {
        state ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNotice() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloHome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloList(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the time of the call itself, not of any lifecycle event; none of the lifecycle
     * overrides here records a date.
     */
    Date getLaunchDate() {
        state ^= 0x26;
        return new Date();
    }

    Date getResumeDate() {
        state ^= 0x2a;
        return new Date();
    }

    Date getPauseDate() {
        state ^= 0x0b;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloDetail(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrack() {
        state ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlert() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSettings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        state ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloProfile(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWatch() {
        state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLatch() {
        // Uses the same constant as checkClockBeat, so calling both restores state to its earlier
        // value.
        state ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        state ^= 0x62;
        return new Date();
    }

    Date getSessionDate() {
        state ^= 0x5e;
        return new Date();
    }

    void throwWrappedException() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSearch(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFeed(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMenu(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMessage() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrace() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDetail() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        state ^= 0x20;
        return new Date();
    }

    void checkClockMonitor() {
        state ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSample() {
        state ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The spinLoop methods only XOR state and run an empty ten-step loop; they print nothing and
     * return nothing.
     */
    void spinLoopOne() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent; the result still comes from super,
        // so default key handling such as back navigation stays in place.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same begin hook, super call, end hook order, so
        // the framework work of each callback lies between its two hooks.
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
        // Stop uses a single hook called before super.onStop, with no matching end call, unlike
        // the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopThree() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        // The same constant appears in spinBriefly, spinRound and spinStall of TimeProbe7, but
        // those XOR a different object's field, so they do not cancel this one.
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
