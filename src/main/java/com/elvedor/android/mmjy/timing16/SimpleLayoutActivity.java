/*
 * Shows a single fixed layout as an Android Activity and reports its lifecycle and input to the
 * NBS instrumentation classes. onCreate, onStart, onResume and onRestart wrap the framework super
 * call between a begin call and an end call. onStop reports before it delegates, and touch and key
 * events are reported first and then handled normally, so on screen it behaves like a plain
 * Activity. The remaining helpers have the same shapes as those in ClockHelper: each XORs its own
 * constant into the private checksum and then builds a Date, compares clock reads, loops, throws,
 * or prints.
 */
package com.elvedor.android.mmjy.timing16;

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
public class SimpleLayoutActivity extends Activity {
    /**
     * Per-instance and starts at 0. The framework builds a new instance when it recreates the
     * activity, so the value set in onCreate and by any helper calls does not carry across
     * recreation.
     */
    private int checksum;

    /**
     * Order matters: the begin call comes first so that the super call and layout inflation fall
     * inside the measured span, and the end call comes after setContentView for the same reason.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the starting 0, checksum holds 0x0a after this line if no helper has run yet on
        // this instance.
        checksum ^= 0xa;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content view. An exception thrown here
        // propagates before the end call runs, so the begin call is left without its matching end.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_vlkdsl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    Date newDate() {
        checksum ^= 0x3d;
        return new Date();
    }
    /**
     * Takes one clock sample, and then each test takes another. With samples 500, 500, 500 it
     * prints the stood-still message, while 500, 500, 501 reaches the final branch.
     */
    void checkTimeOrder() {
        checksum ^= 0x16;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Always throws after the XOR. The wrapped exception reaches the caller as an unchecked
     * RuntimeException, and an uncaught exception on the main thread ends the app process.
     */
    void throwFailure() {
        checksum ^= 0x64;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrderSecond() {
        checksum ^= 0x15;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkTimeOrderThird() {
        checksum ^= 0x2f;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailureSecond() {
        checksum ^= 0x21;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrderFourth() {
        checksum ^= 0x3c;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailureThird() {
        checksum ^= 0x58;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Static and tied to no activity instance; the arguments are ignored and only the fixed text
     * is printed to standard output.
     */
    public static void sayHello(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloAgain(final String[] arguments) {
        System.out.println("Hello");
    }
    void checkTimeOrderFifth() {
        checksum ^= 0x3;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Uses 0x3, the same constant as checkTimeOrderFifth and newDateSixth, so any two calls among
     * those three cancel out in checksum.
     */
    Date newDateSecond() {
        checksum ^= 0x3;
        return new Date();
    }
    public static void sayHelloThird(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateThird() {
        checksum ^= 0x10;
        return new Date();
    }
    void checkTimeOrderSixth() {
        checksum ^= 0x29;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * 0x2b is also the constant of checkTimeOrderNinth, so calling both leaves checksum unchanged.
     */
    Date newDateFourth() {
        checksum ^= 0x2b;
        return new Date();
    }
    void checkTimeOrderSeventh() {
        checksum ^= 0x4d;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkTimeOrderEighth() {
        checksum ^= 0x5e;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date newDateFifth() {
        checksum ^= 0x32;
        return new Date();
    }
    public static void sayHelloFourth(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateSixth() {
        checksum ^= 0x3;
        return new Date();
    }
    /**
     * XORs 0x62 and then throws. The exception is wrapped once, so getCause on the thrown
     * RuntimeException returns the checked Exception that carries the message Failed.
     */
    void throwFailureFourth() {
        checksum ^= 0x62;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void sayHelloFifth(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateSeventh() {
        checksum ^= 0x6;
        return new Date();
    }
    Date newDateEighth() {
        checksum ^= 0x36;
        return new Date();
    }
    public static void sayHelloSixth(final String[] arguments) {
        System.out.println("Hello");
    }
    void checkTimeOrderNinth() {
        checksum ^= 0x2b;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwFailureFifth() {
        checksum ^= 0xe;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrderTenth() {
        checksum ^= 0xf;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHelloSeventh(final String[] arguments) {
        System.out.println("Hello");
    }
    void checkTimeOrderEleventh() {
        checksum ^= 0x9;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * 0x3d is also the constant of newDate, so a newDate call followed by this loop cancels out in
     * checksum.
     */
    void loopTenTimes() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event goes to the gesture instrumentation before normal dispatch, and super's return
     * value is passed back unchanged. Whether the touch is consumed therefore depends only on the
     * normal Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * From zero this leaves 0x56; together with loopTenTimes and its 0x3d the value becomes 0x6b.
     */
    void loopTenTimesSecond() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesThird() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesFourth() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesFifth() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSixth() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSeventh() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesEighth() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports only the key code, then returns super's result, so key handling such as Back follows
     * the default Activity behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket the super call so the reported span covers the framework's
     * restart work. onResume and onStart below repeat the same pattern.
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
     * Unlike the other lifecycle overrides, this makes a single report call, and it runs before
     * super.onStop handles the stop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty-body loop: from checksum 0x0a after onCreate, this call leaves 0x0a ^ 0x1c = 0x16.
     */
    void loopTenTimesNinth() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
