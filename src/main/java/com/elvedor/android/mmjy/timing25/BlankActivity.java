/*
 * Inflates its own layout in onCreate and reports create, start, restart, resume and stop, along
 * with touches and key presses, to the NBS instrumentation hooks. Each hook call sits around or
 * before the matching Activity callback, and every override returns what super returns. The
 * remaining instance methods each XOR a constant into xorState and then do one of four things:
 * return a new Date, compare clock reads, run a nine-pass empty loop or throw a RuntimeException
 * wrapping a "Failed" exception. The static methods print "Hello". onCreate applies 4 to a field
 * that starts at 0, so xorState is 4 after creation and each helper flips its constant in or out
 * from there.
 */
package com.elvedor.android.mmjy.timing25;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

/**
 * The annotation marks the class for the NBS agent, and the overrides below add reporting calls
 * without changing what Activity does.
 */
@NBSInstrumented
public class BlankActivity extends Activity {

    // Flipped by the methods below; never read.
    private int xorState;

    /**
     * The toggle sits between the begin hook and super.onCreate, so it falls inside the measured
     * create span. setContentView follows super.onCreate so the window is ready for the layout,
     * and the end hook closes the span last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Changes the field from its default 0 to 4.
        this.xorState = this.xorState ^ 4;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_innvid3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock three times: once into l, once for the backwards test and once more for the
     * equality test. Only a clock set backwards between the first two reads reaches the first
     * branch.
     */
    void compareClockXor63() {
        this.xorState = this.xorState ^ 63;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 13 with abortXor13; one call of each restores the field even though both throw,
     * because each XOR runs before its throw.
     */
    void failXor13() {
        this.xorState = this.xorState ^ 13;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Uses 99, as do currentDateXor99 and idleLoopXor99. Calling all three leaves the net change
     * at 99 ^ 99 ^ 99 = 99.
     */
    void compareClockXor99() {
        this.xorState = this.xorState ^ 99;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The RuntimeException carries the "Failed" exception as its cause, so callers that catch it
     * can reach that exception through getCause().
     */
    void failXor80() {
        this.xorState = this.xorState ^ 80;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor11() {
        this.xorState = this.xorState ^ 11;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Because the equality test takes a fresh clock read, a second read equal to l followed by a
     * later third read ends in the moving-forward branch.
     */
    void compareClockXor85() {
        this.xorState = this.xorState ^ 85;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void failXor70() {
        this.xorState = this.xorState ^ 70;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Returns a new Date for the current millisecond. Its constant 37 is also used by
     * compareClockXor37, so the two cancel.
     */
    java.util.Date currentDateXor37() {
        this.xorState = this.xorState ^ 37;
        return new java.util.Date();
    }

    void failXor65() {
        this.xorState = this.xorState ^ 65;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Paired with compareClockXor36; calling both leaves xorState as it was.
     */
    java.util.Date currentDateXor36() {
        this.xorState = this.xorState ^ 36;
        return new java.util.Date();
    }

    void failXor40() {
        this.xorState = this.xorState ^ 40;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    public static void sayHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor18() {
        this.xorState = this.xorState ^ 18;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Applies 84 and then runs the same three-read comparison. Which message prints depends only
     * on the wall clock, never on xorState.
     */
    void compareClockXor84() {
        this.xorState = this.xorState ^ 84;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockXor32() {
        this.xorState = this.xorState ^ 32;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Applies 5. After onCreate's 4 this gives 4 ^ 5 = 1.
     */
    void failXor5() {
        this.xorState = this.xorState ^ 5;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor61() {
        this.xorState = this.xorState ^ 61;
        return new java.util.Date();
    }

    java.util.Date currentDateXor99() {
        this.xorState = this.xorState ^ 99;
        return new java.util.Date();
    }

    void failXor10() {
        this.xorState = this.xorState ^ 10;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Shares 35 with compareClockXor35; one call of each restores the field.
     */
    void failXor35() {
        this.xorState = this.xorState ^ 35;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void compareClockXor30() {
        this.xorState = this.xorState ^ 30;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void failXor75() {
        this.xorState = this.xorState ^ 75;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor82() {
        this.xorState = this.xorState ^ 82;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void compareClockXor36() {
        this.xorState = this.xorState ^ 36;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void compareClockXor37() {
        this.xorState = this.xorState ^ 37;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starting from the post-create value 4, this leaves 4 ^ 98 = 102.
     */
    java.util.Date currentDateXor98() {
        this.xorState = this.xorState ^ 98;
        return new java.util.Date();
    }

    void compareClockXor35() {
        this.xorState = this.xorState ^ 35;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does the same as failXor13, constant included, so calling it twice or calling it alongside
     * failXor13 cancels the toggle.
     */
    void abortXor13() {
        this.xorState = this.xorState ^ 13;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Ignores its argument and prints "Hello" on its own line. Because it is static, it can run
     * before any instance exists.
     */
    public static void logHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    public static void writeHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    public static void echoHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor49() {
        this.xorState = this.xorState ^ 49;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    public static void showHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The gesture hook receives every touch before normal dispatch, including touches a child view
     * consumes. The return value is exactly super's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }


    /**
     * Nine empty passes (i from 1 to 9, stopping at 10), then return; only the toggle by 77 lasts.
     */
    void idleLoopXor77() {
        this.xorState = this.xorState ^ 77;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor41() {
        this.xorState = this.xorState ^ 41;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * The hook records only the key code. Returning super's result leaves default key handling,
     * such as Back finishing the activity, as it was.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The begin hook runs before super and the end hook after, so the span covers the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The same begin/super/end bracket, around resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The same bracket, around start. On the way to the foreground this runs between onCreate and
     * onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single hook call before super.onStop, with no end marker, unlike the create, start,
     * restart and resume overrides.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * Undoes the 99 applied by compareClockXor99 or currentDateXor99 when one of those ran before
     * it.
     */
    void idleLoopXor99() {
        this.xorState = this.xorState ^ 99;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * Right after creation the field is 4, so one call gives 4 ^ 42 = 46 and a second call returns
     * it to 4.
     */
    void idleLoopXor42() {
        this.xorState = this.xorState ^ 42;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

}
