/*
 * Plain Java with no Android dependencies, holding one private int per instance. Every instance
 * method flips that int with its own fixed mask before doing its work: printing the outcome of
 * comparing clock reads, returning a new Date, running an empty ten-step loop, or throwing a
 * RuntimeException that wraps a checked exception. The static methods print "Hello" and never
 * touch the field. No method calls another, so the only link between them is that shared field,
 * whose final value depends on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class FillerUtils
{

    /**
     * Starts at 0. failWithException8 alone turns it into 0x02, and running it again returns it to
     * 0 even though both calls throw, because the toggle precedes the throw.
     */
    private int xorState;

    /**
     * Static and independent of arr, including null. It always writes "Hello" to standard output,
     * as every printGreeting variant does.
     */
    public static void printGreeting(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	/**
	 * The checked Exception is thrown and caught locally so that it can leave as a
	 * RuntimeException with "Failed" as its cause, which spares the method a throws clause. It
	 * never returns normally. The 0x24 toggle remains after the throw.
	 */
	void failWithException()
	{
		xorState ^= 0x24;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting2(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting3(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void failWithException2()
	{
		xorState ^= 0x4f;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting4(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting5(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void failWithException3()
	{
		// Shares 0x1c with idleLoop, so calling both leaves xorState as it was, while this one
		// still throws.
		xorState ^= 0x1c;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	void failWithException4()
	{
		xorState ^= 0x3e;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting6(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	public static void printGreeting7(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	/**
	 * time1 comes from the first read, and each comparison makes its own further read. With time1
	 * = 2000, a second read of 2001 and a third of 2001, neither test holds and "Ok, time still
	 * moving forward" prints. Only a backward system-clock change between reads reaches the first
	 * branch.
	 */
	void checkClockDrift()
	{
		xorState ^= 0x0e;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	void checkClockDrift2()
	{
		xorState ^= 0x04;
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
		xorState ^= 0x08;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	/**
	 * Allocates a new Date for the current moment on every call, after the 0x5c toggle. Callers
	 * never share the returned object.
	 */
	Date currentDate()
	{
		xorState ^= 0x5c;
	    return new Date();
	}
	 
	void failWithException5()
	{
		xorState ^= 0x16;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting8(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	Date currentDate2()
	{
		// Same as currentDate with mask 0x29. Calling both leaves 0x5c ^ 0x29 = 0x75.
		xorState ^= 0x29;
	    return new Date();
	}
	 
	public static void printGreeting9(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	Date currentDate3()
	{
		xorState ^= 0x60;
	    return new Date();
	}
	 
	void checkClockDrift4()
	{
		xorState ^= 0x32;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	void failWithException6()
	{
		xorState ^= 0x1f;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	void failWithException7()
	{
		xorState ^= 0x15;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting10(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void failWithException8()
	{
		xorState ^= 0x02;
	    try
	    {
	        throw new Exception("Failed");
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException(e);     
	    }
	}
	 
	public static void printGreeting11(String[] arr)
	{
	    System.out.println("Hello");
	}
	 
	void checkClockDrift5()
	{
		// Same three-read comparison as checkClockDrift, with mask 0x4b.
		xorState ^= 0x4b;
	    long time1 = System.currentTimeMillis();
	    if(System.currentTimeMillis() < time1)
	        System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == time1)
	        System.out.println("Time stood still!");
	    else
	        System.out.println("Ok, time still moving forward");
	}
	 
	void checkClockDrift6()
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
	 * Ten empty iterations with no result. Only the 0x1c toggle outlasts the call.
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
		xorState ^= 0x1e;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop3()
	{
		xorState ^= 0x2d;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop4()
	{
		// idleLoop4 and idleLoop8 both use 0x44, so running the pair has no net effect on
		// xorState.
		xorState ^= 0x44;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop5()
	{
		xorState ^= 0x4d;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop6()
	{
		xorState ^= 0x03;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop7()
	{
		xorState ^= 0x33;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop8()
	{
		xorState ^= 0x44;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop9()
	{
		xorState ^= 0x27;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop10()
	{
		// The mask 0x09 sets bits 0 and 3. Starting from 0x02, the result is 0x0b.
		xorState ^= 0x09;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop11()
	{
		xorState ^= 0x47;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
	void idleLoop12()
	{
		// The last loop's mask 0x07 flips the three low bits. From 0, a single call gives 0x07 and
		// a second returns to 0.
		xorState ^= 0x07;
	    for(int xyz=0;xyz<10;++xyz)
	    {
	        
	    }
	}
	 
}
