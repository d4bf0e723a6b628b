/*
 * Holds instance methods that XOR a fixed constant into mixState and then do one fixed action.
 * That action prints a clock-direction message, throws a wrapped exception, returns a new Date, or
 * runs an empty loop. printHelloOne is static and only prints. The methods share nothing but
 * mixState and never call each other, so no call order is needed. Since XOR is its own inverse,
 * mixState after any run of calls is the XOR of the constants of the calls made, whatever their
 * order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Filler methods that toggle decoy bits and then print clock messages,
 * throw a wrapped exception, return the current date or spin an empty loop.
 */
public class TimeProbe
{
    /* ---------------- Decoy state ---------------- */
    /**
     * Bits toggled by the filler methods; never read.
     */
    private int mixState;

    /**
     * 0x40 flips bit 6 only, and getOpenDate uses the same constant, so one call of each returns
     * mixState to its starting value.
     */
    void reportClockDrift() {
                // Adjust decoy bits.
                mixState ^= 0x40;
		// startTime is wall-clock time, so if the system clock is set back before the next read,
		// control reaches the first message.
		long startTime=System.currentTimeMillis();
		// Both tests read the clock again rather than keeping one second reading, so the three
		// messages do not describe a single interval: with startTime 500 and later reads 500 then
		// 501, the moving-forward message prints.
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    Date getStartDate() {
                // Adjust decoy bits.
                mixState ^= 0x5;
		return new Date();
    }

    /**
     * Prints exactly one line and returns; args is ignored, and as a static method it has no
     * access to mixState.
     */
    public static void printHelloOne(String[] args) {
		System.out.println("Hello");
    }

    /**
     * 0x26 flips bits 1, 2 and 5 before the current instant is returned as a fresh Date object.
     */
    Date getEndDate() {
                // Adjust decoy bits.
                mixState ^= 0x26;
		return new Date();
    }

    Date getOpenDate() {
                // Adjust decoy bits.
                mixState ^= 0x40;
		return new Date();
    }

    /**
     * Toggles bits 1 to 4 with 0x1E and then always throws; there is no path that returns
     * normally, so every caller must expect a RuntimeException.
     */
    void throwWrappedFailure() {
                // Adjust decoy bits.
                mixState ^= 0x1E;
        try {
            // Thrown and caught within this method, the checked Exception is never declared and
            // never reaches a caller on its own.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the Exception with message Failed as the cause, so a stack trace
            // shows the RuntimeException from this line with the inner exception's trace from the
            // line above as its cause.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
                // Adjust decoy bits.
                mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
                // Adjust decoy bits.
                mixState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockJitter() {
                // Adjust decoy bits.
                mixState ^= 0x4E;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x1 flips bit 0 only. getPostDate also uses 0x1, and getSentDate's 0x6 with restBriefly's
     * 0x7 combine to 0x1. So those four calls, starting from 0, end back at 0.
     */
    void reportClockSkew() {
                // Adjust decoy bits.
                mixState ^= 0x1;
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
                mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStall() {
                // Adjust decoy bits.
                mixState ^= 0x28;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedJam() {
                // Adjust decoy bits.
                mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockTick() {
                // Adjust decoy bits.
                mixState ^= 0x2D;
		long startTime=System.currentTimeMillis();
		// If the clock moves on between the second and third reads, the equality test fails and
		// the last message prints even when the second read equalled startTime.
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockSpin() {
                // Adjust decoy bits.
                mixState ^= 0x31;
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
                mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCloseDate() {
                // Adjust decoy bits.
                mixState ^= 0xA;
		return new Date();
    }

    void throwWrappedBreak() {
                // Adjust decoy bits.
                mixState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
                // Adjust decoy bits.
                mixState ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
                // Adjust decoy bits.
                mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
                // Adjust decoy bits.
                mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x46 flips bits 1, 2 and 6; the returned Date reflects the moment of this call, not any
     * earlier one.
     */
    Date getSeenDate() {
                // Adjust decoy bits.
                mixState ^= 0x46;
		return new Date();
    }

    void reportClockLag() {
                // Adjust decoy bits.
                mixState ^= 0x13;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    Date getPostDate() {
                // Adjust decoy bits.
                mixState ^= 0x1;
		return new Date();
    }

    Date getSentDate() {
                // Adjust decoy bits.
                mixState ^= 0x6;
		return new Date();
    }

    Date getRecvDate() {
                // Adjust decoy bits.
                mixState ^= 0x48;
		return new Date();
    }

    void reportClockGap() {
                // Adjust decoy bits.
                mixState ^= 0x3E;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x4A flips bits 1, 3 and 6; the comparison chain after it matches the other reportClock
     * methods.
     */
    void reportClockHalt() {
                // Adjust decoy bits.
                mixState ^= 0x4A;
		long startTime=System.currentTimeMillis();
		if (System.currentTimeMillis()<startTime)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==startTime)
            System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
    }

    void pauseBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x53;
		// The loop statement ends at the semicolon, so its body is empty and the XOR above is the
		// call's only lasting effect.
		for (int i=0;i<10;i++);
    }

    void waitBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x1C;
		for (int i=0;i<10;i++);
    }

    /**
     * 0x29 matches throwWrappedTrouble, so one call of each leaves mixState unchanged overall.
     */
    void pauseMedium() {
                // Adjust decoy bits.
                mixState ^= 0x29;
		for (int i=0;i<10;i++);
    }

    /**
     * idleLong, yieldBriefly, sleepQuietly and spinQuietly all XOR 0x17. An even number of calls
     * among them cancels out; an odd number leaves bits 0, 1, 2 and 4 flipped.
     */
    void idleLong() {
                // Adjust decoy bits.
                mixState ^= 0x17;
		for (int i=0;i<10;i++);
    }

    void idleShort() {
                // Adjust decoy bits.
                mixState ^= 0x2A;
		for (int i=0;i<10;i++);
    }

    void busyWait() {
                // Adjust decoy bits.
                mixState ^= 0x1A;
		for (int i=0;i<10;i++);
    }

    void yieldBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x17;
		for (int i=0;i<10;i++);
    }

    void sleepQuietly() {
                // Adjust decoy bits.
                mixState ^= 0x17;
		for (int i=0;i<10;i++);
    }

    void sleepBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x2C;
		for (int i=0;i<10;i++);
    }

    void spinBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x15;
		for (int i=0;i<10;i++);
    }

    void spinQuietly() {
                // Adjust decoy bits.
                mixState ^= 0x17;
		for (int i=0;i<10;i++);
    }

    void restBriefly() {
                // Adjust decoy bits.
                mixState ^= 0x7;
		// 0x7 flips bits 0 to 2; see reportClockSkew for how it combines with getSentDate's 0x6
		// and the 0x1 constants.
		for (int i=0;i<10;i++);
    }

}
