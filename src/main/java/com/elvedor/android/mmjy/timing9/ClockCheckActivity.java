/*
 * An Android activity that shows one layout from onCreate and reports its lifecycle callbacks,
 * touch dispatch and key presses to the NBS instrumentation classes, calling them around or before
 * the superclass call. Next to these sit package-private helpers that each flip bits of the int
 * field xorState with a fixed XOR constant. After that, each helper does one fixed task: it
 * returns a new Date, throws a RuntimeException, compares readings of the system clock and prints
 * a line, or runs an empty ten-step loop. The static printHello methods ignore their argument and
 * print a fixed line. The helpers take no input and share only xorState, so any call order is
 * allowed.
 */
package com.elvedor.android.mmjy.timing9;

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
     * Starts at 0, the Java default for an int field, and changes only by XOR. Applying the same
     * constant twice restores the old value, for example 0 ^ 87 = 87 and then 87 ^ 87 = 0. The
     * value at any moment therefore depends only on which constants were applied an odd number of
     * times.
     */
    private int xorState;
    /**
     * The args array is never read, so null, empty or filled arrays all give the same single line
     * on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing an unchecked RuntimeException, so callers need no throws clause but
     * must expect it. The XOR step runs first and stays applied even though the method fails.
     */
    void throwFailure1() {
        this.xorState = this.xorState ^ 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so getCause() on the thrown
            // RuntimeException returns the one whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the wall-clock time at that moment, so two results
     * never share one object.
     */
    Date currentDate1() {
        this.xorState = this.xorState ^ 54;
        return new Date();
    }

    Date currentDate2() {
        this.xorState = this.xorState ^ 49;
        return new Date();
    }

    /**
     * Takes a baseline and compares it with later readings. The else-if makes its own
     * currentTimeMillis call, so the equality test uses a third reading. Example: baseline 1000,
     * second read 1000 (not less), third read 1001 (not equal), which prints the forward-moving
     * line even though the second read matched.
     */
    void checkClockOrder1() {
        this.xorState = this.xorState ^ 37;
        long startMillis = System.currentTimeMillis();
        // True only when the wall clock stepped backwards between the two calls, such as after the
        // system time was set back.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        this.xorState = this.xorState ^ 69;
        return new Date();
    }

    Date currentDate4() {
        this.xorState = this.xorState ^ 27;
        return new Date();
    }

    void throwFailure2() {
        this.xorState = this.xorState ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        this.xorState = this.xorState ^ 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure3() {
        this.xorState = this.xorState ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        this.xorState = this.xorState ^ 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        this.xorState = this.xorState ^ 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        this.xorState = this.xorState ^ 7;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder4() {
        this.xorState = this.xorState ^ 93;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        this.xorState = this.xorState ^ 48;
        return new Date();
    }

    void checkClockOrder5() {
        this.xorState = this.xorState ^ 21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder6() {
        this.xorState = this.xorState ^ 4;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        this.xorState = this.xorState ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        this.xorState = this.xorState ^ 71;
        return new Date();
    }

    void throwFailure6() {
        this.xorState = this.xorState ^ 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        this.xorState = this.xorState ^ 57;
        return new Date();
    }

    void throwFailure7() {
        this.xorState = this.xorState ^ 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        this.xorState = this.xorState ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrumentation sees the event before normal dispatch. The return value
        // still comes only from the superclass, so whether the event counts as consumed does not
        // change.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The loop body is empty and its counter is local, so the XOR is the only lasting effect.
     */
    void spinLoop1() {
        this.xorState = this.xorState ^ 84;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop2() {
        this.xorState = this.xorState ^ 11;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop3() {
        this.xorState = this.xorState ^ 78;

        for(int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean onKeyDown(int untranslatedKeyCode, KeyEvent event) {
        // Records the key code first, then returns the superclass result unchanged, so default key
        // handling still happens.
        NBSActionInstrumentation.onKeyDownAction(untranslatedKeyCode);
        return super.onKeyDown(untranslatedKeyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart(), so the measured span covers only the
        // framework's restart work. onResume and onStart use the same pairing.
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
        // Unlike the other callbacks, stop is reported by a single call before the superclass,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin runs first and end runs last, so the measured span includes the XOR,
        // super.onCreate and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.xorState = this.xorState ^ 95;
        // The framework throws if an overriding onCreate does not call through to the superclass.
        // Calling it before setContentView keeps the usual order.
        super.onCreate(savedInstanceState);
        // Inflates the single layout resource. No views are looked up afterwards, so the screen
        // shows exactly what that layout defines.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_hizfvh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void spinLoop4() {
        this.xorState = this.xorState ^ 62;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop5() {
        this.xorState = this.xorState ^ 89;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop6() {
        this.xorState = this.xorState ^ 51;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop7() {
        this.xorState = this.xorState ^ 96;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop8() {
        this.xorState = this.xorState ^ 27;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Like every spinLoop, this always runs exactly ten empty iterations and returns at once,
     * changing only xorState.
     */
    void spinLoop9() {
        this.xorState = this.xorState ^ 42;

        for(int i = 0; i < 10; ++i) {
        }

    }
}
