/*
 * Prints Hello, returns new Date objects, throws wrapped exceptions, runs empty ten-pass loops,
 * and reports whether back-to-back wall-clock readings show time moving forward, backward or not
 * at all. Each instance method XORs its own constant into one private int before doing its work,
 * so that field records which methods ran an odd number of times, whatever their order. The static
 * greeting methods stay outside that state. Every method stands alone and can be called in any
 * order, with no setup first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler {
	/**
	 * Only XOR updates reach this field. Equal constants cancel, so spinLoopThree and spinLoopSix,
	 * which both use 30, return it to its earlier value when both run: 0 ^ 30 = 30, then 30 ^ 30 =
	 * 0.
	 */
	private int state;
	
	/**
	 * Static and free of side effects other than printing; args is never read, so null or an empty
	 * array behaves the same.
	 */
	public static void printGreetingOne(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewOne() {
		state ^= 26;
		// Later checks call currentTimeMillis again instead of reusing one reading, so three
		// separate clock reads decide the branch.
		long start = System.currentTimeMillis();
		// Only a backward step of the wall clock, such as a time adjustment between the two reads,
		// can make a later reading smaller than start.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Chosen only when the third read still equals start; start=500, second=500, third=501
			// falls through to the forward message instead.
			System.out.println("Time stood still!");
		} else {
			// The default path whenever the third reading is greater than start, which is typical
			// once a millisecond has passed.
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionOne() {
		// The XOR runs before the throw, so the field changes even though every call ends in an
		// exception.
		state ^= 25;
		try {
			// Thrown and caught in the same block because a checked Exception may not escape a
			// method with no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrown unchecked with the original as its cause, so callers see a RuntimeException
			// whose getCause() gives the "Failed" exception; there is no normal return.
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current moment on every call, so successive results are distinct
	 * objects.
	 */
	Date currentDateOne() {
		state ^= 85;
		return new Date();
	}

	Date currentDateTwo() {
		state ^= 3;
		return new Date();
	}

	public static void printGreetingThree(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewTwo() {
		// Same comparison sequence as reportClockSkewOne; only the constant folded into the field
		// differs.
		state ^= 91;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFive(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewThree() {
		state ^= 43;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewFour() {
		state ^= 14;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSix(String[] args) {
		System.out.println("Hello");
	}

	void failWithExceptionTwo() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithExceptionThree() {
		state ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewFive() {
		state ^= 28;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionFour() {
		state ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewSix() {
		state ^= 25;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionFive() {
		state ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewSeven() {
		state ^= 5;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionSix() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithExceptionSeven() {
		state ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewEight() {
		state ^= 18;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionEight() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingEight(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like the other date methods, the only lasting effect beyond the returned Date is the XOR
	 * above.
	 */
	Date currentDateThree() {
		state ^= 8;
		return new Date();
	}

	void reportClockSkewNine() {
		state ^= 94;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithExceptionNine() {
		state ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkewTen() {
		state ^= 41;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingNine(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewEleven() {
		state ^= 80;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopOne() {
		state ^= 54;
		// The empty body means exactly ten passes, i from 0 through 9, with nothing else changed.
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopTwo() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopThree() {
		// Shares the constant 30 with spinLoopSix, so calling both leaves the field unchanged.
		state ^= 30;
		for (int i = 0; i < 10; i++) {

		}
	}

	void reportClockSkewTwelve() {
		state ^= 70;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopFour() {
		state ^= 48;
		for (int i = 0; i < 10; i++) {

		}
	}

	void reportClockSkewThirteen() {
		// The last clock check follows the same three-read logic; its constant 98 sets it apart in
		// the field's value.
		state ^= 98;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopFive() {
		state ^= 59;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopSix() {
		state ^= 30;
		// Cancels spinLoopThree's 30 if both have run; the loop itself again does ten empty
		// passes.
		for (int i = 0; i < 10; i++) {

		}
	}
}
