/*
 * Shows one layout as an Android activity and reports its lifecycle steps, touches and key presses
 * to the NBS instrumentation hooks, with begin and end calls placed around the super call wherever
 * a hook pair exists. Alongside are static print helpers and instance helpers that loop, throw,
 * compare clock readings or return a new Date. Each instance helper first XORs its own fixed mask
 * into scrambleKey. Because XOR undoes itself, the key depends only on which masks were applied an
 * odd number of times, not on the call order.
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
public class StubActivity extends Activity {
	/**
	 * Each activity instance starts this at 0, so a recreated activity starts over. Example:
	 * onCreate applies 0x52, and getPrimaryDate's 0x52 then brings the key back to 0.
	 */
	private int scrambleKey;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first so that the measured span covers super.onCreate and the layout
        // inflation. activityCreateEndIns closes the span only after setContentView returns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
    	scrambleKey ^= 0x52;
		super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which Activity requires before it inflates a layout.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_eypuaa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Prints the fixed line Hello whatever pName holds, null included. The six printers after it
	 * do exactly the same.
	 */
	public static void printHelloWorld(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloAgain(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloThird(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloFourth(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloFifth(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloSixth(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String pName[])
	{
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the XOR with 0x58 is the only lasting effect. throwWrappedProblem
	 * also uses 0x58, so calling both leaves the key as it was.
	 */
	void spinIdleLoop()
	{
		scrambleKey ^= 0x58;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinHoldLoop()
	{
		scrambleKey ^= 0x64;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinPauseLoop()
	{
		scrambleKey ^= 0x2b;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinBusyLoop()
	{
		scrambleKey ^= 0x38;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinWaitLoop()
	{
		scrambleKey ^= 0x43;
		for (int loopy = 0; loopy < 10; loopy++) {
		}
	}

	void spinDelayLoop()
	{
		scrambleKey ^= 0x5a;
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
	 * Never returns normally. The XOR is applied first and stays applied. Then the checked
	 * Exception "Failed" is thrown, caught at once and rethrown as a RuntimeException whose
	 * getCause() is that Exception, so callers need no throws clause. The ten methods after it
	 * behave the same with their own masks.
	 */
	void throwWrappedFailure()
	{
		scrambleKey ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedFlaw()
	{
		scrambleKey ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedBreak()
	{
		scrambleKey ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedIssue()
	{
		scrambleKey ^= 0x63;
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

	void throwWrappedHiccup()
	{
		scrambleKey ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedTrouble()
	{
		scrambleKey ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedMishap()
	{
		scrambleKey ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedError()
	{
		scrambleKey ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	void throwWrappedCrash()
	{
		scrambleKey ^= 0x5a;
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

	void throwWrappedFlawAgain()
	{
		scrambleKey ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception louie) {
			throw new RuntimeException(louie);
		}
	}

	/**
	 * The clock is read once, and each test then takes a fresh reading. With readings of 1000,
	 * 1000 and 1001, the first test fails, the second sees 1001 is not 1000, and the forward line
	 * prints. The time-travelling line needs the wall clock to be set back between readings.
	 */
	void reportClockSkew()
	{
		scrambleKey ^= 0x0c;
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
	 * Works like reportClockSkew. reportClockDelta uses the same mask 0x26, so calling both leaves
	 * the key unchanged.
	 */
	void reportClockDrift()
	{
		scrambleKey ^= 0x26;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockShift()
	{
		scrambleKey ^= 0x22;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDelta()
	{
		scrambleKey ^= 0x26;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockJitter()
	{
		scrambleKey ^= 0x01;
		long clockie = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockie) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockie) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockTrend()
	{
		scrambleKey ^= 0x10;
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
	 * Returns a new Date set to the moment of the call, a separate object each time. The seven
	 * getters after it differ only in their mask.
	 */
	Date getStampDate()
	{
		scrambleKey ^= 0x3f;
		return new Date();
	}

	Date getTimestamp()
	{
		scrambleKey ^= 0x4b;
		return new Date();
	}

	Date getCurrentDate()
	{
		scrambleKey ^= 0x5f;
		return new Date();
	}

	Date getCreationDate()
	{
		scrambleKey ^= 0x34;
		return new Date();
	}

	Date getDraftDate()
	{
		scrambleKey ^= 0x0a;
		return new Date();
	}

	Date getPrimaryDate()
	{
		scrambleKey ^= 0x52;
		return new Date();
	}

	Date getSecondaryDate()
	{
		scrambleKey ^= 0x1a;
		return new Date();
	}

	Date getArchiveDate()
	{
		scrambleKey ^= 0x5e;
		return new Date();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees the event first, but the result returned is always the one from
		// super. Whether the touch is consumed is therefore decided by normal Activity dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook. The KeyEvent itself is passed on to super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The hooks wrap the super call so the recorded span is just the framework's restart work.
		// onResume and onStart follow the same pattern.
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
		// onStop has a single hook, which is called before super.onStop rather than around it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
