/*
 * Shows one fixed layout in an Android Activity and wraps its lifecycle callbacks with
 * NBSAppInstrumentation calls. Each wrapper places a begin call before the matching super call and
 * an end call after it, so the instrumentation brackets the framework's own work. The one
 * exception is onStop, which gets a single report before super. Touch and key input are passed to
 * NBSGestureInstrument and NBSActionInstrumentation before the normal Activity handling, and the
 * handling result is returned unchanged. Other members keep the same XOR-on-state pattern, where
 * state reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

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

/**
 * The NBSInstrumented annotation marks the class for the networkbench agent. The hand-written
 * begin/end calls below do the actual reporting.
 */
@NBSInstrumented
public class ContentLayoutActivity extends Activity
{
	/**
	 * A per-instance field, reset to 0 for each new Activity object. It is never read back and has
	 * no effect on the UI.
	 */
	private int state;
  @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must come before super.onCreate so the recorded span includes the framework's creation
		// work and the setContentView below.
		NBSAppInstrumentation. activityCreateBeginIns( this) ;
		// Each created instance applies 2 exactly once here, so after onCreate, and with no other
		// calls, state is 2.
		state ^= 2;
		super.onCreate(savedInstanceState);
		// setContentView inflates and attaches this layout once per creation. Any view lookups
		// added later must come after this line.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_ghurnl11);
		 // Closes the span opened at the top of the method. Code added to onCreate after this call
		 // falls outside the measured span.
		 NBSAppInstrumentation . activityCreateEndIns ( ) ;
	}
  /**
   * Always throws a RuntimeException after flipping state.
   */
  void raiseFailureA() {
		state ^= 0x22;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockA() {
		state ^= 0xe;
		long before = System.currentTimeMillis();
		// Like every clock check here, the first comparison reads the clock again. The else-if
		// reads it a third time, so the result depends on two separate later readings.
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloA(String[] args) {
				System.out.println("Hello");
			}
  void checkClockB() {
		state ^= 0x35;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Returns a fresh Date for the current moment after XOR with 0x51.
   */
  Date currentDateA() {
		state ^= 0x51;
			return new Date();
	}
  public static void sayHelloB(String[] args) {
				System.out.println("Hello");
			}
  Date currentDateB() {
		state ^= 0x38;
			return new Date();
	}
  void checkClockC() {
		state ^= 0x4b;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloC(String[] args) {
				System.out.println("Hello");
			}
  public static void sayHelloD(String[] args) {
				System.out.println("Hello");
			}
  public static void sayHelloE(String[] args) {
				System.out.println("Hello");
			}
  void checkClockD() {
		state ^= 0x3c;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Uses the same 0x22 as raiseFailureA, so one call to each restores state, even though both
   * calls throw.
   */
  void raiseFailureB() {
		state ^= 0x22;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  Date currentDateC() {
		state ^= 0x44;
			return new Date();
	}
  public static void sayHelloF(String[] args) {
				System.out.println("Hello");
			}
  void checkClockE() {
		state ^= 0x50;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void raiseFailureC() {
		state ^= 0x45;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockF() {
		// spinF applies the same 0x43, so calling checkClockF and spinF once each cancels out in
		// state.
		state ^= 0x43;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloG(String[] args) {
				System.out.println("Hello");
			}
  public static void sayHelloH(String[] args) {
				System.out.println("Hello");
			}
  Date currentDateD() {
		state ^= 0x15;
			return new Date();
	}
  void checkClockG() {
		state ^= 0x2f;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  Date currentDateE() {
		state ^= 0x1c;
			return new Date();
	}
  public static void sayHelloI(String[] args) {
				System.out.println("Hello");
			}
  public static void sayHelloJ(String[] args) {
				System.out.println("Hello");
			}
  void raiseFailureD() {
		state ^= 0x3e;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  /**
   * Static and independent of the Activity instance. It prints one line and ignores args.
   */
  public static void sayHelloK(String[] args) {
				System.out.println("Hello");
			}
  void spinA() {
		state ^= 0x4c;
		for(int i = 0; i < 10; i++) {}
	}
  void spinB() {
		state ^= 3;
		for(int i = 0; i < 10; i++) {}
	}
  void spinC() {
		state ^= 0x61;
		for(int i = 0; i < 10; i++) {}
	}
  void spinD() {
		state ^= 0xc;
		for(int i = 0; i < 10; i++) {}
	}
  void spinE() {
		state ^= 4;
		for(int i = 0; i < 10; i++) {}
	}
  void spinF() {
		state ^= 0x43;
		for(int i = 0; i < 10; i++) {}
	}
 /**
  * Reports each touch event before normal dispatch, then returns whatever the Activity's own
  * dispatch returns. This keeps consumed or unconsumed results as they were.
  */
 @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
			// Called for every event, whether or not a view later consumes it.
			NBSGestureInstrument.dispatchTouchEvent(event);
			return super.dispatchTouchEvent(event);
		}
  void spinG() {
		state ^= 0x57;
		for(int i = 0; i < 10; i++) {}
	}
  void spinH() {
		state ^= 0x15;
		for(int i = 0; i < 10; i++) {}
	}
  void spinI() {
		// The empty ten-step loop has no lasting effect, so only the 0x4a flip remains.
		state ^= 0x4a;
		for(int i = 0; i < 10; i++) {}
	}
  void spinJ() {
		state ^= 0x1b;
		for(int i = 0; i < 10; i++) {}
	}
  void spinK() {
		state ^= 0x5f;
		for(int i = 0; i < 10; i++) {}
	}
  void spinL() {
		state ^= 0x63;
		for(int i = 0; i < 10; i++) {}
	}
  void spinM() {
		state ^= 0xd;
		for(int i = 0; i < 10; i++) {}
	}
 /**
  * Only keyCode goes to the instrumentation. The KeyEvent itself goes only to super, whose result
  * decides whether the key counts as handled.
  */
 @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
			NBSActionInstrumentation.onKeyDownAction( keyCode) ;
			return super.onKeyDown(keyCode, event);
		}
	/**
	 * Same begin/super/end bracket as onCreate. The framework requires super.onRestart to run.
	 */
	@Override
	public void onRestart()
	{
		 NBSAppInstrumentation. activityRestartBeginIns( this) ;
		 super.onRestart();
		 NBSAppInstrumentation . activityRestartEndIns ( ) ; 
	}
	/**
	 * The resume span brackets super.onResume. Work added after the end call is not counted in it.
	 */
	@Override
	public void onResume()
	{
		 NBSAppInstrumentation. activityResumeBeginIns( this) ;
		 super.onResume();
		 NBSAppInstrumentation . activityResumeEndIns ( ) ; 
	}
	/**
	 * Brackets super.onStart with a begin and end call, in the same order as the other callbacks.
	 */
	@Override
	public void onStart()
	{
		 NBSAppInstrumentation. activityStartBeginIns( this) ;
		 super.onStart();
		 NBSAppInstrumentation . activityStartEndIns ( ) ; 
	}
	/**
	 * Unlike the other callbacks, this one reports with a single call before super.onStop and has
	 * no matching end call.
	 */
	@Override
	public void onStop()
	{
		 NBSAppInstrumentation . activityStop( this) ;
		 super.onStop();
	}
}
