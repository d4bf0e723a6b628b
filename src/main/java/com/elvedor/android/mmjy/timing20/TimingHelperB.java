/*
 * Provides the same kinds of helpers as its sibling classes, with different masks. Each instance
 * method XORs its mask into the private state field, then prints a clock comparison, returns a new
 * Date, throws a RuntimeException, or loops ten times without effect. The static Hello methods
 * leave state alone. Several masks repeat within the class, such as 90, 65, 29 and 24, so pairs of
 * calls can restore the field to its prior value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingHelperB {

	/**
	 * Per-instance and zero at construction; masks here are at most 99, so the value stays within
	 * 0..127. Example: failWithMask90 then checkClockWithMask90 gives 0^90=90 and 90^90=0, even
	 * though the first call threw.
	 */
	private int state;

	void checkClockWithMask90() {
		this.state ^= 90;
		// Baseline for the two comparisons below, each of which takes its own later reading.
		long millis = System.currentTimeMillis();
		// Can hold only if system time was moved back between the two reads.
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			// Covers every remaining case, including a third reading that lies below the baseline.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask42() {
		this.state ^= 42;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask65() {
		this.state ^= 65;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The argument is ignored; being static, the method has no instance and cannot touch state.
	 */
	public static void printHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask30() {
		this.state ^= 30;
		return new Date();
	}

	public static void greet(String[] strArr) {
		System.out.println("Hello");
	}

	void failWithMask58() {
		this.state ^= 58;
		try {
			// Raised only to be caught immediately and rethrown unchecked, so callers need no
			// throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The toggle above has already run, so a caught failure still leaves state changed.
			throw new RuntimeException(e);
		}
	}

	void checkClockWithMask85() {
		this.state ^= 85;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask25() {
		this.state ^= 25;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask45() {
		this.state ^= 45;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void recheckClockWithMask65() {
		// Same mask as checkClockWithMask65; calling both, in either order, leaves state unchanged
		// overall.
		this.state ^= 65;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask35() {
		// 35 XOR 64 = 99, so currentDateWithMask35 followed by currentDateWithMask64 has the same
		// net effect on state as currentDateWithMask99.
		this.state ^= 35;
		return new Date();
	}

	Date currentDateWithMask64() {
		this.state ^= 64;
		return new Date();
	}

	void checkClockWithMask71() {
		this.state ^= 71;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask93() {
		this.state ^= 93;
		return new Date();
	}

	Date currentDateWithMask34() {
		this.state ^= 34;
		return new Date();
	}

	void failWithMask90() {
		this.state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void outputHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask12() {
		this.state ^= 12;
		return new Date();
	}

	Date currentDateWithMask24() {
		this.state ^= 24;
		return new Date();
	}

	void failWithMask41() {
		this.state ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithMask24() {
		// Mask 24 is also applied by currentDateWithMask24 and currentDateAgainWithMask24; any two
		// of these three calls cancel.
		this.state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateWithMask99() {
		this.state ^= 99;
		return new Date();
	}

	void checkClockWithMask22() {
		this.state ^= 22;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void echoHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateAgainWithMask24() {
		this.state ^= 24;
		return new Date();
	}

	void checkClockWithMask63() {
		this.state ^= 63;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask50() {
		this.state ^= 50;
		return new Date();
	}

	void failWithMask8() {
		// Mask 8 flips only bit 3, so this call changes state by exactly plus or minus 8.
		this.state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockWithMask29() {
		this.state ^= 29;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask68() {
		this.state ^= 68;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinWithMask86() {
		this.state ^= 86;
		// Ten empty iterations; only the toggle has a lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask29() {
		// Same mask as checkClockWithMask29, so one call of each cancels.
		this.state ^= 29;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask40() {
		this.state ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask21() {
		// 21 flips bits 0, 2 and 4 (16+4+1); applying it twice restores the field.
		this.state ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}
}
