/*
 * Runs an Android screen whose lifecycle callbacks, touch dispatch and key presses are wrapped in
 * NBS instrumentation calls, with the layout set in onCreate. Alongside it sit package-private
 * helpers. Each helper flips bits of the shared mixState field with XOR and then does one of four
 * things: reads the wall clock and prints which way it moved, returns a new Date, spins an empty
 * loop, or throws a wrapped exception. Static methods print a greeting. No helper calls another,
 * and among the lifecycle methods only onCreate touches mixState, so the field's value depends
 * only on which helpers ran and how many times each one ran.
 */
package com.elvedor.android.mmjy.timing29;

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
     * Starts at 0 and changes only by XOR with a constant that belongs to each method. Because x ^
     * k ^ k == x, two calls that share a constant cancel out: buildDate followed by monitorClock
     * (both 27) takes the field from 0 to 27 and back to 0.
     */
    private int mixState;


    /**
     * Saves one currentTimeMillis reading in start, then reads the clock again in each condition,
     * so the equality test makes a third read. With start 1000, a second read of 1000 and a third
     * of 1001, neither condition holds and the forward message prints. The first branch runs only
     * if the wall clock is set back between reads, because currentTimeMillis follows system time.
     */
    void auditTime() {
        mixState ^= 'A';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose getCause() is the original, so callers need no throws clause. The XOR
     * above still takes effect because it runs before the throw.
     */
    void failWithCause() {
        mixState ^= 'C';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as auditTime; only the XOR constant differs.
     */
    void inspectClock() {
        mixState ^= 'E';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The text "Failed" belongs to the cause. The wrapper built from that cause takes the cause's
     * toString() as its own message.
     */
    void raiseError() {
        mixState ^= 'J';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and neither sleeps nor yields, so it gives no fixed delay. Its
     * only lasting effect is the XOR on mixState.
     */
    void spinWait() {
        mixState ^= '?';
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date set to the current millisecond on every call, so changing one returned
     * Date does not affect later results.
     */
    Date queryDate() {
        mixState ^= '\r';
        return new Date();
    }

    void pause() {
        mixState ^= 'N';
        for (int i = 0; i < 10; i++) {}
    }

    Date getTimestamp() {
        mixState ^= 'A';
        return new Date();
    }

    /**
     * Uses 'Y' and otherwise follows the same read order as auditTime, so a clock tick between the
     * second and third reads also leads to the forward message here.
     */
    void checkClockSkew() {
        mixState ^= 'Y';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        // 27 is also monitorClock's constant, so calls to the two cancel in pairs in any order.
        mixState ^= 27;
        return new Date();
    }

    void probeClock() {
        mixState ^= '\u0010';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        mixState ^= 'S';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, or null, is accepted. The method prints one line to
     * System.out, and the same body recurs under the other static greeting names.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        mixState ^= '!';
        return new Date();
    }

    void busyWait() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++) {}
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        mixState ^= '[';
        return new Date();
    }

    void testTimeDrift() {
        // '\r' is also queryDate's constant, so testTimeDrift and queryDate undo each other's
        // change to mixState.
        mixState ^= '\r';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        mixState ^= 'W';
        return new Date();
    }

    void monitorClock() {
        mixState ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        mixState ^= 'G';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        mixState ^= 46;
        return new Date();
    }

    /**
     * The XOR is not rolled back when the exception leaves the method. Called from 0, the field
     * holds 'a' afterwards even though the call failed.
     */
    void abortWithError() {
        mixState ^= 'a';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeJump() {
        // Shares 'a' with abortWithError, so a failed abortWithError followed by detectTimeJump
        // leaves mixState as it was before both calls.
        mixState ^= 'a';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= '=';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {}
    }

    void verifyClock() {
        mixState ^= '%';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 'X';
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixState ^= 'Q';
        for (int i = 0; i < 10; i++) {}
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mixState ^= '@';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; stall and delayLoop differ only in the constant they apply.
     */
    void stall() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the gesture recorder first, then returns the framework's own dispatch
        // result unchanged, so recording never changes whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls bracket the whole method, so the XOR, super.onCreate and the
        // layout inflation all fall inside the measured span. setContentView stays after
        // super.onCreate, the usual order for an Activity.
        NBSAppInstrumentation.activityCreateBeginIns(this);
            mixState ^= '_';
    super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_mfjgei8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then delegates. Super's return value alone decides whether
        // the press counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same begin, super, end order, so each
        // instrumented span covers exactly the framework call.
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
        // Unlike the other callbacks, stop is reported with a single call before super.onStop and
        // has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
