/*
 * Holds one private int per instance, and each instance method flips it with XOR by its own
 * constant before a small fixed job. The job is returning a fresh Date, throwing a
 * RuntimeException that wraps a checked one, comparing clock readings to print one of three lines,
 * or spinning an empty loop. The static greeting methods ignore their arguments and touch no
 * instance state. No method reads the field back, so call order changes only its value, never any
 * output.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe
{
	/**
	 * Starts at 0; because every change is an XOR, the value depends only on which constants were
	 * applied an odd number of times, not on their order.
	 */
	private int state;
  
	public static void printHelloOne(String[ ] args)
	{
		System.out.println("Hello");
	}

	Date newDateOne()
	{
		// Uses 65, as throwFailureTwo does: field 0 becomes 65 here and returns to 0 after
		// throwFailureTwo, even though that call throws.
		state ^= 65;
		return new Date();
	}

	Date newDateTwo()
	{
		state ^= 54;
		return new Date();
	}

	void throwFailureOne()
	{
		state ^= 42;
		try { 
			// Wrapping the checked exception lets the method compile without a throws clause;
			// callers catch RuntimeException and find the original via getCause().
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTwo()
	{
		state ^= 65;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateThree()
	{
		state ^= 28;
		return new Date();
	}

	void checkClockOne()
	{
		// Uses 87, shared with throwFailureSeven, so a call to each cancels on the field.
		state ^= 87;
		// The stored reading is compared against two later readings, not against one. A tick
		// between the second and third reads can send control to the last branch even when the
		// second read equalled the first.
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwo(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureThree()
	{
		state ^= 7;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateFour()
	{
		// Shares 31 with checkClockTwo; for example, a field of 5 becomes 5 ^ 31 = 26 here, then
		// 26 ^ 31 = 5 again.
		state ^= 31;
		return new Date();
	}

	void throwFailureFour()
	{
		state ^= 47;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateSix()
	{
		state ^= 81;
		// A new Date is created per call from the current clock; the toggle runs first and is
		// kept.
		return new Date();
	}

	Date newDateFive()
	{
		state ^= 72;
		return new Date();
	}

	void checkClockTwo()
	{
		state ^= 31;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	Date newDateSeven()
	{
		state ^= 39;
		return new Date();
	}

	public static void printHelloFive(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureFive()
	{
		state ^= 80;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThree()
	{
		state ^= 10;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureSix()
	{
		state ^= 21;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSix(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureSeven()
	{
		state ^= 87;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight()
	{
		state ^= 8;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFour()
	{
		state ^= 82;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureNine()
	{
		state ^= 4;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateEight()
	{
		// Uses 70, the same constant as idleLoopOne, so the pair leaves the field unchanged.
		state ^= 70;
		return new Date();
	}

	void throwFailureTen()
	{
		state ^= 37;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateNine()
	{
		state ^= 90;
		return new Date();
	}

	void checkClockFive()
	{
		state ^= 5;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix()
	{
		state ^= 11;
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

	Date newDateTen()
	{
		state ^= 43;
		return new Date();
	}

	public static void printHelloEight(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureEleven()
	{
		state ^= 98;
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

	void idleLoopOne()
	{
		state ^= 70;
		int i;
		// The loop has no body; it counts i from 0 to 10 and leaves no effect beyond the toggle
		// above it.
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopTwo()
	{
		state ^= 50;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopThree()
	{
		state ^= 59;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopFour()
	{
		// Uses 7, matching throwFailureThree.
		state ^= 7;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

}
