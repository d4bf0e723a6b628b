/*
 * A plain class whose instance methods each XOR a private flags int with a fixed constant and then
 * either count through an empty ten-step loop, compare consecutive System.currentTimeMillis
 * readings and print the result, return a new Date, or throw a wrapped exception. The static say
 * methods touch no state and all print Hello. Only flags is shared, and calls may come in any
 * order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeChecker {
	/**
	 * flags begins at 0; since XOR undoes itself, applying any constant twice brings it back, for
	 * example 0 ^ 44 ^ 44 = 0.
	 */
	private int flags;public static void sayHello(String []args)
	{
		// The static greeting methods ignore args entirely, so null is accepted.
		System.out.println("Hello");
	}public static void sayHi(String []args)
	{
		System.out.println("Hello");
	}public static void sayHowdy(String []args)
	{
		System.out.println("Hello");
	}public static void sayYo(String []args)
	{
		System.out.println("Hello");
	}public static void sayCiao(String []args)
	{
		System.out.println("Hello");
	}public static void saySalut(String []args)
	{
		System.out.println("Hello");
	}public static void sayHey(String []args)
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
	}public static void sayGreet(String []args)
	{
		System.out.println("Hello");
	}void spinCycle()
	{
// With the semicolon closing the for header, only ii changes, from 0 to 10, before the method
// returns.
flags^=44;
              for (int ii = 0; ii < 10; ii++);
	}void idleCycle()
	{
flags^=12;
              for (int ii = 0; ii < 10; ii++);
	}void stallCycle()
	{
flags^=39;
              for (int ii = 0; ii < 10; ii++);
	}void delayCycle()
	{
flags^=32;
              for (int ii = 0; ii < 10; ii++);
	}void pauseCycle()
	{
flags^=89;
              for (int ii = 0; ii < 10; ii++);
	}void busyCycle()
	{
flags^=35;
              for (int ii = 0; ii < 10; ii++);
	}void waitCycle()
	{
flags^=30;
              for (int ii = 0; ii < 10; ii++);
	}void logTimeFlow()
	{
		flags^=6;
		// t0 is read once, but the less-than and equality tests each take a fresh reading, so a
		// tick between them can print the forward message even when the second read equalled t0.
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void checkTimeOrder()
	{
		// 89 is also pauseCycle's constant, so these two calls cancel on flags.
		flags^=89;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void logTimeGap()
	{
		flags^=92;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportTimeFlow()
	{
		flags^=94;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void checkTimeFlow()
	{
		flags^=8;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}


Date fetchNow()
	{
		flags^=65;
		// Every Date getter builds a new Date set to the current time, so the returned objects are
		// distinct.
		return new Date();
	}
Date getDateNow()
	{
		flags^=38;
		return new Date();
	}
Date getCurrentStamp()
	{
		flags^=74;
		return new Date();
	}
Date getSnapshotDate()
	{
		flags^=49;
		return new Date();
	}
Date getTodayDate()
	{
		flags^=86;
		return new Date();
	}
Date getFreshDate()
	{
		flags^=5;
		return new Date();
	}
Date getTimeStamp()
	{
		// 3 toggles the two lowest bits of flags.
		flags^=3;
		return new Date();
	}
Date getDateSnapshot()
	{
		flags^=46;
		return new Date();
	}
Date getDateStamp()
	{
		flags^=42;
		return new Date();
	}
  void throwFailed()
	{
		flags^=47;
		try
		{
			// Throwing and catching the checked Exception here lets the method rethrow it as an
			// unchecked RuntimeException that carries it as its cause.
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwTrouble()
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
	}void throwGlitch()
	{
		flags^=77;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwSlip()
	{
		flags^=22;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwStumble()
	{
		// throwStumble shares 8 with checkTimeFlow.
		flags^=8;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwMishap()
	{
		flags^=10;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwSurprise()
	{
		flags^=42;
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
