/*
 * Helpers that toggle a private int by fixed XOR constants, then either return a new Date, compare
 * clock readings, throw a wrapped exception or run a ten-step empty loop. Static methods print a
 * fixed line and need no instance. The this.state and bare state forms write the same field, so
 * the result depends only on which toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateRoutines {
	/**
	 * Starts at 0 in each instance. throwFailure30 and throwFailure36 both use 0x19, so running
	 * both leaves it unchanged even though each one throws after its toggle.
	 */
	private int state;

	/**
	 * The toggle runs before the throw, so a caller that catches the RuntimeException still sees
	 * state changed by 0x29.
	 */
	void throwFailure0() {
		state ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * Returns a new Date for the current time; 0x3c flips bits 2 through 5.
	 */
	Date currentDate1() {
		state ^= 0x3c;
		return new Date();
	}
	void throwFailure2() {
		state ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * Three clock calls in total. Trace: saved 2000 and re-reads 2000, 2000 print "stood still",
	 * because the second re-read matches the saved value.
	 */
	void checkClock3() {
		state ^= 0x2b;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Prints the same fixed line whatever array is passed, including null.
	 */
	public static void printHello5(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure7() {
		state ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello8(String[] message) {
		System.out.println("Hello");
	}
	void checkClock9() {
		state ^= 0x6;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello10(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello12(String[] message) {
		System.out.println("Hello");
	}
	Date currentDate13() {
		state ^= 0x5f;
		return new Date();
	}
	void throwFailure14() {
		// The this qualifier names the same field as the bare state used elsewhere, so it has no
		// effect on behavior.
		this.state ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void throwFailure15() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	Date currentDate16() {
		this.state ^= 0x16;
		return new Date();
	}
	Date currentDate17() {
		state ^= 0x63;
		return new Date();
	}
	Date currentDate18() {
		state ^= 0x61;
		return new Date();
	}
	Date currentDate19() {
		state ^= 0x13;
		return new Date();
	}
	void throwFailure20() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello21(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure23() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void throwFailure24() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	Date currentDate25() {
		this.state ^= 0x27;
		return new Date();
	}
	void throwFailure26() {
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello27(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello28(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure30() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * 0x10 flips only bit 4. emptyLoop29 and throwFailure15 use the same constant, so any two of
	 * these three cancel out.
	 */
	Date currentDate32() {
		state ^= 0x10;
		return new Date();
	}
	void throwFailure33() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	Date currentDate34() {
		this.state ^= 0x1c;
		return new Date();
	}
	void throwFailure36() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * The loop runs ten empty iterations, so the 0x57 toggle is its only lasting effect.
	 */
	void emptyLoop39() {
		state ^= 0x57;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop31() {
		this.state ^= 0x58;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop37() {
		this.state ^= 0x1e;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop6() {
		state ^= 0x48;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop29() {
		this.state ^= 0x10;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop11() {
		state ^= 0x19;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop38() {
		state ^= 0x31;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop35() {
		this.state ^= 0x2a;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop22() {
		state ^= 0x46;
		for (int i = 0; i < 10; ++i) {}
	}
	/**
	 * 0x27 matches currentDate25, so calling both leaves state unchanged.
	 */
	void emptyLoop4() {
		this.state ^= 0x27;
		for (int i = 0; i < 10; ++i) {}
	}
}
