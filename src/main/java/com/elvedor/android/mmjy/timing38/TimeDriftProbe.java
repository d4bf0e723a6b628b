/*
 * Groups instance methods that each flip bits of one private int by XOR with a fixed constant.
 * After the XOR, each does one of four things: returns a fresh Date, compares wall-clock readings
 * and prints which way time moved, throws a wrapped exception, or runs an empty loop. Static
 * methods print a greeting and touch no state. The int is the only shared state. Because XOR
 * undoes itself, calling the same method twice restores the prior value, and the order of calls
 * does not change the final value.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeDriftProbe {

    /**
     * Starts at 0 and changes only through the ^= steps below, e.g. currentDate (0x60) then
     * createDate (0x18) leaves 0x78, and a second currentDate leaves 0x18.
     */
    private int checksum;

    /**
     * Each call returns a new Date holding the milliseconds at the moment it was built, so two
     * results compare equal only when made in the same millisecond.
     */
    Date currentDate() {
        checksum ^= 0x60;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; the XOR runs first, so its change to checksum stays even though the method never
     * returns normally.
     */
    void throwWrapped() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting message.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once into checkpoint1, then reads it again separately in each
     * condition, so the two tests can see different times. The first branch is reachable because
     * currentTimeMillis follows the system clock, which can be set back.
     */
    void checkClockFlow() {
        checksum ^= 0x38;
        long checkpoint1 = System.currentTimeMillis();
        // Example: checkpoint1 = 1000 and this read gives 1000, so the test fails; the next read
        // gives 1001, so equality fails too and the forward message prints.
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockFlow, differing only in the 0x2f it XORs into checksum;
     * the line it prints goes to standard output and nothing is returned.
     */
    void verifyClockOrder() {
        checksum ^= 0x2f;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 0x18;
        return new Date();
    }

    Date obtainDate() {
        checksum ^= 0x12;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves checksum untouched; args is never read, so
     * null or an empty array both just print Hello.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    void compareClockTicks() {
        checksum ^= 0x46;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds and catches the checked Exception inside itself, so callers need no throws clause;
     * they receive the RuntimeException and can reach the original through getCause().
     */
    void raiseError() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant 0x3a as signalError, so calling both leaves checksum as it was: from
     * 0x05, 0x05 ^ 0x3a = 0x3f, then 0x3f ^ 0x3a = 0x05.
     */
    Date generateDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    void failWithCause() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x4;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 0x19;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        checksum ^= 0x17;
        return new Date();
    }

    void testClockSkew() {
        checksum ^= 0x34;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        checksum ^= 0x3e;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceException() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        checksum ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void recordClock() {
        checksum ^= 0x40;
        long checkpoint1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint1) {
            // Clock moved backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint1) {
            // Clock stood still
            System.out.println("Time stood still!");
        } else {
            // Normal progression
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR above; the ten passes of i
     * from 0 to 9 produce no value and no output.
     */
    void burnCycles() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 0x46 with compareClockTicks, so one call of each cancels out in checksum.
     */
    void pauseBriefly() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
