/*
 * Samples the system clock and keeps a single int as an XOR record of which instance methods have
 * run. Every instance method first flips bits of state with its own constant and then does one of
 * four things: returns a new Date, compares successive currentTimeMillis readings and prints the
 * result, throws a wrapped exception, or runs an empty loop. The static printHello methods only
 * print and never touch state. No call order is required, because XOR gives the same result in any
 * order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimestampProbe {
    /**
     * Starts at 0. Because XOR undoes itself, the value after any call sequence is the XOR of the
     * constants of methods called an odd number of times. For example, captureNow then captureTime
     * gives 0x1b ^ 0x2c = 0x37, and calling captureNow twice brings it back to 0.
     */
    private int state;

	Date captureNow() {
        state ^= 0x1b;
		// Each call builds a fresh Date holding the current time in milliseconds, so a caller that
		// modifies the returned object does not affect later calls.
		return new Date();
	}
	
	void throwWrappedFailure() {
        state ^= 0x14;
		// The checked Exception is caught at once and rethrown wrapped. The method therefore
		// always ends with a RuntimeException whose cause is an Exception with message "Failed",
		// and it needs no throws clause. The XOR above has already been applied by the time it
		// throws.
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockRun() {
        state ^= 0x44;
		// This is the baseline reading. Each test below takes its own fresh reading, so the
		// equality test compares against a third sample. For example, readings 1000, 1000, 1001
		// skip the first two messages and print the forward one.
		long currentTime = System.currentTimeMillis();
		// This branch is reachable only if the wall clock is set backward between reads, since
		// currentTimeMillis can go backward.
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			// This outcome is common, because readings have millisecond granularity and
			// consecutive calls often fall in the same millisecond.
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureTime() {
        state ^= 0x2c;
		return new Date();
	}
	
	Date captureStart() {
        state ^= 0x18;
		return new Date();
	}
	
	Date captureStamp() {
        state ^= 0x3f;
		return new Date();
	}

	void checkClockSkew() {
        // Works like checkClockRun apart from its constant. 0x38 is also used by captureDeadline,
        // so calling both leaves state unchanged.
        state ^= 0x38;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureMoment() {
        state ^= 0x1a;
		return new Date();
	}
	
	void throwWrappedError() {
        state ^= 0x17;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockDelta() {
        state ^= 0x53;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	void checkClockJitter() {
        state ^= 0x19;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	/**
	 * Static, so it cannot reach state. args is ignored.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	Date captureEpoch() {
        state ^= 0x4f;
		return new Date();
	}
	
	Date captureWallTime() {
        state ^= 0x59;
		return new Date();
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date captureTicks() {
        state ^= 0x2f;
		return new Date();
	}
	
	void throwWrappedIssue() {
        state ^= 0x41;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockRate() {
        state ^= 0xe;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOffset() {
        // 0x18 matches captureStart, so one call of each cancels out in state.
        state ^= 0x18;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureDeadline() {
        state ^= 0x38;
		return new Date();
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFault() {
        state ^= 0x1d;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date captureElapsed() {
        state ^= 0x19;
		return new Date();
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedCrash() {
        state ^= 0x5b;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRegress() {
        state ^= 0x43;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	void spinBrief() {
        state ^= 0x9;
		// The empty loop has no observable effect and gives no guaranteed delay. Only the XOR
		// above changes the object.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLong() {
        state ^= 0x5d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinMedium() {
        state ^= 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinQuick() {
        state ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinExtended() {
        state ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSteady() {
        state ^= 0x10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRelaxed() {
        state ^= 0x1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTight() {
        state ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinPatient() {
        state ^= 0x7;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinCycle() {
        // Like every spin method, the only lasting effect is flipping state by its constant, here
        // 0x5f.
        state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

}
