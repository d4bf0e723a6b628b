/*
 * Groups instance methods that each XOR a fixed byte into the private checksum and then do one
 * small action. The action is one of four: compare successive wall-clock readings and print which
 * way time moved, throw a wrapped exception, return a new Date, or run an empty ten-step loop. The
 * static printers touch no instance state. Because XOR is commutative, the final checksum depends
 * only on which methods ran and how often, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

@SuppressWarnings({"all"})
public class ClockErrorProbe {

	// Starts at zero and changes only by XOR with constants below 0x80, so it stays within 0 to
	// 127. Each update is an unsynchronized read-modify-write, so an instance shared across
	// threads needs outside locking to keep every toggle.
	private int checksum;

	// Two calls cancel out: 0x47 ^ 0x47 leaves checksum where it started.
	void checkClockOne() {
		checksum ^= 0x47;
		// currentTimeMillis reads the wall clock, which can be set backwards, so the first branch
		// can fire if the clock is adjusted between reads.
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		checksum ^= 0x2b;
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
		checksum ^= 0x1c;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedErrorOne() {
		checksum ^= 0x4a;
		try {
			// The checked Exception is caught at once and rewrapped as unchecked, so no throws
			// clause is needed and the method never returns normally. The XOR above has already
			// taken effect and is not undone.
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorTwo() {
		checksum ^= 0x61;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorThree() {
		checksum ^= 0x1f;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockFour() {
		checksum ^= 0x2d;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedErrorFour() {
		checksum ^= 0x15;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	// The XOR runs first, then every call builds a new Date holding the current time to the
	// millisecond.
	Date getCurrentDateOne() {
		checksum ^= 0x07;
		return new Date();
	}

	void throwWrappedErrorFive() {
		checksum ^= 0x49;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorSix() {
		checksum ^= 0x3d;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorSeven() {
		checksum ^= 0x4b;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockFive() {
		checksum ^= 0x01;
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
		checksum ^= 0x2e;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorNine() {
		checksum ^= 0x26;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateTwo() {
		checksum ^= 0x4d;
		return new Date();
	}

	void checkClockSix() {
		// Shares 0x3d with throwWrappedErrorSix, so calling both leaves checksum unchanged;
		// throwWrappedErrorTwo and spinWaitEight pair on 0x61 the same way.
		checksum ^= 0x3d;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedErrorTen() {
		checksum ^= 0x38;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockSeven() {
		checksum ^= 0x39;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDateThree() {
		checksum ^= 0x13;
		return new Date();
	}

	Date getCurrentDateFour() {
		checksum ^= 0x09;
		return new Date();
	}

	Date getCurrentDateFive() {
		checksum ^= 0x25;
		return new Date();
	}

	Date getCurrentDateSix() {
		checksum ^= 0x4c;
		return new Date();
	}

	void throwWrappedErrorEleven() {
		checksum ^= 0x5b;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorTwelve() {
		checksum ^= 0x20;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	// Static, so it cannot reach checksum, and args is ignored. It is not named main, so the JVM
	// will not start the program here.
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	// The loop body is empty and reads nothing shared, so the XOR is this method's only lasting
	// effect.
	void spinWaitOne() {
		checksum ^= 0x51;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitTwo() {
		checksum ^= 0x64;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitThree() {
		checksum ^= 0x3b;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFour() {
		checksum ^= 0x29;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFive() {
		checksum ^= 0x48;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSix() {
		checksum ^= 0x4e;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSeven() {
		checksum ^= 0x0a;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitEight() {
		checksum ^= 0x61;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitNine() {
		checksum ^= 0x52;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitTen() {
		checksum ^= 0x56;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitEleven() {
		checksum ^= 0x0e;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitTwelve() {
		checksum ^= 0x33;
		for (int i = 0; i < 10; i++) ;
	}

}
