/*
 * Groups instance methods that each XOR a fixed constant into a private int and then do one small
 * action: compare clock readings and print the outcome, return a new Date, throw a wrapped
 * exception, or run an empty ten-step loop. The static greeting methods print Hello and touch no
 * state, since they have no instance. XOR is commutative and self-inverse, so the field's final
 * value depends only on which methods ran an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe10
{
	/**
	 * Starts at 0 and changes only through XOR. For example, checkTime then createDate gives 0 ^
	 * 95 = 95, then 95 ^ 70 = 25, and one more createDate brings it back to 95.
	 */
	private int checksum;

	/**
	 * Ignores args, and the several static greeting variants all print the same line without
	 * needing an instance.
	 */
	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args)
	{
		System.out.println("Hello");
	}

	void checkTime()
	{
		checksum ^= 95;
		// t1 is a wall-clock reading in milliseconds, and each comparison below takes its own
		// fresh reading. The first branch fires only if the clock was set back. If the clock ticks
		// between the two later reads, the final branch prints even though the first check saw no
		// change.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createDate()
	{
		// The XOR runs before the Date is made, and the returned Date holds the clock time in
		// milliseconds at construction.
		checksum ^= 70;
		return new Date();
	}

	public static void sayHelloOnce(String[] args)
	{
		System.out.println("Hello");
	}

	void raiseError()
	{
		checksum ^= 49;
		// The checked Exception is caught at once and rethrown as a RuntimeException with it as
		// the cause, so the method needs no throws clause and always ends by throwing. The XOR
		// above has already been applied when the caller sees the error.
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date makeDate()
	{
		checksum ^= 62;
		return new Date();
	}

	void compareTime()
	{
		checksum ^= 13;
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
		checksum ^= 96;
		return new Date();
	}

	void measureTime()
	{
		checksum ^= 42;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHelloTwice(String[] args)
	{
		System.out.println("Hello");
	}

	Date issueDate()
	{
		checksum ^= 54;
		return new Date();
	}

	void inspectTime()
	{
		checksum ^= 48;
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
		checksum ^= 18;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void verifyTime()
	{
		checksum ^= 31;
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
		checksum ^= 62;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void testTime()
	{
		checksum ^= 91;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void probeTime()
	{
		checksum ^= 47;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date stampDate()
	{
		checksum ^= 84;
		return new Date();
	}

	public static void sayHelloThrice(String[] args)
	{
		System.out.println("Hello");
	}

	Date freshDate()
	{
		checksum ^= 15;
		return new Date();
	}

	Date takeDate()
	{
		checksum ^= 87;
		return new Date();
	}

	public static void sayHelloLoud(String[] args)
	{
		System.out.println("Hello");
	}

	void triggerFailure()
	{
		checksum ^= 1;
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
		checksum ^= 14;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void forceFailure()
	{
		checksum ^= 25;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSoft(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate()
	{
		checksum ^= 57;
		return new Date();
	}

	void abortRun()
	{
		checksum ^= 29;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloQuiet(String[] args)
	{
		System.out.println("Hello");
	}

	void crashNow()
	{
		checksum ^= 4;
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
		checksum ^= 99;
		return new Date();
	}

	public static void sayHelloNow(String[] args)
	{
		System.out.println("Hello");
	}

	void signalFault()
	{
		checksum ^= 44;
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
		checksum ^= 86;
		// Ten iterations with an empty body, so the method's only lasting effect is the XOR above.
		for (int i = 0; i < 10; i++)
			;
	}

	void idleWait()
	{
		checksum ^= 34;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseLoop()
	{
		checksum ^= 51;
		for (int i = 0; i < 10; i++)
			;
	}

	void busyWait()
	{
		// busyWait and idleWait both apply 34, so calling one after the other leaves the field as
		// it was; makeDate and throwFailure likewise share 62.
		checksum ^= 34;
		for (int i = 0; i < 10; i++)
			;
	}

	void delayLoop()
	{
		checksum ^= 100;
		for (int i = 0; i < 10; i++)
			;
	}

	void waitLoop()
	{
		checksum ^= 50;
		for (int i = 0; i < 10; i++)
			;
	}
}
