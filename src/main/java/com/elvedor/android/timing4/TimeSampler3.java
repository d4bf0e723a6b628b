/*
 * Holds one private int key that every instance method flips with its own XOR constant before
 * doing a fixed action: comparing clock readings, returning a fresh Date, throwing a wrapped
 * exception, or spinning ten empty iterations. Static Hello printers sit beside them with no
 * access to the key. Calls can come in any order, since the same multiset of calls always gives
 * the same key, and an even number of calls to one method cancels out.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeSampler3
{
	/**
	 * Several methods share a constant, so their effects cancel in pairs. watchTime and probeTime
	 * both apply 13, so 0 ^ 13 ^ 13 = 0; raiseError and currentDate share 36, and issueDate and
	 * throwFailure share 44.
	 */
	private int sampleKey;

	void checkTime()
	{
		sampleKey ^= 20;
		// One saved reading is tested against up to two later readings, and only a backward step
		// of the wall clock makes the first test true.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The Date factories differ only in their constant, and each returned object records the
	 * current time to the millisecond.
	 */
	Date createDate()
	{
		sampleKey ^= 79;
		return new Date();
	}

	Date makeDate()
	{
		sampleKey ^= 92;
		return new Date();
	}

	public static void sayHelloAgain(String[] args)
	{
		System.out.println("Hello");
	}

	Date buildDate()
	{
		sampleKey ^= 87;
		return new Date();
	}

	Date issueDate()
	{
		sampleKey ^= 44;
		return new Date();
	}

	Date stampDate()
	{
		sampleKey ^= 74;
		return new Date();
	}

	public static void sayHelloOnce(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloTwice(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloThrice(String[] args)
	{
		System.out.println("Hello");
	}

	void watchTime()
	{
		sampleKey ^= 13;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseError()
	{
		// The method always throws, but the key change has already happened, so a caller that
		// catches the RuntimeException still sees the XOR of 36.
		sampleKey ^= 36;
		try
		{
			// Wrapping keeps this Exception, with message Failed, as the cause of the unchecked
			// one.
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date freshDate()
	{
		sampleKey ^= 76;
		return new Date();
	}

	public static void sayHelloLoud(String[] args)
	{
		System.out.println("Hello");
	}

	Date takeDate()
	{
		sampleKey ^= 73;
		return new Date();
	}

	void failOnce()
	{
		sampleKey ^= 15;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void probeTime()
	{
		sampleKey ^= 13;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure()
	{
		sampleKey ^= 44;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date nowDate()
	{
		sampleKey ^= 100;
		return new Date();
	}

	Date currentDate()
	{
		sampleKey ^= 36;
		return new Date();
	}

	void triggerFailure()
	{
		sampleKey ^= 72;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * reserveDate and abortRun both use 7, and checkTime and pauseLoop both use 20, so each pair
	 * undoes the other.
	 */
	Date reserveDate()
	{
		sampleKey ^= 7;
		return new Date();
	}

	void forceFailure()
	{
		sampleKey ^= 4;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void inspectTime()
	{
		sampleKey ^= 14;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHelloSoft(String[] args)
	{
		System.out.println("Hello");
	}

	void abortRun()
	{
		sampleKey ^= 7;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date latestDate()
	{
		sampleKey ^= 83;
		return new Date();
	}

	Date provideDate()
	{
		sampleKey ^= 27;
		return new Date();
	}

	void verifyTime()
	{
		sampleKey ^= 41;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void crashNow()
	{
		sampleKey ^= 42;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void signalFault()
	{
		sampleKey ^= 3;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void spinLoop()
	{
		sampleKey ^= 67;
		// The loop variable is local and the body is empty, so the key is the only state the call
		// leaves changed.
		for (int i = 0; i < 10; i++)
			;
	}

	void idleWait()
	{
		sampleKey ^= 14;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseLoop()
	{
		sampleKey ^= 20;
		for (int i = 0; i < 10; i++)
			;
	}

	void busyWait()
	{
		sampleKey ^= 94;
		for (int i = 0; i < 10; i++)
			;
	}

	void delayLoop()
	{
		sampleKey ^= 65;
		for (int i = 0; i < 10; i++)
			;
	}

	void waitLoop()
	{
		sampleKey ^= 28;
		for (int i = 0; i < 10; i++)
			;
	}

	void stallLoop()
	{
		sampleKey ^= 50;
		for (int i = 0; i < 10; i++)
			;
	}

	void holdLoop()
	{
		sampleKey ^= 82;
		for (int i = 0; i < 10; i++)
			;
	}
}
