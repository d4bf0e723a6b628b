/*
 * Holds only trivial probe methods that never call one another: returning a new Date, comparing
 * three clock readings and printing the outcome, throwing a wrapped exception, spinning an empty
 * loop, or printing a greeting. The only shared state is checksum, which every instance method
 * flips by XOR with its own constant before doing its work. Because XOR is commutative and
 * self-inverse, checksum depends only on how many times each constant has been applied (odd or
 * even), never on call order. The static greeting methods take no instance and leave checksum
 * untouched.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe10
{
	/**
	 * Starts at 0, the Java default for an int field, and is changed only by XOR, so any two flips
	 * with the same constant cancel out. For example, 0 ^ 0x49 = 0x49, and 0x49 ^ 0x49 = 0 again.
	 */
	private int checksum; 


	/**
	 * Flips checksum first, then returns a fresh Date for the current moment; the two steps cannot
	 * fail, so the flip always takes effect.
	 */
	Date currentDate()
	{
		checksum ^= 0x49;
	   return new Date();
	}

	/**
	 * Reads the wall clock three times through separate calls, not once. With t0 stored in before,
	 * the first test uses t1 and the second uses t2. Trace: t0=1000, t1=1000, t2=1001 fails both
	 * tests and prints the "forward" line, even though t1 equalled t0. The final else also catches
	 * t2 < t0 whenever t1 was not below t0.
	 */
	void compareClockReadingsA()
	{
		checksum ^= 0x30;
	   long before = System.currentTimeMillis();
	   // This currentTimeMillis() result is used only for this comparison; the else-if below takes
	   // a new reading.
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}
	
	void compareClockReadingsB()
	{
		checksum ^= 0x4c;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	/**
	 * Static, so it neither needs an instance nor touches checksum; the src argument is ignored.
	 */
	public static void printHelloA(String[] src){System.out.println("Hello");}
	public static void printHelloB(String[] src){System.out.println("Hello");}
	void compareClockReadingsC()
	{
		checksum ^= 0xb;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	void compareClockReadingsD()
	{
		checksum ^= 0x2d;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	void compareClockReadingsE()
	{
		checksum ^= 0x11;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	void compareClockReadingsF()
	{
		checksum ^= 0x29;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	/**
	 * Behaves like currentDate, but its XOR constant differs, so it leaves a different mark in
	 * checksum.
	 */
	Date currentDateA()
	{
		checksum ^= 0x12;
	   return new Date();
	}

	Date currentDateB()
	{
		// Uses 0xb, which compareClockReadingsC, currentDateG and idleLoopA also use. Any two of
		// these four calls cancel each other in checksum, so running all four once each leaves
		// checksum where it started.
		checksum ^= 0xb;
	   return new Date();
	}

	public static void printHelloC(String[] src){System.out.println("Hello");}

	Date currentDateC()
	{
		checksum ^= 0x2f;
	   return new Date();
	}

	Date currentDateD()
	{
		checksum ^= 0x31;
	   return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
	 * an unchecked RuntimeException, so the method needs no throws clause. The flip on checksum
	 * comes before the throw, so it persists after the exception leaves.
	 */
	void throwWrappedFailureA()
	{
		checksum ^= 0x5e;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      // Wrapping keeps the original Exception and its "Failed" message reachable through
	      // getCause() on the thrown RuntimeException.
	      throw new RuntimeException(e);
	   }
	}

	public static void printHelloD(String[] src){System.out.println("Hello");}

	Date currentDateE()
	{
		checksum ^= 0x34;
	   return new Date();
	}

	Date currentDateF()
	{
		checksum ^= 0x64;
	   return new Date();
	}

	void compareClockReadingsG()
	{
		checksum ^= 0x37;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	Date currentDateG()
	{
		checksum ^= 0xb;
	   return new Date();
	}

	public static void printHelloE(String[] src){System.out.println("Hello");}

	void compareClockReadingsH()
	{
		checksum ^= 0xd;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	Date currentDateH()
	{
		checksum ^= 0x5c;
	   return new Date();
	}

	void compareClockReadingsI()
	{
		checksum ^= 0x4b;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	Date currentDateI()
	{
		checksum ^= 0x33;
	   return new Date();
	}

	public static void printHelloF(String[] src){System.out.println("Hello");}

	public static void printHelloG(String[] src){System.out.println("Hello");}

	void throwWrappedFailureB()
	{
		checksum ^= 0x8;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateJ()
	{
		checksum ^= 0x15;
	   return new Date();
	}

	public static void printHelloH(String[] src){System.out.println("Hello");}

	void compareClockReadingsJ()
	{
		checksum ^= 0x34;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	Date currentDateK()
	{
		checksum ^= 0x27;
	   return new Date();
	}

	public static void printHelloI(String[] src){System.out.println("Hello");}

	void compareClockReadingsK()
	{
		checksum ^= 0x4;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	Date currentDateL()
	{
		checksum ^= 0x57;
	   return new Date();
	}

	/**
	 * Runs ten empty iterations, so its only lasting effect is the XOR of 0xb into checksum.
	 */
	void idleLoopA()
	{
		checksum ^= 0xb;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopB()
	{
		checksum ^= 0x48;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopC()
	{
		checksum ^= 0x60;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopD()
	{
		checksum ^= 0x3f;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopE()
	{
		checksum ^= 0xc;
	   for(int i = 0; i < 10; i++){}
	}

}
