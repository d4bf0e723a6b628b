/*
 * Repeats the same four kinds of probe as the clock classes: clock-direction checks, Date
 * factories, wrapped throws and empty loops, next to static greeters. Each instance method XORs
 * state with its own mask before acting. Several methods share a mask, so calling two of them
 * cancels the pair's effect on state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateProbe4 {
	/**
	 * XORs in 0x2b, then returns a new Date set to the moment of construction; the caller owns the
	 * returned object.
	 */
	Date currentDate1() {
		state ^= 0x2b;
		final Date curDate = new Date();
		return curDate;
	}

	/**
	 * Static and independent of state; it prints the same line whatever args holds, including
	 * null.
	 */
	public static void sayHello1(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the Exception with message
	 * "Failed". The state change above has already happened when it throws.
	 */
	void throwWrapped1() {
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Compares a stored reading against two fresh readings, so the equal and forward branches can
	 * both follow a first test that saw no change. Example: stored 500, then 500, then 501 gives
	 * the forward message.
	 */
	void checkTimeDirection1() {
		state ^= 0x60;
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

	Date currentDate2() {
		state ^= 0x1f;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate3() {
		state ^= 0x24;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped2() {
		state ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		state ^= 0x03;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped3() {
		// Mask 0x07 equals the decimal 7 used by idleLoop6, so calling these two methods once each
		// leaves state unchanged.
		state ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkTimeDirection2() {
		state ^= 0x2f;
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

	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection3() {
		state ^= 0x50;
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

	Date currentDate5() {
		// Mask 0x02 is the same as the decimal 2 used by idleLoop1 and idleLoop3. Any two of these
		// three cancel, while all three together leave the 0x02 bit flipped.
		state ^= 0x02;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate6() {
		state ^= 0x32;
		final Date curDate = new Date();
		return curDate;
	}

	void checkTimeDirection4() {
		state ^= 0x04;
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

	Date currentDate7() {
		state ^= 0x25;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate8() {
		state ^= 0x3e;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped4() {
		state ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkTimeDirection5() {
		state ^= 0x15;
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

	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection6() {
		state ^= 0x4d;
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

	void throwWrapped5() {
		state ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate9() {
		state ^= 0x14;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped6() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate10() {
		state ^= 0x1e;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate11() {
		state ^= 0x59;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped7() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop1() {
		// Shares mask 2 with idleLoop3, so running both restores state; the loop itself does ten
		// empty iterations.
		state ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop2() {
		// Mask 0x4d also appears in idleLoop5 and checkTimeDirection6; an even number of calls
		// across them leaves those bits as they started.
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop3() {
		state ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop4() {
		state ^= 0x26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop5() {
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop6() {
		state ^= 7;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop7() {
		state ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop8() {
		state ^= 0x0e;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Starts at 0 and changes only through XOR with masks no larger than 0x59, so its value always
	 * stays within 0 to 127.
	 */
	private int state;
}
