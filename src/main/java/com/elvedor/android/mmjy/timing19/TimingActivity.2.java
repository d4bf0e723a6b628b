/*
 * Shows one layout and reports lifecycle, touch and key events to an instrumentation library,
 * wrapping each lifecycle step in begin and end calls around the superclass method. The many
 * helper methods share only the checksum field, which each instance helper toggles by XOR with its
 * own constant. None of the helpers is called from the lifecycle or input methods shown, so they
 * leave the screen's behaviour unchanged. No call order among them matters, because XOR gives the
 * same result in any order.
 */
package com.elvedor.android.mmjy.timing19;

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
     * Starts at zero for each instance. Every XOR toggle is its own inverse, so calling one helper
     * twice restores the earlier value, for example 0 ^ 23 ^ 23 = 0.
     */
    private int checksum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the measured span also covers layout inflation. An exception thrown in between skips the
        // end call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= '\b';
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_irlixm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Prints a fixed line and ignores args, which may be null. Being static, it cannot touch
     * checksum, and the same holds for every printHello method below.
     */
    public static void printHelloFirst(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock up to three times: once for start, then a fresh read for each comparison, so
     * the second test compares a later reading than the first. The backwards branch is taken only
     * if the wall clock is set back between reads. Readings within the same millisecond print the
     * middle line; otherwise the last line prints.
     */
    void reportTimeFirst() {
        checksum ^= '\\';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSecond(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * The checksum toggle happens before the throw, so it persists. The checked Exception is
     * always wrapped in an unchecked RuntimeException, letting callers skip a throws clause, and
     * every throwFailure method ends this way.
     */
    void throwFailureFirst() {
        checksum ^= '?';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThird(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailureSecond() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportTimeSecond() {
        checksum ^= '\b';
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
     * Toggles checksum, then returns a new Date holding the current time, so each call gives a
     * distinct object; the other createDate methods differ only in their constant.
     */
    Date createDateFirst() {
        checksum ^= '`';
        return new Date();
    }
    Date createDateSecond() {
        checksum ^= 'T';
        return new Date();
    }
    Date createDateThird() {
        checksum ^= 21;
        return new Date();
    }
    Date createDateFourth() {
        checksum ^= 30;
        return new Date();
    }
    public static void printHelloFifth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeThird() {
        checksum ^= '!';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeFourth() {
        checksum ^= 'A';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureThird() {
        checksum ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFourth() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportTimeFifth() {
        checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureFifth() {
        checksum ^= '\u001e';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateFifth() {
        checksum ^= 'C';
        return new Date();
    }
    void throwFailureSixth() {
        checksum ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSixth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    Date createDateSixth() {
        checksum ^= 24;
        return new Date();
    }
    void reportTimeSixth() {
        checksum ^= '@';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSeventh() {
        checksum ^= 'Z';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSeventh(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEighth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNinth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * Passes the event to the instrumentation first, then returns the superclass result unchanged,
     * so touch handling matches a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Counts i from 0 up to 10 with no output, so the checksum toggle is its only lasting effect.
     * All idleLoop methods follow this shape.
     */
    void idleLoopFirst() {
        checksum ^= ']';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSecond() {
        checksum ^= 4;
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopThird() {
        checksum ^= 'W';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFourth() {
        checksum ^= 'b';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFifth() {
        checksum ^= 'S';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSixth() {
        checksum ^= 15;
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSeventh() {
        checksum ^= '+';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopEighth() {
        checksum ^= ';';
        int i = 0;
        while (i < 10)
            i++;
    }
    /**
     * Only the key code is reported; the event itself goes on to the superclass, whose return
     * value is passed back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Restart, resume and start each bracket the superclass call with begin and end markers so the
     * library can time that step.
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
    @Override
    public void onStop() {
        // Stop uses a single call made before the superclass, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void idleLoopNinth() {
        checksum ^= 27;
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopTenth() {
        checksum ^= '5';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopEleventh() {
        checksum ^= '_';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopTwelfth() {
        checksum ^= 'B';
        int i = 0;
        while (i < 10)
            i++;
    }
}
