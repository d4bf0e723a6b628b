/*
 * Shows one Android screen. onCreate inflates a layout, and each overridden lifecycle, touch and
 * key callback calls the NBS instrumentation classes around or before the framework's own
 * handling, without changing the super result. The other instance methods share one private int,
 * flags. Each toggles it by XOR with its own constant, then prints a clock comparison, throws,
 * returns the current Date or runs an empty loop. The static printGreeting methods touch no state
 * and only print a line. No method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing6;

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
     * Holds a running XOR of each called method's constant. XOR is its own inverse and order-free,
     * so the value shows only which methods ran an odd number of times: 0 ^ 12 ^ 12 = 0 after
     * checkTimeOrder0 runs twice. It starts at 0 for every new instance.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the framework work in super.onCreate and the layout
        // inflation both fall between it and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle happens before super.onCreate, so from its initial 0 the field already holds
        // 94 while the framework creates the activity.
        flags ^= 94;
        super.onCreate(savedInstanceState);
        // Inflation follows super.onCreate, keeping the order Activity expects; the id is the
        // layout resource shown as this screen's content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_jlzush7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never reads its argument, so null or an empty array is accepted; it needs no instance and
     * only writes Hello to standard output.
     */
    public static void printGreeting0(String[] greetingInputs) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock three times: once to capture time, then once more for each comparison.
     * The branch taken therefore depends on two separate later readings.
     */
    void checkTimeOrder0() {
        flags ^= 12;
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back, so this branch
        // runs when the clock moves backwards between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The toggle with 35 happens before the throw, so it stays even though
     * the caller sees an exception.
     */
    void throwFailure0() {
        flags ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked RuntimeException, so no
            // throws clause is needed; callers reach the original, with message Failed, through
            // getCause().
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder1() {
        flags ^= 90;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder8() {
        flags ^= 60;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder3() {
        flags ^= 28;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so the caller owns
     * it and later calls never change it.
     */
    Date currentDate0() {
        flags ^= 2;
        return new Date();
    }

    /**
     * Uses the same constant, 51, as throwFailure5 and idleLoop2, so running any two of them
     * leaves flags where it started.
     */
    void checkTimeOrder4() {
        flags ^= 51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        flags ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        flags ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        flags ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its constant 13 matches throwFailure3, so one call of each cancels out in flags.
     */
    void checkTimeOrder5() {
        flags ^= 13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder6() {
        flags ^= 77;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        flags ^= 86;
        return new Date();
    }

    public static void printGreeting3(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        flags ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder7() {
        flags ^= 68;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        flags ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        flags ^= 84;
        return new Date();
    }

    public static void printGreeting5(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        flags ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        flags ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure9() {
        flags ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure10() {
        flags ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting7(String[] greetingInputs) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        flags ^= 73;
        return new Date();
    }

    void checkTimeOrder9() {
        flags ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        flags ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 15; i counts 0 to 9 and
     * is discarded.
     */
    void idleLoop0() {
        flags ^= 15;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event first, then passes the framework's return value back unchanged, so
        // touch handling works as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    void idleLoop1() {
        flags ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop2() {
        flags ^= 51;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop3() {
        flags ^= 17;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop4() {
        flags ^= 55;
        for (int i = 0; i < 10; i++) {

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the KeyEvent goes to super, whose result
        // decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate; the end call is skipped if super.onRestart
        // throws.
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
        // Brackets super.onStart the same way, so the framework's start work sits between the two
        // calls.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this makes a single call before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop5() {
        flags ^= 42;
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Shares the constant 20 with throwFailure8; the loop itself does no work.
     */
    void idleLoop6() {
        flags ^= 20;
        for (int i = 0; i < 10; i++) {

        }
    }


}
