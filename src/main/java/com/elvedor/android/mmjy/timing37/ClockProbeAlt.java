/*
 * Keeps a private int that every instance method toggles by XOR with a fixed constant before doing
 * its one job: throwing a wrapped exception, returning a Date, printing a verdict from clock
 * reads, or looping ten times. Static greeting methods print a fixed line and leave the field
 * alone. Because no method reads the field or calls another, any call order is allowed. The field
 * after a run equals the XOR of all constants applied, with pairs of equal constants cancelling.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeAlt {

	/**
	 * Holds the running XOR of every constant applied. It starts at 0, so after one call it equals
	 * that method's constant exactly.
	 */
	private int state;

	void failWrapped0() {
		// Applied before the try, so the toggle survives the exception thrown below.
		this.state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrows as an unchecked RuntimeException with the checked one attached as cause,
			// which spares callers a throws clause.
			throw new RuntimeException(e);
		}
	}

	void failWrapped1() {
		this.state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock2() {
		this.state ^= 9;
		// initialTime is the baseline; each branch test reads the clock anew. For a baseline of
		// 2000, re-reads of 2000 and 2000 print the standing-still line, and re-reads of 2000 and
		// 2003 print the forward line.
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock5() {
		this.state ^= 0xa;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped6() {
		// failWrapped11 uses the same 6, so one call to each returns the field to its previous
		// value.
		this.state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it runs without an instance and cannot affect state; args is ignored.
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate8() {
		// The Date reflects the time of construction, taken after the toggle.
		this.state ^= 0x19;
		return new Date();
	}

	void reportClock9() {
		this.state ^= 0x3c;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock10() {
		// 0x5e appears in five methods here: reportClock10, currentDate17, failWrapped24,
		// reportClock36 and idleLoop14. Calling all five once each leaves a net change of 0x5e,
		// because four of the five cancel in pairs.
		this.state ^= 0x5e;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped11() {
		this.state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock12() {
		this.state ^= 0x1b;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped13() {
		this.state ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate17() {
		this.state ^= 0x5e;
		return new Date();
	}

	void reportClock18() {
		// XOR with 1 flips only bit 0, so each call switches the field between even and odd.
		this.state ^= 1;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock19() {
		this.state ^= 0x21;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failWrapped20() {
		this.state ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped21() {
		this.state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate22() {
		this.state ^= 0x55;
		return new Date();
	}

	Date currentDate23() {
		this.state ^= 0x52;
		return new Date();
	}

	void failWrapped24() {
		this.state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClock25() {
		// XOR with 2 flips only bit 1, leaving every other bit unchanged.
		this.state ^= 2;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock26() {
		this.state ^= 0x2a;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello27(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello28(String[] args) {
		System.out.println("Hello");
	}

	void reportClock30() {
		this.state ^= 0x29;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello31(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}

	void reportClock33() {
		// 7 flips the lowest three bits, so a field of 0x5 becomes 0x2, and back again on the next
		// call.
		this.state ^= 7;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock35() {
		this.state ^= 0x5c;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock36() {
		this.state ^= 0x5e;
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == initialTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello37(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped39() {
		this.state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop4() {
		// The empty ten-pass loop changes nothing, so the XOR is this method's only effect.
		this.state ^= 0x14;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop38() {
		this.state ^= 0x44;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop14() {
		this.state ^= 0x5e;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop34() {
		this.state ^= 0x1e;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop3() {
		this.state ^= 0xe;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop29() {
		// Last of the loop methods: 0x32 is applied and nothing else persists.
		this.state ^= 0x32;
		for (int i = 0; i < 10; i++) {}
	}

}
