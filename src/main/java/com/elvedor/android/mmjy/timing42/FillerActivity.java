/*
 * An Android activity that shows one layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation classes. Each lifecycle override brackets its super call with
 * a begin call and an end call so the span between them can be timed. The other instance methods
 * each XOR their own constant into mixState and then do one of four things: return a fresh Date,
 * throw a wrapped exception, print the result of a clock comparison, or run an empty loop. The
 * static greeting methods touch no instance state. No method calls another, so none depends on
 * call order.
 */
package com.elvedor.android.mmjy.timing42;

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
public class FillerActivity extends Activity {

    // Toggled by every method; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before the XOR and super.onCreate, and the end call comes only
        // after setContentView returns, so the timed span includes layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR is its own inverse: 0x39 flips bits 0, 3, 4 and 5, and applying 0x39 a second time
        // restores the earlier value.
        mixState ^= 0x39;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_kjbtxo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call allocates a new Date holding the current wall-clock time in milliseconds, so
     * callers never share an instance and may change theirs freely.
     */
    Date makeTimestamp() {
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * Always ends by throwing and never returns normally. A checked Exception with message
     * "Failed" is caught at once and becomes the cause of a RuntimeException, so callers need no
     * throws clause. Calling getCause() on the thrown exception yields the inner one.
     */
    void throwWrapped() {
        mixState ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Behaves like throwWrapped except for the constant. The XOR runs before the throw, so
     * mixState changes even though the call fails.
     */
    void throwBoxed() {
        mixState ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeDateOne() {
        mixState ^= 0x1b;
        return new Date();
    }

    void throwChained() {
        mixState ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static, and inputUp is never read, so a null array is accepted. The method only prints Hello
     * to standard output.
     */
    public static void greetFirst(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * The clock is read three times: once into startMillis and once in each condition. The two
     * tests therefore compare startMillis against different instants.
     */
    void compareClock() {
        mixState ^= 5;
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // time is set back between the first two reads.
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeMoment() {
        mixState ^= 0xe;
        return new Date();
    }

    Date makeInstant() {
        mixState ^= 3;
        return new Date();
    }

    public static void greetSecond(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetThird(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as makeClockDate, so calling both leaves mixState unchanged. For
     * example, 0x10 ^ 0x33 = 0x23, and 0x23 ^ 0x33 = 0x10.
     */
    void throwNested() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeDateTwo() {
        mixState ^= 0x63;
        return new Date();
    }

    Date makeCurrentDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    void throwWrapper() {
        mixState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Same three-read comparison as compareClock. Start 1000 with reads of 1001 and 1001 fails
     * both tests and prints the moving-forward line.
     */
    void compareClockTwo() {
        mixState ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTagged() {
        mixState ^= 0x13;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeNowValue() {
        mixState ^= 4;
        return new Date();
    }

    public static void greetFourth(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetFifth(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeClockDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void compareClockThree() {
        mixState ^= 0x42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelayed() {
        mixState ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwPacked() {
        mixState ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void greetSixth(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] inputUp){
        System.out.println("Hello");
    }

    void throwLayered() {
        mixState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void greetEighth(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * k is local and the loop body is empty, so after ten iterations the only lasting effect is
     * the XOR.
     */
    void spinIdleA() { mixState ^= 0x57; for (int k=0;k<10;k++){} }

    void spinIdleB() { mixState ^= 0x30; for (int k=0;k<10;k++){} }

    /**
     * Every touch event goes to the gesture instrumentation before normal dispatch, so it is
     * recorded even when a child view consumes it. The return value comes unchanged from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinIdleC() { mixState ^= 6; for (int k=0;k<10;k++){} }

    void spinIdleD() { mixState ^= 0x58; for (int k=0;k<10;k++){} }

    void spinIdleE() { mixState ^= 0x4a; for (int k=0;k<10;k++){} }

    void spinIdleF() { mixState ^= 0x47; for (int k=0;k<10;k++){} }

    void spinIdleG() { mixState ^= 0x21; for (int k=0;k<10;k++){} }

    void spinIdleH() { mixState ^= 0x3a; for (int k=0;k<10;k++){} }

    /**
     * Uses the same constant as throwRelayed, so one call of each restores mixState. For example,
     * 0x20 ^ 0xb = 0x2b, and 0x2b ^ 0xb = 0x20.
     */
    void spinIdleI() { mixState ^= 0xb; for (int k=0;k<10;k++){} }

    /**
     * Only the key code is reported, not the KeyEvent. Whether the key counts as handled is
     * decided entirely by super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart, so only the framework's restart work falls
     * inside the timed span.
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
     * Unlike the other lifecycle hooks, stop is reported by a single call before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdleJ() { mixState ^= 0x3d; for (int k=0;k<10;k++){} }

    void spinIdleK() { mixState ^= 0x50; for (int k=0;k<10;k++){} }

    void spinIdleL() { mixState ^= 0x1e; for (int k=0;k<10;k++){} }

}
