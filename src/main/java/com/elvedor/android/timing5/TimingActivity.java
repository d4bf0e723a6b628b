/*
 * An Android Activity that shows one layout and brackets its create, start, restart and resume
 * callbacks with NBS instrumentation calls. Each Begin call comes before the super call and each
 * End call after it. Touch and key input are passed to NBS calls before the default handling. It
 * also keeps a private int state that many package-private methods toggle by XOR with fixed
 * constants. Those methods return new Dates, loop, print clock comparisons, or throw
 * RuntimeException. The static printGreeting methods print Hello and need no instance.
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
	 * Zero when the activity object is built. onCreate is the only lifecycle method here that
	 * changes it, so right after creation it holds 0x21.
	 */
	private int state;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Begin call comes before super.onCreate and setContentView, and the End call after
		// them, so both steps fall inside the bracketed span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state = state ^ 0x21;
		super.onCreate(savedInstanceState);
		// 视图
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_emjxsg6);

		// Closes the span opened by the Begin call. An exception from setContentView would leave
		// this line unreached.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Always throws. The checked Exception is wrapped in a RuntimeException after state has
	 * already been toggled by 0xa.
	 */
	void failFirst() {
		state = state ^ 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock() {
		state = state ^ 0x18;
		// The later calls read the clock again, so the three branches compare this value against
		// two separate later readings.
		long time = System.currentTimeMillis();
		// Only true if the wall clock was set back between the two readings.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state = state ^ 0x1c;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args. The copied String prints exactly like the literal used by the other
	 * greeting methods.
	 */
	public static void printGreeting(String[] args) {
		// A function that simply prints out a greeting
		String Error = new String("Hello");
		System.out.println(Error);
	}

	public static void printGreetingTwo(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingThree(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingFour(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingFive(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingSix(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingSeven(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingEight(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	public static void printGreetingNine(String[] args) {
		// A function that simply prints out a greeting
		System.out.println("Hello");
	}

	void failSecond() {
		state = state ^ 0x59;
		// Builds the same "Failed" message through a local. The result is the same wrapped
		// RuntimeException as failFirst.
		String str = "Failed";
		try {
			throw new Exception(str);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failThird() {
		state = state ^ 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFourth() {
		// XOR with 2 flips only bit 1, so the value 0x21 left by onCreate becomes 0x23.
		state = state ^ 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFifth() {
		state = state ^ 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThree() {
		// Mask 8 flips only bit 3, for example 0x21 becomes 0x29.
		state = state ^ 8;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		state = state ^ 0x2c;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFive() {
		state = state ^ 0x2e;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix() {
		state = state ^ 0x11;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		// Each date method toggles state, then returns a fresh Date for the current time.
		state = state ^ 0x34;
		Date date = new Date();
		return date;
	}

	Date dateStamp() {
		state = state ^ 0x53;
		return new Date();
	}

	Date dateValue() {
		state = state ^ 0x4e;
		return new Date();
	}

	Date dateTick() {
		// dateTick and dateSampleFour share mask 0x14, so calling both leaves state as it was.
		state = state ^ 0x14;
		Date date = new Date();
		return date;
	}

	Date dateSampleSix() {
		state = state ^ 0x1b;
		return new Date();
	}

	Date dateSample() {
		state = state ^ 0x10;
		return new Date();
	}

	Date dateSampleTwo() {
		state = state ^ 0x5b;
		return new Date();
	}

	Date dateSampleThree() {
		state = state ^ 0x46;
		return new Date();
	}

	Date dateSampleFour() {
		state = state ^ 0x14;
		return new Date();
	}

	Date dateSampleFive() {
		// Mask 4 flips only bit 2, for example 0x21 becomes 0x25.
		state = state ^ 4;
		return new Date();
	}

	void idleOne() {
		state = state ^ 0x62;
		// Ten empty iterations. The method changes nothing except the state toggle above.
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleTwo() {
		// Mask 1 flips only bit 0, so 0x21 becomes 0x20 and a second call restores it.
		state = state ^ 1;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleThree() {
		state = state ^ 0x45;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleFour() {
		state = state ^ 9;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleFive() {
		state = state ^ 0x63;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleSix() {
		state = state ^ 0x59;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleSeven() {
		state = state ^ 0x26;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleEight() {
		state = state ^ 0x5c;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleNine() {
		state = state ^ 0x57;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	void idleTen() {
		state = state ^ 0x3e;
		for (int i = 0; i < 10; i++) {
			// Idle loop iteration
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event goes to the gesture hook first and then to normal dispatch. The return value
		// comes only from Activity's dispatch, so the hook does not change whether the touch is
		// consumed.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is handed to the hook. The event object and the handling result stay
		// with Activity.onKeyDown.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Same Begin, super, End bracket as onCreate, so the span covers Activity's own restart
		// work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// The End call follows super.onResume, so anything the base class does on resume falls
		// inside the bracket.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Bracketed the same way as restart and resume.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// A single call placed before super.onStop, with no matching End call, unlike the other
		// lifecycle methods here.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
