/*
 * Holds a private int named checksum that each instance method XORs with a fixed constant, then
 * does one of four things. It either returns a fresh Date for the current moment, compares two or
 * three wall-clock readings and prints one of three lines, always throws a RuntimeException
 * wrapping a checked Exception, or runs an empty ten-pass loop. The static methods ignore their
 * argument and print a fixed line without touching checksum. Methods are independent, so any order
 * of calls is allowed.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class FaultProbe {
    /**
     * Starts at 0 per instance. Several methods share constants: 0x4 in failFast, getEndDate and
     * throwErrorNow, and 0x4d in spinCycles and holdCycles. So failFast followed by getEndDate
     * restores the earlier value, while all three 0x4 users together leave it flipped by 0x4.
     */
    private int checksum;

    void throwFault() {
        // The flip is applied before the throw, so it persists even though every call ends with an
        // exception.
        checksum ^= 0x11;
        try {
            // Caught at once and rethrown below, so callers always get a RuntimeException whose
            // getCause() is an Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFault() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        checksum ^= 0x9;
        // Returns a new Date at the current millisecond. Each call allocates its own object, so
        // changing one result does not affect another.
        return new Date();
    }

    Date getMarkDate() {
        checksum ^= 0x41;
        return new Date();
    }

    void reportFault() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        // Static and never reads args, so it works with a null array and leaves every instance's
        // checksum alone.
        System.out.println("Hello");
    }

    Date getFixedDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSlip() {
        checksum ^= 0x26;
        // The saved reading. Each test below takes a fresh reading, so up to three samples are
        // compared against this one.
        long check1 = System.currentTimeMillis();
        // True only if the system clock was set back between reads. Example: check1 = 5000 and a
        // second read of 4990 prints the first line and skips the third read.
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        // 0x4 here is matched by getEndDate and throwErrorNow. A caller that catches this
        // exception and then calls getEndDate ends with checksum unchanged.
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getStoredDate() {
        checksum ^= 0x49;
        return new Date();
    }

    void throwAlert() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        checksum ^= 0x7;
        return new Date();
    }

    Date getRecordDate() {
        checksum ^= 0x60;
        return new Date();
    }

    void trackClockOrder() {
        // Same compare sequence as checkTimeSlip; only the XOR constant differs.
        checksum ^= 0x2c;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockFlow() {
        checksum ^= 0x16;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    void jamFault() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        // Same constant as failFast and throwErrorNow, so paired with either one it cancels out.
        checksum ^= 0x4;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 0x5a;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockSkew() {
        checksum ^= 0x51;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeriodDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date getFaultDate() {
        checksum ^= 0xd;
        return new Date();
    }

    void raiseError() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSteps() {
        checksum ^= 0x5b;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampedDate() {
        checksum ^= 0x63;
        return new Date();
    }

    void throwErrorNow() {
        // Third user of 0x4. If this runs after failFast and getEndDate, the net effect on
        // checksum across the three calls is a single 0x4 flip.
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        checksum ^= 0x37;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        checksum ^= 0xe;
        // Empty body with a fixed bound of ten, so the call takes the same path every time and
        // changes nothing but checksum.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinCycles() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void sleepCycles() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseCycles() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void delayCycles() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void burnCycles() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void holdCycles() {
        // 0x4d repeats spinCycles' constant, so running both once leaves checksum as it was before
        // either.
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

}
