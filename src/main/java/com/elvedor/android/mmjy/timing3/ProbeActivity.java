/*
 * Hosts one screen whose lifecycle, touch and key callbacks each pass through an NBS
 * instrumentation call around the framework's own handling, with onCreate inflating a single
 * layout. Every other instance method first XORs its own constant into mixState. It then does one
 * of four things: returns a new Date, throws a RuntimeException, compares clock reads and prints
 * the result, or runs an empty ten-step loop. No method calls another, so they can run in any
 * order, and the static printHello methods touch no state.
 */
package com.elvedor.android.mmjy.timing3;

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
public class ProbeActivity extends Activity {

    // XOR-accumulated by each method; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call only after setContentView, so
        // layout inflation falls inside the bracketed span; moving setContentView below the end
        // call would take it out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the default 0 this leaves 0x51; XOR with the same constant undoes itself, so a
        // second application on the same instance would bring the field back to 0.
        mixState ^= 0x51;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_feyfqd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * The Date holds the moment of construction, and each call returns a distinct object even
     * within the same millisecond. The constant 0x4f is also used by spinIdleA and spinIdleI, so
     * calling any two of them leaves mixState unchanged.
     */
    Date currentDateA() {
        mixState ^= 0x4f;
        return new Date();
    }

    /**
     * Prints one line and never looks at args, so a null or empty array has no effect; being
     * static it cannot change mixState.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The XOR runs before the throw, so the field changes even though the call always ends in a
     * RuntimeException. Its cause is an Exception with message "Failed", and because it is built
     * from the cause alone, its own message is the cause's toString.
     */
    void raiseFailureA() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x33, the same constant as checkClockDriftC, so one call of each cancels out, for
     * example 0x51 ^ 0x33 ^ 0x33 = 0x51.
     */
    void raiseFailureB() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        mixState ^= 0x35;
        return new Date();
    }

    void raiseFailureC() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        mixState ^= 0x37;
        return new Date();
    }

    /**
     * Stores one clock read, then each test reads the clock again, so the two comparisons may see
     * different times. Example: stored 1000, the first test reads 1000 (not less), the second
     * reads 1001, and the forward message prints. The backwards message appears only if the wall
     * clock is set back between reads.
     */
    void checkClockDriftA() {
        mixState ^= 0x5d;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x17 with raiseFailureM, so the pair cancels in mixState.
     */
    void checkClockDriftB() {
        mixState ^= 0x17;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        mixState ^= 0x33;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureD() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        mixState ^= 0x02;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 0x01 flips only the lowest bit, e.g. 0x51 becomes 0x50 and back again on the next
     * call.
     */
    void raiseFailureF() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        mixState ^= 0x3d;
        return new Date();
    }

    void checkClockDriftE() {
        mixState ^= 0x54;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same output as printHelloA; neither reads its argument.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureG() {
        mixState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftF() {
        mixState ^= 0x0c;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        mixState ^= 0x47;
        return new Date();
    }

    void raiseFailureH() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureI() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureJ() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateG() {
        mixState ^= 0x45;
        return new Date();
    }

    void raiseFailureK() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureL() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureM() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftG() {
        mixState ^= 0x3c;
        long currentTimeMills = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i stays local, so the XOR is the only lasting effect of the call.
     */
    void spinIdleA() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The NBS gesture hook sees the event first; the framework's result is returned unchanged,
        // so dispatch behaves as it would without the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinIdleB() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleC() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleD() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code reaches the NBS hook; whether the key is consumed is decided entirely
        // by super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, the same pattern used for onResume and
        // onStart below.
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
        // The end call follows super.onStart, so the framework's start work is counted inside the
        // span.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single NBS call, made before super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdleE() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleF() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleG() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleH() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleI() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other spin methods, its one effect is XOR with 0x1c, a constant no other method
     * here uses.
     */
    void spinIdleJ() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }


}
