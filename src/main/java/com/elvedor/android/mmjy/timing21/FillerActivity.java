/*
 * Shows one layout and reports each lifecycle step, touch and key press to the NBS instrumentation
 * agent, wrapping the framework call between begin and end hooks where the agent offers both. Each
 * remaining instance method flips bits of mixState with a fixed XOR constant and then returns the
 * current time, throws, samples the clock or runs an empty loop. The static printHello methods
 * only write a line to standard output. No method calls another, so mixState is the only shared
 * state, and its value after a run of calls depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing21;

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
 * Every overridden callback below passes control to the agent and to super, in a fixed order per
 * callback, and keeps the framework's return value.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    // Scratch value toggled by every filler method; never read.
    private int mixState;

    /**
     * The begin hook runs first and the end hook runs after the layout is set, so the measured
     * span covers both super.onCreate and setContentView. 2 * 8 is 16 (0x10), the same constant
     * checkClockSkew4 applies, so calling both restores mixState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 2 * 8;
        super.onCreate(savedInstanceState);
        // Follows super.onCreate so the base Activity setup has run before the layout is inflated.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_dtejyj9);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and get the original as the
     * cause. mixState is toggled before the throw, so the change stays even though the call fails.
     */
    void throwFailure1() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the current time on each call. getDate5 uses the same 0x57, so
     * calling both leaves mixState unchanged.
     */
    Date getDate1() {
        mixState ^= 0x57;
        return new Date();
    }

    /**
     * Prints Hello. args is never read, so null or an empty array behave the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once into start, then again for each comparison, so the two
     * tests see different readings. For example, start = 1000, second read 1000 is not less, and
     * third read 1001 is not equal, so the forward message prints even though the clock had not
     * moved at the second read. The first branch runs only if currentTimeMillis goes backwards,
     * which wall-clock time can do when the system clock is adjusted.
     */
    void checkClockSkew1() {
        mixState ^= 0x43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fresh Date per call; 0x2c flips bits 2, 3 and 5.
     */
    Date getDate2() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockSkew1, with XOR constant 0x3e.
     */
    void checkClockSkew2() {
        mixState ^= 0x3e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 6 flips bits 1 and 2, then the call always throws a RuntimeException wrapping an
     * Exception with message Failed.
     */
    void throwFailure5() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate3() {
        mixState ^= 4;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call changes whether mixState is odd or even.
     */
    void throwFailure3() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same branching as checkClockSkew1. The equal branch needs the third reading to land in the
     * same millisecond as start.
     */
    void checkClockSkew3() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after applying 0x53.
     */
    void throwFailure4() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the cause chain is RuntimeException, then Exception("Failed").
     */
    void throwFailure6() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * throwFailure9 applies the same 0x64, so the pair cancels when both are called.
     */
    void throwFailure7() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x10 matches the onCreate constant (2 * 8), so these two toggles cancel.
     */
    void checkClockSkew4() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same constant, 0x43, as checkClockSkew1, so calling both cancels their toggles.
     */
    void checkClockSkew5() {
        mixState ^= 0x43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0x3a as throwFailure12.
     */
    void checkClockSkew6() {
        mixState ^= 0x3a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date getDate4() {
        mixState ^= 0xa;
        return new Date();
    }

    /**
     * Fresh Date per call; its 0x57 cancels getDate1's.
     */
    Date getDate5() {
        mixState ^= 0x57;
        return new Date();
    }

    void throwFailure11() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew7() {
        mixState ^= 0x27;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. Apart from toggling mixState, the loop has no
     * observable effect.
     */
    void spinLoop1() {
        mixState ^= 9;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Reports the event to the gesture instrument before normal dispatch and returns super's
     * result unchanged, so super alone decides whether the touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoop2() {
        mixState ^= 0x48;
        for(int i=0;i<10;i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x27;
        for(int i=0;i<10;i++) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x61;
        for(int i=0;i<10;i++) {
        }
    }

    void spinLoop5() {
        mixState ^= 0x3c;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Only the key code goes to the agent. The full event goes to super, whose result decides
     * whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks bracket super.onRestart so the agent times just the framework
     * callback.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing pattern around super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing pattern around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop is a single report made before super.onStop, with no end
     * hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x20 flips only bit 5.
     */
    void spinLoop6() {
        mixState ^= 0x20;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * 8 flips only bit 3.
     */
    void spinLoop7() {
        mixState ^= 8;
        for(int i=0;i<10;i++) {
        }
    }
}
