/*
 * Pairs per-instance checksum bookkeeping with simple actions. Each instance method XORs a
 * constant into checksum, then returns a new Date, compares successive clock readings and prints
 * one of three messages, throws a RuntimeException around a checked Exception, or spins through an
 * empty loop. Static methods print a fixed greeting and ignore both their argument and instance
 * state. No method reads checksum back, so call order never changes any method's output.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateReporter {
    /**
     * Updated only by XOR. For example, sampleDate (0x56) followed by pickDate (0x07) takes it
     * from 0 to 0x51, and repeating both returns it to 0.
     */
    private int checksum;

    /**
     * Each call builds a separate Date from the current clock; the checksum update happens whether
     * or not the result is used.
     */
    Date sampleDate() {
        checksum ^= 0x56;
        return new Date();
    }

    Date pickDate() {
        checksum ^= 0x07;
        return new Date();
    }

    /**
     * Shares 0x4d with deriveDate, so one call to each leaves the checksum as before, even though
     * this one always ends in an exception.
     */
    void raiseIssue() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        checksum ^= 0x29;
        return new Date();
    }

    void throwFault() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * verifyClockStep, fetchStamp, gaugeClock and compareTicks all XOR 0x55. An even total number
     * of calls across them leaves the checksum unchanged; an odd total leaves it XORed with 0x55.
     */
    void verifyClockStep() {
        checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yieldDate() {
        checksum ^= 0x31;
        return new Date();
    }

    /**
     * The equality branch needs a third reading. With before = 2000 and both later reads also
     * 2000, neither test sees a change and "Time stood still!" prints; a third read of 2001 would
     * print the forward message instead.
     */
    void assessClockJitter() {
        checksum ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        checksum ^= 0x2b;
        return new Date();
    }

    /**
     * Static and stateless: the array may be null or empty because it is never accessed.
     */
    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] ss) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date hostDate() {
        checksum ^= 0x34;
        return new Date();
    }

    Date currentStamp() {
        checksum ^= 0x0f;
        return new Date();
    }

    public static void announceHi(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x60, the same constant as runEmptyLoop, so these two calls cancel each other's effect
     * on the checksum.
     */
    void haltOperation() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHi(String[] ss) {
        System.out.println("Hello");
    }

    void probeClockDrift() {
        checksum ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        checksum ^= 0x55;
        return new Date();
    }

    void examineClock() {
        checksum ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHi(String[] ss) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date each time; callers comparing two results get distinct objects that may
     * hold equal times.
     */
    Date dateOf() {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    void compareTicks() {
        checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        checksum ^= 0x27;
        return new Date();
    }

    void raiseAbort() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x59 matches pauseLoop; the XOR happens before the exception is thrown, so the pairing still
     * cancels.
     */
    void triggerAbort() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHi(String[] ss) {
        System.out.println("Hello");
    }

    void spinBriefly() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x02 toggles only bit 1; for example, a checksum of 0x51 becomes 0x53.
     */
    void stallBriefly() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty ten-step loop has no side effects of its own, so the checksum XOR is this method's
     * only observable result.
     */
    void pauseLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
