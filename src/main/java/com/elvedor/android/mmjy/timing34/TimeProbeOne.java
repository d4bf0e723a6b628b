/*
 * Keeps one int per instance that every instance method changes by XOR with its own constant
 * before doing one small job. The jobs are returning a new Date, reading the system clock and
 * printing how it moved, throwing a wrapped exception, or running an empty ten-step loop. Because
 * XOR is commutative and undoes itself, the field's value depends only on which methods ran an odd
 * number of times, not on their order. The static methods touch no state and only print a fixed
 * line; they never read args, so any argument, null included, works.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeOne
{
	/**
	 * Starts at 0 as an int field default and is only ever changed by XOR; for example
	 * getCurrentDate1 turns 0 into 0x55, and a second call turns it back to 0.
	 */
	private int checksum;

	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Applies its XOR first, then returns a new Date holding the time of the call, so the field
	 * changes even if the caller ignores the result.
	 */
	Date getCurrentDate1()
	{
		checksum = checksum ^ 0x55;
		return (new Date());
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
	 * with message "Failed", so callers need no throws clause; the XOR has already taken effect
	 * when the exception leaves.
	 */
	void throwWrapped1()
	{
		checksum = checksum ^ 0x18;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	Date getCurrentDate2()
	{
		checksum = checksum ^ 0x43;
		return (new Date());
	}

	Date getCurrentDate3()
	{
		checksum = checksum ^ 0x15;
		return (new Date());
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate4()
	{
		checksum = checksum ^ 0x3c;
		return (new Date());
	}

	void checkClock1()
	{
		// Uses the same constant as checkClock4, so one call of each leaves checksum unchanged:
		// 0x12 becomes 0x55, then 0x12 again.
		checksum = checksum ^ 0x47;
		long t1 = System.currentTimeMillis();
		// A later reading below t1 means the wall clock was set back; each test calls
		// currentTimeMillis again, so the equality test may see a different reading than this
		// comparison did.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate5()
	{
		checksum = checksum ^ 0x26;
		return (new Date());
	}

	Date getCurrentDate6()
	{
		checksum = checksum ^ 0x53;
		return (new Date());
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock2()
	{
		checksum = checksum ^ 0x4d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock3()
	{
		// Shares 0x26 with getCurrentDate5, so one call of each cancels out.
		checksum = checksum ^ 0x26;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped2()
	{
		checksum = checksum ^ 0x10;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void throwWrapped3()
	{
		checksum = checksum ^ 0x0f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate7()
	{
		checksum = checksum ^ 0x1e;
		return (new Date());
	}

	Date getCurrentDate11()
	{
		checksum = checksum ^ 0x5d;
		return (new Date());
	}

	Date getCurrentDate9()
	{
		checksum = checksum ^ 0x27;
		return (new Date());
	}

	void throwWrapped4()
	{
		checksum = checksum ^ 0x49;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void throwWrapped5()
	{
		// Shares 0x53 with getCurrentDate6; the XOR is applied before the throw, so it still
		// cancels that method's change.
		checksum = checksum ^ 0x53;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock4()
	{
		checksum = checksum ^ 0x47;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock5()
	{
		checksum = checksum ^ 0x60;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped6()
	{
		checksum = checksum ^ 0x5f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void throwWrapped7()
	{
		checksum = checksum ^ 0x2e;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	Date getCurrentDate10()
	{
		checksum = checksum ^ 0x3e;
		return (new Date());
	}

	Date getCurrentDate14()
	{
		checksum = checksum ^ 0x33;
		return (new Date());
	}

	Date getCurrentDate12()
	{
		checksum = checksum ^ 0x4c;
		return (new Date());
	}
	
	void spinWait1()
	{
		// The loop body is empty, so the XOR is the only lasting effect; ten iterations give no
		// measured or promised delay.
		checksum = checksum ^ 0x0b;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait2()
	{
		checksum = checksum ^ 0x2c;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait3()
	{
		checksum = checksum ^ 0x49;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait4()
	{
		checksum = checksum ^ 0x04;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait5()
	{
		// Shares 0x55 with getCurrentDate1, so running both restores the earlier value.
		checksum = checksum ^ 0x55;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait6()
	{
		checksum = checksum ^ 0x4b;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait7()
	{
		checksum = checksum ^ 0x5d;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait8()
	{
		checksum = checksum ^ 0x41;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait9()
	{
		checksum = checksum ^ 0x4a;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait10()
	{
		checksum = checksum ^ 0x52;
		for (int i=0; i < 10; i++)
		{
			
		}
	}




}
