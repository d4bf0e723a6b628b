/*
 * Android activity that shows a single layout from onCreate and reports its lifecycle callbacks,
 * touch dispatch and key presses to the NBS instrumentation classes around the framework's own
 * handling. The remaining members fall into four shapes: methods that always throw a
 * RuntimeException, methods that compare clock readings and print one of three messages, methods
 * that run an empty ten-step loop, and methods that return a fresh Date. Every instance helper
 * first flips bits of the shared state field with XOR. The field's value therefore depends on
 * which helpers ran and how many times each ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing8;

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
public class DemoActivity extends Activity {

    /**
     * Changed only by XOR with a fixed constant, so each call toggles those bits, and any two
     * calls with the same constant cancel. For example, throwWrapped and signalFailure both use
     * 0x43: 0 ^ 0x43 = 0x43, then 0x43 ^ 0x43 = 0.
     */
    private int state;

    /**
     * Always ends by throwing. The XOR runs first and stays applied, then a checked Exception with
     * message "Failed" is thrown and rewrapped, so callers get an unchecked RuntimeException whose
     * getCause() is that Exception. The nine methods after it differ only in the XOR constant.
     */
    void throwWrapped() {
        state ^= 0x43;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Wrapping lets the method throw without declaring a checked exception, and the
                // original becomes the cause, keeping its stack trace.
                throw new RuntimeException(e);
            }
        }
    }

    void throwFailure() {
        state ^= 0x1c;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void raiseError() {
        state ^= 0x42;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void signalFailure() {
        state ^= 0x43;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void wrapAndThrow() {
        state ^= 0x46;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void crashWithCause() {
        state ^= 0x3f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void triggerFailure() {
        state ^= 0x1e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void abortWithError() {
        state ^= 0x63;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void forceFailure() {
        // XOR with 1 flips only the lowest bit, so this call alone switches state between even and
        // odd; pauseLoop uses the same constant and undoes it.
        state ^= 1;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void reportFailure() {
        state ^= 0x52;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Chooses a message from three separate clock reads: start, then a fresh read for the
     * less-than test, then another fresh read for the equality test. Because the reads differ, the
     * tests can see different times. With start 1000, a second read of 1000 fails the first test,
     * a third read of 1001 fails the second, and "moving forward" is printed. currentTimeMillis is
     * wall-clock time, so a system clock change between reads can make the first branch fire. The
     * five methods after it change only the XOR constant.
     */
    void checkClockDirection() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeNow() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMotion() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeDrift() {
        state ^= 0x47;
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
     * The loop body is empty and the counter never leaves the block, so apart from the XOR this
     * has no observable effect; nine more methods below repeat it with other constants.
     */
    void spinDelay() {
        state ^= 0x60;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void burnCycles() {
        state ^= 0x50;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void sleepSpin() {
        state ^= 0x39;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void pauseBriefly() {
        state ^= 0x3a;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void idleLoop() {
        state ^= 0x1b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void delayLoop() {
        state ^= 0x2e;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void countTicks() {
        state ^= 0x1c;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void pauseLoop() {
        state ^= 1;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void waitCycles() {
        state ^= 0x5b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void busyWait() {
        state ^= 0x53;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Static, so it never touches state; args is not read and "Hello" always goes to standard
     * output. The six following methods are identical.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller may
     * modify the returned object without affecting other calls. Six near-identical methods follow.
     */
    Date currentDate() {
        state ^= 0x23;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x17;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x5e;
        return new Date();
    }

    Date systemDate() {
        state ^= 0x29;
        return new Date();
    }

    Date dateNowValue() {
        state ^= 6;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x5c;
        return new Date();
    }

    Date dateSnapshot() {
        state ^= 0x13;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrumentation sees every event before the view hierarchy does. The boolean
        // returned comes from super, not from the instrumentation, and tells Android whether the
        // event was consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the event; returning super's value keeps default
        // handling such as back navigation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new activity object starts with state 0, so if no helper has run yet, state is 0x15
        // after this line.
        state ^= 0x15;
        super.onCreate(bundle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_bilvoj9);
    
    NBSAppInstrumentation.activityCreateEndIns();}

    @Override
    public void onRestart() {
        // Same begin/end bracketing as onCreate, here around the framework's restart handling.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

    NBSAppInstrumentation.activityRestartEndIns();}

    @Override
    public void onResume() {
        // Begin before and end after super.onResume, so the report spans the framework's resume
        // work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart in the same way as the resume callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super, with no matching end call as in the
        // callbacks above.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
