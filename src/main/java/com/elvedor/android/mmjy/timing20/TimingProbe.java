/*
 * Provides many small instance methods that each flip bits of one private counter, then return a
 * fresh Date, throw a wrapped exception, compare clock readings or run an empty loop, plus static
 * methods that print "Hello". The only state the methods share is mixState, and because every
 * update is an XOR, its value depends only on which methods ran an odd number of times, never on
 * their order. No method here calls another, so callers may invoke them in any sequence.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingProbe {
	/**
	 * Starts at 0 as an int field default; each instance method XORs in its own constant, so
	 * calling the same method twice restores the earlier value. Example: throwWrapped (0x23) then
	 * raiseWrapped (0x53) gives 0x70, and another throwWrapped gives 0x53.
	 */
	private int mixState;



    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * "Failed", so callers need no throws clause but can recover the original through getCause().
     */
    void throwWrapped() {
// Runs before the throw, so the flip persists even though the method never returns normally.
mixState = mixState ^ 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrapped() {
mixState = mixState ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalWrapped() {
mixState = mixState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, which may be null, and has no effect beyond one console line.
     */
    public static void sayHello(String[] args) {
		System.out.println("Hello");
    }

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the wall clock, which the system can set backwards, so the first branch is reachable
	 * only after such an adjustment.
	 */
	void checkClockDrift() {
		mixState = mixState ^ 0x46;
		long startTime = System.currentTimeMillis();

		// Each condition calls currentTimeMillis again, so the equality test compares a later
		// reading than the one just checked, and a tick between them sends control to the last
		// branch.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so callers
     * may change it without affecting other callers.
     */
    Date currentDate() {
mixState = mixState ^ 0x18;
        return new Date();
    }

Date currentTimestamp() {
        mixState = mixState ^ 0x4e;
        return new Date();
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

Date nowDate() {
        mixState = mixState ^ 0x49;
        return new Date();
    }

	public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

	void checkClockSkew() {
        mixState = mixState ^ 0x43;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped() {
        mixState = mixState ^ 0x4f;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same constant 0xe as currentInstant, so calling both leaves mixState where it was.
	 */
	Date today() {
        mixState = mixState ^ 0xe;
        return new Date();
    }

	Date currentInstant() {
        mixState = mixState ^ 0xe;
        return new Date();
	}

Date snapshotDate() {
        mixState = mixState ^ 0x39;
        return new Date();
    }

	public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

	void verifyClockOrder() {
        mixState = mixState ^ 0x51;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void testClockTicks() {
        mixState = mixState ^ 0x1f;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

	Date currentMoment() {
        mixState = mixState ^ 0x25;
        return new Date();
    }

Date currentTime() {
        mixState = mixState ^ 0x6;
        return new Date();
    }

	void rethrowWrapped() {
        mixState = mixState ^ 0x1e;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateWrapped() {
        mixState = mixState ^ 0x31;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

	Date dateStamp() {
        mixState = mixState ^ 0x41;
        return new Date();
    }

	Date dateValue() {
        mixState = mixState ^ 0x8;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

	void measureClockJump() {
        mixState = mixState ^ 0x4d;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recentDate() {
        mixState = mixState ^ 0x52;
        return new Date();
    }

	void compareClockTicks() {
        mixState = mixState ^ 0x26;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void abortWrapped() {
mixState = mixState ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	Date dateSnapshot() {
        mixState = mixState ^ 0x53;
        return new Date();
    }

	/**
	 * The loop body is empty, so apart from the XOR the method only counts i from 0 to 9 and
	 * returns.
	 */
	void pauseBriefly() {
        mixState = mixState ^ 0x11;
        for (int i = 0; i < 10; i++);
    }

	void waitTurn() {
        mixState = mixState ^ 0x41;
        for (int i = 0; i < 10; i++);
    }

	void spinWait() {
        mixState = mixState ^ 0x4f;
        for (int i = 0; i < 10; i++);
    }

	void idleLoop() {
        mixState = mixState ^ 0x13;
        for (int i = 0; i < 10; i++);
    }

	void sleepTick() {
        mixState = mixState ^ 0x9;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same shape as the other loop methods; only its constant 0x2d differs, so it is
     * interchangeable with them except for its effect on mixState.
     */
    void busyWait() {
mixState = mixState ^ 0x2d;
        for (int i = 0; i < 10; i++);
    }
}
