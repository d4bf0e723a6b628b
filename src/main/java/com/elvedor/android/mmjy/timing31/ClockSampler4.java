/*
 * Provides a set of unrelated routines that share a private int field changed by XOR before each
 * instance method does its work. The instance methods return a new Date, compare successive
 * currentTimeMillis reads, run an empty loop, or always throw a wrapped exception. The static
 * printHello methods ignore their arguments and print one fixed line. Because no method reads
 * state, call order does not matter to any result here.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockSampler4 {
	/**
	 * XOR with a fixed constant is its own inverse, so pairs with equal constants cancel. For
	 * example, failWrappedC and failWrappedD both use 5: 0 ^ 5 ^ 5 = 0.
	 */
	private int state;

	Date currentDateA() {
		state ^= 71;
		// Each call allocates a fresh Date, so callers never share one object.
		return new Date();
		}

	public static void printHelloA(String[] args) {
		System.out.println("Hello");
		}

	Date currentDateB() {
		state ^= 98;
		return new Date();
		}

	void failWrappedA() {
		state ^= 25;
		try {
			// Always thrown; the toggle above has already been applied by this point.
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The caller sees a RuntimeException whose cause is the checked Exception carrying
			// Failed.
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloB(String[] args) {
		System.out.println("Hello");
		}

	Date currentDateC() {
		state ^= 63;
		return new Date();
		}

	Date currentDateD() {
		state ^= 59;
		return new Date();
		}

	void failWrappedB() {
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	void failWrappedC() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloC(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedD() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloD(String[] args) {
		System.out.println("Hello");
		}

	Date currentDateE() {
		state ^= 90;
		return new Date();
		}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderA() {
		state ^= 69;
		// Later conditions re-read the clock instead of reusing pt, so up to three distinct
		// readings take part.
		long pt = System.currentTimeMillis();
		// Possible only if wall-clock time was set back between reads.
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void spinLoopA() {
		state ^= 63;
		// The loop body is empty and i never escapes, so only the state change matters.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopB() {
		state ^= 74;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeOrderB() {
		state ^= 47;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void spinLoopC() {
		state ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWrappedE() {
		state ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	Date currentDateF() {
		state ^= 1;
		return new Date();
		}

	Date currentDateG() {
		state ^= 84;
		return new Date();
		}

	void spinLoopD() {
		state ^= 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeOrderC() {
		state ^= 80;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	public static void printHelloG(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedF() {
		state ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	public static void printHelloH(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderD() {
		state ^= 37;
		long pt = System.currentTimeMillis();
		if (System.currentTimeMillis() < pt) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pt) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	public static void printHelloI(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedG() {
		state ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	Date currentDateH() {
		state ^= 59;
		// Shares 59 with currentDateD, so one call of each leaves state unchanged.
		return new Date();
		}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
		}

	public static void printHelloN(String[] args) {
		System.out.println("Hello");
		}

	void checkTimeOrderE() {
		// Uses 84 like currentDateG, so the pair cancels.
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


	public static void printHelloO(String[] args) {
		System.out.println("Hello");
		}

	void failWrappedH() {
		// Toggled before the throw, so even though the method always fails, state still changes by
		// 15.
		state ^= 15;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
