/*
 * Hosts a single screen whose layout is set in onCreate, while every lifecycle, touch and key
 * callback is wrapped with NBS instrumentation calls so that the framework's own work happens
 * between a begin and an end call. The remaining instance methods each XOR a fixed mask into
 * mixState. Each then does one thing: prints which way the system clock moved between reads, wraps
 * and rethrows a checked exception, returns a new Date or runs an empty ten-step loop. The static
 * sayHello methods print a greeting and ignore their argument. No method here calls another, so
 * any call order works, and mixState is the only state they share.
 */
package com.elvedor.android.mmjy.timing4;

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
 * The class extends the plain platform Activity, so each override below must keep its super call
 * to preserve the default behaviour; the instrumentation calls are added around those super calls
 * rather than replacing them.
 */
@NBSInstrumented
public class TimeCheckActivity extends Activity {

    // Toggled by every method; never read.
    private int mixState;
    /**
     * The begin call runs before super.onCreate and the end call after setContentView, so the
     * bracketed span covers both the framework's creation work and layout inflation. Moving
     * setContentView after the end call would leave inflation outside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // mixState starts at 0, and every mask in this class is below 0x80, so it always stays
        // within 0 to 127. XOR with 0x5e flips bits 1, 2, 3, 4 and 6, and applying the same mask
        // again restores the previous value: 0 becomes 0x5e and then 0 again.
        mixState ^= 0x5e;
        super.onCreate(savedInstanceState);
        // Inflates the layout only after super.onCreate has set up the Activity's window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_dlkwto14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once into firstInstant, then each condition reads it again, so the < test
     * and the == test compare against two different later readings. Example: firstInstant 1000,
     * second read 1000 (not less), third read 1001 (not equal) gives the forward message, even
     * though the first comparison saw no change.
     */
    void checkTimeOrder0() {
        mixState ^= 0x3;
        long firstInstant = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach mixState. args is never read, so null, an empty array or any
     * other array all print the same single line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkTimeOrder0 with mask 0x5d. Whenever the first and third
     * reads fall in the same millisecond, for example 5000, 5000 and 5000, the stood-still message
     * is printed.
     */
    void checkTimeOrder2() {
        mixState ^= 0x5d;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, which lets the method omit a throws clause.
     * Callers see getCause() return the original exception.
     */
    void throwWrapped3() {
        // The toggle runs before the throw, so mixState changes even though every call ends in an
        // exception.
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Uses mask 0x36, the same as throwWrapped6 and currentDate18. Calling any two of them on one
     * instance cancels out, since 0x36 ^ 0x36 = 0; calling all three leaves a net change of 0x36.
     */
    void checkTimeOrder4() {
        mixState ^= 0x36;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder5() {
        mixState ^= 0x3e;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same wrap-and-rethrow path as throwWrapped3. A caller that catches
     * RuntimeException and inspects the cause finds the checked Exception with message "Failed".
     */
    void throwWrapped6() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder7() {
        mixState ^= 0x1c;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x5f is also used by checkTimeOrder12 and checkTimeOrder24. Starting from 0, calling
     * all three gives 0x5f ^ 0x5f ^ 0x5f = 0x5f, and calling any two gives 0.
     */
    void checkTimeOrder8() {
        mixState ^= 0x5f;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder9() {
        mixState ^= 0x20;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The clock reads here cannot be controlled by a caller, so which of the three messages prints
     * depends only on timing between the reads. The mask 0x17 flips bits 0, 1, 2 and 4.
     */
    void checkTimeOrder11() {
        mixState ^= 0x17;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder12() {
        mixState ^= 0x5f;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder13() {
        mixState ^= 0x13;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped14() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds on each call. Two calls within
     * the same millisecond give distinct objects that compare equal, since Date equality compares
     * getTime values.
     */
    Date currentDate15() {
        mixState ^= 0x46;
        return new Date();
    }

    void checkTimeOrder16() {
        mixState ^= 0x5d;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder17() {
        mixState ^= 0x15;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x36 matches checkTimeOrder4 and throwWrapped6, so the net effect of these three on
     * mixState depends only on how many of them ran, counted modulo two each.
     */
    Date currentDate18() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder20() {
        mixState ^= 0x27;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped21() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped23() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder24() {
        mixState ^= 0x5f;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so i counts from 0 to 9 and nothing else happens. The XOR above is
     * the method's only change to state.
     */
    void spinIdle10() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder25() {
        mixState ^= 0x3c;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle26() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder27() {
        mixState ^= 0x1b;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped28() {
        // Mask 0x8 flips only bit 3: for example, 0x5e becomes 0x56 and a second call brings it
        // back to 0x5e.
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void spinIdle29() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder30() {
        mixState ^= 0x2c;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped31() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder32() {
        mixState ^= 0x5e;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped33() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkTimeOrder34() {
        mixState ^= 0x45;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder35() {
        mixState ^= 0x4a;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder36() {
        mixState ^= 0x1c;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder37() {
        // 0x61 is the largest mask in this class, setting or clearing bits 0, 5 and 6, and still
        // keeps mixState below 0x80.
        mixState ^= 0x61;
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped39() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Passes every event to the gesture instrument first, then returns the superclass result
     * unchanged, so touch routing to views is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code is reported. The KeyEvent reaches the superclass untouched, and the
     * superclass's return value alone decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
    /**
     * Uses the same begin, super, end order as onCreate. Keeping super.onRestart between the two
     * calls is what places the framework's restart work inside the measured span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin and end calls bracket only super.onResume, so any work added after the end call
     * would fall outside the recorded span.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * The start bracket follows the same pattern as onResume and onRestart: begin with this
     * Activity, then super, then a parameterless end call.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Unlike the other callbacks, this one has a single instrumentation call, made before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
