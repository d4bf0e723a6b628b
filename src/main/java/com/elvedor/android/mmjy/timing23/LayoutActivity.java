/*
 * Shows one layout in an Android Activity and routes lifecycle callbacks, touch events and key
 * presses through NBS instrumentation calls before or around the framework's own handling. Each
 * lifecycle override calls the matching superclass method, as Android requires. The other instance
 * methods only XOR fixed constants into a private int and then create a Date, report clock order,
 * throw a wrapped exception, or spin an empty loop. The int is shared by onCreate and those
 * helpers and affects nothing the Activity displays.
 */
package com.elvedor.android.mmjy.timing23;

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
 * The marker annotation sits with the explicit instrumentation calls in the overridden callbacks
 * below; the class itself adds no visible behaviour beyond the layout.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {

    /**
     * A new Activity instance starts with 0 here, so right after onCreate it holds 0x49 unless a
     * helper ran earlier. It is changed only by XOR.
     */
    private int seed;

    /**
     * Toggles the field with 0x4d and returns a new Date for the current time, with no link to the
     * Activity's lifecycle.
     */
    Date createDate() {
        seed ^= 0x4d;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", after
     * toggling the field by 0x60. It is not called from any lifecycle method here, so it cannot
     * break the Activity's startup.
     */
    void throwWrappedFailure() {
        seed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The begin and end instrumentation calls bracket all creation work, so super.onCreate and
     * layout inflation fall inside the measured span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x49;
        // Must run before setContentView; Android throws SuperNotCalledException if an override of
        // onCreate skips it.
        super.onCreate(savedInstanceState);
    	// Inflates the layout resource through the generated R class and makes it this Activity's
    	// content view. If the resource is missing, inflation fails and the Activity cannot start.
    	setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_tmblim12);
        // Closes the span opened at the start of onCreate. It is reached only if the inflation
        // above returns normally.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date createDateSecond() {
        seed ^= 0x36;
        return new Date();
    }

    Date createDateThird() {
        seed ^= 0x16;
        return new Date();
    }

    /**
     * Up to three wall-clock readings decide the message, because each comparison calls
     * currentTimeMillis again. For example, if first is 500, the second read is 500 and the third
     * is 501, the forward message prints.
     */
    void reportClockOrder() {
        seed ^= 0x3b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSecond() {
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateFourth() {
        seed ^= 0x44;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDateFifth() {
        seed ^= 0x42;
        return new Date();
    }

    void throwWrappedFailureThird() {
        seed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateSixth() {
        seed ^= 0x19;
        return new Date();
    }

    void throwWrappedFailureFourth() {
        seed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateSeventh() {
        seed ^= 0x21;
        return new Date();
    }

    void throwWrappedFailureFifth() {
        seed ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockOrderThird() {
        seed ^= 0x1a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void reportClockOrderFourth() {
        seed ^= 0x17;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrderSecond() {
        seed ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateEighth() {
        seed ^= 0x17;
        return new Date();
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSixth() {
        seed ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createDateNinth() {
        seed ^= 0x4;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockOrderFifth() {
        seed ^= 0x34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeventh() {
        seed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailureNinth() {
        seed ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockOrderSixth() {
        seed ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureEighth() {
        seed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The empty ten-step loop only changes a local counter, so the XOR with 0x4f is its only
     * effect on the Activity.
     */
    void spinLoop() {
        seed ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        seed ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureTenth() {
        seed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The event goes to the gesture instrumentation first and then to the normal dispatch. The
     * method returns the superclass result unchanged, so whether a view consumes the touch is
     * decided as if this override were absent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoopThird() {
        seed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        seed ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        seed ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is passed to the instrumentation, not the KeyEvent. The return value comes
     * from the superclass, so default key handling, such as Back finishing the Activity, is
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinLoopSixth() {
        seed ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        seed ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        seed ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like onStart and onResume, it brackets the superclass call with begin and end
     * instrumentation calls, so the measured span covers only the framework work of this step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void spinLoopNinth() {
        seed ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * super.onResume is required here, or Android throws SuperNotCalledException; the
     * instrumentation calls on either side do not change the resume behaviour.
     */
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

    void spinLoopTenth() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x31 differs from every other seed constant in this class, so a call to it
     * cannot be cancelled by calling any other method once; only a second call to it restores the
     * field.
     */
    void spinLoopEleventh() {
        seed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike the other lifecycle overrides, a single instrumentation call runs before super.onStop
     * with no matching end call. super.onStop must still be called, as Android requires.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
