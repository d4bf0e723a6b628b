/*
 * Collects instance methods that toggle one private int by XOR with a fixed constant, then print a
 * clock comparison, return a fresh Date, throw a wrapped exception or run an empty loop. The two
 * static sayHello methods print one line and need no instance. Since XOR is commutative and
 * self-inverse, only the number of times each constant is applied matters, not call order. Methods
 * that share a constant undo each other, so a pair of such calls leaves the field where it
 * started.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods that only toggle a private state field.
public class ClockWatcher {
	/**
	 * Zero on construction; each ^= is a separate read and write, so threads sharing an instance
	 * need outside synchronization to keep all toggles.
	 */
	private int state;
	/**
	 * time1 is taken first; each test then calls currentTimeMillis again, so the equality test
	 * uses a later read than the less-than test, and the backward branch runs only if the wall
	 * clock is set back meanwhile.
	 */
	void checkClock1() {
		state ^= 12;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock2() {
		state ^= 94;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock3() {
		state ^= 38;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 76 with raiseFailure9; one call to each from 0 leaves 0.
	 */
	Date currentDate1() {
		state ^= 76;
		return new Date();
	}

	/**
	 * State keeps the toggle even though the method always throws; the RuntimeException carries
	 * the "Failed" Exception as its cause.
	 */
	void raiseFailure1() {
		state ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 6 like raiseFailure6 and raiseFailure10: one call each of the three from 0 gives 6 ^ 6
	 * ^ 6 = 6.
	 */
	Date currentDate2() {
		state ^= 6;
		return new Date();
	}

	Date currentDate3() {
		state ^= 27;
		return new Date();
	}

	Date currentDate4() {
		state ^= 58;
		return new Date();
	}

	Date currentDate5() {
		state ^= 3;
		return new Date();
	}

	Date currentDate6() {
		state ^= 74;
		return new Date();
	}

	void raiseFailure2() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		state ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		state ^= 45;
		return new Date();
	}

	void checkClock4() {
		state ^= 67;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate8() {
		state ^= 29;
		return new Date();
	}

	void checkClock5() {
		state ^= 54;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5() {
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure6() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, prints one line, ignores args and leaves state alone.
	 */
	public static void sayHello1(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure7() {
		state ^= 16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure8() {
		state ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * From 0 this leaves 32, and with currentDate10 it gives 32 ^ 88 = 120 in either order.
	 */
	Date currentDate9() {
		state ^= 32;
		return new Date();
	}

	Date currentDate10() {
		state ^= 88;
		return new Date();
	}

	void raiseFailure9() {
		state ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure10() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure11() {
		state ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate11() {
		state ^= 23;
		return new Date();
	}

	/**
	 * Shares 22 with currentDate13, so the pair cancels.
	 */
	void checkClock6() {
		state ^= 22;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure12() {
		state ^= 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate12() {
		state ^= 96;
		return new Date();
	}

	void raiseFailure13() {
		state ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate13() {
		state ^= 22;
		return new Date();
	}

	public static void sayHello2(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate14() {
		state ^= 36;
		return new Date();
	}

	void checkClock7() {
		state ^= 35;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure14() {
		state ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty loop; the toggle by 35 cancels one checkClock7 call.
	 */
	void spin1() {
		state ^= 35;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Shares 47 with raiseFailure13; if both run, state returns to its earlier value.
	 */
	void spin2() {
		state ^= 47;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * From 0 this leaves 69; a second call restores 0.
	 */
	void spin3() {
		state ^= 69;
		for (int i = 0; i < 10; i++);
	}
}
