/*
 * Runs one screen: onCreate shows a single layout, and the lifecycle, touch and key callbacks pass
 * through to the superclass with NBS instrumentation calls placed around or before them. The other
 * instance methods each flip bits of the shared checksum field by XOR with a fixed constant. Each
 * then does one simple thing: prints a clock comparison, returns a Date, throws a wrapped
 * exception or runs an empty loop. The static sayHello methods touch no state and only print.
 * Because XOR undoes itself, running any one method twice leaves checksum unchanged, so its value
 * depends only on which methods ran an odd number of times, never on their order.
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
public class StubActivity extends Activity {
    /**
     * Starts at 0 for each new instance and is changed only by XOR; for example onCreate followed
     * by checkTimeFlow gives 0x26 ^ 0x54 = 0x72, and a second checkTimeFlow brings it back to
     * 0x26.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span includes inflating the layout; if anything in between throws, the end call
        // is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x26;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_cpshfo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The args array is never read, so passing null is harmless; the method only writes Hello to
     * standard output.
     */
    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read up to three times: once into first, once for the less-than test and, if
     * that test fails, once more for the equality test. Each test sees its own fresh reading, so
     * with first = 1000, a second reading of 1000 and a third of 1001, neither of the first two
     * branches matches and the forward message prints.
     */
    void checkTimeFlow() {
        checksum ^= 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is an Exception with
     * message "Failed", so callers need no throws clause; the checksum toggle runs before the
     * throw and stays applied after the exception is caught.
     */
    void throwWrappedFirst() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading comparison as checkTimeFlow; its constant 1 flips only the lowest bit of
     * checksum.
     */
    void checkTimeFlowAgain() {
        checksum ^= 1;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwWrappedFirst; the caller sees only the RuntimeException, with the
     * original Exception available through getCause.
     */
    void throwWrappedAgain() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlowExtra() {
        checksum ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowOnce() {
        checksum ^= 2;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison, toggling with 0x38; because every branch only prints, the
     * method's lasting effect on the instance is the checksum change.
     */
    void checkTimeFlowTwice() {
        checksum ^= 0x38;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent of any instance, so it can run before onCreate or without an activity at all.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowLater() {
        checksum ^= 0x47;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowEarlier() {
        checksum ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date built at the moment of the call; every call creates a new object, so a caller
     * changing it cannot affect what later calls return.
     */
    Date currentDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void checkTimeFlowNow() {
        checksum ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateAgain() {
        checksum ^= 0xc;
        return new Date();
    }

    void throwWrappedExtra() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateExtra() {
        checksum ^= 0x27;
        return new Date();
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwice() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Uses 0x27, the same constant as currentDateExtra, so running one of each leaves checksum as
     * it was before both.
     */
    void checkTimeFlowRepeat() {
        checksum ^= 0x27;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwice() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateLater() {
        checksum ^= 0x18;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowLoop() {
        checksum ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowStep() {
        checksum ^= 0x4f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowPass() {
        checksum ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x57, the same constant as throwWrappedAgain, so one call of each cancels out, provided
     * the exception from throwWrappedAgain is caught first.
     */
    Date currentDateEarlier() {
        checksum ^= 0x57;
        return new Date();
    }

    void throwWrappedLater() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The trailing semicolon makes the loop body empty, so i only counts from 0 to 9 and the
     * checksum toggle is the only lasting effect.
     */
    void idleLoopExtra() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopAgain() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrumentation first, and the result is whatever the
        // superclass returns, so this override leaves touch handling unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoopMore() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTwice() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded before normal handling; the return value still comes from
        // the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so its duration can be measured; the same
        // pattern is used in onResume and onStart.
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
        // Stop is reported with a single call placed before super.onStop, with no matching end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopLater() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopLast() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Uses 0x4b; like the other idle loops, it changes nothing but checksum.
     */
    void idleLoopStep() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }
}
