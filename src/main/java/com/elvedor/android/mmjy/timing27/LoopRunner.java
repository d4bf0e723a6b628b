/*
 * Stores one private int that each instance method flips by XOR with a fixed constant, then does
 * one of four fixed tasks. Those tasks are comparing three successive clock readings and printing
 * a verdict, returning a new Date, throwing a RuntimeException around a checked Exception, or
 * counting to ten. The static greet methods are independent of instances and only print. XOR makes
 * the flag updates order-free and self-cancelling, so repeated calls to the same method alternate
 * flags between two values.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class LoopRunner {
	/**
	 * Starts at 0 and stays within 0..127, because every constant here is below 128. Calling
	 * checkClockDrift30 then spin27 gives 0^1=1, then 1^64=65.
	 */
	private int flags;

	void checkClockDrift1() {
		// The toggle happens before the clock reads, so it takes effect whichever branch runs.
		flags ^= 26;
		long currentMillis = System.currentTimeMillis();
		// The branch reached depends on three separate clock reads: the one stored above, a second
		// here, and a third in the else-if. A backward step between the first two reads, e.g. 2000
		// then 1999, prints the first message.
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure2() {
		flags ^= 44;
		// The wrapped exception always propagates to the caller as an unchecked RuntimeException
		// carrying the Failed exception as its cause.
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void throwFailure3() {
		flags ^= 73;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	public static void greet4(String string[]) {
		System.out.println("Hello");
	}

	public static void greet5(String string[]) {
		System.out.println("Hello");
	}

	public static void greet6(String string[]) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		flags ^= 31;
		// Returns a fresh Date for every call, capturing the time when the method runs.
		return new Date();
	}

	Date currentDate8() {
		flags ^= 17;
		return new Date();
	}

	void throwFailure9() {
		flags ^= 12;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void spin0() {
		// Constant 15 is shared with currentDate15, so calling each once leaves flags unchanged.
		flags ^= 15;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	public static void greet10(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure11() {
		flags ^= 7;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void checkClockDrift12() {
		flags ^= 98;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet13(String string[]) {
		System.out.println("Hello");
	}

	Date currentDate14() {
		flags ^= 71;
		return new Date();
	}

	Date currentDate15() {
		// Cancels spin0's toggle: 15^15=0.
		flags ^= 15;
		return new Date();
	}

	public static void greet16(String string[]) {
		System.out.println("Hello");
	}

	public static void greet17(String string[]) {
		System.out.println("Hello");
	}

	/**
	 * Like the other greet methods, this prints a fixed line regardless of its argument and
	 * neither reads nor writes flags.
	 */
	public static void greet18(String string[]) {
		System.out.println("Hello");
	}

	public static void greet19(String string[]) {
		System.out.println("Hello");
	}

	void throwFailure20() {
		flags ^= 25;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void spin21() {
		flags ^= 8;
		// After one call to this and one to spin27, flags changes by 8^64=72.
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	public static void greet22(String string[]) {
		System.out.println("Hello");
	}

	void spin24() {
		flags ^= 35;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void throwFailure23() {
		// Constant 29 matches checkClockDrift35, so the pair cancels even though this method exits
		// by throwing.
		flags ^= 29;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void spin27() {
		flags ^= 64;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void spin29() {
		flags ^= 36;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void throwFailure25() {
		flags ^= 78;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	void checkClockDrift26() {
		flags ^= 43;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift28() {
		flags ^= 22;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift30() {
		flags ^= 1;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift31() {
		// Constant 25 also appears in throwFailure20, so calling both once restores flags.
		flags ^= 25;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate32() {
		flags ^= 56;
		return new Date();
	}

	Date currentDate33() {
		flags ^= 40;
		return new Date();
	}

	void checkClockDrift35() {
		flags ^= 29;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spin36() {
		flags ^= 75;
		// The ten passes always run to completion, and the XOR above is the only lasting change.
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	public static void greet34(String string[]) {
		System.out.println("Hello");
	}

	public static void greet37(String string[]) {
		System.out.println("Hello");
	}

	Date currentDate38() {
		flags ^= 57;
		return new Date();
	}

	void checkClockDrift39() {
		// Same constant as checkClockDrift0 in TimeChecker2, but each class has its own flags
		// field, so the two never affect each other.
		flags ^= 72;
		long currentMillis = System.currentTimeMillis();
		// With reads of 3000, 3000 and 3002, the first test fails and the second compares 3002
		// with 3000, so the forward message prints.
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
