/*
 * Keeps a per-instance int that every instance method toggles by XOR with a method-specific
 * constant, then does one fixed task. The task is throwing a RuntimeException around a checked
 * "Failed" exception, returning a new Date, reading the clock three times to print a message, or
 * looping ten times with an empty body. Static greeting methods print "Hello", ignore their array
 * argument and share no state. Since XOR is its own inverse, any method called twice restores the
 * field, and nothing ever reads the field.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class FailureProbe
{
	/**
	 * Zero at construction; every instance method changes it, including those that end by
	 * throwing, because the XOR always comes first.
	 */
	private int state;
  
	void throwFailureOne()
	{
		// Runs before the throw, so the new value remains after the exception leaves the method.
		state ^= 42;
		try { 
			// Caught immediately and rewrapped, so the checked exception never escapes directly.
			// Callers receive an unchecked RuntimeException whose cause is this one.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTwo()
	{
		state ^= 51;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloOne(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockOne()
	{
		// Uses 22, shared with idleLoopFour: 0 ^ 22 = 22, then 22 ^ 22 = 0.
		state ^= 22;
		// The comparisons use fresh readings rather than the stored one twice, so the branch taken
		// depends on ticks between three separate calls. The "<" branch needs the system clock to
		// be set backwards.
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newDateOne()
	{
		state ^= 84;
		// Returns a Date for the moment of the call; every call allocates a new one.
		return new Date();
	}

	void throwFailureThree()
	{
		state ^= 57;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDateTwo()
	{
		state ^= 83;
		return new Date();
	}

	public static void printHelloTwo(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockTwo()
	{
		state ^= 32;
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
		state ^= 15;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive()
	{
		state ^= 75;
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

	void throwFailureSix()
	{
		// The constant is 13; together with other odd-numbered calls it decides which bits of the
		// field end up set.
		state ^= 13;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSeven()
	{
		state ^= 98;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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

	public static void printHelloFour(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockThree()
	{
		state ^= 23;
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
		state ^= 89;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFive(String[ ] args)
	{
		System.out.println("Hello");
	}

	void checkClockFour()
	{
		state ^= 96;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSix(String[ ] args)
	{
		System.out.println("Hello");
	}

	void throwFailureTen()
	{
		// Uses 9, the same constant as checkClockFive, so calling both leaves the field unchanged.
		state ^= 9;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEleven()
	{
		// 100 is the largest constant here; as a positive int below 128, XOR with any of these
		// constants keeps the field between 0 and 127.
		state ^= 100;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSeven(String[ ] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloEight(String[ ] args)
	{
		System.out.println("Hello");
	}

	Date newDateThree()
	{
		state ^= 82;
		return new Date();
	}

	void throwFailureTwelve()
	{
		state ^= 19;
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

	void checkClockFive()
	{
		// Shares 9 with throwFailureTen.
		state ^= 9;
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

	public static void printHelloTen(String[ ] args)
	{
		System.out.println("Hello");
	}

	Date newDateFour()
	{
		state ^= 46;
		return new Date();
	}

	void checkClockSeven()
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

	void throwFailureThirteen()
	{
		state ^= 3;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFourteen()
	{
		state ^= 60;
		try { 
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopOne()
	{
		state ^= 70;
		int i;
		// The loop body is empty; i runs from 0 to 10 and the method returns, having changed only
		// the field.
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopTwo()
	{
		state ^= 62;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopThree()
	{
		// Uses 67; like every constant here, its effect is reversed by calling the same method
		// again.
		state ^= 67;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopFour()
	{
		state ^= 22;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

	void idleLoopFive()
	{
		// 11 is applied once per call, so an even number of calls leaves the field as it was.
		state ^= 11;
		int i;
		for (i = 0; i < 10; ++i)
		{

		}
	}

}
