/*
 * Repeats the pattern of the other probe classes with a new set of constants: each instance method
 * XORs the private checksum, then returns a Date, throws a RuntimeException wrapping a checked
 * Exception, compares clock readings and prints, or runs an empty ten-step loop. Methods sharing a
 * constant undo each other. Constant 20 is shared by four methods (readStampH, failMerge,
 * readStampN, failRead), so calling all four once leaves checksum unchanged. The static greet
 * methods only print a greeting and do not involve checksum.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class StampProbe {

	/**
	 * Uses 36 like failLoad; from 0, this call gives 36 and failLoad then restores 0.
	 */
	Date readStampF() {
		checksum ^= 36;
		return new Date();
	}

	Date readStampG() {
		checksum ^= 84;
		return new Date();
	}

	/**
	 * Takes before, then reads the clock once per test, so the less-than and equality tests see
	 * different samples. Reads inside the same millisecond print the standstill message; the
	 * backward branch needs a wall-clock adjustment between reads.
	 */
	void checkClockPulse() {
		checksum ^= 68;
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

	Date readStampH() {
		// One of four methods using 20; two of them cancel, for example 0 -> 20 -> 0 after
		// readStampH and then failRead.
		checksum ^= 20;
		return new Date();
	}

	void failSend() {
		// Shares 48 with spinXi. The XOR is applied before the throw, so a failed call still
		// changes checksum.
		checksum ^= 48;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void checkClockSpan() {
		checksum ^= 71;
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

	public static void greetTwelfth(String[] args) {
		System.out.println("Hello");
	}

	void failLoad() {
		checksum ^= 36;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public static void greetThirteenth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockWindow() {
		// Uses 12, the same constant as checkClockNotch, so running both once leaves checksum as
		// it was.
		checksum ^= 12;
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

	Date readStampI() {
		checksum ^= 9;
		return new Date();
	}

	Date readStampJ() {
		checksum ^= 37;
		return new Date();
	}

	void failQueue() {
		checksum ^= 26;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date readStampK() {
		checksum ^= 51;
		return new Date();
	}

	Date readStampL() {
		// XOR with 17: from 36 the checksum becomes 36^17=53, since the two values share no set
		// bits.
		checksum ^= 17;
		return new Date();
	}

	void failParse() {
		checksum ^= 5;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date readStampM() {
		checksum ^= 66;
		return new Date();
	}

	void failPull() {
		checksum ^= 32;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public static void greetFourteenth(String[] args) {
		System.out.println("Hello");
	}

	void failSync() {
		checksum ^= 13;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void checkClockNudge() {
		// Shares 91 with failFetch; from 0, this gives 91 and failFetch then returns checksum to
		// 0.
		checksum ^= 91;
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

	void checkClockShift() {
		checksum ^= 94;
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

	void failLink() {
		checksum ^= 67;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void failMerge() {
		checksum ^= 20;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public static void greetFifteenth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockNotch() {
		checksum ^= 12;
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

	void checkClockRing() {
		checksum ^= 10;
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

	Date readStampN() {
		checksum ^= 20;
		return new Date();
	}

	void checkClockSlot() {
		// Uses 44 like spinKappa, so these two methods cancel each other's effect on checksum.
		checksum ^= 44;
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

	void failFetch() {
		checksum ^= 91;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date readStampO() {
		checksum ^= 41;
		return new Date();
	}

	public static void greetSixteenth(String[] args) {
		System.out.println("Hello");
	}

	void failWrite() {
		checksum ^= 7;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void failRead() {
		checksum ^= 20;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void spinKappa() {
		// The loop has no body, so only the XOR with 44 has a lasting effect.
		checksum ^= 44;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLambda() {
		// 98 is the largest constant here. XOR with it keeps checksum within 0..127, since no
		// constant sets bit 7.
		checksum ^= 98;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinMu() {
		checksum ^= 18;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinNu() {
		checksum ^= 69;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinXi() {
		checksum ^= 48;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinOmicron() {
		checksum ^= 28;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Defaults to 0 and, being private, changes only through the XORs in this class; every
	 * constant is below 128, so the value stays within 0..127.
	 */
	private int checksum;
}
