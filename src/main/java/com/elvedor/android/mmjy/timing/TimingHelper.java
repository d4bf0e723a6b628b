/*
 * Holds the same kinds of standalone routines without any Android dependency. Static methods print
 * "Hello" and ignore their argument, and instance methods either throw a RuntimeException wrapping
 * a checked Exception, print which way System.currentTimeMillis moved, return a fresh Date for the
 * current instant, or run an empty ten-step loop. No method calls any other in the document, and
 * none takes input or returns derived data. Each instance method XORs a constant into state, so
 * repeated calls cancel in pairs and the call order never affects the result.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelper {
    // XOR-toggled by the methods below and never read.
    private int state;

	/**
	 * The args parameter is never dereferenced, so null is accepted; every static printer in this
	 * class behaves identically.
	 */
	public static void printGreeting(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure() {
		state ^= 5;
// The checked Exception is caught and rethrown as a RuntimeException with the original as its
// cause, so this method never returns normally and callers need no throws clause.
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void checkClockOrder() {
		state ^= 0x51;
long t0 = System.currentTimeMillis();
		// The clock is read again for each test, so the printed outcome compares t0 with two
		// different later readings; t0 = 500, then 500, then 501 takes the final branch despite
		// the second reading being equal.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void compareClockTicks() {
		state ^= 0x2b;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void raiseFailure() {
		state ^= 0x57;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    Date getReleaseDate() {
		state ^= 0x1e;
// Each getter returns a newly allocated Date for the moment of the call, so two calls in the same
// millisecond give equal but distinct objects.
return new Date();
	}

    public static void showWelcome(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args)
    {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
		// With state at 0, this makes it 0x3f; all XOR updates commute, so the value depends only
		// on how many times each constant was applied, not on the order.
		state ^= 0x3f;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public static void printWelcome(final String[] args)
    {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
		state ^= 0x29;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public static void displayGreeting(final String[] args)
    {
        System.out.println("Hello");
    }

    void failWithError() {
		state ^= 0x4e;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    Date getOriginDate() {
		state ^= 5;
return new Date();
	}

    void probeClockSkew() {
		state ^= 0x2b;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getBaseDate() {
		state ^= 0x18;
return new Date();
	}

    Date getTimestampDate() {
		state ^= 0x47;
return new Date();
	}

    void testClockDirection() {
		state ^= 0x20;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void examineClockOrder() {
		state ^= 0x2c;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClockProgress() {
		state ^= 0xc;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void assertClockForward() {
		state ^= 0x64;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getReferenceDate() {
		state ^= 0x26;
return new Date();
	}

    Date getCapturedDate() {
		state ^= 0x1e;
return new Date();
	}

    public static void showHello(final String[] args)
    {
        System.out.println("Hello");
    }

    Date getLatestDate() {
		state ^= 0x19;
return new Date();
	}

    void checkClockSpan() {
		state ^= 0x44;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void verifyClockStep() {
		state ^= 0x4b;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getDeadlineDate() {
		state ^= 0x2d;
return new Date();
	}

    void probeClockRate() {
		state ^= 0x19;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getMarkerDate() {
		state ^= 0x4a;
return new Date();
	}

    public static void printHello(final String[] args)
    {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
		state ^= 0x43;
return new Date();
	}

    void spinIdle() {
		state ^= 0xf;
// Nothing escapes the loop, so after the XOR the method has no observable effect.
for (int i = 0; i < 10; i++) { }
	}

    void pulseCycles() {
		state ^= 0x22;
for (int i = 0; i < 10; i++) { }
	}

    void pauseCycles() {
		state ^= 0x15;
for (int i = 0; i < 10; i++) { }
	}

    void runIdleCycles() {
		// runIdleCycles and burnCycles both use 0x24, so one call to each cancels out: 0 becomes
		// 0x24 and then returns to 0.
		state ^= 0x24;
for (int i = 0; i < 10; i++) { }
	}

    void burnCycles() {
		state ^= 0x24;
for (int i = 0; i < 10; i++) { }
	}

    void stallBriefly() {
		state ^= 0xe;
for (int i = 0; i < 10; i++) { }
	}

    void delayTicks() {
		// delayTicks and checkClockProgress share 0xc, so a call to each likewise leaves state
		// unchanged.
		state ^= 0xc;
for (int i = 0; i < 10; i++) { }
	}

    Date currentDate1() {
        state ^= 0x59;
        return new Date();
    }

    void checkClock1() {
        state ^= 0x51;
        // Baseline for both comparisons below. The earlier-than branch fires only if the system
        // clock was set back between reads, because currentTimeMillis follows the wall clock
        // rather than elapsed time.
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args completely, so a null array is accepted; prints exactly one Hello line per
     * call.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Toggles state first and then always throws, so callers see a RuntimeException carrying a
     * checked Exception with message Failed as its cause, and state still reflects the call.
     */
    void throwWrapped1() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 0x06;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x53;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so two calls never share an instance, though both may hold
     * the same millisecond value.
     */
    Date currentDate4() {
        state ^= 0x50;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x52;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x10;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x06;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x1d;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x32;
        return new Date();
    }

    void throwWrapped5() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 0x12;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with i from 0 to 9; apart from flipping state by 0x24, the call leaves
     * nothing behind.
     */
    void emptyLoop1() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop2() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop4() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop5() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x0c, the same constant as emptyLoop2 in the activity, though each class toggles only
     * its own field.
     */
    void emptyLoop6() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {}
    }
}
