/*
 * An Android activity that inflates a single layout when created and passes its lifecycle, touch
 * and key callbacks through NBS instrumentation calls, placed before and, for most hooks, after
 * the matching super call. Alongside sit many small helpers that return the current time, print to
 * standard output, compare clock readings, throw, or run an empty loop. Every instance helper XORs
 * its own constant into the shared state field. Because XOR is self-inverse and order-independent,
 * the field's value depends only on which helpers ran an odd number of times, not on the order
 * they ran in.
 */
package com.elvedor.android.mmjy.timing20;

import android.app.Activity;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class FillerActivity extends Activity {
    // Toggled by the helper methods; never read.
    private int state;

    @Override
    protected void onCreate(android.os.Bundle bundle) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the recorded span covers both the framework's create work and the layout inflation.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // The same constant 74 is used by getExpiryDate, so the two cancel: starting from 0,
        // onCreate leaves 74 and a later getExpiryDate brings the field back to 0.
        this.state ^= 74;
        super.onCreate(bundle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_bnvlbn13);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two calls may return
     * different instants; the other Date getters in this class behave the same way.
     */
    Date getTimestamp() {
        this.state ^= 4;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once to capture a start value, once for the less-than
     * test, and once more for the equality test.
     */
    void checkClockOne() {
        this.state ^= 88;
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, so this branch is
        // reachable.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        this.state ^= 72;
        return new Date();
    }

    Date getUpdatedDate() {
        this.state ^= 58;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockOne; only the XOR constant 91 differs.
     */
    void checkClockTwo() {
        this.state ^= 91;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        this.state ^= 74;
        return new Date();
    }

    Date getReleaseDate() {
        this.state ^= 18;
        return new Date();
    }

    /**
     * Static, so it touches no instance state; the array argument is ignored and may be null.
     * Every sayHello method only prints Hello.
     */
    public static void sayHelloOne(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String str[]) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause, and the Failed message is reached
     * through getCause.
     */
    void throwFailureOne() {
        this.state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String str[]) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String str[]) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        this.state ^= 56;
        return new Date();
    }

    void throwFailureThree() {
        this.state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String str[]) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        this.state ^= 96;
        return new Date();
    }

    Date getDueDate() {
        this.state ^= 52;
        return new Date();
    }

    public static void sayHelloEight(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String str[]) {
        System.out.println("Hello");
    }

    Date getOpenDate() {
        this.state ^= 55;
        return new Date();
    }

    void throwFailureFive() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String str[]) {
        System.out.println("Hello");
    }

    /**
     * 75 is also idleOne's constant, so one call of each leaves the field as it was.
     */
    Date getCloseDate() {
        this.state ^= 75;
        return new Date();
    }

    public static void sayHelloTwelve(String str[]) {
        System.out.println("Hello");
    }

    Date getPostDate() {
        this.state ^= 37;
        return new Date();
    }

    void throwFailureSix() {
        this.state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        this.state ^= 25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getModifiedDate() {
        this.state ^= 81;
        return new Date();
    }

    Date getDeletedDate() {
        this.state ^= 13;
        return new Date();
    }

    /**
     * Every touch event goes to the gesture instrument before normal dispatch, and the superclass
     * result is returned as is, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent motionEvent) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR of 75 into state.
     */
    void idleOne() {
        this.state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        this.state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is passed to the instrumentation; the KeyEvent and the return value go
     * through super unchanged.
     */
    @Override
    public boolean onKeyDown(int i, android.view.KeyEvent keyEvent) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Restart, resume and start each place a begin call before the super call and an end call
     * after it, so each recorded span covers only the framework's work.
     */
    @Override
    public void onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop is recorded with a single call before
        // super.onStop, with no end call afterwards.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same as the other idle methods apart from its constant, 49.
     */
    void idleFive() {
        this.state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
        this.state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
