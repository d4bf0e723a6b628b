/*
 * Shows a single layout and reports each lifecycle step, touch and key press to the NBS
 * instrumentation classes, calling a begin hook before the framework's own handler and an end hook
 * after it. The other instance methods flip a private int with an XOR constant and then loop,
 * throw, return the current Date or compare clock readings. Nothing reads that int, so these
 * methods can be called in any order. The static methods ignore their arguments and print a fixed
 * greeting.
 */
package com.elvedor.android.mmjy.timing28;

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
	 * Starts at 0 for each Activity instance. It is not saved to or restored from
	 * savedInstanceState, so it resets whenever the system recreates the Activity. Each creation
	 * then XORs in 0x50.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so that the begin and end pair covers both the framework's
		// creation work and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x50;
		super.onCreate(savedInstanceState);
		// Inflates the layout resource. If inflation throws, activityCreateEndIns is never
		// reached.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_tthnqh7);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	void pauseActivityLoop() {
		state ^= 0x40;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Always throws a RuntimeException that wraps a checked Exception with the message Failed. By
	 * then, state has already been XORed with 0x2c.
	 */
	void throwActivityFailure() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void spinActivityWait() {
		state ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a fresh Date for the moment of the call. No lifecycle method here calls it.
	 */
	Date getPauseDate() {
		state ^= 0x33;
		return new Date();
	}

	void busyActivityWait() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwActivityCrash() {
		state ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date getActivityDate() {
		state ^= 0x21;
		return new Date();
	}

	void waitActivityIdle() {
		state ^= 0x53;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Static, so it runs without an Activity instance; args is ignored.
	 */
	public static void showActivityHello(String[] args) {
		System.out.println("Hello");
	}

	Date getStopDate() {
		state ^= 0x39;
		return new Date();
	}

	void delayActivityLoop() {
		state ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Reads the clock once, then again for each test. With startTime 5000 and both rereads at
	 * 5000, the first test fails, the second matches, and the still message prints.
	 */
	void checkClockTime() {
		state ^= 0x34;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void pauseActivityIdle() {
		state ^= 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * XORs 0x50, the same value onCreate applies, so after one creation and one call state is back
	 * to 0.
	 */
	void checkClockRate() {
		state ^= 0x50;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockPhase() {
		state ^= 0xd;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void runActivityLoop() {
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getStartDate() {
		state ^= 0x43;
		return new Date();
	}

	void spinActivityLoop() {
		state ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getLaunchDate() {
		state ^= 0x1b;
		return new Date();
	}
	
	void throwActivityTrouble() {
		state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwActivityFault() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwActivityBreak() {
		state ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	/**
	 * XOR with 6 flips only bits 1 and 2, so 0x50 becomes 0x56.
	 */
	void stallActivityIdle() {
		state ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayActivityHello(String[] args) {
		System.out.println("Hello");
	}

	void throwActivityMishap() {
		state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date getResetDate() {
		state ^= 0x54;
		return new Date();
	}

	void spinActivityIdle() {
		state ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Uses 0x45, the same constant as checkClockGap, so calling both leaves state unchanged.
	 */
	void checkActivityClock() {
		state ^= 0x45;
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startClock) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockLead() {
		state ^= 0x31;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockShift() {
		state ^= 0x54;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockSpan() {
		state ^= 0x1e;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockGap() {
		state ^= 0x45;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwActivityError() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	/**
	 * Each call allocates a new Date; callers that compare results should use equals or getTime
	 * rather than ==.
	 */
	Date getActivityMoment() {
		state ^= 0xc;
		return new Date();
	}

	public static void greetActivityUser(String[] args) {
		System.out.println("Hello");
	}

	void throwActivityIssue() {
		state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public static void announceActivityHello(String[] args) {
		System.out.println("Hello");
	}
    
    void throwActivityGlitch() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printActivityHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showActivityGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Passes the event to NBSGestureInstrument first, then returns the superclass result
	 * unchanged. Whether the touch is consumed is decided only by normal view dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Only keyCode goes to the instrumentation. The event and the returned boolean come from the
	 * default Activity handling, so Back and other keys behave as usual.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The begin and end calls bracket super.onRestart. onResume and onStart follow the same order,
	 * and if super throws, the end call is skipped.
	 */
	@Override
	public void onRestart() {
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
		// Unlike the other lifecycle overrides, this makes a single call, before super.onStop,
		// with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
