/*
 * Shows one fixed layout and reports lifecycle, touch and key events to the NBS instrumentation
 * hooks. Each hook call is placed around, or just before, the matching Activity callback, so the
 * framework behaviour is unchanged. The other instance methods toggle the xorState field by a
 * constant and then do one of four things: return the current time, compare clock reads, spin
 * briefly or throw. The static methods print "Hello". The only state these methods share is
 * xorState, and XOR undoes itself: onCreate and compareClockXor93 both apply 93, so after both
 * have run the field is back where it started.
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
 * The annotation marks the class for the NBS agent; every override below still calls the Activity
 * implementation and returns its result.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    // Flipped by the methods below; never read.
    private int xorState;

    /**
     * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
     * measured span covers framework setup and layout inflation. setContentView has to follow
     * super.onCreate so the window exists when the layout is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The field starts at 0, so this leaves it at 93 after creation.
        this.xorState = this.xorState ^ 93;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_ifuwyi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call returns a new Date set to the wall-clock time, in milliseconds, at the moment of
     * the call. Two calls never return the same object.
     */
    java.util.Date currentDateXor55() {
        this.xorState = this.xorState ^ 55;
        return new java.util.Date();
    }

    java.util.Date currentDateXor22() {
        this.xorState = this.xorState ^ 22;
        return new java.util.Date();
    }

    java.util.Date currentDateXor50() {
        this.xorState = this.xorState ^ 50;
        return new java.util.Date();
    }

    /**
     * Prints "Hello" and a line separator to standard output. The array is never read, so a null
     * or empty argument behaves the same. The other static hello methods in this class do exactly
     * this.
     */
    public static void printHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the toggle by 81 stays in place even though the method
     * never returns normally. Wrapping the checked Exception in a RuntimeException means callers
     * need no throws clause, and getCause() gives back the "Failed" exception.
     */
    void failXor81() {
        this.xorState = this.xorState ^ 81;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    public static void sayHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor40() {
        this.xorState = this.xorState ^ 40;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Reads the clock three separate times: once into l, once for the less-than test and once more
     * for the equality test. The first branch is taken only if the wall clock was set backwards
     * between reads. Because the equality test takes a fresh read, a second read equal to l
     * followed by a third read one millisecond later ends in the moving-forward branch.
     */
    void compareClockXor15() {
        this.xorState = this.xorState ^ 15;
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

    java.util.Date currentDateXor28() {
        this.xorState = this.xorState ^ 28;
        return new java.util.Date();
    }

    java.util.Date currentDateXor88() {
        this.xorState = this.xorState ^ 88;
        return new java.util.Date();
    }

    public static void printGreeting(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Runs the same three-read comparison, with 26 as the toggle constant.
     */
    void compareClockXor26() {
        this.xorState = this.xorState ^ 26;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void failXor12() {
        this.xorState = this.xorState ^ 12;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Toggles by 93, the constant onCreate applies, so one call after creation brings xorState
     * back from 93 to 0.
     */
    void compareClockXor93() {
        this.xorState = this.xorState ^ 93;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void failXor94() {
        this.xorState = this.xorState ^ 94;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor11() {
        this.xorState = this.xorState ^ 11;
        return new java.util.Date();
    }

    public static void logHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Shares the constant 55 with currentDateXor55, so one call of each cancels: 55 ^ 55 = 0.
     */
    void compareClockXor55() {
        this.xorState = this.xorState ^ 55;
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
     * Cancels failXor40's toggle. Because failXor40 applies its XOR before throwing, the two
     * balance even though that call ends in an exception.
     */
    java.util.Date currentDateXor40() {
        this.xorState = this.xorState ^ 40;
        return new java.util.Date();
    }

    void failXor32() {
        this.xorState = this.xorState ^ 32;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor18() {
        this.xorState = this.xorState ^ 18;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    public static void writeHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor59() {
        this.xorState = this.xorState ^ 59;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor7() {
        this.xorState = this.xorState ^ 7;
        return new java.util.Date();
    }

    public static void echoHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    public static void showHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    public static void emitHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The gesture hook sees every touch event before the view hierarchy does, including events a
     * child view goes on to consume. Whether the event counts as handled is decided only by super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }


    /**
     * Only the key code reaches the hook, not the KeyEvent itself. Returning super's result keeps
     * the default handling, such as Back finishing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The begin and end hooks bracket super, so the recorded span covers the framework's restart
     * work. onResume and onStart use the same pattern.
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
     * Unlike the other lifecycle overrides, this one makes a single hook call, before
     * super.onStop, with no end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The counter is incremented before the test, so the body runs for i = 1 through 9 and the
     * loop exits when i reaches 10. That is nine empty passes; the only lasting effect is the
     * toggle by 2.
     */
    void idleLoopXor2() {
        this.xorState = this.xorState ^ 2;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor33() {
        this.xorState = this.xorState ^ 33;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor8() {
        this.xorState = this.xorState ^ 8;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * Toggles by 8, the same constant as idleLoopXor8, so calling both leaves xorState unchanged.
     */
    void spinLoopXor8() {
        this.xorState = this.xorState ^ 8;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor10() {
        this.xorState = this.xorState ^ 10;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor65() {
        this.xorState = this.xorState ^ 65;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor21() {
        this.xorState = this.xorState ^ 21;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor4() {
        this.xorState = this.xorState ^ 4;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor78() {
        this.xorState = this.xorState ^ 78;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor45() {
        this.xorState = this.xorState ^ 45;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * Paired with idleLoopXor78 the same way: 78 ^ 78 = 0.
     */
    void spinLoopXor78() {
        this.xorState = this.xorState ^ 78;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * Starting from 0, a single call leaves the field at 51.
     */
    void idleLoopXor51() {
        this.xorState = this.xorState ^ 51;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

}
