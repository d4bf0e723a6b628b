/*
 * Each instance method flips a private int with its own constant XOR mask, then does one small
 * fixed thing: it returns a new Date, compares clock readings and prints the result, throws a
 * wrapped exception, or runs an empty loop. The static methods only print a greeting and never
 * touch the int. XOR is its own inverse and order does not matter, so the field's value depends
 * only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DecoyTasks 
{
	/**
	 * Starts at 0 by Java default and changes only through the XOR steps. Every mask here is below
	 * 0x80, so bits above the lowest seven stay zero.
	 */
	private int scrambleA;

	/**
	 * Returns a fresh Date for the moment of the call, with nothing cached. getCurrentDate2 and
	 * checkTimeDirection4 use the same 0x10 mask, so calling any two of these three leaves the
	 * field unchanged.
	 */
	Date getCurrentDate1()
	{
		scrambleA ^= 0x10;
		return new Date();
	}

	Date getCurrentDate2()
	{
		scrambleA ^= 0x10;
		return new Date();
	}

	Date getCurrentDate3()
	{
		scrambleA ^= 0x61;
		return new Date();
	}

	Date getCurrentDate4()
	{
		scrambleA ^= 0x45;
		return new Date();
	}

	Date getCurrentDate5()
	{
		scrambleA ^= 0x25;
		return new Date();
	}

	Date getCurrentDate6()
	{
		scrambleA ^= 2;
		return new Date();
	}

	Date getCurrentDate7()
	{
		scrambleA ^= 0x2d;
		return new Date();
	}

	Date getCurrentDate8()
	{
		scrambleA ^= 0xa;
		return new Date();
	}

	Date getCurrentDate9()
	{
		scrambleA ^= 0x22;
		return new Date();
	}

	Date getCurrentDate10()
	{
		scrambleA ^= 0x3b;
		return new Date();
	}

	Date getCurrentDate11()
	{
		scrambleA ^= 0x57;
		return new Date();
	}

	Date getCurrentDate12()
	{
		scrambleA ^= 0x43;
		return new Date();
	}

	Date getCurrentDate13()
	{
		scrambleA ^= 0x20;
		return new Date();
	}

	/**
	 * Every comparison calls currentTimeMillis again, so the equality test uses a third reading.
	 * If the clock ticks between the second and third calls, the forward message prints even
	 * though the second reading matched start.
	 */
	void checkTimeDirection1()
	{
		scrambleA ^= 0x3d;
		long start = System.currentTimeMillis();
		// This branch can be reached because currentTimeMillis follows the wall clock, which can
		// be set back while the method runs.
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection2()
	{
		scrambleA ^= 0x35;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection3()
	{
		scrambleA ^= 0x42;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection4()
	{
		scrambleA ^= 0x10;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection5()
	{
		scrambleA ^= 0x1b;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection6()
	{
		// The mask is a constant expression in which 00 to 03 are octal literals, shifts bind
		// tighter than ^, and ^ binds tighter than |. Traced: 1 | (2 ^ 4) | (0 ^ 8 ^ 8 ^ 0) = 1 |
		// 6 | 0 = 7.
		scrambleA ^= 1 << 00 | 1 << 01 ^ 1 << 02 | 00 << 03 ^ 01 << 03 ^ 1 << 03 ^ 00 << 02;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection7()
	{
		scrambleA ^= 0x28;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection8()
	{
		scrambleA ^= 0x1c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection9()
	{
		scrambleA ^= 9;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR runs before the throw, so the field keeps the change even though the method never
	 * returns normally. The checked Exception is caught locally and rethrown inside a
	 * RuntimeException, so no throws clause is needed and the cause carries the message Failed.
	 */
	void throwFailure1()
	{
		scrambleA ^= 0x4f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure2()
	{
		scrambleA ^= 4;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure3()
	{
		scrambleA ^= 0x5e;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure4()
	{
		scrambleA ^= 0x2f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure5()
	{
		scrambleA ^= 0x3f;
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
	 * Static, so it cannot reach the field. The array is never read, so a null or empty argument
	 * changes nothing.
	 */
	public static void sayHello1(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello3(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello5(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello6(String[] ss)
	{
		System.out.println("Hello");
	}

	/**
	 * The counter is local and the body is empty, so the XOR on the field is the only lasting
	 * effect.
	 */
	void spinWait1()
	{
		scrambleA ^= 0x55;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait2()
	{
		scrambleA ^= 0x60;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait3()
	{
		scrambleA ^= 0x20;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait4()
	{
		scrambleA ^= 0x37;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait5()
	{
		scrambleA ^= 0x53;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait6()
	{
		scrambleA ^= 0x3a;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait7()
	{
		// Uses 0x45, the same mask as getCurrentDate4, so one call of each cancels out: x ^ 0x45 ^
		// 0x45 == x.
		scrambleA ^= 0x45;
		for (int i = 0; i < 10; i++) {}
	}

}
