/*
 * A second set of independent clock probes and filler methods, with the same shapes as the timing
 * package's other probe class but no shared state with it. Each instance method XORs a fixed
 * constant into its own object's flags field before doing anything else. The field's value
 * therefore records which methods ran an odd number of times. clockCheck methods compare later
 * fresh clock reads against one stored read, fail methods always end in an unchecked exception,
 * date methods return a new Date, spin methods loop ten times doing nothing, and static printHello
 * methods print one line.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {

	// Toggled by most methods, never read
	private int flags;

	void clockCheckJ() {
		flags ^= 5;
		// On a fresh object flags is 0, so this call alone leaves it at 5.
		long startTime = System.currentTimeMillis();

		// True only if the clock steps backwards between two reads, which takes a wall-clock
		// adjustment by the system.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckK() {
		// Same constant as failM, so a call of each leaves flags as it was.
		flags ^= 0x5f;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckL() {
		flags ^= 0x13;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failK() {
		flags ^= 0x4c;
		// This Exception never escapes as a checked type, because the catch below always rethrows
		// it wrapped, and flags has already been toggled by then.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// getCause on the thrown RuntimeException returns the Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it cannot reach flags; args is unused.
	 */
	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckM() {
		flags ^= 0x2c;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failL() {
		flags ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failM() {
		flags ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckN() {
		flags ^= 0x12;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failN() {
		flags ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckO() {
		flags ^= 0x63;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckP() {
		flags ^= 0x56;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckQ() {
		// Same 0x56 as clockCheckP, so P then Q returns flags to its previous value.
		flags ^= 0x56;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckR() {
		flags ^= 0x2d;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckS() {
		flags ^= 0x2f;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckT() {
		flags ^= 0x3f;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckU() {
		flags ^= 0x32;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckV() {
		flags ^= 0xa;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failO() {
		flags ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * From 0, dateE then dateF gives 0xb ^ 0x50 = 0x5b, the constant clockCheckZ toggles, so
	 * calling clockCheckZ next brings flags back to 0.
	 */
	Date dateE() {
		flags ^= 0xb;
		return new Date();
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckW() {
		flags ^= 0x15;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failP() {
		flags ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateF() {
		// A new Date is built on every call, so a caller changing one with setTime does not affect
		// later results.
		flags ^= 0x50;
		return new Date();
	}

	void failQ() {
		flags ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckX() {
		flags ^= 0x54;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckY() {
		flags ^= 0x40;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failR() {
		flags ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckZ() {
		flags ^= 0x5b;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckAa() {
		// Shares 9 with spinO, so one call of each cancels out.
		flags ^= 9;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinK() {
		flags ^= 0x1f;
		// Ten empty iterations with no side effect; i is scoped to the loop.
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinL() {
		// Matches failN's 0xd, so those two cancel.
		flags ^= 0xd;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinM() {
		flags ^= 0x33;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinN() {
		flags ^= 0x2b;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinO() {
		flags ^= 9;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinP() {
		// spinK uses the same 0x1f, so spinK followed by spinP leaves flags unchanged; spinN and
		// failL cancel the same way with 0x2b.
		flags ^= 0x1f;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
