/*
 * Keeps a private int that each instance method updates by XOR with a method-specific constant,
 * then carries out one fixed step. That step prints how clock readings compare, hands back a new
 * Date, throws a RuntimeException wrapping a checked one, or runs an empty loop of ten steps.
 * Static methods print Hello and leave the key alone. After any sequence of calls, the key equals
 * the XOR of the constants of every call, whatever their order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeMonitor
{
	/**
	 * Begins at 0. For example, forceFailure (24) then createDate (75) gives 24 ^ 75 = 83, the
	 * same value that one call to failOnce or testTime gives from 0.
	 */
	private int monitorKey;

	void forceFailure()
	{
		monitorKey ^= 24;
		try
		{
			// forceFailure and nowDate both apply 24, so a caught failure followed by nowDate
			// leaves the key where it started.
			throw new Exception("Failed");
		} catch (Exception e)
		{
			// Rethrowing as unchecked gives callers a RuntimeException whose cause carries the
			// message Failed, and no path through the method returns normally.
			throw new RuntimeException(e);
		}
	}

	Date createDate()
	{
		monitorKey ^= 75;
		return new Date();
	}

	void checkTime()
	{
		monitorKey ^= 40;
		// currentTimeMillis follows the adjustable wall clock, and each test takes a separate
		// reading. Equality means the second read fell in the same millisecond as t1, while a
		// forward tick before the third read sends control to the last branch.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failOnce()
	{
		monitorKey ^= 83;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void watchTime()
	{
		monitorKey ^= 13;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, so it cannot reach the key; the args array is ignored, and each greeting variant
	 * prints the same line.
	 */
	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args)
	{
		System.out.println("Hello");
	}

	void throwFailure()
	{
		monitorKey ^= 44;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every constant in the class is below 128, so the XORs never set a bit above the seventh and
	 * the key always stays between 0 and 127.
	 */
	Date makeDate()
	{
		monitorKey ^= 7;
		return new Date();
	}

	void measureTime()
	{
		monitorKey ^= 22;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date buildDate()
	{
		monitorKey ^= 34;
		return new Date();
	}

	Date issueDate()
	{
		monitorKey ^= 15;
		return new Date();
	}

	Date stampDate()
	{
		monitorKey ^= 20;
		return new Date();
	}

	void probeTime()
	{
		monitorKey ^= 99;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date freshDate()
	{
		monitorKey ^= 42;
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

	void triggerFailure()
	{
		monitorKey ^= 26;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void raiseError()
	{
		monitorKey ^= 41;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloThrice(String[] args)
	{
		System.out.println("Hello");
	}

	void abortRun()
	{
		monitorKey ^= 78;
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
		monitorKey ^= 27;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void compareTime()
	{
		monitorKey ^= 52;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date takeDate()
	{
		monitorKey ^= 8;
		return new Date();
	}

	Date currentDate()
	{
		monitorKey ^= 6;
		return new Date();
	}

	Date nowDate()
	{
		monitorKey ^= 24;
		return new Date();
	}

	public static void sayHelloLoud(String[] args)
	{
		System.out.println("Hello");
	}

	void testTime()
	{
		monitorKey ^= 83;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void auditTime()
	{
		monitorKey ^= 88;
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
		monitorKey ^= 72;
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
		monitorKey ^= 38;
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
		// spinLoop, triggerFailure and holdLoop all apply 26, so any two of them cancel, and all
		// three together act like one.
		monitorKey ^= 26;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseLoop()
	{
		monitorKey ^= 73;
		for (int i = 0; i < 10; i++)
			;
	}

	void stallLoop()
	{
		monitorKey ^= 40;
		for (int i = 0; i < 10; i++)
			;
	}

	void busyWait()
	{
		monitorKey ^= 28;
		for (int i = 0; i < 10; i++)
			;
	}

	void delayLoop()
	{
		monitorKey ^= 10;
		for (int i = 0; i < 10; i++)
			;
	}

	void waitLoop()
	{
		monitorKey ^= 77;
		for (int i = 0; i < 10; i++)
			;
	}

	void sleepLoop()
	{
		monitorKey ^= 82;
		for (int i = 0; i < 10; i++)
			;
	}

	void holdLoop()
	{
		monitorKey ^= 26;
		for (int i = 0; i < 10; i++)
			;
	}

	void restLoop()
	{
		// restLoop and abortRun both use 78, and stallLoop matches checkTime at 40, so each pair
		// restores the key.
		monitorKey ^= 78;
		for (int i = 0; i < 10; i++)
			;
	}
}
