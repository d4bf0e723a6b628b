/*
 * Holds one private counter that every instance method toggles with its own XOR mask before doing
 * a small fixed task: return a new Date, throw an unchecked wrapper around a checked exception,
 * compare successive system clock readings and print the result, or run a ten-step empty loop. The
 * static printGreeting methods stand apart; they print "Hello" and never see instance state. Calls
 * need no particular order. Since XOR commutes, any sequence of calls leaves mixState equal to the
 * XOR of the masks used an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateSource {
	/**
	 * Each instance has its own counter starting at 0. The largest mask in this class is 0x61, so
	 * from a fresh object the value stays within 0 to 0x7f.
	 */
	private int mixState;

	Date currentDate()
	{
		// From 0 this yields 0x24, and a following currentDate2 (0x15) gives 0x31.
		mixState ^= 0x24;
		// Returns a new Date per call, fixed at the instant it was built. The caller owns it and
		// may change it without affecting later calls.
		return new java.util.Date();
	}

void throwWrappedFailure()
	{
		mixState ^= 0x5d;
		try
		{
			// The throw is caught by the block just below, so it never escapes as a checked
			// exception. What leaves the method is a RuntimeException with this one as its cause.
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
	void checkClockDrift()
	{
		mixState ^= 0x46;
		// The first sample of the clock. The two tests below each take their own later sample, so
		// one call reads the clock up to three times.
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
 * Static and independent of any instance. It never reads args, so any array, including null, gives
 * the same output.
 */
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedFailure2()
	{
		mixState ^= 0x41;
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
		mixState ^= 0xb;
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
		mixState ^= 0x15;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift2()
	{
		mixState ^= 0x45;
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

public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift3()
	{
		mixState ^= 0x22;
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

public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift4()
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

void throwWrappedFailure4()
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

public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift6()
	{
		// 0x40 touches a single bit: after currentDate (0x24) this gives 0x64, and a second call
		// clears it back to 0x24.
		mixState ^= 0x40;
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
		mixState ^= 0x1e;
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

void throwWrappedFailure5()
	{
		// Shares 0x5a with runEmptyLoop7, so one call of each restores the earlier value in either
		// order.
		mixState ^= 0x5a;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift7()
	{
		mixState ^= 0xa;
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

Date currentDate3()
	{
		mixState ^= 0x17;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift8()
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

void throwWrappedFailure6()
	{
		mixState ^= 0x5e;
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
		mixState ^= 0x4f;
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

Date currentDate4()
	{
		mixState ^= 0x53;
		return new java.util.Date();
	}

Date currentDate5()
	{
		mixState ^= 0x58;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift10()
	{
		mixState ^= 0x1a;
		final long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == current)
		{
			// Equality is tested against a fresh third reading, not against the sample used in the
			// test above.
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
	void checkClockDrift11()
	{
		mixState ^= 0x4b;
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
		// Uses 0x1c, the same mask as runEmptyLoop5, so calling the two in either order leaves
		// mixState as it was.
		mixState ^= 0x1c;
		int i;
		// Ten empty iterations. i ends at 10 and is then discarded, so only the XOR above outlasts
		// the call.
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop5()
	{
		mixState ^= 0x1c;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop2()
	{
		mixState ^= 0x54;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop6()
	{
		mixState ^= 0x2c;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop3()
	{
		mixState ^= 0x3c;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop7()
	{
		mixState ^= 0x5a;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop4()
	{
		// 0x61 is the largest mask used in this class, which is why bit 7 and the bits above it
		// stay clear.
		mixState ^= 0x61;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop8()
	{
		mixState ^= 0x57;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop9()
	{
		mixState ^= 0x4c;
		int i;
		// As in the other loops, the count is fixed at ten and depends on neither mixState nor any
		// argument.
		for (i = 0; i < 10; i++)
		{
		}
	}

}
