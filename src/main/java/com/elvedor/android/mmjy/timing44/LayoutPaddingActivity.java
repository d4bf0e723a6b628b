/*
 * Presents one layout resource as an Android screen while feeding lifecycle, touch and key events
 * to the NBS monitoring agent. The framework callbacks follow one pattern: agent begin hook, then
 * the superclass method, then the agent end hook. onStop differs and reports once, before super.
 * Every other instance method first XORs its own constant into the int field mixValue, then prints
 * a clock message, returns a new Date, runs an empty loop or throws; the static methods only
 * print. The methods share nothing but mixValue and none calls another, so no call order is
 * required.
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
public class LayoutPaddingActivity extends Activity {


    // Toggled by every method; never read.
    private int mixValue = 0;

    
    /**
     * Starting from 0, this XOR leaves mixValue at 25, and that value carries into any later
     * method on the same instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixValue ^= 25;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the layout is inflated into an Activity whose own
        // creation is complete. It runs before the agent's end hook, so inflation time falls
        // inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_atuoyf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
        return;
    }

    /**
     * startMillis is read once, but each comparison takes a fresh reading, so the two tests may
     * see different times. With startMillis 5000, reads of 5000 then 5001 skip both the first and
     * second branches and print the forward message.
     */
    void logClockDirectionOne() {
        mixValue ^= 24;
        long startMillis = System.currentTimeMillis();
        // Only a system clock moved backwards between reads can make this true, because
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the instance; args is never touched, so any array or null is
     * accepted.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
        return;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
        return;
    }

    /**
     * Throws on every call: the inner Exception is created and caught locally, then wrapped, so
     * the caller sees a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void throwWrappedOne() {
        mixValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        mixValue ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
        return;
    }

    void throwWrappedThree() {
        mixValue ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDirectionTwo() {
        mixValue ^= 44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, so each caller owns its instance and may
     * change it without affecting others.
     */
    Date getDateOne() {
        mixValue ^= 49;
        return new Date();
    }

    Date getDateTwo() {
        mixValue ^= 37;
        return new Date();
    }

    void logClockDirectionThree() {
        mixValue ^= 90;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
        return;
    }

    void logClockDirectionFour() {
        mixValue ^= 2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateThree() {
        mixValue ^= 91;
        return new Date();
    }

    Date getDateFour() {
        mixValue ^= 80;
        return new Date();
    }

    Date getDateFive() {
        mixValue ^= 78;
        return new Date();
    }

    Date getDateSix() {
        mixValue ^= 52;
        return new Date();
    }

    Date getDateSeven() {
        mixValue ^= 22;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
        return;
    }

    /**
     * Uses the same constant as onCreate, so on a fresh activity the two calls cancel: 0 ^ 25 =
     * 25, then 25 ^ 25 = 0.
     */
    void logClockDirectionFive() {
        mixValue ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDirectionSix() {
        mixValue ^= 86;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        mixValue ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        mixValue ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateEight() {
        // XOR with 31 toggles only the five low bits; starting from 25, 25 ^ 31 gives 6.
        mixValue ^= 31;
        return new Date();
    }

    void throwWrappedSix() {
        mixValue ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDirectionSeven() {
        mixValue ^= 13;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        mixValue ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDirectionEight() {
        mixValue ^= 47;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDirectionNine() {
        mixValue ^= 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The gesture agent sees every touch before the view hierarchy does. The return value is
     * super's, so whether a touch is consumed is decided by the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);

    }

    /**
     * The loop runs ten empty iterations. The XOR with 1 flips just the lowest bit, so 25 becomes
     * 24.
     */
    void spinLoopOne() {
        mixValue ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        mixValue ^= 12;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFive() {
        mixValue ^= 32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        mixValue ^= 37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        mixValue ^= 24;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Passes only the key code to the action agent and returns super's result, leaving key
     * handling as in a plain Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart timing covers only the superclass call, because the agent's begin and end hooks sit
     * directly around it.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Uses the same bracketing for resume; anything added between the hooks would be counted in
     * the measured resume time.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Start is bracketed the same way; code placed before the begin hook would fall outside the
     * measurement.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported with a single call ahead of super.onStop, so no end hook is paired with it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
         super.onStop();
    }

    /**
     * Runs ten empty iterations and a XOR of 20; it returns nothing and changes no state besides
     * mixValue.
     */
    void spinLoopNine() {
        mixValue ^= 20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        mixValue ^= 21;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopEight() {
        mixValue ^= 27;
        for (int i = 0; i < 10; i++) {

        }
    }
}
