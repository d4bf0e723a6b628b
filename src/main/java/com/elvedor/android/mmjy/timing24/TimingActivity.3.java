/*
 * An Android Activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses in NBS instrumentation calls placed around the framework call. Its many
 * package-private helpers each XOR a fixed constant into the private state field. Each then does
 * one thing: returns the current Date, compares successive System.currentTimeMillis() readings and
 * prints the result, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-step loop. No method reads state back, so the helpers share only the sequence of bit flips
 * they apply to it. The static greeting methods touch no instance data and only print "Hello".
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
public class TimingActivity extends Activity {

	/**
	 * Starts at 0 like any int field. Every write is an XOR, so the value depends only on how many
	 * times each constant was applied and not on call order: applying the same constant twice
	 * cancels out.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			// The begin and end markers bracket super.onCreate and setContentView, so the recorded
			// span includes inflating the layout. The end marker must stay after setContentView
			// for that time to be counted.
			NBSAppInstrumentation.activityCreateBeginIns(this);

	// On a fresh instance this gives 0 ^ 56 = 56. getLastSeen and checkClockWindow apply the same
	// constant, so calling either of them once afterwards returns state to 0.
	this.state ^= 56;

			// super.onCreate has to run before setContentView, because the framework call prepares
			// the Activity's window.
			super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_ohvoti8);
			NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * Returns a newly constructed Date holding the wall-clock time at the call. Every getter of
     * this shape builds its own Date, so callers never share one mutable instance.
     */
    Date getStartTime() {
        this.state ^= 33;
        return new Date();
    }

    Date getOpenTime() {
        this.state ^= 9;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in t1, then takes a fresh reading in each branch condition. The
     * equality test therefore uses a third reading, which can differ from the one the first test
     * saw. A backward change of the system clock between reads prints the first message, readings
     * within the same millisecond print the second, and anything else prints the third.
     */
    void checkClockForward() {
        this.state ^= 99;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockForward; only the XOR constant, 80, differs. The same
     * holds for every other checkClock method here except checkClockOffsetAlt.
     */
    void checkClockDrift() {
        this.state ^= 80;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        this.state ^= 8;
        return new Date();
    }

    void checkClockSkew() {
        this.state ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedAt() {
        this.state ^= 53;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught inside the method, so no throws clause is needed.
     * Callers always receive a RuntimeException whose cause carries the message "Failed". The XOR
     * runs before the throw, so it still sticks even though the method never returns normally.
     */
    void triggerFailure() {
        this.state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        this.state ^= 37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.state ^= 79;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRequestTime() {
        this.state ^= 6;
        return new Date();
    }

    void checkClockSync() {
        this.state ^= 35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like triggerFailure but applies 17. throwWrapped applies the same 17, so calling
     * both leaves state as it was.
     */
    void raiseFailure() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdateTime() {
        this.state ^= 88;
        return new Date();
    }

    Date getLastSeen() {
        this.state ^= 56;
        return new Date();
    }

    Date getSnapshotTime() {
        this.state ^= 37;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.state ^= 88;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.state ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a wrapped RuntimeException after XOR-ing 60 into state.
     */
    void abortRun() {
        this.state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        this.state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryTime() {
        this.state ^= 28;
        return new Date();
    }

    void checkClockOffset() {
        this.state ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    Date getBaseTime() {
        this.state ^= 79;
        return new Date();
    }

    void checkClockWindow() {
        this.state ^= 56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        this.state ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the XOR with 95.
     */
    void checkClockOffsetAlt() {
        this.state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees each event before the view hierarchy does. The framework's own
		// return value is passed back, so touch handling is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    void spinOnce() {
        this.state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is recorded. The event is then forwarded unchanged and the framework's
		// result is returned, so default key handling, such as back, is kept.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
			// As in onCreate, the markers bracket only the framework call, so the span covers just
			// the restart work.
			NBSAppInstrumentation.activityRestartBeginIns(this);

		super.onRestart();
			NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
			// Same begin/end bracketing around super.onResume.
			NBSAppInstrumentation.activityResumeBeginIns(this);

		super.onResume();
			NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
			// Same begin/end bracketing around super.onStart.
			NBSAppInstrumentation.activityStartBeginIns(this);

		super.onStart();
			NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
			// Stop is recorded as a single event before super.onStop, with no matching end marker.
			NBSAppInstrumentation.activityStop(this);

		super.onStop();
	}

    /**
     * Like the other loop helpers, it leaves only its XOR constant, here 94, in state.
     */
    void idleWait() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }
}
