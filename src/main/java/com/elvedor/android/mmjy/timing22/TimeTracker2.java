/*
 * Groups small methods that each first flip bits of one private int with XOR by a fixed constant,
 * then do one thing: return a new Date for the current moment, throw a RuntimeException wrapping a
 * checked Exception, print which way the system clock moved between reads, or run an empty
 * counting loop. The static methods never touch the int and only print Hello. No method calls
 * another, so any order of calls works, and the int is the only state they share.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeTracker2 {
    /**
     * Only ever changed by ^= with a positive constant, so each method undoes itself: from 0,
     * currentDate sets 16 and a second call brings it back to 0. XOR is commutative, so the value
     * after many calls depends only on which constants were applied an odd number of times, not on
     * their order. For example, snapshotTime and inspectTimeOrder both use 39, so one call of each
     * cancels out.
     */
    private int state;

    Date currentDate() {
        // Each call builds a new Date from the clock at that moment, to the millisecond, so two
        // results can be equal and still be distinct objects.
        state ^= 16;
        return new Date();
        
    }

    void failWithRuntime() {
        state ^= 98;
        // The checked Exception is caught in the same method, so the call always ends by throwing
        // an unchecked RuntimeException whose getCause() is that Exception with message "Failed",
        // and callers need no throws clause. The XOR above has already run, so the field changes
        // even though the call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
		// Each comparison below reads currentTimeMillis again, so the branches never test one
		// shared second reading. Example: start is 1000, the second read gives 1000 and fails the
		// less-than test, the third read gives 1001 and misses equality, so the "moving forward"
		// line prints. The first branch runs only if the wall clock was set back between reads,
		// because currentTimeMillis follows system time changes.
		state ^= 18;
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

    void propagateFailure() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
		// Same three-read check as checkClockDirection, and it also prints to System.out; only the
		// XOR constant differs.
		state ^= 4;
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

    void abortWithWrap() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never reads or changes state; args is never read, so null or an empty array
     * both just print Hello.
     */
    public static void sayHello(String[] args) {
		System.out.println("Hello");
    }

    Date snapshotTime() {
        state ^= 39;
        return new Date();
        
    }

    void verifyTimeFlow() {
		state ^= 23;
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

    void inspectTimeOrder() {
		state ^= 39;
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

    void rethrowFailure() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
		System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeTimestamp() {
        state ^= 34;
        return new Date();
        
    }

    void failAndWrap() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 37;
        return new Date();
        
    }

    void probeTimeProgress() {
		state ^= 43;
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

    void crashWithFailure() {
        // Shares the constant 18 with checkClockDirection, so one call of each leaves state as it
        // was, even though this one always throws.
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 76;
        return new Date();
        
    }

    void throwFailureWrapped() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
		System.out.println("Hello");
    }

    void reportTimeDirection() {
		state ^= 90;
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

    public static void greetUser(String[] args) {
		System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 5;
        return new Date();
        
    }

    void checkTimeSequence() {
		state ^= 56;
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

    void idleSpin() {
        // The loop body is empty and only counts i from 0 to 9, so nothing else changes; nothing
        // here fixes how long it takes.
        state ^= 10;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        state ^= 4;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        state ^= 9;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void stallCycle() {
        state ^= 24;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void spinCounter() {
        state ^= 9;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void spinRounds() {
        state ^= 16;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void waitRounds() {
        state ^= 78;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void burnCycles() {
        state ^= 79;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void waitCycles() {
        state ^= 52;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }

    void idleTicks() {
        // Same empty ten-step loop as idleSpin; the XOR with 31 is the only lasting effect of the
        // call.
        state ^= 31;
// Do nothing for a while
		for (int i = 0; i < 10; i++);
    }
}
