/*
 * Keeps a private int that every instance method changes with XOR before it does its work. The
 * work is one of four kinds: comparing fresh wall-clock readings and printing the outcome,
 * returning a new Date, always throwing a wrapped "Failed" exception, or running an empty ten-step
 * loop. Each object has its own field, so calls on one instance never affect another. Several
 * methods share a mask, so their effects cancel in pairs.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler3 {

	/**
	 * Changed only through XOR. Three methods use 0x44 (snapshotDate, raiseGuarded and
	 * stallRound), so calling all three leaves 0x44 set, while calling any two of them leaves the
	 * field unchanged.
	 */
	private int state;
	/**
	 * Returns a new Date holding the time of the call.
	 */
	Date snapshotDate(){
		state = state ^ 0x44;
		return new Date();
	}

                public static void printSalute(String[] args) {
            		System.out.println("Hello");

        	}

	/**
	 * Mask 0x1f also belongs to sleepRound, so a call of each cancels out.
	 */
	void raiseTangled(){
		state = state ^ 0x1f;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseTangled) {
			// The wrapped cause keeps the "Failed" message, and callers get the original through
			// getCause().
			throw new RuntimeException(raiseTangled);
		}
	}

	void raiseRelay(){
		state = state ^ 0x16;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseRelay) {
			throw new RuntimeException(raiseRelay);
		}
	}

	/**
	 * Saves a base reading. Every later comparison reads the clock again instead of reusing one
	 * second sample.
	 */
	void checkClockSpan(){
		state = state ^ 0x50;
		long  horizonTimeMillis = System.currentTimeMillis();
		// Suppose the base is 500 and the next two readings are 500 and 500. The first test fails,
		// the equality test passes, and "Time stood still!" prints.
		if (System.currentTimeMillis() < horizonTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == horizonTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    // Reached when neither later reading was below or equal to the base, meaning the
        	    // clock had advanced by the time of the equality check.
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printHola(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseDelayed(){
		state = state ^ 0x3f;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseDelayed) {
			throw new RuntimeException(raiseDelayed);
		}
	}

	void checkClockFlow(){
		state = state ^ 0x19;
		long  digitTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < digitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == digitTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printSalam(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseSuspended(){
		state = state ^ 0x63;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseSuspended) {
			throw new RuntimeException(raiseSuspended);
		}
	}

	Date snapshotTicks(){
		state = state ^ 0x4f;
		return new Date();
	}

	void raiseTrapped(){
		state = state ^ 0x12;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseTrapped) {
			throw new RuntimeException(raiseTrapped);
		}
	}

	/**
	 * Always ends in a RuntimeException, but the 0x44 flip has already been made. A caller that
	 * catches the exception and retries undoes that flip.
	 */
	void raiseGuarded(){
		state = state ^ 0x44;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseGuarded) {
			throw new RuntimeException(raiseGuarded);
		}
	}

	void checkClockPeriod(){
		state = state ^ 0x4;
		long  epochTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < epochTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == epochTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                /**
                 * Static and independent of the field. It ignores args and prints the same line on
                 * every call.
                 */
                public static void printNamaste(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotOffset(){
		state = state ^ 0x2d;
		return new Date();
	}

                public static void printCiao(String[] args) {
            		System.out.println("Hello");

        	}

	void checkClockBias(){
		state = state ^ 0xb;
		long  orbitTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < orbitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == orbitTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printYo(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotWindow(){
		state = state ^ 0x3c;
		return new Date();
	}

                public static void printShalom(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printAhoy(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printHeyThere(String[] args) {
            		System.out.println("Hello");

        	}

	/**
	 * Differs from the other clock checks only in its mask 0x54 and its local's name. The printed
	 * outcome does not depend on the field.
	 */
	void checkClockDelay(){
		state = state ^ 0x54;
		long  baseTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == baseTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void checkClockBeat(){
		state = state ^ 0x16;
		long  intervalTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < intervalTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == intervalTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printGreetings(String[] args) {
            		System.out.println("Hello");

        	}

	void checkClockSkew(){
		state = state ^ 0x4e;
		long  prevTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < prevTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == prevTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	/**
	 * raiseRelay, checkClockBeat and this method all use 0x16. After one call of each, the field
	 * shows 0x16 once, since 0x16 ^ 0x16 ^ 0x16 = 0x16.
	 */
	void raiseLayered(){
		state = state ^ 0x16;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseLayered) {
			throw new RuntimeException(raiseLayered);
		}
	}

	void raiseStacked(){
		state = state ^ 0x1c;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseStacked) {
			throw new RuntimeException(raiseStacked);
		}
	}

	/**
	 * Shares 0x12 with raiseTrapped and waitRound, so any two of these three cancel.
	 */
	void raiseCascaded(){
		state = state ^ 0x12;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseCascaded) {
			throw new RuntimeException(raiseCascaded);
		}
	}


	/**
	 * The loop has an empty body and a fixed bound of 10, so the 0xe flip is the method's only
	 * lasting effect.
	 */
	void idleRound() {
		state = state ^ 0xe;
		

        	for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            
        	}
    	}

	void waitRound() {
		state = state ^ 0x12;
		

        	for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            
        	}
    	}

	void pauseRound() {
		state = state ^ 0x39;
		

        	for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            
        	}
    	}

	void stallRound() {
		state = state ^ 0x44;
		

        	for (int stallIdx = 0; stallIdx < 10; stallIdx++) {
            
        	}
    	}

	void parkRound() {
		state = state ^ 0x1c;
		

        	for (int parkIdx = 0; parkIdx < 10; parkIdx++) {
            
        	}
    	}

	void holdRound() {
		state = state ^ 0x45;
		

        	for (int holdIdx = 0; holdIdx < 10; holdIdx++) {
            
        	}
    	}

	void spinRound() {
		state = state ^ 0x37;
		

        	for (int spinIdx = 0; spinIdx < 10; spinIdx++) {
            
        	}
    	}

	void blockRound() {
		state = state ^ 0x59;
		

        	for (int blockIdx = 0; blockIdx < 10; blockIdx++) {
            
        	}
    	}

	void freezeRound() {
		// Flips only the lowest bit, so calling it toggles the field between odd and even.
		state = state ^ 0x1;
		

        	for (int freezeIdx = 0; freezeIdx < 10; freezeIdx++) {
            
        	}
    	}

	/**
	 * Last of the loop methods. It returns nothing and takes no input, so callers see only the
	 * field change.
	 */
	void sleepRound() {
		state = state ^ 0x1f;
		

        	for (int sleepIdx = 0; sleepIdx < 10; sleepIdx++) {
            
        	}
    	}

}
