/*
 * Repeats the package's pattern on a single int field: methods that compare clock readings and
 * print the result, return a fresh Date, throw a wrapped exception, print a greeting, or run a
 * ten-step empty loop. The instance methods do their work only after XORing a fixed constant into
 * mixLevel, and the static ones never touch it. No method depends on another's result or state, so
 * calls may come in any order and from any number of instances, each with its own field.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockSkewTester {
	
	/**
	 * Per-instance value built only by XOR. Because XOR undoes itself, pairs with equal constants
	 * cancel: checkClockGap and loopDelay both use 27, and checkClockEdge and holdLoop both use
	 * 57.
	 */
	private int mixLevel;

	/**
	 * Applies 82 to the field, then returns a new Date for the current moment; a later call
	 * returns another object with an equal or later time.
	 */
	Date readDateSample() {
		mixLevel ^= 82;
		return new Date();
	}

	/**
	 * Always fails. The field is updated first, then a checked Exception is thrown and caught at
	 * once.
	 */
	void rethrowFault() {
		mixLevel ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in RuntimeException lets the failure leave a method with no throws clause;
			// callers see the unchecked type, with the "Failed" Exception as its cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints the same line whatever params holds, including null or an empty array, since the
	 * parameter is never read.
	 */
	public static void printHelloLine(String[] params) {
		System.out.println("Hello");
	}

	/**
	 * The first reading is kept as startTime, and each later condition reads the clock again.
	 * Readings 1000, 1000, 1000 print the standstill message, while 1000, 1000, 1001 print the
	 * forward message because the equality test sees the third reading.
	 */
	void checkClockTick() {
		mixLevel ^= 41;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mixLevel ^= 46;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFaultError() {
		mixLevel ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloWorld(String[] params) {
		System.out.println("Hello");
	}

	/**
	 * From a zero field this gives 27; a later loopDelay call, which also uses 27, sets it back to
	 * 0.
	 */
	void checkClockGap() {
		mixLevel ^= 27;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFaultChain() {
		mixLevel ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHelloText(String[] params) {
		System.out.println("Hello");
	}

	void checkClockWarp() {
		mixLevel ^= 3;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwNestedError() {
		mixLevel ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrop() {
		mixLevel ^= 65;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFaultError() {
		mixLevel ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloNote(String[] params) {
		System.out.println("Hello");
	}

	/**
	 * Like the other Date methods, it changes the field and then returns a new object for the
	 * current time.
	 */
	Date currentDateStamp() {
		mixLevel ^= 58;
		return new Date();
	}

	public static void sayHelloQuietly(String[] params) {
		System.out.println("Hello");
	}

	void checkClockLeap() {
		mixLevel ^= 92;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHelloText(String[] params) {
		System.out.println("Hello");
	}

	void checkClockBeat() {
		mixLevel ^= 20;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFlow() {
		mixLevel ^= 13;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPulse() {
		mixLevel ^= 30;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDateStamp() {
		mixLevel ^= 66;
		return new Date();
	}

	void checkClockShift() {
		mixLevel ^= 47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void escalateFault() {
		mixLevel ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRun() {
		mixLevel ^= 28;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void emitGreetingText(String[] params) {
		System.out.println("Hello");
	}

	void bubbleFault() {
		mixLevel ^= 15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forwardFault() {
		mixLevel ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * From zero the field becomes 57, and a later holdLoop call, which also applies 57, brings it
	 * back to 0.
	 */
	void checkClockEdge() {
		mixLevel ^= 57;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseLoop() {
		mixLevel ^= 17;
		for(int i = 0; i < 10; i++) {}
	}

	void idleCycle() {
		mixLevel ^= 9;
		for(int i = 0; i < 10; i++) {}
	}

	void burnTime() {
		mixLevel ^= 14;
		for(int i = 0; i < 10; i++) {}
	}

	void stallLoop() {
		mixLevel ^= 71;
		for(int i = 0; i < 10; i++) {}
	}

	void waitCycles() {
		mixLevel ^= 92;
		for(int i = 0; i < 10; i++) {}
	}

	void tightSpin() {
		// Worked value: from 0 the field becomes 100, and a following spinShort call with 6 gives
		// 100 ^ 6 = 98, since only bits 1 and 2 differ.
		mixLevel ^= 100;
		for(int i = 0; i < 10; i++) {}
	}

	void loopDelay() {
		mixLevel ^= 27;
		for(int i = 0; i < 10; i++) {}
	}

	void spinShort() {
		mixLevel ^= 6;
		for(int i = 0; i < 10; i++) {}
	}

	void holdCycles() {
		mixLevel ^= 59;
		for(int i = 0; i < 10; i++) {}
	}

	/**
	 * The loop leaves nothing behind, so the XOR with 57 is the whole observable effect of the
	 * call.
	 */
	void holdLoop() {
		mixLevel ^= 57;
		for(int i = 0; i < 10; i++) {}
	}

}
