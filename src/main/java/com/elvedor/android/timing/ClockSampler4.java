/*
 * Collects the same probe methods as the other timing classes: Date factories, wrapped throws,
 * clock-direction checks, idle loops and static greeters. Each instance method XORs the private
 * state with a mask first, so state records which methods have run an odd number of times. The
 * Date and clock methods read the current system time each call; nothing is cached between calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockSampler4 {
	public static void sayHello1(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Sets state to 0x14 if it was 0, then returns a new Date for the current moment.
	 */
	Date currentDate1() {
		state ^= 0x14;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate2() {
		state ^= 0x4e;
		final Date curDate = new Date();
		return curDate;
	}

	/**
	 * Wraps the checked Exception "Failed" in a RuntimeException and throws it, so this method can
	 * never complete normally. The XOR above still stays applied.
	 */
	void throwWrapped1() {
		state ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each comparison reads the clock again instead of reusing one second reading. So with time
	 * 2000, a second read of 2000 and a third of 2002, the backward test fails, the equal test
	 * fails, and it prints the forward message.
	 */
	void checkTimeDirection1() {
		state ^= 0x33;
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

	void checkTimeDirection2() {
		state ^= 0x30;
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

	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped2() {
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		state ^= 0x17;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped3() {
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		state ^= 0x2b;
		final Date curDate = new Date();
		return curDate;
	}

	/**
	 * Uses the same mask 0x2b as currentDate4, so calling both methods leaves state where it
	 * began.
	 */
	Date currentDate5() {
		state ^= 0x2b;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped4() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate6() {
		state ^= 0x3d;
		final Date curDate = new Date();
		return curDate;
	}

	void throwWrapped5() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		state ^= 0x13;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate8() {
		state ^= 0x47;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate9() {
		state ^= 0x1d;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped6() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped7() {
		state ^= 0x0d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate10() {
		// Mask 0x01 flips only the lowest bit, so each call toggles state between an even and an
		// odd value.
		state ^= 0x01;
		final Date curDate = new Date();
		return curDate;
	}

	Date currentDate11() {
		// Mask 0x4a matches idleLoop3, so one call of each cancels out.
		state ^= 0x4a;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection3() {
		state ^= 0x02;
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

	void checkTimeDirection5() {
		state ^= 0x1e;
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

	void throwWrapped8() {
		state ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Ignores args and leaves state unchanged; it can be called without an instance.
	 */
	public static void sayHello9(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate12() {
		state ^= 0x11;
		final Date curDate = new Date();
		return curDate;
	}

	public static void sayHello10(final String[] args) {
		System.out.println("Hello");
	}

	void idleLoop1() {
		// Mask 0x3d matches currentDate6, so those two calls cancel; the loop adds nothing beyond
		// the XOR.
		state ^= 0x3d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop2() {
		state ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop3() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop4() {
		// Mask 0x64 is the largest mask in this class, and it is still below 0x80.
		state ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop5() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Begins at 0 and changes only by XOR, so its value always stays within 0 to 127.
	 */
	private int state;
}
