/*
 * Groups many small instance methods that each flip bits of one private int with a fixed XOR mask
 * and then do one fixed job. That job is one of four: read the wall clock and print which way it
 * moved, return a new Date for the current instant, throw a checked exception wrapped as
 * unchecked, or run an empty ten-step loop. The static methods print "Hello" and use neither their
 * argument nor the instance. No method calls another, so they can run in any order, and the mask
 * field's final value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeChecker {
	/**
	 * Toggled by XOR in every instance method, and XOR is its own inverse and order-independent.
	 * From 0, checkTimeFlow (mask 77) then checkTimeSkew (63) gives 77 ^ 63 = 114, and a second
	 * checkTimeSkew brings it back to 77.
	 */
	private int state;

	void checkTimeFlow() {
		state ^= 77;
		long start = System.currentTimeMillis(); 
		// Each branch condition calls currentTimeMillis again instead of reusing one reading, so
		// the equality test sees a later time than the less-than test. With start 1000, a second
		// read of 1000 fails the first test; a third read of 1001 then fails the equality test
		// too, and the forward message prints.
		if (System.currentTimeMillis() < start) {
			// Reached only if the system clock was set back between reads, since currentTimeMillis
			// follows wall-clock time and is not monotonic.
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			// Possible because of millisecond resolution: two reads within the same millisecond
			// return equal values.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeSkew() {
		state ^= 63;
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
	 * Each call builds a separate Date holding the millisecond time at construction, after
	 * applying mask 17.
	 */
	Date currentDate() {
		state ^= 17;
		return new Date();
	}

	Date nowDate() {
		state ^= 12;
		return new Date();
	}

	Date snapshotDate() {
		state ^= 94;
		return new Date();
	}

	Date readDate() {
		state ^= 71;
		return new Date();
	}

	void checkTimeJump() {
		state ^= 7;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeRewind() {
		state ^= 92;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDelay() {
		state ^= 20;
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
	 * Uses mask 12, the same as nowDate, so one call of each leaves the field unchanged: x ^ 12 ^
	 * 12 = x.
	 */
	void checkTimeLeap() {
		state ^= 12;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date timestampNow() {
		state ^= 29;
		return new Date();
	}

	void checkTimeDrift() {
		state ^= 65;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateSnapshot() {
		state ^= 58;
		return new Date();
	}

	void checkTimeSpan() {
		state ^= 30;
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
	 * The checked Exception is caught at once and becomes the cause of a RuntimeException, so
	 * callers need no throws clause. Callers always get a RuntimeException whose getCause()
	 * carries the message "Failed", and mask 84 is already applied when it propagates.
	 */
	void throwFailure() {
		state ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date issueDate() {
		state ^= 1;
		return new Date();
	}

	/**
	 * Static, so it never touches the mask field; args is not read and may be null.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure() {
		// Mask 65 matches checkTimeDrift, so one call of each cancels out in the field.
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeWarp() {
		state ^= 3;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		state ^= 96;
		return new Date();
	}

	void triggerError() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeOrder() {
		state ^= 39;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeGap() {
		state ^= 24;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDateValue() {
		state ^= 44;
		return new Date();
	}

	void checkTimeSkip() {
		state ^= 8;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailure() {
		state ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeHold() {
		state ^= 72;
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void abortWithError() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty and i is local, so apart from mask 46 the method has no visible
	 * effect; it always returns after ten iterations.
	 */
	void spinIdle() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait() {
		state ^= 67;
		for (int i = 0; i < 10; i++) {}
	}

	void spinPause() {
		state ^= 24;
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {}
	}

	void spinRound() {
		state ^= 57;
		for (int i = 0; i < 10; i++) {}
	}

	void spinCycle() {
		state ^= 52;
		for (int i = 0; i < 10; i++) {}
	}
}
