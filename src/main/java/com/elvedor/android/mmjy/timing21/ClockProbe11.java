/*
 * Holds instance methods that each flip bits of one private int with XOR and then do one of four
 * things. Some read the wall clock and print how later readings compare with the first one. Some
 * return a new Date, some always throw a RuntimeException that wraps a checked Exception, and some
 * count through an empty ten-step loop. The static "Hello" printers never touch the field. XOR is
 * its own inverse and does not depend on order, so the field's value reflects only which methods
 * ran an odd number of times, and no call order is required.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe11 {

	/**
	 * Starts at 0 and changes only through XOR. For example, checkClockMonotonic then currentDate
	 * gives 0 ^ 0x1 ^ 0x44 = 0x45, and the reverse order gives the same 0x45.
	 */
	private int state;
	/**
	 * Flips 0x40 before throwing, so the change stays even though the method never returns
	 * normally. snapshotTime uses the same mask, so one call of each leaves the field as it was: 0
	 * ^ 0x40 ^ 0x40 = 0.
	 */
	void raiseWrapped(){
		state = state ^ 0x40;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseWrapped) {
			// Wrapping the checked Exception means the method needs no throws clause. Callers
			// catch RuntimeException and reach the "Failed" exception through getCause().
			throw new RuntimeException(raiseWrapped);
		}
	}



	/**
	 * Takes one base reading of the wall clock and prints exactly one of three lines. It returns
	 * nothing, so the result appears only on standard output.
	 */
	void checkClockMonotonic(){
		state = state ^ 0x1;
		long  prevTimeMillis = System.currentTimeMillis();
		// Each comparison calls currentTimeMillis() again, so if this test fails, the equality
		// test uses a third reading. With a base of 1000 and later readings of 1000 and then 1001,
		// both tests fail and the "moving forward" line prints.
		if (System.currentTimeMillis() < prevTimeMillis) {
			// Reached only when a later reading is below the base, which can happen because
			// currentTimeMillis() follows the system wall clock and that clock can be set back.
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == prevTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}


	/**
	 * Each call returns a separate Date object, so a caller who changes it affects no other
	 * result.
	 */
	Date currentDate(){
		state = state ^ 0x44;
		return new Date();
	}

	void checkClockTrend(){
		state = state ^ 0xc;
		long  baseTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == baseTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void probeClockSkew(){
		state = state ^ 0x5d;
		long  anchorTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchorTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == anchorTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void compareClockTicks(){
		state = state ^ 0x2e;
		long  startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void inspectClockStep(){
		state = state ^ 0x8;
		long  beginTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == beginTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void watchClockDrift(){
		state = state ^ 0x51;
		long  referenceTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < referenceTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == referenceTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                /**
                 * Static, so it never touches the field. The args array is never read, so even
                 * null is accepted.
                 */
                public static void printGreeting(String[] args) {
            		System.out.println("Hello");

        	}



	Date snapshotDate(){
		state = state ^ 0x19;
		return new Date();
	}

	Date snapshotTime(){
		state = state ^ 0x40;
		return new Date();
	}

                public static void printSalutation(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printWelcome(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseChained(){
		state = state ^ 0x35;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseChained) {
			throw new RuntimeException(raiseChained);
		}
	}



	Date snapshotStamp(){
		state = state ^ 0x9;
		return new Date();
	}

	Date snapshotInstant(){
		state = state ^ 0x12;
		return new Date();
	}

	/**
	 * Its mask 0x44 equals currentDate's, so one call of each restores the field.
	 */
	void checkClockRate(){
		state = state ^ 0x44;
		long  routeTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < routeTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == routeTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void checkClockPhase(){
		state = state ^ 0x20;
		long  routineTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < routineTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == routineTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	/**
	 * Both the try block and the catch block end in a throw, so any statement placed after them
	 * would be unreachable and rejected by the compiler.
	 */
	void raiseNested(){
		state = state ^ 0x29;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseNested) {
			throw new RuntimeException(raiseNested);
		}
	}

	void raiseEncased(){
		state = state ^ 0x30;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseEncased) {
			throw new RuntimeException(raiseEncased);
		}
	}

	Date snapshotNow(){
		state = state ^ 0xf;
		return new Date();
	}

                public static void printHey(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseBoxed(){
		state = state ^ 0x13;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseBoxed) {
			throw new RuntimeException(raiseBoxed);
		}
	}

                public static void printHi(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printHowdy(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printAloha(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printGreetingsAll(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotMoment(){
		state = state ^ 0xc;
		return new Date();
	}

	Date snapshotEpoch(){
		state = state ^ 0xa;
		return new Date();
	}

	void raiseWrappedOnce(){
		state = state ^ 0x58;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseWrappedOnce) {
			throw new RuntimeException(raiseWrappedOnce);
		}
	}

                public static void printBonjour(String[] args) {
            		System.out.println("Hello");

        	}


	void checkClockJitter(){
		state = state ^ 0x22;
		long  orbitTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < orbitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == orbitTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	/**
	 * 0x28 is 0x20 | 0x8, so this call changes the field exactly as checkClockPhase and
	 * inspectClockStep called once each would.
	 */
	Date snapshotClock(){
		state = state ^ 0x28;
		return new Date();
	}


	/**
	 * Counts idleIdx from 0 to 9 with an empty body, so the flip of 0x9 is the method's only
	 * lasting effect.
	 */
	void idleLoop() {
		state = state ^ 0x9;
		

        	for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            
        	}
    	}

	void spinWait() {
		state = state ^ 0x34;
		

        	for (int spinIdx = 0; spinIdx < 10; spinIdx++) {
            
        	}
    	}

	void pauseLoop() {
		state = state ^ 0x62;
		

        	for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            
        	}
    	}

	void waitLoop() {
		state = state ^ 0x5f;
		

        	for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            
        	}
    	}

	/**
	 * Mask 0xf matches snapshotNow's, so a call of each cancels out.
	 */
	void stallLoop() {
		state = state ^ 0xf;
		

        	for (int stallIdx = 0; stallIdx < 10; stallIdx++) {
            
        	}
    	}

	void delayLoop() {
		state = state ^ 0x1e;
		

        	for (int delayIdx = 0; delayIdx < 10; delayIdx++) {
            
        	}
    	}

	void holdLoop() {
		state = state ^ 0x25;
		

        	for (int holdIdx = 0; holdIdx < 10; holdIdx++) {
            
        	}
    	}

}
