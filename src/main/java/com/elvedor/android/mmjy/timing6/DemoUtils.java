/*
 * Repeats the helper set once more. Instance methods XOR a private int, flags, with a per-method
 * constant before they spin ten empty steps, compare clock reads and print, return a new Date, or
 * throw a RuntimeException wrapping a "Failed" Exception. Static printers each write "Hello" and
 * ignore their args. No method calls another, so call order does not matter.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DemoUtils {
	
	
	/**
	 * flags is declared further down; Java lets methods use a field declared later in the class
	 * body. Calling stallFlow, pauseFlow and spinFlow in turn from 0 gives 50, then 50 ^ 45 = 31,
	 * then 31 ^ 31 = 0.
	 */
	void stallFlow() {
		flags ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void pauseFlow() {
		flags ^= 45;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinFlow() {
		flags ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	/**
	 * The checked exception is caught immediately and rethrown unchecked with it as the cause, so
	 * every call fails and the toggle above is kept.
	 */
	void throwNestedFlow() {
		flags ^= 14;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void waitFlow() {
		flags ^= 23;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	// Toggled by the methods of this class; never read.
	private int flags;
	/**
	 * The baseline read is compared with two further reads. Each test reads the clock anew, so a
	 * result of "stood still" needs the third read to equal the first.
	 */
	void checkClockFlow() {
		flags ^= 99;
		
		long clock = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == clock) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void compareClockFlow() {
		flags ^= 6;
		
		long clock = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == clock) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Returns a fresh Date for the current millisecond; currentStamp shares mask 20 with
	 * throwFlowFailure, so one call of each cancels out.
	 */
	Date currentStamp() {
		flags ^= 20;
		
		return new Date();
	}
	
	Date provideStamp() {
		flags ^= 75;
		
		return new Date();
	}
	
	/**
	 * Static and cannot reach flags; the array is never read, so null is fine.
	 */
	public static void printSummary(String[] args) {
		
		System.out.println("Hello");
	}
	public static void printBulletin(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	public static void printLine(String[] args) {
		
		System.out.println("Hello");
	}


	
	
	
	
	public static void printWarning(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	void inspectClockFlow() {
		flags ^= 86;
		
		long clock = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == clock) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	
	
	Date nowStamp() {
		flags ^= 38;
		
		return new Date();
	}
	
	Date nowStampValue() {
		flags ^= 57;
		
		return new Date();
	}
	
	public static void printNotes(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	
	
	
	Date generateStamp() {
		flags ^= 17;
		
		return new Date();
	}
	
	void checkClockCycle() {
		flags ^= 58;
		
		long snapshot = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < snapshot) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	

	
	public static void printSalute(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	
	/**
	 * Mask 17 is also used by generateStamp and raiseFlowError, so an even number of calls among
	 * the three leaves flags unchanged.
	 */
	void throwFlowChain() {
		flags ^= 17;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	
	void failFlowChain() {
		flags ^= 37;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	public static void printTrailer(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	



	void throwFlowFault() {
		flags ^= 100;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	

	
	
	
	
	void spinRound() {
		flags ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void raiseFlowError() {
		flags ^= 17;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date fetchStamp() {
		flags ^= 21;
		
		return new Date();
	}
	
	void probeClockFlow() {
		flags ^= 47;
		
		long s = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < s) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == s) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	public static void printMessage(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	
	

	public static void printDetail(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	void throwFlowFailure() {
		flags ^= 20;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void printNotice(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	/**
	 * Same comparison as checkClockFlow, with the baseline kept in timeMarker and mask 12.
	 */
	void checkClockSpan() {
		flags ^= 12;
		
		long timeMarker = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < timeMarker) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeMarker) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	public static void printStatus(String[] args) {
		
		System.out.println("Hello");
	}
	
	/**
	 * Mask 9 matches spinRound, so calling both restores flags.
	 */
	void checkClockPhase() {
		flags ^= 9;
		
		long instant = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < instant) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == instant) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	public static void printFooter(String[] args) {
		
		System.out.println("Hello");
	}
	
	
	void idleFlow() {
		flags ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void throwWrapFlow() {
		flags ^= 75;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void printHeadline(String[] args) {
		
		System.out.println("Hello");
	}
	
	/**
	 * The last static printer; like the others it prints "Hello" and returns.
	 */
	public static void printBanner(String[] args) {
		
		System.out.println("Hello");
	}
	
}
