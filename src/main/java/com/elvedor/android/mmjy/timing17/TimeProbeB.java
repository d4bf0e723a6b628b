/*
 * Every instance method first XORs a fixed constant into the private int state, then does one
 * small task: it throws a wrapped "Failed" exception, reads the clock two or three times and
 * prints which way it seemed to move, returns a new Date for the current moment, or runs an empty
 * counting loop. The static print methods touch no state and ignore their argument. XOR does not
 * depend on order and two equal constants cancel, so state records only the parity of each
 * method's calls. Calls have no required order, and nothing reads state back.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeB {
	/**
	 * For example, getCurrentDateOne and then getCurrentDateTwo leave 0x25 ^ 0x0a = 0x2f. All
	 * constants are below 0x80, so state never goes negative or above 127.
	 */
	private int state;

	void throwFailureOne() {
		// 0x5d is also used by checkTimeDirectionOne and spinEleven. Any two of those three calls
		// cancel out, and all three together leave 0x5d.
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked Exception into an unchecked one. The change to state
			// above has already happened by the time this propagates.
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionOne() {
		state ^= 0x5d;
		// Only this reading is stored. Each comparison below takes a new one.
		long millisBefore = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can step backward, so this branch can happen.
		// The else-if makes a further reading, so a clock that stood still here but ticks before
		// that check gives the forward message.
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirectionTwo() {
		// 0x1 flips only the lowest bit of state.
		state ^= 0x1;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTen() {
		// spinEighteen uses the same 0x2b, so calling both restores state.
		state ^= 0x2b;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Static and never reads args, so passing null is fine.
	 */
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDateOne() {
		// The Date returned captures the time at construction, and a new object is made on every
		// call.
		state ^= 0x25;
		return new Date();
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureTwo() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinEleven() {
		state ^= 0x5d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailureThree() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	void spinTwelve() {
		state ^= 0x9;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDateTwo() {
		state ^= 0xa;
		return new Date();
	}

	void spinThirteen() {
		state ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFourteen() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFifteen() {
		state ^= 0x5;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDateThree() {
		state ^= 0x15;
		return new Date();
	}

	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	void spinSixteen() {
		state ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}

	void spinSeventeen() {
		state ^= 0xc;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailureFour() {
		state ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFourteen(String[] args) {
		System.out.println("Hello");
	}

	void spinEighteen() {
		state ^= 0x2b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailureFive() {
		// 0x2 flips only bit 1.
		state ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSix() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinNineteen() {
		// 0x63 is the largest constant in this class and still stays within the low seven bits.
		state ^= 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloFifteen(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionThree() {
		state ^= 0x24;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirectionFour() {
		state ^= 0x27;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTwenty() {
		state ^= 0x1a;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloSixteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeventeen(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionFive() {
		state ^= 0x5f;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureSeven() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionSix() {
		state ^= 0x35;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEighteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNineteen(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionSeven() {
		// Like the other checkTimeDirection methods, this one differs only in its constant. The
		// printed result depends on up to three separate clock reads.
		state ^= 0x23;
		long millisBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < millisBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == millisBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
