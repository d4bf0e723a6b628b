/*
 * Pairs static methods that print a fixed greeting with instance methods that toggle a private int
 * by XOR and then throw, return a Date, report on successive clock reads, or run an empty loop.
 * The instance methods share only that field and never call each other. So any call sequence
 * leaves it equal to the XOR of the constants applied.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class GreetingPrinter {

	/**
	 * Changed only by XOR. Constants that repeat cancel: idleLoop34 and currentDate14 both use
	 * 0xa, so calling both restores the prior value.
	 */
	private int state;

	/**
	 * Static and independent of state; args is not read.
	 */
	public static void printHello0(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped1() {
		this.state ^= 0x19;
		// The field is already toggled when this exception is raised, so callers that catch it
		// still see the change.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause of an unchecked RuntimeException, so callers
			// need no catch or throws for the checked type.
			throw new RuntimeException(e);
		}
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped4() {
		this.state ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void reportClock11() {
		this.state ^= 0x48;
		// Both tests below read the clock again rather than comparing with one saved reading. With
		// startedAt 500, re-reads of 500 and then 500 print the standing-still line, while
		// re-reads of 500 and then 501 fall through to the forward line.
		long startedAt = System.currentTimeMillis();
		if (System.currentTimeMillis() < startedAt)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startedAt)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void reportClock13() {
		this.state ^= 0x2e;
		long startedAt = System.currentTimeMillis();
		if (System.currentTimeMillis() < startedAt)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startedAt)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call builds a new Date from the current time after the toggle.
	 */
	Date currentDate14() {
		this.state ^= 0xa;
		return new Date();
	}

	Date currentDate16() {
		this.state ^= 0x22;
		return new Date();
	}

	Date currentDate17() {
		this.state ^= 0x20;
		return new Date();
	}

	void failWrapped18() {
		this.state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate19() {
		this.state ^= 0x32;
		return new Date();
	}

	void reportClock21() {
		this.state ^= 0x47;
		long startedAt = System.currentTimeMillis();
		if (System.currentTimeMillis() < startedAt)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startedAt)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate22() {
		this.state ^= 0x3d;
		return new Date();
	}

	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate26() {
		this.state ^= 0x40;
		return new Date();
	}

	Date currentDate27() {
		this.state ^= 0x18;
		return new Date();
	}

	public static void printHello28(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped29() {
		this.state ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}

	void reportClock31() {
		this.state ^= 0x23;
		long startedAt = System.currentTimeMillis();
		if (System.currentTimeMillis() < startedAt)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startedAt)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped32() {
		this.state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello33(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello35(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate36() {
		this.state ^= 0x25;
		return new Date();
	}

	void reportClock37() {
		this.state ^= 0x15;
		long startedAt = System.currentTimeMillis();
		if (System.currentTimeMillis() < startedAt)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startedAt)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x5b with idleLoop25, so calling the two together has no net effect on state.
	 */
	void idleLoop7() {
		this.state ^= 0x5b;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop15() {
		this.state ^= 0x61;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop25() {
		this.state ^= 0x5b;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop6() {
		this.state ^= 0x4c;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop5() {
		this.state ^= 0x13;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop39() {
		this.state ^= 0x23;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop24() {
		this.state ^= 0x1b;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop9() {
		this.state ^= 0x3c;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop38() {
		this.state ^= 0x36;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop34() {
		this.state ^= 0xa;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop20() {
		// Like the other loops, ten empty passes leave only the XOR of 0x37 behind.
		this.state ^= 0x37;
		for (int i = 0; i < 10; i++) {}
	}

}
