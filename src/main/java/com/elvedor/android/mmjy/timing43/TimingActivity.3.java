/*
 * Shows one screen whose layout comes from a resource. It reports its lifecycle, touch and key
 * events to the NBS instrumentation classes, either by wrapping each framework callback in begin
 * and end calls or by making a single call. The other instance methods XOR a constant into a
 * private checksum and then throw a wrapped exception, return a new Date, compare clock reads, or
 * spin an empty loop; the static methods print one line. The Android framework enters only the
 * overridden callbacks.
 */
package com.elvedor.android.mmjy.timing43;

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
     * Changed only by XOR, so methods sharing a constant undo each other: from 0, createTimestamp
     * gives 43 and pauseBriefly brings it back to 0.
     */
    private int checksum;
  /**
   * The begin call comes before super.onCreate and the end call comes after setContentView, so
   * layout inflation runs between the two. Moving setContentView below activityCreateEndIns would
   * place it outside that pair.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
	  NBSAppInstrumentation.activityCreateBeginIns(this);
    checksum ^= 21;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_fvmxjg6);
    NBSAppInstrumentation.activityCreateEndIns();
  }
 public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}
  /**
   * Always exits by throwing a RuntimeException whose cause is the checked Exception. The XOR
   * before the try is kept even though the method never returns normally.
   */
  void throwWrapped()
	{
		checksum ^= 67;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
  /**
   * Returns a fresh Date for the current moment; each caller gets its own instance.
   */
  Date makeDate()
	{
		checksum ^= 52;
		return new Date();
	}
  Date createTimestamp()
	{
		checksum ^= 43;
		return new Date();
	}
  Date buildDate()
	{
		checksum ^= 66;
		return new Date();
	}
  Date freshStamp()
	{
		checksum ^= 81;
		return new Date();
	}
  void rethrowFailure()
	{
		checksum ^= 48;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
  Date issueDate()
	{
		checksum ^= 58;
		return new Date();
	}
  /**
   * beforeTime is taken once, but each comparison reads the clock again, so the message depends on
   * up to three reads. For example, reads of 500 then 499 print the backwards message, and 500,
   * 500, 500 print the standing-still one.
   */
  void checkClockDirection()
	{
		checksum ^= 42;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			// Needs the second read to be no earlier than beforeTime and the third read to match
			// it exactly; any tick between reads sends control to the last branch.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  Date makeStamp()
	{
		checksum ^= 89;
		return new Date();
	}
  void reportTimeDrift()
	{
		checksum ^= 62;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}
  void raiseFault()
	{
		checksum ^= 38;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
  Date newTimestamp()
	{
		checksum ^= 34;
		return new Date();
	}
  void compareClockTicks()
	{
		checksum ^= 78;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void abortRun()
	{
		checksum ^= 35;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
  void inspectClockOrder()
	{
		checksum ^= 10;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void failLoudly()
	{
		checksum ^= 20;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
  void probeTimeFlow()
	{
		checksum ^= 66;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void checkClockFlow()
	{
		checksum ^= 90;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * XOR with 51 flips bits 0, 1, 4 and 5: 0 becomes 51, and a second call restores 0.
   */
  Date freshStamp2()
	{
		checksum ^= 51;
		return new Date();
	}
  Date buildStamp()
	{
		checksum ^= 15;
		return new Date();
	}
  Date issueStamp()
	{
		checksum ^= 42;
		return new Date();
	}
  Date makeDateValue()
	{
		checksum ^= 3;
		return new Date();
	}
  Date createDate()
	{
		checksum ^= 98;
		return new Date();
	}
  void auditClockSkew()
	{
		checksum ^= 87;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}
  void checkClockSkew()
	{
		checksum ^= 48;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Runs ten empty iterations that read and write no state, so the method's whole effect is the
   * XOR with 92.
   */
  void idleOnce()
	{
		checksum ^= 92;
		for(int i=0;i<10;i++){}
	}
  /**
   * Passes each touch to NBSGestureInstrument first, then returns whatever the superclass dispatch
   * returns, so the normal view hierarchy still decides whether the event is consumed.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return  super.dispatchTouchEvent(event);
	}
  void pauseBriefly()
	{
		checksum ^= 43;
		for(int i=0;i<10;i++){}
	}
  void burnCycles()
	{
		checksum ^= 41;
		for(int i=0;i<10;i++){}
	}
  void delayTicks()
	{
		checksum ^= 27;
		for(int i=0;i<10;i++){}
	}
  void spinWait()
	{
		checksum ^= 34;
		for(int i=0;i<10;i++){}
	}
  void spinOnce()
	{
		checksum ^= 90;
		for(int i=0;i<10;i++){}
	}
  void stallOnce()
	{
		checksum ^= 78;
		for(int i=0;i<10;i++){}
	}
  void pollTicks()
	{
		checksum ^= 28;
		for(int i=0;i<10;i++){}
	}
  void idleRound()
	{
		checksum ^= 54;
		for(int i=0;i<10;i++){}
	}
  void spinCycles()
	{
		checksum ^= 79;
		for(int i=0;i<10;i++){}
	}
  /**
   * Passes only the key code to NBSActionInstrumentation, then lets the superclass decide the
   * return value, so keys such as Back keep their default behaviour.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Brackets super.onRestart with begin and end calls. onStart and onResume below are wrapped
	 * the same way, while onStop makes a single call before super.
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

	/**
	 * Reports the stop with one call before super.onStop, with no matching end call after it.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
  void idleCycles()
	{
		checksum ^= 37;
		for(int i=0;i<10;i++){}
	}
  /**
   * XOR with 49 changes the value in a fixed way: a checksum of 21 after onCreate becomes 21 ^ 49
   * = 36.
   */
  void repeatTen()
	{
		checksum ^= 49;
		for(int i=0;i<10;i++){}
	}
}
