/*
 * Shows a different single layout through a second Activity with the same instrumentation pattern.
 * Begin and end hooks wrap the superclass create, restart, start and resume calls, and single
 * hooks report stop, touch and key-down before the superclass handles them. Its helper methods
 * follow the same four shapes as ClockCheckActivity: the three-read clock comparison, a fresh
 * Date, the wrapped "Failed" exception and the empty ten-step loop. Each helper toggles this
 * class's own otherMixState with its own constant. The field is per instance, so helper calls here
 * never affect mixState in the other activity.
 */
package com.elvedor.android.mmjy.timing24;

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
public class TimeProbeActivity extends Activity {
    /**
     * Begins at 0 and changes only through XOR, so each constant cancels itself on a second call.
     * For example, 0 ^ 97 from onCreate gives 97, and createDate (6) then makes it 103.
     */
    private int otherMixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Bracketing super.onCreate and setContentView between the two hooks keeps layout
        // inflation inside the measured create span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        otherMixState ^= 97;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_odsrlh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Reads the clock once into time1, then compares with fresh readings in each condition. A
     * second read below time1 means the wall clock was set back. Otherwise a third read equal to
     * time1 prints the still message. Any later third read, such as 1001 after 1000, prints the
     * forward message.
     */
    void checkClockDrift() {
        otherMixState ^= 36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void compareWallClock() {
        otherMixState ^= 42;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Never completes normally. It throws a RuntimeException whose cause is the checked "Failed"
     * exception, and the XOR with 26 has already been applied.
     */
    void throwWrappedFailure() {
        otherMixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a newly allocated Date for the current moment in milliseconds.
     */
    Date createDate() {
        otherMixState ^= 6;
        return new Date();
    }

    /**
     * Prints Hello; args is not read, so null is harmless.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date makeTimestamp() {
        otherMixState ^= 23;
        return new Date();
    }


    /**
     * Same three-read clock check; constant 92.
     */
    void compareClockTicks() {
        otherMixState ^= 92;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseWrappedError() {
        otherMixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date nowDate() {
        otherMixState ^= 75;
        return new Date();
    }


    /**
     * Another fresh Date, this time toggling with 15.
     */
    Date buildDate() {
        otherMixState ^= 15;
        return new Date();
    }


    void failWithCause() {
        otherMixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Clock check with constant 2, which flips only the second-lowest bit of otherMixState.
     */
    void testTimeOrder() {
        otherMixState ^= 2;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void verifyClockOrder() {
        otherMixState ^= 31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same wrapped throw; constant 46.
     */
    void signalWrappedFault() {
        otherMixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date timestampNow() {
        otherMixState ^= 79;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    void emitWrappedError() {
        otherMixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Clock check with constant 80; pauseBriefly also uses 80, so calling both leaves the field
     * unchanged.
     */
    void inspectClockTick() {
        otherMixState ^= 80;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate() {
        otherMixState ^= 77;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    void readClockStep() {
        otherMixState ^= 29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Fresh Date with constant 89; yieldBriefly uses 89 too, so one call of each cancels out.
     */
    Date freshDate() {
        otherMixState ^= 89;
        return new Date();
    }


    Date newDateValue() {
        otherMixState ^= 49;
        return new Date();
    }


    /**
     * Counts i through 0 to 9 with an empty body, so the XOR with 82 is its only effect.
     */
    void spinBriefly() {
        otherMixState ^= 82;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void busyWait() {
        otherMixState ^= 87;
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to NBSGestureInstrument first, then returns the superclass result so
        // normal dispatch is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    void pauseBriefly() {
        otherMixState ^= 80;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void waitTenCycles() {
        otherMixState ^= 91;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void idleLoop() {
        otherMixState ^= 84;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void stallLoop() {
        otherMixState ^= 57;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void burnCycles() {
        otherMixState ^= 47;
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs just the key code before default key handling, whose result is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // The restart hooks wrap the superclass call; the start and resume overrides below use the
        // same begin, super, end order.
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
        // The stop hook fires before super.onStop, while the activity is still started.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void holdBriefly() {
        otherMixState ^= 76;
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * Empty loop with constant 89; see freshDate.
     */
    void yieldBriefly() {
        otherMixState ^= 89;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void waitSomeCycles() {
        otherMixState ^= 13;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void idleCycles() {
        otherMixState ^= 20;
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * Final empty ten-step loop; XOR with 12.
     */
    void spinPause() {
        otherMixState ^= 12;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
