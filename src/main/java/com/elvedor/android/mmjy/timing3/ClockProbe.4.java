/*
 * Each instance method first XORs a fixed mask into one private int, then does one small job: it
 * returns a new Date, prints which way the wall clock moved between reads, throws a wrapped
 * exception, or runs an empty loop. XOR is its own inverse and does not depend on order, so the
 * field's value depends only on which masks were applied an odd number of times. The public static
 * sayHello methods print a fixed line and never touch that field, so they need no instance.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {

	/**
	 * Starts at 0 and changes only through XOR; for example, sampleDate (0x37) followed by
	 * sampleDateTwo (0x50) leaves 0x67, and calling sampleDate again brings it back to 0x50.
	 */
	private int mixValue;

	/**
	 * Package-private, like the other instance methods; each call returns a new Date holding the
	 * current time in milliseconds at the moment of construction.
	 */
	Date sampleDate() {
		mixValue ^= 0x37;
		return new Date();
	}

	/**
	 * Ignores args, so null or an empty array makes no difference; the parameter has the shape of
	 * main's, but the JVM only launches a method named main.
	 */
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDateTwo() {
		mixValue ^= 0x50;
		return new Date();
	}

	/**
	 * Reads the clock once and then compares it against fresh reads; each test rereads the clock,
	 * so a start of 1000 followed by rereads of 1000 and then 1001 fails both tests and prints the
	 * forward message.
	 */
	void checkClockDirectionThree() {
		mixValue ^= 0x4d;
		long startTime = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so a change to the system time can make this
		// branch true.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Always ends by throwing, but the XOR on the field has already happened and stays in place
	 * after the failure.
	 */
	void throwFailureThree() {
		mixValue ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked exception means the method needs no throws clause; the cause's
			// message is "Failed", and the wrapper's message is the cause's toString.
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionFour() {
		mixValue ^= 0x1a;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailureFour() {
		mixValue ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDateThree() {
		mixValue ^= 0x19;
		return new Date();
	}

	Date sampleDateFour() {
		mixValue ^= 0x38;
		return new Date();
	}

	Date sampleDateFive() {
		mixValue ^= 0x34;
		return new Date();
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureFive() {
		mixValue ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and i is local, so the XOR is the only lasting effect of a call.
	 */
	void idleSpinOne() {
		mixValue ^= 0x3c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void checkClockDirectionTwo() {
		mixValue ^= 0x45;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailureTwo() {
		mixValue ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleSpinTwo() {
		mixValue ^= 0x28;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinThree() {
		mixValue ^= 0x59;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinFour() {
		mixValue ^= 0x1a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void checkClockDirectionFive() {
		// Uses the same mask, 0x37, as sampleDate and checkClockDirectionSix, so any two of these
		// three calls cancel each other's effect on the field.
		mixValue ^= 0x37;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionSix() {
		mixValue ^= 0x37;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void idleSpinFive() {
		mixValue ^= 0x42;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinSix() {
		mixValue ^= 0x2f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	Date sampleDateSix() {
		mixValue ^= 0x5;
		return new Date();
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionSeven() {
		mixValue ^= 0x3b;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * All the idleSpin variants run exactly ten empty iterations and differ only in the mask they
	 * apply.
	 */
	void idleSpinSeven() {
		mixValue ^= 0x11;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinEight() {
		mixValue ^= 0x54;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinNine() {
		mixValue ^= 0x3c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinTen() {
		mixValue ^= 0x29;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleSpinEleven() {
		mixValue ^= 0x4c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void checkClockDirectionEight() {
		mixValue ^= 0x1d;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateSeven() {
		mixValue ^= 0x4a;
		return new Date();
	}

	Date sampleDateEight() {
		mixValue ^= 0x2b;
		return new Date();
	}

	Date sampleDateNine() {
		mixValue ^= 0x32;
		return new Date();
	}

	/**
	 * Prints the same line as every other sayHello variant and never reads or writes instance
	 * state.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

}
