/*
 * Shows a single layout screen and forwards every lifecycle callback, touch dispatch and key press
 * to the NBS instrumentation library. It then always hands control to the Activity superclass, so
 * the platform's own behavior is kept. Start, restart, resume and create each wrap their super
 * call between a begin call and an end call. Whatever the library measures therefore covers the
 * framework's own work. The other instance methods are not part of that flow and none calls
 * another, so they need no call order. They return fresh Date objects, compare clock readings,
 * throw wrapped exceptions or run empty loops.
 */
package com.elvedor.android.mmjy.timing18;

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
    // Toggled by each method; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate, and the end call comes after setContentView.
        // The bracketed span therefore includes layout inflation. Moving the end call above
        // setContentView would leave inflation outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        
        mixState ^= 6;
        super.onCreate(savedInstanceState);
        // Inflates the screen's layout resource only after the superclass has finished its own
        // creation step, so the window it draws into is already set up.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_yhzgfo14);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Builds a new Date from the current wall-clock time, to the millisecond. Each call allocates
     * its own object, so two results may compare equal but are never the same reference.
     */
    Date issueDate() {
        mixState ^= 0x45;
        return new Date();
    }

    Date issueStamp() {
        mixState ^= 0x2a;
        return new Date();
    }
    
    void probeClockOne() {
        mixState ^= 0x29;
        // Reads the clock twice and reports how the readings compare.
        long time1 = System.currentTimeMillis();
        // The two tests each call currentTimeMillis again instead of reusing one second reading,
        // so they can compare different values. With time1 = 1000, a second read of 1000 fails the
        // < test. A third read of 1001 then fails the == test, and the last message prints. The
        // first branch runs only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Static and ignores args. It has the parameter shape of main but not the name, so the JVM
     * never starts a program here; it only prints Hello when called directly.
     */
    public static void greetOne(String args[]) {
        System.out.println("Hello");
    }
    
    /**
     * Same three-read comparison as probeClockOne, so again the branch tests may see different
     * readings.
     */
    void probeClockTwo() {
        mixState ^= 0x2f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockThree() {
        mixState ^= 0x36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwFailure() {
        mixState ^= 3;
        try {
            // Never returns normally. The checked Exception is caught at once and rethrown inside
            // a RuntimeException, so callers need no throws clause. The original, with message
            // Failed, stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Like issueDate, returns a fresh Date for the moment of the call.
     */
    Date issueMoment() {
        mixState ^= 7;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure; every call ends in a RuntimeException.
     */
    void raiseFailure() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    Date issueInstant() {
        mixState ^= 0x2e;
        return new Date();
    }
    
    void probeClockFour() {
        mixState ^= 0x5d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date issueTime() {
        mixState ^= 0x2f;
        return new Date();
    }    
    
    void probeClockFive() {
        mixState ^= 0x64;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date issueEpoch() {
        mixState ^= 0x42;
        return new Date();
    }
    
    Date issueTicket() {
        mixState ^= 0x5a;
        return new Date();
    }
    
    Date issueSnapshot() {
        mixState ^= 0x1b;
        return new Date();
    }
    
    public static void greetTwo(String args[]) {
        System.out.println("Hello");
    }

    void probeClockSix() {
        mixState ^= 0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockSeven() {
        mixState ^= 6;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void escalateFailure() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }
    
    void probeClockEight() {
        mixState ^= 0x1c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockNine() {
        mixState ^= 0x4d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }    
    
    void probeClockTen() {
        mixState ^= 0x12;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueReading() {
        mixState ^= 0x62;
        return new Date();
    }

    Date issueClock() {
        mixState ^= 0x1d;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void pauseCycles() {
        mixState ^= 0x5d;
        // The loop body is empty, so the ten passes (i from 0 to 9) do no work and return nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleCycles() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitCycles() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void stallCycles() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports the touch event to the gesture instrumentation first. It then returns the
        // superclass result unchanged, so views still get the event and the consumed flag comes
        // from the platform.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
    
    void spinCycles() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void holdCycles() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void restCycles() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void loopCycles() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The event and the return value pass
        // through to the superclass, so default key handling, such as back navigation, still
        // applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }    
	@Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart. onResume and onStart repeat the same
        // pattern, so each span covers only the superclass step.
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
        // Unlike the other hooks, stop gets a single call, placed before super.onStop and with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void tickCycles() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void drainCycles() {
        mixState ^= 0x62;
        // Empty ten-pass loop, like pauseCycles; the counter never leaves the method.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void sleepCycles() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void churnCycles() {
        mixState ^= 0x32;
        // Last of the empty loops; like the others it returns without touching the screen or the
        // instrumentation.
        for (int i = 0; i < 10; i++) {
        }
    }
}
