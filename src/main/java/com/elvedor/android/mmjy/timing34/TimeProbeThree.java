/*
 * Accumulates a per-instance int by XOR, one fixed constant per instance method, while each method
 * does a small fixed job. Those jobs are printing how the system clock moved between readings,
 * returning a new Date, throwing a wrapped exception, or spinning through an empty loop. Since XOR
 * with a value twice restores the original, methods sharing a constant cancel each other, and the
 * field reflects only which constants were applied an odd number of times. The static methods are
 * independent of any instance and just print a fixed line.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeThree
{
	/**
	 * Defaults to 0 and is private, so it changes only through the XORs in this class's own
	 * methods.
	 */
	private int checksum;

	void checkClock1()
	{
		checksum = checksum ^ 0x3e;
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so the first branch can
		// be reached; the equality branch compares t1 with yet another reading.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and stateless: it prints one fixed line and never reads args.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock2()
	{
		checksum = checksum ^ 0x1c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * XOR is applied before the Date is made, so the field has already changed when the new Date
	 * returns.
	 */
	Date getCurrentDate1()
	{
		checksum = checksum ^ 0x47;
		return (new Date());
	}

	void checkClock3()
	{
		checksum = checksum ^ 0x37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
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

	void checkClock4()
	{
		checksum = checksum ^ 0x17;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate2()
	{
		checksum = checksum ^ 0x4b;
		return (new Date());
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate3()
	{
		checksum = checksum ^ 0x5a;
		return (new Date());
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the XOR
	 * above is not rolled back when it does.
	 */
	void throwWrapped1()
	{
		checksum = checksum ^ 0x0b;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void checkClock5()
	{
		checksum = checksum ^ 0x27;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	void throwWrapped2()
	{
		checksum = checksum ^ 0x2f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void checkClock6()
	{
		checksum = checksum ^ 0x43;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped3()
	{
		checksum = checksum ^ 0x45;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void checkClock7()
	{
		checksum = checksum ^ 0x05;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped4()
	{
		checksum = checksum ^ 0x1f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock8()
	{
		checksum = checksum ^ 0x19;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello9(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock9()
	{
		checksum = checksum ^ 0x0d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate4()
	{
		checksum = checksum ^ 0x3f;
		return (new Date());
	}

	public static void sayHello10(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock10()
	{
		// Shares 0x21 with spinWait5; starting at 0, checkClock10 gives 0x21, checkClock11 gives
		// 0x2f, spinWait5 gives 0x0e and spinWait6 gives 0 again.
		checksum = checksum ^ 0x21;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped5()
	{
		checksum = checksum ^ 0x34;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	public static void sayHello11(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate5()
	{
		checksum = checksum ^ 0x15;
		return (new Date());
	}

	void checkClock11()
	{
		// Shares 0x0e with spinWait6, so these two cancel whatever ran between them.
		checksum = checksum ^ 0x0e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate6()
	{
		checksum = checksum ^ 0x4f;
		return (new Date());
	}

	void spinWait1()
	{
		// The empty loop only counts to ten, so calling this method changes nothing but the field.
		checksum = checksum ^ 0x11;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait2()
	{
		checksum = checksum ^ 0x41;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait3()
	{
		checksum = checksum ^ 0x59;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait4()
	{
		checksum = checksum ^ 0x0c;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait5()
	{
		checksum = checksum ^ 0x21;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait6()
	{
		checksum = checksum ^ 0x0e;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait7()
	{
		// Uses 0x5b, not shared with any other method in this class, so its change stays unless it
		// is called again.
		checksum = checksum ^ 0x5b;
		for (int i=0; i < 10; i++)
		{
			
		}
	}




}
