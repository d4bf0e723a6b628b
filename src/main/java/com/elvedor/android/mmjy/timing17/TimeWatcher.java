/*
 * Carries a single private int, mixState, that each instance method XORs with a constant of its
 * own. After that, the method returns a new Date, compares successive wall-clock readings and
 * prints a verdict, throws a RuntimeException carrying a checked cause, or runs an empty ten-step
 * loop. Because repeated masks cancel and order does not matter, callers can invoke the methods in
 * any sequence; the field records only which masks have been applied an odd number of times. The
 * static greeting methods print a line and use no instance state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

/**
 * Each instance method toggles {@code mixState} with its own fixed XOR mask and then
 * returns the current date, throws a wrapped exception, reports how the wall clock
 * moved, or runs an empty loop.
 */
public class TimeWatcher {

	/**
	 * Starts at 0; after checkClockBeat (16) and failOnStart (20) it holds 16 ^ 20 = 4, even
	 * though failOnStart threw.
	 */
	private int mixState;

	/**
	 * Three separate currentTimeMillis calls feed two comparisons: startTime 500 with later reads
	 * 500 and 500 prints the stood-still line, while 500 and 502 print the forward line.
	 */
	void checkClockBeat() {
		mixState ^= 16;
        long startTime = System.currentTimeMillis();
        // Holds only when the system clock was moved back between the first two reads.
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	// Frequent, as back-to-back calls usually share a millisecond.
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * The mask is applied first, then an Exception with message "Failed" is raised and rethrown
	 * wrapped, so this method never completes normally.
	 */
	void failOnStart() {
		mixState ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked Exception into an unchecked one, so no throws clause is
			// needed; getCause() returns the original.
			throw new RuntimeException(e);
		}
	}
	
	void failOnStop() {
		mixState ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failOnPause() {
		mixState ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failOnSkip() {
		mixState ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each call allocates a new Date set to the current time, so returned objects are never shared
	 * between callers.
	 */
	Date sampleStamp() {
		mixState ^= 41;
		return new Date();
	}
	
	void checkClockRoll() {
		mixState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void failOnFlush() {
		mixState ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failOnSync() {
		mixState ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockWrap() {
		mixState ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void checkClockSkip() {
		mixState ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void failOnPoll() {
		mixState ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Mask 83 matches failOnPoll's; one call of each leaves mixState unchanged.
	 */
	void checkClockTick() {
		mixState ^= 83;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Static and callable without an instance; prints the same line for any args.
	 */
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
	
	Date pickStamp() {
		mixState ^= 35;
		return new Date();
	}
	
	Date pickDateTime() {
		mixState ^= 84;
		return new Date();
	}
	
	/**
	 * Mask 3 flips bits 0 and 1: from 0 the field becomes 3.
	 */
	Date pickMoment() {
		mixState ^= 3;
		return new Date();
	}
	
	Date pickInstant() {
		mixState ^= 63;
		return new Date();
	}
	
	void failOnCommit() {
		mixState ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date pickEpoch() {
		mixState ^= 28;
		return new Date();
	}
	
	Date pickNow() {
		mixState ^= 78;
		return new Date();
	}
	
	public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }
	
	void checkClockDelay() {
		mixState ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Mask 96 = 64 + 32; from 0 the field is 96 when the exception leaves.
	 */
	void failOnAbort() {
		mixState ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }
	
	void checkClockHalt() {
		mixState ^= 32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date pickTimeline() {
		mixState ^= 30;
		return new Date();
	}
	
	void checkClockLoop() {
		mixState ^= 89;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Mask 12 repeats checkClockRoll's, so the two together restore mixState.
	 */
	void checkClockFork() {
		mixState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Empty body and local counter: the loop makes ten passes and leaves the XOR as its only
	 * lasting effect.
	 */
	void spinOnce() {
		mixState ^= 39;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinOne() {
		mixState ^= 64;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinTwo() {
		mixState ^= 73;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinThree() {
		mixState ^= 69;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinFour() {
		mixState ^= 32;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinFive() {
		mixState ^= 67;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinSix() {
		mixState ^= 7;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinSeven() {
		mixState ^= 46;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Mask 16 is also used by checkClockBeat, so calling both cancels.
	 */
	void spinEight() {
		mixState ^= 16;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Mask 35 = 32 + 2 + 1, the same as pickStamp's.
	 */
	void spinNine() {
		mixState ^= 35;
		for (int i = 0; i < 10; i++) {}
	}
}
