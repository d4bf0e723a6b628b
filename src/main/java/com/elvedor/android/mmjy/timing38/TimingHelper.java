/*
 * The instance methods XOR a per-method constant into a private checksum and then do one of four
 * things. They either throw a RuntimeException wrapping a checked one, or sample the clock and
 * print a verdict. The other two cases return a new Date or run an empty ten-step loop. The static
 * printGreeting methods only print "Hello" and share no state with the rest. Any order of calls
 * leaves the same checksum, because XOR ignores order and undoes itself on a repeat.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingHelper {

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrapped() {
		// 39 is shared with spinLoopF: from 0, calling both leaves 0, while calling only this one
		// leaves 39.
		checksum ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the exception escape a method with no throws clause, and the "Failed"
			// Exception remains available through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDrift() {
		// The XOR with 52 is applied before any clock read, so it happens whichever branch prints.
		checksum ^= 52;
		// Each comparison below calls currentTimeMillis again instead of reusing one value, so
		// three separate readings are involved.
		long then = System.currentTimeMillis();
		// The wall clock can be adjusted backwards, which is what makes this branch reachable.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the third reading is later than then, even if the second one equalled
			// it. For example, then 500, second read 500, third read 501.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedA() {
		checksum ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedB() {
		// 57 is unique in this class, so only calls to this method change the bit pattern it
		// contributes.
		checksum ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedC() {
		// currentDateD also uses 60, so one call to each cancels out.
		checksum ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDate() {
		// The XOR with 84 is kept, and a new Date with the current time at construction is
		// returned on every call.
		checksum ^= 84;
		return new Date();
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedD() {
		checksum ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreeting(String[] args) {
		// Static, and args is ignored, so any array or null prints the same line.
		System.out.println("Hello");
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedE() {
		checksum ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedF() {
		checksum ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateA() {
		checksum ^= 39;
		return new Date();
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateB() {
		checksum ^= 8;
		return new Date();
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftA() {
		// The logic matches checkClockDrift; only the XOR constant of 19 differs.
		checksum ^= 19;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateC() {
		checksum ^= 31;
		return new Date();
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftB() {
		checksum ^= 67;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateD() {
		// Shares 60 with failWrappedC. From 0, currentDateD gives 60 and a later failWrappedC
		// gives 0, even though that call throws.
		checksum ^= 60;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateE() {
		// XOR with 1 flips only the lowest bit, so each call toggles whether checksum is odd.
		checksum ^= 1;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedG() {
		checksum ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedH() {
		// spinLoopC also uses 74, so the two cancel when each runs once.
		checksum ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateF() {
		checksum ^= 72;
		return new Date();
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedI() {
		checksum ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedJ() {
		checksum ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateG() {
		checksum ^= 47;
		return new Date();
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftC() {
		// The XOR happens before the three clock reads, so slow or repeated reads do not affect
		// checksum.
		checksum ^= 49;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftD() {
		checksum ^= 55;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateH() {
		checksum ^= 26;
		return new Date();
	}

	void spinLoopA() {
		// The empty loop over 0..9 has no effect beyond the XOR with 32, which flips a single bit.
		checksum ^= 32;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		checksum ^= 5;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		checksum ^= 74;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopD() {
		checksum ^= 86;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopE() {
		checksum ^= 52;
		// Matches the 52 in checkClockDrift, so one call to each restores checksum.
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopF() {
		checksum ^= 39;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopG() {
		checksum ^= 16;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopH() {
		// 75 is the largest constant here, and 75 ^ 86 = 29, so running both this and spinLoopD
		// from 0 gives 29.
		checksum ^= 75;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Zero on construction and altered only by XOR with constants under 128, so the value always
	 * lies in 0..127.
	 */
	private int checksum;
}
