/*
 * Bundles small routines that read the system clock, print fixed text, or throw, with no method
 * depending on another having run first. Every instance method first folds a fixed constant into
 * the private state field with XOR and only then does its own work. As a result, state records
 * which methods ran an odd number of times rather than how many calls there were. The static print
 * methods touch no instance state and need no object.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe14 {
	/**
	 * Starts at 0, the int field default, and each XOR flips the same bits every time, so two
	 * calls of one method restore the prior value: 0 ^ 81 = 81 after failWrappedA, then 81 ^ 81 =
	 * 0. Different methods that share a constant cancel each other too, as currentDateC and
	 * failWrappedJ both use 84.
	 */
	private int state;

	/**
	 * Never reads args, so a null or empty array behaves the same; output goes to System.out
	 * followed by a line separator.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedA() {
		// Runs before the throw, so the toggle persists even though this method never returns
		// normally.
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping the checked Exception means no throws clause is needed; callers receive a
			// RuntimeException whose getCause() is the original with message Failed.
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloC(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedB() {
		state ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedC() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloD(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedD() {
		state ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloE(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderA() {
		state ^= 95;
		// pt is the first of up to three clock reads, because each condition below calls
		// currentTimeMillis again instead of reusing one value.
		long pt = System.currentTimeMillis();
		// currentTimeMillis follows wall-clock time, which can be set backwards, so this branch is
		// reachable; with millisecond resolution, reads a few instructions apart usually match.
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			// Reached only when the third read equals pt. If the second read equalled pt but the
			// third had moved on, control falls through to the forward message instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrderB() {
		state ^= 29;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkTimeOrderC() {
		state ^= 94;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void failWrappedE() {
		state ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedF() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void checkTimeOrderD() {
		state ^= 98;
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
		state ^= 89;
		// Each call builds a new Date fixed at construction time, so changing one returned object
		// leaves the others unchanged.
		return new Date();
		}

	void checkTimeOrderE() {
		state ^= 26;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void failWrappedG() {
		state ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	Date currentDateB() {
		state ^= 36;
		return new Date();
		}

	void failWrappedH() {
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedI() {
		state ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedJ() {
		state ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void checkTimeOrderF() {
		// Follows the same three-read comparison as checkTimeOrderA; only the XOR constant
		// differs.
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


	Date currentDateC() {
		state ^= 84;
		return new Date();
		}

	Date currentDateD() {
		state ^= 95;
		return new Date();
		}

	Date currentDateE() {
		state ^= 81;
		return new Date();
		}

	Date currentDateF() {
		state ^= 68;
		return new Date();
		}

	Date currentDateG() {
		state ^= 46;
		return new Date();
		}

	void checkTimeOrderG() {
		state ^= 42;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void failWrappedK() {
		state ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void checkTimeOrderH() {
		state ^= 40;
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
		state ^= 56;
		// The loop body is empty and i is local, so the XOR above is the method's only lasting
		// effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopB() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopC() {
		state ^= 95;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopD() {
		state ^= 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopE() {
		state ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopF() {
		state ^= 70;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopG() {
		// 77 occurs nowhere else in this class, so no other single call undoes this toggle.
		state ^= 77;
		for (int i = 0; i < 10; i++) {
		}
	}

}
