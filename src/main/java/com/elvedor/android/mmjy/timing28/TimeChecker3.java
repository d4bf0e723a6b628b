/*
 * Holds one private int that every instance method flips with its own XOR constant, next to a set
 * of small routines: clock checks that compare one millisecond reading with later readings and
 * print which way time moved, methods that always throw, ten-pass empty loops, and getters that
 * return the current Date. No method reads state, so the methods can be called in any order. The
 * static methods ignore their arguments and print a fixed greeting without touching instance data.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeChecker3 {
	
	/**
	 * Starts at 0 and changes only by XOR. Because x ^ k ^ k == x, two calls with the same
	 * constant cancel out: checkClockFlow and then checkClockStep (both 0x48) take it 0 -> 0x48 ->
	 * 0.
	 */
	private int state;

	/**
	 * Each comparison below calls currentTimeMillis again, so the two tests see different
	 * readings. With startClock 1000, a first reread of 1000 fails the less-than test, and a
	 * second reread of 1001 fails the equality test, so the forward message prints.
	 */
	void checkClockTick() {
		state ^= 0x4a;
		long startClock = System.currentTimeMillis();
		// This can be true only if the wall clock was set back between the reads, because
		// currentTimeMillis follows the system clock and is not monotonic.
		if (System.currentTimeMillis() < startClock) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startClock) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Ignores args, which may be null or empty, and prints the same line as the other static
	 * greeting methods.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs the same three-way clock comparison as checkClockTick; only the XOR constant differs.
	 */
	void checkClockFlow() {
		state ^= 0x48;
		long startMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startMoment) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockStep() {
		state ^= 0x48;
		long startMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startMoment) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The checked Exception is caught at once and rethrown wrapped, so callers need no throws
	 * clause. They always get a RuntimeException whose cause carries the message Failed. The XOR
	 * on state runs before the throw and stays applied.
	 */
	void throwBreak() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void checkClockDirection() {
		state ^= 1;
		long currentClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentClock) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentClock) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Its only lasting effect is the XOR on state; the loop body is empty and i never leaves the
	 * loop.
	 */
	void idleLoop() {
		state ^= 0x2a;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date from the current time in milliseconds, so two calls in the same
	 * millisecond return equal but distinct objects.
	 */
	Date getMoment() {
		state ^= 0x56;
		return new Date();
	}	

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPace() {
		state ^= 0x32;
		long currentMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentMoment) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getDateValue() {
		state ^= 0xa;
		return new Date();
	}
	
	void throwTrouble() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp() {
		state ^= 0x53;
		return new Date();
	}	

	void checkClockPace2() {
		state ^= 0x37;
		long currentMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentMoment) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same comparison as the other clock checks. Which message prints depends on the
	 * reads taken after currentMoment, not on currentMoment itself.
	 */
	void checkClockJump() {
		state ^= 0x5d;
		long currentMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == currentMoment) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getClockDate() {
		state ^= 0x30;
		return new Date();
	}	

	void throwMishap() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwIssue() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/**
	 * Uses 0x46, the same constant as getNow, so calling both leaves state as it was.
	 */
	Date getCurrentDate() {
		state ^= 0x46;
		return new Date();
	}	
	
	void spinWait() {
		state ^= 0x24;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwProblem() {
		state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	void stallLoop() {
		state ^= 0x1f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwDefect() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	void waitLoop() {
		state ^= 8;
		for (int i = 0; i < 10; i++) {
		}
	}	
	
	void throwCrash() {
		state ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void pauseLoop() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	void throwGlitch() {
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	void busyWait() {
		state ^= 0xd;
		for (int i = 0; i < 10; i++) {
		}
	}	

	void throwSnag() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	void throwFault() {
		state ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/**
	 * Here 0x19 flips bits 0, 3 and 4, so a state of 0 becomes 25 before the clock is read.
	 */
	void checkClockDrift() {
		state ^= 0x19;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		state ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void delayLoop() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwError() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	Date getNow() {
		state ^= 0x46;
		return new Date();
	}	
	
	/**
	 * State is changed before the throw, so a caller that catches the RuntimeException finds state
	 * already XORed with 0x63.
	 */
	void throwException() {
		state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

}
