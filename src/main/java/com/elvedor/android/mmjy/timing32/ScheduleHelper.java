/*
 * A plain helper with the same structure as the other timing helpers. Each instance method XORs
 * one private int with its own mask and then returns the current Date, prints how two clock reads
 * compare with a start time, throws a wrapped checked exception, or runs an empty ten-step loop.
 * The static announce methods print a fixed line and touch no fields. Because XOR is order-free,
 * the field's value after any set of calls depends only on which masks were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ScheduleHelper {

	// Toggled by the methods below; never read.
	private int checksum;

	void checkClockStep() {
		this.checksum ^= 0x5C;
		long start = System.currentTimeMillis();
		// Each comparison takes its own clock reading. With start 500, a read of 500 skips the
		// first branch, and a second read of 500 then selects the stood-still message.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getDueDate() {
		// From 0, getDueDate followed by getPlannedDate leaves 0x16 ^ 0x14 = 0x02, because only
		// the bit they do not share stays set.
		this.checksum ^= 0x16;
		Date date = new Date();
		return date;
	}

	Date getStartDate() {
		// Mask 1 toggles just the lowest bit and is shared with abortSeventh, so one call of each
		// cancels.
		this.checksum ^= 1;
		Date date = new Date();
		return date;
	}

	void abortFirst() {
		this.checksum ^= 0x38;
		// Thrown and caught in the same method, so this always ends by throwing RuntimeException
		// with the Failed exception as its cause. The XOR is applied before that.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getEndDate() {
		this.checksum ^= 0x36;
		Date date = new Date();
		return date;
	}

	/**
	 * Static and independent of args, which may be null.
	 */
	public static void announceStart(String[] args) {
		System.out.println("Hello");
	}

	Date getExpiryDate() {
		// Mask 0x17 is the same as abortSixth's, so the pair leaves checksum unchanged even though
		// abortSixth throws.
		this.checksum ^= 0x17;
		Date date = new Date();
		return date;
	}

	void abortSecond() {
		this.checksum ^= 0xD;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortThird() {
		this.checksum ^= 0x3F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getPlannedDate() {
		this.checksum ^= 0x14;
		Date date = new Date();
		return date;
	}

	void checkClockGap() {
		this.checksum ^= 0x57;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void announceNext(String[] args) {
		System.out.println("Hello");
	}

	public static void announceLater(String[] args) {
		System.out.println("Hello");
	}

	void abortFourth() {
		this.checksum ^= 0x2E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getActualDate() {
		this.checksum ^= 0x1C;
		Date date = new Date();
		return date;
	}

	void checkClockSpan() {
		this.checksum ^= 0x13;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getReminderDate() {
		this.checksum ^= 0x28;
		Date date = new Date();
		return date;
	}

	void checkClockShift() {
		this.checksum ^= 18;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void abortFifth() {
		this.checksum ^= 0x3E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortSixth() {
		this.checksum ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockBounds() {
		this.checksum ^= 0x12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockOffset() {
		this.checksum ^= 0x5A;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void abortEighth() {
		// Declared before abortSeventh, but declaration order has no effect; like the other abort
		// methods it always throws after its XOR.
		this.checksum ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceFinal(String[] args) {
		System.out.println("Hello");
	}

	Date getSettledDate() {
		this.checksum ^= 0x4A;
		Date date = new Date();
		return date;
	}

	void abortSeventh() {
		this.checksum ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getRenewalDate() {
		this.checksum ^= 0x2C;
		Date date = new Date();
		return date;
	}

	void checkClockGlide() {
		this.checksum ^= 0x59;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void abortNinth() {
		this.checksum ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceAgain(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPhase() {
		this.checksum ^= 0x5D;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getArchiveDate() {
		this.checksum ^= 0x53;
		Date date = new Date();
		return date;
	}

	void waitFirst() {
		this.checksum ^= 0x33;
		// Mask 0x33 matches abortNinth. The loop has an empty body, so the XOR is the only effect.
		for (int i = 0; i < 10; ++i);
	}

	void waitThird() {
		// waitThird, waitSeventh and abortFirst all use 0x38, so any two of them cancel.
		this.checksum ^= 0x38;
		for (int i = 0; i < 10; ++i);
	}

	void waitSecond() {
		// Same mask 0x1B as waitFifth; 0x1B ^ 0x1B = 0.
		this.checksum ^= 0x1B;
		for (int i = 0; i < 10; ++i);
	}

	void waitFourth() {
		this.checksum ^= 0x4C;
		for (int i = 0; i < 10; ++i);
	}

	void waitFifth() {
		this.checksum ^= 0x1B;
		for (int i = 0; i < 10; ++i);
	}

	void waitSixth() {
		this.checksum ^= 0x2A;
		for (int i = 0; i < 10; ++i);
	}

	void waitSeventh() {
		this.checksum ^= 0x38;
		for (int i = 0; i < 10; ++i);
	}

	void waitEighth() {
		// Mask 18 equals 0x12, the mask of checkClockBounds and checkClockShift, so any two of
		// these three cancel and all three leave 0x12.
		this.checksum ^= 18;
		for (int i = 0; i < 10; ++i);
	}
}
