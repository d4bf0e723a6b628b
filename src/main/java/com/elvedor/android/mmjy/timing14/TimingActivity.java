/*
 * An Android screen that shows a single layout and wraps its lifecycle callbacks, touch dispatch
 * and key presses in NBS instrumentation calls. Each begin call comes before the super call and
 * each end call after it, so every recorded span covers the framework's own work. Alongside these
 * sit many package-private helpers: clock comparisons that print a verdict, methods that always
 * throw a wrapped exception, Date factories and empty counting loops. Every instance helper first
 * XORs its own constant into the shared state field. The static print methods touch no state and
 * just write one line.
 */
package com.elvedor.android.mmjy.timing14;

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
     * Starts at 0 and changes only by XOR with fixed constants, all below 0x80, so it always stays
     * within 0..127. XOR cancels itself: checkClockStability and checkClockJitter both use 0x46,
     * so running both leaves the field unchanged. Because XOR is order-independent, the value
     * shows which helpers ran an odd number of times, not the sequence they ran in.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The create span opens before super.onCreate and closes after setContentView, so layout
        // inflation is included in the measured time.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this sets the field to 0x21; a later checkClockMonotonic call (0x0a)
        // would then make it 0x2b.
        state ^= 0x21;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this screen's content, inside the measured create span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_axahsj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * The first wall-clock read is kept in previous, and each comparison below takes a fresh read.
     * For example, with previous = 1000, a second read of 1000 fails the first test and a third
     * read of 1001 fails the equality test, so "moving forward" prints even though the first test
     * saw no change. The backward message can appear only if the system clock is set back between
     * reads, because currentTimeMillis follows wall time.
     */
    void checkClockMonotonic() {
        state ^= 0xa;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockMonotonic; only the constant XORed into state
     * differs.
     */
    void checkClockDrift() {
        state ^= 0xc;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * exception through getCause. The XOR runs before the try, so it stays in effect even though
     * the call ends in an exception.
     */
    void throwWrappedError() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as checkClockJitter, so calling both restores state; the clock logic
     * matches checkClockMonotonic.
     */
    void checkClockStability() {
        state ^= 0x46;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwWrappedError; its 0x53 matches failWithRuntime, so one call of
     * each cancels out in state.
     */
    void rethrowWrapped() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it ignores args and writes "Hello" plus a line break to standard
     * output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond; every call
     * creates a separate object, so callers can change it without affecting one another.
     */
    Date createDate() {
        state ^= 0x18;
        return new Date();
    }

    Date createTimestamp() {
        state ^= 0x36;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x3a with checkClockHealth and spinCount, so any two of these three cancel each
     * other's effect on state.
     */
    void throwWrappedFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x48;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 0x42;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x46;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fresh-read comparison as checkClockMonotonic.
     */
    void checkClockSync() {
        state ^= 0x16;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        state ^= 0x11;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        state ^= 0x19;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fresh-read comparison; here 0x5f is toggled into state.
     */
    void checkClockDelta() {
        state ^= 0x5f;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        state ^= 0x55;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" Exception, after toggling 0x63.
     */
    void throwAndWrap() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        state ^= 0x55;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        state ^= 0x1f;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHealth() {
        state ^= 0x3a;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty ten-step loop; apart from the XOR it has no effect and returns once i reaches 10.
     */
    void spinIdle() {
        state ^= 0xd;
        for (int i=0; i < 10; i++) {
        }
    }
    /**
     * The gesture hook sees the event first, then the framework's result is returned unchanged, so
     * instrumentation never affects whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait() {
        state ^= 0x39;
        for (int i=0; i < 10; i++) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event and the return value pass straight through to
        // the framework.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart so the span measures only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Resume span, bracketed the same way as restart and start.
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
     * A single stop hook runs before super.onStop; unlike the other callbacks, no end call
     * follows.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelay() {
        state ^= 0x18;
        for (int i=0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop that only toggles 0x64, the largest constant in this class.
     */
    void spinPause() {
        state ^= 0x64;
        for (int i=0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; its 0x3a matches throwWrappedFailure and checkClockHealth.
     */
    void spinCount() {
        state ^= 0x3a;
        for (int i=0; i < 10; i++) {
        }
    }

}
