/*
 * Has the same shape as the other probe classes: every instance method XORs its own constant into
 * the private mixState, then returns a new Date, compares clock reads, throws, or spins an empty
 * loop. Because XOR commutes, calls can happen in any order and the field still ends up the same;
 * applying a mask twice removes it. The static sayHello methods only print and are independent of
 * any instance.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateProbe {

	/**
	 * Zero until the first call; sampleDate (0x34) followed by sampleDateTwo (0x06) gives 0x32.
	 */
	private int mixState;

	/**
	 * Each call builds a separate Date from the current time in milliseconds, so callers can
	 * change the returned object without affecting later calls.
	 */
	Date sampleDate() {
		mixState ^= 0x34;
		return new Date();
	}

	/**
	 * The args array is never read, so null, empty and non-empty arrays all print the same line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDateTwo() {
		mixState ^= 0x06;
		return new Date();
	}

	/**
	 * Wraps a checked Exception in a RuntimeException so callers are not forced to catch it;
	 * getCause().getMessage() returns "Failed".
	 */
	void throwFailureTwo() {
		mixState ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x51 also appears in sampleDateEleven, so calling both leaves mixState where it was.
	 */
	void idleSpinOne() {
		mixState ^= 0x51;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void throwFailure() {
		mixState ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first call to currentTimeMillis fixes startTime; each comparison then makes its own new
	 * read, so the two tests do not see the same value.
	 */
	void checkClockDirection() {
		mixState ^= 0x12;
		long startTime = System.currentTimeMillis();
		// Only true if the wall clock was set backwards between the two reads.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailureThree() {
		mixState ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionTwo() {
		mixState ^= 0x1e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateThree() {
		mixState ^= 0x1a;
		return new Date();
	}

	void throwFailureFour() {
		mixState ^= 0x06;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleSpinTwo() {
		mixState ^= 0x10;
		for (int i = 0; i < 10; ++i) {
		}
	}

	Date sampleDateFour() {
		mixState ^= 0x02;
		return new Date();
	}

	/**
	 * Its mask, 0x01, matches sampleDateSix; from 0, calling one sets bit 0 and calling the other
	 * clears it again.
	 */
	void checkClockDirectionThree() {
		mixState ^= 0x01;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateFive() {
		mixState ^= 0x26;
		return new Date();
	}

	void idleSpinThree() {
		mixState ^= 0x09;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void throwFailureFive() {
		mixState ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleSpinFour() {
		mixState ^= 0x35;
		for (int i = 0; i < 10; ++i) {
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Any update to mixState made before the throw is kept, because nothing restores the field on
	 * the failure path.
	 */
	void throwFailureSix() {
		mixState ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleSpinFive() {
		mixState ^= 0x1e;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void checkClockDirectionFour() {
		mixState ^= 0x09;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateSix() {
		mixState ^= 0x01;
		return new Date();
	}

	void idleSpinSix() {
		mixState ^= 0x38;
		for (int i = 0; i < 10; ++i) {
		}
	}

	Date sampleDateSeven() {
		mixState ^= 0x44;
		return new Date();
	}

	void throwFailureSeven() {
		mixState ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight() {
		mixState ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void idleSpinSeven() {
		mixState ^= 0x5b;
		for (int i = 0; i < 10; ++i) {
		}
	}

	Date sampleDateEight() {
		mixState ^= 0x5c;
		return new Date();
	}

	Date sampleDateNine() {
		mixState ^= 0x4d;
		return new Date();
	}

	void checkClockDirectionFive() {
		mixState ^= 0x3f;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x34 equals sampleDate's mask, so these two calls cancel each other's effect on
	 * mixState.
	 */
	void throwFailureNine() {
		mixState ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleSpinEight() {
		mixState ^= 0x3c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirectionSix() {
		mixState ^= 0x10;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date sampleDateTen() {
		mixState ^= 0x23;
		return new Date();
	}

	/**
	 * The empty loop leaves no state behind, so the XOR is the only observable effect.
	 */
	void idleSpinNine() {
		mixState ^= 0x42;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * The final sampler; like the others, it applies its XOR before creating the Date.
	 */
	Date sampleDateEleven() {
		mixState ^= 0x51;
		return new Date();
	}

}
