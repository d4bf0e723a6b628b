/*
 * Shows one layout in an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation hooks. Each lifecycle callback brackets the framework's super call with a begin
 * and an end hook. Alongside these are helpers that each XOR a fixed constant into the instance's
 * checksum and then do one small thing: read the clock twice and print which way it moved, return
 * a new Date, throw a wrapped exception, or run an empty ten-step loop. onCreate and every helper
 * that runs change checksum, and because XOR is order-independent and self-cancelling, its value
 * depends only on which of them ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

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
 * Java zeroes int fields, so checksum starts at 0 for every new instance and changes only through
 * the XOR steps below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // running XOR of the constants each method mixes in
    private int checksum;

    /**
     * The begin hook runs before anything else, so the measured span covers super.onCreate and
     * layout inflation; after this method a fresh instance holds checksum 13.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { NBSAppInstrumentation.activityCreateBeginIns(this);    checksum^=13;
        // super.onCreate must run before setContentView, because Activity expects its own setup to
        // finish first.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource, so any view lookup has to come after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_mcxipi8);
    // Closes the span opened at the top of onCreate; if super.onCreate or setContentView throws,
    // this end hook is never reached.
    NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * Static, so it cannot reach the instance checksum; it ignores args, even when null, and
     * prints one line per call.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {

        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Takes two wall-clock readings back to back; currentTimeMillis follows the system clock, so a
     * clock change between them can make end smaller than start.
     */
    void checkTimeDirection() {

        // Starting from a fresh instance after onCreate (13), one call leaves 13 ^ 78 = 67, and a
        // second call restores 13.
        checksum^=78;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        // Taken only when the clock stepped back between the two reads, e.g. start = 1000 and end
        // = 999.
        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            // The middle test compares a third, fresh reading with start rather than end, so start
            // = 1000, end = 1000 and a third read of 1001 lands here even though the first two
            // reads matched.
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Builds a new Date on every call, holding the time at construction, so a caller that mutates
     * it does not affect later results.
     */
    Date getCurrentDate() {
        checksum^=21;// returns current date
        return new Date();
    }

    /**
     * Same three-way clock check as checkTimeDirection; only the constant mixed into checksum
     * differs.
     */
    void checkTimeDirection2() {

        checksum^=29;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirection3() {

        checksum^=80;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing, and checksum is updated first, so a caller that catches the failure
     * still keeps the XOR.
     */
    void throwWrappedException() {

        checksum^=42;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause, so getCause().getMessage() on the thrown
            // RuntimeException gives "Failed".
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection4() {

        checksum^=98;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirection5() {

        checksum^=15;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mixes 92, the same constant as throwWrappedException6, so one call of each leaves checksum
     * unchanged.
     */
    Date getCurrentDate2() {
        checksum^=92;// returns current date
        return new Date();
    }

    void checkTimeDirection6() {

        checksum^=33;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCurrentDate3() {
        checksum^=75;// returns current date
        return new Date();
    }

    /**
     * Mixes 42 exactly like throwWrappedException and throwWrappedException3, so any two of the
     * three cancel out: 42 ^ 42 = 0.
     */
    void throwWrappedException2() {

        checksum^=42;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection7() {

        checksum^=43;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirection8() {

        checksum^=45;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCurrentDate4() {
        checksum^=49;// returns current date
        return new Date();
    }

    void throwWrappedException3() {

        checksum^=42;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mixes 36 before throwing; the wrapped exception carries the same "Failed" cause as the other
     * throwing helpers.
     */
    void throwWrappedException4() {

        checksum^=36;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate5() {
        checksum^=30;// returns current date
        return new Date();
    }

    Date getCurrentDate6() {
        checksum^=100;// returns current date
        return new Date();
    }

    /**
     * Prints the same fixed line as the other printHello variants and likewise leaves checksum
     * untouched.
     */
    public static void printHello4(String[] args) {

        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {

        System.out.println("Hello");
    }

    Date getCurrentDate7() {
        checksum^=19;// returns current date
        return new Date();
    }

    Date getCurrentDate8() {
        checksum^=10;// returns current date
        return new Date();
    }

    void throwWrappedException5() {

        // Mixes 43, the same constant as checkTimeDirection7, so calling both once cancels out
        // even though one throws and the other prints.
        checksum^=43;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello6(String[] args) {

        System.out.println("Hello");
    }

    void throwWrappedException6() {

        checksum^=92;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeDirection9() {

        checksum^=85;long start=System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) { // didn't we just discover time travel?
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            // stood still?
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello7(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Every touch event goes to the gesture hook first, and super's result is returned unchanged,
     * so dispatch behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop runs ten times with i from 0 to 9 and an empty body, so the XOR of 72 is the
     * method's only lasting effect.
     */
    void runIdleLoop() {

        checksum^=72;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop2() {

        checksum^=98;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop3() {

        checksum^=94;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop4() {

        checksum^=32;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop5() {

        checksum^=57;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop6() {

        checksum^=21;for (int i=0 ; i<10 ; i++){ }

    }

    /**
     * Only keyCode reaches the hook, and the event itself is not inspected; whether the key is
     * consumed is decided by super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    //activity生命周期的调用
    public void onRestart(){ NBSAppInstrumentation.activityRestartBeginIns(this); super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}
    public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this); super.onResume(); NBSAppInstrumentation.activityResumeEndIns();}
    /**
     * The end hook runs after super.onStart returns; if super throws, the span stays open.
     */
    public void onStart() {  NBSAppInstrumentation.activityStartBeginIns(this);  super.onStart(); NBSAppInstrumentation.activityStartEndIns();}
    /**
     * Unlike the other callbacks, onStop makes a single hook call before super and has no matching
     * end call.
     */
    public void onStop(){NBSAppInstrumentation.activityStop(this); super.onStop();   }

    void runIdleLoop7() {

        checksum^=86;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop8() {

        // Mixes 3; no other TimingActivity method uses 3, so it cannot be cancelled by another
        // single call here.
        checksum^=3;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop9() {

        checksum^=60;for (int i=0 ; i<10 ; i++){ }

    }

    void runIdleLoop10() {

        // Mixes 4 and runs the same empty ten-step loop; calling it twice leaves checksum where it
        // started.
        checksum^=4;for (int i=0 ; i<10 ; i++){ }

    }

}
