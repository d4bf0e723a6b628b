/*
 * Keeps a screen whose lifecycle callbacks, touch events and key presses are reported to an
 * instrumentation agent before or around the normal Activity handling, and adds a set of small
 * probe methods that each XOR a fixed constant into the private checksum. The probes read the wall
 * clock, create Date objects, always throw, or run empty loops. onCreate is the only lifecycle
 * method that also changes checksum. The probe methods take no part in the lifecycle flow, and the
 * shown code never calls them, so they depend on no call order. Apart from checksum they share no
 * state with each other.
 */
package com.elvedor.android.mmjy.filler2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class ClockProbeActivity extends Activity {
    /**
     * Starts at 0 for each new activity instance and changes only through XOR, so each probe flips
     * a fixed set of bits, and calling the same probe twice restores the earlier value. For
     * example, onCreate gives 0 ^ 31 = 31, and checkClock1 then gives 31 ^ 66 = 93.
     */
    private int checksum;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView.
        // The measured span therefore covers both the superclass setup and the layout inflation,
        // so any new work in onCreate should go between the two calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle runs before super.onCreate, so checksum holds 31 even if the superclass or
        // the layout inflation throws.
        checksum ^= 31;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content. Views from it can
        // only be looked up after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_efwsbf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, so it cannot reach checksum. It ignores args completely, may be given null, and only
     * prints a fixed line to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The toggle happens before the throw, so it stays in effect even though the method never
     * returns normally. Callers always receive a RuntimeException whose getCause() is the
     * Exception with message "Failed".
     */
    void throwFailure1() {
        checksum ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date holding the current time on every call, never a shared instance, after
     * flipping the bits of 37.
     */
    java.util.Date makeDate1() {
        checksum ^= 37;
        return new java.util.Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock once into start and then reads it again for each comparison. With start =
     * 1000, a second read of 1000 skips the first branch, and a third read of 1001 then lands in
     * the else branch even though the second read had seen no change. "Time stood still!" is
     * printed only when the third read still equals start.
     */
    void checkClock1() {
        checksum ^= 66;
        long start = System.currentTimeMillis();
        // The first branch is taken only if the wall clock stepped backwards between the two
        // reads, for example after a system time change. currentTimeMillis gives no guarantee that
        // it only moves forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant, 87, as checkClock8, so calling both leaves checksum as it was before
     * either call.
     */
    void checkClock2() {
        checksum ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeDate2() {
        checksum ^= 91;
        return new java.util.Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    java.util.Date makeDate3() {
        checksum ^= 55;
        return new java.util.Date();
    }

    void throwFailure2() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    java.util.Date makeDate4() {
        checksum ^= 50;
        return new java.util.Date();
    }

    void throwFailure3() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    /**
     * Its constant, 66, is the same as checkClock1's, so calling this after checkClock1 undoes
     * that toggle before the exception is raised.
     */
    void throwFailure4() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    java.util.Date makeDate5() {
        checksum ^= 47;
        return new java.util.Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    java.util.Date makeDate6() {
        checksum ^= 18;
        return new java.util.Date();
    }

    void checkClock3() {
        checksum ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void throwFailure6() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    java.util.Date makeDate7() {
        checksum ^= 38;
        return new java.util.Date();
    }

    java.util.Date makeDate8() {
        checksum ^= 69;
        return new java.util.Date();
    }

    java.util.Date makeDate9() {
        checksum ^= 42;
        return new java.util.Date();
    }

    void checkClock4() {
        checksum ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    java.util.Date makeDate10() {
        checksum ^= 56;
        return new java.util.Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    java.util.Date makeDate11() {
        checksum ^= 27;
        return new java.util.Date();
    }

    void checkClock5() {
        checksum ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    void checkClock7() {
        checksum ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        checksum ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is flipping the bits of 54.
     */
    void spinLoop1() {
        checksum ^= 54;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture recorder sees every event before normal dispatch, and the result of super is
        // returned unchanged, so how the event is handled is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    void spinLoop2() {
        checksum ^= 84;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 4;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // Only the key code is reported. The event itself goes to super, whose result decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        // The restart, start and resume hooks each bracket their super call with a begin and an
        // end call, so the measured time covers only the superclass work.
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
        // Unlike the other lifecycle hooks, this is a single call made before super.onStop, with
        // no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The loop body is empty, so calling this and then spinLoop5 leaves checksum XORed with 73 ^
     * 30 = 87.
     */
    void spinLoop4() {
        checksum ^= 73;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 30;
        for (int i=0 ; i<10 ; i++) {
        }
    }

}
