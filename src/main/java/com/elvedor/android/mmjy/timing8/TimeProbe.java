/*
 * Holds a set of independent probe methods that share one private int, probeState, which every
 * instance method changes by XOR with its own constant before doing its work. After the XOR, each
 * method does one of five things: throws a wrapped exception, compares wall-clock readings and
 * prints a verdict, returns a new Date, or runs an empty ten-step loop. The static methods print a
 * fixed greeting and never see probeState. No method calls another, and none needs a particular
 * order of calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * There is no explicit constructor, so probeState starts at the int default. After any run it is
 * the XOR of the constants of every instance method called, counted once per call.
 */
public class TimeProbe {

	/**
	 * The XOR comes before the throw, so the change to probeState persists even though this method
	 * never returns normally.
	 */
	void raiseFailure() 
	{
		probeState ^= 0x26;
		try{
			// The checked Exception is thrown and caught inside this method. Callers see a
			// RuntimeException whose getCause() is this Exception with the message "Failed".
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// Wrapping in RuntimeException lets the method declare no throws clause while still
			// ending every call abnormally.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same flow as raiseFailure with a different constant. For example, if raiseFailure ran first
	 * from the default state, probeState is 0x26, and this call makes it 0x26 ^ 0x33 = 0x15 before
	 * the throw.
	 */
	void raiseFailureAgain()
	{
		probeState ^= 0x33;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void raiseFailure10()
	{
		probeState ^= 0x13;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes one reading and then compares it with fresh readings. Each comparison calls
	 * currentTimeMillis again, so the branch is decided by up to two later readings, not one.
	 */
	void reportClockDrift()
	{
		probeState ^= 0x3;
		// currentTimeMillis follows the wall clock, which the system may set back, so a later
		// reading can be smaller than this one.
		long before = System.currentTimeMillis();

		// A backward jump is tested first, then an unchanged millisecond, and anything else falls
		// to the forward message. Example: before = 1000, the first recheck reads 1000 and fails
		// the < test, the second reads 1001 and fails the == test, so the forward message prints.
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Uses 0x26, the same constant as raiseFailure, so one call of each leaves probeState as it
	 * was.
	 */
	void reportClockDrift2()
	{
		probeState ^= 0x26;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, so it cannot reach probeState. The args array is never read, so null or empty input
	 * prints the same line.
	 */
	public static void sayHello(String[] args)
	{
		System.out.println("Hello"); 
	}

	void reportClockDrift3()
	{
		probeState ^= 0xa;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello"); 
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello"); 
	}

	/**
	 * Returns a fresh Date on each call, holding the time at construction to millisecond
	 * precision, so a caller that mutates it affects no other caller.
	 */
	Date currentDate()
	{
		probeState ^= 0x5e;
		return new Date();
	}

	Date currentDate2()
	{
		probeState ^= 0x4a;
		return new Date();
	}

	void reportClockDrift4()
	{
		probeState ^= 0x29;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure4() 
	{
		probeState ^= 0x21;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void reportClockDrift5()
	{
		probeState ^= 0x5b;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5() 
	{
		probeState ^= 0x48;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void raiseFailure6() 
	{
		probeState ^= 0x56;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void raiseFailure7() 
	{
		probeState ^= 0x2b;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate3()
	{
		probeState ^= 0x1d;
		return new Date();
	}

	void raiseFailure8() 
	{
		probeState ^= 0x53;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void reportClockDrift6()
	{
		probeState ^= 0x4b;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate4()
	{
		// 0x1 flips only the lowest bit of probeState.
		probeState ^= 0x1;
		return new Date();
	}

	Date currentDate5()
	{
		probeState ^= 0x3b;
		return new Date();
	}

	void raiseFailure9() 
	{
		probeState ^= 0x39;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void reportClockDrift7()
	{
		probeState ^= 0x24;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello"); 
	}

	void reportClockDrift8()
	{
		probeState ^= 0x59;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure11() 
	{
		probeState ^= 0x49;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello"); 
	}

	void raiseFailure12() 
	{
		probeState ^= 0x52;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello"); 
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Shares 0x2f with currentDate7, so calling these two in either order leaves probeState
	 * unchanged.
	 */
	Date currentDate6()
	{
		probeState ^= 0x2f;
		return new Date();
	}

	void raiseFailure13() 
	{
		probeState ^= 0x59;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate7()
	{
		probeState ^= 0x2f;
		return new Date();
	}

	void reportClockDrift9()
	{
		probeState ^= 0x58;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The loop body is empty and i is scoped to the loop, so the ten iterations change no state.
	 * The only lasting effect is the XOR.
	 */
	void spinWait()
	{
		probeState ^= 0x48;
		for(int i=0;i<10;i++);
	}

	void spinWait2()
	{
		probeState ^= 0x5a;
		for(int i=0;i<10;i++);
	}

	void spinWait3()
	{
		probeState ^= 0x35;
		for(int i=0;i<10;i++);
	}

	void spinWait4()
	{
		probeState ^= 0x3c;
		for(int i=0;i<10;i++);
	}

	void spinWait5()
	{
		probeState ^= 0x2;
		for(int i=0;i<10;i++);
	}

	/**
	 * Changed only by XOR, which is its own inverse and order-free. Its value therefore depends on
	 * how many times each constant was applied modulo 2, not on call order.
	 */
	private int probeState;
}
