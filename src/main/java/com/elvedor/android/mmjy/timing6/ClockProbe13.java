/*
 * Groups small probe routines that each first flip bits of a shared integer with XOR and then do
 * one fixed action: print a greeting, compare clock readings, build a Date for the current
 * instant, throw a wrapped exception, or run an empty counting loop. Only the instance methods
 * touch mutationState, and no method needs another to run first. Because XOR is its own inverse
 * and order does not matter, the field's value after any run of calls depends only on how many
 * times each constant was applied, counted modulo two.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe13
{
	/**
	 * Starts at 0 and is only ever changed by XOR with a constant below 0x80, so it stays between
	 * 0 and 0x7f; for example 0 ^ 0x21 gives 0x21, and a second XOR with 0x21 brings it back to 0.
	 */
	private int mutationState;

	/**
	 * Static and stateless: it ignores its array argument, which may even be null, and writes one
	 * line to standard output.
	 */
	public static void printHelloA(String[] s)
	{
		System.out.println( "Hello" );
	}

	void throwFailureA()
	{
		// The XOR runs before the throw, so the field stays changed even though the caller only
		// sees the exception.
		this.mutationState ^= 0x21;
		try
		{
			// Throwing and catching a checked Exception right away lets the method rethrow it
			// unchecked without declaring throws, so it never returns normally.
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			// The caught Exception becomes the cause, so a caller catching RuntimeException
			// reaches the "Failed" message through getCause().
			throw new RuntimeException( ex );
		}
	}

	void throwFailureB()
	{
		this.mutationState ^= 0x56;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	/**
	 * Each call allocates a new Date for the current millisecond, so a caller may modify the
	 * result without affecting other calls.
	 */
	Date currentDateA()
	{
		this.mutationState ^= 0x28;
		return new Date();
	}

	public static void printHelloB(String[] s)
	{
		System.out.println( "Hello" );
	}

	void throwFailureC()
	{
		this.mutationState ^= 0x3e;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	/**
	 * Reads System.currentTimeMillis three times: one baseline, then a separate reading inside
	 * each condition.
	 */
	void compareClockA()
	{
		this.mutationState ^= 0x9;
		long s = System.currentTimeMillis();
		// A second reading below the baseline means the wall clock was set back; otherwise a third
		// reading decides between equal and later, so baseline 1000, second read 1000 and third
		// read 1001 prints the forward message.
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	public static void printHelloC(String[] s)
	{
		System.out.println( "Hello" );
	}

	public static void printHelloD(String[] s)
	{
		System.out.println( "Hello" );
	}

	Date currentDateB()
	{
		this.mutationState ^= 0x2e;
		return new Date();
	}

	Date currentDateC()
	{
		this.mutationState ^= 0x3;
		return new Date();
	}

	void compareClockB()
	{
		this.mutationState ^= 0x47;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	Date currentDateD()
	{
		this.mutationState ^= 0x31;
		return new Date();
	}

	void compareClockC()
	{
		this.mutationState ^= 0x45;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void throwFailureD()
	{
		this.mutationState ^= 0x64;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDateE()
	{
		this.mutationState ^= 0x52;
		return new Date();
	}

	void compareClockD()
	{
		this.mutationState ^= 0x38;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	Date currentDateF()
	{
		this.mutationState ^= 0x3a;
		return new Date();
	}

	void throwFailureE()
	{
		this.mutationState ^= 0x55;
		try
		{
			throw new Exception( "Failed" );
		}
		catch (Exception ex)
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDateG()
	{
		this.mutationState ^= 0x1;
		return new Date();
	}

	void compareClockE()
	{
		this.mutationState ^= 0x29;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	Date currentDateH()
	{
		this.mutationState ^= 0x4b;
		return new Date();
	}

	void compareClockF()
	{
		this.mutationState ^= 0x5e;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockG()
	{
		this.mutationState ^= 0x63;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	void compareClockH()
	{
		this.mutationState ^= 0x22;
		long s = System.currentTimeMillis();
		if( System.currentTimeMillis() < s ) System.out.println( "Time travelling, woo hoo!" );
		else if( System.currentTimeMillis() == s ) System.out.println( "Time stood still!" );
		else System.out.println( "Ok, time still moving forward" );
	}

	public static void printHelloE(String[] s)
	{
		System.out.println( "Hello" );
	}

	Date currentDateI()
	{
		this.mutationState ^= 0x34;
		return new Date();
	}

	Date currentDateJ()
	{
		this.mutationState ^= 0x42;
		return new Date();
	}

	/**
	 * The loop body is empty, so the only lasting effect is the XOR with 0x21, the same constant
	 * throwFailureA uses; one call of each leaves the field unchanged.
	 */
	void spinA()
	{
		this.mutationState ^= 0x21;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinB()
	{
		this.mutationState ^= 0x5c;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinC()
	{
		this.mutationState ^= 0x15;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinD()
	{
		this.mutationState ^= 0x36;
		for( int i = 0; i < 10; i++ ) ;
	}

	/**
	 * Uses 0x5b like spinH, so spinE followed by spinH restores the previous value.
	 */
	void spinE()
	{
		this.mutationState ^= 0x5b;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinF()
	{
		this.mutationState ^= 0x4c;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinG()
	{
		this.mutationState ^= 0x34;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinH()
	{
		this.mutationState ^= 0x5b;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinI()
	{
		this.mutationState ^= 0xd;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinJ()
	{
		this.mutationState ^= 0x28;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinK()
	{
		this.mutationState ^= 0x5a;
		for( int i = 0; i < 10; i++ ) ;
	}

	void spinL()
	{
		this.mutationState ^= 0x31;
		for( int i = 0; i < 10; i++ ) ;
	}
}
