/*
 * Shows a single layout as an Android Activity and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation classes, with each hook placed around the matching superclass
 * call. The other instance methods touch only the state field. Each XORs it with its own constant,
 * then returns the current time, throws, prints a clock comparison, or runs an empty loop. The
 * static print methods ignore their argument and all print the same word. None of these methods
 * calls another, so no call sequence is needed beyond Android's own lifecycle order.
 */
package com.elvedor.android.mmjy.timing37;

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
public class TimingActivity extends Activity{

	// Toggled by the filler methods below; never read.
	private int state;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook after setContentView, so the
		// span the instrumentation records covers base creation and layout inflation; moving
		// either call changes what is timed.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR is its own inverse, so applying the same constant twice restores the field: 0
		// becomes 0x11, then 0 again.
		this.state ^= 0x11;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_mhqquk10);

		NBSAppInstrumentation.activityCreateEndIns();
	}

	Date getOpenedDate() {
		this.state ^= 0x35;

		// Each call builds a new Date holding the wall-clock time at that moment, so repeated
		// calls return distinct objects and a caller changing one leaves the others untouched.
		return new Date();
	}
	void failWithTimeout() {
		this.state ^= 0x4d;

		// The checked Exception is caught in the same block that throws it, so the method always
		// ends by throwing a RuntimeException whose cause carries the message "Failed"; callers
		// need no throws clause, yet the method never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithParse() {
		this.state ^= 3;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	/**
	 * messageParts is never read, so null, empty and full arrays all print the same line.
	 */
	public static void printSplash(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getStartDate() {
		this.state ^= 0x5a;

		return new Date();
	}
	void failWithRetry() {
		this.state ^= 0x37;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockJump() {
		this.state ^= 0x30;

		// before is the reference reading; the wall clock can be set backwards between reads, so a
		// later value below it is possible.
		long before = System.currentTimeMillis();
		
		// Each branch test reads the clock again, so < and == compare before with two different
		// later readings; reads of 100, 100 and 101 fail the first test, fail the second, and
		// print the forward-moving message.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getCreatedDate() {
		this.state ^= 0x33;

		return new Date();
	}
	Date getUpdatedDate() {
		this.state ^= 0x1f;

		return new Date();
	}
	public static void printBrief(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printWelcome(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockStep() {
		this.state ^= 0x59;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printSummary(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithIoError() {
		this.state ^= 0x30;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockSkew() {
		this.state ^= 1;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printLogo(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithDisk() {
		this.state ^= 0x38;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithAuth() {
		this.state ^= 0x39;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockRate() {
		this.state ^= 0xc;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getDueDate() {
		this.state ^= 0x53;

		return new Date();
	}
	void failWithCorrupt() {
		this.state ^= 0x51;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	Date getEndDate() {
		this.state ^= 0x50;

		return new Date();
	}
	Date getModifiedDate() {
		this.state ^= 0x52;

		return new Date();
	}
	public static void printNotice(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printStatus(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getExpiryDate() {
		this.state ^= 0x29;

		return new Date();
	}
	public static void printReport(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getReleaseDate() {
		this.state ^= 0x32;

		return new Date();
	}
	public static void printTitle(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithQuota() {
		this.state ^= 0x19;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithDenied() {
		this.state ^= 0x2f;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printIntro(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getClosedDate() {
		this.state ^= 0x39;

		return new Date();
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture instrument sees the event first; the return value comes only from the
		// superclass dispatch, so whether the event is consumed is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	void pauseBriefly() {
		this.state ^= 0x50;

		// The empty loop has no side effect, so the XOR is the method's only lasting effect.
		for (int x = 0; x < 10; ++x) {}
	}
	void restWait() {
		this.state ^= 0x56;

		for (int x = 0; x < 10; ++x) {}
	}
	void holdBriefly() {
		this.state ^= 0x41;

		for (int x = 0; x < 10; ++x) {}
	}
	void holdWait() {
		this.state ^= 0x33;

		for (int x = 0; x < 10; ++x) {}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only the key code is reported; the superclass alone decides whether the press is
		// consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart() {
		// Same begin, super, end bracket as onCreate, so the recorded span is the superclass
		// restart.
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
		// Stop uses one call before super instead of the begin/end pair used by the other
		// lifecycle methods.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	void restCycle() {
		this.state ^= 0x55;

		for (int x = 0; x < 10; ++x) {}
	}
	void restTick() {
		this.state ^= 0x5d;

		for (int x = 0; x < 10; ++x) {}
	}
	/**
	 * failWithQuota also XORs with 0x19, so calling both leaves state as it was.
	 */
	void waitTick() {
		this.state ^= 0x19;

		for (int x = 0; x < 10; ++x) {}
	}
}
