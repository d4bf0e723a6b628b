/*
 * Keeps one int, driftState, that instance methods flip with fixed constants as a running XOR
 * record of calls. After the flip, each method returns a new Date, checks whether successive clock
 * readings went backward, stayed equal or advanced, always throws a wrapped exception, or runs an
 * empty loop. The static printHello methods only print "Hello". No state other than driftState is
 * shared, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockDriver {
    /**
     * Starts at 0. The final value depends only on which methods ran an odd number of times. For
     * example, captureOrigin then captureBoundary gives 0x18 ^ 0x38 = 0x20.
     */
    private int driftState;

	/**
	 * args is ignored, and as a static method it cannot read or change driftState.
	 */
	public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSync() {
        driftState ^= 0x5e;
		// The baseline reading. Both tests below make new calls, so the backward and equal checks
		// may compare against different later values.
		long currentTime = System.currentTimeMillis();
		// True only if the clock is adjusted backward between reads. Otherwise the equal or
		// forward message is printed.
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	public static void printHelloFourteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFifteen(String[] args) {
		System.out.println("Hello");
	}

	Date captureOrigin() {
        driftState ^= 0x18;
		// Returns a fresh Date per call with the current time in milliseconds.
		return new Date();
	}

	Date captureBoundary() {
        driftState ^= 0x38;
		return new Date();
	}

	public static void printHelloSixteen(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedTimeout() {
        driftState ^= 0x24;
		// Always throws a RuntimeException whose cause is an Exception with message "Failed".
		// driftState is flipped before the throw, so the failed call still counts.
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwWrappedAbort() {
        // 0x38 equals captureBoundary's constant, so calling both leaves driftState as it was.
        driftState ^= 0x38;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date captureHorizon() {
        // 0x1b is shared with throwWrappedRecord, so those two calls cancel out.
        driftState ^= 0x1b;
		return new Date();
	}

	void checkClockRise() {
        driftState ^= 0x23;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	public static void printHelloSeventeen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEighteen(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedGlitch() {
        driftState ^= 0x2d;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwWrappedRelay() {
        driftState ^= 0x5a;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date captureLead() {
        driftState ^= 0x3b;
		return new Date();
	}

	public static void printHelloNineteen(String[] args) {
		System.out.println("Hello");
	}

	Date captureCheckpoint() {
        driftState ^= 0x1c;
		return new Date();
	}

	Date captureGap() {
        driftState ^= 0xd;
		return new Date();
	}

	Date captureTail() {
        driftState ^= 0x4b;
		return new Date();
	}

	public static void printHelloTwenty(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBias() {
        driftState ^= 0x35;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	void throwWrappedRecord() {
        driftState ^= 0x1b;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwWrappedPatch() {
        driftState ^= 0x52;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date captureSpan() {
        driftState ^= 0x57;
		return new Date();
	}

	public static void printHelloTwentyOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockWobble() {
        // Same constant as captureSpan, so one call of each cancels out in driftState.
        driftState ^= 0x57;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureLatch() {
        driftState ^= 0x59;
		return new Date();
	}

	public static void printHelloTwentyTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwentyThree(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedStall() {
        // Uses 0x24 like throwWrappedTimeout, so the pair cancels out.
        driftState ^= 0x24;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printHelloTwentyFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwentyFive(String[] args) {
		System.out.println("Hello");
	}

	void spinWarm() {
        driftState ^= 0x60;
		// The loop runs ten times with an empty body and has no effect beyond the XOR above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBurst() {
        driftState ^= 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBeat() {
        driftState ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinPause() {
        driftState ^= 0x2f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRest() {
        driftState ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinHold() {
        driftState ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinGrain() {
        // As with every spin method, the only lasting change is flipping driftState, here by 0x6.
        driftState ^= 0x6;
		for (int i = 0; i < 10; i++) {
		}
	}

}
