/*
 * Holds instance methods that first toggle bits of the offset field by XOR and then do one fixed
 * thing. That thing is one of: compare fresh System.currentTimeMillis readings against a stored
 * tick and print the result, return a new Date, wrap a checked Exception in a RuntimeException and
 * throw it, or run a ten-pass empty loop. The static greet methods only print Hello. offset is
 * shared by all instance methods but never decides a branch, so the methods can run in any order
 * and the printed or thrown results do not depend on earlier calls.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeSampler {

    /**
     * Accumulates the XOR of every constant applied so far. Since XOR is its own inverse, the
     * value depends only on which constants were applied an odd number of times, not on the order.
     */
    private int offset;
	
	/**
	 * Shares its 0x32 constant with sampleDateG, so calling both leaves offset as it was.
	 */
	void checkClockA() {
	    offset ^= 0x32; // introduce meaningless junk code
	    // tick is the baseline reading, and each condition below takes a later reading of its own
	    // rather than comparing against a single second value.
	    long tick = System.currentTimeMillis();

	    // Can be true only if the wall clock was set back after tick was taken, for example by a
	    // time adjustment.
	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    else
	    {
	          // Also reached when the second reading was equal to tick but the third had already
	          // moved on; with tick 500 and reads 500 then 501, this line prints.
	          System.out.println("Ok, time still moving forward");
	    }

	}

	/**
	 * Each call yields a distinct mutable Date for the current millisecond, which the caller owns
	 * outright.
	 */
	Date sampleDateA() {
	    offset ^= 0x5a; // introduce meaningless junk code
    	
	    Date theDate = new Date();
    	
	    return theDate;
	}

	void checkClockB() {
	    offset ^= 0x1f; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    else
	    {
	    	System.out.println("Ok, time still moving forward");
	    }

	}

	/**
	 * Static and independent of offset, so it can be called without an instance; it prints Hello
	 * and never touches args.
	 */
	public static void greetAlpha(String[] args) {
		System.out.println("Hello");
	}

	void checkClockC() {
	    offset ^= 0x4b; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    else
	    {
	        System.out.println("Ok, time still moving forward");
	    }

	}

	void checkClockD() {
	    offset ^= 0x2d; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    
	    else
	    {
	          System.out.println("Ok, time still moving forward");
	    }
	
	}

	/**
	 * Applies 0xe, as sampleDateC does, so calling both cancels out on offset.
	 */
	Date sampleDateB() {
	    offset ^= 0xe; // introduce meaningless junk code
	    Date theDate = new Date();
	    return theDate;
	}
	
	/**
	 * Always throws: the Exception created in the try is caught immediately, and the
	 * RuntimeException built around it carries it as its cause, so callers need no throws
	 * declaration.
	 */
	void rethrowFailureA() {
	    offset ^= 0x13; // introduce meaningless junk code
    	
	    try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	  	}
	}

	public static void greetBeta(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Its 0x63 constant also appears in rethrowFailureE and spinC; any two of those three together
	 * leave offset unchanged.
	 */
	void checkClockE() {
	    offset ^= 0x63; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    
	    else
	    {
	          System.out.println("Ok, time still moving forward");
	    }

	}

	public static void greetGamma(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailureB() {
	    offset ^= 0x4e; // introduce meaningless junk code
    	
	    try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}

	/**
	 * Same three-reading comparison as checkClockA, differing only in the constant applied to
	 * offset.
	 */
	void checkClockF() {
	    offset ^= 0x58; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    
	    else
	    {
	          System.out.println("Ok, time still moving forward");
	    }
	
	}

	Date sampleDateC() {
       offset ^= 0xe; // introduce meaningless junk code
       Date theDate = new Date();
       return theDate;
    }

	public static void greetDelta(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDateD() {
       offset ^= 0x10; // introduce meaningless junk code
       Date theDate = new Date();
       return theDate;
    }

	public static void greetEpsilon(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The outcome depends only on the clock readings, never on offset, so earlier calls do not
	 * influence which message prints.
	 */
	void checkClockG() {
	    offset ^= 0x33; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    else
	    {
	          System.out.println("Ok, time still moving forward");
	    }
	
	}

	void checkClockH() {
	    offset ^= 0x5b; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick)
	    {
	      System.out.println("Time travelling, woo hoo!");
	    }     
	    
	    else if (System.currentTimeMillis() == tick)
	    {
	      System.out.println("Time stood still!");
	    }   
	    
	    else
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	
	}

	public static void greetZeta(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailureC() {
	    offset ^= 0xf; // introduce meaningless junk code
    	
	    try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}

	/**
	 * tick is captured after the XOR, so the field update falls outside the interval that the
	 * comparisons measure.
	 */
	void checkClockI() {
	    offset ^= 0x4c; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();
	      
	    if (System.currentTimeMillis() < tick)
	    {
	      System.out.println("Time travelling, woo hoo!");
	    }     
	    
	    else if (System.currentTimeMillis() == tick)
	    {
	      System.out.println("Time stood still!");
	    }
	    
	    else
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	
	}

	Date sampleDateE() {
	    offset ^= 0xc; // introduce meaningless junk code
	    Date theDate = new Date();
	    return theDate;
	}

	Date sampleDateF() {
	    offset ^= 0x61; // introduce meaningless junk code
	    Date theDate = new Date();
	    return theDate;
	}

	Date sampleDateG() {
	    offset ^= 0x32; // introduce meaningless junk code
	    Date theDate = new Date();
	    return theDate;
	}

	/**
	 * The field update happens before the throw, so offset stays changed even though the caller
	 * receives a RuntimeException.
	 */
	void rethrowFailureD() {
    	offset ^= 0x54; // introduce meaningless junk code
    	
	    try {
	    	throw new Exception("Failed");
	    } catch (Exception x) {
	    	throw new RuntimeException(x);
	    }
	}

	Date sampleDateH() {
	    offset ^= 0x4c; // introduce meaningless junk code
    	
	    Date theDate = new Date();
    	
	    return theDate;
	}

	Date sampleDateI() {
    	offset ^= 0x12; // introduce meaningless junk code
    	
	    Date theDate = new Date();

	    return theDate;
	}

	void checkClockJ() {
    	offset ^= 0x13; // introduce meaningless junk code
    	
	    long tick = System.currentTimeMillis();

	    if (System.currentTimeMillis() < tick) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == tick) {
	      System.out.println("Time stood still!");
	    }
	    
	    else
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	
	}

	/**
	 * Returns a new Date; the XOR with 0x17 is the only difference from the other sampleDate
	 * methods.
	 */
	Date sampleDateJ() {
	    offset ^= 0x17; // introduce meaningless junk code
    	
	    Date theDate = new Date();
    	
	    return theDate;
	}

	void rethrowFailureE() {
    	offset ^= 0x63; // introduce meaningless junk code
    	
	    try {
	    	throw new Exception("Failed");
	    } catch (Exception x) {
	    	throw new RuntimeException(x);
	    }
	}

	/**
	 * Prints exactly one line per call, with the branch chosen by two separate clock reads taken
	 * after tick.
	 */
	void checkClockK() {
	    offset ^= 0x31; // introduce meaningless junk code
	    long tick = System.currentTimeMillis();
	
	    if (System.currentTimeMillis() < tick)
	    {
	      System.out.println("Time travelling, woo hoo!");
	    }     
	    else if (System.currentTimeMillis() == tick)
	    {
	      System.out.println("Time stood still!");
	    }       
	    else
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	
	}
	
	/**
	 * The body holds only a comment, so the loop does nothing but count i from 0 to 9.
	 */
	void spinA() {
	    offset ^= 0x26; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinB() {
		 offset ^= 0x3f; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinC() {
    	offset ^= 0x63; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinD() {
		offset ^= 0x57; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinE() {
	    offset ^= 0x28; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinF() {
	    offset ^= 0x40; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	void spinG() {
	    offset ^= 0x38; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}

	/**
	 * The last of the ten-pass loops; offset ends XORed with 0x2d, and applying spinH again undoes
	 * it.
	 */
	void spinH() {
    	offset ^= 0x2d; // introduce meaningless junk code

	    for (int i = 0; i < 10; i++) {
	      // spinning
	    }
	}
}
