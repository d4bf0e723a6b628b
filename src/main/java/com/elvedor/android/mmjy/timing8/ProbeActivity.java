/*
 * Provides an Android Activity whose lifecycle and input callbacks wrap the framework's own
 * handling with NBS instrumentation calls. It also carries the same XOR probe methods found in the
 * other classes. onCreate inflates one layout, and onStart, onRestart and onResume are each
 * bracketed by begin and end calls. onStop reports before the superclass runs, and touch and key
 * events are reported and then passed on unchanged. The probe methods share a private probeState
 * that onCreate also flips.
 */
package com.elvedor.android.mmjy.timing8;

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
public class ProbeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The begin call runs first and activityCreateEndIns runs last, so the measured span
		// covers super.onCreate and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		probeState ^= 0x10;
		// super.onCreate must be called here; Activity requires it, and the framework throws if
		// onCreate returns without it.
		super.onCreate(savedInstanceState);
		// Each onCreate runs on a new Activity instance, so the 0x10 flip above is the first
		// change its probeState sees.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_droahc2);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Static, with no access to this Activity's state or views; it only prints.
	 */
	public static void sayHello16(String[] args)
	{
		System.out.println("Hello"); 
	}

	void reportClockDrift17()
	{
		probeState ^= 0x8;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClockDrift18()
	{
		probeState ^= 0x5c;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate20()
	{
		probeState ^= 0x58;
		return new Date();
	}

	public static void sayHello17(String[] args)
	{
		System.out.println("Hello"); 
	}

	/**
	 * Shares its name with a SpinProbe method but uses 0x3e and changes this class's own
	 * probeState.
	 */
	void raiseFailure17() 
	{
		probeState ^= 0x3e;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void raiseFailure18() 
	{
		probeState ^= 0x18;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate21()
	{
		probeState ^= 0x64;
		return new Date();
	}

	public static void sayHello18(String[] args)
	{
		System.out.println("Hello"); 
	}

	Date currentDate22()
	{
		probeState ^= 0x15;
		return new Date();
	}

	void raiseFailure19() 
	{
		probeState ^= 0x24;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate23()
	{
		probeState ^= 0x5d;
		return new Date();
	}

	void raiseFailure20() 
	{
		probeState ^= 0x23;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate24()
	{
		probeState ^= 0x57;
		return new Date();
	}

	void reportClockDrift19()
	{
		probeState ^= 0x4b;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate25()
	{
		probeState ^= 0x32;
		return new Date();
	}

	void raiseFailure21() 
	{
		probeState ^= 0xc;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x2 flips a single bit, the second lowest.
	 */
	Date currentDate26()
	{
		probeState ^= 0x2;
		return new Date();
	}

	void reportClockDrift20()
	{
		probeState ^= 0x23;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClockDrift22()
	{
		probeState ^= 0x51;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello19(String[] args)
	{
		System.out.println("Hello"); 
	}

	Date currentDate27()
	{
		probeState ^= 0x6;
		return new Date();
	}

	void raiseFailure22() 
	{
		probeState ^= 0x2d;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate28()
	{
		probeState ^= 0x9;
		return new Date();
	}

	public static void sayHello20(String[] args)
	{
		System.out.println("Hello"); 
	}

	void raiseFailure23() 
	{
		probeState ^= 0x62;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void reportClockDrift21()
	{
		probeState ^= 0x31;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Reports the event to NBSGestureInstrument first, then returns super's result unchanged.
	 * Whether the touch is consumed is therefore decided by the normal view dispatch.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinWait16()
	{
		probeState ^= 0x4b;
		for(int i=0;i<10;i++);
	}

	void spinWait17()
	{
		probeState ^= 0x4f;
		for(int i=0;i<10;i++);
	}

	void spinWait18()
	{
		probeState ^= 0x3;
		for(int i=0;i<10;i++);
	}

	void spinWait19()
	{
		probeState ^= 0x40;
		for(int i=0;i<10;i++);
	}

	void spinWait20()
	{
		probeState ^= 0x27;
		for(int i=0;i<10;i++);
	}

	void spinWait21()
	{
		probeState ^= 0x18;
		for(int i=0;i<10;i++);
	}

	void spinWait22()
	{
		probeState ^= 0x30;
		for(int i=0;i<10;i++);
	}

	/**
	 * Only keyCode reaches the instrumentation. The KeyEvent goes only to super, whose boolean
	 * decides whether the key counts as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The begin call precedes super.onRestart and the end call follows it, so the span covers the
	 * framework's restart work.
	 */
	public  void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * If super.onResume throws, activityResumeEndIns is skipped, because the end call sits after
	 * it with no finally.
	 */
	public  void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Same bracketing as onRestart, applied to the start step of the lifecycle.
	 */
	public  void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Stop has a single report call, placed before super.onStop, with no matching end call.
	 */
	public  void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinWait23()
	{
		probeState ^= 0x1a;
		for(int i=0;i<10;i++);
	}

	void spinWait24()
	{
		probeState ^= 0x4c;
		for(int i=0;i<10;i++);
	}

	/**
	 * spinWait26 uses the same 0x19, so calling both leaves probeState unchanged.
	 */
	void spinWait25()
	{
		probeState ^= 0x19;
		for(int i=0;i<10;i++);
	}

	void spinWait26()
	{
		probeState ^= 0x19;
		for(int i=0;i<10;i++);
	}

	/**
	 * Shares 0x47 with spinWait28. Example: a probeState of 0x10 becomes 0x57 after this call and
	 * returns to 0x10 after spinWait28.
	 */
	void spinWait27()
	{
		probeState ^= 0x47;
		for(int i=0;i<10;i++);
	}

	void spinWait28()
	{
		probeState ^= 0x47;
		for(int i=0;i<10;i++);
	}

	/**
	 * Held per Activity instance and not written to any Bundle. A recreated Activity therefore
	 * starts over with a new probeState.
	 */
	private int probeState;
}
