/*
 * Samples the system clock and reports which way it moved, creates Date values, raises unchecked
 * failures and spins short empty loops. Each instance method applies its own XOR constant to the
 * private state counter before doing its work. The static methods are independent greetings that
 * print Hello and share nothing with instances. Methods may be called in any order, and none reads
 * state, so results never depend on earlier calls.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler2 {

	/**
	 * Changed only by XOR, so the order of calls never matters: checkClockLag then pauseLoop both
	 * apply 0x38, taking 0 to 0x38 and back to 0.
	 */
	private int state;

	void checkClockJitter() {
		state = state ^ '`';
		// Later readings are compared against this one. Because the wall clock can be adjusted, a
		// later reading may be smaller: start 2000 and second read 1999 prints the time-travelling
		// line.
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		state ^= 6;
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		state ^= 0x38;
		long startClock = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	void failFast() {
		state = 0x3f ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			// Wrapping converts the checked Exception into a RuntimeException, so the method needs
			// no throws clause. Callers recover the original through getCause. The method always
			// ends by throwing, after state has been updated.
			throw new java.lang.RuntimeException(e);
		}
	}

	void raiseRuntime() {
		state ^= 0x27;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	Date nowDate() {
		// Returns a newly allocated Date for the instant of the call; the caller owns it and may
		// change it without affecting later calls.
		state ^= 0x24;
		return new Date();
	}

	void throwWrapped() {
		// 'a' is widened to its int value here, and abortWithCause uses the same literal, so
		// running both leaves state unchanged.
		state = state ^ 'a';
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void faultOnPurpose() {
		state = 0xc ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockStep() {
		// The char literal is promoted to int 19 before the XOR; swapping the operand order gives
		// the same result.
		state = '\u0013' ^ state;
		long startClock = java.lang.System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and stateless; the args array is never read, so null or empty input prints the same
	 * line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void crashWithCause() {
		state = 0x3d ^ state;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	void signalError() {
		state ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date recentDate() {
		state ^= 0x47;
		return new java.util.Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date latestDate() {
		state ^= 7;
		return new java.util.Date();
	}

	void throwNested() {
		state ^= 0xb;
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockSync() {
		state ^= 1;
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockRate() {
		state ^= 0xf;
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		state ^= 0x27;
		long startClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		// Casting 94 to char and back to int keeps the value 0x5e, the same constant failTwice
		// uses, so fetchDate followed by failTwice restores the previous state.
		state = state ^ ((char) 94);
		return new java.util.Date();
	}

	void abortWithCause() {
		state = state ^ 'a';
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void welcomeUser(String[] args) {
		System.out.println("Hello");
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date readTimestamp() {
		state ^= 0x22;
		return new java.util.Date();
	}

	void failTwice() {
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void presentHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	Date clockDate() {
		state ^= 0x33;
		return new Date();
	}

	void raiseFault() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop() {
		// Ten iterations with no body and no effect outside i; only the preceding XOR changes the
		// object.
		state = 0x25 ^ state;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		state ^= 0x38;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		state ^= 0x62;
		for (int i = 0; i < 10; i++) {
		}
	}

	void countLoop() {
		state ^= 0x1c;
		// Like the other loops, it takes no input and cannot fail, so it always finishes after ten
		// passes with state XORed by 0x1c.
		for (int i = 0; i < 10; i++) {
		}
	}
}
