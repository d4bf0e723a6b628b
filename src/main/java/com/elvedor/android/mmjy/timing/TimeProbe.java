/*
 * Groups three kinds of instance operations (checked failures rethrown unchecked, a wall-clock
 * ordering check that prints one of three messages, and fresh Date snapshots) plus ten-iteration
 * empty loops and a static greeting. Every instance method first XORs its own fixed mask into the
 * shared int field, so the field's value depends on which methods ran and how often each ran, not
 * on the order. Calling the same method twice cancels its effect, and two methods with equal masks
 * cancel each other. No method reads the field or depends on another being called first.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Instances carry only the XOR field. Starting from Java's default of 0, calling checkClockOne and
 * then checkClockTwo leaves 0x22 ^ 0x1f = 0x3d, and the reverse order gives the same value.
 */
public class TimeProbe {
	// Toggled by each instance method; never read.
	private int state;

	/**
	 * Always ends by throwing a RuntimeException and never returns normally. The toggle runs
	 * before the throw, so the field still changes even though the caller sees an exception.
	 */
	void throwFailureOne() {
		state ^= 0x43;
		// Wrapping the checked Exception lets the method omit a throws clause. Callers receive a
		// RuntimeException whose getCause() is an Exception with message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Captures the wall clock once, then takes a fresh reading for each comparison. The branch
	 * chosen therefore depends on up to two later readings rather than one.
	 */
	void checkClockOne() {
		state ^= 0x22;
		long start = System.currentTimeMillis();
		// Worked case: start = 1000, the first re-read returns 1000 (not less), and the second
		// returns 1001 (not equal), so "moving forward" prints even though no tick had passed at
		// the first test. "Time travelling" is reached only if the wall clock is set backwards
		// between readings, which currentTimeMillis allows.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call builds a new Date holding the current time to the millisecond. Callers can mutate
	 * the result without touching any other caller's copy.
	 */
	Date getCurrentDateOne() {
		state ^= 0x20;
		return new Date();
	}

	/**
	 * Same throw path as throwFailureOne, with mask 0x25.
	 */
	void throwFailureTwo() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateTwo() {
		state ^= 0x19;
		return new Date();
	}

	/**
	 * Same three-way clock test as checkClockOne, with mask 0x1f.
	 */
	void checkClockTwo() {
		state ^= 0x1f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockThree() {
		state ^= 0x17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFour() {
		state ^= 0xd;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x52, toggled before the exception escapes.
	 */
	void throwFailureThree() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateThree() {
		state ^= 0x60;
		return new Date();
	}

	Date getCurrentDateFour() {
		state ^= 0x3f;
		return new Date();
	}

	Date getCurrentDateFive() {
		state ^= 0x53;
		return new Date();
	}

	Date getCurrentDateSix() {
		state ^= 0x39;
		return new Date();
	}

	/**
	 * Mask 0x34. A caller that catches the exception and retries flips the field back to its prior
	 * value.
	 */
	void throwFailureFour() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFive() {
		state ^= 0x8;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDateSeven() {
		state ^= 0x12;
		return new Date();
	}

	void checkClockSix() {
		state ^= 0x5b;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSeven() {
		state ^= 0x62;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureSix() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x58 equals checkClockEleven's, so one call of each leaves the field unchanged.
	 */
	void throwFailureSeven() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEight() {
		state ^= 0x1e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockNine() {
		state ^= 0x1;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockTen() {
		state ^= 0x63;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares mask 0x58 with throwFailureSeven.
	 */
	void checkClockEleven() {
		state ^= 0x58;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockTwelve() {
		state ^= 0x6;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x39 matches getCurrentDateSix, so these two toggles cancel in pairs.
	 */
	void throwFailureEight() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThirteen() {
		state ^= 0xe;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, so it neither needs an instance nor touches the XOR field. It always prints the same
	 * line.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFourteen() {
		state ^= 0x54;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFifteen() {
		state ^= 0x1c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x4d. The returned Date is taken after the toggle.
	 */
	Date getCurrentDateEight() {
		state ^= 0x4d;
		return new Date();
	}

	void throwFailureNine() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTen() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips the field with 0x38, then runs a ten-pass loop.
	 */
	void spinLoopOne() {
		state ^= 0x38;
		// The trailing semicolon makes the loop body empty. It counts i from 0 to 9 with no other
		// effect.
		for (int i = 0; i < 10; i++);
	}

	void spinLoopTwo() {
		state ^= 0xf;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopThree() {
		state ^= 0x1d;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFour() {
		state ^= 0x48;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFive() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Mask 0x2c, followed by the same empty ten-pass loop.
	 */
	void spinLoopSix() {
		state ^= 0x2c;
		for (int i = 0; i < 10; i++);
	}
    /**
     * Ignores args, so null or empty arrays are fine, and prints one line to standard output; the
     * other static print methods here behave the same way.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date holding the moment of the call, to the millisecond; each call makes a
     * fresh object, as do snapshotDate, stampNext, readTimestamp and fetchDate.
     */
    Date currentDate() { state ^= 0x39; return new Date(); }
    void checkClockDrift() { state ^= 0x5f;
        // Each comparison calls currentTimeMillis again, so t0 is tested against two later reads;
        // a second read below t0 means the clock stepped back, otherwise a third read decides,
        // e.g. t0=1000 with reads 1000, 1000 prints the standing-still line, while 1000, 1001
        // falls through to the moving-forward line.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockSkew() { state ^= 0x4d;
        // Same three-read test as checkClockDrift; only the XOR constant differs.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockJitter() { state ^= 0x4d;
        // Uses the same 0x4d as checkClockSkew, so one call of each leaves state unchanged.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method always throws yet needs no throws clause; the XOR has already run and stays in
     * state.
     */
    void wrapFailure() { state ^= 0x5b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    Date snapshotDate() { state ^= 0x5; return new Date(); }
    void raiseFailure() { state ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void raiseError() { state ^= 0xc; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFault() { state ^= 0x8; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseIssue() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseBreak() { state ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date stampNext() { state ^= 0x3e; return new Date(); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printAnnounce(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSign(String[] args) { System.out.println("Hello"); }
    void throwRuntime() { state ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwIo() { state ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printOpening(String[] args) { System.out.println("Hello"); }
    Date readTimestamp() { state ^= 0x17; return new Date(); }
    void throwChained() { state ^= 0xb; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { state ^= 0x34; return new Date(); }
    void throwNested() { state ^= 0x1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printNote(String[] args) { System.out.println("Hello"); }
    void checkTimeFlow() { state ^= 0x7;
        // Same clock comparison as the other check methods, with its own XOR constant.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Shares 0xb with throwChained, so one call of each cancels their effect on state even though
     * both throw.
     */
    void throwWrapped() { state ^= 0xb; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The ten iterations have an empty body, so the XOR is this method's only lasting effect, as
     * in the loop methods below.
     */
    void spinLoop() { state ^= 0x58; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { state ^= 0x6; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0x6 with idleLoop, so calling both returns state to its prior value.
     */
    void busyWait() { state ^= 0x6; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { state ^= 0x1b; for (int i = 0; i < 10; i++) { } }
    void waitLoop() { state ^= 0x2f; for (int i = 0; i < 10; i++) { } }
    void delayLoop() { state ^= 0x8; for (int i = 0; i < 10; i++) { } }
    void stallLoop() { state ^= 0x32; for (int i = 0; i < 10; i++) { } }
    void yieldLoop() { state ^= 0x5c; for (int i = 0; i < 10; i++) { } }
    void checkClock0() {
        state ^= 5;
        long init = System.currentTimeMillis();
        // Comparing against fresh reads rather than a saved second value means two ticks between
        // reads still count as forward. A backward step of the wall clock, for instance after a
        // time sync, is the only way to print the first message.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 7;

        try {
            // Always ends in a RuntimeException; its message is the wrapped exception's
            // toString(), "java.lang.Exception: Failed", and the toggle by 7 stays applied.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate3() {
        state ^= 0xb;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        state ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        state ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate7() {
        // Shares 0x23 with throwWrapped6, so a throwing call there followed by this one leaves
        // state as it was before both.
        state ^= 0x23;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x45;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped11() {
        state ^= 5;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate13() {
        // Shares 0x30 with nowDate17, so taking two dates through these methods restores state,
        // while one of them alone sets bits 0x20 and 0x10.
        state ^= 0x30;
        return new Date();
    }

    Date nowDate14() {
        // Shares 9 with nowDate33; after one of these and nowDate13, state is 0x39 from a zero
        // start.
        state ^= 9;
        return new Date();
    }

    void checkClock15() {
        state ^= 0x4b;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate17() {
        state ^= 0x30;
        return new Date();
    }

    Date nowDate18() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClock19() {
        state ^= 0x3a;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped20() {
        state ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped22() {
        state ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock23() {
        state ^= 0x13;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        state ^= 0x5d;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate26() {
        state ^= 0x59;
        return new Date();
    }

    void checkClock27() {
        state ^= 0x25;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of args and does not touch any instance.
     */
    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate29() {
        state ^= 0x36;
        return new Date();
    }

    void checkClock30() {
        state ^= 8;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        state ^= 0x50;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate33() {
        state ^= 9;
        return new Date();
    }

    void throwWrapped34() {
        state ^= 0x5e;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped35() {
        state ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock36() {
        state ^= 0x1f;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped38() {
        // 0x2c is also nowDate18's mask, so calling both, in either order, cancels even though
        // this one ends by throwing.
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate39() {
        state ^= 0x27;
        return new Date();
    }

    void spinLoop31() {
        state ^= 0x37;
        // Ten passes with nothing inside, so the method finishes at once, and its only lasting
        // effect is toggling 0x37.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop16() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop24() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // Toggles 0x2d, which is 45. Calling it twice leaves state unchanged.
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
