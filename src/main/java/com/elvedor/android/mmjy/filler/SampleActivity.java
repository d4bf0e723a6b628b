/*
 * Shows one layout and wraps the activity's lifecycle, touch and key callbacks in NBS
 * instrumentation calls. Each lifecycle callback pairs a begin call before the superclass method
 * with an end call after it. Alongside these, many package-private helpers share one int field.
 * Each helper XORs its own constant into that field and then does one fixed thing: returns a new
 * Date, prints how several clock reads compared, throws a wrapped exception, or counts a local
 * variable to ten. The helpers take no arguments and don't call one another, so they need no call
 * order.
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

@NBSInstrumented
public class SampleActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with a constant, so repeating any step undoes it. For
     * example, onCreate flips in 0x1a, and abortFailure, which XORs the same 0x1a, brings it back
     * to 0 even though that method then throws.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs first, so the measured span covers the XOR, super.onCreate and the
        // layout inflation. activityCreateEndIns is reached only if setContentView returns
        // normally.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x1a;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_knezbk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The Date is built before the XOR, so it holds the time of the call. If onCreate has left
     * state at 0x1a, this call leaves 0x1a ^ 0x55 = 0x4f.
     */
    Date dateNow() {
        Date obj = new Date();
        state ^= 0x55;
        return obj;
    }

    /**
     * Always ends by throwing. The checked Exception is created and caught inside the method, then
     * rethrown as a RuntimeException whose cause carries the message "Failed", so callers need no
     * throws clause. The XOR runs first, so state stays changed after the throw.
     */
    void abortWithFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        Date obj = new Date();
        state ^= 0x3e;
        return obj;
    }

    /**
     * Reads the clock three times: once for mark, then a fresh read for each test. With mark =
     * 1000, a second read of 1000 fails the first test; if the third read is 1001, the forward
     * message prints. So "Time stood still!" needs both later reads to equal mark.
     */
    void checkClock() {
        state ^= 0x5c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2e, the same mask as dateLatest, so calling both, in either order, leaves state as it
     * was.
     */
    Date fetchDate() {
        Date obj = new Date();
        state ^= 0x2e;
        return obj;
    }

    Date dateSnapshot() {
        Date obj = new Date();
        state ^= 0x38;
        return obj;
    }

    void rethrowFailure() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void tickClock() {
        state ^= 0x12;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        Date obj = new Date();
        state ^= 0x5f;
        return obj;
    }

    Date dateLatest() {
        Date obj = new Date();
        state ^= 0x2e;
        return obj;
    }

    Date dateSample() {
        Date obj = new Date();
        state ^= 0x40;
        return obj;
    }

    void inspectClock() {
        state ^= 0x2c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        // Mask 6 matches hold, so triggerFailure followed by hold cancels out, even though
        // triggerFailure throws instead of returning.
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date timestamp() {
        Date obj = new Date();
        state ^= 7;
        return obj;
    }

    void compareClock() {
        state ^= 0x60;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void signalFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void watchClock() {
        state ^= 0x18;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        Date obj = new Date();
        state ^= 0x5c;
        return obj;
    }

    /**
     * Static and independent of state; args is never read, and each call prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        Date obj = new Date();
        state ^= 0x40;
        return obj;
    }

    /**
     * Runs the loop exactly ten times (counter 0 up to 10) and keeps nothing from it, so the XOR
     * with 0x3b is its only lasting effect.
     */
    void linger() {
        state ^= 0x3b;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void stall() {
        state ^= 0x2d;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void hold() {
        state ^= 6;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Hands the event to NBSGestureInstrument first, then returns whatever Activity's own dispatch
     * returns, so whether the event is consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }

    /**
     * Mask 0x18 is shared with settle and watchClock. Any two of those three cancel each other,
     * while all three together leave 0x18.
     */
    void rest() {
        state ^= 0x18;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void doze() {
        state ^= 0x4d;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void breathe() {
        state ^= 0x3c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idle() {
        state ^= 0x20;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pause() {
        state ^= 0x11;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void settle() {
        state ^= 0x18;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Records only the key code, then returns the superclass result unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Like onResume and onStart below, brackets the superclass call between a begin call given
     * this activity and an end call with no argument.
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
     * Unlike the other lifecycle callbacks, this has a single instrumentation call, made before
     * super.onStop, with no end call afterwards.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delay() {
        state ^= 0x3d;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void yieldTurn() {
        state ^= 4;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spin() {
        state ^= 0x45;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void loiter() {
        state ^= 0x35;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void dawdle() {
        state ^= 0x37;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void nap() {
        state ^= 0x1c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Like every loop helper, applying it twice restores state, for example 0x00 to 0x34 and back
     * to 0x00.
     */
    void tarry() {
        state ^= 0x34;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
