/*
 * Keeps one private int and folds a fixed constant into it with XOR at the start of most instance
 * methods, then performs a small fixed task. The tasks are: comparing two later
 * System.currentTimeMillis readings against a first one and printing which way time moved,
 * wrapping a checked Exception in a RuntimeException and throwing it, returning a new Date, or
 * running an empty ten-step loop. The static greeting methods only print a fixed word and cannot
 * reach the field. Because XOR is order-independent and its own inverse, the field's value depends
 * only on which constants were applied an odd number of times, so no call order is required.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeProbe
{
	/**
	 * Starts at zero as an int field default and is changed only by XOR, so applying the same
	 * constant twice restores the previous value; for example, calling checkClock twice leaves it
	 * where it was.
	 */
	private int checksum;

	/**
	 * Static, so it touches no instance state, and the args array is never read; it can be called
	 * with null or an empty array with the same result.
	 */
	public static void printGreeting(String[] args)
	{  
		System.out.println("Hello");
	}

	void checkClock()
	{
		// The toggle comes first, so it happens whichever of the three messages is printed
		// afterwards.
		checksum = checksum ^ 0x3c;

		// Each condition below calls currentTimeMillis again, so up to three separate readings are
		// taken, and the else-if compares a later reading than the if did.
		long start = System.currentTimeMillis();
		// Traced: start = 1000, the first reread gives 1000 (not less), the second gives 1001 (not
		// equal), so the forward message prints even though the first reread matched. The
		// less-than branch can run only if the wall clock is set back between reads, because
		// currentTimeMillis follows system time rather than a monotonic clock.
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

	void throwFailure()
	{
		// The XOR runs before the throw, so the field stays changed even though every call ends in
		// an exception.
		checksum = checksum ^ 0x5f;

		try
		{
			// The checked Exception is caught right away and rethrown wrapped, so the method needs
			// no throws clause and callers receive an unchecked RuntimeException whose cause
			// carries the message "Failed".
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure2()
	{
		checksum = checksum ^ 0xb;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate()
	{
		checksum = checksum ^ 0x21;

		// Each call allocates a fresh Date holding the time at construction, so two calls give two
		// distinct objects that may hold different millisecond values.
		return new Date();
	}

	void checkClock2()
	{
		checksum = checksum ^ 0x4a;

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

	void throwFailure3()
	{
		checksum = checksum ^ 0x63;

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
		// Uses the same constant as throwFailure, so calling both leaves the field unchanged,
		// since 0x5f XOR 0x5f is zero.
		checksum = checksum ^ 0x5f;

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
		checksum = checksum ^ 0x5a;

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
		checksum = checksum ^ 0x22;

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
		checksum = checksum ^ 0x4c;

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

	void checkClock5()
	{
		// Shares its constant with checkClock6, so one call of each cancels out in the field.
		checksum = checksum ^ 0x3f;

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

	public static void printGreeting3(String[] args)
	{  
		System.out.println("Hello");
	}

	void throwFailure6()
	{
		checksum = checksum ^ 0x4f;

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

	void throwFailure7()
	{
		checksum = checksum ^ 0xd;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting6(String[] args)
	{  
		System.out.println("Hello");
	}

	void checkClock6()
	{
		// Same constant as checkClock5; together they cancel.
		checksum = checksum ^ 0x3f;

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

	void checkClock7()
	{
		// XOR with 0x1 flips only the lowest bit of the field.
		checksum = checksum ^ 0x1;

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
		checksum = checksum ^ 0x51;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate2()
	{
		// Each currentDate variant differs only in the constant it applies; the returned Date is
		// built the same way in all of them.
		checksum = checksum ^ 0x11;

		return new Date();
	}

	void throwFailure9()
	{
		checksum = checksum ^ 0x6;

		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock8()
	{
		checksum = checksum ^ 0xe;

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

	Date currentDate3()
	{
		checksum = checksum ^ 0x32;

		return new Date();
	}

	public static void printGreeting7(String[] args)
	{  
		System.out.println("Hello");
	}

	Date currentDate4()
	{
		checksum = checksum ^ 0x31;

		return new Date();
	}

	Date currentDate5()
	{
		checksum = checksum ^ 0x3a;

		return new Date();
	}

	void checkClock9()
	{
		checksum = checksum ^ 0x25;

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

	void throwFailure10()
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

	void checkClock10()
	{
		checksum = checksum ^ 0x2c;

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
		checksum = checksum ^ 0x30;

		return new Date();
	}

	void spinLoop()
	{
		checksum = checksum ^ 0x2b;
		// The loop variable is local and the body is empty, so the only lasting effect of the
		// method is the XOR above.
		for (int i=0; i<10; i++){}
	}

	void spinLoop2()
	{
		checksum = checksum ^ 0x42;
		for (int i=0; i<10; i++){}
	}

	void spinLoop3()
	{
		checksum = checksum ^ 0x55;
		for (int i=0; i<10; i++){}
	}

	void spinLoop4()
	{
		checksum = checksum ^ 0x2d;
		for (int i=0; i<10; i++){}
	}

	void spinLoop5()
	{
		checksum = checksum ^ 0x1d;
		for (int i=0; i<10; i++){}
	}

	void spinLoop6()
	{
		checksum = checksum ^ 0x16;
		for (int i=0; i<10; i++){}
	}

	void spinLoop7()
	{
		checksum = checksum ^ 0x47;
		for (int i=0; i<10; i++){}
	}
}
