/*
 * Repeats the same four kinds of probe as the other timing classes against its own private
 * mixSeedTwo field: clock-order checks that print one of three messages, methods that return a
 * fresh Date, methods that always throw a RuntimeException wrapping a checked Exception, and empty
 * counting loops. Each instance method first XORs a fixed constant into the field and then does
 * its work. The static greeting methods use no state and print one fixed line.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSamples {

	/**
	 * The String[] argument is ignored, so any value, including null, gives the same output.
	 */
	public static void greetUser(String[] x) {
		System.out.println("Hello");
	}

	public static void greetGuest(String[] x) {
		System.out.println("Hello");
	}

	/**
	 * The throw inside the try is caught by its own catch, so this method never returns normally;
	 * the unchecked wrapper passes up to the caller with the original Exception as its cause.
	 */
	void throwLoggedFailure() {
		mixSeedTwo ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetOperator(String[] x) {
		System.out.println("Hello");
	}

	public static void greetVisitor(String[] x) {
		System.out.println("Hello");
	}

	/**
	 * The returned Date reflects the moment of this call; two calls in the same millisecond give
	 * equal but separate objects.
	 */
	Date currentInstant() {
		mixSeedTwo ^= 0x41;
		return new Date();
	}

	void raiseFault() {
		mixSeedTwo ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateFault() {
		mixSeedTwo ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three separate clock reads can occur: one stored in t0, one for the less-than test and, if
	 * that test fails, one more for the equality test.
	 */
	void checkClockOrdering() {
		mixSeedTwo ^= 0x3c;
		long t0 = System.currentTimeMillis();
		// This branch is taken only if the system clock was set back between the two reads;
		// currentTimeMillis follows wall-clock time, so a clock adjustment can cause this.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetPeer(String[] x) {
		System.out.println("Hello");
	}

	public static void greetClient(String[] x) {
		System.out.println("Hello");
	}

	void checkClockTrend() {
		mixSeedTwo ^= 0x2e;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		mixSeedTwo ^= 0x5d;
		return new Date();
	}

	public static void greetAgent(String[] x) {
		System.out.println("Hello");
	}

	Date sampleStamp() {
		mixSeedTwo ^= 0x31;
		return new Date();
	}

	void failSample() {
		mixSeedTwo ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		mixSeedTwo ^= 0x5e;
		return new Date();
	}

	public static void greetMember(String[] x) {
		System.out.println("Hello");
	}

	Date sampleInstant() {
		mixSeedTwo ^= 0xb;
		return new Date();
	}

	public static void greetStudent(String[] x) {
		System.out.println("Hello");
	}

	void checkSampleOrder() {
		mixSeedTwo ^= 0x2b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetSupervisor(String[] x) {
		System.out.println("Hello");
	}

	void throwSampleFault() {
		mixSeedTwo ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRate() {
		mixSeedTwo ^= 0x43;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recordDate() {
		mixSeedTwo ^= 0x21;
		return new Date();
	}

	public static void greetCustomer(String[] x) {
		System.out.println("Hello");
	}

	Date recordInstant() {
		mixSeedTwo ^= 0x43;
		return new Date();
	}

	void wrapSampleFault() {
		mixSeedTwo ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() {
		mixSeedTwo ^= 0xb;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetFriend(String[] x) {
		System.out.println("Hello");
	}

	void raiseSampleError() {
		mixSeedTwo ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void propagateSampleError() {
		mixSeedTwo ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty passes; the field update before the loop is the only change the method leaves
	 * behind.
	 */
	void idleSample() {
		mixSeedTwo ^= 0x52;
		for (int i=0; i<10; i++) {

		}
	}

	void pauseSample() {
		mixSeedTwo ^= 0x9;
		for (int i=0; i<10; i++) {

		}
	}

	void spinSample() {
		mixSeedTwo ^= 0x1a;
		for (int i=0; i<10; i++) {

		}
	}

	void stallSample() {
		mixSeedTwo ^= 0x60;
		for (int i=0; i<10; i++) {

		}
	}

	void waitSample() {
		mixSeedTwo ^= 0x57;
		for (int i=0; i<10; i++) {

		}
	}

	void delaySample() {
		mixSeedTwo ^= 0x1f;
		for (int i=0; i<10; i++) {

		}
	}

	void pollSample() {
		mixSeedTwo ^= 0x1f;
		for (int i=0; i<10; i++) {

		}
	}

	void stallCycles() {
		mixSeedTwo ^= 0x3f;
		for (int i=0; i<10; i++) {

		}
	}

	/**
	 * XOR-only updates mean its value depends only on how many times each method ran, odd or even,
	 * not on call order. Example: checkClockTrend (0x2e) and failSample (0x10) in either order
	 * give 0x2e ^ 0x10 = 0x3e from a starting 0.
	 */
	private int mixSeedTwo;
}
