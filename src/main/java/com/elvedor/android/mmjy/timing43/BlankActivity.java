/*
 * An Android Activity that shows a single layout and forwards each lifecycle, touch and key
 * callback to the platform after reporting it to the NBS instrumentation classes. Begin and end
 * calls bracket create, restart, resume and start. Alongside the callbacks sit helper methods that
 * XOR constants into a private accumulator and then loop, return a Date, print a clock comparison
 * or throw. None of the overridden callbacks call them; the only accumulator change there is the
 * XOR in onCreate. Static methods print "Hello".
 */
package com.elvedor.android.mmjy.timing43;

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
public class BlankActivity extends Activity {
    /**
     * Instance state only. Nothing here writes it to the Bundle, so an Activity recreated after a
     * configuration change starts again at 0 and gets 0x1d from onCreate.
     */
    private int accumulator;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers platform setup plus layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        accumulator ^= 0x1d;
		// super.onCreate must be called, or the platform throws SuperNotCalledException.
		// savedInstanceState is null on first launch and is passed through unchanged.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource. If inflation throws, the end hook below is skipped,
		// leaving the create span open.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_qdazun13);
        NBSAppInstrumentation.activityCreateEndIns();
	}


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported first and then handled normally. The returned boolean comes from
        // super, so reporting cannot change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when the Activity comes back from the stopped state. Here and in onStart and onResume,
     * the begin and end hooks bracket only the super call, so each span measures platform work for
     * that callback.
     */
    @Override public void onRestart() {
       NBSAppInstrumentation.activityRestartBeginIns(this);
       super.onRestart();
       NBSAppInstrumentation.activityRestartEndIns();
    }
	@Override public void onResume() {
		// Begin hook and super call share a line. The order matters because the span must open
		// before super runs.
		NBSAppInstrumentation.activityResumeBeginIns(this); super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this); super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	/**
	 * Unlike the other lifecycle overrides, this reports with one call rather than a begin and end
	 * pair, made before super.onStop.
	 */
	@Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded, not the KeyEvent. Returning super's result keeps the
        // default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ten empty iterations, so apart from the XOR of 0x4b the Activity's state and screen are
     * untouched.
     */
    void spinFor() {
        accumulator ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        accumulator ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR with 0x5e runs on the calling thread with no UI effect. Nothing in the callbacks
     * above calls it, so accumulator changes only when other code does.
     */
    void stallCycles() {
        accumulator ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        accumulator ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        accumulator ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        accumulator ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        accumulator ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        accumulator ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        accumulator ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pacingLoop() {
        accumulator ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        accumulator ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the current millisecond. A caller may mutate it without affecting
     * later calls.
     */
    Date currentDateStamp() {
        accumulator ^= 0x46;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws a RuntimeException wrapping "Failed". If called from a callback on the main
     * thread and not caught, the app process stops with that exception.
     */
    void failWithMessage() {
        accumulator ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwOnce() {
        accumulator ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateOfToday() {
        accumulator ^= 0x6;
        Date now = new Date();
        return now;
    }

    Date latestDate() {
        accumulator ^= 0x3e;
        Date now = new Date();
        return now;
    }

    Date clockDate() {
        accumulator ^= 0x27;
        Date now = new Date();
        return now;
    }

    /**
     * System.out on Android is routed to logcat under the System.out tag, so the three possible
     * messages appear there rather than on screen.
     */
    void checkTimeOrder() {
        accumulator ^= 0x25;
        long startMillis = System.currentTimeMillis();
        // Wall-clock time can only appear to go back here if the device clock is changed between
        // the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        accumulator ^= 0x45;
        Date now = new Date();
        return now;
    }

    void reviewClock() {
        accumulator ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        accumulator ^= 0x62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5c with pauseLoop and throwLater. A throwCrash followed by pauseLoop leaves
     * accumulator as it was before, even though the first call threw.
     */
    void throwCrash() {
        accumulator ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading check as checkTimeOrder with 0x5 as constant. With accumulator at 0x1d
     * after onCreate, one call makes it 0x18.
     */
    void verifyClock() {
        accumulator ^= 0x5;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        accumulator ^= 0x23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        accumulator ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void recordClock() {
        accumulator ^= 0x5a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 0x50 is applied before construction, then a fresh Date is returned.
     */
    Date currentStamp() {
        accumulator ^= 0x50;
        Date now = new Date();
        return now;
    }

    void tallyClock() {
        accumulator ^= 0x6;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void adjustClock() {
        accumulator ^= 0x7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        accumulator ^= 0x1e;
        Date now = new Date();
        return now;
    }

    /**
     * Throws after applying 0x5c. The caller gets a RuntimeException whose cause is the checked
     * Exception "Failed".
     */
    void throwLater() {
        accumulator ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timeNow() {
        accumulator ^= 0x3f;
        Date now = new Date();
        return now;
    }

    /**
     * 0x2 flips a single bit, so 0x18 becomes 0x1a, and the comparison then prints one message.
     */
    void inspectTimeline() {
        accumulator ^= 0x2;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an Activity instance and never reaches accumulator. args is
     * ignored.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" to standard output, which on a device lands in logcat, and returns.
     */
    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }
}
