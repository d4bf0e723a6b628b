/*
 * Follows the same scheme as TimeProbe6 but with decimal int constants instead of character
 * literals. Each instance method XORs its own number into checksum and then either returns a new
 * Date, prints the result of comparing clock readings, loops ten times doing nothing, or throws a
 * RuntimeException wrapping a checked Exception. The static print methods touch no field and each
 * prints the fixed greeting. Calls may come in any order, since only how many times each constant
 * was applied affects checksum.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeSampler2 {

	/**
	 * Zero at construction and written only through XOR: waitBurn and waitIdle both use 11, so one
	 * call of each restores the previous value. The read-modify-write is not atomic across
	 * threads.
	 */
	private int checksum;

    void throwWrappedFlaw() {
        this.checksum ^= 14;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stored reading and the reads inside the two tests are three separate calls. Only a
     * backward adjustment of the system clock between the first two reads reaches the first
     * message.
     */
    void checkTimeRise() {
        this.checksum ^= 46;
        long now = System.currentTimeMillis();

        // Example: now is 5000 and this read returns 4990 after the system clock is set back, so
        // the first message prints and the equality read never happens.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeGap() {
        this.checksum ^= 89;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeWarp() {
        this.checksum ^= 9;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Only checksum changes, since the counter is local and the body is empty; the call always
     * finishes after ten iterations.
     */
    void waitRound() {
        this.checksum ^= 41;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void waitLoop() {
        this.checksum ^= 36;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void waitBurn() {
        this.checksum ^= 11;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    public static void printBeep(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 35 with waitStep, so a caller that catches this exception and later calls waitStep
     * ends with checksum as it was before the pair.
     */
    void throwWrappedSignal() {
        this.checksum ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date at millisecond resolution; two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date getSampleDate() {
        this.checksum ^= 55;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        this.checksum ^= 66;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLatch() {
        this.checksum ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycles() {
        this.checksum ^= 19;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    /**
     * Same constant as waitCycles, so the pair cancels in checksum. The returned Date does not
     * depend on checksum.
     */
    Date getSampleTime() {
        this.checksum ^= 19;
        return new Date();
    }

    void checkTimeSpan() {
        this.checksum ^= 56;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void checkTimePace() {
        this.checksum ^= 61;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void waitDelay() {
        this.checksum ^= 79;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void waitPause() {
        this.checksum ^= 42;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    Date getCreationDate() {
        this.checksum ^= 62;
        return new Date();
    }

    void checkTimeLead() {
        this.checksum ^= 51;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedHitch() {
        this.checksum ^= 48;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 56 like checkTimeSpan and throwWrappedJolt: if 56 has been applied an even number of
     * times in total it cancels out, and if odd it stays applied once.
     */
    void throwWrappedSnag() {
        this.checksum ^= 56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitIdle() {
        this.checksum ^= 11;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void checkTimeFall() {
        this.checksum ^= 98;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void waitTurn() {
        this.checksum ^= 1;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedJolt() {
        this.checksum ^= 56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void waitSpin() {
        this.checksum ^= 95;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeLag() {
        this.checksum ^= 92;
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 1 with waitTurn, so it flips only the lowest bit, and one call of each restores it.
     */
    Date getDueDate() {
        this.checksum ^= 1;
        return new Date();
    }

    void throwWrappedGlitch() {
        this.checksum ^= 26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReady(String[] args) {
        System.out.println("Hello");
    }

    void waitStep() {
        this.checksum ^= 35;

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedAlarm() {
        this.checksum ^= 13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException keeps the original Exception as its cause, so the "Failed" message is
     * reachable through getCause, while the XOR of 2 stays in checksum.
     */
    void throwWrappedBreak() {
        this.checksum ^= 2;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
