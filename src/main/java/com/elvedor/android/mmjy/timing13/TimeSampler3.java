/*
 * Holds one int, mixState, that each instance method flips with its own constant before doing its
 * real work. That work is one of four things: reading the clock into a new Date, comparing
 * successive currentTimeMillis readings and printing which way time moved, throwing a
 * RuntimeException that wraps a checked Exception, or running an empty ten-step loop. Static
 * printHello methods print a fixed line and leave mixState alone. Calls need no particular order,
 * since XOR flips give the same result in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Starts at 0 and only ever changes by XOR. For example, checkClockPulse then captureSnapshot
     * gives 0xc ^ 0x1f = 0x13, and repeating both returns it to 0.
     */
    private int mixState;

	void checkClockPulse() {
        mixState ^= 0xc;
		// The first reading is kept. Each comparison below makes a new call, so the two tests may
		// see different later readings, and at most one message is printed.
		long currentTime = System.currentTimeMillis();
		// This can be true only when the system clock is moved backward between calls.
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	/**
	 * Ignores args and cannot touch mixState because it is static.
	 */
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	Date captureSnapshot() {
        mixState ^= 0x1f;
		// A new Date is returned on every call, holding the time when it was built.
		return new Date();
	}

	void throwWrappedJam() {
        mixState ^= 0xf;
		// Always throws. The local Exception is wrapped in a RuntimeException so the method needs
		// no throws clause, and a caller sees "Failed" only through getCause(). mixState has
		// already flipped before the throw.
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockPhase() {
        mixState ^= 0x63;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureReading() {
        mixState ^= 0x25;
		return new Date();
	}

	void checkClockStall() {
        mixState ^= 0x18;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	void throwWrappedTrip() {
        // 0x2c is also captureFrame's constant, so one call of each cancels out in mixState.
        mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwWrappedSignal() {
        mixState ^= 0x5c;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockShift() {
        mixState ^= 0x55;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureBaseline() {
        mixState ^= 0x2;
		return new Date();
	}

	void checkClockHold() {
        // Works like the other checks. 0x3f here flips the low six bits.
        mixState ^= 0x3f;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureMark() {
        mixState ^= 0x59;
		return new Date();
	}

	Date captureAnchor() {
        mixState ^= 0x26;
		return new Date();
	}

	void throwWrappedBreak() {
        mixState ^= 0x36;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedDrop() {
        mixState ^= 0x4;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockLag() {
        mixState ^= 0x1c;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureSlot() {
        // Shares 0x4c with captureStep, so those two calls cancel out.
        mixState ^= 0x4c;
		return new Date();
	}

	void throwWrappedHalt() {
        mixState ^= 0x2e;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	Date captureFrame() {
        mixState ^= 0x2c;
		return new Date();
	}

	Date captureRound() {
        mixState ^= 0x24;
		return new Date();
	}

	void throwWrappedTrap() {
        mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockSpan() {
        mixState ^= 0x21;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else System.out.println("Ok, time still moving forward");
    }

	Date captureSample() {
        mixState ^= 0x29;
		return new Date();
	}

	Date captureTrace() {
        // 0x5c is also used by throwWrappedSignal and spinLate, so any two of these three cancel
        // out and all three leave a net flip of 0x5c.
        mixState ^= 0x5c;
		return new Date();
	}

	Date captureStep() {
        mixState ^= 0x4c;
		return new Date();
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedCatch() {
        mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedSpill() {
        mixState ^= 0x46;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwWrappedLoss() {
        mixState ^= 0x3;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void spinDeep() {
        mixState ^= 0x49;
		// The loop body is empty and i is never read, so the method does nothing beyond the XOR.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEarly() {
        mixState ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLate() {
        mixState ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSoft() {
        mixState ^= 0x11;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinHard() {
        mixState ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFast() {
        mixState ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSlow() {
        mixState ^= 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinIdle() {
        // The last spin method flips mixState by 0x45 and otherwise behaves like the others.
        mixState ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

}
