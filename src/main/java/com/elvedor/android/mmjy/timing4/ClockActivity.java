/*
 * An Android screen that sets its layout on creation and wraps lifecycle callbacks, touch dispatch
 * and key presses with calls into the NBS instrumentation classes. Where both calls exist, a begin
 * call comes before the superclass method and an end call after it. The class also holds many
 * small helpers that each XOR a fixed constant into one shared private int, then print, return the
 * current Date, throw, or run a ten-step loop. Because XOR cancels itself and ignores order, state
 * depends only on which constants were applied an odd number of times. The static sayHello methods
 * only print and never touch state.
 */
package com.elvedor.android.mmjy.timing4;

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
public class ClockActivity extends Activity{

    /**
     * Toggled by every instance helper and by onCreate. It starts at 0 as an int field default,
     * and every constant here is below 128, so state always stays within 0..127.
     */
    private int state;

    /**
     * The begin call comes first, so the toggle, super.onCreate and layout inflation all fall
     * inside the bracket, and the end call runs only after setContentView returns. Activity
     * requires super.onCreate, and the layout is set only after it. If anything here throws, the
     * end call is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A fresh instance holds 0, so this leaves 81. A recreated activity is a new object and
        // starts again from 0.
        state = state ^ 81;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_sciihm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Static, so it cannot reach state. param is never read, so null and an empty array both just
     * print Hello.
     */
    public static void sayHello1(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause. The toggle runs first and is kept, for example 0 to 9, even though the call never
     * returns normally.
     */
    void throwWrapped1() {
        state = state ^ 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the moment of the call, so callers may change it
     * without affecting later results. From 0 the toggle gives 19.
     */
    Date currentDate1() {
        state = state ^ 19;
        return new Date();
    }

    /**
     * The clock is read three times: once into originalTime, once for the less-than test and once
     * more for the equality test, so each test judges a different reading.
     */
    void checkClock1() {
        state = state ^ 55;
        long originalTime = System.currentTimeMillis();

        // System.currentTimeMillis follows the system clock, so this branch is taken only if the
        // clock is set back between the first two reads.
        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0 this gives 32. Since XOR commutes, calling checkClock1 and this method in either
     * order leaves 55 ^ 32 = 23.
     */
    void checkClock2() {
        state = state ^ 32;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] param) {
        System.out.println("Hello");
    }

    /**
     * emptyLoop2 applies the same 88, so calling both, in any order, returns state to its earlier
     * value.
     */
    Date currentDate2() {
        state = state ^ 88;
        return new Date();
    }

    void checkClock3() {
        state = state ^ 78;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state = state ^ 38;
        return new Date();
    }

    /**
     * 17 and the 19 used by currentDate1 differ only in bit 1, so calling both from 0 leaves 2.
     */
    Date currentDate4() {
        state = state ^ 17;
        return new Date();
    }

    /**
     * state changes before the throw. A caller that catches the RuntimeException already sees the
     * new value, for example 0 to 56.
     */
    void throwWrapped2() {
        state = state ^ 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state = state ^ 31;
        return new Date();
    }

    void checkClock4() {
        state = state ^ 34;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state = state ^ 21;
        return new Date();
    }

    void checkClock5() {
        state = state ^ 69;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state = state ^ 64;
        return new Date();
    }

    public static void sayHello4(String[] param) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state = state ^ 97;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state = state ^ 41;
        return new Date();
    }

    Date currentDate9() {
        state = state ^ 61;
        return new Date();
    }

    public static void sayHello5(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state = state ^ 25;
        return new Date();
    }

    Date currentDate11() {
        state = state ^ 36;
        return new Date();
    }

    public static void sayHello6(String[] param) {
        System.out.println("Hello");
    }

    void checkClock7() {
        state = state ^ 11;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrapped3() {
        state = state ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello7(String[] param) {
        System.out.println("Hello");
    }

    void checkClock8() {
        state = state ^ 47;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state = state ^ 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        state = state ^ 14;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty: i runs from 0 to 9 and ends at 10, so the only lasting effect is the
     * toggle, here 0 to 63. emptyLoop5 uses the same constant, so the two calls cancel.
     */
    void emptyLoop1() {
        state = state ^ 63;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop2() {
        state = state ^ 88;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop3() {
        state = state ^ 72;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Each touch event goes to the NBS gesture hook first. The result comes from super, so the
     * hook does not change whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void emptyLoop4() {
        state = state ^ 12;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop5() {
        state = state ^ 63;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop6() {
        state = state ^ 91;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * Only the key code is reported to the hook. The full KeyEvent goes to super, whose result
     * decides whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Restart, resume and start share one pattern: a begin call given this activity, the
     * superclass step, then an end call, so the bracket covers exactly the work done by super.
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
     * Unlike the other callbacks, stop makes a single call before super.onStop, with no matching
     * end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void emptyLoop7() {
        state = state ^ 19;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop8() {
        state = state ^ 22;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * 85 sets bits 0, 2, 4 and 6. From 0 this gives 85, and the result still stays below 128.
     */
    void emptyLoop9() {
        state = state ^ 85;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}
