/*
 * Groups small routines that print to standard output, read the wall clock, build Date objects or
 * throw a wrapped exception; no method calls another, so they can run in any order. The static
 * printHello methods keep no state. Every instance method first XORs its own constant mask into
 * xorState, the only state shared across calls. Every mask is below 128, so xorState always stays
 * within 0..127, and applying the same mask twice restores the earlier value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * A new instance starts with xorState at 0, the Java default for an int field, and nothing resets
 * it. Its value after any run of calls is the XOR of the masks applied, so order has no effect:
 * spinLoop then spinLoopThree gives 8 ^ 9 = 1, and the reverse order gives the same.
 */
public class DemoTasks {

	// Toggled by every instance method; never read.
	private int xorState;

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed"; the wrapping is what lets it leave a method that has no throws clause. The
	 * mask is applied before the throw, so xorState changes even though the call never returns
	 * normally. throwFailureSeven uses the same mask 82, so calling both leaves xorState
	 * unchanged.
	 */
	void throwFailure() {
        int mask = 82; xorState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Static and tied to no instance, so it never touches xorState; args is not read, so a null or
	 * empty array still prints the single "Hello" line.
	 */
	public static void printHello( final String[] args ){
		System.out.println("Hello");
	}

    public static void printHelloTwo( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloThree( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloFour( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloFive( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloSix( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloSeven( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloEight( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloNine( final String[] args ){
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR with 8 is the only effect that outlasts
     * the call.
     */
    void spinLoop() {
        int mask = 8; xorState ^= mask;
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Uses mask 61, the same as checkClockTwo, so one call to each returns xorState to its earlier
     * value.
     */
    void spinLoopTwo() {
        int mask = 61; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        int mask = 9; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        int mask = 17; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Combined with spinLoopFour, 17 ^ 57 = 40: the bits for 16 and 1 cancel, and the bits for 32
     * and 8 remain.
     */
    void spinLoopFive() {
        int mask = 57; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        int mask = 75; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        int mask = 22; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        int mask = 90; xorState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Takes one timestamp, then reads the clock again for each comparison, so up to three reads
	 * decide the branch. With currentTime 1000, a first re-read of 1000 fails the less-than test;
	 * if the clock then ticks to 1001 before the second re-read, the equality test also fails and
	 * the forward-moving message prints. Only a wall clock set backwards between reads reaches the
	 * first branch.
	 */
	void checkClockOne() {
        int mask = 87; xorState ^= mask;
	    long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

    void checkClockTwo() {
        int mask = 61; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        int mask = 42; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 22 is shared with spinLoopSeven and currentDateSix. Any two of those three cancel,
     * and all three together XOR xorState by 22 once.
     */
    void checkClockFour() {
        int mask = 22; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        int mask = 62; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        int mask = 11; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        int mask = 77; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        int mask = 7; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        int mask = 38; xorState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws in the same way as throwFailure; a caller that catches RuntimeException can reach the
     * original "Failed" Exception through getCause().
     */
    void throwFailureTwo() {
        int mask = 58; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureThree() {
        int mask = 71; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureFour() {
        int mask = 83; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureFive() {
        int mask = 39; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureSix() {
        int mask = 43; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureSeven() {
        int mask = 82; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureEight() {
        int mask = 46; xorState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

	/**
	 * Each call builds a new Date holding the current time to the millisecond, so callers get
	 * separate mutable objects, and changing one leaves other results alone.
	 */
	Date currentDate() {
		int mask = 65; xorState ^= mask;
		return new Date();
	}

    Date currentDateTwo() {
        int mask = 100; xorState ^= mask;
        return new Date();
    }

    Date currentDateThree() {
        int mask = 28; xorState ^= mask;
        return new Date();
    }

    Date currentDateFour() {
        int mask = 99; xorState ^= mask;
        return new Date();
    }

    Date currentDateFive() {
        int mask = 47; xorState ^= mask;
        return new Date();
    }

    /**
     * Applies 22, the third mask of that value in this class, before returning the current time.
     */
    Date currentDateSix() {
        int mask = 22; xorState ^= mask;
        return new Date();
    }
}
