/*
 * Groups small instance methods that read the wall clock, build Date objects, spin an empty
 * counter or throw a wrapped exception, plus static methods that print a fixed greeting. Every
 * instance method first XORs the private state field with its own mask and then does its work, so
 * state is the only data the methods share. Because XOR commutes, no call order is needed: the
 * final state depends only on which methods ran and how many times each one ran.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe11 {
	/**
	 * Stores one clock reading in time, then calls currentTimeMillis again inside each comparison,
	 * so the two tests see two different later readings. Example: time is 1000, the second read is
	 * 1000 (not less), and the third is 1001, so the forward message prints even though the clock
	 * had not moved at the first test. The backward message needs the system clock to be set back
	 * between reads, which currentTimeMillis allows because it follows wall-clock time.
	 */
	void checkTimeDirection1() {
		// Starting from 0 this leaves 0x17; following it with idleLoop1 (0x50) gives 0x47, and
		// calling this method a second time removes the 0x17 bits again.
		state ^= 0x17;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Uses the same three-read comparison with mask 0x1d; the equal-time message prints only when
	 * the third reading still matches the first.
	 */
	void checkTimeDirection2() {
		state ^= 0x1d;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection3() {
		state ^= 0x59;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection4() {
		state ^= 0x0a;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection5() {
		state ^= 0x4f;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection6() {
		state ^= 0x53;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection7() {
		state ^= 0x16;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection8() {
		state ^= 0x23;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkTimeDirection9() {
		state ^= 0x1c;
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so after the XOR it has no further effect and
	 * returns nothing.
	 */
	void idleLoop1() {
		state ^= 0x50;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is caught at once and
	 * rethrown as the cause of a RuntimeException. Callers therefore need no throws clause and can
	 * reach the inner exception through getCause.
	 */
	void throwWrapped1() {
		// This XOR runs before the throw, so state keeps the change even though the caller sees an
		// exception.
		state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each call builds a new Date from the current time in milliseconds, so two results never
	 * share an instance.
	 */
	Date currentDate1() {
		state ^= 0x46;
		final Date curDate = new Date();
		return curDate;
	}

	/**
	 * Being static, it needs no instance and cannot reach state; args is never read, so null or
	 * empty input makes no difference.
	 */
	public static void sayHello1(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop2() {
		state ^= 0x11;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped2() {
		state ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate2() {
		state ^= 0x31;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop3() {
		state ^= 0x1b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped3() {
		state ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate3() {
		state ^= 0x3e;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop4() {
		state ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped4() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		state ^= 0x33;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop5() {
		state ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped5() {
		// Uses mask 0x11, the same one idleLoop2 uses, so calling both methods once leaves state
		// as it was before, even though this one throws.
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate5() {
		state ^= 0x38;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop6() {
		state ^= 0x2c;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate6() {
		state ^= 0x57;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop7() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate7() {
		state ^= 0x48;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop8() {
		state ^= 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate8() {
		state ^= 0x28;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop9() {
		state ^= 0x02;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop10() {
		state ^= 0x32;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Starts at 0 and changes only through XOR; every mask in this class is below 0x80, so state
	 * always stays within 0 to 127.
	 */
	private int state;
}
