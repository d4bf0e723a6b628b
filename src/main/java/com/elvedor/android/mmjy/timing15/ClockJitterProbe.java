/*
 * Every instance method first XORs a fixed constant into a private int and then does one small
 * job: it compares wall-clock readings and prints which way time seemed to move, returns a fresh
 * Date, throws a wrapped exception, or runs an empty ten-step loop. The static methods only print
 * a greeting and never touch the field. No method calls another, so call order matters only for
 * the value the field ends up holding.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockJitterProbe {

    /**
     * Each instance method flips bits here with its own constant, and since x ^ k ^ k == x, two
     * calls with the same constant cancel out. For example, checkClockDelta (0x20) followed by
     * checkClockStep (0x20) puts it back where it started. Starting from 0, checkClockDirection
     * gives 0x5e, and getCurrentDate then gives 0x5e ^ 0x4b = 0x15.
     */
    private int state;

    void checkClockDirection() {
        state ^= 0x5e;
        // Each later comparison calls currentTimeMillis again, so the less-than test and the
        // equality test read different samples. The wall clock can be set backward, and that is
        // the only way the first branch is taken.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getCurrentDate() {
		state ^= 0x4b;
		// The Date captures the current milliseconds since the epoch when it is built, so each
		// call returns a new object with its own instant.
		return new Date();
	}

    void checkClockTick() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date fetchNowDate() {
		state ^= 0x56;
		return new Date();
	}

	/**
	 * Being static, it leaves the state field alone, ignores args and always prints the single
	 * word Hello.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date makeDate() {
		state ^= 0x18;
		return new Date();
	}

    void checkClockOrder() {
        state ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void checkClockSkew() {
		state ^= 0x19;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTrend() {
		state ^= 0xc;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newDate() {
		state ^= 0x3e;
		return new Date();
	}

    void checkClockJitter() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date sampleDate() {
		state ^= 0x21;
		return new Date();
	}

    void checkClockPhase() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw, so the field changes even though the method never returns
	 * normally. The checked Exception is caught at once and rethrown as the cause of a
	 * RuntimeException, so callers need no throws clause.
	 */
	void failWrapped() {
		state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate() {
		state ^= 0x3f;
		return new Date();
	}

	Date fetchDate() {
		state ^= 0xe;
		return new Date();
	}

	void raiseWrapped() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	Date takeDate() {
		state ^= 0x1c;
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date obtainDate() {
		state ^= 0xe;
		return new Date();
	}

	Date provideDate() {
		state ^= 0x24;
		return new Date();
	}

	void throwWrapped() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClockRate() {
        state ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * It uses 0x9, the same constant as checkClockRate, so calling both leaves the field
	 * unchanged.
	 */
	Date nowDate() {
		state ^= 0x9;
		return new Date();
	}

	Date buildDate() {
		state ^= 0x1d;
		return new Date();
	}

    void checkClockStep() {
        state ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void rethrowWrapped() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty and the counter is local, so the XOR is the only effect that outlasts
	 * the call. burnCycles and idleCycles both use 0x35 and undo each other.
	 */
	void burnCycles() {
		state ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		state ^= 0x3a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinCycles() {
		state ^= 0x5d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseCycles() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleCycles() {
		state ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdCycles() {
		state ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void restCycles() {
		state ^= 0x1c;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * It has the same shape as the other loop methods, and 0x36 appears nowhere else in this
	 * class, so no other single call here reverses it.
	 */
	void waitCycles() {
		state ^= 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}
}
