/*
 * Runs a screen whose onCreate inflates one layout, and whose lifecycle, touch and key callbacks
 * report to the NBS instrumentation classes around the framework call. Create, start, restart and
 * resume wrap super in a begin call and an end call, so the span between them covers the framework
 * work. Stop reports once, before super. The remaining methods follow TimeProbe5's shapes: each
 * XORs a private int with a constant, then returns a Date, compares clock readings, throws a
 * wrapped exception, or spins an empty loop. Among the lifecycle overrides, only onCreate changes
 * that int.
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

/**
 * Every lifecycle override below reports to NBSAppInstrumentation, pairing a begin call before
 * super with an end call after it wherever both exist.
 */
@NBSInstrumented
public class TimingScreenActivity extends Activity {
    /**
     * Written only by XOR. A new activity starts at 0, and onCreate makes it 10.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else so the recorded span includes super.onCreate and the layout
        // inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // On a fresh instance this gives 0 ^ 10 = 10, before any helper method runs.
        state = state ^ 10 ;
        super.onCreate(savedInstanceState);
        // The layout is inflated after super.onCreate, as Activity requires, and before the end
        // call, so inflation time falls inside the span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_phvarn13);

        // Must come last in onCreate. Moving it above setContentView would leave inflation out of
        // the recorded span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, so it prints its line without touching any instance's state.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date createDateOne() {
        // From the 10 set in onCreate, this gives 10 ^ 30 = 20.
        state = state ^ 30 ;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        // Uses 56, the same constant as createDateSix, so one call of each leaves state unchanged.
        state = state ^ 56 ;
        long startMillis = System.currentTimeMillis();
        // True only if system time was set back between the two readings.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateTwo() {
        state = state ^ 80 ;
        return new Date();
    }

    Date createDateThree() {
        state = state ^ 9 ;
        return new Date();
    }

    Date createDateFour() {
        state = state ^ 5 ;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state = state ^ 37 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state = state ^ 23 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateFive() {
        state = state ^ 38 ;
        return new Date();
    }

    void raiseFailureOne() {
        // The toggle by 99 stays in effect even though the method always exits by throwing.
        state = state ^ 99 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked "Failed" exception becomes the cause, so callers need no catch or throws
            // clause for it.
            throw new RuntimeException(e);
        }
    }

    Date createDateSix() {
        state = state ^ 56 ;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date createDateSeven() {
        // Uses 67, like checkClockFour, so those two cancel each other whatever state held before.
        state = state ^ 67 ;
        return new Date();
    }

    Date createDateEight() {
        state = state ^ 95 ;
        return new Date();
    }

    Date createDateNine() {
        state = state ^ 26 ;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date createDateTen() {
        state = state ^ 66 ;
        return new Date();
    }

    Date createDateEleven() {
        state = state ^ 18 ;
        return new Date();
    }

    void checkClockFour() {
        state = state ^ 67 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateTwelve() {
        state = state ^ 47 ;
        return new Date();
    }

    Date createDateThirteen() {
        // Uses 100. Applied to 20, it gives 112.
        state = state ^ 100 ;
        return new Date();
    }

    Date createDateFourteen() {
        state = state ^ 70 ;
        return new Date();
    }

    void checkClockFive() {
        state = state ^ 75 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state = state ^ 7 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateFifteen() {
        state = state ^ 24 ;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTwo() {
        state = state ^ 93 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        state = state ^ 4 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSixteen() {
        state = state ^ 15 ;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        // The gesture is reported first, then the framework's result is returned unchanged, so
        // touch handling stays as Activity defines it.
        return super.dispatchTouchEvent(e);
    }

    void spinLoopOne() {
        // Ten empty iterations with no result, so the XOR by 87 is all this call leaves behind.
        state = state ^ 87 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state = state ^ 81 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state = state ^ 20 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state = state ^ 8 ;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code is reported. The KeyEvent goes on to super, whose return value decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // The begin/end pair brackets super.onRestart, so the recorded interval is the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, applied to super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Reported before super.onStart, with the end call after it, so the start work sits
        // between the two.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with one call before super, with no closing call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void spinLoopFive() {
        state = state ^ 53 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        // Uses 30, the same constant as createDateOne, so a call of each restores state.
        state = state ^ 30 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state = state ^ 58 ;
        for(int i = 0; i < 10; i++) {
        }
    }
}
