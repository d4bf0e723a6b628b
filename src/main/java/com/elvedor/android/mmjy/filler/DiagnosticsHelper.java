/*
 * A plain class whose instance methods each XOR one private int with a fixed constant and then
 * throw a wrapped exception, return the current time, print one of three clock-comparison
 * messages, or run an empty ten-step loop. That field is the only shared state, and because XOR
 * undoes itself and is order-independent, its value depends only on which methods ran an odd
 * number of times, not on their order. The static print methods ignore their argument arrays and
 * touch no state.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DiagnosticsHelper {

	// Toggled by the methods below; never read.
	private int checksum;

	/**
	 * throwFailure and throwFailureE both use 0x1, so calling each once cancels out: 0 becomes 1,
	 * then 0 again, even though both calls end in an exception.
	 */
	void throwFailure() {
		checksum = checksum ^ 0x1;	
		
		try {
			// Wrapping turns the checked exception into an unchecked one; the original stays
			// reachable through getCause() on what the caller catches.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void checkClockDrift() {
		checksum = checksum ^ 0x3f;	
		
		// Taken once; every later comparison in this method is against this single reading.
		long start = System.currentTimeMillis();
		
		// Each condition calls currentTimeMillis again, so the equality test below does not reuse
		// the value read here.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Typical when both later reads fall in the same millisecond as start, e.g. 1000,
			// 1000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints "Hello" to standard output whatever the arguments, including null or an empty array,
	 * since args is never read.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureB() {
		checksum = checksum ^ 0x10;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void throwFailureC() {
		checksum = checksum ^ 0x5e;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockDriftB() {
		checksum = checksum ^ 0x11;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureD() {
		checksum = checksum ^ 0x58;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Returns a fresh Date on each call; with constant 0x3a it cancels spinLoopF, so calling both
	 * once leaves the field where it was.
	 */
	Date currentDate() {
		checksum = checksum ^ 0x3a;	
		
		return new Date();
	}
	
	void throwFailureE() {
		checksum = checksum ^ 0x1;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void throwFailureF() {
		checksum = checksum ^ 0x1e;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Same three-way clock comparison as checkClockDrift; only the XOR constant 0x51 differs.
	 */
	void checkClockDriftC() {
		checksum = checksum ^ 0x51;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureG() {
		checksum = checksum ^ 0x1c;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateB() {
		checksum = checksum ^ 0x29;	
		
		return new Date();
	}
	
	void throwFailureH() {
		checksum = checksum ^ 0xc;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void throwFailureI() {
		checksum = checksum ^ 0x4c;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void checkClockDriftD() {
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
	
	void throwFailureJ() {
		checksum = checksum ^ 0x52;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	Date currentDateC() {
		checksum = checksum ^ 0x1e;	
		
		return new Date();
	}
	
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateD() {
		checksum = checksum ^ 0x5c;	
		
		return new Date();
	}
	
	void checkClockDriftE() {
		checksum = checksum ^ 0x13;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateE() {
		checksum = checksum ^ 0x23;	
		
		return new Date();
	}
	
	void throwFailureK() {
		checksum = checksum ^ 0x25;	
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	void checkClockDriftF() {
		checksum = checksum ^ 0x46;	
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreetingH(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The loop counter never leaves the method and the body is empty, so the XOR with 0x64 is the
	 * whole observable effect.
	 */
	void spinLoop() {
		checksum = checksum ^ 0x64;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopB() {
		checksum = checksum ^ 0x2d;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopC() {
		checksum = checksum ^ 0x43;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopD() {
		checksum = checksum ^ 0x20;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopE() {
		checksum = checksum ^ 0x46;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	/**
	 * Shares constant 0x3a with currentDate; e.g. from 0x00, currentDate gives 0x3a and this call
	 * brings it back to 0x00.
	 */
	void spinLoopF() {
		checksum = checksum ^ 0x3a;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopG() {
		checksum = checksum ^ 0x17;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopH() {
		checksum = checksum ^ 0x28;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinLoopI() {
		checksum = checksum ^ 0x39;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
	/**
	 * Last of the spin loops; like the others it always completes after ten iterations and returns
	 * nothing.
	 */
	void spinLoopJ() {
		checksum = checksum ^ 0x56;	
		
		for (int i = 0; i < 10; i++)
			;
	}
	
}
