/*
 * Another set of independent probes over one private checksum. Each instance method XORs in its
 * own byte and then does one of four things: prints how wall-clock reads compare, throws an
 * unchecked wrapper of a checked exception, hands back a new Date, or spins an empty loop. No
 * method returns the checksum and none calls another, so any order of calls is allowed. The only
 * shared effect is the accumulated XOR.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

@SuppressWarnings({"all"})
public class ClockSpinProbe {

	// The value equals the XOR of the constants of every call made so far, so a method called an
	// even number of times contributes nothing.
	private int checksum;

	// The RuntimeException thrown here carries the inner Exception as its cause; code catching it
	// can call getCause to reach the Failed message.
	void throwWrappedErrorOne() {
		checksum ^= 0x16;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorTwo() {
		checksum ^= 0x36;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	// These static helpers ignore args and print the same Hello line. They never touch checksum
	// because they have no instance.
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedErrorThree() {
		checksum ^= 0x53;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	// Worked trace: with sysTime 5000, a second read of 5000 skips the first branch and the third
	// read decides the outcome. A third read of 5000 prints still, and 5001 prints moving. A third
	// read below 5000 also lands in the else branch, since that test only checks equality.
	void checkClockOne() {
		checksum ^= 0x4e;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateOne() {
		checksum ^= 0x1f;
		return new Date();
	}

	void throwWrappedErrorFour() {
		checksum ^= 0x06;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorFive() {
		checksum ^= 0x22;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockTwo() {
		checksum ^= 0x18;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThree() {
		checksum ^= 0x60;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateTwo() {
		// 0x5b is used again by getCurrentDateSeven, so calling both restores the prior checksum.
		checksum ^= 0x5b;
		return new Date();
	}

	// Declared before throwWrappedErrorSix, but source order has no effect because each method
	// stands alone.
	void throwWrappedErrorSeven() {
		checksum ^= 0x3e;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorSix() {
		checksum ^= 0x57;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockFour() {
		checksum ^= 0x37;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedErrorEight() {
		checksum ^= 0x62;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateThree() {
		checksum ^= 0x33;
		return new Date();
	}

	Date getCurrentDateFour() {
		checksum ^= 0x11;
		return new Date();
	}

	void throwWrappedErrorNine() {
		checksum ^= 0x4f;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockFive() {
		checksum ^= 0x42;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateFive() {
		checksum ^= 0x2c;
		return new Date();
	}

	Date getCurrentDateSix() {
		checksum ^= 0x35;
		return new Date();
	}

	void throwWrappedErrorTen() {
		checksum ^= 0x1b;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateSeven() {
		checksum ^= 0x5b;
		return new Date();
	}

	void throwWrappedErrorEleven() {
		checksum ^= 0x31;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockSix() {
		checksum ^= 0x25;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDateEight() {
		checksum ^= 0x41;
		return new Date();
	}

	void checkClockSeven() {
		checksum ^= 0x13;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedErrorTwelve() {
		checksum ^= 0x21;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockEight() {
		checksum ^= 0x15;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	// Shares 0x58 with spinWaitEight, and spinWaitFour shares 0x4f with throwWrappedErrorNine, so
	// each pair cancels when both methods run.
	void spinWaitOne() {
		checksum ^= 0x58;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitTwo() {
		checksum ^= 0x1b;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitThree() {
		checksum ^= 0x0f;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFour() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFive() {
		// 0x53 also appears in throwWrappedErrorThree. Running both nets zero even though that one
		// always throws right after its XOR.
		checksum ^= 0x53;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSix() {
		checksum ^= 0x63;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSeven() {
		checksum ^= 0x12;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitEight() {
		checksum ^= 0x58;
		for (int i = 0; i < 10; i++) ;
	}

	// Like the other spin probes, it finishes in ten empty steps and leaves only the XOR behind.
	void spinWaitNine() {
		checksum ^= 0x17;
		for (int i = 0; i < 10; i++) ;
	}

}
