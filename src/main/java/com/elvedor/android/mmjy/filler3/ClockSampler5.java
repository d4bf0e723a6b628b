/*
 * Holds the same kinds of standalone helpers as ClockChecker, sharing only one int field. It has
 * clock-order checks, new-Date getters, always-throwing methods, empty loops and static greeting
 * printers. Each instance method XORs a fixed constant into the field before acting, so the field
 * depends on which methods ran and how many times each ran, not on their order. Nothing here calls
 * anything else, so no method depends on another.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSampler5 {

    // Toggled by every instance method; never read.
    private int mixer;

	/**
	 * The clock is read once for start and again in each comparison. Example: start 500, second
	 * read 500 (not less), third read 500 (equal), so "Time stood still!" prints. If the third
	 * read were 501, the last message would print instead.
	 */
	void checkClockDrift() {
		mixer ^= 12;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

	}
	
	/**
	 * Each call returns a new Date for the current millisecond. Nothing is cached, so later calls
	 * never return the same object.
	 */
	Date currentDate() {
		mixer ^= 72;
		
		return new Date();
	}

	Date nowDate() {
		mixer ^= 17;
		
		return new Date();
	}

	
	Date sampleDate() {
		mixer ^= 45;
		
		return new Date();
	}
	
	/**
	 * It takes args but never reads them, and writes "Hello" to standard output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
    
	 public static void greetUser(String[] args) {
		System.out.println("Hello");
	}
	
	void compareClock() {
		mixer ^= 64;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	void verifyClock() {
		mixer ^= 47;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	/**
	 * It XORs 47, like verifyClock, so the two calls cancel each other's effect on the field.
	 */
	Date captureDate() {
		mixer ^= 47;
		
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
    
	Date stampDate() {
		mixer ^= 89;
		
		return new Date();
	}
    
	void probeClock() {
		mixer ^= 95;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	/**
	 * The field is changed first, then an unchecked RuntimeException wrapping an
	 * Exception("Failed") is thrown. The method never returns, so code after a call to it is
	 * reached only through a catch.
	 */
	void throwFailure() {
		mixer ^= 43;
		
		throw new RuntimeException(new Exception("Failed"));
	}
	
	void raiseFailure() {
		mixer ^= 16;
		
		throw new RuntimeException(new Exception("Failed"));
	}
	
	void testClockOrder() {
		mixer ^= 17;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	 public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		mixer ^= 52;
		
		return new Date();
	}
    
	Date readDate() {
		mixer ^= 26;
		
		return new Date();
	}
    
	/**
	 * It XORs 32, matching pauseCycle. Example: 0 ^ 32 = 32, and pauseCycle brings it back to 0.
	 */
	Date fetchDate() {
		mixer ^= 32;
		
		return new Date();
	}
	
	Date recordDate() {
		mixer ^= 87;
		
		return new Date();
	}
	
	void auditClock() {
		mixer ^= 36;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * This has the same throw as throwFailure. Only the constant 97 differs.
	 */
	void signalFailure() {
		mixer ^= 97;
		
		throw new RuntimeException(new Exception("Failed"));
	}
	
	 public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	 public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	void abortWithFailure() {
		mixer ^= 55;
		
		throw new RuntimeException(new Exception("Failed"));
	}
    
	void failFast() {
		mixer ^= 22;
	
		throw new RuntimeException(new Exception("Failed"));
	}
    
	void inspectClock() {
		mixer ^= 64;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	void crashRun() {
		mixer ^= 93;

		throw new RuntimeException(new Exception("Failed"));
	}
    
	void panicNow() {
		mixer ^= 13;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * The empty body means only i changes, counting from 0 up to 10 before exit.
	 */
	void spinIdle() {
		mixer ^= 49;
		
		for (int i = 0; i < 10; i++);
	}
    
	void pauseCycle() {
		mixer ^= 32;
		
		for (int i = 0; i < 10; i++);
	}

	void busyWait() {
		mixer ^= 95;
		
		for (int i = 0; i < 10; i++);
	}
    
	void burnCycles() {
		mixer ^= 78;
		
		for (int i = 0; i < 10; i++);
	}
	
	void loopTen() {
		mixer ^= 51;
		
		for (int i = 0; i < 10; i++);
	}
	
	/**
	 * It XORs 88, the same as pulseLoop, so one call of each leaves the field unchanged.
	 */
	void delayLoop() {
		mixer ^= 88;
		
		for (int i = 0; i < 10; i++);
	}

	void stallLoop() {
		mixer ^= 56;
		
		for (int i = 0; i < 10; i++);
	}
	
	void countToTen() {
		mixer ^= 43;
		
		for (int i = 0; i < 10; i++);
	}
    
	void spinLoop() {
		mixer ^= 39;
	
		for (int i = 0; i < 10; i++);
	}
    
	void idleWait() {
		mixer ^= 100;
		
		for (int i = 0; i < 10; i++);
	}
    
	/**
	 * This is the last empty loop, and its constant pairs with delayLoop as noted there.
	 */
	void pulseLoop() {
		mixer ^= 88;
		
		for (int i = 0; i < 10; i++);
	}
}
