/*
 * Offers the same helper kinds as the other timing classes, under its own set of masks. Each
 * instance method XORs a constant into the private state field before comparing clock readings,
 * returning a new Date, throwing, or running an empty loop. Static Hello printers ignore both
 * their argument and the field. Mask 12 appears three times and several others twice, and the net
 * value depends only on the XOR of all masks applied, regardless of call order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingHelperC {

	/**
	 * Zero until the first toggle; every mask is under 128, so it stays within 0..127. Example:
	 * currentDateWithMask52 then currentDateWithMask48 gives 52^48=4.
	 */
	private int state;

	Date currentDateWithMask52() {
		this.state ^= 52;
		// Returns a fresh Date each time, holding the current time at millisecond precision.
		return new Date();
	}

	public static void printHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask48() {
		this.state ^= 48;
		return new Date();
	}

	public static void greet(String[] strArr) {
		System.out.println("Hello");
	}

	public static void showHello(String[] strArr) {
		System.out.println("Hello");
	}

	void checkClockWithMask87() {
		this.state ^= 87;
		// Baseline reading; each test below reads the clock again rather than reusing one value.
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			// Taken whenever the latest reading differs from the baseline, not only when it is
			// larger.
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithMask67() {
		this.state ^= 67;
		try {
			// Caught immediately and rewrapped, so the method always exits with an unchecked
			// RuntimeException carrying this one as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithMask66() {
		this.state ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithMask22() {
		this.state ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithMask27() {
		this.state ^= 27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockWithMask5() {
		this.state ^= 5;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWithMask12() {
		// Mask 12 is also used by currentDateWithMask12 and failWithMask12; an even number of
		// these calls leaves state as it was.
		this.state ^= 12;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask12() {
		this.state ^= 12;
		return new Date();
	}

	void failWithMask36() {
		this.state ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static; strArr is not read, so null and empty arrays behave the same.
	 */
	public static void logHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] strArr) {
		System.out.println("Hello");
	}

	void failWithMask80() {
		this.state ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateWithMask15() {
		this.state ^= 15;
		return new Date();
	}

	void failWithMask57() {
		this.state ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithMask12() {
		// The field is changed before the throw, so the failure does not undo the toggle.
		this.state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHello(String[] strArr) {
		System.out.println("Hello");
	}

	public static void outputHello(String[] strArr) {
		System.out.println("Hello");
	}

	Date currentDateWithMask98() {
		this.state ^= 98;
		return new Date();
	}

	void failWithMask60() {
		this.state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateWithMask88() {
		this.state ^= 88;
		return new Date();
	}

	void checkClockWithMask57() {
		// Shares mask 57 with failWithMask57, so one call of each cancels.
		this.state ^= 57;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithMask8() {
		this.state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockWithMask62() {
		this.state ^= 62;
		long millis = System.currentTimeMillis();
		if (System.currentTimeMillis() < millis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateWithMask46() {
		this.state ^= 46;
		return new Date();
	}

	Date currentDateWithMask53() {
		this.state ^= 53;
		return new Date();
	}

	Date currentDateWithMask40() {
		this.state ^= 40;
		return new Date();
	}

	void spinWithMask62() {
		// Same mask as checkClockWithMask62, so the pair cancels.
		this.state ^= 62;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask13() {
		this.state ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask50() {
		this.state ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask60() {
		this.state ^= 60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask1() {
		this.state ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask15() {
		// Cancels with currentDateWithMask15 when both are called once.
		this.state ^= 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask97() {
		this.state ^= 97;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWithMask45() {
		this.state ^= 45;
		// Performs ten empty iterations; after the toggle the method has no other effect.
		for (int i = 0; i < 10; i++) {
		}
	}
}
