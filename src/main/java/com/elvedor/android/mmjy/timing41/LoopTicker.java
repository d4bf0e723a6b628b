/*
 * Keeps one private int that each instance method changes with a fixed XOR mask, then does a
 * single task. Some methods build a new Date, some print which of three outcomes a run of clock
 * reads gives, some throw a RuntimeException wrapping a checked one, and some run an empty
 * ten-step loop. The static printGreeting methods only print and share no state with the rest. Any
 * sequence of calls leaves mixState as the XOR of the masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class LoopTicker {
	/**
	 * Starts at 0 per instance. Every mask here is at most 0x62, so the value stays within 0 to
	 * 0x7f.
	 */
	private int mixState;

	Date currentDate()
	{
		// 0x62 is also the mask of runEmptyLoop5 and runEmptyLoop9. From 0, calling all three
		// leaves 0x62, since two of them cancel.
		mixState ^= 0x62;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift()
	{
		mixState ^= 0x5a;
		final long current = System.currentTimeMillis();
		// The first call to currentTimeMillis sets the baseline. The next test makes a second
		// call, and the equality test makes a third, so the two tests never compare the same pair
		// of readings.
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

Date currentDate7()
	{
		mixState ^= 0x5c;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift2()
	{
		mixState ^= 0x3e;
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
		mixState ^= 0xc;
		return new java.util.Date();
	}

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift3()
	{
		mixState ^= 0x2d;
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
		mixState ^= 0x37;
		return new java.util.Date();
	}

void throwWrappedFailure()
	{
		mixState ^= 0x58;
		try
		{
			// Caught immediately and rethrown as an unchecked RuntimeException whose cause holds
			// the message "Failed", so this method always ends by throwing.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

Date currentDate5()
	{
		mixState ^= 0x4a;
		return new java.util.Date();
	}

Date currentDate6()
	{
		mixState ^= 0x23;
		return new java.util.Date();
	}

Date currentDate9()
	{
		// 0x1 flips only the lowest bit, so each call switches mixState between an even and an odd
		// value.
		mixState ^= 0x1;
		return new java.util.Date();
	}

/**
 * Static, so it runs with no instance and leaves mixState alone. The args array is ignored.
 */
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift4()
	{
		mixState ^= 0x30;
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

void throwWrappedFailure2()
	{
		mixState ^= 0x59;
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
	void checkClockDrift5()
	{
		mixState ^= 0x42;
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

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift6()
	{
		// Same mask as currentDate11 (0x4c), so one call of each cancels out.
		mixState ^= 0x4c;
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

Date currentDate8()
	{
		mixState ^= 0x4e;
		return new java.util.Date();
	}

public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift7()
	{
		mixState ^= 0x57;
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

Date currentDate12()
	{
		mixState ^= 0x45;
		return new java.util.Date();
	}

public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift8()
	{
		mixState ^= 0x48;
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

Date currentDate10()
	{
		mixState ^= 0x47;
		return new java.util.Date();
	}

void throwWrappedFailure4()
	{
		mixState ^= 0x3f;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

Date currentDate11()
	{
		mixState ^= 0x4c;
		return new java.util.Date();
	}

void throwWrappedFailure5()
	{
		mixState ^= 0x27;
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
		mixState ^= 0x2c;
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

/**
	 * Checks the clock hasn't gone backwards - maybe we daren't ask...
	 */
	void checkClockDrift9()
	{
		mixState ^= 0x32;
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

public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

	void runEmptyLoop()
	{
		mixState ^= 0x52;
		int i;
		// An empty body over ten iterations. After the XOR above, nothing else changes.
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop2()
	{
		// 0x59 matches throwWrappedFailure2. From 0, calling this method and then that one brings
		// the field back to 0.
		mixState ^= 0x59;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop3()
	{
		mixState ^= 0xf;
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
		mixState ^= 0x62;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop6()
	{
		mixState ^= 0x1d;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop7()
	{
		mixState ^= 0x26;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop8()
	{
		// Matches throwWrappedFailure5 (0x27), so the pair undo each other whatever their order.
		mixState ^= 0x27;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

	void runEmptyLoop9()
	{
		// The third use of 0x62 in this class. Together with currentDate and runEmptyLoop5,
		// calling all three flips the 0x62 bits an odd number of times.
		mixState ^= 0x62;
		int i;
		for (i = 0; i < 10; i++)
		{
		}
	}

}
