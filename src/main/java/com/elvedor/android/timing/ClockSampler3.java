/*
 * Keeps a private int that each instance method flips with its own XOR mask before acting. The
 * instance methods then hand back a new Date, take two or three clock readings and print whether
 * time went back, stood still or moved on, fail with a wrapped exception, or spin through an empty
 * loop. The static greeting methods ignore their arguments and print Hello. Nothing calls anything
 * else here, so the only link between calls is the accumulated XOR in state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockSampler3
{

	/**
	 * Begins at 0. For example, getInitialDate then getSampleTime leaves 0x5b ^ 0x0b = 0x50, and a
	 * second getSampleTime brings it back to 0x5b.
	 */
	private int state;

	Date getInitialDate()
	{
		state ^= 0x5b;
		// A new Date per call, stamped with the current time in milliseconds.
		return new Date();
	}

	void checkTimeFlow()
	{
		state ^= 0x49;

		// Kept as the reference; each branch test below reads the clock again rather than reusing
		// a second stored value.
		long now = System.currentTimeMillis();

		if (System.currentTimeMillis() < now)
		{
			// Reached only if the system clock is set back between readings, because
			// currentTimeMillis follows wall-clock time and can move backwards.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			// Printed when the else-if reading lands in the same millisecond as now, which is
			// common since the reads are microseconds apart.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}

	public static void wave(String[] args)
	{
		System.out.println("Hello");
	}

	Date getSampleTime()
	{
		state ^= 0xb;
		return new Date();
	}

	Date getBootDate()
	{
		state ^= 0x57;
		return new Date();
	}

	void watchTimeFlow()
	{
		state ^= 0x55;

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

	public static void salute(String[] args)
	{
		System.out.println("Hello");
	}

	public static void welcome(String[] args)
	{
		System.out.println("Hello");
	}

	public static void hail(String[] args)
	{
		System.out.println("Hello");
	}

	Date getAttemptDate()
	{
		state ^= 0x39;
		return new Date();
	}

	void raiseAlarm()
	{
		state ^= 0x4c;
		try
		{
			// The mask was already applied above, so state changes even though this method always
			// ends in an exception.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Turns the checked Exception into an unchecked one. The original, with message
			// Failed, stays reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	Date fetchStamp()
	{
		state ^= 6;
		return new Date();
	}

	void signalError()
	{
		state ^= 0x12;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void abortTask()
	{
		state ^= 0x5c;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void announce(String[] args)
	{
		System.out.println("Hello");
	}

	public static void broadcast(String[] args)
	{
		System.out.println("Hello");
	}

	void detectTimeSkip()
	{
		state ^= 0x64;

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

	Date readWallDate()
	{
		state ^= 0x26;
		return new Date();
	}

	Date getElapsedDate()
	{
		state ^= 0x23;
		return new Date();
	}

	void panicNow()
	{
		state ^= 0x24;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void say(String[] args)
	{
		System.out.println("Hello");
	}

	Date getLocalDate()
	{
		state ^= 0xe;
		return new Date();
	}

	Date getServerDate()
	{
		state ^= 3;
		return new Date();
	}

	public static void addressAll(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetAll(String[] args)
	{
		System.out.println("Hello");
	}

	void crashTask()
	{
		state ^= 0x3c;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void judgeClockOrder()
	{
		state ^= 0x2b;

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

	void breakFlow()
	{
		state ^= 0x21;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void hello(String[] args)
	{
		System.out.println("Hello");
	}

	void idleWait()
	{
		state ^= 0x5e;
		// Ten iterations with an empty body; the XOR is all that remains afterwards.
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void pauseTick()
	{
		state ^= 0x41;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void spinLoop()
	{
		state ^= 0x23;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void stallLoop()
	{
		state ^= 0x28;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void holdCycle()
	{
		state ^= 4;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void delayLoop()
	{
		state ^= 0x1b;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void pauseSpin()
	{
		state ^= 0x1d;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void waitSpin()
	{
		state ^= 0x3f;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void waitCycle()
	{
		state ^= 0x51;
		for (int i = 0; i < 10; i++)
		{

		}
	}

	void idleCycle()
	{
		// Same mask 0x1b as delayLoop, so calling both restores state.
		state ^= 0x1b;
		for (int i = 0; i < 10; i++)
		{

		}
	}
}
