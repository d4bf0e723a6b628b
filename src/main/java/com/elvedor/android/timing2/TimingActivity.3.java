/*
 * Hosts a screen whose lifecycle callbacks, touch dispatch and key presses are reported to the NBS
 * instrumentation classes before or around the framework's own handling. Every instance method
 * also XOR-toggles the shared stateMask field by its own constant. The remaining helpers fall into
 * four groups: fresh Date getters, wall-clock checks that print a verdict, short empty loops, and
 * raisers that always throw. None of them call each other, so they can be called in any order.
 * Because XOR is its own inverse, the mask after any sequence of calls depends only on which
 * constants were applied an odd number of times.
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
     * Starts at 0 and is changed only by XOR with fixed constants, so it stays within 0 to 127
     * here (every constant is below 128); nothing in this class reads it back.
     */
    private int stateMask;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The create-begin hook runs before super.onCreate so that the measured span covers the
    	// framework's setup and the layout inflation below.
    	NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
    	// With a fresh instance this leaves the mask at 73; a later getSnapshotDate call would
    	// make it 73 ^ 98 = 43.
    	stateMask ^= 73;
        super.onCreate(savedInstanceState);
        // The inflation sits inside the begin/end bracket, so its cost counts toward the recorded
        // create time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_qvxntf5);
        
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and independent of any instance; args is ignored and the only effect is printing
     * Hello to standard output. The other print methods below behave the same way.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current wall-clock instant on every call, so two results can
     * differ; the only other effect is toggling the mask. The other Date getters differ only in
     * their XOR constant.
     */
    Date getSnapshotDate() {
        stateMask ^= 98;
        return new Date();
    }

    Date getCurrentDate() {
        stateMask ^= 61;
        return new Date();
    }

    Date getRecordDate() {
        stateMask ^= 9;
        return new Date();
    }

    Date getDateStamp() {
        stateMask ^= 34;
        return new Date();
    }

    Date getNowDate() {
        stateMask ^= 33;
        return new Date();
    }

    Date getTodayDate() {
        stateMask ^= 44;
        return new Date();
    }

    Date getClockDate() {
        stateMask ^= 30;
        return new Date();
    }

    Date getMarkDate() {
        stateMask ^= 87;
        return new Date();
    }

    Date getStampDate() {
        stateMask ^= 92;
        return new Date();
    }

    Date getDateValue() {
        stateMask ^= 20;
        return new Date();
    }

    /**
     * Takes three separate wall-clock readings: t0, one for the less-than test and, only if that
     * fails, another for the equality test. Because System.currentTimeMillis follows the system
     * clock, the first branch can run if the clock is set back between readings. The other
     * checkClock methods behave identically apart from their constant.
     */
    void checkClockTick() {
        stateMask ^= 6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the third reading still equals t0, which is common because successive
            // reads within the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTock() {
        stateMask ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        stateMask ^= 16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        stateMask ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRise() {
        stateMask ^= 94;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFall() {
        stateMask ^= 44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        stateMask ^= 35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        stateMask ^= 59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLevel() {
        stateMask ^= 69;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    public static void printHighlight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns without sleeping or yielding, so the mask toggle is
     * its only lasting effect; the other wait methods match it apart from the constant.
     */
    void waitCycle() {
        stateMask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        stateMask ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        stateMask ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        stateMask ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        stateMask ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed; the mask has already been toggled by then, so the change survives the throw. The
     * other raise methods work the same way.
     */
    void raiseSignal() {
        stateMask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseOutage() {
        stateMask ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseException() {
        stateMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseAlert() {
        stateMask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseHalt() {
        stateMask ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseStopper() {
        stateMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseNotice() {
        stateMask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWarning() {
        stateMask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees every event first, and the value from super is returned unchanged,
		// so instrumentation does not alter whether the event counts as consumed.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the key code is passed to the hook; the KeyEvent itself goes to super untouched,
    	// and super's result decides handling.
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
    	return super.onKeyDown(keyCode, event);
    }
    
	@Override
	public void onRestart() {
		// Begin and end calls bracket super.onRestart so that the recorded span is exactly the
		// framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(TimingActivity.this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	
	@Override
	public void onResume() {
		// Same bracketing pattern as restart, applied to resume.
		NBSAppInstrumentation.activityResumeBeginIns(TimingActivity.this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
	@Override
	public void onStart() {
		// Same bracketing pattern, applied to start.
		NBSAppInstrumentation.activityStartBeginIns(TimingActivity.this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	
	@Override
	public void onStop() {
		// Stop has a single hook with no matching end call, and it fires before super.onStop runs.
		NBSAppInstrumentation.activityStop(TimingActivity.this);
		super.onStop();
	}
}
