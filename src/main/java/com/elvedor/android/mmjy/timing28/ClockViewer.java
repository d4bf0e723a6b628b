/*
 * Holds an int that each instance method toggles with a fixed XOR mask, then runs a small task.
 * The tasks are printing one of three lines from repeated System.currentTimeMillis() readings,
 * always rethrowing a checked Exception wrapped in a RuntimeException, returning a new Date of the
 * current time, or running an empty ten-step loop. Since XOR is order-free and undoes itself,
 * checksum reflects only which methods ran an odd number of times. The static show methods print
 * "Hello" and touch no state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockViewer {

	/**
	 * Starts at 0 per instance; all masks are below 0x80, so the value stays in 0 to 0x7F.
	 */
	private int checksum;

	/**
	 * The start value is read once, but the if and the else-if each take a new reading. The equal
	 * test can fail after the less-than test saw an equal value: with start 500, readings of 500
	 * and then 501 print "moving forward". "Time travelling" appears only if the wall clock is
	 * moved back between calls.
	 */
	void inspectClockWindow() {
		checksum ^= 0x05;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClockEdge() {
		checksum ^= 0x44;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a freshly built Date for the current moment, so no two calls share an object.
	 */
	Date fetchStamp() {
		checksum ^= 0x35;
		return new Date();
	}

	/**
	 * Uses mask 0x3E, the same as inspectClockFlow; one call to each leaves checksum unchanged,
	 * e.g. 0 becomes 0x3E and then 0 again.
	 */
	void inspectClockPulse() {
		checksum ^= 0x3E;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClockFlow() {
		checksum ^= 0x3E;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR happens before the throw and so persists, while the method always exits with a
	 * RuntimeException whose cause is the Exception "Failed".
	 */
	void rethrowNested() {
		checksum ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchSnapshot() {
		checksum ^= 0x0A;
		return new Date();
	}

	void rethrowOnce() {
		checksum ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClockRange() {
		checksum ^= 0x36;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of any instance; printing "Hello" is its only effect.
	 */
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockSkew() {
		checksum ^= 0x1A;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowLater() {
		checksum ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate() {
		checksum ^= 0x16;
		return new Date();
	}

	void rethrowOuter() {
		checksum ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowWrapper() {
		checksum ^= 0x0E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x1B; the thrown RuntimeException wraps the checked Exception, so callers see an
	 * unchecked failure with the original as its cause.
	 */
	void rethrowWithCause() {
		checksum ^= 0x1B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockTrace() {
		checksum ^= 0x06;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowInner() {
		checksum ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showBanner(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
		checksum ^= 0x0F;
		return new Date();
	}

	public static void showNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void showIntro(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockLatency() {
		checksum ^= 0x01;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date provideTimestamp() {
		checksum ^= 0x0D;
		return new Date();
	}

	void rethrowRuntime() {
		checksum ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchInstant() {
		checksum ^= 0x43;
		return new Date();
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFinal() {
		checksum ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchMoment() {
		checksum ^= 0x2A;
		return new Date();
	}

	/**
	 * The loop has an empty body and a local counter, so only the XOR with 0x5D outlives the call.
	 */
	void idleOne() {
		checksum ^= 0x5D;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	Date fetchNow() {
		checksum ^= 0x10;
		return new Date();
	}

	void idleTwo() {
		checksum ^= 0x2A;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	void idleThree() {
		checksum ^= 0x28;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	void idleFour() {
		checksum ^= 0x58;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	void idleFive() {
		checksum ^= 0x61;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	void idleSix() {
		checksum ^= 0x03;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	/**
	 * Uses mask 0x62, the same as inspectClockBias; the two calls together leave checksum
	 * unchanged.
	 */
	void idleSeven() {
		checksum ^= 0x62;
		for (int loop = 0; loop < 10; loop++) {
		}
	}

	/**
	 * Same three-way clock check as inspectClockWindow; the printed line depends only on the
	 * timing of the three readings.
	 */
	void inspectClockBias() {
		checksum ^= 0x62;
		long clkingMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < clkingMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clkingMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
