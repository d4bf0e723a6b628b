/*
 * Each instance method XORs a constant into checksum, then either checks clock order with three
 * readings, returns a new Date, throws an unchecked wrapper exception, or runs an empty loop. The
 * methods are independent of each other, and checksum is the only state they share. Since XOR is
 * its own inverse, checksum depends only on which methods ran an odd number of times. Static print
 * methods sit at both ends of the class and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

/**
 * Filler methods: each instance method toggles {@code checksum} and then compares clock readings,
 * returns the current date, throws or idles in a loop.
 */
public class ClockDateProbe {

    /**
     * Only the XOR toggles change this field, so a new instance holds 0. For example,
     * verifyClockSync and then raiseAlert each toggle 0xF, bringing it back to 0, though
     * raiseAlert also throws.
     */
    private int checksum;

    /**
     * Being static, it has no access to checksum, and args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first test compares the reference with a second reading and the second test with a
     * third, so the messages reflect separate moments rather than one measured difference.
     */
    void verifyClockSync() {
        checksum ^= 0xF;
        long reference = System.currentTimeMillis();
        // This branch runs only if the wall clock steps back between the readings, for example
        // through a clock change.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Here verifyClockOrder toggles 0x54, while the method of the same name in ClockSkewChecker2
     * toggles 2. Each class keeps its own checksum field, so the two never interact.
     */
    void verifyClockOrder() {
        checksum ^= 0x54;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * verifyClockRetard and throwCrash both toggle 2, so one call of each leaves checksum
     * unchanged.
     */
    void verifyClockRetard() {
        checksum ^= 2;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        checksum ^= 7;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPhaseTwo() {
        checksum ^= 0x44;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDelta() {
        checksum ^= 0x5C;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date with the current time in milliseconds and keeps no reference
     * to it, so the caller owns the object.
     */
    Date getDateSample() {
        checksum ^= 0x17;
        return new Date();
    }

    Date getDateMark() {
        checksum ^= 0xC;
        return new Date();
    }

    Date getDateTick() {
        checksum ^= 0x25;
        return new Date();
    }

    Date getDateEpoch() {
        checksum ^= 0x18;
        return new Date();
    }

    Date getDateClock() {
        checksum ^= 0x4C;
        return new Date();
    }

    Date getDateReading() {
        checksum ^= 0x2A;
        return new Date();
    }

    Date getDateRecord() {
        checksum ^= 0x3A;
        return new Date();
    }

    /**
     * Always exits by throwing: the local checked Exception is caught and wrapped, so the caller
     * gets a RuntimeException with that Exception as its cause, with the toggle already applied.
     */
    void raiseAlert() {
        checksum ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReport() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaution() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        checksum ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCascade() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBounce() {
        checksum ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrace() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDiagnostic() {
        checksum ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the throwing methods and the same wrap-and-rethrow shape, so no caller gets past it
     * without a catch.
     */
    void throwSpill() {
        checksum ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with a local counter, so the toggle is the method's only lasting
     * effect.
     */
    void spinCycle() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTickTwo() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * stallTick toggles 0x4C, the same bits as getDateClock, so one call of each cancels in
     * checksum.
     */
    void stallTick() {
        checksum ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * yieldTicks and throwCascade both toggle 0x30, so an even total of calls between them leaves
     * those bits as they were.
     */
    void yieldTicks() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolTick() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void parkLoop() {
        checksum ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napCycle() {
        checksum ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and prints the same fixed line as printHello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As with the other static printers, it touches no instance state and prints one fixed line.
     */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

}
