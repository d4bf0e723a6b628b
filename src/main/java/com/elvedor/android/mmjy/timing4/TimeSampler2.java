/*
 * Groups four kinds of instance helpers around one int field: timestamp getters that return a
 * fresh Date, clock checks that compare successive System.currentTimeMillis readings and print the
 * result, failure helpers that always end in an unchecked exception, and short empty loops. Every
 * instance method first XORs its own constant into state, so the field ends up recording which
 * methods have run an odd number of times. The static greeting methods print a line and never
 * touch state. No call order is required between any of them.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeSampler2
{

	/**
	 * Starts at 0, the int field default, and changes only by XOR, so each toggle undoes itself
	 * and call order does not matter: getTimestamp then getTimestamp2 gives 66 ^ 29 = 95, and the
	 * reverse order also gives 95. The update is a plain read-modify-write with no locking, so
	 * threads sharing an instance must synchronize outside the class.
	 */
	private int  state;

	/**
	 * Static, so it cannot reach state; args is never read and may be null or empty, as in every
	 * sayHello variant below.
	 */
	public static void sayHello(String args[])
	{
		System.out.println("Hello");
	}

	Date getTimestamp()
	{
		state ^= 66;
		// Each call allocates a new Date set to the current wall-clock millisecond, so callers get
		// independent objects and may mutate one without affecting another.
		return new Date();
	}

	void checkClock()
	{
		state ^= 12;
		// t0 is the baseline; each comparison below calls currentTimeMillis again, so the two
		// tests read two separate later values rather than one.
		long t0 = System.currentTimeMillis();
		// The wall clock can be set back, so a later reading below t0 is possible; with
		// millisecond resolution, readings taken this close often match, which selects the "stood
		// still" message.
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp2()
	{
		state ^= 29;
		return new Date();
	}

	Date getTimestamp3()
	{
		state ^= 41;
		return new Date();
	}

	void checkClock2()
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

	void checkClock3()
	{
		state ^= 37;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello2(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello3(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String args[])
	{
		System.out.println("Hello");
	}

	Date getTimestamp4()
	{
		state ^= 100;
		return new Date();
	}

	Date getTimestamp5()
	{
		state ^= 92;
		return new Date();
	}

	void throwFailure()
	{
		state ^= 88;
		try
		{
			// Never returns normally: the checked Exception is caught at once and rethrown inside
			// a RuntimeException, so callers need no throws clause and find the original as the
			// cause. The toggle above has already taken effect.
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock4()
	{
		state ^= 44;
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
		state ^= 28;
		return new Date();
	}

	void throwFailure2()
	{
		// Same constant as throwFailure, so one call of each leaves state as it was: 0 ^ 88 ^ 88 =
		// 0.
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

	void checkClock5()
	{
		state ^= 89;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello5(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello6(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure3()
	{
		state ^= 37;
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

	public static void sayHello8(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock6()
	{
		state ^= 9;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello9(String args[])
	{
		System.out.println("Hello");
	}

	Date getTimestamp7()
	{
		state ^= 59;
		return new Date();
	}

	Date getTimestamp8()
	{
		state ^= 25;
		return new Date();
	}

	public static void sayHello10(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure4()
	{
		state ^= 32;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure5()
	{
		state ^= 90;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure6()
	{
		state ^= 92;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock7()
	{
		state ^= 75;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinWait()
	{
		state ^= 33;
		// The loop body is empty, so the toggle is the only lasting effect; nothing makes the ten
		// iterations take measurable time, and the JIT may drop the loop.
		for(int i = 0; i < 10; i++);
	}

	void spinWait2()
	{
		state ^= 49;
		for(int i = 0; i < 10; i++);
	}

	void spinWait3()
	{
		state ^= 96;
		for(int i = 0; i < 10; i++);
	}

	void spinWait4()
	{
		state ^= 24;
		for(int i = 0; i < 10; i++);
	}

	void spinWait5()
	{
		// Same constant as spinWait4, so a call to each cancels out: 24 ^ 24 = 0.
		state ^= 24;
		for(int i = 0; i < 10; i++);
	}

	void spinWait6()
	{
		state ^= 58;
		for(int i = 0; i < 10; i++);
	}

	void spinWait7()
	{
		state ^= 34;
		for(int i = 0; i < 10; i++);
	}

	void spinWait8()
	{
		state ^= 54;
		for(int i = 0; i < 10; i++);
	}

	void spinWait9()
	{
		// 64 is a single bit, so this call flips only bit 6 of state and leaves every other bit
		// unchanged.
		state ^= 64;
		for(int i = 0; i < 10; i++);
	}


}
