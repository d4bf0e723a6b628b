/*
 * Drives a second screen built like TimingScreenActivity but inflating a different layout. Its
 * create, start, restart and resume overrides bracket the super call with NBSAppInstrumentation
 * begin and end calls. Stop reports once, before super, and touch and key events are reported
 * before the framework handles them. The other instance methods each XOR a private int with a
 * fixed constant, then do one small job: make a Date, compare clock readings, throw a wrapped
 * exception, or loop ten times doing nothing. Since XOR undoes itself, two calls that share a
 * constant cancel no matter what ran between them.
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
public class ProbeScreenActivity extends Activity {
    /**
     * Begins at 0 and, after onCreate, holds 14. Every later change is an XOR, so no call can
     * overflow it.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the create span before super.onCreate so the framework's own setup is counted.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // On a fresh instance this gives 0 ^ 14 = 14.
        state = state ^ 14 ;
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate and before the end call, so layout time is inside the
        // recorded span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_pidhri8);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date createDateOne() {
        // From 14 this gives 14 ^ 100 = 106.
        state = state ^ 100 ;
        return new Date();
    }

    void raiseFailureOne() {
        // Uses 73, as checkClockFour does, so one call of each cancels, even though this one ends
        // by throwing.
        state = state ^ 73 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends here. The RuntimeException carries the checked exception with message
            // "Failed" as its cause.
            throw new RuntimeException(e);
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        // Shares 81 with createDateEleven, so those two cancel.
        state = state ^ 81 ;
        long startMillis = System.currentTimeMillis();
        // Lower only if system time moved backwards between the two readings.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third reading lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state = state ^ 41 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwo() {
        state = state ^ 47 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        state = state ^ 40 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateTwo() {
        // createDateTwo and createDateNine both use 88, so calling both leaves state as it was.
        state = state ^ 88 ;
        return new Date();
    }

    void raiseFailureThree() {
        // 32 has a single set bit, so this flips only that one bit of state.
        state = state ^ 32 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateThree() {
        // 3 flips only the two lowest bits. For example, 106 becomes 105.
        state = state ^ 3 ;
        return new Date();
    }

    Date createDateFour() {
        state = state ^ 83 ;
        return new Date();
    }

    Date createDateFive() {
        state = state ^ 79 ;
        return new Date();
    }

    Date createDateSix() {
        state = state ^ 46 ;
        return new Date();
    }

    Date createDateSeven() {
        state = state ^ 38 ;
        return new Date();
    }

    Date createDateEight() {
        state = state ^ 42 ;
        return new Date();
    }

    void checkClockFour() {
        state = state ^ 73 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFour() {
        // The toggle by 70 happens before the throw, so it persists for a caller that catches the
        // RuntimeException.
        state = state ^ 70 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        state = state ^ 24 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateNine() {
        state = state ^ 88 ;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state = state ^ 35 ;
        long startMillis = System.currentTimeMillis();
        // Like every checkClock method, it prints exactly one line per call, and the branch never
        // depends on state.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeven() {
        state = state ^ 39 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFive() {
        state = state ^ 67 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date createDateTen() {
        state = state ^ 44 ;
        return new Date();
    }

    void checkClockEight() {
        state = state ^ 22 ;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateEleven() {
        state = state ^ 81 ;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports the event, then returns super's result unchanged, so dispatch behaves as in a
        // plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    void spinLoopOne() {
        // Runs ten empty iterations after the toggle, so the call's only lasting effect is state ^
        // 98.
        state = state ^ 98 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state = state ^ 82 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state = state ^ 57 ;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Passes just the key code to the instrumentation. Whether the key is consumed is left to
        // super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Restart is bracketed like create, so the interval covers super.onRestart alone.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin before and end after super.onResume, so the resume work is what gets timed.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The same begin/super/end order applies to start. Swapping the end call above super would
        // leave the framework work out of the span.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Single report before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void spinLoopFour() {
        state = state ^ 16 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        // 4 flips one bit. Starting from 14, it gives 10, and a second call gives 14 again.
        state = state ^ 4 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        state = state ^ 33 ;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        // Uses 76. Like the other spin loops, the empty ten-step count leaves only the XOR behind.
        state = state ^ 76 ;
        for(int i = 0; i < 10; i++) {
        }
    }
}
