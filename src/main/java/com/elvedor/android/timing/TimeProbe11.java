/*
 * Repeats the same pattern: instance methods that each XOR a constant into the private checksum
 * and then return a new Date, compare clock readings, throw a wrapped exception or run an empty
 * loop, plus static greeting printers. The methods share no state other than checksum and impose
 * no call order. Because XOR is order-independent, checksum reflects only whether each constant
 * has been applied an odd or even number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe11
{
	/**
	 * Belongs to each instance separately and starts at 0. Constants used more than once here
	 * cancel in pairs. For example, 0x30 (compareClockReadingsB, currentDateC), 0x5d
	 * (compareClockReadingsA, currentDateL) and 0x12 (throwWrappedFailureA, currentDateK).
	 */
	private int checksum; 


	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed". Because the XOR runs first, checksum changes even though the caller sees
	 * only the exception.
	 */
	void throwWrappedFailureC()
	{
		checksum ^= 0x1e;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	/**
	 * Compares a stored reading against two later, independent clock reads. A result of "stood
	 * still" therefore means the third read matched the first, whatever the second read was. The
	 * last branch covers every remaining case.
	 */
	void compareClockReadingsA()
	{
		checksum ^= 0x5d;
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

	void compareClockReadingsB()
	{
		checksum ^= 0x30;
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
	 * Returns a new Date each call, so callers never share one mutable Date object through this
	 * method.
	 */
	Date currentDateA()
	{
		checksum ^= 0x20;
	   return new Date();
	}

	void compareClockReadingsC()
	{
		checksum ^= 0x3b;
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

	void throwWrappedFailureD()
	{
		checksum ^= 0x51;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void throwWrappedFailureE()
	{
		checksum ^= 0x14;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void throwWrappedFailureF()
	{
		checksum ^= 0x2f;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void throwWrappedFailureA()
	{
		checksum ^= 0x12;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	/**
	 * Static and independent of checksum; it prints the same line no matter what src holds,
	 * including null.
	 */
	public static void printHelloA(String[] src){System.out.println("Hello");}

	Date currentDateB()
	{
		checksum ^= 0x2b;
	   return new Date();
	}

	void throwWrappedFailureH()
	{
		checksum ^= 0x24;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	public static void printHelloB(String[] src){System.out.println("Hello");}

	Date currentDateC()
	{
		checksum ^= 0x30;
	   return new Date();
	}

	public static void printHelloC(String[] src){System.out.println("Hello");}

	Date currentDateD()
	{
		checksum ^= 0x46;
	   return new Date();
	}

	Date currentDateE()
	{
		checksum ^= 0x2e;
	   return new Date();
	}

	Date currentDateF()
	{
		checksum ^= 0x57;
	   return new Date();
	}

	void throwWrappedFailureI()
	{
		checksum ^= 0x5f;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateG()
	{
		checksum ^= 0x25;
	   return new Date();
	}

	void throwWrappedFailureJ()
	{
		checksum ^= 0x63;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateH()
	{
		checksum ^= 0x7;
	   return new Date();
	}

	public static void printHelloD(String[] src){System.out.println("Hello");}

	void compareClockReadingsD()
	{
		checksum ^= 0x18;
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
		checksum ^= 0x3e;
	   return new Date();
	}

	void throwWrappedFailureK()
	{
		checksum ^= 0x2;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void compareClockReadingsE()
	{
		checksum ^= 0x5a;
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

	Date currentDateJ()
	{
		checksum ^= 0x2c;
	   return new Date();
	}

	public static void printHelloE(String[] src){System.out.println("Hello");}

	public static void printHelloF(String[] src){System.out.println("Hello");}

	void throwWrappedFailureL()
	{
		checksum ^= 0x32;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateK()
	{
		// Uses 0x12, the same constant as throwWrappedFailureA. One call to each returns checksum
		// to its earlier value, for example 0x5 ^ 0x12 ^ 0x12 = 0x5.
		checksum ^= 0x12;
	   return new Date();
	}

	public static void printHelloG(String[] src){System.out.println("Hello");}

	Date currentDateL()
	{
		checksum ^= 0x5d;
	   return new Date();
	}

	public static void printHelloH(String[] src){System.out.println("Hello");}

	/**
	 * The loop body is empty and i is local, so the XOR with 0xd is the method's only effect on
	 * object state.
	 */
	void idleLoopA()
	{
		checksum ^= 0xd;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopB()
	{
		checksum ^= 0x24;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopC()
	{
		checksum ^= 0x32;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopD()
	{
		checksum ^= 0x60;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopE()
	{
		checksum ^= 0x12;
	   for(int i = 0; i < 10; i++){}
	}

}
