/*
 * Shows one layout screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation agent. It also holds package-private helpers that each flip bits of one int
 * field and then do a small fixed job. Each lifecycle override places the framework call between a
 * begin report and an end report, so the agent times the superclass work. The helpers come in four
 * kinds: ones that always throw, ones that return the current time, ones that print which way the
 * clock moved between reads, and empty loops. None takes input, and only the static print methods
 * can run without an instance.
 */
package com.elvedor.android.mmjy.timing32;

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
public class StubScreenActivity extends Activity {
    /**
     * Starts at 0 and only ever changes by XOR with a constant, so a given constant toggles the
     * same bits each time. Two calls using the same constant cancel out: onCreate and spinLoopOne
     * both use 0x2d, so after both the field is back where it was.
     */
    private int state;

    /**
     * The begin report comes first, so the agent's timing covers the state toggle, super.onCreate
     * and layout inflation. The end report runs only if none of those throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2d;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which the framework requires before window content is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_onavvi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles state before throwing, so the change stays even though the method never returns
     * normally. The checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, so no throws clause is needed and callers see an unchecked failure.
     */
    void raiseFailureOne() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the moment of the call, to the millisecond. The fetchDate methods differ
     * only in the bits they toggle; for example, the 0x46 in fetchDateTwo is undone by
     * spinLoopFour.
     */
    Date fetchDateOne() {
        state ^= 0x45;
        return new Date();
    }

    Date fetchDateTwo() {
        state ^= 0x46;
        return new Date();
    }

    Date fetchDateThree() {
        state ^= 6;
        return new Date();
    }

    Date fetchDateFour() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Static, so it never touches instance state. args is never read, so any array, or null, may
     * be passed.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureThree() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFour() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateFive() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * Reads the wall clock once, then compares that reading with two further, separate reads.
     * currentTimeMillis follows the system clock, so only a clock adjustment between reads can
     * select the first branch.
     */
    void checkClockOne() {
        state ^= 0x49;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 0x37;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSix() {
        state ^= 0x45;
        return new Date();
    }

    void raiseFailureFive() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSeven() {
        state ^= 1;
        return new Date();
    }

    void raiseFailureSeven() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateEight() {
        state ^= 0x15;
        return new Date();
    }

    Date fetchDateNine() {
        state ^= 0x10;
        return new Date();
    }

    void raiseFailureEight() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateTen() {
        state ^= 0x49;
        return new Date();
    }

    void checkClockFive() {
        state ^= 0x40;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTen() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateEleven() {
        state ^= 0x36;
        return new Date();
    }

    void checkClockSix() {
        state ^= 0x17;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateTwelve() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Reports the event to the gesture agent before normal dispatch and returns the superclass
     * result unchanged, so touch handling works as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * After the toggle, the ten empty passes have no effect a caller can observe.
     */
    void spinLoopOne() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void spinLoopFour() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void spinLoopTwo() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void spinLoopThree() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    /**
     * Only the key code goes to the agent. The KeyEvent passes unchanged to the superclass, whose
     * return value decides whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same begin, super, end order as onCreate. The end report is skipped if the super
     * call throws.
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
     * Unlike the other lifecycle methods, this is a single report made before super.onStop, so it
     * does not time the framework's stop work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopFive() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void spinLoopSix() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }
}
