/*
 * Collects a third variant of the probes: clock-ordering checks, always-failing calls, Date
 * producers, a longer run of short loops and static Hello printers. Each instance method XORs the
 * shared state with its own constant before its body runs, so state tracks the parity of calls per
 * distinct constant. Methods that share a constant cancel each other. Nothing here requires setup,
 * and any method may be called at any time.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ProbeSuite {

	/**
	 * The field begins at 0, and all constants are below 0x80, so it stays within 0..127. The
	 * compound XOR is not atomic, so shared instances need external synchronisation.
	 */
	private int state;

	/**
	 * Shares 0x4e with spin7, so calling both from 0 gives 0x4e and then 0 again. The clock reads
	 * after the flip are independent calls, so the equality branch tests a newer value than the
	 * less-than branch.
	 */
	void checkClock1() {
		state ^= 0x4e;
		{
			long then = System.currentTimeMillis();
			// Reachable only if wall time was set back between reads.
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
	 * Static and does not read args, so it needs no instance and leaves state unchanged.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * State is flipped by 0x64 before the throw, so the change survives even when the caller
	 * catches the RuntimeException.
	 */
	void throwFailure1() {
		state ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x16, as currentDate2 does, so calling both restores state while yielding two separate
	 * Date objects.
	 */
	Date currentDate1() {
		state ^= 0x16;
		return new Date();
	}

	void throwFailure2() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		state ^= 0x16;
		return new Date();
	}

	void throwFailure4() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock2() {
		state ^= 0x2b;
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

	void throwFailure5() {
		state ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		state ^= 0x17;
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

	void checkClock4() {
		state ^= 0x18;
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
		state ^= 0x2b;
		return new Date();
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x48 with throwFailure8, so from 0 one call of each gives 0x48 and then 0, with each
	 * call throwing.
	 */
	void throwFailure6() {
		state ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 0x19;
		return new Date();
	}

	Date currentDate5() {
		state ^= 0x62;
		return new Date();
	}

	void throwFailure7() {
		state ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 0x5a;
		return new Date();
	}

	void throwFailure8() {
		state ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips 0xe, so from 0x4e it gives 0x40, and then prints one of three clock messages based on
	 * two further wall-clock reads.
	 */
	void checkClock5() {
		state ^= 0xe;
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

	void throwFailure9() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
		state ^= 0x39;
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

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClock7() {
		state ^= 0x14;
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

	void checkClock8() {
		state ^= 0x11;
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

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		state ^= 0xd;
		return new Date();
	}

	/**
	 * Performs ten empty iterations after the flip. The XOR is its only lasting effect.
	 */
	void spin1() {
		state ^= 0x2f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		state ^= 1;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		state ^= 0x11;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		state ^= 6;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		state ^= 0x51;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		state ^= 0x5f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin7() {
		state ^= 0x4e;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin8() {
		state ^= 0xb;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * The final spin flips 0x3a. From 0 after spin1's 0x2f it gives 0x15.
	 */
	void spin9() {
		state ^= 0x3a;
		for (int i = 0; i < 10; ++i) {
		}
	}

}
