/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes, wrapping each lifecycle callback in begin and end calls around the
 * superclass work. The package-private helpers each XOR a fixed constant into the checksum field,
 * then read the clock, build a Date, spin an empty loop or throw. The public static methods only
 * print "Hello". Since XOR is order-independent and self-inverse, checksum depends only on which
 * helpers ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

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
     * Starts at 0 on each new instance and changes only by XOR. For example, onCreate (34)
     * followed by stallLoop (34) brings it back to 0, and getDateNow plus getDateSnapshot (19
     * each) likewise cancel.
     */
    private int checksum;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and setContentView and the end call after
		// them, so the measured span covers superclass setup and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Mixed in before the superclass call, so the value has already changed even if inflation
		// fails.
		checksum ^= 34; 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_zvwdkn13);
		NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Reads the wall clock once into startTime, then re-reads it for each comparison, so the
	 * branch taken depends on reads made at different moments.
	 */
	void checkTimeMoment()
	{ 
		checksum ^= 0xa; 
		long startTime = System.currentTimeMillis();
		// True only if the system clock is set back between the two reads, since currentTimeMillis
		// follows wall time rather than a monotonic source.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeBackward()
	{ 
		checksum ^= 26; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeStill()
	{ 
		checksum ^= 44; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeAhead()
	{ 
		checksum ^= 32; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ignores args and always writes the same line to standard output; it touches no instance
	 * state, like the other static print methods here.
	 */
	public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a fresh Date holding the current time in milliseconds, so two results
	 * are equal only if taken within the same millisecond.
	 */
	Date getCurrentDate()
	{ 
		checksum ^= 90; 
		return new Date();
	}

	void checkTimeJump()
	{ 
		checksum ^= 85; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args)
	{
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHi(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The try block can never complete normally, so the catch always rethrows the checked
	 * Exception wrapped in a RuntimeException; callers need no throws clause and can reach
	 * "Failed" through getCause. The XOR has already applied when the throw leaves the method.
	 */
	void raiseError()
	{ 
		checksum ^= 29; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFault()
	{ 
		checksum ^= 70; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseCrash()
	{ 
		checksum ^= 58; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getToday()
	{ 
		checksum ^= 88; 
		return new Date();
	}

	void checkTimeDrift()
	{ 
		checksum ^= 99; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}

	Date getNowDate()
	{ 
		checksum ^= 92; 
		return new Date();
	}

	void raiseAbort()
	{ 
		checksum ^= 36; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args)
	{
		System.out.println("Hello");
	}

	Date getDateStamp()
	{ 
		checksum ^= 58; 
		return new Date();
	}

	public static void displayWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	Date getDateValue()
	{ 
		checksum ^= 86; 
		return new Date();
	}

	public static void printWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	void raiseBreak()
	{ 
		checksum ^= 60; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseStop()
	{ 
		checksum ^= 80; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeSync()
	{ 
		checksum ^= 61; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDateNow()
	{ 
		checksum ^= 19; 
		return new Date();
	}

	public static void showWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	void checkTimeTick()
	{ 
		checksum ^= 11; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printMessage(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printBanner(String[] args)
	{
		System.out.println("Hello");
	}

	Date getDateSnapshot()
	{ 
		checksum ^= 19; 
		return new Date();
	}

	void checkTimeNow()
	{ 
		checksum ^= 87; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty and i is local, so apart from the XOR this call changes nothing.
	 */
	void pauseBriefly()
	{ 
		checksum ^= 54; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	/**
	 * Hands the event to the gesture instrument first, then returns the superclass result
	 * unchanged, so touch dispatch behaves as in a plain Activity.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void waitShortly()
	{ 
		checksum ^= 75; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void idleShort()
	{ 
		checksum ^= 39; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void burnCycles()
	{ 
		checksum ^= 46; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to instrumentation; the KeyEvent itself goes on to
		// super.onKeyDown, whose result decides whether the key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onRestart(){
		// Uses the same begin, super, end order as onCreate, so the timing includes the superclass
		// work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override


    public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override


    public void onStart(){
		NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
    }

    @Override


    public void onStop(){
		// Unlike the other callbacks, stop uses a single call placed before super.onStop, with no
		// matching end call.
		NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void stallLoop()
	{ 
		checksum ^= 34; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void delayTen()
	{ 
		checksum ^= 90; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void pauseTen()
	{ 
		checksum ^= 4; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

}
