/*
 * An Android Activity that shows a single layout and passes its lifecycle, touch and key callbacks
 * through to the superclass. Each override is wrapped with NBS instrumentation calls: begin before
 * super and end after for create, start, restart and resume, and a single call for stop, touch and
 * key events. Beside these callbacks it carries an int that instance helper methods toggle by XOR,
 * along with static Hello printers. The helpers return new Dates, spin empty loops, throw wrapped
 * exceptions or print clock comparisons. The framework drives the callbacks; the helpers need no
 * particular order.
 */
package com.elvedor.android.mmjy.timing;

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
public class TimeActivity extends Activity {
    /**
     * Per instance, so every Activity instance the framework creates starts again at 0. onCreate
     * toggles it with 61 before anything else can run on that instance.
     */
    private int scrambleState;

    /**
     * The begin call comes first and the end call last, so the pair spans the toggle,
     * super.onCreate and layout inflation. super.onCreate runs before setContentView, following
     * the Activity contract. If inflation throws, activityCreateEndIns is never reached.
     */
    @Override
    protected void onCreate(Bundle b) {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        this.scrambleState ^= 61;
        super.onCreate(b);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_yslvzg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The loop body is empty, so ten iterations pass and the method returns with only
     * scrambleState changed (0 ^ 75 = 75 from a fresh instance).
     */
    void spinWait() {
        this.scrambleState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.scrambleState ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends in a RuntimeException wrapping an Exception with message "Failed". Left uncaught
     * on the main thread, this terminates the app process.
     */
    void throwPlainFailure() {
        this.scrambleState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock time, and toggles the state
     * with 51 first.
     */
    Date getNowDate() {
        this.scrambleState ^= 51;
        return new Date();
    }

    Date getCurrentDate() {
        this.scrambleState ^= 83;
        return new Date();
    }

    public static void sayAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        this.scrambleState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out, which Android routes to logcat rather than to the screen. Because
     * each test takes a fresh currentTimeMillis read, the printed message can reflect a later read
     * than the one compared first.
     */
    void checkTimeFlow() {
        this.scrambleState ^= 1;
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
     * The mask 18 is also used by getTodayDate, so one call of each leaves scrambleState
     * unchanged.
     */
    void checkTimeTrend() {
        this.scrambleState ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        this.scrambleState ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        this.scrambleState ^= 34;
        return new Date();
    }

    /**
     * With start 2000, reads of 2000 and then 2000 take the "stood still" branch, while reads of
     * 2000 and then 2001 fall through to "moving forward".
     */
    void checkTimeDelta() {
        this.scrambleState ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        this.scrambleState ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRuntimeFailure() {
        this.scrambleState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRethrownFailure() {
        this.scrambleState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, returns the current wall-clock time, exactly as the other Date getters do.
     */
    Date getBootDate() {
        this.scrambleState ^= 27;
        return new Date();
    }

    void checkTimeLag() {
        this.scrambleState ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpread() {
        this.scrambleState ^= 69;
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
     * Masks combine by XOR. For example, 51 from getNowDate followed by 65 here gives 51 ^ 65 =
     * 114.
     */
    Date getSystemDate() {
        this.scrambleState ^= 65;
        return new Date();
    }

    void checkTimeDrift() {
        this.scrambleState ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaughtFailure() {
        this.scrambleState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations. It does not sleep or yield, so it gives no measurable delay.
     */
    void delayLoop() {
        this.scrambleState ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeGap() {
        this.scrambleState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        this.scrambleState ^= 18;
        return new Date();
    }

    void checkTimeProgress() {
        this.scrambleState ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read at least twice and at most three times, depending on how early a branch
     * matches.
     */
    void checkTimeJitter() {
        this.scrambleState ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        this.scrambleState ^= 76;
        return new Date();
    }

    void checkTimeSkew() {
        this.scrambleState ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        this.scrambleState ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        this.scrambleState ^= 33;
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
     * The toggle with 6 persists even though the caller receives a RuntimeException instead of a
     * return.
     */
    void throwSimpleFailure() {
        this.scrambleState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * super.onStart sits between the begin and end calls. The framework requires the super call,
     * and skipping it raises an exception from the Activity machinery.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, stop has a single instrumentation call, made before
     * super.onStop, and no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The event is handed to NBSGestureInstrument before normal dispatch. The return value comes
     * only from super, so whether the touch is consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the key code reaches the instrumentation call. The superclass's default key handling
     * still decides the boolean returned to the framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
