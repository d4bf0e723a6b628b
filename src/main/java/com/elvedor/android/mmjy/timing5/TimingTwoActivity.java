/*
 * Displays one layout and passes its lifecycle and input events to the NBS instrumentation
 * classes. Creation, restart, start and resume place the superclass call between matching begin
 * and end hooks, while stop uses one hook before super. Touch and key events reach the hooks
 * before the normal dispatch path. The rest of the class consists of standalone helpers whose only
 * shared state is the private counter, into which each XORs its own constant. Any of them can be
 * called in any order without affecting the others' output.
 */
package com.elvedor.android.mmjy.timing5;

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
public class TimingTwoActivity extends Activity  {

    // Toggled by the methods below; never read.
    private int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starting the hook before super.onCreate means the reported creation time includes
        // superclass setup as well as the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Starting from 0 this leaves 22. A later throwFailure8 (XOR 3) would give 22 ^ 3 = 21,
        // and XORing 3 again would return it to 22.
        this.counter ^= 22;
        super.onCreate(savedInstanceState);
        // Inflating after super.onCreate and before the end hook keeps view creation inside the
        // measured creation span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_kbzrim12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Prints exactly one of three fixed messages, chosen by comparing two later clock reads
     * against the first.
     */
    void checkClock0() {
        this.counter ^= 56;
        long startTime = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, a time adjustment backwards is the
        // only way this test can be true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helper that ignores args entirely. It prints "Hello" on every call, even when args is
     * null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught straight away
     * and rethrown as a RuntimeException with it as the cause.
     */
    void throwFailure2() {
        this.counter ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception error6) {
            // Callers catching RuntimeException can reach the original "Failed" exception through
            // getCause.
            throw new RuntimeException(error6);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        this.counter ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception error7) {
            throw new RuntimeException(error7);
        }
    }

    void checkClock6() {
        this.counter ^= 23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        this.counter ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception error8) {
            throw new RuntimeException(error8);
        }
    }

    void throwFailure8() {
        this.counter ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception error9) {
            throw new RuntimeException(error9);
        }
    }

    /**
     * Returns a newly allocated Date for the current millisecond, so two calls in the same
     * millisecond yield equal but distinct objects.
     */
    Date currentDate9() {
        this.counter ^= 93;
        return new Date();
    }

    /**
     * Ten empty iterations on a local index. Apart from the counter XOR, the method leaves no
     * observable result.
     */
    void spin10() {
        this.counter ^= 77;
        for (int x = 0; x < 10; x++) {
        }
    }

    Date currentDate11() {
        this.counter ^= 53;
        return new Date();
    }

    Date currentDate12() {
        this.counter ^= 78;
        return new Date();
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void spin14() {
        this.counter ^= 39;
        for (int x = 0; x < 10; x++) {
        }
    }

    void throwFailure15() {
        this.counter ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception error10) {
            throw new RuntimeException(error10);
        }
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkClock18() {
        this.counter ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock19() {
        this.counter ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate21() {
        this.counter ^= 40;
        return new Date();
    }

    void spin22() {
        // The same constant 68 is used by throwFailure24. That method toggles the counter before
        // throwing, so running both restores the counter to its prior value.
        this.counter ^= 68;
        for (int x = 0; x < 10; x++) {
        }
    }

    Date currentDate23() {
        this.counter ^= 51;
        return new Date();
    }

    /**
     * The XOR above the try runs before the exception is thrown, so the counter changes even
     * though the call fails.
     */
    void throwFailure24() {
        this.counter ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception error11) {
            throw new RuntimeException(error11);
        }
    }

    void throwFailure25() {
        this.counter ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception error12) {
            throw new RuntimeException(error12);
        }
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure29() {
        this.counter ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception error13) {
            throw new RuntimeException(error13);
        }
    }

    void spin30() {
        this.counter ^= 27;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spin31() {
        this.counter ^= 43;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Uses the same constant 23 as checkClock6. The pair cancels out on the counter while each
     * still prints its own message.
     */
    void checkClock32() {
        this.counter ^= 23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34() {
        this.counter ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure35() {
        this.counter ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception error14) {
            throw new RuntimeException(error14);
        }
    }

    void spin36() {
        this.counter ^= 40;
        for (int x = 0; x < 10; x++) {
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkClock38() {
        this.counter ^= 53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock39() {
        this.counter ^= 89;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The motion event is reported first. The method's return value always comes from the
        // superclass, so touch handling follows the normal activity dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the numeric key code reaches the hook. The full KeyEvent goes on to the superclass,
        // whose result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Restart is bracketed by begin and end hooks around the superclass call, matching
        // creation.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook follows the superclass, so the resume span closes after the activity has
        // resumed.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start follows the same begin, super, end order as the other timed callbacks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single hook fires before super.onStop instead of a begin and end pair, so no stop
        // duration is bracketed here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
