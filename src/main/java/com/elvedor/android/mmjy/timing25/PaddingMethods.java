/*
 * A stand-alone class built like FillerMethods: one private checksum and a set of helpers that
 * each XOR a fixed constant into it. Each helper then compares clock readings and prints, returns
 * a new Date, throws, or runs an empty loop. The static printHello methods only write a line and
 * never see checksum. There is no call order to respect; two calls with equal constants undo each
 * other, and distinct ones combine by XOR.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class PaddingMethods {
	/**
	 * Toggled by XOR in the instance methods below.
	 */
	private int checksum;

	/**
	 * The args parameter is not read; the output is the same fixed line on every call.
	 */
	public static void printHello0(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * On a new instance a first call here leaves checksum at 0x3a, since it starts at 0.
	 */
	void compareClockTimes2() {
		checksum ^= 0x3a;

		long startTimeMillis = System.currentTimeMillis();

		// The second reading only decides this branch. The else-if takes a third reading, so start
		// 2000 with reads 2000 and 2001 prints the forward message.
		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			// Printed only when the third reading still equals the start value.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailure3() {
		// The toggle is applied before the throw, so an exception here still changes checksum.
		checksum ^= 0x5c;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause, which keeps the method free of a throws
			// clause.
			throw new RuntimeException(e);
		}

	}

	Date currentDate6() {
		// Returns a new Date holding the current time; the result is not stored in the object.
		checksum ^= 0x54;

		return new Date();
	}

	void compareClockTimes7() {
		checksum ^= 0x3;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDate8() {
		checksum ^= 0x1a;

		return new Date();
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure13() {
		checksum ^= 0x33;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate15() {
		checksum ^= 0x17;

		return new Date();
	}

	void compareClockTimes17() {
		checksum ^= 0x13;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes19() {
		// emptyLoop35 XORs the same 0x4a, so calling both returns checksum to its prior value.
		checksum ^= 0x4a;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes20() {
		checksum ^= 0x4f;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes22() {
		checksum ^= 0x34;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailure23() {
		// Like the other throwFailure methods, this always exits by throwing a RuntimeException.
		checksum ^= 0x38;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate24() {
		checksum ^= 0x4b;

		return new Date();
	}

	void compareClockTimes25() {
		checksum ^= 0x44;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDate26() {
		checksum ^= 0x14;

		return new Date();
	}

	void compareClockTimes27() {
		checksum ^= 0x1;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes28() {
		// emptyLoop14 and emptyLoop16 also use 0x58. Calling all three has the net effect of one
		// XOR with 0x58.
		checksum ^= 0x58;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDate29() {
		checksum ^= 0x45;

		return new Date();
	}

	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure31() {
		checksum ^= 0x54;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure32() {
		// 0x5 sets or clears bits 0 and 2 of checksum together.
		checksum ^= 0x5;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure33() {
		checksum ^= 0x64;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes37() {
		checksum ^= 0x50;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDate38() {
		// Each call gives a fresh Date, so comparing two results by identity is always false.
		checksum ^= 0x3d;

		return new Date();
	}

	void emptyLoop10() {
		// x counts from 0 to 9 and is gone on return. Only the XOR with 0x25 outlasts the call.
		checksum ^= 0x25;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop5() {
		checksum ^= 0x4f;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop21() {
		// emptyLoop39 uses the same 0x5e, so the two calls cancel.
		checksum ^= 0x5e;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop4() {
		checksum ^= 0x55;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop1() {
		// Starting from 0, calling this and then emptyLoop4 gives 0x30 ^ 0x55 = 0x65; the reverse
		// order gives the same result.
		checksum ^= 0x30;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop35() {
		checksum ^= 0x4a;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop39() {
		checksum ^= 0x5e;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop14() {
		// Shares 0x58 with emptyLoop16 and compareClockTimes28.
		checksum ^= 0x58;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop16() {
		// Calling this right after emptyLoop14 puts checksum back where it was before both.
		checksum ^= 0x58;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

}
