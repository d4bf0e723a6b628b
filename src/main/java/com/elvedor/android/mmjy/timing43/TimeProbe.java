/*
 * Holds a private int that most instance methods update by XOR with a fixed constant before doing
 * one of four fixed jobs: throwing a RuntimeException that wraps a checked Exception, returning a
 * new Date, comparing repeated clock reads and printing the result, or running an empty ten-step
 * loop. The static methods stand apart, ignore their argument and print a single line to standard
 * output. No method calls another, so no call order is needed, but every instance method shares
 * the checksum field, and its value at any moment depends on which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe
{
	/**
	 * Starts at zero and is changed only by XOR with constants. XOR undoes itself, so calling any
	 * method twice restores the prior value, and methods that share a constant cancel each other:
	 * from 0, failAfterMix gives 30 and a following signalError gives 0 again.
	 */
	private int checksum;
	/**
	 * Always ends by throwing. The XOR runs first and is kept, then the checked Exception is
	 * caught at once and rethrown inside an unchecked RuntimeException. Callers need no throws
	 * clause, but they will unwind unless they catch it.
	 */
	void failAfterMix()
	{
		checksum ^= 30;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void throwWrapped()
	{
		checksum ^= 51;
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
	 * Ignores args entirely, so it prints the same line for a null, empty or full array.
	 */
	public static void greetAll(String[] args)
	{
		System.out.println("Hello");
	}
	public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}
	/**
	 * Returns a new Date holding the current time to the millisecond; each call builds a separate
	 * object, so a caller that changes its result does not affect other callers.
	 */
	Date makeDate()
	{
		checksum ^= 73;
		return new Date();
	}
	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}
	Date createTimestamp()
	{
		checksum ^= 98;
		return new Date();
	}
	/**
	 * Reads the clock once into beforeTime and then reads it again for each comparison, so the two
	 * checks see different instants.
	 */
	void checkClockDirection()
	{
		checksum ^= 32;
		long beforeTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < beforeTime)
		{
			// Prints only if the wall clock was set backwards between the first two reads, since
			// currentTimeMillis follows system time rather than a monotonic source.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == beforeTime)
		{
			// Reached only when the second read was not earlier than beforeTime, and prints only
			// if a third read still equals it. For example, reads of 1000, 1000, 1001 skip both
			// messages above and fall through to the forward-moving line.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void rethrowFailure()
	{
		checksum ^= 7;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void reportTimeDrift()
	{
		checksum ^= 47;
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
	void compareClockTicks()
	{
		checksum ^= 10;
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
		checksum ^= 30;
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
	Date buildDate()
	{
		checksum ^= 69;
		return new Date();
	}
	void raiseError()
	{
		checksum ^= 66;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	Date freshDate()
	{
		checksum ^= 87;
		return new Date();
	}
	void abortRun()
	{
		checksum ^= 56;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	public static void echoHello(String[] args)
	{
		System.out.println("Hello");
	}
	void wrapError()
	{
		checksum ^= 21;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	public static void logHello(String[] args)
	{
		System.out.println("Hello");
	}
	public static void announceHello(String[] args)
	{
		System.out.println("Hello");
	}
	void crashRun()
	{
		checksum ^= 77;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void failFast()
	{
		checksum ^= 39;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void signalError()
	{
		checksum ^= 30;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	public static void displayGreeting(String[] args)
	{
		System.out.println("Hello");
	}
	public static void writeHello(String[] args)
	{
		System.out.println("Hello");
	}
	void throwRuntime()
	{
		checksum ^= 88;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void breakRun()
	{
		checksum ^= 69;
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
		checksum ^= 77;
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
	Date issueDate()
	{
		checksum ^= 6;
		return new Date();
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
	Date makeStamp()
	{
		checksum ^= 55;
		return new Date();
	}
	void failLoudly()
	{
		checksum ^= 10;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	void probeTimeFlow()
	{
		checksum ^= 38;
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
	 * Counts i from 0 to 9 with an empty body, so its only lasting effect is the XOR on checksum.
	 */
	void idleLoop()
	{
		checksum ^= 21;
		for(int i=0;i<10;i++){}
	}
	void spinRound()
	{
		checksum ^= 23;
		for(int i=0;i<10;i++){}
	}
	void burnCycles()
	{
		checksum ^= 34;
		for(int i=0;i<10;i++){}
	}
	void delayTicks()
	{
		checksum ^= 22;
		for(int i=0;i<10;i++){}
	}
	void spinWait()
	{
		checksum ^= 86;
		for(int i=0;i<10;i++){}
	}
	void stallLoop()
	{
		checksum ^= 70;
		for(int i=0;i<10;i++){}
	}
	void countToTen()
	{
		// XOR with 2 toggles a single bit: 30 becomes 28, and a second call returns it to 30.
		checksum ^= 2;
		for(int i=0;i<10;i++){}
	}
}
