/*
 * An Android screen that inflates one layout in onCreate and reports its lifecycle steps, key
 * presses and touch events to the NBS instrumentation classes. It always hands each event on to
 * the Activity superclass, so default behaviour is kept. The other instance methods repeat the
 * probes of TimeProbe6: each XORs a constant into mixState and then compares clock readings,
 * throws a wrapped exception, returns a new Date or runs an empty ten-step loop. Nothing in the
 * class calls those probes, so mixState changes only in onCreate or when outside code calls them.
 */
package com.elvedor.android.timing5;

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
     * Belongs to one activity instance. Any new instance, including one the system recreates,
     * starts again at 0, because the field is neither saved to nor read from the Bundle.
     */
    private int mixState;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The result comes solely from super, so
        // back-key and other default key handling are unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the gesture before the superclass dispatches it to the views. The boolean
        // returned is the superclass's consumed flag, which the report does not alter.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin and end calls bracket the whole create step. setContentView sits between them, so
        // layout inflation falls inside the bracketed span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x33;
        // super.onCreate must run before this method returns, or Android throws
        // SuperNotCalledException. It also restores saved window state from savedInstanceState
        // before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_ylrrdc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate. These overrides widen the protected
        // lifecycle methods to public, which Java allows for an override.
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
        // Stop has a single report placed before super.onStop and no matching end call, unlike the
        // other lifecycle hooks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void assessClockDirection() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh reading. With start 500, a read of 500 skips this branch,
        // and a later read of 501 sends control to the else branch rather than the equality
        // message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        mixState ^= 0x10;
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
     * Uses the same 0x5c as the method of this name in TimeProbe6, but each class has its own
     * mixState, so the two never affect each other.
     */
    void checkClockDrift() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrder() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockShift() {
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixState ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockDirectionInternal() {
        mixState ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        mixState ^= 0x24;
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
     * Throws on every call, after XORing 0x3f, the constant logClockOrder also uses. Calling both
     * therefore leaves mixState unchanged, even though this one ends in an exception.
     */
    void abortWithError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            // The exception is unchecked, so if a lifecycle callback or UI handler called this
            // without catching it, the exception would reach the main thread and end the app.
            throw re;
        }
    }

    void raiseError() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void failFast() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void probeClockDrift() {
        mixState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void raiseFailure() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void monitorClock() {
        mixState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeOrder() {
        mixState ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * 0x10 is shared with traceClock and fetchTime, so any two of these three cancel in mixState,
     * while all three leave 0x10 applied once.
     */
    Date captureTime() {
        mixState ^= 0x10;
        return new Date();
    }

    Date grabTime() {
        mixState ^= 7;
        return new Date();
    }

    Date sampleTime() {
        mixState ^= 0x30;
        return new Date();
    }

    Date lookupTime() {
        mixState ^= 0x56;
        return new Date();
    }

    Date snapshotTime() {
        mixState ^= 0x41;
        return new Date();
    }

    Date readTime() {
        mixState ^= 0x13;
        return new Date();
    }

    Date queryTime() {
        mixState ^= 0x22;
        return new Date();
    }

    Date peekTime() {
        mixState ^= 0x53;
        return new Date();
    }

    Date fetchTime() {
        mixState ^= 0x10;
        return new Date();
    }

    /**
     * Ten empty iterations that neither sleep nor yield, so the main thread is held for only a
     * trivial, runtime-dependent moment.
     */
    void busyWait() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countIdle() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTick() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty-loop probes; its constant 0x1e is not used by any other method in this
     * class.
     */
    void holdLoop() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints a fixed greeting to standard output, which Android normally sends to the system log
     * rather than to the screen. It never touches mixState.
     */
    public static void printWelcome(String[] unused) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] unused) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] unused) {
        System.out.println("Hello");
    }

    public static void printHello(String[] unused) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as the other static greeting methods; as a static method it needs no
     * activity instance.
     */
    public static void announceHello(String[] unused) {
        System.out.println("Hello");
    }
}
