/*
 * Holds a private checksum that each instance method flips by XOR with a fixed constant, then
 * either throws a wrapped exception, compares successive wall-clock readings and prints what it
 * saw, returns a new Date, or runs an empty loop. The static methods take an argument they never
 * read and print a single line. Methods are independent of each other; the only shared state is
 * checksum, whose value reflects which constants have been applied an odd number of times on one
 * instance.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeTwo 
{

	/**
	 * Shared by every instance method on one object; a repeated constant cancels, e.g. raiseAlert
	 * (0x0f) then fetchStamp (0x0f) brings a new object back to 0.
	 */
	private int checksum;


	void raiseAlert() 
	{ 
		checksum ^= 0x0f;
		
		// The throw always reaches the catch, so every call ends with a RuntimeException carrying
		// the original Exception as its cause; callers that must continue have to catch it, and
		// the checksum change already made stays.
		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void signalFault() 
	{ 
		checksum ^= 0x3e;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * The array parameter is ignored, so any value, null included, gives the same output.
	 */
	public static void printNotice(String[] args)
	{
		System.out.println("Hello");
	}	


	void inspectClock()
	{ 
		checksum ^= 0x54;
		long t1 = System.currentTimeMillis();
		// The if and else-if each read the clock again, so a backward wall-clock step between
		// readings prints the first message, readings within one millisecond of t1 the second, and
		// any later reading the third.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	public static void sayNotice(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Each call constructs a separate Date, so two results can be compared or changed without
	 * affecting each other.
	 */
	Date fetchStamp()
	{
		checksum ^= 0x0f;
		return new Date();
	}
	
	/**
	 * flagFailure, crashSoftly and scanClock all apply 0x13, so calling two of them once each
	 * leaves checksum unchanged and a third call flips it again.
	 */
	void flagFailure()  
	{ 
		checksum ^= 0x13;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void announceNotice(String[] args)
	{
		System.out.println("Hello");
	}


	void crashSoftly() 
	{ 
		checksum ^= 0x13;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void breakWithError() 
	{ 
		checksum ^= 0x50;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * Like the other failure methods, the message on the wrapped cause is always Failed, so the
	 * method cannot be told apart from them by its exception alone.
	 */
	void failFast() 
	{ 
		checksum ^= 0x0e;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void panicOut() 
	{ 
		checksum ^= 0x1f;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	public static void showNotice(String[] args)
	{
		System.out.println("Hello");
	}	


	/**
	 * Which message prints depends only on timing between the readings, not on checksum or any
	 * earlier call.
	 */
	void checkDrift()
	{ 
		checksum ^= 0x62;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date readStamp()
	{
		checksum ^= 0x56;
		return new Date();
	}

	void assertMonotonic()
	{ 
		checksum ^= 0x38;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	void compareClock()
	{ 
		checksum ^= 0x4e;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void writeNotice(String[] args)
	{
		System.out.println("Hello");
	}


	void probeClock()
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


	void haltWithFault() 
	{ 
		checksum ^= 0x4d;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	Date sampleStamp()
	{
		checksum ^= 0x1b;
		return new Date();
	}	


	Date takeStamp()
	{
		checksum ^= 0x53;
		return new Date();
	}

	void watchClock()
	{ 
		checksum ^= 0x16;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void rethrowFailure() 
	{ 
		checksum ^= 0x31;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void displayNotice(String[] args)
	{
		System.out.println("Hello");
	}


	void scanClock()
	{ 
		checksum ^= 0x13;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	public static void broadcastNotice(String[] args)
	{
		System.out.println("Hello");
	}


	void unwrapFailure() 
	{ 
		checksum ^= 0x53;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void studyClock()
	{ 
		checksum ^= 0x48;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	Date generateStamp()
	{
		checksum ^= 0x10;
		return new Date();
	}	


	public static void emitNotice(String[] args)
	{
		System.out.println("Hello");
	}


	/**
	 * Ten empty iterations with a local counter: the XOR is the only lasting effect.
	 */
	void holdBriefly() 
	{ 
		checksum ^= 0x50;

		for (int i=0; i < 10; i++)  
			;
	}

	void spinLoop()  
	{ 
		checksum ^= 0x01;

		for (int i=0; i < 10; i++)  
			;
	}


	void tickLoop()  
	{ 
		checksum ^= 0x28;

		for (int i=0; i < 10; i++)  
			;
	}


	void waitTicks() 
	{ 
		checksum ^= 0x2a;

		for (int i=0; i < 10; i++) 
			 ;	
	}

	
	void churnCycles() 
	{ 
		checksum ^= 0x64;

		for (int i=0; i < 10; i++)  
			;
	}


	void stallLoop() 
	{ 
		checksum ^= 0x63;

		for (int i=0; i < 10; i++)  
			;
	}


	void yieldCycles() 
	{ 
		checksum ^= 0x4a;

		for (int i=0; i < 10; i++)  
			;
	}


	void haltBriefly() 
	{ 
		checksum ^= 0x46;

		for (int i=0; i < 10; i++) 
			;
	}


	/**
	 * countDown applies 0x53, the same constant as takeStamp and unwrapFailure; from 0, countDown
	 * then takeStamp gives 0x53 ^ 0x53 = 0.
	 */
	void countDown() 
	{ 
		checksum ^= 0x53;

		for (int i=0; i < 10; i++) 
			;
	}

}
