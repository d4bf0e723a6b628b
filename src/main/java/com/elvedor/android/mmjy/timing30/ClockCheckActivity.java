/*
 * Shows one layout and passes each lifecycle callback, touch event and key press to the imported
 * instrumentation classes, always calling the superclass so the platform's default behaviour is
 * kept. A set of package-private helpers all change the same checksum field by XOR with a fixed
 * constant. Each helper then does one of four things: reads the wall clock and prints a message,
 * runs a ten-step loop, returns the current Date, or throws. Because XOR undoes itself, calling
 * one helper twice, or two helpers that use the same constant, leaves checksum as it was. The
 * static print methods read no arguments and share no state.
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
public class ClockCheckActivity extends Activity {

    /**
     * Starts at 0 for each new instance and changes only by XOR with small constants. For example,
     * onCreate (7) then checkClockTicks (10) gives 7 ^ 10 = 13, and a second checkClockTicks
     * brings it back to 7.
     */
    private int checksum;

    void checkClockTicks() {
        checksum ^= 10;
        // The clock is read up to three times: here, in the first comparison, and again in the
        // else-if, so the equality test uses a fresh reading. Readings of 1000, 1000, 1001 skip
        // the first branch because 1000 is not below 1000. They then fail the equality test
        // because 1001 != 1000, so the forward message is printed.
        long current = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock and is not monotonic, so this branch is
        // reached only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * XORs 31 into checksum, then counts i from 0 to 9 in a loop with no body, so the XOR is the
     * only lasting effect. raiseWrappedError also uses 31, so one call of each cancels out.
     */
    void spinIdle() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Never returns normally. The XOR by 51 runs first and is kept. The checked Exception is
     * caught at once and rethrown inside a RuntimeException, so callers need no throws clause and
     * can reach the original through getCause().
     */
    void throwWrappedFailure() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Makes the same three-read comparison as checkClockTicks; only the constant differs, 74 here.
     */
    void checkClockDirection() {
        checksum ^= 74;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date set to the moment of the call; every call creates a fresh object and XORs
     * 57 into checksum.
     */
    Date getStampDate() {
        checksum ^= 57;
        return new Date();
    }
    /**
     * Throws in the same way as throwWrappedFailure; its constant 31 matches spinIdle, so a call
     * to each leaves checksum unchanged.
     */
    void raiseWrappedError() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getStartDate() {
        checksum ^= 13;
        return new Date();
    }
    void rethrowFailure() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedFailure() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockStability() {
        checksum ^= 47;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and not tied to any instance. args is never read, so a null or empty array works, and
     * the only effect is printing Hello to standard output.
     */
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    void throwNamedFault() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFault() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }
    /**
     * Uses 94, the same constant as throwNamedFault, so one call of each restores checksum even
     * though both end by throwing.
     */
    void throwSuppressedFault() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args){
        System.out.println("Hello");
    }
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }
    void checkClockSkew() {
        checksum ^= 4;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {
        checksum ^= 56;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        checksum ^= 68;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAlert(String[] args){
        System.out.println("Hello");
    }
    public static void printSplash(String[] args){
        System.out.println("Hello");
    }

    public static void printHeader(String[] args){
        System.out.println("Hello");
    }
    void checkClockRate() {
        checksum ^= 33;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args){
        System.out.println("Hello");
    }
    /**
     * Like the other Date getters it returns the current time, not a stored value, so two calls
     * usually give different or equal instants, never a remembered one.
     */
    Date getLastDate() {
        checksum ^= 46;
        return new Date();
    }
    void checkClockJump() {
        checksum ^= 39;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 52;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getPostDate() {
        checksum ^= 59;
        return new Date();
    }
    Date getCreatedDate() {
        checksum ^= 28;
        return new Date();
    }
    Date getExpiryDate() {
        checksum ^= 95;
        return new Date();
    }
    void checkClockTrend() {
        checksum ^= 25;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getDueDate() {
        checksum ^= 85;
        return new Date();
    }
    void escalateFailure() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * spinHold (34), spinPause (48) and spinGap (39) differ only in the constant they XOR in;
     * checkClockJump also uses 39, so spinGap and checkClockJump cancel each other.
     */
    void spinHold() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinPause() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinGap() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {

        }
    }


    void propagateFailure() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * Hands each touch event to the gesture instrumentation before normal dispatch and returns
     * super's result, so only the framework decides whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Only the key code goes to instrumentation; the KeyEvent itself goes untouched to the
     * superclass, whose return value decides whether the key is handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before anything else and the end hook only after setContentView, so
        // the pair brackets the superclass call and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Done before super.onCreate, so the XOR by 7 is kept even if inflation later throws.
        checksum ^= 7;
        super.onCreate(savedInstanceState);
        setContentView( R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_qghryi8);

        // Not reached if setContentView throws, so that begin call would have no matching end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart all put a begin and an end hook around their superclass
        // call, with no other work in between.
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
        // Unlike the other callbacks this uses a single hook, called before super.onStop, with no
        // end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
}
