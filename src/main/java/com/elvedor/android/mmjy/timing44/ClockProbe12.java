/*
 * Same pattern as the other probe class but with its own field and its own set of constants:
 * instance methods XOR a constant into the field, then print a clock comparison, throw a wrapped
 * exception, return a new Date, or spin an empty loop. Static greeting methods print a fixed word
 * and never reach the field. Several constants repeat across methods, so pairs of calls can cancel
 * each other while three uses of one value leave it applied once. The two classes share no state,
 * and nothing in either depends on call order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe12
{
	/**
	 * Zero until the first instance call; only XOR changes it, so its final value is the XOR of
	 * every constant applied an odd number of times.
	 */
	private int checksum;

	Date currentDate()
	{
		// The toggle runs before the Date is built and is kept even if the caller discards the
		// result.
		checksum = checksum ^ 0x1c;

		return new Date();
	}

	Date currentDate2()
	{
		checksum = checksum ^ 0x38;

		return new Date();
	}

	/**
	 * The field changes before the throw, so the exception does not undo it.
	 */
	void throwFailure()
	{
		checksum = checksum ^ 0x58;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Wrapping keeps the original Exception as the cause, so its "Failed" message can
			// still be reached through getCause.
			throw new RuntimeException(e);
		}
	}

	void checkClock()
	{
		checksum = checksum ^ 0x51;

		long start = System.currentTimeMillis();
		// The if and the else-if each read the clock again, so the equal branch tests a third
		// reading, not the one the less-than test saw.
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3()
	{
		// Uses 0x10, as do currentDate6 and checkClock10; calling all three gives 0x10 XOR 0x10
		// XOR 0x10 = 0x10, so only one application remains.
		checksum = checksum ^ 0x10;

		return new Date();
	}

	public static void printGreeting(String[] args)
	{  
		System.out.println("Hello");
	}

	void checkClock2()
	{
		checksum = checksum ^ 0xa;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting2(String[] args)
	{  
		System.out.println("Hello");
	}

	void throwFailure2()
	{
		// Uses 0x5b, the same value as checkClock8 and spinLoop9, so any two of those three cancel
		// each other out.
		checksum = checksum ^ 0x5b;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting3(String[] args)
	{  
		System.out.println("Hello");
	}

	Date currentDate4()
	{
		checksum = checksum ^ 0x17;

		return new Date();
	}

	Date currentDate5()
	{
		checksum = checksum ^ 0x13;

		return new Date();
	}

	void throwFailure3()
	{
		checksum = checksum ^ 0x1a;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock3()
	{
		checksum = checksum ^ 0x1f;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4()
	{
		// Shares 0x3b with spinLoop3; one call of each leaves the field as before.
		checksum = checksum ^ 0x3b;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure4()
	{
		checksum = checksum ^ 0x62;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock5()
	{
		checksum = checksum ^ 0x18;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure5()
	{
		checksum = checksum ^ 0xf;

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
		checksum = checksum ^ 0x14;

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
		checksum = checksum ^ 0x22;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String[] args)
	{  
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args)
	{  
		System.out.println("Hello");
	}

	void checkClock6()
	{
		checksum = checksum ^ 0x5e;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6()
	{
		checksum = checksum ^ 0x10;

		return new Date();
	}

	void checkClock7()
	{
		checksum = checksum ^ 0x4f;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8()
	{
		checksum = checksum ^ 0x5b;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure8()
	{
		// Same constant as spinLoop8, so those two cancel.
		checksum = checksum ^ 0x35;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock9()
	{
		checksum = checksum ^ 0x47;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10()
	{
		checksum = checksum ^ 0x10;

		long start = System.currentTimeMillis();
		if  ( System.currentTimeMillis() < start )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if  ( System.currentTimeMillis() == start )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting6(String[] args)
	{  
		System.out.println("Hello");
	}

	void throwFailure9()
	{
		checksum = checksum ^ 0x45;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void spinLoop()
	{
		checksum = checksum ^ 0x5d;
		// i is local and the body is empty, so the XOR above is the method's only lasting effect.
		for (int i=0; i<10; i++){}
	}

	void spinLoop2()
	{
		checksum = checksum ^ 0x5;
		for (int i=0; i<10; i++){}
	}

	void spinLoop3()
	{
		checksum = checksum ^ 0x3b;
		for (int i=0; i<10; i++){}
	}

	void spinLoop4()
	{
		// Same constant as spinLoop7; calling both restores the field.
		checksum = checksum ^ 0x2e;
		for (int i=0; i<10; i++){}
	}

	void spinLoop5()
	{
		checksum = checksum ^ 0x64;
		for (int i=0; i<10; i++){}
	}

	void spinLoop6()
	{
		checksum = checksum ^ 0xd;
		for (int i=0; i<10; i++){}
	}

	void spinLoop7()
	{
		checksum = checksum ^ 0x2e;
		for (int i=0; i<10; i++){}
	}

	void spinLoop8()
	{
		checksum = checksum ^ 0x35;
		for (int i=0; i<10; i++){}
	}

	void spinLoop9()
	{
		// Third use of 0x5b in this class, after throwFailure2 and checkClock8; with all three
		// called once, one application of 0x5b remains.
		checksum = checksum ^ 0x5b;
		for (int i=0; i<10; i++){}
	}
}
