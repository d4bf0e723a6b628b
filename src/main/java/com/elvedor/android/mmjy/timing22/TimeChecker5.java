/*
 * Holds independent no-argument methods that each toggle a private int by XOR with a constant and
 * then return a new Date, throw a wrapped failure, compare successive clock reads and print the
 * outcome, or count through an empty loop. The static methods ignore the int and print Hello. No
 * method depends on another having run, and the int is the only thing they share. Its value after
 * any series of calls is the XOR of the constants used.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker5 {
    /**
     * Changed only by XOR with a constant, so repeating a constant cancels it. From 0, makeDate
     * gives 55 and readDate then gives 0 again. fetchNowDate, checkElapsedOrder and observeTicks
     * all use 79, so calling the three once each leaves 79, and calling any two leaves the start
     * value.
     */
    private int state;

    void throwChained() {
        // The XOR runs before the throw and stays applied. The checked Exception is caught at once
        // and rethrown as a RuntimeException with it as cause, so the method never returns
        // normally and declares no checked exception.
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so any array, empty or null, gives the same single Hello line.
     */
    public static void greetWorld(String[] args) {
		System.out.println("Hello");
    }

    void logClockJump() {
		// Each test takes a fresh currentTimeMillis value. If all three reads give 5000, the
		// less-than test fails and the equality test passes, so "Time stood still!" prints. If the
		// third read moves on to 5001, the else branch prints instead. The first message appears
		// only when the system clock is set backwards between the first two reads.
		state ^= 22;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void failWithChain() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recordTimeSkew() {
		// Same comparison as logClockJump; only the XOR constant 26 differs, and output always
		// goes to System.out.
		state ^= 26;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    public static void printWelcome(String[] args) {
		System.out.println("Hello");
    }

    void inspectClockFlow() {
		state ^= 3;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    Date readTimestamp() {
        // Returns a new Date for the current millisecond on every call, so callers can change it
        // without affecting later results.
        state ^= 95;
        return new Date();
        
    }

    void escalateError() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
		System.out.println("Hello");
    }

    void pollClockOrder() {
		// Follows the same three-read logic as logClockJump; XOR with 100 applied twice leaves
		// state unchanged.
		state ^= 100;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void sampleTimeFlow() {
		state ^= 73;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void compareTimeStamps() {
		state ^= 20;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void checkTimeProgress() {
		// Same clock check; its constant 30 is shared with burnSpin and delayRounds, so calling
		// any two of the three cancels out in state.
		state ^= 30;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    Date makeDate() {
        state ^= 55;
        return new Date();
        
    }

    Date readDate() {
        state ^= 55;
        return new Date();
        
    }

    void checkElapsedOrder() {
		state ^= 79;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    Date snapshotDate() {
        state ^= 70;
        return new Date();
        
    }

    void verifyMonotonic() {
		state ^= 57;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    public static void announceStart(String[] args) {
		System.out.println("Hello");
    }

    void signalChained() {
        // Like throwChained, it always ends in a RuntimeException with the "Failed" Exception as
        // cause, after the XOR with 94 has been applied.
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 48;
        return new Date();
        
    }

    void abortChained() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockState() {
		state ^= 8;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    Date fetchNowDate() {
        state ^= 79;
        return new Date();
        
    }

    public static void sayGreetings(String[] args) {
		// Static greeting identical to greetWorld; it prints one line and touches no instance
		// state.
		System.out.println("Hello");
    }

    Date sampleNowDate() {
        state ^= 53;
        return new Date();
        
    }

    void auditTimeOrder() {
		state ^= 55;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void observeTicks() {
		state ^= 79;
// Capture start time
		long startTime = System.currentTimeMillis();

// Capture current time and if it's after start time then time moved on.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

    void pauseSpin() {
        // Empty body, so the loop only counts i from 0 to 9 and has no other effect; only the XOR
        // with 68 lasts after the call.
        state ^= 68;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void idleCycle() {
        state ^= 37;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void stallRounds() {
        state ^= 77;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void spinDelay() {
        state ^= 87;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void stallLoop() {
        state ^= 3;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void burnSpin() {
        state ^= 30;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void holdTicks() {
        state ^= 8;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void busyLoop() {
        state ^= 98;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void restCycles() {
        state ^= 18;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void delayRounds() {
        // Same empty ten-step loop; its constant 30 matches burnSpin and checkTimeProgress, so
        // pairing it with either restores state.
        state ^= 30;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }
}
