/*
 * Gives each instance a private int that every instance method flips with XOR before it does its
 * work. The work is either a three-way comparison of wall-clock readings printed to standard
 * output, a new Date, a RuntimeException that wraps a checked "Failed" exception, or an empty
 * ten-step loop. The static methods only print "Hello" and never read or write the field. The
 * field's value depends only on how many times each mask was applied, not on order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockReporter {

	/**
	 * Starts at 0. snapshotRecord and snapshotGap both use 0x4f, and checkClockTempo and
	 * raiseSealed both use 0x5f, so each pair cancels.
	 */
	private int state;
	/**
	 * Returns a new Date after the flip, so each caller gets its own object.
	 */
	Date snapshotRecord(){
		state = state ^ 0x4f;
		return new Date();
	}

                public static void printHeya(String[] args) {
            		System.out.println("Hello");

        	}

	/**
	 * Prints exactly one line per call, chosen by comparing a base reading with up to two later
	 * ones.
	 */
	void checkClockTick(){
		state = state ^ 0x4a;
		long  digitTimeMillis = System.currentTimeMillis();
		// Each test calls currentTimeMillis() again. With a base of 2000 and readings of 2001 and
		// 2001, the first test fails, the second fails, and "moving forward" prints.
		if (System.currentTimeMillis() < digitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == digitTimeMillis) {
			// Reached when a later reading falls in the same millisecond as the base.
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	Date snapshotMark(){
		state = state ^ 0x27;
		return new Date();
	}

	void checkClockLag(){
		state = state ^ 0x2b;
		long  intervalTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < intervalTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == intervalTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	/**
	 * The flip of 0x17 happens before the throw, so it remains after the exception propagates.
	 */
	void raiseSpilled(){
		state = state ^ 0x17;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseSpilled) {
			throw new RuntimeException(raiseSpilled);
		}
	}

                public static void printHiya(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseFlushed(){
		state = state ^ 0x11;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseFlushed) {
			throw new RuntimeException(raiseFlushed);
		}
	}

                public static void printHeyo(String[] args) {
            		System.out.println("Hello");

        	}

                /**
                 * Static with an ignored parameter, so it can be called without an instance and
                 * with any array, including null.
                 */
                public static void printHello(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printHelloLine(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotRange(){
		state = state ^ 0x29;
		return new Date();
	}

	/**
	 * Mask 0x1 toggles only the lowest bit. freezeTurn has no equivalent here, since this class's
	 * loop masks differ.
	 */
	Date snapshotSpan(){
		state = state ^ 0x1;
		return new Date();
	}

                public static void printHelloText(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotPeriod(){
		state = state ^ 0x3d;
		return new Date();
	}

	Date snapshotCycle(){
		state = state ^ 0x8;
		return new Date();
	}

	/**
	 * The branch taken depends only on the clock, never on the field, so the prior value of the
	 * field does not affect what prints.
	 */
	void checkClockOffset(){
		state = state ^ 0x35;
		long  startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printHelloNote(String[] args) {
            		System.out.println("Hello");

        	}

	void checkClockTempo(){
		// Mask 0x5f equals raiseSealed's. After this call and a caught raiseSealed call, the field
		// is back to its prior value.
		state = state ^ 0x5f;
		long  baseTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == baseTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void checkClockPulse(){
		state = state ^ 0x48;
		long  epochTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < epochTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == epochTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void checkClockRhythm(){
		state = state ^ 0x3e;
		long  midTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < midTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == midTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void raiseSealed(){
		state = state ^ 0x5f;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseSealed) {
			throw new RuntimeException(raiseSealed);
		}
	}

	Date snapshotLapse(){
		state = state ^ 0x2e;
		return new Date();
	}

	Date snapshotHalt(){
		state = state ^ 0x5;
		return new Date();
	}

	/**
	 * Always throws. Code after the try statement would be unreachable, so the compiler would
	 * reject it.
	 */
	void raiseBurst(){
		state = state ^ 0x1b;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseBurst) {
			throw new RuntimeException(raiseBurst);
		}
	}

	Date snapshotGap(){
		state = state ^ 0x4f;
		return new Date();
	}

	void raiseFaulted(){
		state = state ^ 0x38;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseFaulted) {
			throw new RuntimeException(raiseFaulted);
		}
	}

                public static void printHelloMessage(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printHelloBanner(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotMarker(){
		state = state ^ 0x2c;
		return new Date();
	}

                public static void printHelloOutput(String[] args) {
            		System.out.println("Hello");

        	}


	/**
	 * Counts idleIdx from 0 to 9 with an empty body, leaving the 0x40 flip as the only lasting
	 * effect.
	 */
	void idleTurn() {
		state = state ^ 0x40;
		

        	for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            
        	}
    	}

	void waitTurn() {
		state = state ^ 0x55;
		

        	for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            
        	}
    	}

	void pauseTurn() {
		state = state ^ 0x63;
		

        	for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            
        	}
    	}

	void stallTurn() {
		state = state ^ 0x46;
		

        	for (int stallIdx = 0; stallIdx < 10; stallIdx++) {
            
        	}
    	}

	void delayTurn() {
		state = state ^ 0x2f;
		

        	for (int delayIdx = 0; delayIdx < 10; delayIdx++) {
            
        	}
    	}

	void holdTurn() {
		state = state ^ 0x21;
		

        	for (int holdIdx = 0; holdIdx < 10; holdIdx++) {
            
        	}
    	}

	void spinTurn() {
		state = state ^ 0x3c;
		

        	for (int spinIdx = 0; spinIdx < 10; spinIdx++) {
            
        	}
    	}

	void parkTurn() {
		state = state ^ 0x33;
		

        	for (int parkIdx = 0; parkIdx < 10; parkIdx++) {
            
        	}
    	}

	/**
	 * Last loop method. Like the others, it returns nothing, so callers observe only the field
	 * change.
	 */
	void freezeTurn() {
		state = state ^ 0x1e;
		

        	for (int freezeIdx = 0; freezeIdx < 10; freezeIdx++) {
            
        	}
    	}

}
