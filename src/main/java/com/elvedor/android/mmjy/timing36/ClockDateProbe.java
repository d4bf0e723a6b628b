/*
 * Holds the same kinds of probes as its sibling classes, each with its own XOR constants. Every
 * instance method first toggles bits of the private checksum, then does one of four things: prints
 * a verdict on wall-clock reads, throws a RuntimeException wrapping a checked one, returns a fresh
 * Date, or runs an empty loop. The methods share only that field and need no particular call
 * order. The static printers all emit Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

@SuppressWarnings({"all"})
public class ClockDateProbe {

	// Each instance has its own copy, starting at 0. Only XOR constants up to 0x64 are applied, so
	// bit 7 and above stay clear.
	private int checksum;

	// Every throwing method behaves alike: the checksum changes, then the RuntimeException escapes
	// with the Failed exception as its cause, so callers must catch it or the thread unwinds.
	void throwWrappedErrorOne() {
		checksum ^= 0x25;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorTwo() {
		checksum ^= 0x48;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	// Worked case: from checksum 0 this call makes it 0x60, and a second call restores 0.
	void checkClockOne() {
		checksum ^= 0x60;
		// sysTime is the only saved reading; the two comparisons below each take their own new
		// reading.
		long sysTime = System.currentTimeMillis();
		// This is true only if the wall clock steps back between the two calls, such as after a
		// manual or network time adjustment.
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	// Each call builds its own Date, so a caller that mutates the returned object does not affect
	// what later calls return.
	Date getCurrentDateOne() {
		checksum ^= 0x0a;
		return new Date();
	}

	void throwWrappedErrorThree() {
		checksum ^= 0x0e;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateTwo() {
		checksum ^= 0x43;
		return new Date();
	}

	void checkClockTwo() {
		checksum ^= 0x5b;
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
		checksum ^= 0x37;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDateThree() {
		checksum ^= 0x2e;
		return new Date();
	}

	Date getCurrentDateFour() {
		// 0x08 matches throwWrappedErrorFive, so their effects on checksum cancel.
		// throwWrappedErrorSeven, throwWrappedErrorTen and spinWaitSeven all use 0x36, so any two
		// of them cancel and all three together leave 0x36 set.
		checksum ^= 0x08;
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockThree() {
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

	void throwWrappedErrorFive() {
		checksum ^= 0x08;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFour() {
		checksum ^= 0x38;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedErrorSix() {
		checksum ^= 0x31;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateFive() {
		checksum ^= 0x5d;
		return new Date();
	}

	void checkClockFive() {
		checksum ^= 0x59;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	// Prints Hello regardless of args, which may be null or empty since it is never read.
	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSix() {
		checksum ^= 0x1e;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedErrorSeven() {
		checksum ^= 0x36;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void checkClockSeven() {
		checksum ^= 0x51;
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
		checksum ^= 0x46;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorNine() {
		checksum ^= 0x0b;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateSix() {
		checksum ^= 0x4f;
		return new Date();
	}

	void throwWrappedErrorTen() {
		checksum ^= 0x36;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorEleven() {
		checksum ^= 0x16;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	void throwWrappedErrorTwelve() {
		checksum ^= 0x0c;
		try {
			throw(new Exception("Failed"));
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}
	}

	Date getCurrentDateSeven() {
		checksum ^= 0x57;
		return new Date();
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	// Prints exactly one of three lines per call; which one depends only on clock timing, never on
	// checksum.
	void checkClockEight() {
		checksum ^= 0x64;
		long sysTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < sysTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sysTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	// Ten empty iterations that nothing outside the method observes, so only the XOR changes
	// state.
	void spinWaitOne() {
		checksum ^= 0x0e;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitTwo() {
		checksum ^= 0x19;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitThree() {
		checksum ^= 0x52;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFour() {
		checksum ^= 0x04;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitFive() {
		checksum ^= 0x1f;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSix() {
		checksum ^= 0x46;
		for (int i = 0; i < 10; i++) ;
	}

	void spinWaitSeven() {
		checksum ^= 0x36;
		for (int i = 0; i < 10; i++) ;
	}

}
