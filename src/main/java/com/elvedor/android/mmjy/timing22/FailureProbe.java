/*
 * Holds a second set of probe methods on a private int that each instance method flips by XOR
 * before doing its work. The clock checks compare repeated wall-clock reads and print the outcome,
 * and the failure methods always end in an unchecked exception. The date methods hand back a new
 * Date, and the spin methods loop briefly. Static greeting methods stand apart from the instance
 * state. The final value of state depends only on which methods ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class FailureProbe {

	/**
	 * Every flip constant here is below 0x80 and the field starts at 0, so its value never leaves
	 * 0..127. Concurrent callers must synchronise on their own for the result to reflect every
	 * call.
	 */
	private int state;

	/**
	 * The flip happens before the exception is raised, so a caller that catches the
	 * RuntimeException still sees state changed by 0x11.
	 */
	void throwFailure1() {
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The second and third clock reads are separate calls, so the equality test never reuses the
	 * value compared by the less-than test. The printed line can therefore report forward movement
	 * even when the clock had not advanced at the first recheck.
	 */
	void checkClock1() {
		state ^= 0x64;
		{
			long then = System.currentTimeMillis();
			// Taken only when the wall clock was adjusted backwards after then was read.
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

	void throwFailure2() {
		state ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints a fixed line and ignores args, so null or empty arrays behave the same.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x3f with throwFailure8, so state 0x3f becomes 0 after this call. Each call also
	 * returns a new Date.
	 */
	Date currentDate1() {
		state ^= 0x3f;
		return new Date();
	}

	/**
	 * Uses 4, as checkClock3 does, so running both in either order restores state: 0x11 becomes
	 * 0x15 and then 0x11.
	 */
	void checkClock2() {
		state ^= 4;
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

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		state ^= 0x30;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure3() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		state ^= 4;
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

	void throwFailure4() {
		state ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips only bit 0, the smallest change any method here makes. It then throws like the other
	 * failure methods.
	 */
	void throwFailure5() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock4() {
		state ^= 0x48;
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
		state ^= 0x2e;
		return new Date();
	}

	Date currentDate4() {
		state ^= 0x37;
		return new Date();
	}

	Date currentDate5() {
		state ^= 0x39;
		return new Date();
	}

	void throwFailure7() {
		state ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock5() {
		state ^= 0x41;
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

	void throwFailure8() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 0x3b;
		return new Date();
	}

	void checkClock6() {
		state ^= 0x54;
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

	void checkClock7() {
		state ^= 0x61;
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

	Date currentDate7() {
		state ^= 0x40;
		return new Date();
	}

	void throwFailure9() {
		state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure10() {
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock8() {
		state ^= 0x5c;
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
		state ^= 0x53;
		return new Date();
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		state ^= 0x25;
		return new Date();
	}

	Date currentDate10() {
		state ^= 0xe;
		return new Date();
	}

	void throwFailure11() {
		state ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations follow the flip, so the XOR is the only change it makes to the object.
	 */
	void spin1() {
		state ^= 0x50;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		state ^= 0x49;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		state ^= 0xd;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		state ^= 0x25;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		state ^= 0x36;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		state ^= 0x1b;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * The last spin flips by 0x10. Combined with spin1's 0x50 it leaves a net change of 0x40 from
	 * state 0.
	 */
	void spin7() {
		state ^= 0x10;
		for (int i = 0; i < 10; ++i) {
		}
	}

}
