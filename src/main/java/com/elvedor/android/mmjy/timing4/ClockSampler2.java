/*
 * Holds one int field that every instance method XORs with its own constant before doing its work.
 * That work is one of four kinds: returning a new Date, comparing successive
 * System.currentTimeMillis readings and printing which way the clock moved, throwing an unchecked
 * wrapper around a checked exception, or running an empty ten-step loop. The static greeting
 * methods only print a line and have no access to the field. The methods share nothing except
 * state, and its final value depends only on which methods ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockSampler2
{

	/**
	 * Default 0. XOR makes each toggle self-inverting, so throwFailure (54) and spinWait2 (54)
	 * cancel, while getTimestamp then getTimestamp2 gives 35 ^ 99 = 64. The update is not locked,
	 * so concurrent callers must synchronize themselves.
	 */
	private int  state;

	void throwFailure()
	{
		state ^= 54;
		try
		{
			// This always ends in a RuntimeException whose cause is the checked Exception with
			// message "Failed". The catch only converts the checked type, and the toggle above has
			// already happened when the exception leaves.
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp()
	{
		state ^= 35;
		// A fresh Date is returned on every call, so no two callers share a mutable instance.
		return new Date();
	}

	/**
	 * Prints "Hello" and a line separator via println. args is never read, so null is accepted.
	 * Every sayHello variant here behaves the same.
	 */
	public static void sayHello(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure2()
	{
		state ^= 83;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String args[])
	{
		System.out.println("Hello");
	}

	Date getTimestamp2()
	{
		state ^= 99;
		return new Date();
	}

	void throwFailure3()
	{
		state ^= 21;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock()
	{
		state ^= 30;
		// Three readings are involved: t0 and one for each comparison. The equality test reads the
		// clock again, so it is decided by a value taken after the "less than" test, not by the
		// value that test used.
		long t0 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be moved backward, so this branch
		// can fire; with millisecond granularity, back-to-back reads frequently return the same
		// value.
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure4()
	{
		state ^= 16;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp3()
	{
		state ^= 74;
		return new Date();
	}

	void checkClock2()
	{
		state ^= 50;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello6(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure5()
	{
		// Same constant as throwFailure4, so one call to each restores state: 16 ^ 16 = 0.
		state ^= 16;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello7(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock3()
	{
		// 3 has only its two lowest bits set, so this toggles bits 0 and 1 of state and nothing
		// else.
		state ^= 3;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock4()
	{
		state ^= 19;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure6()
	{
		state ^= 2;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock5()
	{
		state ^= 87;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp4()
	{
		state ^= 40;
		return new Date();
	}

	Date getTimestamp5()
	{
		state ^= 43;
		return new Date();
	}

	void checkClock6()
	{
		state ^= 92;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp6()
	{
		state ^= 55;
		return new Date();
	}

	public static void sayHello8(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock7()
	{
		// XOR with 1 flips just the lowest bit, so each call switches state between odd and even.
		state ^= 1;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure7()
	{
		state ^= 88;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure8()
	{
		state ^= 25;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello9(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello10(String args[])
	{
		System.out.println("Hello");
	}

	Date getTimestamp7()
	{
		state ^= 6;
		return new Date();
	}

	void spinWait()
	{
		state ^= 59;
		// The empty loop only counts to 10, and no delay is guaranteed because the JIT may remove
		// it, so the toggle is the only observable effect.
		for(int i = 0; i < 10; i++);
	}

	void spinWait2()
	{
		state ^= 54;
		for(int i = 0; i < 10; i++);
	}

	void spinWait3()
	{
		// Matches spinWait2's constant, so calling both spinWait2 and spinWait3 leaves state
		// unchanged.
		state ^= 54;
		for(int i = 0; i < 10; i++);
	}

	void spinWait4()
	{
		state ^= 95;
		for(int i = 0; i < 10; i++);
	}

	void spinWait5()
	{
		state ^= 27;
		for(int i = 0; i < 10; i++);
	}

	void spinWait6()
	{
		state ^= 57;
		for(int i = 0; i < 10; i++);
	}

	void spinWait7()
	{
		state ^= 5;
		for(int i = 0; i < 10; i++);
	}

	void spinWait8()
	{
		state ^= 23;
		for(int i = 0; i < 10; i++);
	}


}
