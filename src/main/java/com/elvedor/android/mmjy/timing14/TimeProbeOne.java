/*
 * Keeps a running int in checksum that every instance method changes by XOR with its own fixed
 * constant before its visible work. That work is one of four kinds: returning a new Date for the
 * current moment, taking repeated clock readings and printing one of three messages, throwing an
 * unchecked exception that wraps a checked one, or running an empty counting loop. The static
 * methods touch no field and only print a line. No method reads checksum or needs another to run
 * first, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeOne
{

	/**
	 * Starts at 0 as an int field default; since XOR is its own inverse, the value depends only on
	 * which constants were applied an odd number of times, not on order, e.g. createTimestamp then
	 * makeTimestamp gives 0x59 ^ 0x2c = 0x75, and another createTimestamp returns it to 0x2c.
	 */
	private int checksum;

	Date createTimestamp() 
	{
		// The XOR runs before the Date is built, so the field changes even if the caller drops the
		// result; throwWrappedFailure applies the same 0x59, so one call of each leaves the field
		// as it was.
		checksum ^= 0x59;
		return new Date();
	}

	Date makeTimestamp()
	{ 
		checksum ^= 0x2c;
		return new Date();
	}

	/**
	 * args is never read, so null or an empty array just prints the line; the JVM starts programs
	 * only from a method named main, so this one runs only when called.
	 */
	public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}	

	void throwWrappedFailure()
	{ 
		checksum ^= 0x59;
		try
		{
			// The checked Exception is caught at once and leaves only as a RuntimeException whose
			// cause is the original, so no throws clause is needed; the method never returns
			// normally, yet the XOR above persists because it ran first.
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}	


	void checkClockDrift()
	{ 
		checksum ^= 0x54;
		long t1 = System.currentTimeMillis();
		// Each test takes a fresh reading: this one compares a second reading with t1 and the
		// else-if a third, so the middle message means only that the third reading equalled t1,
		// which happens whenever the readings share one millisecond.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	Date generateTimestamp() 
	{
		checksum ^= 0x21;
		return new Date();
	}


	Date readTimestamp()
	{ 
		checksum ^= 0x4e;
		return new Date();
	}

	Date captureTimestamp()
	{
		checksum ^= 0x5a;
		return new Date();
	}

	Date fetchTimestamp()
	{ 
		checksum ^= 0x1a;
		return new Date();
	}

	
	Date sampleTimestamp() 
	{
		checksum ^= 0x49;
		return new Date();
	}


	void verifyClockMonotonic()
	{ 
		checksum ^= 0x5f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	Date reserveTimestamp()
	{
		checksum ^= 0x2c;
		return new Date();
	}
	
	Date currentTimestamp()
	{
		checksum ^= 0x34;
		return new Date();
	}	


	public static void greetConsole(String[] args)
	{
		System.out.println("Hello");
	}	


	public static void showGreeting(String[] args)
	{
		System.out.println("Hello");
	}	

	Date stampTime()
	{ 
		checksum ^= 0x16;
		return new Date();
	}


	Date recordTime()
	{
		checksum ^= 0x01;
		return new Date();
	}


	void triggerFailure() 
	{
		checksum ^= 0x05;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void raiseFailure() 
	{
		checksum ^= 0x35;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void verifyClockSkew()
	{
		checksum ^= 0x3f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	public static void displayHello(String[] args)
	{
		System.out.println("Hello");
	}


	void forceFailure()  
	{ 
		checksum ^= 0x20;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void abortWithError()  
	{ 
		checksum ^= 0x40;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	public static void writeHello(String[] args)
	{
		System.out.println("Hello");
	}


	public static void announceHello(String[] args)
	{
		System.out.println("Hello");
	}


	public static void outputHello(String[] args)
	{
		System.out.println("Hello");
	}


	void propagateFailure() 
	{
		checksum ^= 0x45;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void escalateFailure() 
	{
		checksum ^= 0x1a;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	public static void printBanner(String[] args)
	{
		System.out.println("Hello");
	}	


	public static void logHello(String[] args)
	{
		System.out.println("Hello");
	}


	void wrapAndThrow() 
	{ 
		checksum ^= 0x26;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	Date obtainTimestamp()
	{
		checksum ^= 0x29;
		return new Date();
	}


	void spinWait()  
	{ 
		checksum ^= 0x27;

		// The body is empty and i is local, so apart from the XOR the method leaves no state
		// behind and returns after ten iterations.
		for (int i=0; i < 10; i++)  
			;
	}


	void pauseBriefly() 
	{ 
		checksum ^= 0x4d;

		for (int i=0; i < 10; i++)  
			;
	}


	void idleLoop()  
	{ 
		checksum ^= 0x14;

		for (int i=0; i < 10; i++)  
			;
	}


	void busyWait() 
	{ 
		checksum ^= 0x51;

		for (int i=0; i < 10; i++)  
			;
	}


	void delayTicks() 
	{ 
		checksum ^= 0x1e;

		for (int i=0; i < 10; i++)
			;		
	}


	void stallCycle() 
	{ 
		checksum ^= 0x4e;

		for (int i=0; i < 10; i++)  
			;
	}


	void burnCycles() 
	{ 
		checksum ^= 0x22;

		for (int i=0; i < 10; i++)  
			;
	}

}
