/*
 * Groups instance probes that each flip a private int by XOR with a fixed constant and then do one
 * fixed job. Each job is one of these: compare successive System.currentTimeMillis() reads and
 * print which way the clock moved, return a fresh Date, throw a wrapped exception, or count to
 * ten. The static printers stand apart and print Hello without touching instance state. mixState
 * is the only state the methods share. Because XOR is commutative and its own inverse, the call
 * order never changes the final value; only which methods ran an odd number of times does.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockCheckProbe {
			/**
			 * Starts at 0 and changes only by XOR. For example, checkClockOrder then currentDate
			 * gives 0x4F ^ 0x48 = 0x07, and repeating either call removes its part again.
			 */
			private int mixState;

	     void checkClockOrder() { mixState ^= 0x4F;
		// start is read once, but each comparison below takes its own fresh reading, so the two
		// tests may see different times.
		long start = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, so a later read is smaller only if the system
		// clock is set back between the reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 /**
	  * Each call builds a new Date holding the construction time to the millisecond. The XOR runs
	  * first whether or not the caller uses the result.
	  */
	 Date currentDate() {mixState ^= 0x48;
		return new Date();
	}

	 void checkClockDrift() {mixState ^= 0x1a;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkClockStall() {mixState ^= 0x3C;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkClockSkew() {mixState ^= 0x45;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkClockJump() {mixState ^= 0x50;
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
	  * Static, so it cannot reach mixState; args is never read, so a null array is harmless.
	  */
	 public static void sayHello(String[] args) { 
		System.out.println("Hello"); 
	}

	 /**
	  * The XOR happens before the throw, so mixState changes even though this method never returns
	  * normally.
	  */
	 void failWithCause() {mixState ^= 0x2F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked Exception into an unchecked one, so no throws clause is
			// needed. Callers receive a RuntimeException whose getCause() is the Exception with
			// message Failed.
			throw new RuntimeException(e);
		}
	}

	 void checkClockRate() {mixState ^= 0x07;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void wrapAndThrow() {mixState ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkClockTick() {mixState ^= 0x44;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	 public static void greet(String[] args) { 
		System.out.println("Hello"); 
	}

	 void checkClockPhase() {mixState ^= 0x09;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 Date nowDate() {mixState ^= 0x08;
		return new Date();
	}

	 void raiseFailure() {mixState ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * Same three-way clock comparison as the other checkClock methods; only the XOR constant 0x52
	  * differs.
	  */
	 void checkClockNoise() {mixState ^= 0x52;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void failFast() {mixState ^= 0x2D;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkClockLag() {mixState ^= 0x5E;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void announce(String[] args) {
		System.out.println("Hello");
	}

	 void propagateFailure() {mixState ^= 0x4A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * Uses 0x4A, like propagateFailure and bailOut, so any two of these three calls cancel each
	  * other in mixState.
	  */
	 Date snapshotDate() {mixState ^= 0x4A;
		return new Date();
	}

	 /**
	  * abortRun and failFast both XOR 0x2D, so running both leaves mixState where it was before
	  * either, even though each throws.
	  */
	 void abortRun() {mixState ^= 0x2D;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkClockSlew() {mixState ^= 0x3D;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	 void bailOut() {mixState ^= 0x4A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * 0x64 is also spinPause's constant, so this throwing call and that loop cancel in mixState.
	  */
	 void panicAndRethrow() {mixState ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date readDate() {mixState ^= 0x42;
		return new Date();
	}

	 public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	 void checkClockSpan() {mixState ^= 0x2E;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkClockWrap() {mixState ^= 0x26;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void crashRun() {mixState ^= 0x3B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void failNow() {mixState ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * The loop always runs exactly ten times and touches only the local counter. The method's one
	  * lasting effect is the XOR.
	  */
	 void spinDelay() {mixState ^= 0x3E;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 void idleLoop() {mixState ^= 0x4B;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 void busyWait() {mixState ^= 0x0E;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 /**
	  * 0x48 matches currentDate, so spinCount undoes a prior currentDate call's effect on
	  * mixState.
	  */
	 void spinCount() {mixState ^= 0x48;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 void spinPause() {mixState ^= 0x64;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 void noopSpin() {mixState ^= 0x53;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	 /**
	  * Ends with i at 10 and mixState toggled by 0x19. Calling it twice restores the earlier
	  * value.
	  */
	 void stallLoop() {mixState ^= 0x19;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
