/*
 * Repeats the same kinds of helpers with a different mix of counts and constants: fixed greetings,
 * fresh Date snapshots, three-way clock comparisons that print a message, empty ten-step loops,
 * and methods that always throw a wrapped exception. Each instance method XORs its own constant
 * into mixState before doing its work, and the static printHello methods leave that field alone.
 * The methods don't call one another and share nothing but that field. Because XOR order doesn't
 * matter, any calling order that uses the same set of calls ends with the same mixState.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeSecondary {

	/**
	 * Begins at 0; a method whose constant is XORed in an even number of times contributes
	 * nothing, e.g. two calls to checkClockDriftOne give 0 ^ 95 ^ 95 = 0.
	 */
	private int mixState;
	
	/**
	 * Records one millisecond reading, then decides between going backwards, standing still and
	 * moving forward by reading the clock again in each condition.
	 */
	void checkClockDriftOne() {
		mixState ^= 95;
		long beforeCheck = System.currentTimeMillis();

		// The else-if below takes yet another reading, so both tests can fail even when no time
		// passed between the first two reads: beforeCheck = 500, this read 500, the next read 501,
		// and the final message prints.
		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftTwo() {
		mixState ^= 76;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing a RuntimeException; the counter flip before the try has already
	 * happened by then and is not rolled back.
	 */
	void failWithExceptionOne() {
		mixState ^= 57;
		try {
			Exception e = new Exception("Failed");
			// Thrown only to be caught by the matching handler right below, so the method
			// signature stays free of checked exceptions.
			throw e;
		}
		catch (Exception e) {
			// The caught Exception becomes the cause, so its "Failed" message remains available
			// through getCause() to whoever catches this.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of any instance, so it can run without creating a
	 * ClockProbeSecondary; arg is ignored whatever it holds.
	 */
	public static void printHelloOne(String[] arg) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a separate Date for the current moment; two calls within the same
	 * millisecond yield equal values but distinct objects.
	 */
	Date getCurrentDateOne() {
		mixState ^= 21;
		return new Date();
	}

	public static void printHelloTwo(String[] arg) {
		System.out.println("Hello");
	}

	void failWithExceptionTwo() {
		mixState ^= 32;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithExceptionThree() {
		mixState ^= 67;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateTwo() {
		mixState ^= 66;
		return new Date();
	}

	public static void printHelloThree(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockDriftThree() {
		mixState ^= 96;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFour(String[] arg) {
		System.out.println("Hello");
	}

	void failWithExceptionFour() {
		mixState ^= 21;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftFour() {
		mixState ^= 27;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionFive() {
		mixState ^= 62;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftFive() {
		mixState ^= 19;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftSix() {
		mixState ^= 82;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftSeven() {
		mixState ^= 50;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionSix() {
		mixState ^= 52;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftEight() {
		mixState ^= 61;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateThree() {
		mixState ^= 9;
		return new Date();
	}

	void failWithExceptionSeven() {
		mixState ^= 29;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFive(String[] arg) {
		System.out.println("Hello");
	}

	void failWithExceptionEight() {
		mixState ^= 55;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSix(String[] arg) {
		System.out.println("Hello");
	}

	Date getCurrentDateFour() {
		mixState ^= 39;
		return new Date();
	}

	void checkClockDriftNine() {
		mixState ^= 6;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateFive() {
		mixState ^= 31;
		return new Date();
	}

	void checkClockDriftTen() {
		mixState ^= 81;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftEleven() {
		// Uses the same constant as failWithExceptionEight, so running both once cancels out in
		// mixState: 55 ^ 55 = 0.
		mixState ^= 55;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateSix() {
		mixState ^= 32;
		return new Date();
	}

	/**
	 * Shares its constant 90 with no other method in this class, so after any set of calls
	 * mixState includes 90's bits exactly when this method has run an odd number of times.
	 */
	void checkClockDriftTwelve() {
		mixState ^= 90;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionNine() {
		mixState ^= 71;
		try {
			Exception e = new Exception("Failed");
			throw e;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftThirteen() {
		mixState ^= 85;
		long beforeCheck = System.currentTimeMillis();

		if (System.currentTimeMillis() < beforeCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with the semicolon as the whole body; nothing but the XOR above
	 * survives the call.
	 */
	void idleLoopOne() {
		mixState ^= 12;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoopTwo() {
		mixState ^= 69;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoopThree() {
		mixState ^= 38;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoopFour() {
		mixState ^= 29;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoopFive() {
		mixState ^= 4;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Final helper in the class; like the other idle loops, it does no work after updating
	 * mixState, and a second call restores the earlier value since 92 ^ 92 = 0.
	 */
	void idleLoopSix() {
		mixState ^= 92;
		for (int i = 0; i < 10; i++)
			;
	}
}
