/*
 * Keeps a single private int that every instance method changes by XOR-ing in its own constant
 * before it does its main work. That work is one of four kinds: reading the system clock three
 * times and printing which way it moved, returning a new Date, throwing a wrapped exception, or
 * counting to ten. The static greet methods touch no instance state and print a fixed line. XOR is
 * both commutative and self-inverse, so the final flags value depends only on which methods ran an
 * odd number of times, never on the order they ran in.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeChecker2 {
	/**
	 * Starts at 0, and every constant XOR-ed in below is under 128, so the value always stays
	 * within 0..127. For example, checkClockDrift0 then currentDate2 gives 0^40=40, then
	 * 40^78=102.
	 */
	private int flags;

	void checkClockDrift0() {
		flags ^= 40;
		long currentMillis = System.currentTimeMillis();
		// The clock is read again in each comparison rather than reusing one value, so each branch
		// test sees a fresh reading. This branch is taken only if the clock went backwards between
		// the first read and this one, e.g. 1000 then 999.
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			// Reached only when the third read still equals the first. With reads of 1000, 1000
			// and 1001, the second read passes the first test, but the third fails this one and
			// falls to the else branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Static and independent of any instance, this prints the same line for any argument,
	 * including null, since the array is never dereferenced.
	 */
	public static void greet1(String args[]) {
		System.out.println("Hello");
	}
	
	Date currentDate2() {
		flags ^= 78;
		return new Date();
	}
	
	void throwFailure3() {
		flags ^= 36;
		// The checked Exception is caught immediately and rethrown as its cause inside a
		// RuntimeException, so callers need no throws clause. The XOR above has already run, so
		// the flag change persists even though this method never returns normally.
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	Date currentDate4() {
		flags ^= 76;
		return new Date();
	}
	
	void throwFailure5() {
		flags ^= 16;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	Date currentDate7() {
		flags ^= 82;
		return new Date();
	}
	
	public static void greet8(String args[]) {
		System.out.println("Hello");
	}
	
	void throwFailure9() {
		flags ^= 55;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	void checkClockDrift10() {
		flags ^= 94;
		long currentMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDate11() {
		flags ^= 42;
		return new Date();
	}

	Date currentDate12() {
		flags ^= 62;
		return new Date();
	}

	void throwFailure13() {
		flags ^= 41;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}

	Date currentDate14() {
		flags ^= 81;
		return new Date();
	}

	void checkClockDrift15() {
		flags ^= 49;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate16() {
		flags ^= 54;
		return new Date();
	}

	public static void greet17(String string[]) {
		System.out.println("Hello");
	}

	Date currentDate18() {
		// Uses the same constant as checkClockDrift0, so calling both once leaves flags unchanged:
		// 40^40=0.
		flags ^= 40;
		return new Date();
	}

	Date currentDate19() {
		flags ^= 43;
		return new Date();
	}

	Date currentDate20() {
		flags ^= 7;
		return new Date();
	}

	void spin21() {
		flags ^= 9;
		// The counter is incremented inside the body rather than in the for header, and the loop
		// always finishes with dummy at 10 after ten passes, no matter the instance state.
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	public static void greet23(String string[]) {
		System.out.println("Hello");
	}

	void spin24() {
		// Shares constant 9 with spin21, so one call of each cancels out.
		flags ^= 9;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	Date currentDate25() {
		flags ^= 48;
		return new Date();
	}
	
	void checkClockDrift26() {
		flags ^= 60;
		long currentMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spin27() {
		flags ^= 36;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	public static void greet28(String string[]) {
		System.out.println("Hello");
	}
	
	void throwFailure30() {
		flags ^= 23;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	Date currentDate31() {
		flags ^= 72;
		return new Date();
	}
	
	void throwFailure32() {
		// Constant 60 also appears in throwFailure34 and checkClockDrift26, so any two of these
		// three cancel while all three together leave a net toggle of 60.
		flags ^= 60;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	public static void greet33(String string[]) {
		System.out.println("Hello");
	}
	
	void spin35() {
		flags ^= 73;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	void throwFailure34() {
		flags ^= 60;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	public static void greet36(String string[]) {
		System.out.println("Hello");
	}
	
	Date currentDate37() {
		flags ^= 57;
		return new Date();
	}
	
	void spin39() {
		flags ^= 54;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	void throwFailure38() {
		flags ^= 11;
		try {throw new Exception("Failed"); } catch (Exception fe) {throw new RuntimeException(fe);}
	}
	
	void spin22() {
		flags ^= 21;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}

	void spin29() {
		flags ^= 17;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
	void spin6() {
		flags ^= 53;
		for (int dummy = 0; dummy < 10; ) { dummy++; }
	}
	
}
