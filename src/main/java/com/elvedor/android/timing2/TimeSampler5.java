/*
 * Each instance method toggles the private int state with its own XOR constant and then either
 * compares fresh clock readings and prints the outcome, returns a new Date, throws an unchecked
 * exception, or runs an empty ten-step loop. The static greet methods need no instance and print
 * Hello. No call depends on any earlier one, and the value left in state depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSampler5 {
	/**
	 * Begins at 0; createDateRecord (51) then throwUnderflow (51) brings it back to 0.
	 */
	private int state =0;


    
    Date createDateRecord() {
		state ^= 51;
		return new Date();
	}

    void checkTimeBurst() {
		state ^= 78;
		// Millisecond reading; each condition below takes its own new reading rather than reusing
		// one.
		long initTimeNano = System.currentTimeMillis();
		// Possible only if the system clock was set back between reads.
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	
	public static void greetStudents(String[] foo) {
		System.out.println("Hello");
	}

	void checkTimeHalt() {
		state ^= 10;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	

	/**
	 * Flips 41, which spinEight also uses, then always throws a RuntimeException wrapping an
	 * Exception with message Failed.
	 */
	void throwOverrun() {
		state ^= 41;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}

	public static void greetNeighbors(String[] foo) {
		System.out.println("Hello");
	}

	void throwMiscue() {
		state ^= 27;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	
	/**
	 * 64 is a single bit, so this call sets or clears only that bit.
	 */
	void spinSeven() {
		state ^= 64;
		for (int i=0; i<10; i++);
	}
	
	void spinEight() {
		state ^= 41;
		for (int i=0; i<10; i++);
	}

	public static void greetPeers(String[] foo) {
		System.out.println("Hello");
	}

	void throwUnderrun() {
		// throwUnderrun (8) and throwSlip (9) together flip only the lowest bit, since 8 ^ 9 = 1.
		state ^= 8;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}

	void throwSlip() {
		state ^= 9;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	
	void spinOne() {
		state ^= 91;
		for (int i=0; i<10; i++);
	}
	
	void spinTwo() {
		// From 0, spinTwo gives 5 and spinFour's 6 then gives 5 ^ 6 = 3.
		state ^= 5;
		for (int i=0; i<10; i++);
	}
	
	void spinThree() {
		state ^= 36;
		for (int i=0; i<10; i++);
	}
	
	void spinFour() {
		state ^= 6;
		for (int i=0; i<10; i++);
	}
	
	void spinFive() {
		state ^= 70;
		for (int i=0; i<10; i++);
	}
	
	void spinSix() {
		state ^= 95;
		for (int i=0; i<10; i++);
	}
	

	
	/**
	 * Every call returns a new Date for the current millisecond, so two calls within the same
	 * millisecond give equal but distinct objects.
	 */
	Date createDateLog() {
		state ^= 31;
		return new Date();
	}

	public static void greetCohort(String[] foo) {
		System.out.println("Hello");
	}

	public static void greetCompany(String[] foo) {
		System.out.println("Hello");
	}

	void checkTimeRelapse() {
		state ^= 17;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwOverflow() {
		// Shares 53 with createDateStub, so one of each leaves state unchanged even though this
		// call throws.
		state ^= 53;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}

	Date createDateEntry() {
		state ^= 33;
		return new Date();
	}

	public static void greetGroup(String[] foo) {
		System.out.println("Hello");
	}

	void checkTimeHiccup() {
		// Shares 8 with throwUnderrun, so one call of each cancels out.
		state ^= 8;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwUnderflow() {
		state ^= 51;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}

	Date createDateNote() {
		state ^= 46;
		return new Date();
	}

	public static void greetCrew(String[] foo) {
		System.out.println("Hello");
	}

	Date createDateSeal() {
		state ^= 48;
		return new Date();
	}

	Date createDateTag() {
		state ^= 69;
		return new Date();
	}

	public static void greetCamp(String[] foo) {
		System.out.println("Hello");
	}

	public static void greetAudience(String[] foo) {
		System.out.println("Hello");
	}

	void throwDeadlock() {
		state ^= 59;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	
	Date createDateBatch() {
		state ^= 62;
		return new Date();
	}
	
	void throwTimeout() {
		state ^= 96;
		try {throw new Exception("Failed");
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	
	Date createDateStub() {
		state ^= 53;
		return new Date();
	}
	
	Date createDateSlot() {
		state ^= 7;
		return new Date();
	}
	
	Date createDateBlock() {
		state ^= 85;
		return new Date();
	}
	
	/**
	 * Flips 11, then prints one of three outcomes; the final else also covers a clock stepped back
	 * between the second and third reads.
	 */
	void checkTimeFreeze() {
		state ^= 11;
		long initTimeNano = System.currentTimeMillis();
		if ( System.currentTimeMillis() < initTimeNano)
			System.out.println("Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == initTimeNano)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
}
