/*
 * Keeps a private int that each instance method flips with a fixed XOR mask before returning a
 * Date, printing one of three clock-comparison messages, throwing a wrapped exception, or looping
 * ten times with an empty body. The fourteen static methods print Hello and ignore their argument.
 * Masks repeat across methods, so some pairs of calls undo each other and leave the field as it
 * was.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DecoyJobs 
{
	/**
	 * Only the XOR lines change this field, and its value is the XOR of the masks of every method
	 * called an odd number of times.
	 */
	private int scrambleB;

	Date getCurrentDate1()
	{
		scrambleB ^= 0x59;
		return new Date();
	}

	/**
	 * Mask 0x24 is shared with spinWait5, so calling both returns the field to its earlier value.
	 * The Date is created anew on each call.
	 */
	Date getCurrentDate2()
	{
		scrambleB ^= 0x24;
		return new Date();
	}

	Date getCurrentDate3()
	{
		scrambleB ^= 0x19;
		return new Date();
	}

	Date getCurrentDate4()
	{
		scrambleB ^= 0x1d;
		return new Date();
	}

	Date getCurrentDate5()
	{
		scrambleB ^= 0x4c;
		return new Date();
	}

	Date getCurrentDate6()
	{
		scrambleB ^= 0x2e;
		return new Date();
	}

	/**
	 * Each call prints exactly one of the three messages to standard output. The clock is read two
	 * or three times, depending on whether the first comparison succeeds.
	 */
	void checkTimeDirection1()
	{
		scrambleB ^= 2;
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

	void checkTimeDirection2()
	{
		scrambleB ^= 0xa;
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
		scrambleB ^= 0x18;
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
		scrambleB ^= 0x14;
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
		scrambleB ^= 0x1b;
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
	 * The field is updated even though the method always ends by throwing. Callers must handle a
	 * RuntimeException whose cause is a checked Exception with message Failed.
	 */
	void throwFailure1()
	{
		scrambleB ^= 0x12;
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
		scrambleB ^= 0x2c;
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
		scrambleB ^= 0x5b;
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
		scrambleB ^= 0x2f;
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
		scrambleB ^= 9;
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
		scrambleB ^= 0x33;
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
		scrambleB ^= 0x4d;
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
		scrambleB ^= 0x40;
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
	 * Static and stateless: calling it in any order, or with a null array, only prints Hello.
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

	public static void sayHello9(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello10(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello11(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello12(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello13(String[] ss)
	{
		System.out.println("Hello");
	}

	public static void sayHello14(String[] ss)
	{
		System.out.println("Hello");
	}

	/**
	 * Mask 0x2f matches throwFailure4. Because that method flips the field before throwing, a call
	 * to each still cancels out even if the exception is caught.
	 */
	void spinWait1()
	{
		scrambleB ^= 0x2f;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait2()
	{
		scrambleB ^= 0x64;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait3()
	{
		scrambleB ^= 0x20;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Three methods use 0xa: this one, spinWait6 and checkTimeDirection2. Starting from 0, calling
	 * all three gives 0 ^ 0xa ^ 0xa ^ 0xa = 0xa, because two of the flips cancel.
	 */
	void spinWait4()
	{
		scrambleB ^= 0xa;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait5()
	{
		scrambleB ^= 0x24;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait6()
	{
		scrambleB ^= 0xa;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait7()
	{
		scrambleB ^= 0x10;
		for (int i = 0; i < 10; i++) {}
	}

}
