/*
 * Gathers clock checks, Date factories, counting loops and exception-raising methods around one
 * private int, mixLevel, which every instance method changes by XOR with its own fixed mask before
 * doing its work. The clock checks read System.currentTimeMillis several times and print one of
 * three messages. The Date methods return a new current-time Date, the raise methods always throw
 * a RuntimeException wrapping a checked one, and the static banner methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockHelper {

	/**
	 * Per instance; each method XORs in a fixed mask, so repeating a call undoes it; from 0,
	 * checkClockFlow makes it 0x49 and a second call returns it to 0.
	 */
	private int mixLevel;

	/**
	 * Picks its message from reads taken at different moments: the reference read, one read for
	 * the "less than" test and another for the equality test.
	 */
	void checkClockFlow()
	{
        mixLevel ^= 0x49;
long anchorDate = System.currentTimeMillis();
// With anchorDate 500, a read of 500 here fails this test, and if the next read is 501 the
// equality test fails too, so "moving forward" prints.
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	void checkClockTrend()
	{
        mixLevel ^= 0x38;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Every call gives a fresh Date for the current millisecond, so two calls may be equal in time
	 * but are never the same object.
	 */
	Date shiftDate()
	{
        mixLevel ^= 0x13;
return new Date();
	}

	Date frameDate()
	{
        mixLevel ^= 0x10;
return new Date();
	}

	/**
	 * Ten passes with an empty body; after it returns, only the 0x36 toggle of mixLevel remains.
	 */
	void pauseWait()
	{
        mixLevel ^= 0x36;
int step = 0;
while(step < 10)
{
step ++;
}
	}

	/**
	 * Never returns normally; the toggle happens before the throw, so it persists for callers that
	 * catch the exception.
	 */
	void raiseFailure()
	{
        mixLevel ^= 0x1f;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
// The checked exception becomes the cause of an unchecked one, so callers see a RuntimeException
// whose getCause() holds the "Failed" exception.
throw new RuntimeException(ex);
}
	}

	Date stepDate()
	{
        mixLevel ^= 0x56;
return new Date();
	}

	Date cycleDate()
	{
        mixLevel ^= 0x28;
return new Date();
	}

	Date readDate()
	{
        mixLevel ^= 0x2f;
return new Date();
	}

	void raiseProblem()
	{
        mixLevel ^= 0x61;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	Date slotDate()
	{
        mixLevel ^= 0xa;
return new Date();
	}

	void raiseFault()
	{
        mixLevel ^= 0x4c;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void raiseIssue()
	{
        mixLevel ^= 0x34;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void raiseError()
	{
        mixLevel ^= 0x6;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void raiseAbort()
	{
        mixLevel ^= 0x22;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	Date dateValue()
	{
        // Uses the same 0x2b mask as raiseBreak, so calling one after the other restores mixLevel.
        mixLevel ^= 0x2b;
return new Date();
	}

	Date sampleDate()
	{
        mixLevel ^= 0x58;
return new Date();
	}

	void checkClockWindow()
	{
        mixLevel ^= 0xb;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	void raiseCrash()
	{
        mixLevel ^= 0x47;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void checkClockTransition()
	{
        mixLevel ^= 0x4b;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	void checkClockSkew()
	{
        mixLevel ^= 0x64;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Ignores its argument and prints "Hello"; like the other static banner methods, it can be
	 * called without an instance and never changes mixLevel.
	 */
	public static void sayHi(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void checkClockDrift()
	{
        mixLevel ^= 0x35;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	Date spanDate()
	{
        // Mask 0x38 matches checkClockTrend, so the two cancel each other's effect on mixLevel.
        mixLevel ^= 0x38;
return new Date();
	}

	void checkClockShift()
	{
        // Its mask 0x09 is the same as raiseAlert's, so a shift check followed by a caught
        // raiseAlert leaves mixLevel where it started.
        mixLevel ^= 0x9;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	public static void announceBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	public static void logBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	Date bundleDate()
	{
        mixLevel ^= 0x48;
return new Date();
	}

	public static void outputBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void raiseHalt()
	{
        mixLevel ^= 0x5b;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void raiseBreak()
	{
        mixLevel ^= 0x2b;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void raiseAlert()
	{
        mixLevel ^= 0x9;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	public static void displayBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	public static void writeBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	public static void greetPeer(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	public static void printBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	public static void showBanner(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	Date batchDate()
	{
        mixLevel ^= 0x4b;
return new Date();
	}

	void checkClockJitter()
	{
        mixLevel ^= 0x1d;
long anchorDate = System.currentTimeMillis();
if(System.currentTimeMillis() < anchorDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == anchorDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Counts from 0 to 10 and discards the count, so only the toggle by 0x20 outlasts the call.
	 */
	void idleWait()
	{
        mixLevel ^= 0x20;
int step = 0;
while(step < 10)
{
step ++;
}
	}
}
