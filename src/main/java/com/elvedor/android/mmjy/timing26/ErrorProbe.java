/*
 * Gathers instance methods that XOR one private int with a constant per method and then do one
 * job: return a new Date, print how the millisecond clock moved across consecutive reads, throw an
 * unchecked exception, or loop ten times with an empty body. The static greeting methods print
 * Hello and have no link to any instance. Calls can come in any order. Only how many times each
 * mask is applied, odd or even, decides the final int.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ErrorProbe {

	/**
	 * Zero until the first call. Several methods share a mask: checkClockB, failC, checkClockH and
	 * spinB all use 0x4c. An even number of calls among them leaves state unchanged, while an odd
	 * number leaves bits 0x4c flipped.
	 */
	private int state;

	/**
	 * Uses the same mask, 0x5d, as currentDateG. Starting from 0, this gives 0x5d and currentDateG
	 * brings it back to 0. Every call allocates a separate Date.
	 */
	Date currentDateA() {
		state = state ^ 0x5d;
		return new Date();
	}

	/**
	 * Every call ends in a RuntimeException, so the caller's next statement is reached only
	 * through a catch. The wrapper's own message is the cause's toString, java.lang.Exception:
	 * Failed, and the plain text Failed sits on the cause.
	 */
	void failA() {
		state = state ^ 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless. It never reads args, so any array, or null, gives the same single
	 * line.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateB() {
		state = state ^ 0x49;
		return new Date();
	}

	/**
	 * currentTimeMillis follows the adjustable wall clock, and a backward step there is the only
	 * way the first message prints. Reads inside one millisecond compare equal and lead to the
	 * second message.
	 */
	void checkClockA() {
		state = state ^ 0x3c;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	void checkClockB() {
		state = state ^ 0x4c;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
		state = state ^ 0x1e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failB() {
		state = state ^ 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateC() {
		state = state ^ 0x3a;
		return new Date();
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateD() {
		state = state ^ 0x31;
		return new Date();
	}

	/**
	 * Mask 0x12 matches spinA, so calling the pair in any order leaves state unchanged.
	 */
	Date currentDateE() {
		state = state ^ 0x12;
		return new Date();
	}

	Date currentDateF() {
		state = state ^ 0x3b;
		return new Date();
	}

	void checkClockD() {
		state = state ^ 0x7;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		state = state ^ 0x5d;
		return new Date();
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	void checkClockE() {
		state = state ^ 0x1;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockF() {
		state = state ^ 0x3d;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockG() {
		state = state ^ 0x63;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateH() {
		state = state ^ 0x41;
		return new Date();
	}

	void failC() {
		state = state ^ 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failD() {
		state = state ^ 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	void checkClockH() {
		state = state ^ 0x4c;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failE() {
		state = state ^ 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failF() {
		state = state ^ 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failG() {
		state = state ^ 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	void checkClockI() {
		state = state ^ 0x18;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like the other fail methods, it applies its mask, 0x59, before throwing. A caller that
	 * catches the exception sees state already changed.
	 */
	void failH() {
		state = state ^ 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop reads and writes no field. After the XOR with 0x12 the method simply returns once i
	 * reaches 10.
	 */
	void spinA() {
		state = state ^ 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinB() {
		state = state ^ 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinC() {
		state = state ^ 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinD() {
		state = state ^ 0x4e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinE() {
		state = state ^ 0x3;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Mask 0x3a matches currentDateC, and 0x3a ^ 0x3a = 0, so this call undoes an earlier
	 * currentDateC and the reverse also holds.
	 */
	void spinF() {
		state = state ^ 0x3a;
		for (int i = 0; i < 10; i++) {
		}
	}

}
