/*
 * Holds standalone instance methods that each first XOR a fixed mask into a private int and then
 * do one small job. That job is to compare clock readings and print a verdict, return a new Date,
 * run an empty ten-step loop, or throw a wrapped exception. The methods share nothing but that
 * int, and no method returns or prints it, so call order makes no visible difference. The static
 * print methods ignore their argument and touch no instance state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe {

	// Toggled by the methods below; never read.
	private int mixState;

	void checkTimeOrder() {
		// XOR with a fixed mask undoes itself: from 0, one call leaves 0x24 and a second call
		// returns it to 0. The field's value depends only on whether each mask was applied an odd
		// or even number of times.
		mixState ^= 0x24;
		// Only this first reading is kept. Each comparison below takes a fresh reading, so the two
		// tests look at different instants.
		long nowTime = System.currentTimeMillis();
		// Say nowTime is 1000 and this read gives 1000, so the value is not less. The else-if read
		// may already give 1001, which is not equal, so the last message prints. This branch is
		// reachable only if the wall clock is set back between reads.
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDrift() {
		mixState ^= 0x52;
		long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date from the current wall-clock millis, so callers get separate
	 * mutable objects.
	 */
	Date getCurrentDate() {
		mixState ^= 0x3c;
		return new Date();
	}

	/**
	 * This method always ends by throwing. The checked Exception is caught at once and rethrown
	 * inside an unchecked RuntimeException, so neither this method nor its callers must declare
	 * it. The XOR above takes effect before the throw.
	 */
	void raiseError() {
		mixState ^= 0x1d;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's message becomes the cause's toString, "java.lang.Exception: Failed",
			// and the original exception is kept as its cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop runs ten empty iterations and returns. It neither sleeps nor yields, so it gives no
	 * dependable delay.
	 */
	void waitBriefly() {
		mixState ^= 0x35;
				for (int i = 0; i < 10; i++) {

		}
	}

	void signalFault() {
		mixState ^= 0x37;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints one fixed line to standard output. args is never read, so a null or empty array
	 * changes nothing.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyTimeDrift() {
		mixState ^= 0xa;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyTimeSkew() {
		mixState ^= 0x4f;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp() {
		mixState ^= 0x47;
		return new Date();
	}

	void checkClockOrder() {
		mixState ^= 0x5a;
		long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLocalDate() {
		mixState ^= 0x5b;
		return new Date();
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	void noopLoop() {
		mixState ^= 0x48;
				for (int i = 0; i < 10; i++) {

		}
	}

	void verifyTimeOrder() {
		mixState ^= 0x36;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeStill() {
		// Uses the same 0x24 mask as checkTimeOrder, so calling both leaves mixState where it
		// started.
		mixState ^= 0x24;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseBriefly() {
		mixState ^= 0x49;
				for (int i = 0; i < 10; i++) {

		}
	}

	void verifyTimeFlow() {
		mixState ^= 0x30;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop() {
		mixState ^= 0x5c;
				for (int i = 0; i < 10; i++) {

		}
	}

	void abortRun() {
		mixState ^= 0x1f;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void stallCycles() {
		mixState ^= 0x53;
				for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrapped() {
		mixState ^= 0x28;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failFast() {
		// Uses the same 0x37 mask as signalFault, so one call to each cancels out.
		mixState ^= 0x37;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwNow() {
		// The 0x36 mask matches verifyTimeOrder, so the pair leaves mixState unchanged.
		mixState ^= 0x36;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getClockDate() {
		mixState ^= 0x4f;
				return new Date();
	}

	Date getSystemDate() {
		mixState ^= 0x1b;
				return new Date();
	}

	Date getTodayDate() {
		mixState ^= 0x4e;
				return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void burnCycles() {
		mixState ^= 0x23;
				for (int i = 0; i < 10; i++) {

		}
	}

	void spinWait() {
		mixState ^= 0x52;
				for (int i = 0; i < 10; i++) {

		}
	}

	void triggerFault() {
		mixState ^= 0xf;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date getNowDate() {
		mixState ^= 0xb;
				return new Date();
	}

	void throwFailure() {
		mixState ^= 0x12;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getRawDate() {
		mixState ^= 0x45;
				return new Date();
	}

	void checkTimeFlow() {
		// The 0xb mask matches getNowDate, so together they cancel.
		mixState ^= 0xb;
				long nowTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void forceFailure() {
		mixState ^= 0x4;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

}
