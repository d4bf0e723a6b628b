/*
 * Holds helpers that each toggle the private tickState counter with a fixed XOR mask and then do
 * one small task: return a new Date, print whether the wall clock moved between readings, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * printGreeting methods sit apart from the counter and only print "Hello". Nothing in the class
 * reads tickState back, and no method calls another. Callers can therefore use the methods in any
 * order, and the only shared effect is on the counter's bits.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class NoopHelper
{
/**
 * Always throws. The RuntimeException carries the original Exception with message "Failed" as its
 * cause, and tickState is toggled before the throw, so a caught failure still leaves the counter
 * changed.
 */
void raiseFailure1()
{
	tickState ^= 0x61;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

/**
 * Takes a start reading and then reads the clock once in each condition. Since
 * System.currentTimeMillis follows the settable system clock, it can move backwards and print the
 * first message.
 */
void checkClockOrder1()
{
	tickState ^= 0x1f;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	// A later reading can also equal start when both fall in the same millisecond, which selects
	// the "stood still" branch.
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Static and stateless. It prints one line to standard output whatever args holds, including null.
 */
public static void printGreeting1(String[] args)
{
	System.out.println("Hello");
}

/**
 * Creates a new Date on each call, so two calls never return the same object.
 */
Date createDate1()
{
	tickState ^= 0x26;
	return new Date();
}

public static void printGreeting2(String[] args)
{
	System.out.println("Hello");
}

Date createDate2()
{
	tickState ^= 0xa;
	return new Date();
}

void raiseFailure2()
{
	tickState ^= 0x5c;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void raiseFailure3()
{
	tickState ^= 0x48;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void raiseFailure4()
{
	tickState ^= 0x5a;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void checkClockOrder2()
{
	tickState ^= 0x4f;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

Date createDate3()
{
	tickState ^= 0x16;
	return new Date();
}

void checkClockOrder3()
{
	tickState ^= 0x20;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

void raiseFailure5()
{
	tickState ^= 0x18;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate4()
{
	tickState ^= 0x4;
	return new Date();
}

public static void printGreeting3(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder4()
{
	tickState ^= 0x2a;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

void raiseFailure6()
{
	tickState ^= 0x8;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate5()
{
	tickState ^= 0x23;
	return new Date();
}

void raiseFailure7()
{
	tickState ^= 0x5f;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void raiseFailure8()
{
	tickState ^= 0x4a;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

public static void printGreeting4(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder5()
{
	tickState ^= 0x1;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

public static void printGreeting5(String[] args)
{
	System.out.println("Hello");
}

void raiseFailure9()
{
	tickState ^= 0x54;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate6()
{
	tickState ^= 0x50;
	return new Date();
}

/**
 * The ten iterations do nothing, so calling this is equivalent to applying the XOR alone.
 */
void spinLoop1()
{
	tickState ^= 0x4b;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void raiseFailure10()
{
	tickState ^= 0x27;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate7()
{
	tickState ^= 0xb;
	return new Date();
}

void spinLoop2()
{
	tickState ^= 0x5b;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void raiseFailure11()
{
	tickState ^= 0x57;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void checkClockOrder6()
{
	tickState ^= 0x4d;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

Date createDate8()
{
	tickState ^= 0xd;
	return new Date();
}

void spinLoop3()
{
	tickState ^= 0x56;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void raiseFailure12()
{
	tickState ^= 0x23;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void spinLoop4()
{
	tickState ^= 0x5d;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop5()
{
	tickState ^= 0x63;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop6()
{
	tickState ^= 0xc;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop7()
{
	tickState ^= 0x2b;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop8()
{
	tickState ^= 0xf;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop9()
{
	tickState ^= 0x39;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

/**
 * Default 0 for each new instance. Its value reflects only which methods ran an odd number of
 * times. For example, checkClockOrder1 (0x1f) then createDate1 (0x26) gives 0x39, and reversing
 * the order gives the same result. raiseFailure12 and createDate5 share mask 0x23 and cancel each
 * other.
 */
private int tickState;
}
