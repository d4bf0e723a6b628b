/*
 * Holds standalone helpers that share only the private int state: static printers that ignore it,
 * and instance methods that each XOR their own constant into it before their work. The instance
 * methods return a fresh Date, compare successive wall-clock reads and print the outcome, throw a
 * wrapped exception, or run an empty ten-step loop. Nothing calls anything else here, so any call
 * order is allowed. Because XOR undoes itself, two methods with the same constant cancel each
 * other. The value left in state therefore reflects only which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class 

TimeTracker2

{

	

	

	

	

	/**
	 * Static, so it neither reads nor changes state; args is never touched, so null is accepted
	 * and the output is always one "Hello" line.
	 */
	public static void sayHello(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	/**
	 * Shares the constant 52 with throwFailure5 and spin25: any two of these calls cancel (52 ^ 52
	 * = 0), and all three leave 52 set.
	 */
	void throwFailure(

	){

		

	  // The XOR sits before the try, so the change survives the exception that always follows.
	  state ^= 52 ;
		try

		

		{

			

			// This checked exception never leaves the method; the catch below receives it at once.
			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			// The original exception becomes the cause. RuntimeException(Throwable) takes its
			// detail message from the cause's toString, giving "java.lang.Exception: Failed".
			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	/**
	 * Prints exactly one of three lines, chosen by comparing later clock reads with a first one;
	 * the result depends on timing, not on state.
	 */
	void checkClockDrift2(

	){

		

	  state ^= 29 ;
		// Baseline in milliseconds since the epoch, taken once and reused by both tests.
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		// A second read; it can be smaller only if the system wall clock was moved back after the
		// baseline.
		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			// Reached after a third read in the else-if test. With baseline 1000, a second read of
			// 1000 fails the first test, and a third read of 1001 fails this one. The last line is
			// then printed even though the second read matched.
			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	/**
	 * Toggles 7 in state and returns a new Date with the current millisecond time; callers may
	 * change it without affecting any other call.
	 */
	Date getCurrentDate(

	)

	{

		

	  state ^= 7 ;
		return new 

		Date(

		);

		

	}

	



	

	/**
	 * Its constant 80 is also used by checkClockDrift10, so calling both restores state.
	 */
	void checkClockDrift(

	){

		

	  state ^= 80 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello2(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	public static void sayHello3(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	

	public static void sayHello4(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	public static void sayHello5(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	Date getCurrentDate2(

	)

	{

		

	  state ^= 63 ;
		return new 

		Date(

		);

		

	}

	



	

	public static void sayHello6(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	void checkClockDrift3(

	){

		

	  state ^= 50 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello7(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	void checkClockDrift4(

	){

		

	  state ^= 44 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void throwFailure2(

	){

		

	  state ^= 86 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void checkClockDrift5(

	){

		

	  state ^= 35 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void throwFailure3(

	){

		

	  state ^= 91 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void throwFailure4(

	){

		

	  state ^= 73 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void checkClockDrift6(

	){

		

	  state ^= 69 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	/**
	 * Both checkClockDrift7 and checkClockDrift8 use 79, so a call to each leaves state unchanged.
	 */
	void checkClockDrift7(

	){

		

	  state ^= 79 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	Date getCurrentDate3(

	)

	{

		

	  state ^= 84 ;
		return new 

		Date(

		);

		

	}

	



	

	void checkClockDrift8(

	){

		

	  state ^= 79 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void throwFailure5(

	){

		

	  state ^= 52 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void throwFailure6(

	){

		

	  state ^= 18 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void checkClockDrift9(

	){

		

	  state ^= 94 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello8(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	Date getCurrentDate4(

	)

	{

		

	  state ^= 26 ;
		return new 

		Date(

		);

		

	}

	



	

	void checkClockDrift10(

	){

		

	  state ^= 80 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void throwFailure7(

	){

		

	  state ^= 39 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void checkClockDrift11(

	){

		

	  state ^= 66 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	Date getCurrentDate5(

	)

	{

		

	  state ^= 44 ;
		return new 

		Date(

		);

		

	}

	



	/**
	 * Begins at 0 and every constant here lies between 7 and 98, all below 128, so state stays in
	 * 0 to 127; getCurrentDate then getCurrentDate2 gives 0 ^ 7 = 7, then 7 ^ 63 = 56.
	 */
	private int state;

	/**
	 * Ten empty iterations; only the XOR before the loop has an effect.
	 */
	void spin24()

	{

	  state ^= 40 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin25()

	{

	  state ^= 52 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin26()

	{

	  state ^= 70 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin27()

	{

	  state ^= 78 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin28()

	{

	  state ^= 12 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin29()

	{

	  state ^= 98 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin30()

	{

	  state ^= 76 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin31()

	{

	  state ^= 92 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	/**
	 * Applies 98 like spin29, so the two calls together cancel out.
	 */
	void spin32()

	{

	  state ^= 98 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	

	

	

	

	

	

	

	

	

	

	

}
