/*
 * Instance methods pair a fixed XOR on a private int with one action. The action is to throw a
 * RuntimeException wrapping a checked one, print a verdict from comparing clock readings, return a
 * fresh Date, or count to ten. Static sayHello methods print a greeting and do not touch the int.
 * Since XOR commutes and cancels itself, the final int reflects only the parity of each method's
 * calls, not their sequence.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FlagProbe {

	/**
	 * Default 0. Every mask is below 0x80, so the value stays in 0 to 127. For example,
	 * currentDate1 then currentDate2 yields 0x8 ^ 0x30 = 0x38, the same as one call to
	 * currentDate6.
	 */
	private int checksum;
	void raiseFailure1() {
		// The bit flip precedes the throw and is not rolled back, so a failed call still changes
		// the int.
		checksum^=0x3c;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Turns the checked Exception into an unchecked one so the method needs no throws
			// clause. The original stays reachable as getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		// raiseFailure3 uses the same 0x61, so if both ran the int is unchanged, though each call
		// still threw.
		checksum^=0x61;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate1() {
		checksum^=0x8;

		// A new Date holding the current millisecond time on every call; nothing is cached between
		// calls.
		return new Date();
	}

	Date currentDate2() {
		checksum^=0x30;

		return new Date();
	}

	Date currentDate3() {
		checksum^=0x4f;

		return new Date();
	}

	void raiseFailure3() {
		checksum^=0x61;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args, so it prints "Hello" without reading or writing checksum.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure4() {
		checksum^=0x5c;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder1() {
		checksum^=0x28;

		// Stores only this first reading. The if and the else-if each call the clock again, so the
		// "stood still" test compares a third reading with the first.
		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		checksum^=0x37;

		return new Date();
	}

	void raiseFailure5() {
		checksum^=0x4e;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure6() {
		checksum^=0x28;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder2() {
		checksum^=0x62;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure7() {
		checksum^=0x5f;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder3() {
		// Same 0x5a as checkClockOrder4, so running both leaves the int unchanged.
		checksum^=0x5a;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5() {
		checksum^=0x47;

		return new Date();
	}

	void checkClockOrder4() {
		checksum^=0x5a;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder5() {
		checksum^=0x3c;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure8() {
		checksum^=0x19;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		checksum^=0x38;

		return new Date();
	}

	void raiseFailure9() {
		checksum^=0x3b;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		checksum^=0x52;

		return new Date();
	}

	void raiseFailure10() {
		// 0xc flips bits 2 and 3 only; starting from 0 one call leaves 12.
		checksum^=0xc;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate8() {
		checksum^=0x1a;

		return new Date();
	}

	void raiseFailure11() {
		checksum^=0x41;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure12() {
		checksum^=0x7;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder6() {
		checksum^=0x4c;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop1() {
		checksum^=0x1c;

		int i=0;
		// Ten iterations with i stepping 0 to 10. No other effect, so the XOR above is the
		// method's only lasting change.
		while (i < 10) {
			i++;
		}
	}

	void spinLoop2() {
		checksum^=0x27;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop3() {
		checksum^=0x3d;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop4() {
		checksum^=0x18;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop5() {
		checksum^=0x3f;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop6() {
		// Flips just bits 0 and 2, since 0x5 is 101 in binary.
		checksum^=0x5;

		int i=0;
		while (i < 10) {
			i++;
		}
	}
}
