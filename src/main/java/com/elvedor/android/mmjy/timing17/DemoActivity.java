/*
 * Hosts one screen: onCreate inflates a single layout, and the lifecycle, touch and key overrides
 * call a monitoring agent's static hooks around or before the framework's own handling. onCreate
 * and every other instance method that is not an event or lifecycle override XOR a fixed constant
 * into the shared int flags, then do one small job. That job is one of: throw a wrapped exception,
 * return the current Date, compare clock readings and print the result, or run an empty ten-step
 * loop. Because x ^ k ^ k == x, calling a method twice, or two methods with equal constants,
 * leaves flags as it was. The static print methods ignore their argument and touch no state.
 */
package com.elvedor.android.mmjy.timing17;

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
 * Each override still calls through to super, so the framework's default handling runs and its
 * return value is what callers get.
 */
@NBSInstrumented
public class DemoActivity extends Activity {
    /**
     * Starts at 0 as an int default and changes only by XOR; for example onCreate leaves it at 57,
     * and a later spinLoopOne, which XORs the same 57, brings it back to 0.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so both
        // the framework step and layout inflation fall between the pair; moving setContentView
        // below the end hook would leave inflation outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // 19 * 3 is 57, so a fresh instance holds flags == 57 once creation reaches this point.
        flags ^= (19 * 3);
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, the usual order for an Activity, so the base creation work is
        // done before the view is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_hediah7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and find the message
     * "Failed" on getCause(). The XOR with 19 has already happened and stays in place after the
     * throw.
     */
    void throwWrappedFailure() {
        flags ^= (7 + 12);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        flags ^= 4 * 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into tickOne, then calls currentTimeMillis again separately for each
     * test, so the two comparisons see different instants. Example: tickOne 1000, first re-read
     * 1000 (not less), second re-read 1001 (not equal), so the forward message prints although the
     * first re-read matched. The backward message can only appear if system time is set back
     * between reads, since currentTimeMillis follows the wall clock.
     */
    void logClockOrder() {
        // 7 + 26 is 33, the same constant currentDate uses, so calling one and then the other
        // leaves flags unchanged.
        flags ^= (7 + 26);
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array both just print Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the moment of the call, after the XOR with 33.
     */
    Date currentDate() {
        flags ^= 7 + 26;
        return new Date();
    }

    /**
     * Same three-way clock check as logClockOrder; XOR 1 flips only bit 0, so an even number of
     * calls leaves that bit as it was.
     */
    void logClockDrift() {
        flags ^= 1;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTick() {
        flags ^= 29;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPulse() {
        flags ^= 70;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void logClockPhase() {
        flags ^= 36;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call like throwWrappedFailure; a caller that catches the RuntimeException
     * still finds flags XORed with 69.
     */
    void throwWrappedFault() {
        flags ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProbe() {
        flags ^= 72;
        return new Date();
    }

    /**
     * Same clock comparison as the other logClock methods; only the XOR constant, 21, differs.
     */
    void logClockJitter() {
        flags ^= 21;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else  if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        flags ^= 80;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        flags ^= 78;
        return new Date();
    }

    /**
     * 4*16 + 15 is 79.
     */
    void throwWrappedIssue() {
        flags ^= 4*16 + 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockLag() {
        // 13 + 6 is 19, equal to throwWrappedFailure's constant, so that call, caught, followed by
        // this one restores flags.
        flags ^= 13 + 6;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        flags ^= 93;
        return new Date();
    }

    Date dateStamp() {
        flags ^= 1 + 3 * 3;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void logClockSpan() {
        flags ^= 9 + 16 + 16;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        flags ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockGap() {
        flags ^= 7 + 16;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeal() {
        flags ^= 49;
        return new Date();
    }

    void throwWrappedCrash() {
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockRun() {
        // 1 + 16 + 32 + 48 is 97, the same as spinLoopSeven, so the two cancel on flags.
        flags ^= 1 + 16 + 32 + 48;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopOne() {
        // (1*9 + 3*4) + (16+4 + 4 + 12) is 21 + 36 = 57, matching onCreate.
        flags ^= (1*9 + 3*4) + (16+4 + 4 + 12);
        // The body is empty, so the XOR above is the only state change this method makes.
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The agent sees each event before the view hierarchy; the value returned here is always
        // super's, so the hook's call does not change whether the event counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoopTwo() {
        flags ^= 5 * 4 + 6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        flags ^= 3*8 + 23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        flags ^= 5*4 + 5;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the agent; the event and the handled result go through super
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, the same pattern as onResume and onStart
        // below.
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
        // Unlike the other lifecycle overrides this has one hook and it runs before super.onStop,
        // so the framework's stop work is not enclosed in a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopFive() {
        // 72 equals dateProbe's constant, so one call of each leaves flags as before.
        flags ^= 72;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        flags ^= 17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        flags ^= 97;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopEight(){
        flags ^= 91;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopNine(){
        flags ^= 44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTen(){
        // As with the other spinLoop methods, the ten empty iterations leave only the XOR with 84
        // as an effect.
        flags ^= 84;
        for (int i = 0; i < 10; i++) {

        }
    }
}
