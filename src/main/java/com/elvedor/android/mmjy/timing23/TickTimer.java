/*
 * Provides another set of instance methods with its own checksum: each XORs a constant into it and
 * then returns a current-time Date, prints how two clock readings compare, runs an empty ten-step
 * loop, or throws a RuntimeException wrapping a checked Exception. No method takes arguments or
 * returns anything beyond a Date, so the checksum is the only state carried between calls. Its
 * value depends on which methods ran an odd number of times, not on their order. The static print
 * methods ignore their arguments and the instance.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TickTimer {
    /**
     * Shares 0x47 with spinCycle, so one call of each cancels, although this one always throws.
     */
    void raiseFailure() {
        this.checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        this.checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at millisecond resolution after folding in 0x4e.
     */
    Date sampleDate() {
        this.checksum ^= 0x4e;
        return new Date();
    }

    void spinRound() {
        this.checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and uses nothing but standard output; null args is never touched.
     */
    public static void printNotice(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Folds in 9 and then prints one of three lines based on fresh clock readings compared with
     * start.
     */
    void scanTick() {
        this.checksum ^= 9;
        long start = System.currentTimeMillis();
        // If the clock moves from 1000 to 1001 between the readings for this test and the next,
        // neither the backward nor the equal branch matches, and the forward line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        this.checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        this.checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR of 0x17 has an effect; the loop counter stays local.
     */
    void spinStart() {
        this.checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date peekDate() {
        this.checksum ^= 0x19;
        return new Date();
    }

    void throwFailure() {
        this.checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Folds in 0x4f before returning the new Date, so a call changes the checksum even if the
     * result is discarded.
     */
    Date takeStamp() {
        this.checksum ^= 0x4f;
        return new Date();
    }

    void failAttempt() {
        this.checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args)
{
    System.out.println("Hello");
}

    Date readDate() {
        this.checksum ^= 0x2a;
        return new Date();
    }

    public static void printIntro(String[] args)
{
    System.out.println("Hello");
}

    void spinTurn() {
        this.checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock comparison as tickClock, with constant 0xa.
     */
    void compareClock() {
        this.checksum ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        this.checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        this.checksum ^= 0x43;
        return new Date();
    }

    void tickClock() {
        this.checksum ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycle() {
        this.checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock like tickClock rather than looping; folds in 0x51.
     */
    void spinCheck() {
        this.checksum ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args)
{
    System.out.println("Hello");
}

    void spinLoop() {
        this.checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeDate() {
        this.checksum ^= 0x12;
        return new Date();
    }

    void spinStop() {
        this.checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseException() {
        this.checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        this.checksum ^= 0x24;
        return new Date();
    }

    /**
     * Uses 0x26, the same as spinRound, so one call of each leaves the checksum unchanged.
     */
    void tockCheck() {
        this.checksum ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPause() {
        this.checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printWelcome(String[] args)
{
    System.out.println("Hello");
}

    void spinRest() {
        this.checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; the only change is the XOR of 0x4c.
     */
    void spinBurn() {
        this.checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args)
{
    System.out.println("Hello");
}

    void probeClock() {
        this.checksum ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEnd() {
        this.checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last Date method; 0x20 flips only bit 5 of the checksum.
     */
    Date fetchDate() {
        this.checksum ^= 0x20;
        return new Date();
    }

    /**
     * Defaults to 0 and is changed only by ^=. Running takeDate (0x12) and then currentDate (0x24)
     * from 0 gives 0x36.
     */
    private int checksum;
}
