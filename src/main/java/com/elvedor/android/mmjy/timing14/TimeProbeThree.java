/*
 * Combines instance methods that each XOR a fixed constant into the private checksum and then
 * return a new Date, print the result of comparing repeated clock readings, throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty loop. Static methods
 * beside them print one line and ignore their argument. Nothing in the class reads checksum, and
 * no method calls another, so control goes straight from caller to one method and back, or out as
 * an exception.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeThree 
{

	/**
	 * Begins at 0; e.g. verifyTicks gives 0x4b and crashLoud then gives 0x4b ^ 0x1c = 0x57, and
	 * calling either again removes its constant.
	 */
	private int checksum;


	void verifyTicks()
	{
		checksum ^= 0x4b;
		long t1 = System.currentTimeMillis();
		// The second reading decides the first branch and a third reading the second, so all three
		// messages can appear, and the middle one only when the third reading falls in the same
		// millisecond as t1.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * crashLoud and the other flow methods never return normally; the checksum change happens
	 * first and is not undone when the exception leaves.
	 */
	void crashLoud() 
	{ 
		checksum ^= 0x1c;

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
	 * Has a main-like signature but a different name, so it runs only when called explicitly; args
	 * is never used.
	 */
	public static void printBulletin(String[] args)
	{
		System.out.println("Hello");
	}
	

	public static void sayBulletin(String[] args)
	{
		System.out.println("Hello");
	}	


	public static void sayGreeting(String[] args)
	{
		System.out.println("Hello");
	}	


	/**
	 * Returns the time of the call; the XOR has already happened when the Date is created.
	 */
	Date buildStamp()
	{
		checksum ^= 0x3d;
		return new Date();
	}


	public static void reportBulletin(String[] args)
	{
		System.out.println("Hello");
	}




	/**
	 * peekStamp uses 0x4b, the same constant as verifyTicks, so calling both once leaves checksum
	 * unchanged.
	 */
	Date peekStamp()
	{
		checksum ^= 0x4b;
		return new Date();
	}

	
	void gaugeClock()
	{ 
		checksum ^= 0x2f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	public static void dumpBulletin(String[] args)
	{
		System.out.println("Hello");
	}


	Date deriveStamp()
	{
		checksum ^= 0x64;
		return new Date();
	}


	/**
	 * The caller receives a RuntimeException whose getCause() is the Exception with message
	 * Failed.
	 */
	void interruptFlow()  
	{ 
		checksum ^= 0x0f;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void abortFlow() 
	{ 
		checksum ^= 0x06;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void examineClock()
	{ 
		checksum ^= 0x55;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	Date pickStamp() 
	{
		checksum ^= 0x09;
		return new Date();
	}


	void collapseFlow() 
	{ 
		checksum ^= 0x37;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void auditClock()
	{ 
		checksum ^= 0x4f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	Date copyStamp()
	{
		checksum ^= 0x5b;
		return new Date();
	}			

	void measureClock()
	{ 
		checksum ^= 0x63;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void cycleClock()
	{ 
		checksum ^= 0x2a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date mintStamp()
	{
		checksum ^= 0x0d;
		return new Date();
	}


	void pollClock()
	{ 
		checksum ^= 0x08;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	Date issueStamp()
	{
		checksum ^= 0x35;
		return new Date();
	}


	Date renderStamp()
	{
		checksum ^= 0x0c;
		return new Date();
	}


	void bounceFlow() 
	{
		checksum ^= 0x14;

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
	 * Output is the same on every call whatever args holds.
	 */
	public static void printHeadline(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHeadline(String[] args)
	{
		System.out.println("Hello");
	}


	Date fabricateStamp()
	{
		checksum ^= 0x4a;
		return new Date();
	}


	void spotCheckClock()
	{ 
		checksum ^= 0x1a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}


	void spillFlow() 
	{
		checksum ^= 0x10;

		try
		{
			throw( new Exception("Failed") );
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	void trackClock()
	{ 
		checksum ^= 0x45;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * jamFlow and trackClock share 0x45, so after one call of each the field holds what it held
	 * before either.
	 */
	void jamFlow() 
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


	/**
	 * The loop runs ten times and keeps nothing; the XOR is the method's only lasting effect.
	 */
	void hoverCycle()
	{ 
		checksum ^= 0x25;

		for (int i=0; i < 10; i++)
			;		
	}


	void tarryBriefly() 
	{ 
		checksum ^= 0x19;

		for (int i=0; i < 10; i++)  
			;
	}


	void pauseCycles()
	{ 
		checksum ^= 0x35;

		for (int i=0; i < 10; i++)
			;		
	}


	void lingerLoop()  
	{ 
		checksum ^= 0x3e;

		for (int i=0; i < 10; i++)  
			;
	}


	void dwellLoop() 
	{ 
		checksum ^= 0x5b;

		for (int i=0; i < 10; i++) 
			;
	}


	/**
	 * waitBriefly applies 0x0d, as does mintStamp; starting from 0, one call of each ends at 0.
	 */
	void waitBriefly() 
	{
		checksum ^= 0x0d;

		for (int i=0; i < 10; i++)
			;
	}


	void pendCycles() 
	{ 
		checksum ^= 0x42;

		for (int i=0; i < 10; i++)  
			;
	}

	/**
	 * Nothing sleeps or yields here: the thread runs ten empty iterations and returns at once.
	 */
	void sleepLoop() 
	{ 
		checksum ^= 0x02;

		for (int i=0; i < 10; i++)  
			;
	}


}
