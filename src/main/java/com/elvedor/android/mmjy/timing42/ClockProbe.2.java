/*
 * Holds instance methods that each XOR a fixed constant into mixState and then do one small fixed
 * action. That action is one of four: print which way the clock moved across three
 * System.currentTimeMillis reads, throw a RuntimeException around a checked Exception, return a
 * new Date, or run an empty ten-step loop. The static printHello methods only print a line and
 * touch no instance state. No method calls another, so no call order is required. Because XOR is
 * its own inverse, mixState after any sequence of calls equals the XOR of the constants of those
 * calls, in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Filler methods that toggle decoy bits and then print clock messages,
 * throw a wrapped exception, return the current date or spin an empty loop.
 */
public class ClockProbe
{
    /* ---------------- Decoy state ---------------- */
    /**
     * Bits toggled by the filler methods; never read.
     */
    private int mixState;

    /**
     * Flips the low four bits of mixState before throwing, so the change stays even though the
     * method never returns normally; from 0 one call leaves 0xF and a second call brings it back
     * to 0.
     */
    void throwWrappedFailure() {
                // Adjust decoy bits.
                mixState ^= 0xF;
        try {
            // The checked Exception is caught at once by the catch just below, so it never leaves
            // the method and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked with the original as its cause, so a caller sees a
            // RuntimeException whose getCause() is the Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
                // Adjust decoy bits.
                mixState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x1F, the same constant as throwWrappedCrash, so calling both from a mixState of 0
     * leaves it at 0 again.
     */
    void reportClockDrift() {
                // Adjust decoy bits.
                mixState ^= 0x1F;
		// System.currentTimeMillis is wall-clock time in milliseconds, not a monotonic counter, so
		// the first message below can only print if the system clock is set back between reads.
		long startTime=System.currentTimeMillis();
		// Each test takes a fresh reading instead of reusing one. With startTime 1000, a second
		// read of 1000 fails this test and a third read of 1001 fails the equality test. The
		// method then reports that time moved forward, even though the second read matched.
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockJitter() {
                // Adjust decoy bits.
                mixState ^= 0x5;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockSkew() {
                // Adjust decoy bits.
                mixState ^= 0x15;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFault() {
                // Adjust decoy bits.
                mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStall() {
                // Adjust decoy bits.
                mixState ^= 0x48;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedIssue() {
                // Adjust decoy bits.
                mixState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2C like throwWrappedIssue, so calling the pair restores mixState: 0 becomes 0x2C and
     * then 0 again.
     */
    void throwWrappedJam() {
                // Adjust decoy bits.
                mixState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call, to millisecond precision. Each call makes
     * its own object, so changing one with setTime leaves the others as they were.
     */
    Date getStartDate() {
                // Adjust decoy bits.
                mixState ^= 0x11;
		return new Date();
    }

    Date getEndDate() {
                // Adjust decoy bits.
                mixState ^= 0x31;
		return new Date();
    }

    void reportClockTick() {
                // Adjust decoy bits.
                mixState ^= 0x63;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedCrash() {
                // Adjust decoy bits.
                mixState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
                // Adjust decoy bits.
                mixState ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
                // Adjust decoy bits.
                mixState ^= 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOpenDate() {
                // Adjust decoy bits.
                mixState ^= 0x1B;
		return new Date();
    }

    /**
     * getCloseDate and getSeenDate both XOR 0x59, so one call of each cancels out and mixState
     * ends where it began.
     */
    Date getCloseDate() {
                // Adjust decoy bits.
                mixState ^= 0x59;
		return new Date();
    }

    Date getSeenDate() {
                // Adjust decoy bits.
                mixState ^= 0x59;
		return new Date();
    }

    /**
     * Static, so it has no instance and cannot reach mixState; args is never read, so any array,
     * or null, gives the same single Hello line.
     */
    public static void printHelloOne(String[] args) {
		System.out.println("Hello");
    }

    void reportClockSpin() {
                // Adjust decoy bits.
                mixState ^= 0x10;
		long startTime=System.currentTimeMillis();
		// Same three-read chain as reportClockDrift; when both later reads fall in the same
		// millisecond as startTime, the stood-still message is printed.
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

    public static void printHelloThree(String[] args) {
		System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
		System.out.println("Hello");
    }

    Date getPostDate() {
                // Adjust decoy bits.
                mixState ^= 0x5D;
		return new Date();
    }

    Date getSentDate() {
                // Adjust decoy bits.
                mixState ^= 0x1D;
		return new Date();
    }

    /**
     * 0x9 flips bits 0 and 3; as in every throwing method here, the flip happens before the throw
     * and is kept.
     */
    void throwWrappedStop() {
                // Adjust decoy bits.
                mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLag() {
                // Adjust decoy bits.
                mixState ^= 0x27;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedTrouble() {
                // Adjust decoy bits.
                mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockGap() {
                // Adjust decoy bits.
                mixState ^= 0x3F;
		long startTime=System.currentTimeMillis();
		// 0x3F flips bits 0 to 5 at once, so from 0 one call gives 0x3F; a call to sleepBriefly
		// with 0x30 would then leave 0xF.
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
                mixState ^= 0x1;
		// 0x1 flips only bit 0, so each call of getRecvDate switches mixState between even and
		// odd.
		return new Date();
    }

    /**
     * pauseBriefly and waitBriefly both XOR 0x2F, so calling both restores mixState.
     */
    void pauseBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x2F;
		// The loop ends at its own semicolon and has an empty body; i runs from 0 to 10 and is
		// then discarded, so the only lasting effect of the call is the XOR above.
		for (int i=0;i<10;i++);
    }

    void waitBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x2F;
		for (int i=0;i<10;i++);
    }

    void pauseMedium() {
                // Adjust decoy bits.
                mixState ^= 0x4A;
		for (int i=0;i<10;i++);
    }

    void idleLong() {
                // Adjust decoy bits.
                mixState ^= 0x58;
		for (int i=0;i<10;i++);
    }

    void idleShort() {
                // Adjust decoy bits.
                mixState ^= 0x5A;
		for (int i=0;i<10;i++);
    }

    void busyWait() {
                // Adjust decoy bits.
                mixState ^= 0x1A;
		for (int i=0;i<10;i++);
    }

    void yieldBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x8;
		for (int i=0;i<10;i++);
    }

    void sleepQuietly() {
                // Adjust decoy bits.
                mixState ^= 0x3B;
		for (int i=0;i<10;i++);
    }

    void sleepBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x30;
		// 0x30 flips bits 4 and 5 only; after the XOR the method runs the same empty loop as the
		// other pause-style methods.
		for (int i=0;i<10;i++);
    }

}
