/*
 * A plain class holding one private int that each instance method XORs with its own constant
 * before doing a fixed piece of work: returning a new Date, printing which way the wall clock
 * moved between readings, throwing a RuntimeException that wraps a checked "Failed" exception, or
 * running an empty ten-step loop. The methods are independent and need no call order; the only
 * link between them is that field, whose value is the XOR of the constants of every method called
 * an odd number of times. The static greeting methods ignore their arguments and touch no instance
 * state.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe6 {

	// Toggled by the methods below; never read.
	private int checksum;

	Date currentDate() {
		// Example: from 0, this call leaves 0x64; a later checkClockDrift (0x1b) gives 0x7f.
		checksum = checksum ^ 0x64;	
		
		return new Date();
	}
	
	/**
	 * Reads nothing from args, so a null or empty array behaves the same as any other.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateB() {
		checksum = checksum ^ 0x4f;	
		
		return new Date();
	}
	
	Date currentDateC() {
		checksum = checksum ^ 0x5a;	
		
		return new Date();
	}
	
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockDrift() {
		checksum = checksum ^ 0x1b;	
		
		// The baseline reading; both tests below take their own fresh readings to compare against
		// it.
		long start = System.currentTimeMillis();
		
		// True only if wall time went backward between calls, as after a manual clock change,
		// because currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// The second later reading is a separate call, so this can be false even when the
			// first later reading equalled start.
			System.out.println("Time stood still!");
		} else {
			// Reached for example with start 1000 and later reads 1001 and 1001; any gap of at
			// least one millisecond ends here.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftB() {
		checksum = checksum ^ 0xa;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftC() {
		checksum = checksum ^ 0x7;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftD() {
		checksum = checksum ^ 0x4b;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Uses 0x4b like checkClockDriftD, so running both once leaves the field as it was.
	 */
	Date currentDateD() {
		checksum = checksum ^ 0x4b;	
		
		return new Date();
	}
	
	void checkClockDriftE() {
		checksum = checksum ^ 0x3d;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockDriftF() {
		checksum = checksum ^ 0x35;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftG() {
		checksum = checksum ^ 0x2a;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateE() {
		checksum = checksum ^ 0x54;	
		
		return new Date();
	}
	
	Date currentDateF() {
		checksum = checksum ^ 0x4e;	
		
		return new Date();
	}
	
	/**
	 * currentDateF and currentDateG both use 0x4e, so calling them back to back cancels out and
	 * only the two returned Dates remain.
	 */
	Date currentDateG() {
		checksum = checksum ^ 0x4e;	
		
		return new Date();
	}
	
	Date currentDateH() {
		checksum = checksum ^ 0x55;	
		
		return new Date();
	}
	
	/**
	 * Shares 0x1b with checkClockDrift; the pair cancels in the same way.
	 */
	Date currentDateI() {
		checksum = checksum ^ 0x1b;	
		
		return new Date();
	}
	
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateJ() {
		checksum = checksum ^ 0x5d;	
		
		return new Date();
	}
	
	void checkClockDriftH() {
		checksum = checksum ^ 0x42;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateK() {
		checksum = checksum ^ 0x60;	
		
		return new Date();
	}
	
	/**
	 * The XOR happens before the throw, so the field still changes although the method never
	 * returns normally.
	 */
	void throwFailure() {
		checksum = checksum ^ 0x21;	
		
		try {
			// The checked exception is caught straight away and wrapped, so callers see only a
			// RuntimeException, with this exception as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureB() {
		checksum = checksum ^ 0x4a;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void throwFailureC() {
		checksum = checksum ^ 0x10;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureD() {
		checksum = checksum ^ 0x30;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Same comparison as checkClockDrift with constant 0x5f; the printed message depends only on
	 * the clock readings, never on the field.
	 */
	void checkClockDriftI() {
		checksum = checksum ^ 0x5f;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDriftJ() {
		checksum = checksum ^ 0x2c;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureE() {
		checksum = checksum ^ 0x62;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * The empty loop leaves nothing behind; the XOR with 0x50 is the only effect.
	 */
	void spinLoop() {
		checksum = checksum ^ 0x50;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopB() {
		checksum = checksum ^ 0x3;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopC() {
		checksum = checksum ^ 0x22;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopD() {
		checksum = checksum ^ 0x2b;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopE() {
		checksum = checksum ^ 0x2e;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	/**
	 * Last method of the class; two calls in a row restore the field, since 0x5b XOR 0x5b is 0.
	 */
	void spinLoopF() {
		checksum = checksum ^ 0x5b;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
}
