/*
 * Gives each instance one private int that every instance method toggles by XOR with its own fixed
 * constant before doing a small job. The jobs are returning the current Date, throwing a wrapped
 * exception, comparing clock reads and printing one of three messages, or running an empty
 * ten-step loop. The static methods print "Hello", ignore their argument array and never touch the
 * instance field. XOR with a fixed value undoes itself, so two calls that use the same constant
 * leave the field as it was. No method reads the field, so its value never changes what any call
 * returns or prints.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe8
{
	/**
	 * Starts at 0 and changes only through XOR. For example, newDateOne (26) followed by
	 * throwFailureOne (13) leaves 26 ^ 13 = 23, and a second newDateOne then gives 23 ^ 26 = 13.
	 */
	private int state;
  
	void throwFailureOne()
	{
		// The toggle happens before the throw, so it persists even though every call ends in an
		// exception.
		state ^= 13;
		try { 
			// The checked exception is caught at once and rethrown as an unchecked
			// RuntimeException with it as the cause. The method therefore needs no throws clause,
			// and callers see a RuntimeException whose getCause() carries the "Failed" message.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateOne()
	{
		state ^= 26;
		// Each call builds a new Date from the clock at that moment, so two calls never return the
		// same object.
		return new Date();
	}

	public static void printHelloOne(String[ ] args)
	{
		// The argument is never read, so a null or empty array prints the same line.
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureTwo()
	{
		state ^= 9;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOne()
	{
		state ^= 66;
		// Only the first reading is kept; each branch test takes a fresh reading. With time =
		// 1000, a second read of 1000 fails the "<" test. If the third read is 1001, the "==" test
		// also fails, and "moving forward" prints although the clock had not moved at the second
		// read.
		long time = System.currentTimeMillis();
		// This branch can only be true if the wall clock is set backwards between reads, because
		// currentTimeMillis follows the adjustable system clock.
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureThree()
	{
		state ^= 67;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThree(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloFour(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloFive(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloSix(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockTwo()
	{
		// Follows the same three-read comparison as checkClockOne; only the toggle constant
		// differs.
		state ^= 35;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newDateTwo()
	{
		state ^= 72;
		return new Date();
	}

	void checkClockThree()
	{
		state ^= 84;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSeven(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockFour()
	{
		state ^= 17;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEight(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockFive()
	{
		state ^= 54;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFour()
	{
		state ^= 11;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateThree()
	{
		// Uses 13, the same constant as throwFailureOne, so one call to each returns the field to
		// its earlier value.
		state ^= 13;
		return new Date();
	}

	void checkClockSix()
	{
		state ^= 50;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFive()
	{
		state ^= 86;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloNine(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTen(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloEleven(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTwelve(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureSix()
	{
		state ^= 37;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSeven()
	{
		state ^= 25;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSeven()
	{
		state ^= 4;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloThirteen(String[ ] args)
	{
		System.out.println("Hello");
	}

	Date newDateFour()
	{
		state ^= 18;
		return new Date();
	}

	void throwFailureEight()
	{
		state ^= 1;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateFive()
	{
		state ^= 22;
		return new Date();
	}

	void checkClockEight()
	{
		state ^= 36;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFourteen(String[ ] args)
	{
		System.out.println("Hello");
	}

	Date newDateSix()
	{
		state ^= 32;
		return new Date();
	}

	void checkClockNine()
	{
		// Uses 36 like checkClockEight, so calling both cancels their effect on the field.
		state ^= 36;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoopOne()
	{
		state ^= 14;
		// The loop body is empty, so the toggle is the only lasting effect; i ends at 10 and is
		// then discarded.
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopTwo()
	{
		// Uses 26, the same constant as newDateOne, so the two calls cancel each other.
		state ^= 26;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopThree()
	{
		// Uses 84 like checkClockThree; a call to each leaves the field unchanged.
		state ^= 84;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

}
