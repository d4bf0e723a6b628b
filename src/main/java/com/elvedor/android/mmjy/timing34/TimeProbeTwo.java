/*
 * Holds its own XOR-accumulated int, separate from the field in the other probe classes, and every
 * instance method folds a fixed constant into it before one small action. Those actions are
 * reading currentTimeMillis and printing whether the clock went back, stood still or moved on,
 * returning a fresh Date, throwing a RuntimeException that wraps a checked one, or looping ten
 * times with an empty body. XOR order never matters and a repeated constant cancels itself, so
 * several pairs of methods here undo each other's change to the field. The static methods print
 * "Hello" and ignore their argument, so they need no instance and change nothing.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeTwo
{
	/**
	 * Begins at 0 for each new instance; each method's change is the same whatever the current
	 * value, since XOR with a constant flips the same bits every time.
	 */
	private int checksum;

	void checkClock1()
	{
		// XOR comes before the readings, so the field changes no matter which message prints.
		checksum = checksum ^ 0x28;
		long t1 = System.currentTimeMillis();
		// Three separate readings are taken: t1, one for the less-than test, and one more for the
		// equality test, so the printed branch reflects two different later readings.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x5e with spinWait5; from 0 this call gives 0x5e and spinWait5 brings it back to 0.
	 */
	Date getCurrentDate1()
	{
		checksum = checksum ^ 0x5e;
		return (new Date());
	}

	/**
	 * Prints a fixed line and never reads args, so null or an empty array behaves the same.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	void checkClock2()
	{
		// Shares 0x18 with throwWrapped9, so calling both leaves the field as it was even though
		// throwWrapped9 then throws.
		checksum = checksum ^ 0x18;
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
		checksum = checksum ^ 0x1b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The catch turns the checked Exception just thrown into an unchecked one with it as cause, so
	 * this method never returns normally.
	 */
	void throwWrapped1()
	{
		checksum = checksum ^ 0x43;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void checkClock4()
	{
		// Shares 0x1e with throwWrapped3, so a pair of calls has no net effect on checksum.
		checksum = checksum ^ 0x1e;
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
		// Shares 0x2c with throwWrapped10: from 0 this gives 0x2c, and throwWrapped10 returns it
		// to 0 before it throws.
		checksum = checksum ^ 0x2c;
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
		checksum = checksum ^ 0x07;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate2()
	{
		checksum = checksum ^ 0x41;
		return (new Date());
	}

	void checkClock6()
	{
		checksum = checksum ^ 0x16;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock7()
	{
		checksum = checksum ^ 0x56;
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
		checksum = checksum ^ 0x1e;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void throwWrapped4()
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

	void throwWrapped5()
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

	void checkClock8()
	{
		checksum = checksum ^ 0x04;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	Date getCurrentDate3()
	{
		checksum = checksum ^ 0x11;
		return (new Date());
	}

	void throwWrapped6()
	{
		checksum = checksum ^ 0x01;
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

	void throwWrapped12()
	{
		checksum = checksum ^ 0x2a;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void checkClock9()
	{
		checksum = checksum ^ 0x33;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped8()
	{
		// Shares 0x21 with spinWait2, so those two calls cancel out in either order.
		checksum = checksum ^ 0x21;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void throwWrapped9()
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

	void throwWrapped10()
	{
		checksum = checksum ^ 0x2c;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	Date getCurrentDate4()
	{
		checksum = checksum ^ 0x05;
		return (new Date());
	}

	void checkClock10()
	{
		checksum = checksum ^ 0x02;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock11()
	{
		checksum = checksum ^ 0x46;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped11()
	{
		checksum = checksum ^ 0x5c;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	Date getCurrentDate5()
	{
		checksum = checksum ^ 0x5b;
		return (new Date());
	}

	Date getCurrentDate6()
	{
		checksum = checksum ^ 0x4e;
		return (new Date());
	}

	void throwWrapped13()
	{
		checksum = checksum ^ 0x3d;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
	}

	void spinWait1()
	{
		// The empty loop runs exactly ten times and touches no state, so the XOR is its only
		// effect; it gives no reliable pause.
		checksum = checksum ^ 0x22;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait2()
	{
		checksum = checksum ^ 0x21;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait3()
	{
		checksum = checksum ^ 0x1c;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait4()
	{
		checksum = checksum ^ 0x3f;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait5()
	{
		checksum = checksum ^ 0x5e;
		for (int i=0; i < 10; i++)
		{
			
		}
	}

	void spinWait6()
	{
		checksum = checksum ^ 0x1d;
		// Last of the loop methods; like the others it changes the field only through its own
		// constant, 0x1d here.
		for (int i=0; i < 10; i++)
		{
			
		}
	}




}
