/*
 * This class repeats the same four kinds of methods as its neighbour (clock comparisons that print
 * a verdict, Date factories, exception wrappers and empty loops), each XORing its own constant
 * into a private int. Every instance holds its own field, so calls on one object never change
 * another's value. The static print methods ignore their argument and touch no state. The methods
 * are independent, and only the sequence of XORs decides the field's final value.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockDriftProbe2 {

    /**
     * Because XOR undoes itself, pairs sharing a constant cancel: throwFault and wrapFault (0x15),
     * checkClockGap and holdBurst (0x23), signalFault and nowStampDate (0x5c), and readStampDate
     * and stallBurst (0x58). As a trace from 0, checkClockRun gives 0x63, and failFast then gives
     * 0x63 ^ 0x08 = 0x6b.
     */
    private int state;

    void checkClockRun() {
        state ^= 0x63;
        // Only this first reading is kept. Both branch tests below fetch a new currentTimeMillis
        // value, so each test compares a different sample against before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // This message needs the third read to land in exactly the same millisecond as the
            // first. A read one millisecond later falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Every call ends in a RuntimeException wrapping a checked Exception whose message is Failed,
	 * and the 0x8 flip has already been applied by then.
	 */
	void failFast() {
		state ^= 0x8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getLatestDate() {
		state ^= 0x28;
		// Each call builds a new Date stamped with the wall-clock time at that moment, so two
		// calls in a row can hold equal or different instants.
		return new Date();
	}

	/**
	 * Being static, it has no access to the instance field, does nothing with args and always
	 * prints Hello.
	 */
	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date createStampDate() {
		state ^= 0x24;
		return new Date();
	}

	Date readStampDate() {
		state ^= 0x58;
		return new Date();
	}

	Date fetchStampDate() {
		state ^= 0x12;
		return new Date();
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

    void checkClockLag() {
        state ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date makeStampDate() {
		state ^= 0xa;
		return new Date();
	}

	/**
	 * It shares 0x15 with wrapFault. Both always throw after flipping, so a caller that catches
	 * both exceptions still finds the field back at its earlier value.
	 */
	void throwFault() {
		state ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

    void checkClockFlow() {
        state ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void printLog(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * It uses 0x5c, the same constant as nowStampDate, so one call of each leaves the field
	 * unchanged even though this one ends in an exception.
	 */
	void signalFault() {
		state ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClockSpan() {
        state ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void printPrompt(String[] args) {
		System.out.println("Hello");
	}

    void checkClockBias() {
        state ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void wrapFault() {
		state ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

    void checkClockEdge() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date obtainStampDate() {
		state ^= 0x33;
		return new Date();
	}

	Date provideStampDate() {
		state ^= 0x44;
		return new Date();
	}

    void checkClockShift() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void escalateFault() {
		state ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Because the reads are separate calls, a clock set backward between the second and third read
     * makes the equality test fail. In that case the forward-moving message prints even though
     * time went back.
     */
    void checkClockWarp() {
        state ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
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

	Date nowStampDate() {
		state ^= 0x5c;
		return new Date();
	}

	void propagateFault() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date buildStampDate() {
		state ^= 0x2b;
		return new Date();
	}

	/**
	 * The empty loop leaves no trace once it finishes, so the XOR with 0x3c is the method's only
	 * lasting effect.
	 */
	void spinBurst() {
		state ^= 0x3c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinPulse() {
		state ^= 0x21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleBurst() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdBurst() {
		state ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * It applies 0x58, as readStampDate does, so calling both restores the field.
	 */
	void stallBurst() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void restBurst() {
		state ^= 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Its constant 0x49 is used by no other method in this class, so only a second call to
	 * waitBurst reverses it.
	 */
	void waitBurst() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}
}
