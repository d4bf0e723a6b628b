/*
 * Inflates one layout when the activity is created and otherwise defers to Activity, reporting
 * each lifecycle step, touch and key press to the NBS instrumentation classes. Every lifecycle
 * hook except onStop calls the matching Begin method before the super call and the End method
 * after it, so each measured span covers the framework's own work. The other instance methods
 * share the mask field: each XORs in its own constant, then returns a new Date, runs an empty
 * loop, throws a wrapped exception or prints a message comparing clock reads. No code in this
 * class calls them.
 */
package com.elvedor.android.mmjy.timing;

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
public class StubActivity extends Activity  {
    // toggled by the filler methods below; never read
    private int mask;

    /**
     * Static and never reads args, so any array or null may be passed; prints only "Hello".
     */
    public static void printGreeting10(String[] args) {System.out.println("Hello"); }
    /**
     * Returns a new Date holding the time of the call; the XOR on mask runs first.
     */
    Date currentDate3() { mask ^= 0x64; return new Date(); }
    public static void printGreeting6(String[] args) {System.out.println("Hello"); }
    Date currentDate8() { mask ^= 0x2d; return new Date(); }
    /**
     * The loop body is empty, so after the XOR the ten iterations change no state.
     */
    void spinWait4() {
        mask ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting2(String[] args) {System.out.println("Hello"); }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause. The XOR on mask has
     * already happened and stays in effect.
     */
    void throwWrappedFailure3() {
        mask ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * Reads the clock up to three times. The first branch runs only if the wall clock moved
     * backwards between the first two reads. The else-if takes a third read, so with start 1000, a
     * second read of 1000 and a third of 1001, neither test holds and "Ok, time still moving
     * forward" prints.
     */
    void checkClockSkew6() {
        mask ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate5() { mask ^= 0x24; return new Date(); }
    public static void printGreeting7(String[] args) {System.out.println("Hello"); }
    void checkClockSkew2() {
        mask ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure5() {
        mask ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockSkew() {
        mask ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait3() {
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting3(String[] args) {System.out.println("Hello"); }
    Date currentDate7() { mask ^= 2; return new Date(); }
    void throwWrappedFailure8() {
        mask ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockSkew5() {
        mask ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait() {
        mask ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockSkew4() {
        mask ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate2() { mask ^= 4; return new Date(); }
    void throwWrappedFailure6() {
        mask ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printGreeting5(String[] args) {System.out.println("Hello"); }
    void spinWait7() {
        mask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrappedFailure2() {
        mask ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printGreeting8(String[] args) {System.out.println("Hello"); }
    public static void printGreeting4(String[] args) {System.out.println("Hello"); }
    void throwWrappedFailure() {
        mask ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate() { mask ^= 0x4b; return new Date(); }
    void throwWrappedFailure9() {
        mask ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate6() { mask ^= 0x2a; return new Date(); }
    public static void printGreeting12(String[] args) {System.out.println("Hello"); }
    void checkClockSkew3() {
        mask ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {System.out.println("Hello"); }
    Date currentDate4() { mask ^= 0x31; return new Date(); }
    void throwWrappedFailure4() {
        mask ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockSkew7() {
        mask ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait2() {
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait6() {
        mask ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait5() {
        mask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Begin call must come before super.onCreate, and the End call after setContentView,
        // so the span includes creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 0x2c;
        super.onCreate(savedInstanceState);
        // Inflates the layout; it must follow super.onCreate.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_fosieo14);
        NBSAppInstrumentation.activityCreateEndIns();

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported before the framework dispatches it, so it is recorded even when a
        // child view consumes it. The return value is the framework's.
        NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; super decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and End bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Begin and End bracket super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin and End bracket super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other hooks, onStop makes a single report before super, with no End call
        // after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();


    }
}
