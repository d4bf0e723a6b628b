/*
 * Each instance method first flips bits of the private mixState with its own XOR constant, then
 * does one small job. That job is one of four: return a new Date, compare successive
 * System.currentTimeMillis readings and print which way the clock moved, wrap a thrown checked
 * Exception in a RuntimeException, or run an empty ten-pass loop. The static print methods stand
 * apart and touch no instance state. No method calls another, so any call order works, and
 * mixState is the only thing carried from one call to the next.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe5 {
	/**
	 * Changed only by XOR with a per-method constant, so a second call of the same method undoes
	 * the first; for example, starting at 0, currentDate gives 0x47 and verifyClockDrift, which
	 * also uses 0x47, brings it back to 0.
	 */
	private int mixState;

	Date currentDate() {
		// The XOR runs before the Date is built, so the state changes on every call; the returned
		// Date holds the time at construction and is a new object each call.
		mixState ^= 0x47;
		return new Date();
	}

	void verifyClockMonotonic() {
		mixState ^= 0x9;
		// Each comparison below takes a fresh reading instead of reusing one, so the else-if tests
		// a third reading against the first, and the outcome depends on the timing between calls.
		long now = System.currentTimeMillis();
		// Wall-clock time from currentTimeMillis can step backward when the system clock is set,
		// which is the only way this branch is taken.
		if(System.currentTimeMillis() < now){
			System.out.println("Time travelling, woo hoo!");
		} else if(now == System.currentTimeMillis()) {
			// Reached when the third reading equals the first, which is common because
			// back-to-back calls often fall within the same millisecond.
			System.out.println("Time stood still!");
		} else {
			// Printed whenever the third reading differs from the first, including when the clock
			// stepped back between the second and third reads.
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockStable() {
		mixState ^= 0x27;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now){
			System.out.println("Time travelling, woo hoo!");
		} else if (now == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate() {
		mixState ^= 0xb;
		return new Date();
	}

	void verifyClockSteady() {
		mixState ^= 0x2c;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now){
			System.out.println("Time travelling, woo hoo!");
		} else if (now == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it cannot reach mixState; args is ignored and the output is always the same line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		mixState ^= 0x5a;
		return new Date();
	}

	void verifyClockOrder() {
		mixState ^= 0x1a;
		long value = System.currentTimeMillis();
		if(System.currentTimeMillis() < value){
			System.out.println("Time travelling, woo hoo!");
		} else if(value == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockFlow() {
		mixState ^= 0x31;
		long instant = System.currentTimeMillis();
		if(System.currentTimeMillis() < instant){
			System.out.println("Time travelling, woo hoo!");
		} else if(instant == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockTick() {
		mixState ^= 0x4e;
		long ts = System.currentTimeMillis();
		if(System.currentTimeMillis() < ts){
			System.out.println("Time travelling, woo hoo!");
		} else if(ts == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDate() {
		mixState ^= 0x28;
		return new Date();
	}

	/**
	 * The try block always throws, so the catch always runs and the method never returns normally;
	 * callers get a RuntimeException whose getCause is the Exception with message Failed, and
	 * mixState is already toggled by then.
	 */
	void throwWrapped() {
		mixState ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwChained() {
		mixState ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockDrift() {
		mixState ^= 0x47;
		long then = System.currentTimeMillis();
		if(System.currentTimeMillis() < then){
			System.out.println("Time travelling, woo hoo!");
		} else if(then == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwNested() {
		mixState ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		mixState ^= 0x3b;
		return new Date();
	}

	void verifyClockSpan() {
		mixState ^= 0xe;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if(start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date peekDate() {
		mixState ^= 0xe;
		return new Date();
	}

	void throwRethrown() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockPhase() {
		mixState ^= 0x30;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t){
			System.out.println("Time travelling, woo hoo!");
		} else if(t == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date queryDate() {
		mixState ^= 0x39;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date captureDate() {
		mixState ^= 0x36;
		return new Date();
	}

	void throwAndWrap() {
		mixState ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwUnchecked() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
		mixState ^= 0x2a;
		return new Date();
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	public static void printSignOff(String[] args) {
		System.out.println("Hello");
	}

	void idleTenTimes() {
		mixState ^= 0x25;
		// The body is empty, so the ten passes over k leave nothing behind; the XOR above is the
		// method's only lasting effect.
		for (int k = 0; k < 10; k++) {
			;
		}
	}

	void restTenTimes() {
		mixState ^= 0x51;
		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinTenTimes() {
		mixState ^= 0x24;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void waitTenTimes() {
		mixState ^= 0x34;
		for (int p = 0; p < 10; p++) {
			;
		}
	}

	void stallTenTimes() {
		mixState ^= 0x33;
		for (int q = 0; q < 10; q++) {
			;
		}
	}

	void dwellTenTimes() {
		mixState ^= 0x25;
		for (int r = 0; r < 10; r++) {
			;
		}
	}

	void lingerTenTimes() {
		mixState ^= 0x1c;
		for (int s = 0; s < 10; s++) {
			;
		}
	}

	void delayTenTimes() {
		mixState ^= 0x51;
		// Shares 0x51 with restTenTimes, so calling both leaves mixState as it was.
		for (int t = 0; t < 10; t++) {
			;
		}
	}
}
