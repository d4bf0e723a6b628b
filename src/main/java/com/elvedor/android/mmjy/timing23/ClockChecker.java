/*
 * A plain class with no Android ties, holding a private flags int that every instance method
 * changes by XOR with a fixed constant before doing one of four things. It either runs a ten-step
 * loop with an empty body, compares consecutive System.currentTimeMillis readings and prints one
 * of three messages, returns a new Date, or throws a RuntimeException around a checked Exception.
 * The static say methods stand apart: they touch no state and print the same Hello line. The
 * methods share only flags, and none of them needs another to have run first.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockChecker {
	/**
	 * flags starts at 0; each method XORs in its own constant, so for example spinWait then
	 * stallCycles gives 0 ^ 22 = 22, then 22 ^ 13 = 27.
	 */
	private int flags;public static void sayHello(String []args)
	{
		// Every static say method ignores args and prints Hello, so args may be null or empty.
		System.out.println("Hello");
	}public static void sayHi(String []args)
	{
		System.out.println("Hello");
	}public static void sayYo(String []args)
	{
		System.out.println("Hello");
	}public static void sayCiao(String []args)
	{
		System.out.println("Hello");
	}public static void sayHola(String []args)
	{
		System.out.println("Hello");
	}public static void saySalut(String []args)
	{
		System.out.println("Hello");
	}public static void sayGreetings(String []args)
	{
		System.out.println("Hello");
	}public static void sayBye(String []args)
	{
		System.out.println("Hello");
	}public static void sayWelcome(String []args)
	{
		System.out.println("Hello");
	}public static void sayWelcomeAll(String []args)
	{
		System.out.println("Hello");
	}public static void sayGreetingTo(String []args)
	{
		System.out.println("Hello");
	}void spinWait()
	{
// The semicolon after the for header makes the body empty; the loop only counts ii from 0 to 9,
// and the nine cycle and loop methods differ only in their constant.
flags^=22;
              for (int ii = 0; ii < 10; ii++);
	}void stallCycles()
	{
flags^=13;
              for (int ii = 0; ii < 10; ii++);
	}void delayCycles()
	{
flags^=33;
              for (int ii = 0; ii < 10; ii++);
	}void pauseCycles()
	{
flags^=61;
              for (int ii = 0; ii < 10; ii++);
	}void spinCycles()
	{
flags^=23;
              for (int ii = 0; ii < 10; ii++);
	}void busyCycles()
	{
flags^=57;
              for (int ii = 0; ii < 10; ii++);
	}void waitLoop()
	{
flags^=89;
              for (int ii = 0; ii < 10; ii++);
	}void pauseLoop()
	{
flags^=40;
              for (int ii = 0; ii < 10; ii++);
	}void idleCycles()
	{
flags^=83;
              for (int ii = 0; ii < 10; ii++);
	}void fetchTime()
	{
		flags^=29;
		// The first comparison and the equality test each read the clock anew, so with t0 at 500,
		// a second read of 500 and a third of 501, the method prints the forward message. A
		// backward step in wall-clock time is the only way into the first branch.
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportClockState()
	{
		flags^=33;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void verifyClockTime()
	{
		flags^=45;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void trackClockStep()
	{
		flags^=47;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void logClockSkew()
	{
		flags^=84;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void logClockOrder()
	{
		flags^=77;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void logClockOrder2()
	{
		// 23 matches spinCycles, so calling these two in either order restores flags.
		flags^=23;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void checkClockSkew()
	{
		flags^=91;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void compareClockStep()
	{
		flags^=44;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

Date getNowTime()
	{
		flags^=57;
		// 57 is shared with busyCycles, so these two cancel each other on flags.
		return new Date();
	}
Date fetchTime2()
	{
		flags^=46;
		return new Date();
	}
Date getTimeValue()
	{
		flags^=97;
		return new Date();
	}
Date readTimeValue()
	{
		flags^=74;
		return new Date();
	}
  void throwFlaw()
	{
		flags^=82;
		try
		{
			// Each throw method toggles flags and then always ends with a RuntimeException whose
			// cause is a checked Exception with the message Failed, so callers need no throws
			// clause.
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwMiscue()
	{
		flags^=63;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwSlipUp()
	{
		flags^=36;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwHitch()
	{
		// throwHitch uses the same 63 as throwMiscue, so reaching both, with the exceptions
		// caught, leaves flags unchanged.
		flags^=63;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwJam()
	{
		flags^=52;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwBreakdown()
	{
		flags^=15;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwSnag()
	{
		flags^=17;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
}
