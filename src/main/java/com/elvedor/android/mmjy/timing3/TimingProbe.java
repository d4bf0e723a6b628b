/*
 * The methods of this probe share the private mixIndex: every instance method XORs its own mask
 * into it before sampling a Date, comparing clock reads, throwing a wrapped exception, or running
 * ten empty iterations. Since XOR commutes and undoes itself, the field reflects only which masks
 * were applied an odd number of times. The public static sayHello methods print a fixed line and
 * work without an instance.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimingProbe {

	/**
	 * Begins at 0; sampleDate (0x42) followed by throwFailureTwo (0x1c) leaves 0x5e, even though
	 * the second call throws.
	 */
	private int mixIndex;

	/**
	 * Mask 0x42 is shared with sampleDateFour and idleSpinFive, so an even number of calls across
	 * these three cancels out.
	 */
	Date sampleDate() {
		mixIndex ^= 0x42;
		return new Date();
	}

	/**
	 * Always throws; callers see a RuntimeException whose cause is an Exception with the message
	 * "Failed", and the XOR above has already been applied.
	 */
	void throwFailureTwo() {
		mixIndex ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * startTime comes from one read; each branch test reads the clock again, so a start of 500, a
	 * first reread of 500 and a second of 500 prints the still message.
	 */
	void checkClockDirectionTwo() {
		mixIndex ^= 0x32;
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
	 * Never uses args, so it works the same whether the array is null, empty or filled.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares mask 0x4b with sampleDateFive, so calling both restores mixIndex.
	 */
	void checkClockDirection() {
		mixIndex ^= 0x4b;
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
	 * Mask 0x21 matches throwFailureSix, so the field returns to its earlier value after both have
	 * run and thrown.
	 */
	void throwFailureThree() {
		mixIndex ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		mixIndex ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDateTwo() {
		mixIndex ^= 0x46;
		return new Date();
	}

	void checkClockDirectionThree() {
		mixIndex ^= 0x23;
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
		mixIndex ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares mask 0x34 with checkClockDirectionFour, so the two cancel each other's effect on
	 * mixIndex.
	 */
	Date sampleDateThree() {
		mixIndex ^= 0x34;
		return new Date();
	}

	void throwFailureFive() {
		mixIndex ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSix() {
		mixIndex ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDateFour() {
		mixIndex ^= 0x42;
		return new Date();
	}

	Date sampleDateFive() {
		mixIndex ^= 0x4b;
		return new Date();
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSeven() {
		mixIndex ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDateSix() {
		mixIndex ^= 0x17;
		return new Date();
	}

	Date sampleDateSeven() {
		mixIndex ^= 0x10;
		return new Date();
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureEight() {
		mixIndex ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureNine() {
		mixIndex ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionFour() {
		mixIndex ^= 0x34;
		long startTime = System.currentTimeMillis();
		// Wall-clock time can be moved backwards by a system time change, which is the only way
		// this test can hold.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateEight() {
		mixIndex ^= 0x11;
		return new Date();
	}

	void checkClockDirectionFive() {
		mixIndex ^= 0x35;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateNine() {
		mixIndex ^= 0x36;
		return new Date();
	}

	/**
	 * The wrapped exception carries the cause's toString as its own message, so it reads as the
	 * cause's class name followed by "Failed".
	 */
	void throwFailureTen() {
		mixIndex ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The ten iterations change nothing but the local i, so the XOR is all that lasts after a
	 * call.
	 */
	void idleSpinOne() {
		mixIndex ^= 0x3c;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinTwo() {
		mixIndex ^= 0x5b;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinThree() {
		mixIndex ^= 0x50;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinFour() {
		mixIndex ^= 0x4e;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinFive() {
		mixIndex ^= 0x42;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinSix() {
		mixIndex ^= 0x04;
		for(int i = 0; i < 10; ++i) {}
	}

	void idleSpinSeven() {
		mixIndex ^= 0x0a;
		for(int i = 0; i < 10; ++i) {}
	}

	/**
	 * The last spinner, with mask 0x0d; like the others, it returns nothing and prints nothing.
	 */
	void idleSpinEight() {
		mixIndex ^= 0x0d;
		for(int i = 0; i < 10; ++i) {}
	}

}
