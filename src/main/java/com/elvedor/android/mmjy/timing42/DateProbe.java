/*
 * Holds instance methods that XOR a fixed constant into mixState and then do one fixed action.
 * That action prints a clock-direction message, throws a wrapped exception, returns a new Date, or
 * spins through an empty loop. The seven static printHello methods each print one line and cannot
 * reach mixState. Nothing here calls anything else in the class, and mixState is the only state
 * shared among the methods. Its value after a run of calls is the XOR of their constants in any
 * order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Filler methods that toggle decoy bits and then print clock messages,
 * throw a wrapped exception, return the current date or spin an empty loop.
 */
public class DateProbe
{
    /* ---------------- Decoy state ---------------- */
    /**
     * Bits toggled by the filler methods; never read.
     */
    private int mixState;

    /**
     * 0x24 flips bits 2 and 5, the same as getEndDate, so this call followed by getEndDate leaves
     * mixState as before; the XOR takes effect even though the method ends by throwing.
     */
    void throwWrappedFailure() {
                // Adjust decoy bits.
                mixState ^= 0x24;
        try {
            // The checked Exception goes straight to the catch below, so this method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose cause is the Exception with
            // message Failed; the method has no normal return.
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so the method prints one Hello line whatever array, or null, it gets.
     */
    public static void printHelloOne(String[] args) {
		System.out.println("Hello");
    }

    void throwWrappedError() {
                // Adjust decoy bits.
                mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * reportClockDrift, waitBriefly and sleepQuietly all XOR 0x4A; calling all three from 0 leaves
     * 0x4A, since two of them cancel.
     */
    void reportClockDrift() {
                // Adjust decoy bits.
                mixState ^= 0x4A;
		// Wall-clock milliseconds; the first branch below is reachable only if the system clock is
		// moved back between reads.
		long startTime=System.currentTimeMillis();
		// Both tests compare one later reading: with startTime 2000 and a later reading of 2000,
		// the stood-still message prints.
		long now=System.currentTimeMillis();
		if (now<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (now==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    Date getStartDate() {
                // Adjust decoy bits.
                mixState ^= 0x2E;
		// Each call builds a new Date at the current millisecond, so two calls may return equal
		// values or values a few milliseconds apart.
		return new Date();
    }

    Date getEndDate() {
                // Adjust decoy bits.
                mixState ^= 0x24;
		return new Date();
    }

    void reportClockJitter() {
                // Adjust decoy bits.
                mixState ^= 0x64;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
    }

    void throwWrappedFault() {
                // Adjust decoy bits.
                mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
                // Adjust decoy bits.
                mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
                // Adjust decoy bits.
                mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
		System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
		System.out.println("Hello");
    }

    Date getOpenDate() {
                // Adjust decoy bits.
                mixState ^= 0x1B;
		return new Date();
    }

    public static void printHelloFive(String[] args) {
		System.out.println("Hello");
    }

    /**
     * getCloseDate and getPostDate share 0x58, so calling both cancels their effect on mixState.
     */
    Date getCloseDate() {
                // Adjust decoy bits.
                mixState ^= 0x58;
		return new Date();
    }

    void throwWrappedCrash() {
                // Adjust decoy bits.
                mixState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSeenDate() {
                // Adjust decoy bits.
                mixState ^= 0x22;
		return new Date();
    }

    void throwWrappedBreak() {
                // Adjust decoy bits.
                mixState ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
                // Adjust decoy bits.
                mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
                // Adjust decoy bits.
                mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPostDate() {
                // Adjust decoy bits.
                mixState ^= 0x58;
		return new Date();
    }

    Date getSentDate() {
                // Adjust decoy bits.
                mixState ^= 0x1E;
		return new Date();
    }

    void throwWrappedTrouble() {
                // Adjust decoy bits.
                mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
                // Adjust decoy bits.
                mixState ^= 0x1F;
		long startTime=System.currentTimeMillis();
		// Unlike reportClockDrift, this uses a three-read chain, so the message depends on three
		// separate clock readings, not on one measured interval.
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSix(String[] args) {
		System.out.println("Hello");
    }

    Date getRecvDate() {
                // Adjust decoy bits.
                mixState ^= 0x54;
		return new Date();
    }

    /**
     * 0x4C differs from busyWait's 0x4D only in bit 0: reportClockStall then busyWait, from 0,
     * gives 0x4C and then 0x1.
     */
    void reportClockStall() {
                // Adjust decoy bits.
                mixState ^= 0x4C;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other printHello methods, it is static and prints one line without reading args.
     */
    public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
    }

    void pauseBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x14;
		// The semicolon closes the loop with an empty body, so i counts to 10 and the call has no
		// effect beyond the XOR above.
		for (int i=0;i<10;i++);
    }

    void waitBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x4A;
		for (int i=0;i<10;i++);
    }

    void pauseMedium() {
                // Adjust decoy bits.
                mixState ^= 0x9;
		for (int i=0;i<10;i++);
    }

    void idleLong() {
                // Adjust decoy bits.
                mixState ^= 0x4C;
		for (int i=0;i<10;i++);
    }

    void idleShort() {
                // Adjust decoy bits.
                mixState ^= 0x21;
		for (int i=0;i<10;i++);
    }

    void busyWait() {
                // Adjust decoy bits.
                mixState ^= 0x4D;
		for (int i=0;i<10;i++);
    }

    void yieldBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x3F;
		for (int i=0;i<10;i++);
    }

    void sleepQuietly() {
                // Adjust decoy bits.
                mixState ^= 0x4A;
		for (int i=0;i<10;i++);
    }

    void sleepBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x33;
		for (int i=0;i<10;i++);
    }

    void spinBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x60;
		for (int i=0;i<10;i++);
    }

    /**
     * Repeats busyWait's 0x4D, so calling both restores mixState; with idleLong's 0x4C as well,
     * those three calls from 0 end at 0x4C.
     */
    void spinQuietly() {
                // Adjust decoy bits.
                mixState ^= 0x4D;
		for (int i=0;i<10;i++);
    }

}
