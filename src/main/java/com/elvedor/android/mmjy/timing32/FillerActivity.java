/*
 * Shows one layout as an Android activity and passes each lifecycle step, touch and key press to
 * the NBS instrumentation hooks. Where a hook pair exists, the begin and end calls surround the
 * super call. Besides the overrides, it has static print helpers and instance helpers that loop,
 * throw, compare clock readings or return a new Date, and each instance helper first XORs its own
 * fixed mask into scrambleKey. The key depends only on which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing32;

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
public class FillerActivity extends Activity {
	/**
	 * Starts at 0 for each instance. spinBusyLoop, getRestoreDate and getExpiryDate all use 0x4e,
	 * so calling all three once leaves 0x4e set, while calling any two of them cancels out.
	 */
	private int scrambleKey;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before the XOR and super.onCreate, so the span covers all of
        // create. The end hook runs only after the layout is set.
        NBSAppInstrumentation.activityCreateBeginIns(this);
    	scrambleKey ^= 0x17;
		super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate has run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_fczguj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
	/**
	 * Prints Hello regardless of pName. The ten printers after it do the same.
	 */
	public static void printWelcomeOne(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeTwo(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeThree(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeFour(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeFive(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeSix(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeSeven(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeEight(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeNine(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeTen(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printWelcomeEleven(String pName[])
	{
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the XOR with 0x60 is the only effect. spinPauseLoop and
	 * throwWrappedMistake share 0x02 and cancel each other.
	 */
	void spinIdleLoop()
	{
		scrambleKey ^= 0x60;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinHoldLoop()
	{
		scrambleKey ^= 0x51;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinPauseLoop()
	{
		scrambleKey ^= 0x02;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinBusyLoop()
	{
		scrambleKey ^= 0x4e;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinDelayLoop()
	{
		scrambleKey ^= 0x11;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinStallLoop()
	{
		scrambleKey ^= 0x25;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	/**
	 * The XOR happens, then the call always fails with a RuntimeException wrapping an Exception
	 * with message Failed. The four methods after it do the same with their own masks.
	 */
	void throwWrappedFailure()
	{
		scrambleKey ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedProblem()
	{
		scrambleKey ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedMistake()
	{
		scrambleKey ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedSlip()
	{
		scrambleKey ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedBlunder()
	{
		scrambleKey ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	/**
	 * The three branches compare the first reading with separate later readings. Readings of 1000,
	 * 1000 and 1000 print the "stood still" line, and the time-travelling line needs the wall
	 * clock to go backwards.
	 */
	void reportClockBias()
	{
		scrambleKey ^= 0x3b;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockPhase()
	{
		scrambleKey ^= 0x12;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockWobble()
	{
		scrambleKey ^= 0x2c;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockError()
	{
		scrambleKey ^= 0x05;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call returns a new Date for the current moment. getAccessDate and getCancelDate share
	 * 0x33, so those two cancel.
	 */
	Date getPublishDate()
	{
		scrambleKey ^= 0x54;
		return new Date();
	}

	Date getOpenDate()
	{
		scrambleKey ^= 0x28;
		return new Date();
	}

	Date getCloseDate()
	{
		scrambleKey ^= 0x1d;
		return new Date();
	}

	Date getModifiedDate()
	{
		scrambleKey ^= 0x24;
		return new Date();
	}

	Date getAccessDate()
	{
		scrambleKey ^= 0x33;
		return new Date();
	}

	Date getBackupDate()
	{
		scrambleKey ^= 0x10;
		return new Date();
	}

	Date getSyncDate()
	{
		scrambleKey ^= 0x18;
		return new Date();
	}

	Date getRestoreDate()
	{
		scrambleKey ^= 0x4e;
		return new Date();
	}

	Date getDueDate()
	{
		scrambleKey ^= 0x1e;
		return new Date();
	}

	Date getExpiryDate()
	{
		scrambleKey ^= 0x4e;
		return new Date();
	}

	Date getRenewDate()
	{
		scrambleKey ^= 0x38;
		return new Date();
	}

	Date getDeleteDate()
	{
		scrambleKey ^= 0x4d;
		return new Date();
	}

	Date getCancelDate()
	{
		scrambleKey ^= 0x33;
		return new Date();
	}

	Date getArrivalDate()
	{
		scrambleKey ^= 0x63;
		return new Date();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees the event first. The value returned is always super's result.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only keyCode reaches the hook, and the event itself goes to super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end hooks bracket super.onRestart. onResume and onStart use the same
		// order.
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
		// This single stop hook runs before super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
