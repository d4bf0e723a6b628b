/*
 * A helper class with the same set of jobs as the others: returning a new Date, comparing
 * successive System.currentTimeMillis reads and printing one of three messages, always throwing a
 * wrapped exception, running an empty loop, and printing "Hello". Every instance method first XORs
 * its own constant into the private int mixKey, the only state shared between calls. Static
 * printers ignore their arguments and never touch mixKey.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/**
 * mixKey starts at 0 per instance and changes only through XOR, so calling the same method twice,
 * or two methods with the same constant, restores its earlier value.
 */
public class DateUtils2 {private int mixKey;
	void failFirst() {
// failFourth also uses 0x35, so one call to each cancels out in mixKey. The throw always happens
// after the XOR.
mixKey ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printEta(String[] args) {
		System.out.println("Hello");
	}

	Date obtainDate() {
mixKey ^= 0x32;
		// Every Date-returning method here builds a new object at the current millisecond; they
		// differ only in the constant applied to mixKey.
		return new Date();
	}

	Date buildDate() {
mixKey ^= 2;
		return new Date();
	}

	public static void printMu(String[] args) {
		System.out.println("Hello");
	}

	Date issueDate() {
mixKey ^= 0x51;
		return new Date();
	}

	public static void printGamma(String[] args) {
		System.out.println("Hello");
	}

	void checkClockA() {
mixKey ^= 0x42;
		// startTime is compared against two separate later reads. "Time stood still!" prints only
		// when both the < read and the == read land in the same millisecond as startTime.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printDelta(String[] args) {
		System.out.println("Hello");
	}

	void failSecond() {
mixKey ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printEpsilon(String[] args) {
		System.out.println("Hello");
	}

	Date obtainDate2() {
mixKey ^= 0x27;
		return new Date();
	}

	public static void printZeta(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
// issueStamp shares 0x20, so calling both leaves mixKey where it was.
mixKey ^= 0x20;
		return new Date();
	}

	public static void printAlpha(String[] args) {
		System.out.println("Hello");
	}

	Date newDate() {
mixKey ^= 4;
		return new Date();
	}

	void failThird() {
mixKey ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFourth() {
mixKey ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockB() {
mixKey ^= 0x11;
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
// idleLoopD also XORs 0x33, so a call to each cancels out.
mixKey ^= 0x33;
		return new Date();
	}

	Date makeTimestamp() {
mixKey ^= 0x26;
		return new Date();
	}

	public static void printTheta(String[] args) {
		System.out.println("Hello");
	}

	public static void printIota(String[] args) {
		System.out.println("Hello");
	}

	public static void printKappa(String[] args) {
		System.out.println("Hello");
	}

	Date issueStamp() {
mixKey ^= 0x20;
		return new Date();
	}

	Date obtainStamp() {
mixKey ^= 0x17;
		return new Date();
	}

	Date provideStamp() {
mixKey ^= 6;
		return new Date();
	}

	void checkClockC() {
mixKey ^= 0x39;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printLambda(String[] args) {
		System.out.println("Hello");
	}

	public static void printBeta(String[] args) {
		System.out.println("Hello");
	}

	Date createStamp() {
mixKey ^= 0x38;
		return new Date();
	}

	void checkClockH() {
mixKey ^= 0x2e;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoopA() {
mixKey ^= 0xa;
		// idleLoopC uses the same 0xa: starting from 0, idleLoopA gives 0xa and idleLoopC then
		// returns mixKey to 0.
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopB() {
mixKey ^= 0x60;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopC() {
mixKey ^= 0xa;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopD() {
mixKey ^= 0x33;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopE() {
mixKey ^= 0x32;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopI() {
mixKey ^= 0x45;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopG() {
mixKey ^= 0x26;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopH() {
mixKey ^= 0x31;
		for (int index = 0; index < 10; index++) {
		}
	}
}
