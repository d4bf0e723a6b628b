/*
 * Android Activity whose lifecycle and input callbacks each pass through the NBS instrumentation
 * hooks and then defer to the superclass. onCreate inflates a single layout between a create-begin
 * and a create-end hook. onStart, onRestart and onResume follow the same begin, super, end order,
 * while onStop makes one hook call before super. Touch and key events go to the hooks first and
 * are then handled exactly as Activity would handle them. The other instance methods only XOR
 * constants into the private int state and then read the clock, build Dates, throw or loop, and
 * the static methods print "Hello".
 */
package com.elvedor.android.mmjy.timing39;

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
 * The marker annotation comes from the same instrumentation package as the hook calls in the
 * lifecycle methods below.
 */
@NBSInstrumented
public class TimingActivity extends Activity
{

	// Toggled by most methods; never read.
	private int state;

	/**
	 * The begin hook must come first so that super.onCreate and setContentView fall between it and
	 * the end hook. There is no finally, so if either of them throws, activityCreateEndIns is not
	 * reached.
	 */
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		NBSAppInstrumentation.activityCreateBeginIns( this );
		// state is an instance field, so it starts at 0 for each new activity; after onCreate it
		// holds 0x26 until another toggling method runs.
		state ^= 0x26;
		super.onCreate( savedInstanceState );
		// The layout resource name is used as it stands; this is the only view setup the activity
		// performs.
		setContentView( R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_yljafn13 );
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void printHint( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date dateOpen()
	{
		state ^= 0x2d;
		return new Date();

	}

	/**
	 * Toggles state and then always throws a RuntimeException wrapping a checked Exception with
	 * message "Failed", so state changes even though the call fails.
	 */
	void throwGlitch()
	{
		state ^= 0x18;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	/**
	 * Prints one of three lines by comparing timeStarted with later readings. The else-if takes
	 * its own reading, so with timeStarted 2000, a second read of 2000 and a third of 2001, the
	 * forward-moving line is printed.
	 */
	void checkClockSpin()
	{
		state ^= 0x3a;
		long timeStarted = System.currentTimeMillis();
		if ( System.currentTimeMillis() < timeStarted )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == timeStarted )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwBreak()
	{
		state ^= 0x36;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwSpike()
	{
		state ^= 0x61;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwOops()
	{
		state ^= 0x41;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	public static void printSign( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printTag( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date dateSnap()
	{
		// dateSnap, checkClockStep and idleSettle all XOR 0x11, so any two of them cancel on
		// state.
		state ^= 0x11;
		return new Date();

	}

	void throwJolt()
	{
		state ^= 0x1e;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwHalt()
	{
		state ^= 0x55;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwSnag()
	{
		state ^= 0xc;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	/**
	 * Same clock comparison as checkClockSpin; from state 0 one call leaves 0x64.
	 */
	void checkClockFlip()
	{
		state ^= 0x64;
		long timeStarted = System.currentTimeMillis();
		if ( System.currentTimeMillis() < timeStarted )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == timeStarted )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date dateCapture()
	{
		state ^= 0x3e;
		return new Date();

	}

	public static void printFootnote( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date dateRecord()
	{
		state ^= 0x5a;
		return new Date();

	}

	Date dateLatch()
	{
		state ^= 0x38;
		return new Date();

	}

	Date dateMark()
	{
		state ^= 0x4c;
		return new Date();

	}

	void checkClockStep()
	{
		state ^= 0x11;
		long timeStarted = System.currentTimeMillis();
		if ( System.currentTimeMillis() < timeStarted )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == timeStarted )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public static void printNod( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printHeadline( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date dateFreeze()
	{
		state ^= 0xe;
		return new Date();

	}

	Date dateFlow()
	{
		state ^= 0x29;
		return new Date();

	}

	Date dateSeal()
	{
		state ^= 0x7;
		return new Date();

	}

	public static void printFooter( String[] args )
	{
		System.out.println( "Hello" );
	}

	void checkClockWobble()
	{
		state ^= 0x1f;
		long timeStarted = System.currentTimeMillis();
		if ( System.currentTimeMillis() < timeStarted )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == timeStarted )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date dateShift()
	{
		state ^= 0x2e;
		return new Date();

	}

	void checkClockBlink()
	{
		state ^= 0xf;
		long timeStarted = System.currentTimeMillis();
		if ( System.currentTimeMillis() < timeStarted )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == timeStarted )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwTwitch()
	{
		state ^= 0x5f;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	public static void printLabel( String[] args )
	{
		System.out.println( "Hello" );
	}

	void throwSpikeTwo()
	{
		state ^= 0xb;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwFlare()
	{
		state ^= 0x63;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	/**
	 * Ten empty iterations; the XOR of 0x58 is the only lasting change.
	 */
	void idleBeat()
	{
		state ^= 0x58;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	/**
	 * The gesture hook sees every touch event first, including ones super later ignores, and the
	 * return value is super's unchanged, so the touch-handling result stays the framework's.
	 */
	@Override
	public boolean dispatchTouchEvent( MotionEvent ev )
	{
		NBSGestureInstrument.dispatchTouchEvent( ev );
		return super.dispatchTouchEvent( ev );
	}

	void idleRun()
	{
		state ^= 0xd;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleDwell()
	{
		state ^= 0x45;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent keyEvent )
	{
		// Only keyCode reaches the hook; the KeyEvent itself goes just to super, whose result is
		// returned, so key handling such as Back is unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown( keyCode, keyEvent );
	}

	/**
	 * Same begin, super, end bracketing as onCreate, here around the framework restart step.
	 */
	@Override
	public void onRestart()
	{
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume()
	{
		// The begin hook runs before super.onResume, and the end hook runs only after super
		// returns normally.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();

	}
	
	/**
	 * Bracketed like onResume; the hooks receive the activity only on the begin call.
	 */
	@Override
	public void onStart()
	{
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop()
	{
		// Unlike the other lifecycle methods, stop uses a single hook call, made before
		// super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void idleSettle()
	{
		state ^= 0x11;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleSpin()
	{
		state ^= 0x6;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleSweep()
	{
		state ^= 0x4d;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	/**
	 * idleHum XORs 0x60, the same constant as idleRest in ClockProbe11. Here it affects only this
	 * activity's state field.
	 */
	void idleHum()
	{
		state ^= 0x60;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}
}
