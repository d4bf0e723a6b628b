/*
 * Each instance method XORs a private int with a constant, then returns a new Date of the current
 * time, throws a RuntimeException wrapping a checked Exception, prints which way the clock moved
 * between two readings, or runs an empty ten-step loop. The static print methods only print Hello
 * and touch no state. Methods are independent and may be called in any order. The field's final
 * value does not depend on that order, since XOR is commutative and associative.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateFiller {

    /**
     * Per instance, so two DateFiller objects keep separate values; each starts at 0. For example,
     * getBaseDate (38) then getPivotDate (64) gives 0^38=38, then 38^64=102.
     */
    private int checksum;

    /**
     * The toggle happens on every call, so calling one Date getter twice returns two distinct Date
     * objects and leaves the field as it was before the first call.
     */
    Date getBaseDate() {
		checksum ^= 38;
		return new Date();
	}
    /**
     * The try block throws unconditionally, so the catch always runs and the method never returns
     * normally. The RuntimeException's getCause is the Exception with message Failed, and the XOR
     * before it is kept.
     */
    void throwBaseFailure() {
		checksum ^= 11;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printSalute(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Compares a saved reading with later ones. The less-than branch is taken only if the clock
     * was stepped backward. The equal branch runs when both reads land in the same millisecond.
     * Otherwise the else branch runs.
     */
    void checkClockLag() {
		checksum ^= 47;
		long currentTimeMillis = System.currentTimeMillis();
		// This read is separate from the one in the next test, so the two tests do not compare the
		// same value.
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void throwPivotFailure() {
		checksum ^= 48;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void rethrowWrapped() {
		checksum ^= 94;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    Date getPivotDate() {
		checksum ^= 64;
		return new Date();
	}
    public static void printRecap(String[] args) {
		System.out.println("Hello");
	}
    void checkClockDelta() {
		checksum ^= 32;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void checkClockSpan() {
		checksum ^= 52;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printLabel(String[] args) {
		System.out.println("Hello");
	}
    void raiseTagFailure() {
		checksum ^= 78;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void checkClockOffset() {
		checksum ^= 34;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printDigest(String[] args) {
		System.out.println("Hello");
	}
    void checkClockRate() {
		checksum ^= 24;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    Date getRefDate() {
		checksum ^= 51;
		return new Date();
	}
    Date getFinalDate() {
		checksum ^= 67;
		return new Date();
	}
    public static void printCaption(String[] args) {
		System.out.println("Hello");
	}
    Date getTagDate() {
		checksum ^= 25;
		return new Date();
	}
    void checkClockRange() {
		checksum ^= 27;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    Date getSeedDate() {
		checksum ^= 73;
		return new Date();
	}
    void throwSeedFailure() {
		checksum ^= 12;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printTitle(String[] args) {
		System.out.println("Hello");
	}
    void checkClockTrend() {
		checksum ^= 14;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void raiseRefFailure() {
		checksum ^= 64;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Uses 6, the same constant as checkClockShift, so one call to each cancels out in the field
     * even though this one throws.
     */
    void raiseLimitFailure() {
		checksum ^= 6;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printFooterNote(String[] args) {
		System.out.println("Hello");
	}
    Date getAnchorDate() {
		checksum ^= 76;
		return new Date();
	}
    void checkClockShift() {
		checksum ^= 6;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void propagateBaseFailure() {
		checksum ^= 58;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * 100 is the largest constant here; all constants fit in seven bits, so the field stays within
     * 0 to 127 however the methods are called.
     */
    Date getMarkerDate() {
		checksum ^= 100;
		return new Date();
	}
    void checkClockBias() {
		checksum ^= 20;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printBlurb(String[] args) {
		System.out.println("Hello");
	}
    void checkClockDrift() {
		checksum ^= 70;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void throwDelayedFailure() {
		checksum ^= 39;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    Date getSpanDate() {
		checksum ^= 19;
		return new Date();
	}
    Date getLimitDate() {
		checksum ^= 95;
		return new Date();
	}
    /**
     * The bound is fixed at 10 and the body is empty, so the loop does the same work whatever the
     * field holds. Its constant 20 matches checkClockBias, so a call to each cancels.
     */
    void pauseCycles() {
		checksum ^= 20;
		for (int i = 0; i<10; i++) {}
	}
    void idleCycles() {
		checksum ^= 75;
		for (int i = 0; i<10; i++) {}
	}
    void spinCycles() {
		checksum ^= 32;
		for (int i = 0; i<10; i++) {}
	}
}
