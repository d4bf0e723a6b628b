/*
 * Holds one private int that the instance methods change only by XOR, each with its own fixed
 * constant. After the toggle, a method either throws, returns the current time as a Date, prints a
 * message chosen by comparing clock readings, or runs an empty ten-step loop. The static greeting
 * methods never touch the field. No method calls another, so call order matters only in that the
 * field ends as the XOR of every constant applied.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe6 {

	/**
	 * Starts at 0 and changes only by XOR, so order never affects its value. For example,
	 * failWrapped1 (0x30) then currentDate4 (0x2f) gives 0x30 ^ 0x2f = 0x1f, and so does the
	 * reverse order.
	 */
	private int state;

	void failWrapped1() {
		// The toggle runs before the throw, so it persists even though the method always ends in
		// an exception.
		this.state ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in an unchecked one lets the method omit a throws
			// clause, and the original stays reachable as the cause.
			throw new RuntimeException(e);
		}
	}

	void failWrapped2() {
		this.state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped3() {
		this.state ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		// Returns a new Date stamped with the millisecond time at construction, so two calls give
		// distinct objects whose times may still be equal.
		this.state ^= 0x2f;
		return new Date();
	}

	void failWrapped5() {
		this.state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped7() {
		this.state ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores args and needs no instance; each call writes one line to standard output.
	 */
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void reportClock10() {
		this.state ^= 0x19;
		// Each comparison below makes its own fresh clock read instead of reusing one. With a base
		// of 1000, a first re-read of 1000 skips the first branch; a second re-read of 1001 then
		// fails the equality test, and the last message prints.
		long millisBeforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBeforeCall)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == millisBeforeCall)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped11() {
		this.state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock13() {
		this.state ^= 0x39;
		long millisBeforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBeforeCall)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == millisBeforeCall)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped14() {
		this.state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock15() {
		// XOR with 1 flips only the lowest bit, so repeated calls alternate it.
		this.state ^= 1;
		long millisBeforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBeforeCall)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == millisBeforeCall)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped16() {
		this.state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped17() {
		this.state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate18() {
		this.state ^= 0x58;
		return new Date();
	}

	void failWrapped19() {
		this.state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped20() {
		this.state ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped21() {
		this.state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate26() {
		this.state ^= 0x12;
		return new Date();
	}

	void failWrapped27() {
		this.state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate28() {
		this.state ^= 0x2d;
		return new Date();
	}

	void failWrapped31() {
		this.state ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock32() {
		this.state ^= 0x15;
		long millisBeforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBeforeCall)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == millisBeforeCall)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock33() {
		this.state ^= 0x57;
		long millisBeforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBeforeCall)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == millisBeforeCall)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped36() {
		this.state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello39(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop runs exactly ten empty iterations, so the XOR is the method's only lasting effect.
	 */
	void idleLoop25() {
		this.state ^= 0x55;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop37() {
		this.state ^= 0xd;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop38() {
		this.state ^= 0x17;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop24() {
		this.state ^= 0x1e;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop29() {
		this.state ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop12() {
		this.state ^= 0x49;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop6() {
		this.state ^= 0x14;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop35() {
		this.state ^= 0x2b;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop9() {
		this.state ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop0() {
		this.state ^= 0x59;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop30() {
		// Uses the same 0x54 as failWrapped36, so one call to each leaves the field as it was.
		this.state ^= 0x54;
		for (int i = 0; i < 10; i++) {}
	}

}
