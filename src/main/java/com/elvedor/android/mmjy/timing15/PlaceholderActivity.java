/*
 * Shows a single layout as an Android Activity and wraps its lifecycle and input callbacks so an
 * instrumentation library is told about each one. Each timed lifecycle override calls the
 * library's Begin method, then the framework's super method, then the matching End method, so the
 * bracket covers the framework work. onStop makes only one call, before super. The touch and key
 * overrides report the event and then return whatever super returns, so input handling is
 * unchanged. The remaining members repeat ClockDemo's helpers and share only hashState.
 */
package com.elvedor.android.mmjy.timing15;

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
public class PlaceholderActivity extends Activity{
    // flipped by each instance method, never read
    private int hashState;
    /**
     * activityCreateBeginIns runs first and activityCreateEndIns last, so the bracket spans
     * super.onCreate and layout inflation. super.onCreate must still run before setContentView, as
     * Android requires. There is no finally, so if either call throws, the End call is never
     * reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){NBSAppInstrumentation.activityCreateBeginIns(this);hashState ^= 0xa;
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this R constant; the view tree exists only after this line,
        // so view lookups belong after it, and before the End call if they should fall inside the
        // timed span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_xhyvak10);
        NBSAppInstrumentation.activityCreateEndIns();}
    /**
     * Static and independent of the Activity: ignores args and prints Hello to standard output,
     * which on Android normally reaches the system log rather than the screen.
     */
    public static void printHelloOne(String[] args){System.out.println("Hello");
    }
    /**
     * Ten passes over an empty body with no result; the only lasting effect is hashState ^= 0x52.
     */
    void spinWaitOne(){hashState ^= 0x52;
        for(int spin=0; spin<10; spin++){

        }
    }
    /**
     * Always ends by throwing a RuntimeException that wraps an Exception with message "Failed".
     * Called on the main thread without a catch, it would crash the Activity.
     */
    void failWithExceptionOne(){hashState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    /**
     * lastTime is read once, but each comparison takes a new clock reading. For example, readings
     * of 1000, 1000 and 1001 print the forward message, because only the third reading is tested
     * for equality.
     */
    void checkClockDirectionOne(){hashState ^= 0x3d;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTwo(String[] args){System.out.println("Hello");
    }
    void failWithExceptionTwo(){hashState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    /**
     * Uses the same 0x58 as checkClockDirectionNine, so calling both returns hashState to its
     * earlier value.
     */
    void checkClockDirectionTwo(){hashState ^= 0x58;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithExceptionThree(){hashState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void checkClockDirectionThree(){hashState ^= 0x3f;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithExceptionFour(){hashState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void checkClockDirectionFour(){hashState ^= 0x4a;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirectionEight(){hashState ^= 0x63;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * 0x25 is also used by failWithExceptionFour and spinWaitSeven; after all three calls,
     * starting from 0, hashState is 0x25, since two of the three cancel.
     */
    void spinWaitTwo(){hashState ^= 0x25;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitThree(){hashState ^= 0x2b;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitFour(){hashState ^= 0xd;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitFive(){hashState ^= 0x4e;
        for(int spin=0; spin<10; spin++){

        }
    }
    void checkClockDirectionFive(){hashState ^= 0x55;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithExceptionFive(){hashState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void failWithExceptionSix(){hashState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void checkClockDirectionSix(){hashState ^= 0x4c;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWaitSix(){hashState ^= 0x55;
        for(int spin=0; spin<10; spin++){

        }
    }
    void spinWaitSeven(){hashState ^= 0x25;
        for(int spin=0; spin<10; spin++){

        }
    }
    void failWithExceptionSeven(){hashState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    void checkClockDirectionSeven(){hashState ^= 0x14;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThree(String[] args){System.out.println("Hello");
    }
    public static void printHelloFour(String[] args){System.out.println("Hello");
    }
    /**
     * Creates a new Date at the current time on each call, so two calls made at different times
     * return distinct objects with different values.
     */
    Date getDateOne(){hashState ^= 0x28;
        return new java.util.Date();
    }
    Date getDateTwo(){hashState ^= 0x11;
        return new java.util.Date();
    }
    /**
     * 0x4c is shared with failWithExceptionThree and checkClockDirectionSix; calling all three
     * from 0 leaves 0x4c.
     */
    Date getDateThree(){hashState ^= 0x4c;
        return new java.util.Date();
    }
    Date getDateFour(){hashState ^= 0x5e;
        return new java.util.Date();
    }
    public static void printHelloFive(String[] args){System.out.println("Hello");
    }
    public static void printHelloSix(String[] args){System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args){System.out.println("Hello");
    }
    public static void printHelloEight(String[] args){System.out.println("Hello");
    }
    public static void printHelloNine(String[] args){System.out.println("Hello");
    }
    void failWithExceptionEight(){hashState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception impossible) {

            throw new RuntimeException(impossible);
        }
    }
    public static void printHelloTen(String[] args){System.out.println("Hello");
    }
    void checkClockDirectionNine(){hashState ^= 0x58;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirectionTen(){hashState ^= 0x43;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirectionEleven(){hashState ^= 0xf;
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Passes the MotionEvent to the gesture instrumentation before the framework dispatches it,
     * and returns super's result unchanged, so true still means the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);
    }
    /**
     * Only the key code reaches the instrumentation; the KeyEvent goes to super, whose return
     * value alone decides whether the key is treated as handled.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent event){NBSActionInstrumentation.onKeyDownAction(key);return super.onKeyDown(key, event);
    }



    /**
     * Begin, super, End in that order so the restart bracket covers the framework's own onRestart
     * work; the same pattern repeats in onResume and onStart.
     */
    @Override
    public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}

    @Override
    public void onResume(){NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();}

    @Override
    public void onStart(){NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}

    /**
     * Unlike the other lifecycle overrides, this makes a single instrumentation call before
     * super.onStop and has no End counterpart.
     */
    @Override
    public void onStop(){NBSAppInstrumentation.activityStop(this);super.onStop();}

}
