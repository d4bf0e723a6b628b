/*
 * An Activity that inflates one layout in onCreate and passes its lifecycle, touch and key
 * callbacks to the NetworkBench instrumentation classes, either around or before each framework
 * call. Every other instance method XORs a fixed mask into the shared checksum field. It then does
 * one of four things: compares clock reads, builds a Date, throws a wrapped exception or runs an
 * empty loop. The static greeting methods touch no state and ignore their argument. No call order
 * is required among the helpers, and because XOR undoes itself, calling the same helper twice
 * leaves checksum as it was.
 */
package com.elvedor.android.mmjy.timing36;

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
     * Starts at 0 and changes only by XOR. Its value is the XOR of every mask applied an odd
     * number of times; for example onCreate then throwWrappedFailureFour, both using 0x12, take it
     * from 0 to 0x12 and back to 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // bracketed span covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.checksum ^= 0x12;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_ryhitf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockSkew() {
        this.checksum ^= 0x28;
        // One baseline reading is taken, and each test below makes its own fresh call, so the
        // equality test sees a later reading than the less-than test did. For example, with t1 =
        // 1000, the first test reads 1000 (not less) and the second reads 1001 (not equal), so the
        // forward message prints.
        long t1 = System.currentTimeMillis();
        // Only a backward adjustment of the system wall clock between the two reads makes this
        // true, since currentTimeMillis follows that clock.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewTwo() {
        this.checksum ^= 0x5c;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        this.checksum ^= 0x45;
        try {
            // The checked Exception is caught at once and rewrapped, so the method needs no throws
            // clause and always ends with a RuntimeException whose cause carries the message
            // "Failed". The checksum change made above has already taken effect when it
            // propagates.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewThree() {
        this.checksum ^= 0x3b;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it reads no instance state; args is never read, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.checksum ^= 0x42;
        // Each call builds a new Date holding the time at construction, so two calls return
        // distinct objects.
        return new Date();
    }

    void checkClockSkewFour() {
        this.checksum ^= 0x59;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFive() {
        this.checksum ^= 0x4a;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        this.checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    Date currentDateTwo() {
        // Shares mask 7 with throwWrappedFailureTwo, so calling both, in either order, leaves
        // checksum unchanged.
        this.checksum ^= 7;
        return new Date();
    }

    public static void printGreetingTwo(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] testArgument) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.checksum ^= 2;
        return new Date();
    }

    void throwWrappedFailureThree() {
        this.checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    Date currentDateFour() {
        this.checksum ^= 0x42;
        return new Date();
    }

    public static void printGreetingFour(String[] testArgument) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        this.checksum ^= 0x62;
        return new Date();
    }

    void checkClockSkewSix() {
        this.checksum ^= 0x55;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        this.checksum ^= 0x41;
        return new Date();
    }

    void checkClockSkewSeven() {
        this.checksum ^= 0x37;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        this.checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    Date currentDateSeven() {
        this.checksum ^= 0x53;
        return new Date();
    }

    public static void printGreetingSix(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        this.checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    Date currentDateEight() {
        this.checksum ^= 0x1c;
        return new Date();
    }

    public static void printGreetingSeven(String[] testArgument) {
        System.out.println("Hello");
    }

    void checkClockSkewEight() {
        this.checksum ^= 0x1c;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] testArgument) {
        System.out.println("Hello");
    }

    void spinIdle() {
        this.checksum ^= 0x61;
        // The loop body is empty, so the method's only lasting effect is the checksum XOR above
        // it.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrumentation sees the event before normal dispatch, and the result comes
        // from super.dispatchTouchEvent alone, so the instrumentation does not change whether the
        // touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinIdleTwo() {
        this.checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        this.checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        this.checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        this.checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event passes unchanged to super, whose result is
        // returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start share one pattern (begin call, super call, end call), so each
        // bracket wraps exactly that stage's framework work.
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
        // Unlike the other stages, stop gets a single call made before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdleSix() {
        // Shares 0x54 with spinIdleThree, so one call of each restores checksum.
        this.checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        this.checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        this.checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNine() {
        this.checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTen() {
        // Applying 0x44 flips bits 2 and 6; from 0 this gives 0x44, and a second call returns it
        // to 0.
        this.checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
