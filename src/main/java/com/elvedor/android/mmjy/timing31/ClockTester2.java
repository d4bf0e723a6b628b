/*
 * Holds clock probes, fixed-text printers, and always-failing methods that share one private int
 * through XOR toggles. Each instance method changes state first and then either compares
 * successive currentTimeMillis reads, returns a new Date, runs an empty loop, or throws. None of
 * them reads state back, so calls can happen in any order. Repeated constants let separate methods
 * undo one another, because XOR is its own inverse.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockTester2 {
	/**
	 * Begins at 0; the net value depends only on which constants were applied an odd number of
	 * times. For example, spinLoopA and spinLoopC both use 4, so calling both leaves state as it
	 * was.
	 */
	private int state;

	public static void printHelloA(String[] args) {
		// The static method ignores args, so null is accepted, and it always prints the same line.
		System.out.println("Hello");
		}

	void checkTimeOrderA() {
		state ^= 88;
		// The first read is kept in pt, and later comparisons each take a fresh reading.
		long pt = System.currentTimeMillis();
		// Wall-clock time can be adjusted backwards, which is the only way a later read falls
		// below pt.
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			// Shown only when the third read equals pt; the second read was not below pt to get
			// here.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	public static void printHelloB(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderF() {
		state ^= 49;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void spinLoopA() {
		// With constant 4, a call here and a call to spinLoopC cancel: 0 ^ 4 ^ 4 = 0.
		state ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeOrderC() {
		state ^= 62;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void spinLoopB() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopC() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWrappedA() {
		// Toggled before the try, so the change survives the exception thrown below.
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Converts the checked failure into an unchecked one, keeping the original as the
			// cause with message Failed.
			throw new RuntimeException(ex);
		}
	}


	void checkTimeOrderD() {
		state ^= 50;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	Date currentDateA() {
		state ^= 9;
		// currentDateA, currentDateD and checkTimeOrderJ all use 9, so calling all three once nets
		// a single toggle: 0 ^ 9 ^ 9 ^ 9 = 9.
		return new Date();
		}

	void spinLoopD() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeOrderE() {
		// Shares 84 with checkTimeOrderG, so running both restores state.
		state ^= 84;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	public static void printHelloE(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderB() {
		state ^= 63;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void failWrappedB() {
		state ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloF(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderG() {
		state ^= 84;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void failWrappedC() {
		// Uses 51, the same constant as checkTimeOrderI, so one call of each cancels.
		state ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedD() {
		state ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void spinLoopE() {
		state ^= 61;
		// The empty body means the ten iterations do nothing observable; only the toggle above
		// remains.
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
		}

	Date currentDateB() {
		state ^= 39;
		return new Date();
		}

	void failWrappedE() {
		state ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloI(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedF() {
		state ^= 15;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	Date currentDateC() {
		state ^= 77;
		return new Date();
		}

	void failWrappedG() {
		state ^= 91;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void checkTimeOrderH() {
		state ^= 20;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrderI() {
		state ^= 51;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	Date currentDateD() {
		state ^= 9;
		return new Date();
		}

	Date currentDateE() {
		state ^= 69;
		return new Date();
		}

	void checkTimeOrderJ() {
		state ^= 9;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderK() {
		state ^= 7;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	Date currentDateF() {
		state ^= 73;
		return new Date();
		}

	Date currentDateG() {
		state ^= 64;
		// 64 sets a single bit, so this call flips exactly that bit of state.
		return new Date();
		}

}
