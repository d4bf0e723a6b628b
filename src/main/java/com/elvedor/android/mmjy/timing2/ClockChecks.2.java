/*
 * Holds a set of small instance probes that each flip bits of the private mixSeedOne counter and
 * then do one thing: compare three clock readings and print a message, build a Date for the
 * current moment, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * ten-step loop. The only state the methods share is that field, and because every change is an
 * XOR with a fixed constant, the order of calls does not affect its final value. The static
 * greeting methods sit apart: they touch no state and only print a line.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockChecks {

	/**
	 * Takes one reading into t0, then each branch condition takes a fresh reading, so up to three
	 * clock reads happen and the message reflects whichever later reading decides the branch. The
	 * method has no return value; printing to standard output is its only effect besides the field
	 * update.
	 */
	void checkClockDirection() {
		mixSeedOne ^= 0x21;
		long t0 = System.currentTimeMillis();
		// Example: t0 = 1000 and the first comparison reads 1000, which is not less, so the
		// else-if reads again; if that read gives 1001 it is not equal, and "moving forward"
		// prints even though the earlier read matched t0.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException. Callers need no throws clause, and getCause() returns the inner
	 * Exception with message "Failed". The field is flipped before the throw, so that change stays
	 * even though the call fails.
	 */
	void rethrowAsRuntime() {
		mixSeedOne ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailureInRuntime() {
		mixSeedOne ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips the field, then returns a new Date holding the current time in milliseconds. Every
	 * call gives a separate object, so a caller may change the result without affecting any other
	 * caller.
	 */
	Date dateSnapshot() {
		mixSeedOne ^= 0x1e;
		return new Date();
	}

	/**
	 * Static, so it cannot read or change mixSeedOne; the argument array is never read, so a null
	 * or empty array has no effect, and the output is always the same single line.
	 */
	public static void sayHello(String[] x) {
		System.out.println("Hello");
	}

	void reportClockOrder() {
		mixSeedOne ^= 0x2f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void propagateFailure() {
		mixSeedOne ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHi(String[] x) {
		System.out.println("Hello");
	}

	void raiseWrappedError() {
		mixSeedOne ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayWelcome(String[] x) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] x) {
		System.out.println("Hello");
	}

	void throwAsRuntime() {
		mixSeedOne ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateNow() {
		mixSeedOne ^= 0x58;
		return new Date();
	}

	public static void sayGreeting(String[] x) {
		System.out.println("Hello");
	}

	public static void showHello(String[] x) {
		System.out.println("Hello");
	}

	public static void outputHello(String[] x) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		mixSeedOne ^= 0x46;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithRuntime() {
		mixSeedOne ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] x) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		mixSeedOne ^= 0x30;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStability() {
		mixSeedOne ^= 0xb;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logHello(String[] x) {
		System.out.println("Hello");
	}

	void wrapAndThrow() {
		mixSeedOne ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestampNow() {
		mixSeedOne ^= 0x1d;
		return new Date();
	}

	Date currentTimestamp() {
		mixSeedOne ^= 0x4b;
		return new Date();
	}

	void escalateFailure() {
		mixSeedOne ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClockOrder() {
		mixSeedOne ^= 0x2c;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void unwrapFailure() {
		mixSeedOne ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHello(String[] x) {
		System.out.println("Hello");
	}

	void forwardFailure() {
		mixSeedOne ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() {
		mixSeedOne ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockOrder() {
		mixSeedOne ^= 0x40;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty and the counter is local, so after the ten passes the XOR into the
	 * field is the only lasting effect of the call.
	 */
	void pauseBriefly() {
		mixSeedOne ^= 0x2;
		for (int i=0; i<10; i++) {

		}
	}

	void idleWait() {
		mixSeedOne ^= 0x3a;
		for (int i=0; i<10; i++) {

		}
	}

	void spinWait() {
		mixSeedOne ^= 0x18;
		for (int i=0; i<10; i++) {

		}
	}

	void busyWait() {
		mixSeedOne ^= 0x3;
		for (int i=0; i<10; i++) {

		}
	}

	void idleCycles() {
		mixSeedOne ^= 0x42;
		for (int i=0; i<10; i++) {

		}
	}

	void holdCycles() {
		mixSeedOne ^= 0x7;
		for (int i=0; i<10; i++) {

		}
	}

	void waitCycles() {
		mixSeedOne ^= 0x11;
		for (int i=0; i<10; i++) {

		}
	}

	void pollLoop() {
		mixSeedOne ^= 0x40;
		for (int i=0; i<10; i++) {

		}
	}

	/**
	 * Only changed by XOR with a constant in each instance method, starting from the int default
	 * 0. Example: checkClockDirection gives 0 ^ 0x21 = 0x21, then rethrowAsRuntime gives 0x21 ^
	 * 0x2e = 0x0f, and a second checkClockDirection gives 0x0f ^ 0x21 = 0x2e. The same method run
	 * twice cancels its own change.
	 */
	private int mixSeedOne;
}
