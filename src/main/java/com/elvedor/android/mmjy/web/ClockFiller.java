/*
 * Keeps a private int that each instance method changes by XOR with its own constant before doing
 * its work: returning a new Date, throwing a wrapped exception, comparing clock readings, or
 * running an empty loop. The static print methods ignore their arguments, print Hello and leave
 * the field alone. No method calls another, so calls may come in any order. Because XOR is
 * commutative and is its own inverse, the field's value depends only on how many times each method
 * ran, each count taken mod two.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockFiller {

    /**
     * Starts at 0 and changes only by XOR, so a second call to the same method undoes the first.
     * For example, getNowDate then getStartDate gives 0^77=77, then 77^51=126. Every constant in
     * this class is below 128, so the field stays within 0 to 127.
     */
    private int checksum;

    /**
     * Static, so it reaches no instance state; args is never read and may be null.
     */
    public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
    public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
    /**
     * The toggle comes first, then a Date holding the wall-clock time at construction; each call
     * returns a new object.
     */
    Date getNowDate() {
		checksum ^= 77;
		return new Date();
	}
    public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
    Date getStartDate() {
		checksum ^= 51;
		return new Date();
	}
    Date getStopDate() {
		checksum ^= 76;
		return new Date();
	}
    Date getCreatedDate() {
		checksum ^= 97;
		return new Date();
	}
    Date getUpdatedDate() {
		checksum ^= 50;
		return new Date();
	}
    public static void printTip(String[] args) {
		System.out.println("Hello");
	}
    public static void printHeader(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause. The XOR has already run and stays in effect.
     */
    void throwWrappedError() {
		checksum ^= 62;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void raiseChainedError() {
		checksum ^= 13;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    Date getSnapshotDate() {
		checksum ^= 25;
		return new Date();
	}
    void rethrowAsRuntime() {
		checksum ^= 92;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printNote(String[] args) {
		System.out.println("Hello");
	}
    Date getExpiryDate() {
		checksum ^= 74;
		return new Date();
	}
    public static void printSplash(String[] args) {
		System.out.println("Hello");
	}
    Date getIssuedDate() {
		checksum ^= 55;
		return new Date();
	}
    /**
     * Takes one reading and compares it with fresh ones. Each branch test calls currentTimeMillis
     * again, so the equality test sees a later reading than the first test. Exactly one message
     * prints per call.
     */
    void checkClockForward() {
		checksum ^= 57;
		long currentTimeMillis = System.currentTimeMillis();
		// True only if the system clock was set back between the two reads; otherwise the second
		// read is equal or greater.
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    Date getReleaseDate() {
		checksum ^= 65;
		return new Date();
	}
    Date getDueDate() {
		checksum ^= 96;
		return new Date();
	}
    Date getOpenDate() {
		checksum ^= 49;
		return new Date();
	}
    Date getCloseDate() {
		checksum ^= 1;
		return new Date();
	}
    public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
    void checkClockBackward() {
		// XOR with 1 flips only the lowest bit, the same constant getCloseDate uses, so one call
		// to each leaves the field unchanged.
		checksum ^= 1;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void checkClockJump() {
		checksum ^= 18;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    void failWithWrapper() {
		checksum ^= 80;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printIntro(String[] args) {
		System.out.println("Hello");
	}
    void checkClockSkew() {
		checksum ^= 82;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
		} else {
        System.out.println("Ok, time still moving forward");
		}
	}
    public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
    void propagateFailure() {
		checksum ^= 49;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void propagateWrappedFailure() {
		checksum ^= 71;
		try {
      throw new Exception("Failed");
		}
    catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Runs ten empty iterations, i from 0 to 9; the XOR is the method's only change to state.
     */
    void waitShortBurst() {
		checksum ^= 35;
		for (int i = 0; i<10; i++) {}
	}
    void pauseBriefly() {
		checksum ^= 92;
		for (int i = 0; i<10; i++) {}
	}
    void burnCycles() {
		checksum ^= 53;
		for (int i = 0; i<10; i++) {}
	}
    void stallCycles() {
		checksum ^= 20;
		for (int i = 0; i<10; i++) {}
	}
    void churnCycles() {
		checksum ^= 44;
		for (int i = 0; i<10; i++) {}
	}
    void loopIdle() {
		checksum ^= 24;
		for (int i = 0; i<10; i++) {}
	}
    void spinIdle() {
		checksum ^= 47;
		for (int i = 0; i<10; i++) {}
	}
    void tickIdle() {
		checksum ^= 94;
		for (int i = 0; i<10; i++) {}
	}
}
