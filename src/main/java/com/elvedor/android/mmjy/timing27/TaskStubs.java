/*
 * Groups small routines that don't depend on each other: static methods that print a fixed
 * greeting, methods that build a checked exception and rethrow it as an unchecked one, methods
 * that read the wall clock and report how the readings compare, methods that return the current
 * date, and methods that run an empty counted loop. Every instance method first XORs its own fixed
 * constant into the shared int field state. No method reads that field or calls another method, so
 * they can run in any order and any number of times. The static methods never touch their
 * arguments array, so a null or empty array changes nothing.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TaskStubs
{
	/**
	 * Starts at 0 by default and is changed only by XOR. Its value after any series of calls
	 * therefore depends only on which methods ran an odd number of times, not on their order. For
	 * example, checkClockThird and checkClockFifth both XOR 88, so calling both leaves it
	 * unchanged.
	 */
	private int state;

	/**
	 * Has a main-style signature but ignores arguments and prints one line to standard output on
	 * each call.
	 */
	public static void printHelloFirst(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureFirst()
	{
		// XOR is its own inverse: from 0 this gives 85, and a second call brings it back to 0.
		state ^= 85;
		// The checked Exception is thrown and caught in the same method, so control always reaches
		// the catch and the method never returns normally.
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			// The caught exception is kept as the cause, so a caller's getCause().getMessage()
			// gives "Failed".
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailureSecond()
	{
		state ^= 70;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloSecond(String[] arguments)
	{
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] arguments)
	{
		System.out.println("Hello");
	}

	void checkClockFirst()
	{
		state ^= 56;
		// startTime and the two later comparisons each make a separate currentTimeMillis call.
		// Which branch runs depends on how much time passes between those calls.
		long startTime = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, so this branch is reached only if the
		// clock is set backwards between the two readings.
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFourth(String[] arguments)
	{
		System.out.println("Hello");
	}

	public static void printHelloFifth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void checkClockSecond()
	{
		state ^= 30;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Builds a new Date on every call, holding the time at construction, so two calls never return
	 * the same object.
	 */
	Date currentDateFirst()
	{
		state ^= 97;
		return new Date();
	}

	public static void printHelloSixth(String[] arguments)
	{
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String[] arguments)
	{
		System.out.println("Hello");
	}

	void checkClockThird()
	{
		state ^= 88;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSecond()
	{
		state ^= 16;
		return new Date();
	}

	Date currentDateThird()
	{
		state ^= 96;
		return new Date();
	}

	void checkClockFourth()
	{
		state ^= 49;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEighth(String[] arguments)
	{
		System.out.println("Hello");
	}

	Date currentDateFourth()
	{
		state ^= 37;
		return new Date();
	}

	void throwWrappedFailureThird()
	{
		state ^= 23;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloNinth(String[] arguments)
	{
		System.out.println("Hello");
	}

	public static void printHelloTenth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureFourth()
	{
		state ^= 60;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailureFifth()
	{
		state ^= 48;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void checkClockFifth()
	{
		state ^= 88;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureSixth()
	{
		state ^= 95;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void checkClockSixth()
	{
		state ^= 35;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeventh()
	{
		state ^= 46;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEighth()
	{
		state ^= 12;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNinth()
	{
		state ^= 43;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTenth()
	{
		// Uses the same constant, 56, as checkClockFirst, so calling both cancels their effect on
		// state.
		state ^= 56;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleFirst()
	{
		state ^= 30;
		// The loop body is empty, so the state update above is the method's only lasting change.
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSecond()
	{
		state ^= 68;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleThird()
	{
		state ^= 52;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleFourth()
	{
		state ^= 32;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleFifth()
	{
		state ^= 49;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSixth()
	{
		state ^= 13;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSeventh()
	{
		state ^= 97;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleEighth()
	{
		state ^= 82;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleNinth()
	{
		state ^= 74;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleTenth()
	{
		// Starting from 0, calling idleFirst and then this method gives 30 ^ 80 = 78.
		state ^= 80;
		for (int i = 0; i < 10; i++)
		{
		}
	}
}
