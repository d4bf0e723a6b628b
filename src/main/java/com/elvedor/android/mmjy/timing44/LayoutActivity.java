/*
 * An Android screen that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation agent. Each framework callback sits between that agent's begin and end
 * calls, so the measured span covers the superclass work. The class also holds self-contained
 * helpers: clock comparisons that print to standard output, methods that always throw a wrapped
 * exception, empty counting loops, Date factories and static greeting printers. No helper calls
 * another, and the only state they share is the XOR-toggled int, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing44;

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
public class LayoutActivity extends Activity {
    // Toggled by each method; never read.
    private int state;

    /**
     * The begin marker comes before super.onCreate and the end marker after setContentView, so the
     * timed create span includes layout inflation. Moving setContentView after the end call would
     * drop inflation from that span. The XOR on state has no bearing on the lifecycle.
     */
    @Override
    protected void onCreate(Bundle b){NBSAppInstrumentation.activityCreateBeginIns(this);state^=70;super.onCreate(b);setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_yzbfvm12);NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". Callers therefore need no throws clause and never see a normal return. The
     * state toggle has already taken effect before the throw.
     */
    void throwWrappedFailureOne() {
        state^=61;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureTwo() {
        state^=85;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    /**
     * Static, so it cannot touch the instance toggle. The array is ignored, so null, empty or full
     * input prints the same single "Hello" line.
     */
    public static void printGreetingOne(String[] greetings){
        System.out.println("Hello");}

    /**
     * Reads the clock three times, once for startTime and once for each comparison, so the two
     * tests see different instants. With startTime 1000 and a second read of 1000, the first
     * branch is skipped. If the third read is then 1001, the equality test fails as well and
     * "moving forward" prints, so "stood still" needs the third read to still equal startTime.
     */
    void checkClockOne() {
        state^=21;final long startTime = System.currentTimeMillis();

        // True only if the wall clock is set back between the reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs the same three-read comparison as checkClockOne. Its mask 22 matches checkClockEight,
     * so calling both in either order returns state to its earlier value (0 ^ 22 = 22, 22 ^ 22 =
     * 0).
     */
    void checkClockTwo() {
        state^=22;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockThree() {
        state^=68;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwo(String[] greetings){
        System.out.println("Hello");}

    void checkClockFour() {
        state^=26;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingThree(String[] greetings){
        System.out.println("Hello");}

    /**
     * The catch wraps the checked exception instead of rethrowing it, which lets a method with no
     * throws clause raise it. The original stays reachable through getCause().
     */
    void throwWrappedFailureThree() {
        state^=48;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void checkClockFive() {
        state^=41;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureFour() {
        state^=29;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureFive() {
        state^=4;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureSix() {
        state^=6;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingFour(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingFive(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingSix(String[] greetings){
        System.out.println("Hello");}

    void checkClockSix() {
        state^=25;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingSeven(String[] greetings){
        System.out.println("Hello");}

    void checkClockSeven() {
        state^=31;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingEight(String[] greetings){
        System.out.println("Hello");}

    /**
     * Each call allocates a new Date holding the time of that call, so a caller can change the
     * result without affecting later calls.
     */
    Date currentDate() {
        state^=77;return new Date();}

    Date currentDateTwo() {
        state^=84;return new Date();}

    void throwWrappedFailureSeven() {
        state^=7;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingNine(String[] greetings){
        System.out.println("Hello");}

    void throwWrappedFailureEight() {
        state^=80;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingTen(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingEleven(String[] greetings){
        System.out.println("Hello");}

    void checkClockEight() {
        state^=22;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateThree() {
        state^=10;return new Date();}

    void checkClockNine() {
        state^=83;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares mask 68 with checkClockThree, so calling the two leaves state unchanged overall.
     */
    Date currentDateFour() {
        state^=68;return new Date();}

    void throwWrappedFailureNine() {
        state^=43;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureTen() {
        state^=96;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureEleven() {
        state^=40;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    /**
     * Counts i from 0 to 9 with an empty body, so apart from the toggle it has no observable
     * effect and returns nothing.
     */
    void spinDelayOne() {
        state^=74;for(int i=0;i<10;i++){}
    }
    /**
     * Hands each touch to the gesture instrumentation before normal dispatch, then returns the
     * superclass result unchanged. Whether the event is consumed is decided entirely by Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){NBSGestureInstrument.dispatchTouchEvent(event);return super.dispatchTouchEvent(event);}
    void spinDelayTwo() {
        state^=39;for(int i=0;i<10;i++){}
    }
    /**
     * Only the key code is reported. The KeyEvent goes straight to the superclass, whose return
     * value decides whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent){
        NBSActionInstrumentation.onKeyDownAction(paramInt);return super.onKeyDown(paramInt,paramKeyEvent);}

    /**
     * Restart, resume and start follow the same pattern of begin marker, superclass callback, end
     * marker, so each timed span is exactly the framework's work for that phase.
     */
    @Override
    public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}
    @Override
    public void onResume(){NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();}
    @Override
    public void onStart(){NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}
    /**
     * Unlike the other callbacks, stop is reported by a single call made before super.onStop, with
     * no end marker.
     */
    @Override
    public void onStop(){NBSAppInstrumentation.activityStop(this);super.onStop();}
    /**
     * Mask 2 flips only bit 1 of state, so 5 becomes 7 and a second call turns it back to 5.
     */
    void spinDelayThree() {
        state^=2;for(int i=0;i<10;i++){}
    }
    void spinDelayFour() {
        state^=15;for(int i=0;i<10;i++){}
    }
    void spinDelayFive() {
        state^=92;for(int i=0;i<10;i++){}
    }
}
