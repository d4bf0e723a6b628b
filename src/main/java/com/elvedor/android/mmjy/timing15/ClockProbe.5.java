/*
 * Follows the same pattern as TimeProbe with its own constants: every instance method XORs the
 * private checksum and then returns a Date, throws a wrapped exception, compares clock readings,
 * or loops ten times with an empty body. Several methods share a constant, and such a pair
 * cancels: failStep and failPhase both use 1, readStampC and failSession both use 76, and
 * spinDelta and checkClockBeat both use 48. The static greet methods only print a greeting and
 * never touch checksum.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe {

	public static void greetFirst(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date for the moment of the call. Starting from 0, checksum becomes 93, and a
	 * second call brings it back to 0.
	 */
	Date readStampA() {
		checksum ^= 93;
		return new Date();
	}

	Date readStampB() {
		checksum ^= 6;
		return new Date();
	}

	public static void greetSecond(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Fails on every call. The XOR with 98 has already happened when the RuntimeException
	 * propagates, and the original Exception stays available as its cause.
	 */
	void failCall() {
		checksum ^= 98;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public static void greetThird(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The first test compares the second clock read with before, and the equality test compares a
	 * third read. A short gap can therefore print the forward message even when the first two
	 * reads matched. The backward message is reached only if the wall clock is set back between
	 * reads.
	 */
	void checkClockStep() {
		checksum ^= 62;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetFourth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockGap() {
		checksum ^= 41;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readStampC() {
		checksum ^= 76;
		return new Date();
	}

	public static void greetFifth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJump() {
		checksum ^= 82;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failRun() {
		checksum ^= 40;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void failStep() {
		// Uses 1 like failPhase. Calling both from a checksum of 62 gives 63 and then 62 again.
		checksum ^= 1;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void checkClockLag() {
		checksum ^= 100;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failPhase() {
		checksum ^= 1;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void checkClockSkew() {
		checksum ^= 96;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetSixth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRate() {
		checksum ^= 64;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetSeventh(String[] args) {
		System.out.println("Hello");
	}

	Date readStampD() {
		checksum ^= 72;
		return new Date();
	}

	void checkClockBeat() {
		checksum ^= 48;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMark() {
		checksum ^= 81;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetEighth(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNinth(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTenth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPair() {
		checksum ^= 38;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetEleventh(String[] args) {
		System.out.println("Hello");
	}

	void failSession() {
		checksum ^= 76;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date readStampE() {
		checksum ^= 17;
		return new Date();
	}

	void failBatch() {
		// Constant 95 is also used by spinBeta and spinEpsilon. An odd number of these three calls
		// leaves 95 applied: 0^95^95^95 = 95.
		checksum ^= 95;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	/**
	 * The loop body is empty, so the method's only lasting effect is the XOR; 60 applied to 0
	 * gives 60.
	 */
	void spinAlpha() {
		checksum ^= 60;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinBeta() {
		checksum ^= 95;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinGamma() {
		checksum ^= 88;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinDelta() {
		checksum ^= 48;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinEpsilon() {
		checksum ^= 95;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinZeta() {
		checksum ^= 63;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinEta() {
		checksum ^= 26;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinTheta() {
		checksum ^= 23;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinIota() {
		checksum ^= 82;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Defaults to 0 and is private, so only the XORs in this class change it. All constants are at
	 * most 100, below 128, so the value stays within 0..127.
	 */
	private int checksum;
}
