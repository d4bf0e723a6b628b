/*
 * A helper class whose instance methods first XOR a fixed constant into the private int mixValue
 * and then do one small job. That job is to return a new Date, compare repeated
 * System.currentTimeMillis reads and print one of three outcomes, throw a RuntimeException
 * wrapping a checked one, or run an empty ten-step loop. Static print methods ignore their String
 * array, print "Hello" and cannot reach mixValue. No method relies on another being called first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/**
 * mixValue is 0 on each new instance, and XOR makes order irrelevant. For example, checkClockF2
 * and checkClockF both use 0x21, so calling each once returns the field to its earlier value.
 */
public class TimeUtils2 {private int mixValue;
	public static void printAlpha(String[] args) {
		System.out.println("Hello");
	}

	public static void printBeta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockA() {
mixValue ^= 0x55;
		// Each branch test takes its own clock read. The first branch needs the clock to go
		// backwards, and the second can miss when a millisecond boundary falls between reads,
		// which sends control to the forward message.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeDate() {
mixValue ^= 0x1c;
		return new Date();
	}

	void failTenth() {
mixValue ^= 0x32;
		// The caller always receives a RuntimeException with a cause whose message is "Failed",
		// and only after mixValue has been XORed. failSeventh shares 0x32, so the two cancel.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGamma(String[] args) {
		System.out.println("Hello");
	}

	Date makeStamp() {
// This returns a new Date each call, built from the current time at that moment.
mixValue ^= 0x3d;
		return new Date();
	}

	public static void printDelta(String[] args) {
		System.out.println("Hello");
	}

	public static void printEpsilon(String[] args) {
		System.out.println("Hello");
	}

	void failSecond() {
mixValue ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date obtainDate() {
mixValue ^= 0x43;
		return new Date();
	}

	void checkClockF2() {
mixValue ^= 0x21;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failThird() {
mixValue ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date issueDate() {
mixValue ^= 0x5b;
		return new Date();
	}

	void failFourth() {
mixValue ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockH() {
mixValue ^= 0xe;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date provideDate() {
mixValue ^= 0x59;
		return new Date();
	}

	public static void printZeta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockD() {
mixValue ^= 0x4b;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate() {
mixValue ^= 0x10;
		return new Date();
	}

	public static void printEta(String[] args) {
		System.out.println("Hello");
	}

	void failFifth() {
mixValue ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockE() {
mixValue ^= 0x56;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failSixth() {
mixValue ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSeventh() {
mixValue ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failEighth() {
// idleLoopC also uses 0x64, so one call to each cancels out in mixValue.
mixValue ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failNinth() {
mixValue ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printTheta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockF() {
mixValue ^= 0x21;
		// The steps and constant match checkClockF2 exactly, so either method leaves the same
		// effect on mixValue and prints the same way.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newStamp() {
mixValue ^= 0x3b;
		return new Date();
	}

	void checkClockG() {
mixValue ^= 0x39;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printOmega(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopA() {
mixValue ^= 0x63;
		// The empty loop runs ten iterations and leaves no trace, so the XOR is the only lasting
		// effect.
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopB() {
// checkClockA also uses 0x55: starting from 0, checkClockA gives 0x55 and idleLoopB then gives 0
// again.
mixValue ^= 0x55;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopC() {
mixValue ^= 0x64;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopD() {
mixValue ^= 0xa;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopE() {
mixValue ^= 0x17;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopF() {
mixValue ^= 0x28;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopG() {
mixValue ^= 0x26;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopI() {
mixValue ^= 0x16;
		for (int index = 0; index < 10; index++) {
		}
	}
}
