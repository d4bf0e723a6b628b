/*
 * Follows one scheme throughout: each instance method first flips bits of the private int state
 * with XOR, then reads the clock twice more and prints the result, returns a fresh Date, throws an
 * unchecked exception, or runs a ten-step empty loop. The static greet methods share no state and
 * only print Hello, so they can be called without an instance. Calls may come in any order.
 * Because XOR commutes, state depends only on how many times each constant has been applied, not
 * on the order of the calls.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeLogger {
	/**
	 * XOR toggles are their own inverse, so any method called twice leaves this value as it was.
	 */
	private int state =0;

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException so the method needs no
     * throws clause, and the original is kept as the cause. State is flipped by 86 before the
     * throw and stays flipped.
     */
    void throwTrouble() {
    	state ^= 86;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {throw new RuntimeException(e);}
    }
	public static void greetPeople(String[] foo) {
		System.out.println("Hello");
	}

	
	/**
	 * Returns a new Date holding the current time in milliseconds; each call yields a separate
	 * object.
	 */
	Date createClockStamp() {
		state ^= 58;
		return new Date();
	}
	public static void greetMembers(String[] foo) {
		System.out.println("Hello");
	}
	Date createClockSample() {
		state ^= 72;
		return new Date();
	}
	
	Date createDateMark() {
		state ^= 54;
		return new Date();
	}
	
	void checkTimeHold() {
		// Shares 49 with throwHiccup, so one call of each restores state.
		state ^= 49;
		// initTimeNano holds a currentTimeMillis value, not a nanoTime one, so every comparison
		// here is at millisecond resolution.
		long initTimeNano = System.currentTimeMillis();
		// True only if the wall clock moved back between the two reads, for example after a system
		// clock adjustment.
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void greetVisitors(String[] foo) {
		System.out.println("Hello");
	}
	void checkTimeGap() {
		// Shares 26 with checkTimeWait; from 0 one call gives 26 and the other returns to 0.
		state ^= 26;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void checkTimeShift() {
		// 83 is used by four methods here (this one, throwSetback, createDateReading,
		// checkTimeDelay), so state holds bit pattern 83 only after an odd total number of calls
		// among them.
		state ^= 83;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void checkTimeSkip() {
		state ^= 91;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void greetFriends(String[] foo) {
		System.out.println("Hello");
	}
	void throwMishap() {
		// Flips 17, then always throws; the caller sees a RuntimeException whose cause carries the
		// message Failed.
		state ^= 17;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	void throwSetback() {
		state ^= 83;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	public static void greetGuests(String[] foo) {
		System.out.println("Hello");
	}
	void throwNuisance() {
		state ^= 46;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	public static void greetReaders(String[] foo) {
		System.out.println("Hello");
	}
	void checkTimeFlow() {
		// Shares 54 with createDateMark, so the two cancel out.
		state ^= 54;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	Date createDateHint() {
		state ^= 75;
		return new Date();
	}
	
	
	void checkTimeWait() {
		state ^= 26;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void checkTimeDrop() {
		state ^= 47;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void greetCrowd(String[] foo) {
		System.out.println("Hello");
	}
	Date createDateReading() {
		state ^= 83;
		return new Date();
	}
	void throwHiccup() {
		state ^= 49;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	void throwGlitch() {
		// Flips only the lowest bit: 0 becomes 1, 6 becomes 7.
		state ^= 1;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	public static void greetListeners(String[] foo) {
		System.out.println("Hello");
	}
	
	void checkTimeDelay() {
		state ^= 83;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void checkTimeBack() {
		state ^= 70;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	public static void greetViewers(String[] foo) {
		System.out.println("Hello");
	}
	
	void checkTimeLeap() {
		// From 0, this gives 77 (binary 1001101); checkTimeBack's 70 then gives 77 ^ 70 = 11.
		state ^= 77;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Ten passes of an empty loop, so the XOR with 15 is the only effect.
	 */
	void spinPhi() {
		state ^= 15;
		for (int i=0; i<10; i++);
	}
	
	
	void spinSigma() {
		state ^= 25;
		for (int i=0; i<10; i++);
	}
	void spinOmega() {
		state ^= 5;
		for (int i=0; i<10; i++);
	}
	void spinPi() {
		state ^= 39;
		for (int i=0; i<10; i++);
	}
	void spinRho() {
		state ^= 78;
		for (int i=0; i<10; i++);
	}
	void spinChi() {
		state ^= 23;
		for (int i=0; i<10; i++);
	}
	void spinPsi() {
		state ^= 35;
		for (int i=0; i<10; i++);
	}
	
	
	
	void spinXi() {
		// 16 flips a single bit, so from 0 state becomes 16 and a second call clears it.
		state ^= 16;
		for (int i=0; i<10; i++);
	}
	
	void spinUpsilon() {
		state ^= 50;
		for (int i=0; i<10; i++);
	}
	
	/**
	 * Static and separate from the same-named method in TimeSampler5, so the class name picks
	 * which one runs; both only print Hello.
	 */
	public static void greetCompany(String[] foo) {
		System.out.println("Hello");
	}
}
