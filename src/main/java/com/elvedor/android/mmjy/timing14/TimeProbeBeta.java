/*
 * Holds one private int named checksum and a set of routines that each flip some of its bits by
 * XOR and then do one thing. They compare repeated clock reads and print the outcome, create a new
 * Date, throw an unchecked wrapper around a checked exception, or spin through an empty loop. The
 * static greeting methods print Hello and use nothing else in the class. Toggles commute and
 * cancel in pairs, so any call order gives the same final value for the same set of calls.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeBeta {

    /**
     * Begins at 0 and changes only by XOR with constants fixed in each method; no step sums or
     * hashes any input. For example, throwError then raiseError gives 0x59 ^ 0x04 = 0x5d, and
     * calling raiseError again brings it back to 0x59.
     */
    private int checksum;

    /**
     * Ignores args entirely, so any array or null prints the same single Hello line.
     */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date for the current moment; callers may keep or change it without
     * affecting other calls.
     */
    Date fetchTimestamp() {
        checksum ^= 0x1c;
        return new Date();
    }

    // Timing helper
    void verifyTimeTick() {
        // Applied before the clock is read, so every call changes the field by 0x31 whichever
        // branch prints.
        checksum ^= 0x31;
        // ts1 is the single baseline; each test below takes its own new reading, so the first and
        // second comparisons do not share a sample.
        long ts1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be adjusted backwards, so
        // this branch can run.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void checkClockSkew() {
        checksum ^= 0x49;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        checksum ^= 0x03;
        return new Date();
    }

    /**
     * The inner try exists only to turn a checked Exception into a RuntimeException. The method
     * never returns normally, and the cause keeps the message Failed.
     */
    void throwError() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Timing helper
    void verifyTimeOrder() {
        checksum ^= 0x38;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x13, the same constant as throwUnchecked, so one call of each restores the field
     * despite both throwing.
     */
    void forceError() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortError() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Timing helper
    void compareTimeFlow() {
        checksum ^= 0x1b;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void inspectTimeFlow() {
        checksum ^= 0x4e;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTimestamp() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failTimestamp() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleTimestamp() {
        checksum ^= 0x05;
        return new Date();
    }

    // Timing helper
    void checkTimeDelta() {
        // One more copy of the clock comparison; besides its 0x3c toggle it differs from the
        // others only in name.
        checksum ^= 0x3c;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortTimestamp() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        checksum ^= 0x17;
        return new Date();
    }

    // Timing helper
    void measureTimeDelta() {
        checksum ^= 0x39;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalTimeFault() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowTimestamp() {
        // nowTimestamp and createTimestamp both toggle 0x3a, so calling both leaves checksum
        // unchanged while yielding two distinct Date objects.
        checksum ^= 0x3a;
        return new Date();
    }

    // Timing helper
    void testTimeDelta() {
        checksum ^= 0x52;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void probeTimeDelta() {
        checksum ^= 0x56;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnchecked() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        checksum ^= 0x3a;
        return new Date();
    }

    void raiseFault() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 0x55 with idleWaitF, so one call of each cancels out, although this one ends in an
     * exception.
     */
    void signalFault() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty loop runs ten times and changes nothing, leaving the XOR as the method's only
     * effect.
     */
    void idleWaitA() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitB() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitC() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitD() {
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitE() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitF() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitG() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitH() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitI() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitJ() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Worked pair: idleWaitJ's 0x51 followed by this 0x30 changes the field by 0x61 in total.
     */
    void idleWaitK() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
