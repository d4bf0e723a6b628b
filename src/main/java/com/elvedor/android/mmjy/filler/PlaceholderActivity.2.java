/*
 * An Android screen that inflates one layout in onCreate and otherwise hands its lifecycle, touch
 * and key callbacks on to the framework, wrapping each in NBS instrumentation calls. Each
 * lifecycle override calls a begin hook before its super call and an end hook after it, so the
 * measured span covers the framework's own work; onStop reports once, before super. The other
 * instance methods share one int field, each XORing it with its own constant before returning the
 * current time, throwing, printing a clock comparison or running an empty loop. The static
 * greeting methods read and write no state.
 */
package com.elvedor.android.mmjy.filler;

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

	// Toggled by the methods below; never read.
	private int checksum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook only after setContentView, so
		// layout inflation falls inside the measured creation span; moving setContentView below
		// the end hook would take it out of that span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR with a fixed constant flips the same bits on every call, so two applications restore
		// the old value; starting from 0, onCreate leaves 0x40, and a following checkClockDrift
		// (0x44) gives 0x04.
		checksum = checksum ^ 0x40;	
		super.onCreate(savedInstanceState);
		// Inflates the activity's only view hierarchy; nothing in this class looks up views in it
		// afterwards.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_vmulnj9);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Static and ignores its argument array; it prints one line to standard output and can run
	 * without an Activity instance.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The XOR runs before the throw, so the field changes even though this method never returns
	 * normally.
	 */
	void throwFailure() {
		checksum = checksum ^ 0x6;	
		
		try {
			// Thrown and caught at once so that callers get an unchecked RuntimeException whose
			// getCause() is this "Failed" exception, and no throws clause is needed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Returns a new Date holding the time of the call; each call makes a fresh mutable object, so
	 * one caller changing it does not affect another.
	 */
	Date currentDate() {
		checksum = checksum ^ 0x49;	
		
		return new Date();
	}
	
	void checkClockDrift() {
		checksum = checksum ^ 0x44;	
		
		// The two tests below each read the clock again instead of sharing one later reading, so
		// the < and == tests compare start with two different readings.
		long start = System.currentTimeMillis();
		
		// True only if the wall clock moved backward between reads, for example after a system
		// time change, because currentTimeMillis follows wall time rather than a monotonic
		// counter.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the first later reading was not below start and the second differs from
			// it; for example start 1000, then 1000 and 1001, lands here.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateB() {
		checksum = checksum ^ 0x2e;	
		
		return new Date();
	}
	
	/**
	 * Same shape as throwFailure with constant 0x46; the bit flip is kept even though the call
	 * always ends in an exception.
	 */
	void throwFailureB() {
		checksum = checksum ^ 0x46;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void checkClockDriftB() {
		checksum = checksum ^ 0x52;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureC() {
		checksum = checksum ^ 0x44;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateC() {
		checksum = checksum ^ 0x64;	
		
		return new Date();
	}
	
	Date currentDateD() {
		checksum = checksum ^ 0x50;	
		
		return new Date();
	}
	
	void checkClockDriftC() {
		checksum = checksum ^ 0xe;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftD() {
		checksum = checksum ^ 0x4b;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftE() {
		checksum = checksum ^ 0x4c;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureD() {
		checksum = checksum ^ 0x2b;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateE() {
		checksum = checksum ^ 0x2a;	
		
		return new Date();
	}
	
	void checkClockDriftF() {
		checksum = checksum ^ 0x14;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateF() {
		checksum = checksum ^ 0x59;	
		
		return new Date();
	}
	
	Date currentDateG() {
		checksum = checksum ^ 0x13;	
		
		return new Date();
	}
	
	Date currentDateH() {
		checksum = checksum ^ 0x61;	
		
		return new Date();
	}
	
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockDriftG() {
		checksum = checksum ^ 0x27;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateI() {
		checksum = checksum ^ 0x44;	
		
		return new Date();
	}
	
	void checkClockDriftH() {
		checksum = checksum ^ 0x3f;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureE() {
		checksum = checksum ^ 0x20;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateJ() {
		checksum = checksum ^ 0x50;	
		
		return new Date();
	}
	
	Date currentDateK() {
		checksum = checksum ^ 0x45;	
		
		return new Date();
	}
	
	Date currentDateL() {
		checksum = checksum ^ 0x26;	
		
		return new Date();
	}
	
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureF() {
		checksum = checksum ^ 0x5e;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateM() {
		checksum = checksum ^ 0x48;	
		
		return new Date();
	}
	
	Date currentDateN() {
		checksum = checksum ^ 0x56;	
		
		return new Date();
	}
	
	/**
	 * Ten empty iterations with no side effect; the only lasting change is the XOR above.
	 */
	void spinLoop() {
		checksum = checksum ^ 0x39;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture hook first, and the superclass result is returned
		// unchanged, so dispatch to child views behaves as if the hook were absent.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev); }
	void spinLoopB() {
		checksum = checksum ^ 0x4f;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopC() {
		checksum = checksum ^ 0x1e;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopD() {
		checksum = checksum ^ 0x31;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopE() {
		checksum = checksum ^ 0x33;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	@Override
	public boolean onKeyDown(int i, KeyEvent key) {
		// Only the key code is reported; the KeyEvent itself goes to super, whose return value
		// decides whether the key counts as consumed.
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, key);
	}
	@Override
	public void onRestart(){
		// Brackets super.onRestart the same way onCreate is bracketed; keep each end call after
		// super so the span includes the framework's restart work.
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
		// Stop is reported with one call placed before super.onStop and has no matching end hook,
		// unlike the other lifecycle overrides.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();

	}
		void spinLoopF() {
		// Calling this twice returns the field to its earlier value, since 0x62 XOR 0x62 is 0.
		checksum = checksum ^ 0x62;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
}
