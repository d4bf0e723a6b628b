/*
 * Shows one layout and reports its lifecycle and input to the NBS instrumentation classes.
 * onCreate, onRestart, onStart and onResume each wrap their superclass call between a begin hook
 * and an end hook. onStop fires a single hook before its superclass call, and touch and key events
 * go to the hooks before normal dispatch. The numbered helper methods share only the private
 * counter, each XORing a fixed constant into it. Apart from that they print fixed messages, return
 * the current time, run an empty loop or throw, and none of them calls another, so their order
 * does not matter.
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
public class TimingOneActivity extends Activity  {

    // Toggled by the methods below; never read.
    private int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the measured span covers superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a constant can be undone by applying the same constant again. The field starts
        // at 0, so after this line it holds 71, and a following checkClock1 (XOR 65) leaves 71 ^
        // 65 = 6.
        this.counter ^= 71;
        super.onCreate(savedInstanceState);
        // Inflation comes after super.onCreate, as the Activity lifecycle expects, and before the
        // end hook, so inflation time falls inside the reported span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_jvrhdk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException; it never returns normally. Wrapping
     * the checked Exception is what lets the method declare no throws clause.
     */
    void throwFailure0() {
        this.counter ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            // The wrapper's message comes from the cause's toString, so callers see
            // "java.lang.Exception: Failed" with the original exception available through
            // getCause.
            throw new RuntimeException(error);
        }
    }

    /**
     * Reads the wall clock three times and prints one of three fixed lines depending on how later
     * readings compare with the first.
     */
    void checkClock1() {
        this.counter ^= 65;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic clock, so this branch runs only if
        // the system time is set backwards between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        this.counter ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance. args is never read, so null or an empty array makes
     * no difference to the output.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        this.counter ^= 85;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        this.counter ^= 12;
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
        this.counter ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception error1) {
            throw new RuntimeException(error1);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond. Callers get
     * their own mutable instance, so changing one result does not affect later calls.
     */
    Date currentDate8() {
        this.counter ^= 28;
        return new Date();
    }

    Date currentDate9() {
        this.counter ^= 46;
        return new Date();
    }

    Date currentDate10() {
        this.counter ^= 48;
        return new Date();
    }

    void checkClock11() {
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

    Date currentDate12() {
        this.counter ^= 9;
        return new Date();
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock14() {
        this.counter ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        this.counter ^= 43;
        return new Date();
    }

    void checkClock16() {
        this.counter ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure17() {
        this.counter ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception error2) {
            throw new RuntimeException(error2);
        }
    }

    void checkClock18() {
        this.counter ^= 59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        this.counter ^= 26;
        return new Date();
    }

    void throwFailure21() {
        this.counter ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception error3) {
            throw new RuntimeException(error3);
        }
    }

    void checkClock22() {
        this.counter ^= 54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure24() {
        this.counter ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception error4) {
            throw new RuntimeException(error4);
        }
    }

    void checkClock25() {
        // Uses the same constant as checkClock1. Calling both leaves the counter exactly as it was
        // before the pair, whichever order they run in.
        this.counter ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure27() {
        this.counter ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception error5) {
            throw new RuntimeException(error5);
        }
    }

    void checkClock28() {
        this.counter ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate29() {
        this.counter ^= 75;
        return new Date();
    }

    Date currentDate30() {
        this.counter ^= 60;
        return new Date();
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with an empty body and only the local x changes. The counter XOR is
     * the only lasting effect.
     */
    void spin32() {
        this.counter ^= 32;
        for (int x = 0; x < 10; x++) {
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void spin34() {
        this.counter ^= 70;
        for (int x = 0; x < 10; x++) {
        }
    }

    Date currentDate35() {
        this.counter ^= 52;
        return new Date();
    }

    Date currentDate36() {
        this.counter ^= 27;
        return new Date();
    }

    Date currentDate37() {
        this.counter ^= 16;
        return new Date();
    }

    void checkClock38() {
        this.counter ^= 99;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture hook first. The return value is always whatever the
        // superclass dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code is passed to the hook. The KeyEvent itself goes on unchanged to the
        // superclass, whose result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate, so the reported restart span covers only
        // the superclass work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook follows super.onResume, so the resume measurement finishes once the
        // superclass has resumed the activity.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed like the other lifecycle callbacks, with begin before super.onStart and end
        // after it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop has no begin and end pair. A single hook fires before
        // super.onStop, so it runs while the activity has not yet finished stopping.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
