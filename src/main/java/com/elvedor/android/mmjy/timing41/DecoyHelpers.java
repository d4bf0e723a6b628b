/*
 * Each instance method toggles bits of a private int with a fixed XOR mask, then either returns a
 * new Date, reads the wall clock and prints how two readings compare, throws a RuntimeException
 * wrapping a checked one, or counts through an empty loop. The static greeting methods neither
 * read nor write the int. Some masks are written as shift-and-bitwise expressions, which Java
 * folds to plain constants.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DecoyHelpers 
{
	/**
	 * Zero on construction. Each instance method changes it by one XOR, so calling any method
	 * twice restores its earlier value.
	 */
	private int scrambleC;

	Date getCurrentDate1()
	{
		scrambleC ^= 0x12;
		return new Date();
	}

	Date getCurrentDate2()
	{
		// Mask 0x40 is also used by getCurrentDate6 (written 64) and throwFailure3, so any two of
		// these cancel each other.
		scrambleC ^= 0x40;
		return new Date();
	}

	Date getCurrentDate3()
	{
		scrambleC ^= 0x16;
		return new Date();
	}

	Date getCurrentDate4()
	{
		scrambleC ^= 0x4d;
		return new Date();
	}

	Date getCurrentDate5()
	{
		scrambleC ^= 0x25;
		return new Date();
	}

	Date getCurrentDate6()
	{
		scrambleC ^= 64;
		return new Date();
	}

	Date getCurrentDate7()
	{
		// Shifts bind before ^, so the mask is 64 ^ 0 ^ 0 ^ 2 = 66.
		scrambleC ^= 1 << 6 ^ 0 << 4 ^ 0 << 3 ^ 2;
		return new Date();
	}

	Date getCurrentDate8()
	{
		scrambleC ^= 0x58;
		return new Date();
	}

	void checkTimeDirection1()
	{
		// The shift binds before |, and 001 and 00 are octal, so the mask is 32 | 1 | 0 = 33.
		scrambleC ^= 1 << 5 | (001 | 0) | 00;
		long start = System.currentTimeMillis();
		// A later reading below start means the wall clock moved back between the two calls.
		// Equality is checked against a further reading, not this one.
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
		scrambleC ^= 0x1d;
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
		scrambleC ^= 4;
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
		scrambleC ^= 0x5a;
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
		scrambleC ^= 0x48;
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
	 * Flips the field, then always throws. The inner try only turns the checked Exception into an
	 * unchecked one, and the original is kept as the cause.
	 */
	void throwFailure1()
	{
		scrambleC ^= 0x29;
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
		scrambleC ^= 0x1e;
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
		scrambleC ^= 0x40;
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
		scrambleC ^= 0x36;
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
		scrambleC ^= 0x18;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure6()
	{
		scrambleC ^= 0x52;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure7()
	{
		scrambleC ^= 0x55;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure8()
	{
		scrambleC ^= 0x45;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure9()
	{
		scrambleC ^= 0x1b;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure10()
	{
		scrambleC ^= 0x22;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure11()
	{
		scrambleC ^= 0x44;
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
	 * Ignores its array argument and prints Hello followed by a line break. As a static method it
	 * is unaffected by the field.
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

	public static void sayHello7(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello8(String[] ss)
	{
		System.out.println("Hello");
	}

	/**
	 * Mask 0x52 is shared with throwFailure6, so one call of each leaves the field unchanged. The
	 * empty loop has no further effect.
	 */
	void spinWait1()
	{
		scrambleC ^= 0x52;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait2()
	{
		scrambleC ^= 0x21;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait3()
	{
		scrambleC ^= 0x4e;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait4()
	{
		scrambleC ^= 0x2e;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait5()
	{
		scrambleC ^= 0x2c;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait6()
	{
		scrambleC ^= 0x5c;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait7()
	{
		scrambleC ^= 0x3a;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait8()
	{
		scrambleC ^= 0x43;
		for (int i = 0; i < 10; i++) {}
	}

}
