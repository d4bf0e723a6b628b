/*
 * An Android Activity that shows one layout and wraps its lifecycle, key and touch callbacks with
 * NBS instrumentation calls placed around or before the matching super call. Beside it sit
 * instance helpers that XOR a fixed mask into a private state field and then read the clock, build
 * a Date, throw a wrapped exception or run an empty loop, plus static greeting printers. The
 * framework drives the overridden callbacks. The helpers are independent of the lifecycle and of
 * one another, and none of them reads state.
 */
package com.elvedor.android.mmjy.timing22;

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
public class PlaceholderActivity extends Activity {
	/**
	 * Changed only by XOR, starting at 0 for each Activity instance. onCreate applies 0x4e, so a
	 * freshly created Activity holds 0x4e, and a recreated Activity, being a new instance, starts
	 * again from 0.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// framework's create work and layout inflation both fall between them; an early return or
		// exception in between would skip the end call.
		NBSAppInstrumentation.activityCreateBeginIns( this);

		state ^= 0x4e;
		super.onCreate(savedInstanceState);
		// This is the only view setup here, so the Activity always shows just this layout, and the
		// resource name must match an entry in R for the code to compile.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_ayqrqb1);
		NBSAppInstrumentation.activityCreateEndIns();
	}
		void checkClockOrderFirst() {
		state ^= 0x35;
		long startMillis = System.currentTimeMillis();
		// Each condition makes a fresh currentTimeMillis call, so the printed message reflects two
		// separate re-reads compared with startMillis rather than a single comparison.
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createDate() {
		state ^= 0x4c;
		return new Date();
	}
		Date createTimestamp() {
		state ^= 0x7;
		return new Date();
	}
		void checkClockOrderSecond() {
		state ^= 0x58;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		public static void printGreetingFirst(String[] args) {
		System.out.println("Hello");
	}
		/**
		 * Always throws. If called from a lifecycle callback without a catch, the unchecked
		 * RuntimeException would propagate out of that callback; state has already been XORed with
		 * 0x25 by then.
		 */
		void raiseFailureFirst() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createCurrentDate() {
		state ^= 0xd;
		return new Date();
	}
		void checkClockOrderThird() {
		state ^= 0xe;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void raiseFailureSecond() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createNowDate() {
		state ^= 0x26;
		return new Date();
	}
		public static void printGreetingSecond(String[] args) {
		System.out.println("Hello");
	}
		void spinLoopFirst() {
		state ^= 0x62;
		for (int i = 0; i < 10; ++i) {
		}
	}
		public static void printGreetingThird(String[] args) {
		System.out.println("Hello");
	}
		void raiseFailureThird() {
		state ^= 0x3;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		void raiseFailureFourth() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		/**
		 * Shares mask 0x49 with raiseFailureSeventh, so if a caller catches both exceptions, state
		 * ends where it began.
		 */
		void raiseFailureFifth() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createStamp() {
		state ^= 0x21;
		return new Date();
	}
		public static void printGreetingFourth(String[] args) {
		System.out.println("Hello");
	}
		/**
		 * Mask 0x5b matches spinLoopSeventh, so the two cancel; the returned Date is a new object
		 * holding the time of this call.
		 */
		Date createInstant() {
		state ^= 0x5b;
		return new Date();
	}
		Date createMoment() {
		state ^= 0x13;
		return new Date();
	}
		public static void printGreetingFifth(String[] args) {
		System.out.println("Hello");
	}
		void raiseFailureSixth() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		void checkClockOrderFourth() {
		state ^= 0x37;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderFifth() {
		state ^= 0x27;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createSnapshot() {
		state ^= 0x2e;
		return new Date();
	}
		void raiseFailureSeventh() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createDateValue() {
		state ^= 0x51;
		return new Date();
	}
		void raiseFailureEighth() {
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		public static void printGreetingSixth(String[] args) {
		System.out.println("Hello");
	}
		void spinLoopSecond() {
		state ^= 0x3a;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopThird() {
		state ^= 0x42;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFourth() {
		state ^= 0xa;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFifth() {
		state ^= 0x44;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSixth() {
		state ^= 0x2d;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSeventh() {
		state ^= 0x5b;
		for (int i = 0; i < 10; ++i) {
		}
	}
		@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Passes only the key code to the instrumentation before delegating; the boolean returned
		// is whatever super.onKeyDown decides, so the Activity's key handling is unchanged.
		NBSActionInstrumentation.onKeyDownAction( keyCode);
	
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls bracket super.onRestart in the same way as onStart and onResume,
		// so the framework's own work for each callback lies between the two calls.
		NBSAppInstrumentation.activityRestartBeginIns( this);

		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns( this);

		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns( this);

		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other lifecycle overrides, onStop makes a single NBS call, before
		// super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);

		super.onStop();
	}
		void spinLoopEighth() {
		state ^= 0x54;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopNinth() {
		state ^= 0xf;
		for (int i = 0; i < 10; ++i) {
		}
	}
		/**
		 * spinLoopTenth, spinLoopEleventh and checkClockOrderFifth all use 0x27, so an even number
		 * of calls among them leaves that mask's effect on state at zero.
		 */
		void spinLoopTenth() {
		state ^= 0x27;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopEleventh() {
		state ^= 0x27;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopTwelfth() {
		state ^= 0x37;
		for (int i = 0; i < 10; ++i) {
		}
	}
		@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture instrumentation first and is then dispatched normally;
        // super's return value, which tells the framework whether the touch was consumed, is
        // passed back unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	}
