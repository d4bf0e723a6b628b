/*
 * Provides small helpers that each do one fixed thing: print a greeting, return the current time
 * as a Date, throw a wrapped exception, run an empty loop, or compare clock readings and print the
 * result. Every instance method first XORs its own constant mask into the shared xorCounter field.
 * The field's value therefore depends only on which masks were applied an odd number of times, not
 * on the order of the calls. The static greeting methods touch no instance state and need no
 * object. No method calls another, so the code needs no particular call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbe {
  /**
   * Starts at 0 for each new instance. XOR undoes itself, so two calls to createDate leave the
   * field unchanged: 0 ^ 41 = 41, then 41 ^ 41 = 0.
   */
  private int xorCounter;
	
	/**
	 * Never reads args, so a null or empty array is accepted. Prints "Hello" and a line separator
	 * to standard output, as do the eight methods that follow.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a new Date set to the current wall-clock time in milliseconds. Two calls
	 * return distinct objects, which can still compare equal if both land in the same millisecond.
	 */
	Date createDate() {
    xorCounter ^= 41;
		return new Date();
	}

	Date readDate() {
    xorCounter ^= 47;
		return new Date();
	}

	Date createTimestamp() {
    xorCounter ^= 78;
		return new Date();
	}

	Date fetchDate() {
    xorCounter ^= 33;
		return new Date();
	}

	Date sampleDate() {
    xorCounter ^= 7;
		return new Date();
	}

	Date snapshotDate() {
    xorCounter ^= 82;
		return new Date();
	}

	/**
	 * The checked Exception is caught at once and rethrown as an unchecked RuntimeException with
	 * the original as its cause, so callers need no throws clause. The wrapper's message becomes
	 * "java.lang.Exception: Failed". The method never returns normally, and the XOR above has
	 * already been applied when it throws.
	 */
	void crashWithError() {
    xorCounter ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void triggerFailure() {
    xorCounter ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedError() {
    xorCounter ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntimeError() {
    xorCounter ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortWithException() {
    xorCounter ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure2() {
    xorCounter ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failOnPurpose() {
    xorCounter ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
    xorCounter ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAfterCheck() {
    xorCounter ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void exitWithFailure() {
    xorCounter ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty, so only the XOR changes state; i counts from 0 to 9 and is then
	 * discarded.
	 */
	void idleCycle() {
    xorCounter ^= 47;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleSpin() {
    xorCounter ^= 98;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleWait() {
    xorCounter ^= 10;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleTick() {
    xorCounter ^= 80;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idlePause() {
    xorCounter ^= 95;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleRun() {
    xorCounter ^= 64;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleSweep() {
    xorCounter ^= 11;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleRound() {
    xorCounter ^= 39;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleBeat() {
    xorCounter ^= 19;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleHold() {
    xorCounter ^= 48;
		for (int i = 0; i < 10; i++) {
    }
	}

	void idleStep() {
    xorCounter ^= 25;
		for (int i = 0; i < 10; i++) {
    }
	}

	void checkClockTicks() {
    xorCounter ^= 82;
		// This is a wall-clock reading, which can move backwards if the system time is adjusted,
		// so the first branch can be taken.
		long second = System.currentTimeMillis();
		// Each condition takes its own fresh reading. Example: second = 1000; if this read returns
		// 1000 the else-if reads the clock again, and 1001 there falls through to "moving
		// forward".
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTimes() {
    xorCounter ^= 48;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockOrder() {
    xorCounter ^= 98;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The same three-way comparison with a different mask. The printed line reflects whichever
	 * later reading decided the branch.
	 */
	void checkClockDirection() {
    xorCounter ^= 76;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
