/*
 * Every instance method here first flips bits of one private int by XOR with its own constant and
 * then does one small thing. Depending on the method, it compares the wall clock with itself and
 * prints a message, returns a new Date, throws a wrapped exception, or runs an empty ten-step
 * loop. The methods share only that int and need no call order. The static print methods touch no
 * state and only print Hello.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe {

	/**
	 * The field starts at 0 and changes only by XOR. Because XOR is self-inverse and order does
	 * not matter, the value depends only on which methods ran an odd number of times. For example,
	 * checkClockDrift and triggerJam both use 0x51, so one call of each takes state from 0x00 to
	 * 0x51 and back to 0x00.
	 */
	private int state;



	/**
	 * Takes one reading and compares it with fresh reads. System.currentTimeMillis is wall-clock
	 * time, so the first branch is reached only if the clock is set back between reads.
	 */
	void checkClockDrift() {

		state ^= 0x51;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			// Each test calls currentTimeMillis again, so this branch needs the third read to
			// still equal before. If the millisecond ticks between the second and third reads,
			// control falls to the last branch instead.
			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	/**
	 * Static and independent of state, it prints Hello whatever args holds; the other print
	 * methods do exactly the same.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR with 0x4f is recorded even though the returned value depends only on the current
	 * time. Each call returns a new Date object.
	 */
	Date currentDate() {

		state ^= 0x4f;

		return new Date();
	}
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {

		state ^= 0x52;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}




	Date currentTimestamp() {

		state ^= 0x1f;

		return new Date();
	}



	void checkClockJitter() {

		state ^= 0x41;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	/**
	 * This method never returns normally. The checked Exception is caught right here and leaves as
	 * the cause of an unchecked RuntimeException, so callers need no throws clause.
	 */
	void triggerFailure() {

		// The XOR with 0x55 runs before the throw and stays applied. spinLoop uses the same
		// constant, so one call of each cancels out.
		state ^= 0x55;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerLeak() {

		state ^= 0x17;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerAbort() {

		state ^= 0x5d;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerOverflow() {

		state ^= 0x9;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerTimeout() {

		state ^= 0x20;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}


	void checkClockStep() {

		state ^= 0x1;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void triggerBreak() {

		state ^= 0x49;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void checkClockRate() {

		state ^= 0x56;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}



	void checkClockOffset() {

		state ^= 0x25;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	Date currentTime() {

		state ^= 0x2;

		return new Date();
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPhase() {

		state ^= 0x64;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}



	void checkClockBias() {

		state ^= 0x18;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void triggerHang() {

		state ^= 0x2f;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerPanic() {

		state ^= 0x2c;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerJam() {

		state ^= 0x51;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void checkClockWarp() {

		state ^= 0x11;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}



	Date currentSnapshot() {

		state ^= 0x4;

		return new Date();
	}

	Date currentInstant() {

		// 0x52 is also checkClockSkew's constant, so state 0x00 becomes 0x52 after either call and
		// 0x00 after both.
		state ^= 0x52;

		return new Date();
	}

	void triggerStall() {

		state ^= 0x53;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerHalt() {

		state ^= 0x57;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerCollapse() {

		state ^= 0x15;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	/**
	 * The loop body is empty and i is local, so the XOR on state is the only lasting effect of the
	 * ten iterations.
	 */
	void spinLoop() {

		state ^= 0x55;

		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {

		state ^= 0x46;

		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {

		state ^= 0x29;

		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {

		state ^= 0x4b;

		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {

		state ^= 0x4c;

		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {

		state ^= 0x24;

		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {

		state ^= 0x47;

		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {

		state ^= 0x1d;

		for (int i = 0; i < 10; i++) {
		}
	}
}
