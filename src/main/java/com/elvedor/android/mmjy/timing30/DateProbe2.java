/*
 * Keeps one int that each instance method toggles by XOR with a fixed constant, then either
 * returns a new Date for the current time, throws a RuntimeException wrapping a checked Exception,
 * compares repeated wall-clock reads and prints the outcome, or runs an empty ten-step loop. The
 * static greeting methods skip the field and print the same word regardless of argument. Calls can
 * come in any order, and because XOR is commutative the field's final value reflects only which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateProbe2
{
	
	/**
	 * Zero at construction; several methods share constants, e.g. getToday, getInstant and
	 * checkTimeSkew all apply 52, so any two of them cancel while a third restores the toggle.
	 */
	private int state;
	
	
	/**
	 * Returns a freshly allocated Date for the moment of the call, never a shared instance, so a
	 * caller may mutate it without affecting later results.
	 */
	Date getDate()
	{
		state = state ^ 41;
		return new Date();
	}
	
	void throwFault()
	{
		// The toggle happens before the throw, so it persists although the method never returns
		// normally.
		state = state ^ 59;
		try
		{
			// always throws exception
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Converting to an unchecked exception spares callers a throws clause; the wrapped
			// cause keeps the message "Failed".
			throw new RuntimeException(e);
		}
	}
	
	void checkClock()
	{
		state = state ^ 65;
		// The stored read is compared against two later reads, one per test, so the printed line
		// reflects whichever of those reads is taken.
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
	
	void throwFlaw()
	{
		state = state ^ 46;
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
	
	Date getNow()
	{
		state = state ^ 80;
		return new Date();
	}
	
	void throwHalt()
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
	
	/**
	 * Static and independent of the field; args is never read.
	 */
	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}
	
	/**
	 * Same three-read comparison as checkClock, with a different toggle constant, 100.
	 */
	void checkClockDrift()
	{
		state = state ^ 100;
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
	
	Date getToday()
	{
		state = state ^ 52;
		return new Date();
	}
	
	Date getCurrentDate()
	{
		state = state ^ 77;
		return new Date();
	}
	
	Date getTimestamp()
	{
		state = state ^ 61;
		return new Date();
	}
	
	Date getInstant()
	{
		state = state ^ 52;
		return new Date();
	}
	
	Date getDateTime()
	{
		state = state ^ 63;
		return new Date();
	}
	
	Date getStamp()
	{
		state = state ^ 36;
		return new Date();
	}
	
	void checkTimeFlow()
	{
		state = state ^ 64;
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
	
	void checkTimeSkew()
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
	
	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}
	
	void throwCrash()
	{
		state = state ^ 33;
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
	
	public static void sayHi(String[] args)
	{
		System.out.println("Hello");
	}
	
	Date getDateStamp()
	{
		state = state ^ 80;
		return new Date();
	}
	
	Date getDateValue()
	{
		state = state ^ 97;
		return new Date();
	}
	
	void throwBreak()
	{
		state = state ^ 71;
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
	
	Date getCurrentTime()
	{
		state = state ^ 39;
		return new Date();
	}
	
	public static void sayGreeting(String[] args)
	{
		System.out.println("Hello");
	}
	
	void throwAbort()
	{
		state = state ^ 94;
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
	
	void throwJam()
	{
		state = state ^ 19;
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
	
	void throwStop()
	{
		// Applies 97 as getDateValue does, so calling both returns the field to its earlier value.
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
	
	Date getDateNow()
	{
		state = state ^ 50;
		return new Date();
	}
	
	void throwTrap()
	{
		state = state ^ 19;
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
	
	void throwHalt2()
	{
		state = state ^ 34;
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
	
	Date getClockDate()
	{
		state = state ^ 75;
		return new Date();
	}
	
	void pause()
	{
		// Ten empty iterations with no sleep; pauseShort and throwHalt2 also apply 34, so an even
		// number of such calls leaves the field unchanged.
		state = state ^ 34;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void waitBriefly()
	{
		state = state ^ 51;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void spin()
	{
		state = state ^ 54;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void delay()
	{
		state = state ^ 10;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void stall()
	{
		state = state ^ 8;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void hold()
	{
		state = state ^ 4;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void pauseShort()
	{
		state = state ^ 34;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void sleepBriefly()
	{
		state = state ^ 60;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
	void idle()
	{
		state = state ^ 43;
		for (int i = 0; i < 10; i++)
		{
		}
	}
	
}
