/*
 * An Android activity that inflates one layout and wraps its lifecycle, touch and key callbacks in
 * NBS instrumentation calls, each placed around or before the matching superclass call. Besides
 * those callbacks it has many small instance methods. Each one XORs a fixed constant into the
 * private state field and then does one thing: returns a new Date, prints the result of comparing
 * clock reads, runs an empty ten-step loop, or throws a wrapped exception. None of these methods
 * calls another, so they may be called in any order. The final state is the XOR of the constants
 * applied an odd number of times.
 */
package com.elvedor.android.timing5;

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
public class DummyActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with each method's constant. XOR is its own inverse, so
     * applying the same constant twice cancels it. For example, onCreate gives 0 ^ 27 = 27,
     * throwRuntimeError then gives 27 ^ 72 = 83, and a second throwRuntimeError brings it back to
     * 27.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker runs before super.onCreate, and the end marker runs only after
        // setContentView. The bracketed span therefore covers both the superclass setup and the
        // layout inflation, and moving either call outside the pair drops it from the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 27;
        super.onCreate(savedInstanceState);
        // Inflates the layout under its generated R id as the activity's whole content; this is
        // the only view set here.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_cadtok10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Prints one line to standard output whatever args holds, so a null or empty array behaves the
     * same. Because it is static, it needs no activity instance.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeError() {
        state ^= 72;
        // The checked Exception is caught in the same method, so no throws clause is needed. The
        // method always ends by throwing a RuntimeException whose getCause() is the Exception with
        // message Failed. By then state has already been XORed with 72.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds. Two calls
     * return distinct objects, which compare equal if both are made within the same millisecond.
     */
    Date getCurrentDate() {
        state ^= 23;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 99;
        // Three separate clock reads are made: this one, one in the less-than test and one in the
        // equality test, so the branch chosen depends on timing between them. For example, with
        // startTime 1000, a second read of 1000 fails the first test, and a third read of 1001
        // then fails the equality test and prints the forward message.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set back. That is the
        // only way this first branch can be taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate apart from the XOR constant, 88 here, so the two methods leave
     * different bits in state.
     */
    Date fetchNow() {
        state ^= 88;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 30;
        // When all three reads fall in the same millisecond, the still message is printed; a later
        // third read selects the forward message.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another static printer that ignores args; any argument, including null, gives the same
     * single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 42;
        return new Date();
    }

    void verifyClock() {
        state ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwing methods, this can never return normally, so a caller must catch
     * RuntimeException or let it propagate. The XOR with 70 stays applied either way.
     */
    void triggerException() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // Uses 99, the same constant as checkTimeFlow, so one call to each leaves state unchanged:
        // x ^ 99 ^ 99 = x.
        state ^= 99;
        return new Date();
    }

    void monitorTime() {
        state ^= 55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTime() {
        // Shares 66 with stallLoop, so one call to each cancels out in state.
        state ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void trackTime() {
        // Constant 23 matches getCurrentDate, so these two calls cancel each other in state.
        state ^= 23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 10;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        state ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        state ^= 36;
        return new Date();
    }

    void watchTime() {
        state ^= 47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntime() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOperation() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClock() {
        state ^= 94;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every touch event goes to the gesture instrument first and then to the superclass. The
     * superclass result is returned unchanged, so whether the event counts as handled is not
     * altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop has an empty body and i is local, so its ten iterations change nothing; the only
     * lasting effect is the XOR with 53.
     */
    void idleLoop() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the keyCode is passed to the instrumentation, while the full event goes to the
        // superclass, whose result is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart, so the span covers only the superclass
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, around super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single call is made here, before super.onStop, with no end marker, unlike restart,
        // start and resume.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseBriefly() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // On an instance where only onCreate has run, this leaves state at 27 ^ 25 = 2.
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

}
