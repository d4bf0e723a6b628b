/*
 * Hosts an Android screen whose lifecycle callbacks, touch dispatch and key presses each call NBS
 * instrumentation around the matching superclass call, and whose layout is set once in onCreate.
 * The other instance methods share one int, mixValue, which each XORs with its own constant before
 * its work. That work is one of four things: reading the clock and printing a message, returning a
 * new Date, running an empty ten-step loop, or throwing. Because XOR is self-inverse and
 * order-free, mixValue after any run of calls depends only on which methods ran an odd number of
 * times. The static print methods touch no state.
 */
package com.elvedor.android.timing2;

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
     * Starts at 0 as an int field default and is never reset, so it lasts as long as this activity
     * instance; a recreated activity is a new instance and starts again at 0.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // bracket spans both framework creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Example: from the default 0 this leaves 0x25; skipLoop XORs the same 0x25, so calling it
        // next brings the value back to 0.
        mixValue ^= 0x25;

        super.onCreate(savedInstanceState);
        // Has to follow super.onCreate; the inflated layout becomes this screen's whole content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_dbzalm12);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds a fresh Date at the current wall-clock millisecond on each call, so two calls never
     * share an object; the Date getters differ only in the constant they XOR into mixValue.
     */
    Date getDate () {
            mixValue ^= 0xf;
        return new Date();
    }

    /**
     * Takes one clock reading, then compares it with new readings and prints exactly one of three
     * messages; nothing is returned and only mixValue changes.
     */
    void checkClock () {
        mixValue ^= 0x33;
        long time = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing a second reading, so the equality
        // test uses a third reading. The "less than" branch is reachable only if the wall clock is
        // set backwards between reads, because currentTimeMillis follows the system clock rather
        // than a monotonic one.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" whatever is passed; strArray is never read, so null or an empty array behaves
     * the same.
     */
    public static void printHello(String[] strArray) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClock, differing only in the 0x2e applied to
     * mixValue.
     */
    void compareClock () {
            mixValue ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] strArray) {
        System.out.println("Hello");
    }

    void verifyClock () {
            // Uses 0x44, the same constant as getNow, so a call to each leaves mixValue where it
            // started: 0x25 ^ 0x44 ^ 0x44 = 0x25.
            mixValue ^= 0x44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate () {
            mixValue ^= 0x12;
        return new Date();
    }

    public static void printHelloWorld(String[] strArray) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] strArray) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing; the XOR on mixValue happens first and stays in place after the
     * throw.
     */
    void failWithException () {
            mixValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the checked Exception so the method needs no throws clause; callers see a
            // RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void inspectClock () {
            mixValue ^= 0x5f;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow () {
            // Shares 0x44 with verifyClock, so the two cancel each other's effect on mixValue.
            mixValue ^= 0x44;
        return new Date();
    }

    public static void printSalutation(String[] strArray) {
        System.out.println("Hello");
    }

    void traceClock () {
            // Shares 0x35 with churnCycles; calling both flips the same bits twice and leaves
            // mixValue unchanged.
            mixValue ^= 0x35;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock () {
            mixValue ^= 0x34;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMoment () {
            mixValue ^= 0x59;
        return new Date();
    }

    Date getInstant () {
        mixValue ^= 0x5;
        return new Date();
    }

    Date getStartDate () {
        mixValue ^= 0x36;
        return new Date();
    }

    /**
     * Like failWithException, this always throws a RuntimeException wrapping an Exception with the
     * message "Failed"; only the 0x2b XOR differs.
     */
    void raiseError () {
            mixValue ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClock () {
            mixValue ^= 0x64;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickClock () {
            mixValue ^= 0x3d;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure () {
            mixValue ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void syncClock () {
            mixValue ^= 0xb;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock () {
            mixValue ^= 0x20;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError () {
            mixValue ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashWithError () {
            mixValue ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDeadline () {
            mixValue ^= 0x5d;
        return new Date();
    }

    void rethrowFailure () {
            mixValue ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies its XOR and then spends ten loop steps doing nothing; it has no result and no other
     * side effect.
     */
    void idleTicks () {
            mixValue ^= 0x14;
        // The trailing semicolon is the whole loop body, so only the index changes, from 0 up to
        // 10.
        for (int index = 0; index < 10; index++) ;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The instrumentation sees the event before the view tree does; super's result is returned
        // unchanged, so whether the touch is consumed is decided by the framework alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWait () {
            mixValue ^= 0x42;
        for (int index = 0; index < 10; index++) ;
    }

    void pauseBriefly () {
            mixValue ^= 0x32;
        for (int index = 0; index < 10; index++) ;
    }

    void waitTicks () {
            mixValue ^= 0x4f;
        for (int index = 0; index < 10; index++) ;
    }

    void delayLoop () {
            mixValue ^= 0x52;
        for (int index = 0; index < 10; index++) ;
    }

    void stallLoop () {
            mixValue ^= 0xe;
        for (int index = 0; index < 10; index++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the KeyEvent itself goes only to super,
        // whose answer decides whether the key is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void holdLoop () {
            mixValue ^= 0x2;
        for (int index = 0; index < 10; index++) ;
    }

    void skipLoop () {
            // Shares 0x25 with onCreate, so the two flip the same bits.
            mixValue ^= 0x25;
        for (int index = 0; index < 10; index++) ;
    }

    void idleLoop () {
            mixValue ^= 0x49;
        for (int index = 0; index < 10; index++) ;
    }

    void cycleLoop () {
            mixValue ^= 0x9;
        for (int index = 0; index < 10; index++) ;
    }

    void burnCycles () {
            mixValue ^= 0x1;
        for (int index = 0; index < 10; index++) ;
    }

    void churnCycles () {
            mixValue ^= 0x35;
        for (int index = 0; index < 10; index++) ;
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the pattern seen in onCreate: a begin call with
        // this activity, the super call, then an end call with no argument.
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
        // Unlike the other callbacks there is no begin/end pair; a single call is made before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
