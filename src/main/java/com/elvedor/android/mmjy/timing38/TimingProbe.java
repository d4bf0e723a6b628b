/*
 * Every instance method first XORs its own fixed constant into the private checksum. It then does
 * one of four things: throws a wrapped exception, reads the system clock and prints which way it
 * moved, returns a new Date, or runs an empty counting loop. The static printGreeting methods
 * print "Hello" and never touch checksum, since a static method cannot reach an instance field. No
 * call order is required, because XOR is commutative and self-inverse. The checksum therefore
 * depends only on whether each method ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingProbe {

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrapped() {
		// The XOR happens before the throw, so the change survives even though the method never
		// returns normally. From 0 the checksum becomes 50, and a second call turns it back to 0.
		checksum ^= 50;
		try {
			// The handler just below catches this checked exception at once, which is why the
			// method needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception is kept as the cause, so a caller that catches the
			// RuntimeException can still reach the "Failed" message through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDrift() {
		checksum ^= 7;
		// The clock is read three times: once here and once in each comparison below. Each branch
		// therefore tests a separate reading against then.
		long then = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
		// actually be taken.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			// This prints when neither later read was earlier and the third read equals then, for
			// example then 1000 followed by reads of 1000 and 1000.
			System.out.println("Time stood still!");
		} else {
			// This prints when the third read is later. With then 1000, a second read of 1000 and
			// a third of 1001, it prints even though the second read matched.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingA(String[] args) {
		// args is never read and no state changes, so any array, or null, gives the same output.
		System.out.println("Hello");
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateA() {
		// Each call builds a new Date holding the time at construction. Two calls return distinct
		// objects whose millisecond values may differ.
		checksum ^= 19;
		return new Date();
	}
	
	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateAlt() {
		// The returned value is the same kind as currentDateA's, but XOR with 13 leaves a
		// different mark on checksum.
		checksum ^= 13;
		return new Date();
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedG() {
		// As in failWrapped, the XOR with 74 has already been applied by the time the exception
		// leaves the method.
		checksum ^= 74;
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
		// checkClockDrift also uses 7, so one call to each leaves checksum where it started.
		checksum ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftB() {
		// The same three-read clock comparison as checkClockDrift; only the constant 42 differs.
		checksum ^= 42;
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
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedC() {
		checksum ^= 12;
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
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedD() {
		checksum ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedE() {
		checksum ^= 63;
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
		checksum ^= 39;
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
	 * Checks for a drift of system time
	 */
	void checkClockDriftC() {
		checksum ^= 29;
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
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedA() {
		// 66 here against 50 in failWrapped: from 0, running both gives 50 ^ 66 = 112.
		checksum ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateB() {
		checksum ^= 91;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedH() {
		checksum ^= 69;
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
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedI() {
		checksum ^= 98;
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
		checksum ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedK() {
		// currentDateA also uses 19, so these two cancel when each runs once.
		checksum ^= 19;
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
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftD() {
		checksum ^= 18;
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
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedL() {
		checksum ^= 30;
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
	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateC() {
		checksum ^= 88;
		return new Date();
	}

	/**
	 * Returns the current date as a java.util.Date instance
	 */
	Date currentDateD() {
		checksum ^= 43;
		return new Date();
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftE() {
		checksum ^= 51;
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
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedM() {
		checksum ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks for a drift of system time
	 */
	void checkClockDriftF() {
		checksum ^= 70;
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
	 * Fail as existing but wraps the exception in a runtime exception
	 */
	void failWrappedN() {
		checksum ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * i counts from 0 to 9 and the loop body is empty, so the XOR with 73 is the only lasting
	 * effect of the call.
	 */
	void spinLoopA() {
		checksum ^= 73;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		// spinLoopG also uses 8. From 0, spinLoopB gives 8 and spinLoopG then returns it to 0.
		checksum ^= 8;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		checksum ^= 43;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopD() {
		checksum ^= 16;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopE() {
		checksum ^= 2;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopF() {
		checksum ^= 47;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopG() {
		checksum ^= 8;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Starts at 0 in every new instance and changes only through XOR with constants below 128. It
	 * therefore always stays in 0..127 and cannot overflow.
	 */
	private int checksum;
}
