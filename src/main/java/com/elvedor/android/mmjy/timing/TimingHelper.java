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
}
