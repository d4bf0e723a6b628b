/*
 * Groups instance methods that each fold a fixed constant into the private checksum by XOR and
 * then do one small action: throw a wrapped exception, return the current Date, compare clock
 * readings and print the outcome, or run an empty counted loop. The static sayHello methods only
 * print a line and cannot touch checksum, since they have no instance. XOR is commutative and its
 * own inverse, so checksum depends only on which methods ran an odd number of times, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class Scheduler {

	/**
	 * Starts at 0 and is changed only by XOR with each method's constant, so two methods sharing a
	 * constant cancel: raiseFailure3 and raiseFailure9 both use 55, and 0 ^ 55 ^ 55 = 0.
	 */
	private int checksum;

	/**
	 * Static, so it has no access to checksum; args is never read and may be null or empty.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure1() {
		// The XOR runs before the throw, so the change stays even though the call never returns
		// normally; after raiseFailure1 then raiseFailure2, checksum is 35 ^ 87 = 116.
		checksum ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets the method throw without a
			// throws clause; callers find the inner exception, message "Failed", through
			// getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		checksum ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate1() {
		checksum ^= 18;
		// A new Date is built on every call, holding the clock time at that moment, so two calls
		// never return the same object.
		return new Date();
	}

	void raiseFailure3() {
		checksum ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		checksum ^= 19;
		return new Date();
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure4() {
		checksum ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		checksum ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock1() {
		checksum ^= 56;
		// then keeps the first reading; each comparison below reads the clock again, so up to
		// three readings are taken.
		final long then = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reachable; if this read is not lower, the equality test uses a fresh read, so then =
		// 1000 followed by reads of 1000 and 1001 prints the last message.
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure6() {
		checksum ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure7() {
		checksum ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		checksum ^= 4;
		return new Date();
	}

	void raiseFailure8() {
		checksum ^= 91;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock2() {
		checksum ^= 37;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure9() {
		checksum ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		checksum ^= 51;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock4() {
		checksum ^= 57;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure10() {
		checksum ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure11() {
		checksum ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		checksum ^= 63;
		return new Date();
	}

	void checkClock5() {
		checksum ^= 100;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		checksum ^= 78;
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock6() {
		// Uses 32, the same constant as spin2, so one call of each leaves checksum unchanged.
		checksum ^= 32;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure12() {
		// Shares 24 with raiseFailure11, so the two cancel in checksum even though both end by
		// throwing.
		checksum ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin1() {
		checksum ^= 17;
		// Ten passes with an empty body change only the local i, so the XOR above is the method's
		// only lasting effect.
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin2() {
		checksum ^= 32;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin3() {
		checksum ^= 41;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin4() {
		checksum ^= 68;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin5() {
		checksum ^= 45;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin6() {
		checksum ^= 56;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin7() {
		// spin7 and spin8 both XOR 5, so calling each once restores checksum.
		checksum ^= 5;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin8() {
		checksum ^= 5;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin9() {
		checksum ^= 43;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin10() {
		checksum ^= 53;
		for (int i = 0; i < 10; ++i)
			;
	}

}
