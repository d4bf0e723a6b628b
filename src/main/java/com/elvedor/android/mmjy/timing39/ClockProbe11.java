/*
 * Groups small instance methods that each flip bits of the private int mixer with XOR and then do
 * one fixed thing: read the wall clock and print how two readings compare, build a Date, throw an
 * unchecked exception, or run an empty loop. No method calls another, and none returns anything
 * derived from mixer, so callers may invoke them in any order. The static print methods touch no
 * instance state and need no object. Because XOR undoes itself, mixer after any run of calls
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe11
{

	/**
	 * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
	 * The catch turns the checked throw into an unchecked one, so the method needs no throws
	 * clause, and callers catch the wrapper, not the Exception.
	 */
	void throwError()
	{
		// The toggle runs before the throw, so mixer changes even though the call fails: starting
		// from 0, one call leaves 0x16 and a second call brings it back to 0.
		mixer ^= 0x16;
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
	 * Each call allocates a new Date set to the clock at construction, so two results are distinct
	 * objects even when taken in the same millisecond.
	 */
	Date dateNow()
	{
		mixer ^= 0x6;
		return new Date();

	}

	void throwBreakdown()
	{
		mixer ^= 0x25;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	Date dateCurrent()
	{
		mixer ^= 0x29;
		return new Date();

	}

	void throwFailure()
	{
		mixer ^= 0x2e;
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
	 * Prints exactly one of three lines and returns nothing; apart from the mixer toggle it keeps
	 * no state between calls.
	 */
	void checkClockDrift()
	{
		mixer ^= 0x13;
		long currentTime = System.currentTimeMillis();
		// Each test takes a fresh reading. If the first is not earlier, the else-if reads the
		// clock again, so the equality check never reuses the value just compared. With
		// currentTime 1000, a second read of 1000 and a third of 1001, the code prints the
		// forward-moving line.
		if ( System.currentTimeMillis() < currentTime )
		{
			// Reached only when a later reading is below the first, which currentTimeMillis allows
			// if the system clock is set back between the calls.
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	// Toggled by most methods; never read.
	private int mixer;

	void checkClockJitter()
	{
		mixer ^= 0x2d;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Static and never reads args, so it runs without an instance and with any array, null
	 * included. Every one-line print method here writes the same "Hello" line.
	 */
	public static void printHello( String[] args )
	{
		System.out.println( "Hello" );

	}

	public static void greet( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date snapshotDate()
	{
		mixer ^= 0x5f;
		return new Date();

	}

	public static void sayHi( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void announce( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void broadcastHello( String[] args )
	{
		System.out.println( "Hello" );
	}

	/**
	 * Same three-way clock comparison as checkClockDrift; only the constant XORed into mixer
	 * differs.
	 */
	void checkClockSkew()
	{
		mixer ^= 0x3f;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date timestampNow()
	{
		mixer ^= 0x23;
		return new Date();

	}

	Date timeOfDay()
	{
		mixer ^= 0xa;
		return new Date();

	}

	void checkClockLag()
	{
		mixer ^= 0x9;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * dateSample, dateMarker and checkClockJitter all XOR 0x2d, so any two of them in a row leave
	 * mixer as it was.
	 */
	Date dateSample()
	{
		mixer ^= 0x2d;
		return new Date();

	}

	public static void printGreeting( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printBanner( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printWelcome( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printSalute( String[] args )
	{
		System.out.println( "Hello" );
	}

	void failHard()
	{
		mixer ^= 0x2c;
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
     * Same comparison again; from mixer 0 one call leaves 0x36.
     */
    void checkClockFreeze()
	{
		mixer ^= 0x36;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkClockReverse()
	{
		mixer ^= 0x2;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkClockHold()
	{
		mixer ^= 0xc;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwCrash()
	{
		mixer ^= 0x8;
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception e )
		{
			throw new RuntimeException( e );
		}

	}

	void checkClockPause()
	{
		mixer ^= 0x63;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date dateMarker()
	{
		mixer ^= 0x2d;
		return new Date();

	}

	void checkClockRate()
	{
		mixer ^= 0x30;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkClockTick()
	{
		// throwBreakdown also XORs 0x25, so calling checkClockTick once and throwBreakdown once
		// cancels their effect on mixer.
		mixer ^= 0x25;

		long currentTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < currentTime )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else if ( System.currentTimeMillis() == currentTime )
		{
			System.out.println( "Time stood still!" );
		}
		else
		{
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Ten empty iterations with no effect beyond the toggle. idleRest, idleNap and idleWink all
	 * XOR 0x60, so any two of them cancel and three leave 0x60.
	 */
	void idleRest()
	{
		mixer ^= 0x60;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleWait()
	{
		mixer ^= 0x1b;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleNap()
	{
		mixer ^= 0x60;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleCount()
	{
		mixer ^= 0x5d;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleLoop()
	{
		mixer ^= 0x4c;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleYield()
	{
		mixer ^= 0x2a;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleWink()
	{
		mixer ^= 0x60;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleRepeat()
	{
		mixer ^= 0x16;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}

	void idleBurn()
	{
		// idleBurn and checkClockLag share the constant 0x9, so the two together leave mixer
		// unchanged.
		mixer ^= 0x9;
		for ( int i = 0; i < 10; i++ )
		{
		}
	}
}
