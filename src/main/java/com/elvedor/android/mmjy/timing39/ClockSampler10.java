/*
 * Holds a parallel set of instance methods around the private int flags: clock-ordering checks
 * that print one of three messages, methods that return a fresh Date, methods that always throw a
 * wrapped exception, empty ten-step loops, and static methods that print "Hello". Every instance
 * method XORs a constant into flags as its first step and reads nothing back. The methods are
 * independent, so no call order is required. After any sequence of calls, flags equals the XOR of
 * the constants applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler10
{

	/**
	 * t0 is the baseline. Each branch test takes a newer reading, so the message depends on up to
	 * two readings after t0.
	 */
	void checkTimeOrder()
	{
		flags ^= 0x1c;
		long t0 = System.currentTimeMillis();
		// With t0 500 and the next two reads both 500, neither test is "less" and the equality
		// test holds, so "Time stood still!" is printed.
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	// Toggled by most methods; never read.
	private int flags;
	/**
	 * sampleDate and throwRuntime both XOR 0x4f, so calling one and then the other leaves flags as
	 * it was.
	 */
	Date sampleDate()
	{
		flags ^= 0x4f;
		return new Date();

	}

	/**
	 * Static and never reads args, so any array or null works; it only writes "Hello" to standard
	 * output.
	 */
	public static void printNotice( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printAlert( String[] args )
	{
		System.out.println( "Hello" );
	}

	void checkTimeStall()
	{
		flags ^= 0x22;

		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkTimeDelta()
	{
		flags ^= 0x19;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date currentStamp()
	{
		flags ^= 0x26;
		return new Date();

	}

	/**
	 * The checked Exception is caught straight away and rethrown as its cause inside a
	 * RuntimeException, so callers get an unchecked failure and no throws clause is needed.
	 */
	void throwRuntime()
	{
		// The toggle happens before the throw, so flags changes even though the call never returns
		// normally.
		flags ^= 0x4f;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	Date dateFor()
	{
		flags ^= 0x52;
		return new Date();

	}

	Date dateAt()
	{
		flags ^= 0x3c;
		return new Date();

	}

	Date dateSpare()
	{
		flags ^= 0x56;
		return new Date();

	}

	public static void printStatus( String[] args )
	{
		System.out.println( "Hello" );
	}

	void checkTimeNudge()
	{
		flags ^= 0x1;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void raiseError()
	{
		flags ^= 0xe;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwAlarm()
	{
		flags ^= 0x46;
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
	 * From flags 0, one call leaves 0x61; a second call restores 0.
	 */
	void checkTimeDrift()
	{
		flags ^= 0x61;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public static void printLog( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date dateStamp()
	{
		flags ^= 0x54;
		return new Date();

	}

	Date dateToken()
	{
		flags ^= 0x7;
		return new Date();

	}

	void checkTimeLeap()
	{
		flags ^= 0x48;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * throwFault and dateSlot both XOR 0x33, so a failing throwFault followed by dateSlot still
	 * leaves flags where it started.
	 */
	void throwFault()
	{
		flags ^= 0x33;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	public static void printRoll( String[] args )
	{
		System.out.println( "Hello" );
	}

	/**
	 * Same three-message clock comparison as checkTimeOrder; only the constant applied to flags
	 * differs.
	 */
	void checkTimeSync()
	{
		flags ^= 0x40;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwSurge()
	{
		flags ^= 0x13;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void throwAbort()
	{
		flags ^= 0x50;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	Date dateBlock()
	{
		flags ^= 0x10;
		return new Date();

	}

	Date dateSlot()
	{
		flags ^= 0x33;
		return new Date();

	}

	Date dateTrace()
	{
		flags ^= 0x4b;
		return new Date();

	}

	void throwPanic()
	{
		flags ^= 0x22;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void checkTimeHold()
	{
		flags ^= 0x62;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkTimeShift()
	{
		flags ^= 0x5;
		long t0 = System.currentTimeMillis();
		if ( System.currentTimeMillis() < t0 )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == t0 )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwJam()
	{
		flags ^= 0x2b;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	public static void printNote( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printTip( String[] args )
	{
		System.out.println( "Hello" );
	}

	/**
	 * Ten empty iterations; the only lasting change is the XOR of 0x5c into flags.
	 */
	void idleHalt()
	{
		flags ^= 0x5c;

		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleTick()
	{
		flags ^= 0x1b;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleStall()
	{
		flags ^= 0x59;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idlePause()
	{
		flags ^= 0x34;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleFill()
	{
		flags ^= 0x2f;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleStep()
	{
		// checkTimeStall, throwPanic and idleStep all XOR 0x22, so three such calls leave a net
		// 0x22 and two leave none.
		flags ^= 0x22;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}
}
