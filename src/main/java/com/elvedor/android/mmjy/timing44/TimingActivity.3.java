/*
 * An Android screen that inflates one layout in onCreate and brackets its lifecycle callbacks,
 * touch dispatch and key presses with NBS instrumentation calls, so each timed span covers the
 * framework work in between. Around that sit many small helpers. Each one XORs a fixed constant
 * into the private mixState field and then builds a Date, runs an empty ten-step loop, compares
 * clock readings and prints the outcome, or throws. The static print helpers touch no instance
 * state and run without an activity instance. The framework drives the lifecycle methods, and the
 * helpers need no particular call order.
 */
package com.elvedor.android.mmjy.timing44;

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
     * Changed only by XOR with a per-method constant, so its value is the XOR of the constants of
     * every helper run an odd number of times. For example, spinPassFive then spinPassFour gives
     * 0x46 ^ 0x1e = 0x58, and running either again removes its bits. onCreate and failOnPurpose
     * both use 0x62, so one call of each leaves the field as it was.
     */
    private int mixState;

    /**
     * Flips bits 0x46, then counts to ten with an empty body, so the only lasting effect is on
     * mixState.
     */
    void spinPassFive() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate so the measured span includes the framework's
        // create work and the layout inflation below it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x62;
        super.onCreate(savedInstanceState);
        // Inflates the screen's layout resource; this class keeps no references to the inflated
        // views.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_mlgeon13);

        // Closes the span opened above; moving it before setContentView would leave inflation out
        // of the measurement.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The returned Date holds the wall-clock time at the moment of construction, to the
     * millisecond, taken after the XOR.
     */
    Date nowDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into before, once for the less-than test and, only
     * if that test fails, again for the equality test. With before = 1000, a second read of 1000
     * fails the first test, and a third read of 1001 then fails the equality, so the forward
     * message prints. The backward message needs the wall clock to be set back between reads,
     * because currentTimeMillis is not monotonic.
     */
    void checkTimeOrder() {
        mixState ^= 0x16;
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
     * Ignores args, so null or an empty array both work, and prints one line to standard output.
     */
    static public void printSlogan(String [] args)   {
        System.out.println("Hello");
    }

    void spinPassFour() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same three-reading comparison as checkTimeOrder. Only the XOR constant differs, here 1,
     * which flips just the lowest bit.
     */
    void checkClockDrift() {
        mixState ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printWelcome(String [] args)   {
        System.out.println("Hello");
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it, so
     * callers need no throws clause and never get a normal return. getCause() yields the inner
     * Exception. The XOR runs before the throw and is kept.
     */
    void raiseError() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date peekDate() {
        mixState ^= 7;
        return new Date();
    }

    static public void printHint(String [] args)   {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    static public void printTone(String [] args)   {
        System.out.println("Hello");
    }

    void spinPassTwo() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void compareClock() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printBeep(String [] args)   {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 3;
        return new Date();
    }

    void spinPassThree() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    static public void printChime(String [] args)   {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    static public void printTick(String [] args)   {
        System.out.println("Hello");
    }

    static public void printRing(String [] args)   {
        System.out.println("Hello");
    }

    static public void printLine(String [] args)   {
        System.out.println("Hello");
    }

    void spinPassSix() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    static public void printPulse(String [] args)   {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x4c;
        return new Date();
    }

    static public void printTip(String [] args)   {
        System.out.println("Hello");
    }

    void spinPassOne() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    static public void printSalute(String [] args)   {
        System.out.println("Hello");
    }

    static public void printChirp(String [] args)   {
        System.out.println("Hello");
    }

    Date clockDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    static public void printAnnounce(String [] args)   {
        System.out.println("Hello");
    }

    Date dateMarker() {
        // Uses 0x1e like spinPassFour, so one call of each leaves mixState unchanged.
        mixState ^= 0x1e;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    static public void printBell(String [] args)   {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw as raiseError; its 0x62 matches onCreate, so the two cancel in mixState.
     */
    void failOnPurpose() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClock() {
        mixState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate() {
        // Shares 0x16 with checkTimeOrder, so calling both restores mixState.
        mixState ^= 0x16;
        return new Date();
    }

    void raiseFault() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture instrumentation first. The returned handled flag comes
        // only from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded, not the KeyEvent. Whether the key counts as handled is
        // left to super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }
    /* @Auto-invoked Lifecycle Callbacks */

    @Override
    public void onRestart() {
        // The begin and end calls bracket the super call so the timing covers just the framework
        // callback. onResume and onStart repeat this pattern.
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
        // Unlike the other callbacks, onStop makes a single instrumentation call, before
        // super.onStop, with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
