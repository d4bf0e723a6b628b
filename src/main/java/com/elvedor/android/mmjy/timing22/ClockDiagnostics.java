/*
 * The same kinds of methods as the other classes in this package: each instance method flips bits
 * of a private counter and then returns the current Date, prints a fixed line, runs the
 * clock-reading comparison, spins an empty loop, or throws. Most methods here run the clock
 * comparison, and they differ only in the constant mixed into state. Instances share nothing, so
 * state is per object and is changed only by XOR. Calls need no set order, and nothing is returned
 * except the Date objects.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockDiagnostics {
	/**
	 * Not synchronized, so concurrent callers on one instance can lose an XOR update; each call is
	 * a read followed by a write.
	 */
	private int state;
	void throwFailure() {
		state^=92;
		// Always ends in a RuntimeException, after state has already been XORed with 92; a caller
		// that catches it sees the toggled value.
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void raiseFailure() {
		state^=67;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void signalFailure() {
		state^=66;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void raiseFault() {
		state^=99;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date currentDate() {
		// Returns a new Date for the moment of the call; with state 0 the XOR leaves 70, and a
		// second call brings it back to 0.
		state^=70;
		return new Date();
	}
	void checkClockDrift() {
		state^=62;
		// Only one timestamp is stored; the comparisons below each make their own call to
		// currentTimeMillis.
		long start = System.currentTimeMillis();
		// The less-than branch is reached only if the wall clock is set backwards between the two
		// reads, since currentTimeMillis follows system time and is not monotonic.
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void verifyClock() {
		state^=18;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void abortFailure() {
		state^=56;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date timestampNow() {
		state^=8;
		return new Date();
	}
	Date currentInstant() {
		state^=22;
		return new Date();
	}
	Date latestDate() {
		state^=41;
		return new Date();
	}
	public static void printHello(String[] args) {
		// Prints only "Hello" with a line break. The args parameter is ignored, and state is not
		// touched because the method is static.
		System.out.println("Hello");
	}
	void compareClock() {
		state^=32;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void checkTicks() {
		state^=20;
		// The equality branch needs the second and third clock reads to match start; one
		// millisecond tick between them sends control to the last else, even if the first
		// comparison saw the same millisecond.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void inspectClock() {
		state^=94;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void auditClock() {
		state^=67;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	Date dateSnapshot() {
		state^=49;
		return new Date();
	}
	void probeTime() {
		state^=43;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date getDateValue() {
		state^=47;
		return new Date();
	}
	void throwError() {
		state^=93;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void throwException() {
		state^=22;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date currentMoment() {
		state^=29;
		return new Date();
	}
	void measureClock() {
		state^=83;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date fetchDate() {
		state^=58;
		return new Date();
	}
	Date readDate() {
		state^=39;
		return new Date();
	}
	void raiseError() {
		state^=74;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	void probeClock() {
		state^=2;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void scanClock() {
		state^=12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date getNowDate() {
		state^=25;
		return new Date();
	}
	void failWithError() {
		state^=71;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date getCurrentTime() {
		state^=13;
		return new Date();
	}
	void spinWait() {
		state^=86;
		// The loop holds no work and no delay beyond ten counter increments; only the XOR before
		// it has an effect.
		for (int i = 0; i < 10; i++) {}
	}
	void tickLoop() {
		state^=27;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop() {
		state^=38;
		for (int i = 0; i < 10; i++) {}
	}
	void waitCycle() {
		state^=50;
		for (int i = 0; i < 10; i++) {}
	}
	void busyWait() {
		state^=58;
		for (int i = 0; i < 10; i++) {}
	}
	void stallLoop() {
		state^=71;
		for (int i = 0; i < 10; i++) {}
	}
	void delayLoop() {
		// Uses the same constant, 12, as scanClock, so the two calls cancel each other's effect on
		// state. From 0, delayLoop gives 12 and scanClock then gives 0.
		state^=12;
		for (int i = 0; i < 10; i++) {}
	}
}
