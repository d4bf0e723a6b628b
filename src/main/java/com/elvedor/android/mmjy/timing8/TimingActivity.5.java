/*
 * Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes around the matching Activity superclass calls. Most lifecycle
 * overrides follow the same order: a begin call, the superclass method, then an end call. onStop
 * is the exception: it reports first and then stops. Beside these hooks are helper methods that
 * share only the int state field. Each one flips bits in state with XOR before its own work, which
 * is returning the current Date, throwing, comparing clock readings or looping. The static
 * printGreeting methods use no instance state and print a fixed line.
 */
package com.elvedor.android.mmjy.timing8;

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

    // Toggled by every method, never read.
    private int state;

    /**
     * XOR with the same constant undoes itself, so two calls cancel: from 0 one call leaves 9 and
     * the next leaves 0. getResumeDateOther and spinLoopThird also use 9, so any pair of these
     * three calls cancels as well. Returns a fresh Date holding the time of the call.
     */
    Date getCurrentDate() {
        this.state ^= 9;
        return new Date();
    }

    /**
     * XORs 35, the same constant as inspectClockEighth, so one call of each leaves state where it
     * was. The returned Date is the current time.
     */
    Date getStartDate() {
        this.state ^= 35;
        return new Date();
    }

    /**
     * The field update runs before the throw, so state changes even though the method never
     * returns normally. The checked Exception "Failed" is wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and find the original as its cause.
     */
    void throwFailureFirst() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        this.state ^= 7;
        return new Date();
    }

    /**
     * Reads the wall clock once into d, then reads it again for each comparison, so the equality
     * test uses a third reading rather than the second. For example, with d = 1000, a second read
     * of 1000 is not less and a third read of 1001 is not equal, so the moving-forward line
     * prints. The first branch runs only if the system clock is set back between reads.
     */
    void inspectClockFirst() {
        this.state ^= 58;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as inspectClockFirst, after XORing 65 into state. Exactly one
     * of the three lines is printed per call.
     */
    void inspectClockSecond() {
        this.state ^= 65;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        this.state ^= 44;
        return new Date();
    }

    /**
     * Like throwFailureFirst, this always ends in a RuntimeException, and state is XORed with 36
     * before the throw.
     */
    void throwFailureThird() {
        this.state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeadlineDate() {
        this.state ^= 40;
        return new Date();
    }

    void inspectClockThird() {
        this.state ^= 1;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDateOther() {
        this.state ^= 70;
        return new Date();
    }

    Date getResumeDateOther() {
        this.state ^= 9;
        return new Date();
    }

    Date getResumeDate() {
        this.state ^= 85;
        return new Date();
    }

    void inspectClockFourth() {
        this.state ^= 90;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no side effect, so the XOR with 88 is the only lasting change.
     */
    void spinLoopFirst() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectClockFifth() {
        this.state ^= 30;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRetryDate() {
        this.state ^= 82;
        return new Date();
    }

    Date getBaseDate() {
        this.state ^= 80;
        return new Date();
    }

    /**
     * getOffsetDate and throwFailureFourth both XOR 96, so running each once returns state to its
     * earlier value, even though the second one throws.
     */
    Date getOffsetDate() {
        this.state ^= 96;
        return new Date();
    }

    void throwFailureFourth() {
        this.state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        this.state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSecond() {
        this.state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reported before dispatch, so the instrumentation sees every event whether or not a view
        // consumes it. The return value is the superclass result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation. The event goes to the superclass, whose
        // result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public void onStop() {
        // Reported before super.onStop, unlike the start, restart, resume and create hooks, which
        // bracket the superclass call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XORs 9, the same constant as getCurrentDate and getResumeDateOther, so an even count of
     * calls among these three cancels.
     */
    void spinLoopThird() {
        this.state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        this.state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureFifth() {
        this.state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSixth() {
        this.state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSixth() {
        this.state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        // Uses 92 like spinLoopFifth, so calling both once leaves state unchanged.
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate, so the bracket covers both superclass setup
        // and layout inflation. activityCreateEndIns closes it after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 45;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_xgrohi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Prints the same line whatever the array holds, including null or empty. Being static, it
     * needs no activity instance.
     */
    public static void printGreetingFirst(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Because every clock read is separate, a thread delayed between reads can see three different
     * times and still print only one line. state is XORed with 48 first.
     */
    void inspectClockSixth() {
        this.state ^= 48;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSeventh() {
        this.state ^= 99;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockEighth() {
        this.state ^= 35;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override // android.app.Activity
    public void onStart() {
        // Begin and end calls sit on either side of super.onStart, so the span reported is the
        // superclass start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Same bracketing as onStart, applied to a restart after the activity was stopped.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Same begin, superclass, end order, around super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
