/*
 * A plain class holding the same four kinds of helper as the activity. Instance methods XOR a
 * private int, flags, with their own constant and then spin ten empty steps, compare clock reads
 * and print, return a new Date, or throw a wrapped exception. Several static methods each print
 * "Hello" and ignore their argument. Nothing here calls anything else in the class, so any order
 * of calls is allowed.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DemoHelper {
	
	/**
	 * Static, so it cannot touch flags; args is never read. logGreeting, sayGreeting and the other
	 * static printers below behave the same way.
	 */
	public static void printGreeting(String[] args) {
		
		System.out.println("Hello");
	}
	// Toggled by the methods below; never read.
	private int flags;
	
	public static void logGreeting(String[] args) {
		
		System.out.println("Hello");
	}
	
	/**
	 * The toggle happens before the throw and persists. The caller always gets a RuntimeException
	 * whose cause is an Exception with message "Failed".
	 */
	void throwWrapped() {
		// XOR makes toggles order-independent: from 0, throwWrapped then pauseLoop gives 74 ^ 5 =
		// 79, and the reverse order gives the same result.
		flags ^= 74;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The empty body means the loop adds nothing beyond the toggle.
	 */
	void pauseLoop() {
		flags ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void sayGreeting(String[] args) {
		
		System.out.println("Hello");
	}
	
	void throwPlain() {
		flags ^= 19;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Takes one baseline read, then a new read for each test. A clock moved backward picks the
	 * first branch. Equal reads pick the second only if the third read still equals t0; otherwise
	 * the last line prints.
	 */
	void verifyClockStep() {
		flags ^= 4;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void checkClockOrder() {
		flags ^= 39;
		
		long now = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < now) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	/**
	 * Like every throwing helper here, this can never return normally, and the catch exists only
	 * to turn the checked exception into an unchecked one.
	 */
	void raiseWrappedError() {
		flags ^= 7;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure() {
		flags ^= 23;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void printBanner(String[] args) {
		
		System.out.println("Hello");
	}
	
	void compareClockValues() {
		flags ^= 77;
		
		long nowTime = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < nowTime) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Each call returns a separate Date set to the moment of the call.
	 */
	Date nowDate() {
		flags ^= 76;
		
		return new Date();
	}
	
	
	Date generateDate() {
		flags ^= 53;
		
		Date d = new Date();
		
		return d;
	}
	
	
	void checkClockTicks() {
		flags ^= 100;
		
		long start = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < start) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	void stallWait() {
		flags ^= 67;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void printHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	void probeClockSkew() {
		flags ^= 17;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	Date makeDate() {
		flags ^= 83;
		
		Date generated = new Date();
		
		return generated;
	}
	
	public static void displayGreeting(String[] args) {
		
		System.out.println("Hello");
	}
	

	/**
	 * Shares mask 77 with compareClockValues and idleSpin, so any two of those calls restore
	 * flags.
	 */
	void compareClockTicks() {
		flags ^= 77;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	
	void waitLoop() {
		flags ^= 29;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	Date provideDate() {
		flags ^= 87;
		
		Date provided = new Date();
		
		return provided;
	}
	
	void failWithWrap() {
		flags ^= 8;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date fetchTimestamp() {
		flags ^= 82;
		
		return new Date();
	}
	
	public static void printSalute(String[] args) {
		
		System.out.println("Hello");
	}
	
	void yieldWait() {
		flags ^= 23;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void busyLoop() {
		flags ^= 64;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	Date currentDate() {
		flags ^= 24;
		
		return new Date();
	}
	
	
	
	void tickWait() {
		flags ^= 87;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void inspectClockState() {
		flags ^= 28;
		
		long nowTime = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < nowTime) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Mask 77 again, so this undoes one earlier call of compareClockTicks or compareClockValues.
	 */
	void idleSpin() {
		flags ^= 77;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void failAndWrap() {
		flags ^= 93;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date buildDate() {
		flags ^= 7;
		
		Date builtDate = new Date();
		
		return builtDate;
	}
	
	void spinIdle() {
		flags ^= 24;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void delayLoop() {
		flags ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	/**
	 * Shares mask 74 with throwWrapped. A throwWrapped call that ends in an exception followed by
	 * this call still leaves flags where it started.
	 */
	void reportClockSkew() {
		flags ^= 74;
		
		long t0 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < t0) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		}
		else
		System.out.println("Ok, time still moving forward");
	}
	
	void raiseChainedFault() {
		flags ^= 51;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void raiseSimpleError() {
		flags ^= 61;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * The last of the throwing helpers; same result as throwWrapped, with mask 82.
	 */
	void throwRaw() {
		flags ^= 82;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
