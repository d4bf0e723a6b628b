/*
 * Plain Java with no Android dependencies. Each instance method flips a private int with its own
 * mask and then returns a new Date, runs an empty ten-step loop, prints the result of comparing
 * clock reads, or throws a RuntimeException wrapping a checked one. The static methods print
 * "Hello" and cannot reach the field. Because XOR is commutative and self-inverse, the field's
 * value after any mix of calls depends only on how many times each mask was applied, odd or even.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeUtils2
{

    /**
     * Each TimeUtils2 object has its own copy. As an example, currentDate (0x1d) followed by
     * currentDate2 (0x15) on a new instance gives 0x1d ^ 0x15 = 0x08.
     */
    private int xorState;

    Date currentDate()
	{
		xorState ^= 0x1d;
	    return new Date();
	}
	 
	Date currentDate2()
	{
		xorState ^= 0x15;
	    return new Date();
	}
	 
	/**
	 * Always ends by throwing a RuntimeException whose cause is the "Failed" exception, so callers
	 * must catch it to continue. The toggle with 0x63 happens before the throw and stays in place.
	 * failWithException5 uses the same mask, so calling both restores the prior value.
	 */
	void failWithException()
	{
		xorState ^= 0x63;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	Date currentDate3()
	{
		xorState ^= 0x33;
	    return new Date();
	}
	 
	Date currentDate4()
	{
		xorState ^= 0x3b;
	    return new Date();
	}
	 
	void failWithException2()
	{
		xorState ^= 0x41;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	void failWithException3()
	{
		xorState ^= 0x52;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	Date currentDate5()
	{
		xorState ^= 0x44;
	    return new Date();
	}
	 
	/**
	 * Ignores arr, so null is accepted, and always prints "Hello". All printGreeting variants here
	 * are identical.
	 */
	public static void printGreeting(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	Date currentDate6()
	{
		xorState ^= 0x1e;
	    return new Date();
	}
	 
	public static void printGreeting2(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	/**
	 * The clock is read up to three times. For example, time1 = 5000, a second read of 5000 and a
	 * third read of 5000 print "Time stood still!". A backward clock adjustment between reads is
	 * needed to reach the first branch.
	 */
	void checkClockDrift()
	{
		xorState ^= 0x41;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	/**
	 * Returns a fresh Date for the current moment. It shares the mask 0x09 with
	 * failWithException6, so the two cancel when both run.
	 */
	Date currentDate7()
	{
		xorState ^= 0x09;
	    return new Date();
	}
	 
	public static void printGreeting3(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void failWithException4()
	{
		xorState ^= 0x10;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	void checkClockDrift2()
	{
		// The mask 0x01 flips only the lowest bit, so successive calls make the value alternate
		// between odd and even.
		xorState ^= 0x01;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	void checkClockDrift3()
	{
		xorState ^= 0x25;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	public static void printGreeting4(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void failWithException5()
	{
		xorState ^= 0x63;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	Date currentDate8()
	{
		xorState ^= 0x50;
	    return new Date();
	}
	 
	void failWithException6()
	{
		xorState ^= 0x09;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	Date currentDate9()
	{
		xorState ^= 0x48;
	    return new Date();
	}
	 
	public static void printGreeting5(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting6(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	Date currentDate10()
	{
		xorState ^= 0x04;
	    return new Date();
	}
	 
	public static void printGreeting7(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting8(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting9(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	Date currentDate11()
	{
		xorState ^= 0x58;
	    return new Date();
	}
	 
	void checkClockDrift4()
	{
		xorState ^= 0x35;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	Date currentDate12()
	{
		xorState ^= 0x5d;
	    return new Date();
	}
	 
	public static void printGreeting10(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	/**
	 * Runs ten empty iterations and returns nothing. Its only lasting effect is the 0x1c toggle.
	 * idleLoop4 (0x04) shares its mask with currentDate10.
	 */
	void idleLoop()
	{
		xorState ^= 0x1c;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop2()
	{
		xorState ^= 0x4d;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop3()
	{
		xorState ^= 0x0f;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop4()
	{
		xorState ^= 0x04;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop5()
	{
		xorState ^= 0x53;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop6()
	{
		xorState ^= 0x23;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop7()
	{
		xorState ^= 0x1f;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop8()
	{
		// Same empty loop with mask 0x32.
		xorState ^= 0x32;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
}
