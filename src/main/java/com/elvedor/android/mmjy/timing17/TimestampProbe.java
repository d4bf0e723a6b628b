/*
 * Holds a private int, mixState, toggled by a fixed XOR constant at the start of every instance
 * method. After the toggle, each method hands back a newly made Date, prints one of three messages
 * comparing successive currentTimeMillis readings, wraps and throws a checked exception, or spins
 * ten empty iterations. Toggles are order-independent and undo themselves when the same constant
 * is applied twice, so the only state shared across calls is the parity of each mask. Static
 * methods print a greeting and leave mixState alone.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

/**
 * Each instance method toggles {@code mixState} with its own fixed XOR mask and then
 * returns the current date, throws a wrapped exception, reports how the wall clock
 * moved, or runs an empty loop.
 */
public class TimestampProbe {

	/**
	 * Zero until the first call; sampleDate (30) then pickDate (80) leaves 30 ^ 80 = 78.
	 */
	private int mixState;

	/**
	 * startTime and the later readings come from separate currentTimeMillis calls, so the chosen
	 * branch depends on whether the clock moved backwards, stayed in the same millisecond, or
	 * advanced between them.
	 */
	void checkClockPhase() {
		mixState ^= 34;
        long startTime = System.currentTimeMillis();
        // Only a backwards adjustment of the system clock between these reads can reach this
        // branch.
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	// Reached when the third read equals startTime, which is frequent because adjacent
        	// calls often fall in one millisecond.
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Returns a distinct Date per call, fixed at construction time; later calls never alter an
	 * earlier result.
	 */
	Date sampleDate() {
		mixState ^= 30;
		return new Date();
	}
	
	void checkClockTrend() {
		mixState ^= 28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date pickDate() {
		mixState ^= 80;
		return new Date();
	}
	
	Date pickTimestamp() {
		mixState ^= 38;
		return new Date();
	}
	
	void checkClockOffset() {
		mixState ^= 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void checkClockRate() {
		mixState ^= 73;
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
	 * Never returns: the mask is applied, then a RuntimeException wrapping an Exception with
	 * message "Failed" always propagates.
	 */
	void failWithRuntime() {
		mixState ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause, so it can leave a method with no throws
			// clause.
			throw new RuntimeException(e);
		}
	}
	
	Date readStamp() {
		mixState ^= 47;
		return new Date();
	}
	
	Date fetchInstant() {
		mixState ^= 23;
		return new Date();
	}
	
	/**
	 * Mask 7 flips the three low bits: 0 becomes 7, and 7 becomes 0.
	 */
	Date sampleEpoch() {
		mixState ^= 7;
		return new Date();
	}
	
	/**
	 * Needs no instance and prints the same line for any args.
	 */
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
	
	void checkClockSpan() {
		mixState ^= 25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date fetchDate() {
		mixState ^= 68;
		return new Date();
	}
	
	void failWrapped() {
		mixState ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date fetchStamp() {
		mixState ^= 43;
		return new Date();
	}
	
	Date fetchTime() {
		mixState ^= 9;
		return new Date();
	}
	
	/**
	 * Mask 70 is also used by checkClockGap; calling both from 0 returns mixState to 0.
	 */
	void checkClockLag() {
		mixState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date fetchLater() {
		mixState ^= 90;
		return new Date();
	}
	
	void failWithCause() {
		mixState ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockLead() {
		mixState ^= 56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void checkClockGap() {
		mixState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date recordDate() {
		mixState ^= 71;
		return new Date();
	}
	
	public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Shares mask 45 with failWithRuntime, so the pair cancels.
	 */
	Date recordStamp() {
		mixState ^= 45;
		return new Date();
	}
	
	void checkClockPeriod() {
		mixState ^= 94;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }
	
	public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }
	
	Date recordTime() {
		mixState ^= 46;
		return new Date();
	}
	
	public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Its mask 31 is applied before the throw, so mixState still changes when this call fails.
	 */
	void failOnLoad() {
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Ten iterations with an empty body; with i local, the XOR is the only effect that outlasts
	 * the call.
	 */
	void spinShort() {
		mixState ^= 18;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinMedium() {
		mixState ^= 82;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinBrisk() {
		mixState ^= 51;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinSteady() {
		mixState ^= 16;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinFast() {
		mixState ^= 50;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinSlow() {
		mixState ^= 100;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRandom() {
		mixState ^= 62;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinDeep() {
		mixState ^= 5;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * From 0, mask 58 = 32 + 16 + 8 + 2 leaves the field at 58.
	 */
	void spinTight() {
		mixState ^= 58;
		for (int i = 0; i < 10; i++) {}
	}
}
