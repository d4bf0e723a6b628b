/*
 * Shows one layout and reports lifecycle steps, touches and key presses to the NBS instrumentation
 * agent. Begin and end hooks surround each framework call where both exist, and stop gets a single
 * report. The other instance methods toggle mixState with a fixed XOR constant and then return the
 * time, throw, compare clock readings or loop ten times with an empty body. The static printHello
 * methods only print. Because XOR undoes itself, any two methods sharing a constant cancel each
 * other's effect on mixState, which is the only state the methods share.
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
 * The lifecycle, touch and key overrides each forward to super and keep its return value, with the
 * agent calls placed before or around that super call.
 */
@NBSInstrumented
public class DecoyActivity extends Activity {
    // Scratch value toggled by every filler method; never read.
    private int mixState;

    /**
     * The begin hook comes first and the end hook comes last, so the agent's span includes
     * super.onCreate and the layout inflation. 2 * 2 is 4, so this call flips only bit 2 of
     * mixState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 2 * 2;
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the base Activity setup is done before the layout is
        // inflated.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_dtnyjk10);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Returns a new Date for the current moment on every call. XOR with 3 flips bits 0 and 1.
     */
    Date getDate1() {
        mixState ^= 3;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so no
     * throws clause is needed and the original stays reachable as the cause. 0x3e equals
     * checkClockSkew2's constant, so the two cancel.
     */
    void throwFailure1() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * mixState is changed before the throw, so the toggle with 0xc survives even though the call
     * fails.
     */
    void throwFailure2() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws after applying 0x38.
     */
    void throwFailure3() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello to standard output. args is not read, so null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes three separate clock readings, one for start and one per comparison, so the tests are
     * not made against a single value. For example, with start = 500, a second read of 500 fails
     * the less-than test, and a third read of 501 fails the equality test, so the forward message
     * prints. The first branch needs the wall clock to step backwards, as it can when the system
     * time is changed.
     */
    void checkClockSkew1() {
        mixState ^= 0x5b;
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
     * Fresh Date per call; 0x61 flips bits 0, 5 and 6.
     */
    Date getDate2() {
        mixState ^= 0x61;
        return new Date();
    }

    Date getDate3() {
        mixState ^= 0x2c;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause has message Failed.
     */
    void throwFailure4() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x3f flips the low six bits, then the call always throws.
     */
    void throwFailure5() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh Date per call; 0x5a applied.
     */
    Date getDate4() {
        mixState ^= 0x5a;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockSkew1, with 0x3e, which cancels throwFailure1's
     * toggle.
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
     * Fresh Date per call; 0x19 applied.
     */
    Date getDate5() {
        mixState ^= 0x19;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after applying 0x46.
     */
    void throwFailure6() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equal branch needs the third reading to fall in the same millisecond as start, so which
     * message prints depends on timing.
     */
    void checkClockSkew3() {
        mixState ^= 0x3c;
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
     * Same branching as checkClockSkew1, with 0x1c, the same value throwFailure8 uses.
     */
    void checkClockSkew4() {
        mixState ^= 0x1c;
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
     * 0x57 here matches getDate6, so calling both leaves mixState unchanged.
     */
    void checkClockSkew5() {
        mixState ^= 0x57;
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
     * Same branching, with XOR constant 0xb.
     */
    void checkClockSkew6() {
        mixState ^= 0xb;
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
     * throwFailure10 applies the same 0x47, so the pair cancels.
     */
    void throwFailure7() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh Date per call; shares 0x57 with checkClockSkew5.
     */
    Date getDate6() {
        mixState ^= 0x57;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockSkew12 applies the same 0x4f, so the two cancel.
     */
    void checkClockSkew7() {
        mixState ^= 0x4f;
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
     * The constant works out as 38 * 0 = 0, then 0 ^ 0x14 = 0x14, then 0x14 ^ 0x1b = 0x0f, so this
     * flips the low four bits.
     */
    void checkClockSkew8() {
        mixState ^= (38 * 0) ^ 0x14 ^ 0x1b;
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
     * Same three-read comparison with constant 0x32.
     */
    void checkClockSkew9() {
        mixState ^= 0x32;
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
     * Same three-read comparison with constant 0x43.
     */
    void checkClockSkew10() {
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
     * Fresh Date per call; XOR with 5 flips bits 0 and 2.
     */
    Date getDate7() {
        mixState ^= 5;
        return new Date();
    }

    /**
     * Always throws; shares 0x1c with checkClockSkew4.
     */
    void throwFailure8() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh Date per call; 0x1b applied.
     */
    Date getDate8() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Always throws after applying 0x35.
     */
    void throwFailure9() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure10() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison with constant 0x28.
     */
    void checkClockSkew11() {
        mixState ^= 0x28;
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

    void checkClockSkew12() {
        mixState ^= 0x4f;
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
     * Hands the event to the gesture instrument first, then returns super's result, so consumption
     * of the touch is decided by normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten empty iterations with i from 0 to 9. The XOR with 0x25 is the loop method's only lasting
     * effect.
     */
    void spinLoop1() {
        mixState ^= 0x25;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Only the key code reaches the agent; super gets the full event and its result is returned as
     * is.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks bracket super.onRestart so the agent times just that framework call.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing around super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single agent report made before super.onStop; there is no matching end hook here.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty ten-step loop after flipping bits with 0x62.
     */
    void spinLoop2() {
        mixState ^= 0x62;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * 0x63 differs from spinLoop2's 0x62 only in bit 0, so calling both flips just the lowest bit.
     */
    void spinLoop3() {
        mixState ^= 0x63;
        for(int i=0;i<10;i++) {
        }
    }
}
