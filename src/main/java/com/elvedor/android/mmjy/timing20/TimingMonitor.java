/*
 * Repeats the same pattern of independent methods that each XOR a private counter and then make a
 * Date, throw a wrapped exception, compare clock readings, spin an empty loop or print "Hello"
 * statically. Several names match methods elsewhere but carry different constants, and some return
 * types differ: dateValue and emitGreeting here are instance methods that throw rather than return
 * a value or print. The only shared state is mixState; no method reads it or calls another method,
 * so any call order produces the same final value for the same set of calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingMonitor {
	/**
	 * Every update is an XOR, so the result is order-independent. Example from 0: currentDate2
	 * (0xe) then nowDate (0x47) gives 0x49. measureClockJump and currentDate both use 0x62, so
	 * calling both cancels out.
	 */
	private int mixState;



    /**
     * Wraps the checked Exception in a RuntimeException so the method can throw without declaring
     * it; the XOR above has already taken effect.
     */
    void abortWrapped() {
mixState = mixState ^ 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	/**
	 * Takes one timestamp, then compares it against fresh clock reads in each condition.
	 */
	void checkClockDrift() {
        mixState = mixState ^ 0x2f;
        long startTime = System.currentTimeMillis();

		// Less-than is true only if the system wall clock was moved back between the two reads;
		// otherwise the next condition reads the clock once more.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Returns a newly allocated Date at the current millisecond.
     */
    Date currentDate2() {
mixState = mixState ^ 0xe;
        return new Date();
    }

	void throwWrapped() {
        mixState = mixState ^ 0x1d;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
        mixState = mixState ^ 0x47;
        return new Date();
    }

	void signalWrapped() {
        mixState = mixState ^ 0x31;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped() {
        mixState = mixState ^ 0x48;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date today() {
        mixState = mixState ^ 0x52;
        return new Date();
    }

	void checkClockSkew() {
        mixState = mixState ^ 0xd;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentInstant() {
        mixState = mixState ^ 0x3e;
        return new Date();
    }

	Date snapshotDate() {
        mixState = mixState ^ 0x5f;
        return new Date();
    }

    /**
     * Static, so it cannot see mixState; args is not read and may be null or empty.
     */
    public static void sayHello(String[] args) {
		System.out.println("Hello");
    }

Date currentTimestamp() {
        mixState = mixState ^ 0x2c;
        return new Date();
    }

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

	void verifyClockOrder() {
        mixState = mixState ^ 0x2b;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentMoment() {
        mixState = mixState ^ 0x58;
        return new Date();
    }

	void testClockTicks() {
        mixState = mixState ^ 0x14;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

Date currentTime() {
        mixState = mixState ^ 0x3;
        return new Date();
    }

	/**
	 * When the clock advances between the equality read and the start, output falls to the
	 * forward-moving message even if the first comparison saw no change.
	 */
	void watchClock() {
        mixState = mixState ^ 0x1a;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowWrapped() {
        mixState = mixState ^ 0x28;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateWrapped() {
        mixState = mixState ^ 0x30;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always throws; the RuntimeException's cause is the Exception carrying the message "Failed".
	 */
	void forceFailure() {
        mixState = mixState ^ 0x16;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

	public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

Date currentDate() {
        mixState = mixState ^ 0x62;
        return new Date();
    }

	/**
	 * Unlike the static greeting methods in this class, this one takes no arguments, prints
	 * nothing and always throws a RuntimeException after flipping mixState by 0x5f, the same
	 * constant snapshotDate uses, so the pair cancels.
	 */
	void emitGreeting() {
        mixState = mixState ^ 0x5f;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void measureClockJump() {
        mixState = mixState ^ 0x62;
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
	 * Returns void and never completes normally, so a caller expecting a Date cannot use it in
	 * place of dateStamp or recentDate.
	 */
	void dateValue() {
        mixState = mixState ^ 0x4;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date recentDate() {
        mixState = mixState ^ 0x55;
        return new Date();
    }

	Date dateStamp() {
        mixState = mixState ^ 0xf;
        return new Date();
    }

	void compareClockTicks() {
        mixState = mixState ^ 0x1e;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

	Date dateSnapshot() {
        mixState = mixState ^ 0x5d;
        return new Date();
    }

	void pauseBriefly() {
        mixState = mixState ^ 0xa;
        // The counter is local and the body empty, so the only lasting effect is the XOR with 0xa.
        for (int i = 0; i < 10; i++);
    }

	void waitTurn() {
        mixState = mixState ^ 0x48;
        for (int i = 0; i < 10; i++);
    }

	void spinWait() {
        mixState = mixState ^ 0x33;
        for (int i = 0; i < 10; i++);
    }

	void idleLoop() {
        mixState = mixState ^ 0x44;
        for (int i = 0; i < 10; i++);
    }

	void sleepTick() {
        mixState = mixState ^ 0x4b;
        for (int i = 0; i < 10; i++);
    }

	/**
	 * Uses 0x63, a constant no other method in this class uses, so its flip is never cancelled by
	 * a different method.
	 */
	void busyWait() {
        mixState = mixState ^ 0x63;
        for (int i = 0; i < 10; i++);
    }
}
