/*
 * An Activity that shows one fixed layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation hooks. Each lifecycle override brackets the framework call with a begin hook
 * and an end hook, so the timed span covers the framework's own work. A single int, state, is
 * shared by most methods; each one XORs its own fixed mask into it before doing its small job. The
 * other methods print to standard output, build Date objects, spin briefly or throw an unchecked
 * exception.
 */
package com.elvedor.android.mmjy.filler4;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class LayoutActivity extends Activity {

    /**
     * Starts at 0 and is changed only by XOR with constant masks, so applying the same mask twice
     * restores the earlier value. For example, onCreate flips 0b1000100 to give 68, and
     * checkClockF uses the same mask, so calling it afterwards brings state back to 0.
     */
    private int state = 0;

    /**
     * The begin hook runs before anything else and the end hook runs last, so the measured span
     * includes super.onCreate and layout inflation. super.onCreate must come before
     * setContentView, because the framework has to initialise the window before content can be
     * set.
     */
    @Override
    protected void onCreate(Bundle _b) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0b1000100;
        super.onCreate(_b);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_xaatpl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The first reading is the baseline, and each condition takes a fresh reading. The else-if
     * makes a third call, so the "stood still" test uses a newer value than the "<" test did.
     * Within one millisecond it prints "Time stood still!". If the wall clock is set back between
     * readings, it prints the time-travel line.
     */
    void checkClockA() {
        state ^= 0b11001;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * This method never returns normally. state is flipped before the throw, so the toggle remains
     * even though the call fails. The checked Exception is wrapped in a RuntimeException, with the
     * original kept as its cause, so callers need no throws clause.
     */
    void raiseFault() {
        state ^= 0b01100010;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date holding the time of this call, so every call gives a separate object.
     */
    java.util.Date currentDate() {
        state ^= 0b1011101;
        return new java.util.Date();
    }

    /**
     * Prints "Hello" whatever the method name says; args is never read, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date nowDate() {
        state ^= 0b101000;
        return new java.util.Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockA; only the mask differs.
     */
    void checkClockB() {
        state ^= 0b101010;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockC() {
        state ^= 0b100001;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-rethrow as raiseFault, with its own mask.
     */
    void failFast() {
        state ^= 0b110101;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockD() {
        state ^= 0b100000;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockE() {
        state ^= 0b1000011;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    java.util.Date dateSampleA() {
        state ^= 0b101101;
        return new java.util.Date();
    }

    java.util.Date clockSample() {
        state ^= 0b1000;
        return new java.util.Date();
    }

    java.util.Date dateSampleB() {
        state ^= 0b110;
        return new java.util.Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date dateSampleC() {
        state ^= 0b1000010;
        return new java.util.Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date presentDate() {
        state ^= 0b101111;
        return new java.util.Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        state ^= 0b1010000;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        state ^= 0b1000100;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date lastDate() {
        state ^= 0b1000110;
        return new java.util.Date();
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0b111;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortRun() {
        state ^= 0b1000111;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockG() {
        state ^= 0b111101;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockH() {
        state ^= 0b100101;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockI() {
        state ^= 0b1010011;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJ() {
        state ^= 0b1001000;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and changes nothing, so the lasting effect is the state toggle.
     */
    void idleSpin() {
        state ^= 0b1100000;
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * The gesture hook sees the event first. The return value is super's result unchanged, so
     * touch dispatch to views works as if the hook were absent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void busyWaitB() {
        state ^= 0b111010;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitC() {
        state ^= 0b100;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitD() {
        state ^= 0b110111;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Only the key code goes to the hook. Returning super's result keeps default key handling,
     * such as Back finishing the Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks bracket super.onRestart, matching the pattern used for create, start
     * and resume.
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
     * Unlike the other lifecycle methods, this uses a single hook call placed before super.onStop,
     * with no end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyWaitA() {
        state ^= 0b11111;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0b10101;
        for (int i = 0; i < 10; i++) {}
    }
}
