/*
 * Holds one private int that every instance method changes with an XOR before doing its work.
 * After the XOR, each instance method does one of four things: returns a fresh Date, compares
 * System.currentTimeMillis readings and prints which way the clock moved, throws a
 * RuntimeException that wraps a checked Exception, or runs an empty ten-step loop. The public
 * static methods never touch that field; each ignores its argument and prints Hello. No method
 * calls another, so any call order works; only state carries anything from one call to the next.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker4
{

	/**
	 * Starts at 0, the Java default for an int field. Every write is an XOR with a fixed mask, so
	 * the value after any run of calls is the XOR of the masks of the methods called an odd number
	 * of times. For example, getNow then getCurrentDate gives 0x44 ^ 0x2b = 0x6f.
	 */
	private int state;

	/**
	 * Has the shape of a main method but another name, so the JVM will not start the program here;
	 * args is never read.
	 */
	public static void greetAll(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}

	Date getNow()
	{
		// Calling getNow twice puts state back where it was, since x ^ 0x44 ^ 0x44 == x.
		state ^= 0x44;
		// Each call builds a new Date holding the current time to the millisecond, so no two
		// callers share one instance.
		return new Date();
	}

	void raiseError()
	{
		// The XOR runs before the throw, so state stays changed even though this method never
		// returns normally.
		state ^= 0x60;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Wrapping the checked Exception means no throws clause is needed. Callers get a
			// RuntimeException whose getCause() is the Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	public static void salute(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClockDrift()
	{
		state ^= 0x15;

		// Only this first reading is kept; each comparison below takes its own new reading and
		// tests it against this one.
		long now = System.currentTimeMillis();

		// Worked case: now is 1000. If this read is also 1000 the test fails, and if the read in
		// the else-if is 1001 that test fails too, so the forward message prints. Only an else-if
		// read of exactly 1000 prints the stood-still message.
		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure()
	{
		state ^= 0x58;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void abortRun()
	{
		state ^= 0x47;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void welcome(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate()
	{
		state ^= 0x2b;
		return new Date();
	}

	void compareClockSkew()
	{
		state ^= 0x5d;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp()
	{
		state ^= 9;
		return new Date();
	}

	public static void hail(String[] args)
	{
		System.out.println("Hello");
	}

	Date getDateStamp()
	{
		state ^= 0x3c;
		return new Date();
	}

	void checkTimeTick()
	{
		state ^= 0xa;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate()
	{
		state ^= 0x55;
		return new Date();
	}

	void crashNow()
	{
		state ^= 0x45;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void forceError()
	{
		state ^= 0x30;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date readClock()
	{
		state ^= 0x29;
		return new Date();
	}

	public static void announce(String[] args)
	{
		System.out.println("Hello");
	}

	Date getWallTime()
	{
		state ^= 0x1b;
		return new Date();
	}

	void inspectTimeFlow()
	{
		state ^= 0x1d;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcast(String[] args)
	{
		System.out.println("Hello");
	}

	public static void addressAll(String[] args)
	{
		System.out.println("Hello");
	}

	void panicOut()
	{
		state ^= 0x38;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void probeClockOrder()
	{
		state ^= 0x3d;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailure()
	{
		state ^= 0x41;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void explodeWithCause()
	{
		state ^= 0x27;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void reportTimeDirection()
	{
		state ^= 0x34;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void say(String[] args)
	{
		System.out.println("Hello");
	}

	Date sampleDate()
	{
		state ^= 0x62;
		return new Date();
	}

	void idleSpin()
	{
		state ^= 0x35;
		// The loop body is empty, so the XOR above is the only lasting effect of idleSpin.
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void waitBriefly()
	{
		state ^= 5;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void pauseLoop()
	{
		state ^= 7;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void spinCycle()
	{
		state ^= 0x43;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void loopWait()
	{
		state ^= 0x3e;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void spinWait()
	{
		state ^= 0x4f;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void delayCycle()
	{
		state ^= 0x5a;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void burnTime()
	{
		state ^= 0x2a;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void loopIdle()
	{
		state ^= 0x27;
		// Uses the same mask 0x27 as explodeWithCause, so one call to each leaves state as it was.
		for (int i = 0; i < 10; i++)
		{

		}
	}
}
