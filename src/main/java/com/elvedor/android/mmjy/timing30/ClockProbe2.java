/*
 * Holds one int that every instance method flips by XOR with its own constant before doing its
 * small job: throwing a wrapped exception, comparing successive wall-clock reads and printing
 * which way time moved, returning a new Date, or running an empty ten-step loop. The static
 * greeting methods stand apart, ignoring their argument and the field and printing the same word.
 * No method depends on another having been called first. The only shared effect is the running XOR
 * value, and since XOR is order-free, the field after any sequence of calls depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe2
{
	
	/**
	 * Starts at 0 as an int field default and is only ever changed by XOR, so each bit records
	 * whether it was toggled an odd number of times; for instance throwJolt and throwBreak both
	 * apply 5, so calling one then the other leaves the value where it began.
	 */
	private int state;
	
	
	/**
	 * Flips the field before the throw, so the change stays even though the caller gets an
	 * exception; the method never returns normally.
	 */
	void throwFailure()
	{
		state = state ^ 21;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Wrapping the checked Exception in a RuntimeException lets the method throw without a
			// throws clause; callers see RuntimeException and can read the message "Failed"
			// through getCause().
			throw new RuntimeException(e);
		}
	}
	
	void throwError()
	{
		state = state ^ 78;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads the clock up to three times: once into nowmsec, once for the less-than test and again
	 * for the equality test, so each branch compares against a newer read, not one single second
	 * sample.
	 */
	void checkClock()
	{
		state = state ^ 15;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeSpan()
	{
		state = state ^ 40;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Static, so it neither needs an instance nor touches the field; args is never read and may be
	 * null.
	 */
	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}
	
	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}
	
	void throwHalt2()
	{
		state = state ^ 28;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeFlow()
	{
		state = state ^ 11;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwJolt()
	{
		// Applies the same constant, 5, as throwBreak, so the two cancel each other's effect on
		// the field.
		state = state ^ 5;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeSkew()
	{
		state = state ^ 76;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeOrder()
	{
		state = state ^ 17;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwBreak()
	{
		state = state ^ 5;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeJump()
	{
		state = state ^ 6;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}
	
	void throwGlitch()
	{
		state = state ^ 85;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeWarp()
	{
		state = state ^ 63;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeStep()
	{
		state = state ^ 22;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeTick()
	{
		state = state ^ 33;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwJam()
	{
		state = state ^ 89;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeLapse()
	{
		state = state ^ 52;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Each call builds a new Date set to the current time in milliseconds, so two calls give
	 * distinct objects that may hold equal times.
	 */
	Date getNow()
	{
		state = state ^ 41;
		return new Date();
	}
	
	Date getToday()
	{
		state = state ^ 54;
		return new Date();
	}
	
	public static void sayGreeting(String[] args)
	{
		System.out.println("Hello");
	}
	
	public static void printGreeting(String[] args)
	{
		System.out.println("Hello");
	}
	
	void checkTimeGap()
	{
		state = state ^ 12;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwStop()
	{
		state = state ^ 1;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeRun()
	{
		state = state ^ 34;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate()
	{
		// Shares 12 with checkTimeGap, so one call of each leaves the field as before while this
		// one still returns a new Date.
		state = state ^ 12;
		return new Date();
	}
	
	void throwTrap()
	{
		state = state ^ 9;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeHold()
	{
		state = state ^ 74;
		long nowmsec = System.currentTimeMillis();
		
		// time can't go backwards, right??
		if (System.currentTimeMillis() < nowmsec)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == nowmsec)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getTimestamp()
	{
		state = state ^ 46;
		return new Date();
	}
	
	void throwHalt()
	{
		// Uses 97 like pause, so one call of each leaves the field unchanged even though this one
		// throws.
		state = state ^ 97;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Counts i from 0 to 9 with an empty body; it does not sleep, yield or read the clock, so it
	 * gives no guaranteed delay.
	 */
	void pause()
	{
		state = state ^ 97;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void waitBriefly()
	{
		state = state ^ 74;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void spinBriefly()
	{
		state = state ^ 81;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void idleBriefly()
	{
		state = state ^ 66;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void stall()
	{
		state = state ^ 17;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void hold()
	{
		state = state ^ 30;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void rest()
	{
		// XOR with 1 toggles only the lowest bit; throwStop uses the same constant, so the two
		// undo each other.
		state = state ^ 1;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void sleepBriefly()
	{
		state = state ^ 47;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
}
