/*
 * Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation hooks. Each framework callback is either wrapped between a begin and an end
 * hook or preceded by a single notification. It also carries probe methods like those of
 * ClockProbe11: each XORs a per-method constant into the private state, then compares clock
 * readings, returns a new Date, throws a wrapped exception, or runs an empty loop. The framework
 * drives only the overridden callbacks, and of those only onCreate changes state.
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
public class ContentActivity extends Activity {

    /**
     * Changed only by XOR. On a new instance onCreate sets it from 0 to 73, and any later probe
     * calls flip further bits; nothing in this class reads it.
     */
    private int state = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the framework's own creation work falls
        // inside the span it opens. The XOR happens inside that span too.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 73;

        super.onCreate(savedInstanceState);
        // The layout is inflated before the end hook, so inflation counts toward the create span.
        // If setContentView throws, the end hook is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_whxfvo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. It throws a RuntimeException wrapping a checked Exception with
     * message "Failed", after the XOR with 68 has already been applied.
     */
    void throwAndWrap() {
        this.state ^= 68;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current wall-clock time after toggling 33 into state.
     */
    Date currentDate() {
        this.state ^= 33;

        return new Date();
    }

    Date currentDate2() {
        this.state ^= 25;
        return new Date();
    }

    /**
     * Reads the clock once, then calls currentTimeMillis again separately for the less-than test
     * and the equality test.
     */
    void checkClock() {
        this.state ^= 27;

        long start = System.currentTimeMillis();
        // True only if the clock stepped backward between reads. With start=1000, a second read of
        // 1000 falls through, and a third read of 1001 then selects the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        this.state ^= 97;

        return new Date();
    }

    /**
     * Same three-reading comparison, with constant 30.
     */
    void checkClock2() {
        this.state ^= 30;

        long sttt = System.currentTimeMillis();
        if (System.currentTimeMillis() < sttt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sttt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap2() {
        this.state ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; the XOR with 65 is applied before the first clock read, whichever message
     * then prints.
     */
    void checkClock3() {
        this.state ^= 65;

        long timeStarted = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        this.state ^= 70;

        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        this.state ^= 94;

        long timeStarted = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        this.state ^= 31;
        return new Date();
    }

    /**
     * Uses constant 18, the same as checkClock6 in ClockProbe11, though the two act on separate
     * state fields.
     */
    void checkClock6() {
        this.state ^= 18;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses constant 30, the same as checkClock2 here, so calling both returns those bits to their
     * prior value: 30 ^ 30 = 0.
     */
    void throwAndWrap3() {
        this.state ^= 30;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        this.state ^= 66;

        return new Date();
    }

    void throwAndWrap4() {
        this.state ^= 81;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap5() {
        this.state ^= 86;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        this.state ^= 42;

        long ttttt = System.currentTimeMillis();
        if (System.currentTimeMillis() < ttttt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ttttt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints one line and ignores args, including null.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap6() {
        this.state ^= 60;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        this.state ^= 85;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        this.state ^= 3;

        long nao = System.currentTimeMillis();
        if (System.currentTimeMillis() < nao) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nao) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        this.state ^= 2;
        return new Date();
    }

    /**
     * Uses constant 33, the same as currentDate, so the pair cancels out in state.
     */
    void throwAndWrap7() {
        this.state ^= 33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap8() {
        this.state ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison with constant 91. The first message appears only if wall-clock time
     * moved backward between reads.
     */
    void checkClock10() {
        this.state ^= 91;

        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        this.state ^= 73;

        return new Date();
    }

    void checkClock11() {
        this.state ^= 17;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap9() {
        this.state ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison with constant 54.
     */
    void checkClock12() {
        this.state ^= 54;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date after toggling 51 into state; each call yields a distinct object.
     */
    Date currentDate8() {
        this.state ^= 51;

        return new Date();
    }

    /**
     * Passes the event to the gesture hook first, then returns the framework's own result
     * unchanged, so touch dispatch behaves as it would without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Ten empty iterations; the only lasting effect is the XOR with 3.
     */
    void spinLoop() {
        this.state ^= 3;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The KeyEvent goes solely to super, whose return value
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same begin, super, end order. Keep the super
        // call between the two hooks so the span covers the framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin hook receives this activity, but the end hook takes no argument.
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
        // Unlike the other lifecycle callbacks, stop gets a single hook call before super, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop2() {
        this.state ^= 11;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


    void spinLoop3() {
        this.state ^= 41;

        for (int i=0; i < 10; i++) {
            ;
        }
    }

    void spinLoop4() {
        this.state ^= 15;

        for (int i=0; i < 10; i++) {
            ;
        }
    }

    /**
     * Constant 16 flips one bit of state; the loop itself changes nothing.
     */
    void spinLoop5() {
        this.state ^= 16;

        for (int i=0; i < 10; i++) {
            ;
        }
    }

    void spinLoop6() {
        this.state ^= 31;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


    /**
     * Uses constant 25, as currentDate2 does, so calling both leaves those bits unchanged.
     */
    void spinLoop7() {
        this.state ^= 25;

        for (int i=0; i < 10; i++) {
            ;
        }
    }
}
