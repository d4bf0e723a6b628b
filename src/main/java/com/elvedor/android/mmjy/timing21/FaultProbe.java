/*
 * Collects standalone instance methods that each XOR a fixed mask into a private int before doing
 * one small job. Most of them always throw a RuntimeException wrapping a checked Exception; the
 * rest compare clock readings and print, return a new Date, or run an empty loop. The methods
 * share only that int, which nothing returns, so they can be called in any order. The static print
 * methods stand apart from instance state entirely.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class FaultProbe {

	// Toggled by the methods below; never read.
	private int mixState;
	/**
	 * Always throws once the XOR is done. The checked Exception is wrapped so that no throws
	 * clause is needed here or at call sites.
	 */
	void breakNow() {
		mixState ^= 4;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's message becomes "java.lang.Exception: Failed", taken from the cause's
			// toString, and getCause returns the original exception.
			throw new RuntimeException(e);
		}
	}

	void verifyTimeDrift() {
		mixState ^= 0x5e;
				// The else-if takes its own reading. With nowTime 2000, reads of 2000 and then
				// 2001 pass both tests and print the last message.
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
	 * Each call returns a separate new Date holding the current wall-clock millis.
	 */
	Date getClockDate() {
		mixState ^= 0x1e;
				return new Date();
	}

	void checkTimeDrift() {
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

	void triggerError() {
		mixState ^= 0x2e;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSystemDate() {
		mixState ^= 0x54;
				return new Date();
	}

	void throwLater() {
		mixState ^= 0x3e;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations; no sleep or yield, so the time spent is not fixed.
	 */
	void pauseLongest() {
		mixState ^= 0x5;
				for (int i = 0; i < 10; i++) {

		}
	}

	Date getRawDate() {
		mixState ^= 0x12;
				return new Date();
	}

	void failAtStart() {
		mixState ^= 0x1b;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores args, so null is accepted, and prints the same fixed line as the other print
	 * methods.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void abortNow() {
		mixState ^= 0x44;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void waitLonger() {
		mixState ^= 0x63;
				for (int i = 0; i < 10; i++) {

		}
	}

	void burnLonger() {
		mixState ^= 0x41;
				for (int i = 0; i < 10; i++) {

		}
	}

	void verifyTimeOrder() {
		mixState ^= 0x49;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}

	void crashLater() {
		mixState ^= 0x23;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failQuietly() {
		// failQuietly and failAtEnd share the 0x3b mask, so one call to each leaves mixState
		// unchanged. Despite its name, failQuietly throws like the rest.
		mixState ^= 0x3b;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAtEnd() {
		mixState ^= 0x3b;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp() {
		mixState ^= 0x36;
				return new Date();
	}

	void spinLonger() {
		mixState ^= 0x2c;
				for (int i = 0; i < 10; i++) {

		}
	}

	Date getLocalTime() {
		mixState ^= 0x41;
				return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwFault() {
		mixState ^= 0x5b;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void waitLong() {
		mixState ^= 0x33;
				for (int i = 0; i < 10; i++) {

		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failNow() {
		mixState ^= 0x47;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeJump() {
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

	void idleShort() {
		// The 0x60 mask is also used by failOnPurpose and pauseShort. Three calls give 0 ^ 0x60 ^
		// 0x60 ^ 0x60 = 0x60.
		mixState ^= 0x60;
				for (int i = 0; i < 10; i++) {

		}
	}

	void burnShort() {
		// The 0x22 mask matches spinShort, so the two cancel.
		mixState ^= 0x22;
				for (int i = 0; i < 10; i++) {

		}
	}

	void throwFailure() {
		mixState ^= 0x2f;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void noopLonger() {
		mixState ^= 0x5f;
				for (int i = 0; i < 10; i++) {

		}
	}

	void failOnPurpose() {
		mixState ^= 0x60;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		// The mask 3 flips only the two lowest bits: from 0 one call gives 3 and a second call
		// gives 0.
		mixState ^= 3;
				long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}

	void spinShort() {
		mixState ^= 0x22;
				for (int i = 0; i < 10; i++) {

		}
	}

	void crashOnPurpose() {
		mixState ^= 0x39;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseShort() {
		mixState ^= 0x60;
				for (int i = 0; i < 10; i++) {

		}
	}

	void abortOnPurpose() {
		mixState ^= 0x62;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throws like the other fault methods. The 0x2c mask matches spinLonger, so a call to each
	 * restores mixState.
	 */
	void raiseFault() {
		mixState ^= 0x2c;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
