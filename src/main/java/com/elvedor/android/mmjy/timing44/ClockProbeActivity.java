/*
 * Shows one screen: onCreate inflates a single layout, and every lifecycle callback, touch
 * dispatch and key press is bracketed or reported through the NBS instrumentation classes before
 * or around the framework's own handling. The other instance methods share one int field, state,
 * and each flips it with its own XOR mask before doing one small fixed job: comparing clock
 * readings and printing the outcome, returning a fresh Date, running an empty loop, or throwing.
 * The static print methods do not touch that field. No method here calls another, so outside
 * callers alone decide the order in which state changes.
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
public class ClockProbeActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. For example, failFast (0x06) then raiseError (0x0e) leaves
     * 0x08. Several masks repeat: fault, checkTimeOrder and triggerFailure all use 0x10, so any
     * two of them cancel each other. The field is not written to the Bundle, so a recreated
     * activity starts again at 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin call runs before everything else, including the XOR and super.onCreate, and
    	// the end call runs after setContentView, so the measured span includes layout inflation.
    	NBSAppInstrumentation.activityCreateBeginIns(this);      
        state ^= 0x17;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_dbzqad3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

     void failFast() {
        state ^= 0x06;
        // Always throws: the checked Exception is wrapped so callers get an unchecked
        // RuntimeException whose cause has the message "Failed". The XOR above has already run, so
        // the state change stays even though the method never returns normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     /**
      * args is never read, so null and an empty array behave the same; this holds for every static
      * print method here.
      */
     public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void raiseError() {
        state ^= 0x0e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

     public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

     void checkTimeDirection() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        // start and each test use separate clock reads. With start 1000, a recheck of 1000 fails
        // the less-than test, and if the clock reads 1001 by the second recheck the moving-forward
        // line prints. The first branch is reached only if system time is set back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwOnPurpose() {
        state ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     Date newTimestamp() {
        state ^= 0x45;
        // Builds a new Date for each call, so two calls in the same millisecond give equal but
        // separate objects.
        return new Date();
    }

     Date currentDate() {
        state ^= 0x1e;
        return new Date();
    }

     void crashWithError() {
        state ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void compareTimes() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

     void fault() {
        state ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void checkTimeOrder() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseFailure() {
        state ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     Date dateSnapshot() {
        state ^= 0x2d;
        return new Date();
    }

     Date nowDate() {
        state ^= 0x48;
        return new Date();
    }

     void throwException() {
        state ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void abortRun() {
        state ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void triggerFailure() {
        state ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void verifyClock() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

     void watchTimes() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void detectClockSkew() {
        state ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void sampleClock() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void probeClock() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date stampDate() {
        state ^= 0x4a;
        return new Date();
    }

     void failRun() {
        state ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

     Date dateNow() {
        state ^= 0x26;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The instrument sees every event first; the returned value comes from super, so whether
        // the event is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

     void idleLoop() {
        state ^= 0x23;
        // The loop body is empty, so this method's only lasting effect is the XOR; the same is
        // true of every cycle method below.
        for (int i = 0; i < 10; i++) {}
    }

     void busyWait() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }

     void pauseCycle() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

     void waitCycles() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

     void spinCycles() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

     void delayCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

     void stallCycles() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code goes to instrumentation; super's result decides whether the key is
        // consumed.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart; onResume and onStart follow the same pattern.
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
        // Stop is reported by one call placed before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

     void yieldCycles() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

     void sleepCycles() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

     void throttleCycles() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

}
