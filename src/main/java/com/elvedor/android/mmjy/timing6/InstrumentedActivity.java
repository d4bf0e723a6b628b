/*
 * An Android Activity that wraps its lifecycle, touch and key callbacks in calls to the NBS
 * instrumentation classes and also holds the same XOR-then-act probe methods as ClockProbe13.
 * Creation, start, restart and resume each call a begin hook, then the framework's super method,
 * then an end hook, so each measured span covers exactly the super call, and for onCreate the
 * layout inflation too. Stop is reported once, before super. Touch and key events are reported
 * first and then handed on unchanged. The probe methods share only the private mutationState
 * field, which onCreate also toggles.
 */
package com.elvedor.android.mmjy.timing6;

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
public class InstrumentedActivity extends Activity
{
	/**
	 * Kept per activity instance and separate from ClockProbe13's field; it starts at 0, and since
	 * every constant here is below 0x80 it stays between 0 and 0x7f.
	 */
	private int mutationState;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The begin hook must come before super.onCreate so framework setup and setContentView
		// fall inside the measured span.
		NBSAppInstrumentation.activityCreateBeginIns( this );
		this.mutationState ^= 0x5b;
		// Android requires super.onCreate to be called; if it is skipped, the framework throws
		// once onCreate returns.
		super.onCreate( savedInstanceState );
		setContentView( R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_wvufag6 );
		// Runs last, so the end mark comes only after the layout is set; if setContentView throws,
		// this hook is not reached and the begin hook stays unmatched.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Same three-reading check as in ClockProbe13: a baseline, one reading tested for going
	 * backwards, and another tested for equality.
	 */
	void compareClockI()
	{
		this.mutationState ^= 0x3;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	/**
	 * The XOR with 0x60 takes effect before the wrapped RuntimeException is thrown, so the state
	 * change outlasts the failure.
	 */
	void throwFailureF()
	{
		this.mutationState ^= 0x60;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	void throwFailureG()
	{
		this.mutationState ^= 0x28;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	public static void printHelloF(String[] s)
	{
		System.out.println( "Hello" );
	}

	Date currentDateK()
	{
		this.mutationState ^= 0x5;
		return new Date();
	}

	void compareClockJ()
	{
		this.mutationState ^= 0xf;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	public static void printHelloG(String[] s)
	{
		System.out.println( "Hello" );
	}

	void compareClockK()
	{
		this.mutationState ^= 0xd;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void throwFailureH()
	{
		this.mutationState ^= 0x50;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	public static void printHelloH(String[] s)
	{
		System.out.println( "Hello" );
	}

	void compareClockL()
	{
		this.mutationState ^= 0x41;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	Date currentDateL()
	{
		this.mutationState ^= 0xd;
		return new Date();
	}

	void compareClockM()
	{
		this.mutationState ^= 0x3e;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockN()
	{
		this.mutationState ^= 0x62;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockO()
	{
		this.mutationState ^= 0x47;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockP()
	{
		this.mutationState ^= 0x59;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	public static void printHelloI(String[] s)
	{
		System.out.println( "Hello" );
	}

	public static void printHelloJ(String[] s)
	{
		System.out.println( "Hello" );
	}

	/**
	 * Uses 0x1c like currentDateP, so one call of each cancels; for example 0x5b ^ 0x1c gives
	 * 0x47, and ^ 0x1c again gives 0x5b.
	 */
	Date currentDateM()
	{
		this.mutationState ^= 0x1c;
		return new Date();
	}

	Date currentDateN()
	{
		this.mutationState ^= 0x4;
		return new Date();
	}

	void throwFailureI()
	{
		this.mutationState ^= 0x16;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDateO()
	{
		this.mutationState ^= 0xe;
		return new Date();
	}

	void compareClockQ()
	{
		this.mutationState ^= 0x8;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void throwFailureJ()
	{
		this.mutationState ^= 0x13;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDateP()
	{
		this.mutationState ^= 0x1c;
		return new Date();
	}

	void compareClockR()
	{
		this.mutationState ^= 0x59;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockS()
	{
		this.mutationState ^= 0x43;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockT()
	{
		this.mutationState ^= 0x5d;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	Date currentDateQ()
	{
		this.mutationState ^= 0x57;
		return new Date();
	}

	void throwFailureK()
	{
		this.mutationState ^= 0x22;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	public static void printHelloK(String[] s)
	{
		System.out.println( "Hello" );
	}

	Date currentDateR()
	{
		this.mutationState ^= 0x21;
		return new Date();
	}

	Date currentDateS()
	{
		this.mutationState ^= 0xe;
		return new Date();
	}

	Date currentDateT()
	{
		this.mutationState ^= 0x12;
		return new Date();
	}

	/**
	 * Reports each touch to the gesture hook before the view hierarchy sees it, then returns
	 * super's result, so normal dispatch alone decides whether the event is consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	void spinM()
	{
		this.mutationState ^= 0x53;
		for( int i = 0; i < 10; i++ ) ;
	}

	/**
	 * Uses 0x4b like spinP, so spinN followed by spinP restores the field.
	 */
	void spinN()
	{
		this.mutationState ^= 0x4b;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinO()
	{
		this.mutationState ^= 0xf;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinP()
	{
		this.mutationState ^= 0x4b;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinQ()
	{
		this.mutationState ^= 0x41;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinR()
	{
		this.mutationState ^= 0x4e;
		for( int i = 0; i < 10; i++ ) ;
	}
	/**
	 * Only the key code goes to the action hook; the default handling still decides the return
	 * value, so back-key and other default behaviour is kept.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same begin, super, end bracket as onCreate, so the restart measurement covers only the
	 * framework's restart work.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	/**
	 * The resume span is bracketed the same way; the end hook runs only if super.onResume returns
	 * normally.
	 */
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
	 * Unlike the other lifecycle methods, this has a single hook, called before super.onStop, with
	 * no matching end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
