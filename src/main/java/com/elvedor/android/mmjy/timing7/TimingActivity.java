/*
 * Activity screen that inflates one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes, alongside many small package-private helpers. Every instance helper
 * first XORs its own fixed constant into the private int field, so the field's value depends only
 * on which helpers ran and how many times each ran, not on their order. The helpers fall into four
 * kinds: clock checks that print one of three messages, Date factories, methods that always throw
 * a wrapped exception, and empty counting loops. The static greeters print "Hello" and touch no
 * state, and no helper calls another, so no call order is needed among them.
 */
package com.elvedor.android.mmjy.timing7;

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
     * Bit-toggle accumulator shared by every instance helper; it starts at 0 because Java zeroes
     * int fields. XOR is its own inverse, so running the same helper twice restores the earlier
     * value: onCreate alone gives 0 ^ 8 = 8, then createTimestamp gives 8 ^ 36 = 44, and a second
     * createTimestamp returns it to 8.
     */
    private int mTimingActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span the instrumentation records covers both the framework's creation work and the
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int mask=8;
        // Flipped before the superclass runs; on a fresh instance the field goes from 0 to 8 here.
        mTimingActivity^=mask;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_ndwpqc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock once as a baseline, then compares fresh readings against it and prints
     * which way time appeared to move. Each branch test reads the clock again, so the chosen
     * message rests on two separate readings: "stood still" prints only when the second reading is
     * not below start and the third equals it exactly.
     */
    void checkClockDrift() {
        int mask=74;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading exceeds start, for example start = 1000 and the third
            // reading = 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of the call; every call yields a distinct object, so a
     * caller that changes it affects no one else.
     */
    Date createTimestamp() {
        int mask=36;
        mTimingActivity^=mask;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDrift; only the constant XORed into the field
     * differs.
     */
    void checkClockOrder() {
        int mask=35;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and never changes the field; args is ignored, so null or an
     * empty array works the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught and rethrown as an unchecked
     * RuntimeException, so no throws clause is needed and callers get a RuntimeException whose
     * getCause() is the inner Exception with message "Failed". The field toggle happens before the
     * throw and is not undone.
     */
    void throwWrappedError() {
        int mask=74;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        int mask=17;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        int mask=46;
        mTimingActivity^=mask;
        return new Date();
    }

    /**
     * Same comparison again; because each branch makes its own clock read, rerunning it can print
     * a different message.
     */
    void checkClockSkew() {
        int mask=91;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStamp() {
        int mask=9;
        mTimingActivity^=mask;
        return new Date();
    }

    /**
     * Same wrap-and-throw pattern as throwWrappedError; callers must catch RuntimeException to
     * keep going.
     */
    void throwRuntimeFailure() {
        int mask=94;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another Date factory; it differs from createTimestamp only in the constant it XORs in.
     */
    Date createMoment() {
        int mask=96;
        mTimingActivity^=mask;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        int mask=44;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        int mask=37;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedError() {
        int mask=99;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    Date createInstant() {
        int mask=88;
        mTimingActivity^=mask;
        return new Date();
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    Date createEpoch() {
        int mask=98;
        mTimingActivity^=mask;
        return new Date();
    }

    void throwCaughtError() {
        int mask=71;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateValue() {
        int mask=77;
        mTimingActivity^=mask;
        return new Date();
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        int mask=60;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        int mask=78;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        int mask=59;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedError() {
        int mask=70;
        mTimingActivity^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        int mask=21;
        mTimingActivity^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it prints nothing and returns nothing; its only
     * lasting effect is the field toggle.
     */
    void idleLoopOne() {
        int mask=23;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is handed to the gesture instrumentation before the framework sees it, and the
        // superclass result is returned unchanged, so touch dispatch behaves as in a plain
        // Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoopTwo() {
        int mask=49;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        int mask=31;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        int mask=21;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the full KeyEvent goes to super, whose
        // return value decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the recorded interval covers the
        // framework's restart work; onResume and onStart repeat this pattern.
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
        // Unlike the other lifecycle hooks, stop is reported with one call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopFive() {
        int mask=28;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        int mask=83;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        int mask=94;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleLoopSeven and idleLoopEight both XOR 94, so running both leaves the field as it was: for
     * example 8 ^ 94 = 86, then 86 ^ 94 = 8.
     */
    void idleLoopEight() {
        int mask=94;
        mTimingActivity^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }
}
