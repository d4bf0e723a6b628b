/*
 * Groups instance methods that each flip bits of one private counter with a fixed XOR mask and
 * then do one small job: read the system clock and print how later readings compare with the
 * first, return a fresh Date, throw a wrapped exception, or run a ten-step loop. The static
 * greeting methods touch no instance state and print one line. The methods share nothing but
 * mixState. Because XOR is order-independent and self-inverse, the counter's value depends only on
 * which masks were applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeChecker6 {
	/**
	 * Every write in this class is an XOR with a mask below 0x80, so a new instance starting at 0
	 * can only hold values from 0 to 0x7f. Applying a mask twice undoes it: currentDate1 (0xc)
	 * followed by throwWrappedFailure6 (0xc) leaves the field unchanged.
	 */
	private int mixState;

	/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift()
	{
		// The toggle comes before any clock read, so it sticks whichever branch runs. From 0 this
		// gives 0x51, and a later checkClockDrift2 (0x2c) turns that into 0x7d.
		mixState ^= 0x51;
		// This reading is the baseline. Each test below calls currentTimeMillis again instead of
		// reusing one second sample, so the equality test compares a third reading with this one.
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			// Reached when the second reading was not earlier than the baseline and the third
			// reading is not equal to it.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDate1()
	{
		mixState ^= 0xc;
		// Each call builds a new Date that holds the instant of construction, so two calls never
		// return the same object, and callers can change theirs without affecting anyone else's.
		return new java.util.Date();
	}

/**
 * Static, so it runs without an instance and cannot reach mixState. The args array is never read,
 * so null or empty input makes no difference.
 */
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift2()
	{
		mixState ^= 0x2c;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift3()
	{
		mixState ^= 0x24;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

void throwWrappedFailure()
	{
		// The mask is applied before the throw, so the change to mixState survives even though
		// this method never returns normally.
		mixState ^= 0x2d;
		try
		{
			// The checked Exception is caught at once and rethrown as a RuntimeException with it
			// as the cause. Callers therefore see an unchecked exception whose getCause() carries
			// the message "Failed", and the method needs no throws clause.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

Date currentDate2()
	{
		mixState ^= 0x15;
		return new java.util.Date();
	}

public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedFailure2()
	{
		mixState ^= 0x53;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

void throwWrappedFailure3()
	{
		mixState ^= 0xe;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

Date currentDate3()
	{
		mixState ^= 0x21;
		return new java.util.Date();
	}

void throwWrappedFailure4()
	{
		mixState ^= 0x44;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

Date currentDate4()
	{
		mixState ^= 0x5c;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift4()
	{
		mixState ^= 0x23;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift5()
	{
		mixState ^= 0x4a;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift6()
	{
		mixState ^= 0x2b;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift7()
	{
		mixState ^= 0x58;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift8()
	{
		mixState ^= 0x35;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedFailure5()
	{
		mixState ^= 0x25;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

void throwWrappedFailure6()
	{
		mixState ^= 0xc;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

void throwWrappedFailure7()
	{
		mixState ^= 0x4c;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedFailure8()
	{
		mixState ^= 0x48;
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
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift9()
	{
		// Uses the same mask as currentDate4, so calling each once cancels out, because 0x5c ^
		// 0x5c is 0.
		mixState ^= 0x5c;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void runEmptyLoop()
	{
		mixState ^= 0x57;
		int i;
		// The loop counts i from 0 to 10 with an empty body, so the XOR above is the only effect
		// that outlasts the call.
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop2()
	{
		mixState ^= 0xe;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop3()
	{
		mixState ^= 0x1e;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop4()
	{
		mixState ^= 0x5;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop5()
	{
		mixState ^= 0x33;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop6()
	{
		mixState ^= 0x3e;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop7()
	{
		// Shares 0x44 with throwWrappedFailure4, so one call of each puts mixState back where it
		// was.
		mixState ^= 0x44;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop8()
	{
		mixState ^= 0x16;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop9()
	{
		mixState ^= 0x42;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop10()
	{
		mixState ^= 0x1c;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

}
