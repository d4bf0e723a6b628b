/*
 * Hosts one Android screen whose lifecycle, touch and key callbacks are each wrapped by NBS
 * instrumentation calls. It also holds a set of package-private helpers that each toggle bits of
 * the shared int field mixState and then read the clock, throw, print or run an empty loop. The
 * lifecycle overrides follow one pattern: a begin hook before the super call and an end hook after
 * it, so the measured span covers the framework's own work. The helpers never call one another,
 * and XOR is order-independent, so mixState depends only on which masks were applied and how many
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing12;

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
public class TimeProbeActivity extends Activity {
    /**
     * Starts at 0 as an int field default and only ever changes by XOR with a fixed mask, so
     * applying the same mask twice restores it. For example, onCreate and raiseFailure6 both use
     * 0b1010010: a fresh instance goes 0 → 82 → 0 after both, if nothing else ran. The update is a
     * plain read-modify-write, so callers on more than one thread need their own locking.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the timed span includes the state update and inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0b1010010;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_nkrndc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and independent of any instance, so it leaves mixState untouched. args is never read,
     * so any value, null included, gives the same single line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied before the Date is built, so the state changes even if the caller
     * discards the result. Each call returns a new Date holding the current wall-clock time in
     * milliseconds.
     */
    Date readDate1() {
        mixState ^= 0b1001100;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is wrapped in a RuntimeException so the method
     * needs no throws clause, and callers see a RuntimeException whose getCause() is an Exception
     * with message "Failed". The XOR runs before the throw, so mixState stays changed even though
     * the call fails.
     */
    void raiseFailure1() {
        mixState ^= 0b111010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date readDate2() {
        mixState ^= 0b101010;
        return new Date();
    }

    Date readDate3() {
        mixState ^= 0b001011;
        return new Date();
    }

    Date readDate4() {
        mixState ^= 0b101100;
        return new Date();
    }

    /**
     * Takes one reading and compares it with two later, separate reads. The first branch is
     * reached only if the wall clock was set back between reads. Because the else-if reads the
     * clock again, a second read equal to startMillis can still end in the else branch once the
     * third read has moved on.
     */
    void checkClock1() {
        mixState ^= 0b111010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure2() {
        mixState ^= 0b1000010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        mixState ^= 0b000101;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readDate5() {
        mixState ^= 0b110011;
        return new Date();
    }

    /**
     * Uses the same mask, 0b001000, as raiseFailure9, so one call of each leaves mixState as it
     * was, even though both calls throw.
     */
    void raiseFailure3() {
        mixState ^= 0b001000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixState ^= 0b1010000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    Date readDate6() {
        mixState ^= 0b100011;
        return new Date();
    }

    void raiseFailure5() {
        mixState ^= 0b010111;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        mixState ^= 0b001001;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        mixState ^= 0b100101;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        mixState ^= 0b111101;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure6() {
        mixState ^= 0b1010010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        mixState ^= 0b100101;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        mixState ^= 0b1010100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        mixState ^= 0b100010;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure9() {
        mixState ^= 0b001000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        mixState ^= 0b001100;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure10() {
        mixState ^= 0b011000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect; the
     * ten passes change nothing a caller can observe.
     */
    void spinLoop1() {
        mixState ^= 0b000111;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * The event goes to the gesture hook first, then the framework's own result is returned
     * unchanged, so touch handling behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop2() {
        mixState ^= 0b001001;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop3() {
        mixState ^= 0b1010101;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop4() {
        mixState ^= 0b001001;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }


    /**
     * Only the key code reaches the hook. The full KeyEvent goes to super, whose return value
     * alone decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same begin/super/end bracket as onCreate, so the hook's span covers only the
     * framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The end hook runs only after super.onResume returns, so anything the framework does while
     * resuming falls inside the measured span.
     */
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
     * Unlike the other lifecycle overrides, this one has a single hook call made before
     * super.onStop and no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop5() {
        mixState ^= 0b101011;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop6() {
        mixState ^= 0b000101;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Like the other spin loops, the bound of 10 is fixed, so the cost never depends on mixState
     * or any input. 0b1001111 flips seven bits at once.
     */
    void spinLoop7() {
        mixState ^= 0b1001111;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
