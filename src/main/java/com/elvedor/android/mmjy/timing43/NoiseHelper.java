/*
 * Gathers instance methods that each XOR a fixed constant into a private checksum and then do one
 * fixed job: throw a RuntimeException wrapping a checked Exception, return a new Date, print which
 * way the clock moved across repeated reads, or run a ten-step empty loop. Static methods ignore
 * their array argument and print one line. The methods are independent of each other, and the only
 * state they share is checksum. Because XOR can be applied in any order, its value depends on how
 * many times each constant was applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class NoiseHelper
{
	/**
	 * Starts at zero. makeDate and auditClockSkew both use 72, so calling one after the other
	 * leaves it unchanged: 5 goes to 77 and back to 5.
	 */
	private int checksum;
	public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}
	/**
	 * The checked Exception is thrown and caught inside the same try, so it never escapes on its
	 * own; callers only see the unchecked wrapper, with that Exception as its cause.
	 */
	void throwWrapped()
	{
		checksum ^= 54;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void rethrowFailure()
	{
		checksum ^= 61;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}
	void raiseError()
	{
		checksum ^= 18;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	/**
	 * Takes up to three clock reads, the first saved as beforeTime. The backwards message needs
	 * the second read to be earlier, which a change to the wall clock can cause.
	 */
	void checkClockDirection()
	{
		checksum ^= 35;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			// Prints when the third read equals beforeTime: reads of 7, 7, 7 land here, while 7,
			// 7, 8 do not.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date makeDate()
	{
		checksum ^= 72;
		return new Date();
	}
	void abortRun()
	{
		checksum ^= 59;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	Date createTimestamp()
	{
		checksum ^= 96;
		return new Date();
	}
	void failLoudly()
	{
		checksum ^= 17;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	Date buildDate()
	{
		checksum ^= 71;
		return new Date();
	}
	void reportTimeDrift()
	{
		checksum ^= 42;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHelloTo(String[] args)
	{
		System.out.println("Hello");
	}
	void compareClockTicks()
	{
		checksum ^= 40;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void inspectClockOrder()
	{
		checksum ^= 74;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void probeTimeFlow()
	{
		checksum ^= 34;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void showHello(String[] args)
	{
		System.out.println("Hello");
	}
	void verifyTickOrder()
	{
		checksum ^= 22;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call creates a new Date set to the time of the call.
	 */
	Date freshDate()
	{
		checksum ^= 5;
		return new Date();
	}
	void crashRun()
	{
		checksum ^= 24;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void auditClockSkew()
	{
		checksum ^= 72;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Output does not depend on args, so any array, including null, gives the same single line.
	 */
	public static void logHello(String[] args)
	{
		System.out.println("Hello");
	}
	void checkClockSkew()
	{
		checksum ^= 52;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void announceHello(String[] args)
	{
		System.out.println("Hello");
	}
	Date issueDate()
	{
		checksum ^= 68;
		return new Date();
	}
	public static void displayGreeting(String[] args)
	{
		System.out.println("Hello");
	}
	void stallLoop()
	{
		checksum ^= 76;
		for(int i=0;i<10;i++){}
	}
	void pauseBriefly()
	{
		checksum ^= 73;
		for(int i=0;i<10;i++){}
	}
	void idleRound()
	{
		checksum ^= 26;
		for(int i=0;i<10;i++){}
	}
	void delayTicks()
	{
		checksum ^= 30;
		for(int i=0;i<10;i++){}
	}
	void spinWait()
	{
		checksum ^= 10;
		for(int i=0;i<10;i++){}
	}
	/**
	 * pauseLoop and runShortLoop both XOR 94, so one call of each cancels out: 0 becomes 94 and
	 * then 0 again.
	 */
	void pauseLoop()
	{
		checksum ^= 94;
		for(int i=0;i<10;i++){}
	}
	void countToTen()
	{
		checksum ^= 20;
		for(int i=0;i<10;i++){}
	}
	void pollTicks()
	{
		checksum ^= 99;
		for(int i=0;i<10;i++){}
	}
	void loopQuietly()
	{
		checksum ^= 52;
		for(int i=0;i<10;i++){}
	}
	void spinCycles()
	{
		checksum ^= 78;
		for(int i=0;i<10;i++){}
	}
	void idleCycles()
	{
		checksum ^= 61;
		for(int i=0;i<10;i++){}
	}
	void repeatTen()
	{
		checksum ^= 40;
		for(int i=0;i<10;i++){}
	}
	void runShortLoop()
	{
		checksum ^= 94;
		for(int i=0;i<10;i++){}
	}
	void tickLoop()
	{
		// XOR with 1 toggles only the lowest bit, so it switches checksum between even and odd: 6
		// becomes 7, and 7 becomes 6.
		checksum ^= 1;
		for(int i=0;i<10;i++){}
	}
}
