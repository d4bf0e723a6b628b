/*
 * An Android screen that shows one fixed layout and passes its lifecycle steps, touches and key
 * presses to the NBS instrumentation calls before handing each to the framework. It also holds
 * groups of small helpers. Some return a new Date for the present moment, some compare two
 * readings of the wall clock and print the result, some always throw, some run empty ten-step
 * loops, and some are static printers of a greeting. Every instance helper first flips bits in
 * scrambleKey with XOR, so the field's value depends only on which helpers ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing13;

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
     * Starts at 0 as an int field. Each XOR with a constant toggles those bits, and XORing the
     * same constant again restores them: onCreate's 0x34 followed by dateNow's 0x34 returns it to
     * 0.
     */
    private int scrambleKey;

    @Override
    protected void onCreate(Bundle savedInstances) {
        // The Begin call comes before super.onCreate and the End call comes after setContentView,
        // so the pair encloses both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleKey ^= 0x34;
        super.onCreate(savedInstances);
        // Must come after super.onCreate. The view hierarchy is built from this layout resource
        // and is not changed anywhere else in the class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_dwecil11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call gives a new mutable Date set to the current time, so a caller can change its copy
     * without affecting other callers.
     */
    Date currentDate() { scrambleKey ^= 0x50; return new Date(); }

    void checkClockOrder() {
        scrambleKey ^= 0x1a;
        // This is wall-clock time, not a monotonic counter, so a change to the device clock
        // between this read and the next can make the first branch run.
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as checkClockDrift, so calling both once leaves scrambleKey as it
     * was.
     */
    Date nowDate() { scrambleKey ^= 0x05; return new Date(); }

    void checkClockSkew() {
        scrambleKey ^= 0x49;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        scrambleKey ^= 0x05;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() { scrambleKey ^= 0x30; return new Date(); }

    void failAndRethrow() {
        scrambleKey ^= 0x15;
        try {
            // The checked exception is caught at once and wrapped, so callers see an unchecked
            // RuntimeException whose getCause() is this "Failed" exception. The method never
            // returns normally, yet the XOR above has already taken effect.
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failWrapped() {
        scrambleKey ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failChained() {
        scrambleKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    /**
     * Shares 0x34 with onCreate. After onCreate and one call here, scrambleKey is back to 0.
     */
    Date dateNow() { scrambleKey ^= 0x34; return new Date(); }

    void checkClockRate() {
        scrambleKey ^= 0x07;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() { scrambleKey ^= 0x31; return new Date(); }

    void checkClockJump() {
        scrambleKey ^= 0x58;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        // Shares 0x49 with checkClockSkew, so the two cancel each other's toggle.
        scrambleKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date timestampDate() { scrambleKey ^= 0x25; return new Date(); }

    Date dateStamp() { scrambleKey ^= 0x55; return new Date(); }

    void checkClockLag() {
        scrambleKey ^= 0x0a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRaised() {
        scrambleKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failWithCause() {
        scrambleKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    void failWrapper() {
        scrambleKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception expt){
            throw new RuntimeException(expt);
        }
    }

    Date dateSnapshot() { scrambleKey ^= 0x27; return new Date(); }

    Date dateValue() { scrambleKey ^= 0x37; return new Date(); }

    void checkClockTick() {
        scrambleKey ^= 0x2d;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        scrambleKey ^= 0x38;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and produces no result; the only lasting effect is the XOR on
     * scrambleKey.
     */
    void spinIdle() { scrambleKey ^= 0x59; for(int i=0;i<10;i++) {} }

    /**
     * Uses 0x58, the same value as checkClockJump, so one call of each restores the field.
     */
    void spinPause() { scrambleKey ^= 0x58; for(int i=0;i<10;i++) {} }

    void spinDelay() { scrambleKey ^= 0x15; for(int i=0;i<10;i++) {} }

    void spinStall() { scrambleKey ^= 0x0e; for(int i=0;i<10;i++) {} }

    void spinHold() { scrambleKey ^= 0x3d; for(int i=0;i<10;i++) {} }

    void spinRest() { scrambleKey ^= 0x07; for(int i=0;i<10;i++) {} }

    void spinBlock() { scrambleKey ^= 0x43; for(int i=0;i<10;i++) {} }

    void spinYield() { scrambleKey ^= 0x20; for(int i=0;i<10;i++) {} }

    void spinNap() { scrambleKey ^= 0x3c; for(int i=0;i<10;i++) {} }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event first, then returns the framework's own result, so touch dispatch is
        // not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the KeyEvent itself goes only to the
        // superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // Uses the same Begin/End bracketing as onCreate, here around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        // The Begin call precedes super.onResume and the End call follows it, so the pair encloses
        // the framework's resume step.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Unlike the other lifecycle hooks, this one makes a single call before super.onStop and
        // no closing call afterward.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    /**
     * Ignores args and prints the same line to standard output. The String[] parameter resembles
     * main, but only a method named main serves as a Java entry point.
     */
    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printAck(String[] args) { System.out.println("Hello"); }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    public static void printYo(String[] args) { System.out.println("Hello"); }

}
