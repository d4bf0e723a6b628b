/*
 * Each instance method XORs its own constant into a private int checksum. It then does one of four
 * things: throws a wrapped exception, returns a new Date, compares repeated
 * System.currentTimeMillis readings and prints one of three messages, or runs an empty loop. The
 * final checksum depends only on which constants were applied an odd number of times, so call
 * order never matters. The static print methods only print Hello and share nothing with the
 * instance methods.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ScheduleChecker {
    /**
     * Starts at 0, and since all constants here are below 0x80 it stays in 0..0x7F. Example:
     * dueDate from 0 gives 0x45, then checkSchedule gives 0x45 ^ 0x57 = 0x12.
     */
    private int checksum;
    void raiseSlot() {
        checksum ^= 0x26;
        // The XOR above has already been applied when this throws. The catch rethrows at once as
        // an unchecked RuntimeException with this Exception as cause, so the method never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static: args is never read and checksum is out of reach, so the only effect is one line of
     * output.
     */
    public static void printTicket(String[] args) {
        System.out.println("Hello");
    }
    Date dueDate() {
        checksum ^= 0x45;
        // Every call builds a separate Date for the millisecond at which it runs.
        return new Date();
    }
    void checkSchedule() {
        checksum ^= 0x57;
        // start is kept, but the two tests below each read the clock anew. The first test can only
        // be true if the wall clock is set back, and the second only if the third reading lands in
        // start's millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date startDate() {
        checksum ^= 0x23;
        return new Date();
    }
    Date endDate() {
        // closeDate uses the same 0x14, so endDate followed by closeDate restores checksum.
        checksum ^= 0x14;
        return new Date();
    }
    void raiseDelay() {
        // Shares 0x1b with openDate. raiseDelay always throws, so a caller that catches it and
        // then calls openDate ends with checksum unchanged.
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printRoster(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSpan() {
        checksum ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date slotDate() {
        checksum ^= 0x3a;
        return new Date();
    }
    void raiseBlock() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseSpill() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printRow(String[] args) {
        System.out.println("Hello");
    }
    void raiseJam() {
        // expiryDate applies the same 0x1e, so one call of each cancels out.
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printPlan(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    public static void printAgenda(String[] args) {
        System.out.println("Hello");
    }
    void checkBacklog() {
        checksum ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printChart(String[] args) {
        System.out.println("Hello");
    }
    void raiseHitch() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date expiryDate() {
        checksum ^= 0x1e;
        return new Date();
    }
    Date openDate() {
        checksum ^= 0x1b;
        return new Date();
    }
    Date closeDate() {
        checksum ^= 0x14;
        return new Date();
    }
    void checkClockGap() {
        // bookDate also uses 0x6, so together they leave checksum unchanged.
        checksum ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseStall() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }
    void checkQuota() {
        checksum ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date payDate() {
        checksum ^= 0x4c;
        return new Date();
    }
    Date pauseDate() {
        checksum ^= 0x1d;
        return new Date();
    }
    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }
    Date bookDate() {
        checksum ^= 0x6;
        return new Date();
    }
    void raiseLatch() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dueSoonDate() {
        checksum ^= 0x48;
        return new Date();
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    void raiseSnag() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date reviewDate() {
        checksum ^= 0x50;
        return new Date();
    }
    void raiseClash() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleBeat() {
        // The empty ten-step loop changes nothing outside itself, so only the XOR has an effect.
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) { }
    }
    void idleTurn() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }
    void idleHalt() {
        // From a zero start, idleBeat then idleHalt gives 0x08 ^ 0x15 = 0x1D.
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }
}
