/*
 * Keeps a private int that every instance method updates by XOR with a fixed mask before its main
 * step. The instance methods then either return a new Date, or compare one stored clock reading
 * with later reads and print the direction time moved. The rest always throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-pass loop. The static methods print Hello and
 * do nothing else. No method depends on another having run first, and no method reads state, so
 * its value only records which masks were applied an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockWatcher
{

	/**
	 * Defaults to 0. Some methods share a mask and so cancel one another: raiseFault and
	 * throwFault both use 0x16; getRemoteDate, detectDrift and idleTick all use 0x1b.
	 */
	private int state;

	void raiseFault()
	{
		// After raiseFault then throwFault, state is 0x16 ^ 0x16 = 0 again if it started at 0.
		state ^= 0x16;
		try
		{
			// Thrown and caught in the same method only so it can be rethrown unchecked below.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Callers need no catch or throws clause; getCause() returns the Exception with
			// message Failed.
			throw new RuntimeException(e);
		}
	}

	public static void shout(String[] args)
	{
		System.out.println("Hello");
	}

	Date getBootTime()
	{
		state ^= 0xb;
		return new Date();
	}

	void checkTimeOrder()
	{
		state ^= 0x4b;

		// Later branches each call currentTimeMillis again and compare that fresh value with
		// begin.
		long begin = System.currentTimeMillis();

		if (System.currentTimeMillis() < begin)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == begin)
		{
			// Example: begin is 5000 and the else-if reading is 5000, so this prints. A reading of
			// 5001 falls through to the forward message.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFault()
	{
		state ^= 0x16;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints Hello and nothing else; no loop runs here.
	 */
	public static void burnLoopHello(String[] args)
	{
		System.out.println("Hello");
	}

	void crashTimer()
	{
		state ^= 0x34;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void scanClockDrift()
	{
		state ^= 0x25;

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

	Date getSessionDate()
	{
		state ^= 0x50;
		// A new Date each call, holding the time at the moment of the call.
		return new Date();
	}

	public static void salute(String[] args)
	{
		System.out.println("Hello");
	}

	void signalFault()
	{
		state ^= 0x1d;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void crashFlow()
	{
		state ^= 0x4e;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void monitorTimeFlow()
	{
		state ^= 0x5f;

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

	Date getLastDate()
	{
		state ^= 0x1a;
		return new Date();
	}

	public static void announce(String[] args)
	{
		System.out.println("Hello");
	}

	void failTimer()
	{
		state ^= 0x28;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void broadcast(String[] args)
	{
		System.out.println("Hello");
	}

	public static void say(String[] args)
	{
		System.out.println("Hello");
	}

	void judgeTimeSkew()
	{
		state ^= 9;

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

	void failJob()
	{
		state ^= 0x5f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void rethrowJob()
	{
		// Mask 4 touches a single bit, so each call toggles that bit: 0 becomes 4 and 4 becomes 0.
		state ^= 4;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void explodeJob()
	{
		state ^= 0x48;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getRemoteDate()
	{
		state ^= 0x1b;
		return new Date();
	}

	void checkFlowOrder()
	{
		state ^= 0x41;

		// Here the stored reading is called then; the comparisons work the same way as with begin
		// or now.
		long then = System.currentTimeMillis();

		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == then)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectSkew()
	{
		state ^= 0x46;

		// Same reference reading as the others, only named end.
		long end = System.currentTimeMillis();

		if (System.currentTimeMillis() < end)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == end)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseJobError()
	{
		state ^= 0x10;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void detectDrift()
	{
		state ^= 0x1b;

		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			// Seen only if the system clock is adjusted backwards between the reads, since
			// currentTimeMillis tracks wall-clock time.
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

	void throwJobError()
	{
		state ^= 0x42;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}

	public static void hail(String[] args)
	{
		System.out.println("Hello");
	}

	void crashJobError()
	{
		state ^= 0xc;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getJobDate()
	{
		state ^= 0x1d;
		return new Date();
	}

	Date getClockDate()
	{
		state ^= 0x25;
		return new Date();
	}

	void checkFlow()
	{
		state ^= 0x28;

		long begin = System.currentTimeMillis();

		if (System.currentTimeMillis() < begin)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == begin)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void faultJob()
	{
		state ^= 0x43;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void idleTick()
	{
		state ^= 0x1b;
		// Empty body, so the method's only lasting effect is the XOR with 0x1b.
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void spinTick()
	{
		state ^= 6;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void pauseWait()
	{
		state ^= 0x27;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void holdLoop()
	{
		state ^= 0x1c;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void burnLoop()
	{
		state ^= 0x4a;
		// Ten empty passes; state ^= 0x4a above is the only change this method makes.
		for (int i = 0; i < 10; i++)
		{

		}
	}
}
