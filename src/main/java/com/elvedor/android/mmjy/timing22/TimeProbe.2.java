/*
 * Groups small probe methods that share one mutable int: clock checks that print a line, methods
 * that always throw, methods that return the current Date, static greeting printers and short
 * empty loops. Every instance method first XORs state with its own constant, so two calls to the
 * same method cancel out. The static sayHello methods never touch state. No call order is
 * required.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe {

	/**
	 * Starts at 0 and is changed only by XOR with constants below 0x80, so it always stays within
	 * 0..127. Because ^= on a plain int is a read-modify-write, threads sharing one instance need
	 * outside locking for every flip to take effect.
	 */
	private int state;

	/**
	 * Reads the wall clock once into then and reads it again for each comparison. The later reads
	 * are separate, so with then=1000 the first recheck can return 1000 (not less) and the second
	 * can return 1001, which prints the forward message.
	 */
	void checkClock1() {
		state ^= 0x58;
		{
			long then = System.currentTimeMillis();
			// This is true only if the system clock was set back between the two reads, since
			// currentTimeMillis follows wall time.
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	void checkClock2() {
		state ^= 0x4f;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * The XOR runs before the throw, so state changes even though the call always ends in a
	 * RuntimeException. That exception wraps an Exception with the message Failed, and because it
	 * is unchecked the compiler never makes callers handle it.
	 */
	void throwFailure1() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new Date on each call, with millisecond precision.
	 */
	Date currentDate1() {
		state ^= 0x43;
		return new Date();
	}

	void throwFailure2() {
		state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		state ^= 0x4e;
		return new Date();
	}

	void checkClock3() {
		state ^= 0x5d;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	Date currentDate3() {
		state ^= 0x46;
		return new Date();
	}

	Date currentDate4() {
		state ^= 0x44;
		return new Date();
	}

	void checkClock4() {
		state ^= 0x27;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * Static and never reads args, so it can run without an instance and with null args.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure3() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
		state ^= 0x12;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * Shares 0xc with throwFailure8, so from state 0x10 calling this one and then that one gives
	 * 0x1c and then 0x10 again, even though both calls throw.
	 */
	void throwFailure4() {
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		state ^= 0x57;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure5() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure6() {
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 0x14;
		return new Date();
	}

	void throwFailure8() {
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		state ^= 0x54;
		return new Date();
	}

	void throwFailure9() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClock6() {
		state ^= 0x35;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	Date currentDate8() {
		state ^= 0x10;
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		state ^= 3;
		return new Date();
	}

	void throwFailure10() {
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten iterations with an empty body, so the XOR is the only change it makes to the
	 * object.
	 */
	void spin1() {
		state ^= 0x2a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		state ^= 4;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		state ^= 0x15;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		state ^= 0x32;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		state ^= 0x36;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		state ^= 8;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin7() {
		state ^= 0x5f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Uses 0x21, the same constant as throwFailure7, so one call of each cancels out: 0 becomes
	 * 0x21 and then 0 again.
	 */
	void spin8() {
		state ^= 0x21;
		for (int i = 0; i < 10; ++i) {
		}
	}

}
