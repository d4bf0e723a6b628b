/*
 * Repeats the probe pattern with its own private probeState: each instance method XORs that field
 * with a fixed constant and then does one action. The action is to throw a wrapped exception,
 * compare wall-clock readings and print a verdict, return a new Date, or run an empty ten-step
 * loop. The static greeting methods print one line and leave all state alone. Each SpinProbe has
 * its own probeState, so calls on one instance never change another's.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class SpinProbe {
	/**
	 * Stateless: output goes to System.out, nothing is returned, and no SpinProbe is affected.
	 */
	public static void sayHello8(String[] args)
	{
		System.out.println("Hello"); 
	}

	/**
	 * 0x3c matches raiseFailure16, so one call of each cancels out in probeState.
	 */
	void reportClockDrift11()
	{
		probeState ^= 0x3c;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello9(String[] args)
	{
		System.out.println("Hello"); 
	}

	/**
	 * Shares 0x2c with raiseFailure15. Since both flip the same bits before throwing, a caller
	 * that catches both exceptions ends with probeState as it started.
	 */
	void raiseFailure14() 
	{
		probeState ^= 0x2c;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// The cause chain is one level deep: catching the RuntimeException and calling
			// getCause() yields the plain Exception thrown above.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x3d differs from reportClockDrift11's 0x3c only in the lowest bit, so calling both leaves
	 * just that bit flipped: 0x3c ^ 0x3d = 0x1.
	 */
	void reportClockDrift12()
	{
		probeState ^= 0x3d;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Date is mutable, and each call builds a new one, so callers never share an instance through
	 * this method.
	 */
	Date currentDate8()
	{
		probeState ^= 0x42;
		return new Date();
	}

	public static void sayHello10(String[] args)
	{
		System.out.println("Hello"); 
	}

	Date currentDate9()
	{
		probeState ^= 0x33;
		return new Date();
	}

	public static void sayHello11(String[] args)
	{
		System.out.println("Hello"); 
	}

	void reportClockDrift13()
	{
		probeState ^= 0x1a;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate10()
	{
		probeState ^= 0x36;
		return new Date();
	}

	Date currentDate11()
	{
		probeState ^= 0x60;
		return new Date();
	}

	Date currentDate12()
	{
		probeState ^= 0x44;
		return new Date();
	}

	void reportClockDrift14()
	{
		probeState ^= 0x2e;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClockDrift15()
	{
		probeState ^= 0x25;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello12(String[] args)
	{
		System.out.println("Hello"); 
	}

	Date currentDate13()
	{
		probeState ^= 0x4a;
		return new Date();
	}

	void raiseFailure15() 
	{
		probeState ^= 0x2c;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate14()
	{
		probeState ^= 0x4b;
		return new Date();
	}

	public static void sayHello13(String[] args)
	{
		System.out.println("Hello"); 
	}

	void reportClockDrift16()
	{
		probeState ^= 0x26;
		long before = System.currentTimeMillis();

		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate15()
	{
		probeState ^= 0x59;
		return new Date();
	}

	public static void sayHello14(String[] args)
	{
		System.out.println("Hello"); 
	}

	/**
	 * Uses 0x46, as currentDate19 does, so the two calls together restore probeState.
	 */
	Date currentDate16()
	{
		probeState ^= 0x46;
		return new Date();
	}

	void raiseFailure16() 
	{
		probeState ^= 0x3c;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate17()
	{
		probeState ^= 0x4;
		return new Date();
	}

	Date currentDate18()
	{
		probeState ^= 0x3f;
		return new Date();
	}

	void raiseFailure17() 
	{
		probeState ^= 0x51;
		try{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate19()
	{
		probeState ^= 0x46;
		return new Date();
	}

	public static void sayHello15(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * 0xf flips the low four bits. spinWait7 uses the same value, so the pair cancels.
	 */
	void spinWait6()
	{
		probeState ^= 0xf;
		for(int i=0;i<10;i++);
	}

	void spinWait7()
	{
		probeState ^= 0xf;
		for(int i=0;i<10;i++);
	}

	void spinWait8()
	{
		probeState ^= 0xa;
		for(int i=0;i<10;i++);
	}

	void spinWait9()
	{
		probeState ^= 0x47;
		for(int i=0;i<10;i++);
	}

	void spinWait10()
	{
		probeState ^= 0x2d;
		for(int i=0;i<10;i++);
	}

	void spinWait11()
	{
		probeState ^= 0x49;
		for(int i=0;i<10;i++);
	}

	void spinWait12()
	{
		probeState ^= 0xb;
		for(int i=0;i<10;i++);
	}

	void spinWait13()
	{
		probeState ^= 0x64;
		for(int i=0;i<10;i++);
	}

	void spinWait14()
	{
		probeState ^= 0x2c;
		for(int i=0;i<10;i++);
	}

	void spinWait15()
	{
		probeState ^= 0x17;
		for(int i=0;i<10;i++);
	}

	/**
	 * Starts at the int default for each new SpinProbe and is never reset. Only the XOR statements
	 * change it.
	 */
	private int probeState;
}
