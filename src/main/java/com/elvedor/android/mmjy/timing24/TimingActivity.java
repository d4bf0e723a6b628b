/*
 * Shows a single layout and reports activity lifecycle, touch and key events to NBS
 * instrumentation. Each lifecycle override places a begin mark before the superclass call and an
 * end mark after it. The remaining methods do small self-contained jobs: they print fixed
 * messages, compare wall-clock readings, return a fresh Date, throw a wrapped exception or run an
 * empty loop. Every instance method that is not a framework override first XORs its own constant
 * into the shared state field. The static sayHello methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing24;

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
     * Starts at 0 and is changed only by XOR with a fixed constant per method. XOR is its own
     * inverse and order does not matter, so the value depends only on which methods ran an odd
     * number of times. For example, onCreate gives 0x33, and a following checkClock gives 0x33 ^
     * 0x39 = 0x0a.
     */
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes first and the end mark comes after setContentView, so the measured
        // create span includes inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x33;
        // The superclass onCreate must run before setContentView, and the framework fails the
        // activity if an onCreate override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_dgcvvl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one clock reading and then compares it with two later readings. The first branch needs
     * the second reading to be earlier, which with wall-clock time happens only if the system
     * clock is set back. The second branch uses a third reading, so "stood still" means that call
     * landed in the same millisecond as the start.
     */
    void checkClock() {
        state ^= 0x39;
        long checkStart = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the branches do not share one reading.
        // For example, a start of 1000, a second read of 1000 (not earlier) and a third read of
        // 1001 print the forward message.
        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Static and ignores args. Its signature matches main but its name does not, so the runtime
     * never starts the program here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a new mutable Date set to the current instant on every call, so a caller may change
     * it without affecting later calls.
     */
    Date currentDate() {
        state ^= 0x20;
        return new java.util.Date();
    }




    void checkClock2() {
        state ^= 0x11;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }


    void checkClock3() {
        state ^= 0x47;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }


    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x36;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * XORs 5, the same constant checkClock5 uses, so one call of each leaves state unchanged.
     */
    Date currentDate2() {
        state ^= 5;
        return new java.util.Date();
    }


    Date currentDate3() {
        state ^= 0x5e;
        return new java.util.Date();
    }


    Date currentDate4() {
        state ^= 0x55;
        return new java.util.Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught and rethrown wrapped as the cause
     * of an unchecked RuntimeException, so callers need no throws clause but do receive a
     * RuntimeException. The state toggle before the try still takes effect.
     */
    void throwFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x49;
        return new java.util.Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDate6() {
        state ^= 0x22;
        return new java.util.Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }


    void checkClock5() {
        state ^= 5;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    Date currentDate7() {
        state ^= 0x2c;
        return new java.util.Date();
    }

    void checkClock6() {
        state ^= 0x2f;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }


    void throwFailure3() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

    }

    void throwFailure4() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

    }


    void throwFailure5() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

    }


    Date currentDate8() {
        state ^= 0x15;
        return new java.util.Date();
    }


    void checkClock7() {
        state ^= 0xc;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    void checkClock8() {
        // Uses 0x60, the same constant as spin2, so one call of each cancels out on state.
        state ^= 0x60;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Hands every touch event to the gesture instrument before normal dispatch. The value returned
     * is the superclass's dispatch result alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty, so apart from the XOR on state this only spends ten iterations and
     * changes nothing else.
     */
    void spin() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) ;

    }

    void spin2() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) ;

    }
    /**
     * Only the key code is reported. The full KeyEvent goes to the superclass, and its result,
     * including default handling such as back, is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * As with onCreate, the begin and end marks bracket the superclass call, so the
     * instrumentation times the restart work itself.
     */
    @Override
    public void onRestart() {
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
    /**
     * Unlike the other lifecycle overrides, stop is reported with a single call before the
     * superclass, and there is no end mark.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spin3() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Combined example: spin3 then spin4 on a zero state gives 0x25 ^ 0x24 = 0x01.
     */
    void spin4() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) ;

    }

    void spin5() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) ;

    }

    void spin6() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) ;

    }

    void spin7() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) ;

    }

    void spin8() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) ;

    }

    void spin9() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) ;

    }

}
