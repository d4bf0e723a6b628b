/*
 * Keeps one int, mixState, that every instance method flips with its own XOR mask before doing its
 * visible work: returning a fresh Date, printing a verdict on successive wall-clock readings,
 * throwing an unchecked exception, or counting through an empty loop. XOR is commutative and
 * self-inverse, so the field's value depends only on which masks were applied an odd number of
 * times, never on call order, and no method has to precede another. The static greeting methods
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

/**
 * Each instance method toggles {@code mixState} with its own fixed XOR mask and then
 * returns the current date, throws a wrapped exception, reports how the wall clock
 * moved, or runs an empty loop.
 */
public class ClockChecker {
	
	/**
	 * Begins at 0, the int default; two calls with the same mask cancel, so stampNow (2) then
	 * stampLater (2) leaves it unchanged.
	 */
	private int mixState;
	
	/**
	 * Each call builds a separate Date holding the moment of construction, so a caller mutating
	 * one does not affect another's.
	 */
	Date captureDate() {
		mixState ^= 29;
		return new Date();
	}
	
	/**
	 * With mixState at 0 this gives 100; after captureDate as well it is 29 ^ 100 = 121.
	 */
	Date captureTimestamp() {
		mixState ^= 100;
		return new Date();
	}
	
	/**
	 * The toggle happens before the throw, so the field changes even though this method never
	 * returns normally.
	 */
	void throwWrapped() {
		mixState ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the checked Exception escape without a throws clause; callers reach it
			// through getCause(), with message "Failed".
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each comparison takes a fresh currentTimeMillis reading: with startTime 1000, a second read
	 * of 999 prints the backwards line, reads of 1000 then 1000 print the stood-still line, and
	 * 1000 then 1001 print the forward line.
	 */
	void checkClockDrift() {
		mixState ^= 3;
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows the adjustable system clock.
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	// Common in practice, because consecutive calls often land in the same millisecond.
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Prints the same line whatever args holds, even null.
	 */
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
	
	void checkClockSkew() {
		mixState ^= 71;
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
	 * Mask 17 equals failWrapped's, so one call of each restores mixState even though failWrapped
	 * throws.
	 */
	void checkClockJitter() {
		mixState ^= 17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	Date currentDate() {
		mixState ^= 25;
		return new Date();
	}
	
	public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }
	
	void failWrapped() {
		mixState ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }
	
	Date readDate() {
		mixState ^= 42;
		return new Date();
	}
	
	public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }
	
	void failAndWrap() {
		mixState ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date readTimestamp() {
		mixState ^= 63;
		return new Date();
	}
	
	public static void sayHelloBrief(String[] args) {
        System.out.println("Hello");
    }
	
	Date sampleDate() {
		mixState ^= 77;
		return new Date();
	}
	
	public static void sayHelloWave(String[] args) {
        System.out.println("Hello");
    }
	
	void checkClockHold() {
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
	
	Date sampleTimestamp() {
		mixState ^= 7;
		return new Date();
	}
	
	void failAndRethrow() {
		mixState ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failChained() {
		mixState ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockFlow() {
		mixState ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void checkClockStep() {
		mixState ^= 42;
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
	 * Mask 2 flips only bit 1: from 0 the field becomes 2.
	 */
	Date stampNow() {
		mixState ^= 2;
		return new Date();
	}
	
	Date stampToday() {
		mixState ^= 30;
		return new Date();
	}
	
	void failQuietly() {
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockStall() {
		mixState ^= 63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
	}
	
	void failAgain() {
		mixState ^= 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date stampLater() {
		mixState ^= 2;
		return new Date();
	}
	
	void failOnce() {
		mixState ^= 27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failTwice() {
		mixState ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date stampEarlier() {
		mixState ^= 80;
		return new Date();
	}
	
	void checkClockRun() {
		mixState ^= 100;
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
	 * The loop body is empty and i is local, so the toggle is the only lasting effect; it always
	 * runs ten passes, i = 0 to 9.
	 */
	void spinLoop() {
		mixState ^= 55;
		for (int i = 0; i < 10; i++) {}
	}
	
	void pauseCycle() {
		mixState ^= 88;
		for (int i = 0; i < 10; i++) {}
	}
	
	void pauseBrief() {
		mixState ^= 16;
		for (int i = 0; i < 10; i++) {}
	}
	
	void pauseLoop() {
		mixState ^= 19;
		for (int i = 0; i < 10; i++) {}
	}
	
	void pauseWait() {
		mixState ^= 30;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Mask 68 = 64 + 4, flipping bits 6 and 2.
	 */
	void pauseLong() {
		mixState ^= 68;
		for (int i = 0; i < 10; i++) {}
	}
}
