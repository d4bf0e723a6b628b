/*
 * Shows a screen whose layout is set in onCreate, and wraps every lifecycle and input callback in
 * NBS instrumentation calls placed around the superclass call. All other instance methods first
 * XOR a fixed constant into the shared mixState field. Each then does one small action: runs an
 * empty loop, compares clock reads and prints the result, returns a new Date, or throws a wrapped
 * exception. Because XOR undoes itself, mixState shows only which constants were applied an odd
 * number of times, not the order of calls. The static print methods ignore their arguments and
 * touch no instance state.
 */
package com.elvedor.android.mmjy.filler2;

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

/**
 * When adding another callback override, keep the pattern used below: a begin call before super
 * and an end call after it, so the measured span includes the framework's own work.
 */
@NBSInstrumented
public class DummyActivity extends Activity {

    /**
     * Starts at 0 and changes only through XOR. Example: after onCreate it is 0x4c, one spinDelay
     * makes it 0x4c ^ 0x2b = 0x67, and a second spinDelay brings it back to 0x4c.
     */
    private int mixState;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this as the first statement so the span opened here covers super.onCreate and the
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate. A recreated activity is a new instance, so its field starts
        // again at 0 before this toggle.
        mixState ^= 0x4c;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate because the platform needs the window set up before content
        // is attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_sojvio14);
        // If setContentView throws, this call is never reached, so the begin above has no matching
        // end.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onRestart() {
        // onRestart, onStart and onResume all use the same begin, super, end bracket. On a return
        // from the stopped state they run in that order.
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
        // Unlike the other callbacks, stop is reported by one call placed before super.onStop,
        // with no begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument receives each event before the view hierarchy does. Returning
        // super's boolean unchanged keeps touch dispatch behaving as it would without it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent. Returning super's result leaves
        // back-key and other default handling unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect of this method and of the
     * other loop methods below.
     */
    void spinDelay() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycle() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        // After onCreate (0x4c), one pauseLoop gives 0x4c ^ 0x4a = 0x06, because the two constants
        // share bits 0x48.
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void logClockTick() {
        mixState ^= 0x3b;
        // currentTimeMillis is wall-clock time. It can step backward when the device clock is
        // adjusted, which is the only way the first branch is taken.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTock() {
        mixState ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDrift() {
        mixState ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSample() {
        mixState ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockProbe() {
        mixState ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrdering() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeMonotonicity() {
        mixState ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDirection() {
        mixState ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        mixState ^= 0x60;
        // Records the current time in milliseconds when it is built. Each call returns its own
        // mutable object, so a caller using setTime affects no other caller.
        Date now = new Date();
        return now;
    }

    Date getNowDate() {
        mixState ^= 0x33;
        Date now = new Date();
        return now;
    }

    Date getCreationDate() {
        mixState ^= 0x43;
        Date now = new Date();
        return now;
    }

    void reportFailure() {
        mixState ^= 0x53;
        try {
            // The checked Exception is caught at once, so the method needs no throws clause. The
            // toggle above has already been applied and stays even though the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. The caller gets a RuntimeException whose getCause() is the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrap() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChecked() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltWithFailure() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // args is ignored, so any array, null included, prints the same line.
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
}
