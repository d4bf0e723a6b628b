/*
 * Groups standalone helpers that all work on one private counter. Each instance method XORs its
 * own fixed mask into tickState, then builds a Date, prints a clock-order message, throws a
 * wrapped exception or spins an empty loop. The static printGreeting methods only write "Hello" to
 * standard output. The methods share no other state and never call one another, so no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ScratchHelper
{
/**
 * Static, so it is independent of any instance. The args parameter is never read.
 */
public static void printGreeting0(String[] args)
{
	System.out.println("Hello");
}
             
/**
 * Never returns normally. The checked Exception is rethrown inside a RuntimeException, and the XOR
 * has already been applied by the time it propagates.
 */
void raiseFailure1()
{
	tickState ^= 0x46;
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
 * Compares a start reading with two more System.currentTimeMillis calls. Because that clock
 * follows the adjustable system time, any of the three messages can appear.
 */
void checkClockOrder1()
{
	tickState ^= 0x60;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	// This reading differs from the one used in the == test below. A clock that advances between
	// the two tests lands in the final else branch.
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

void raiseFailure2()
{
	tickState ^= 0x3e;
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
 * Returns a new Date set to the current wall-clock time.
 */
Date createDate1()
{
	tickState ^= 0x9;
	return new Date();
}

void raiseFailure3()
{
	tickState ^= 0x52;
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

Date createDate2()
{
	tickState ^= 0x43;
	return new Date();
}

Date createDate3()
{
	tickState ^= 0x27;
	return new Date();
}

void raiseFailure4()
{
	tickState ^= 0xf;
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
	tickState ^= 0x2c;
	return new Date();
}

public static void printGreeting1(String[] args)
{
	System.out.println("Hello");
}

void raiseFailure5()
{
	tickState ^= 0x41;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void raiseFailure6()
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

Date createDate5()
{
	tickState ^= 0x64;
	return new Date();
}

public static void printGreeting2(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder3()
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

Date createDate6()
{
	tickState ^= 0x58;
	return new Date();
}

public static void printGreeting3(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder4()
{
	tickState ^= 0x29;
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

public static void printGreeting4(String[] args)
{
	System.out.println("Hello");
}

public static void printGreeting5(String[] args)
{
	System.out.println("Hello");
}

public static void printGreeting6(String[] args)
{
	System.out.println("Hello");
}

Date createDate7()
{
	tickState ^= 0xe;
	return new Date();
}

public static void printGreeting7(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder5()
{
	tickState ^= 0x2e;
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

/**
 * Only the XOR has an effect, since the loop body is empty. Starting from 0, spinLoop1 (0x2a) then
 * spinLoop3 (0x1) leaves tickState at 0x2b.
 */
void spinLoop1()
{
	tickState ^= 0x2a;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop2()
{
	tickState ^= 0x33;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop3()
{
	tickState ^= 0x1;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop4()
{
	tickState ^= 0x61;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop5()
{
	tickState ^= 0x1c;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop6()
{
	tickState ^= 0x17;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop7()
{
	tickState ^= 0x4d;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop8()
{
	tickState ^= 0x2b;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop9()
{
	tickState ^= 0x5e;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop10()
{
	tickState ^= 0x32;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop11()
{
	tickState ^= 0x50;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop12()
{
	tickState ^= 0x32;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop13()
{
	tickState ^= 0x40;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop14()
{
	tickState ^= 0x1b;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

/**
 * Per-instance, default 0, and only ever changed by XOR. Calls that share a mask cancel out:
 * spinLoop10 and spinLoop12 both use 0x32, so running each once restores the earlier value, as
 * does running either one twice.
 */
private int tickState;
}
