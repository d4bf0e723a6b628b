/*
 * Keeps no state but one private int. Every instance method XORs its own constant into it and then
 * returns a new Date for the current time, throws a RuntimeException wrapping a checked Exception,
 * compares three System.currentTimeMillis readings and prints one of three messages, or runs an
 * empty ten-step loop. The static methods print Hello and share nothing with the instance methods.
 * Calls may come in any order, since the final value depends only on how many times each constant
 * was applied.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DecoyTaskRunner {

    /**
     * A plain int with no synchronization. Each XOR is a separate read and write, so updates from
     * concurrent threads can overwrite one another. From a single thread, each call flips exactly
     * its constant's bits.
     */
    private int checksum;

    /**
     * Always throws a RuntimeException whose cause is the "Failed" Exception, after the XOR has
     * run. It shares 0x36 with readNowDate, so one call to each cancels out.
     */
    void throwStartupFailure() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a first reading against a second, then against a third, with each test reading the
     * clock again. Readings 100, 100, 101 skip both tests and print the forward message. Readings
     * 100, 100, 100 print the still message. The backward message needs the wall clock to be set
     * back between reads.
     */
    void checkClockAdvance() {
        checksum ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFault() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints Hello. It cannot serve as an entry point, since the JVM looks only
     * for a method named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current moment as a new Date. If throwStartupFailure ran and its exception was
     * caught, a call here brings checksum back to its earlier value.
     */
    Date readNowDate() {
        checksum ^= 0x36;
        return new Date();
    }

    void compareClockTicks() {
        checksum ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClockSequence() {
        checksum ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3b with failWithFault, so one call to each cancels. Exactly one of the three
     * messages is printed per call.
     */
    void verifyClockOrder() {
        checksum ^= 0x3b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 2 flips only bit 1. From the 0x34 left by a single checkClockAdvance, this
     * gives 0x36.
     */
    void measureClockDrift() {
        checksum ^= 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 0x41;
        return new Date();
    }

    void inspectClockStep() {
        checksum ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void judgeClockMotion() {
        checksum ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    void probeClockSkew() {
        checksum ^= 0xe;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readFutureDate() {
        checksum ^= 0x4e;
        return new Date();
    }

    /**
     * Uses 0x41, the same constant as readDate, so calling both leaves checksum unchanged while
     * returning two separate Date objects.
     */
    Date peekDate() {
        checksum ^= 0x41;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x2d;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegalFlow() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds two exception objects, each capturing a stack trace, before unwinding.
     * That makes it costlier than the Date or loop helpers.
     */
    void forceRuntimeFailure() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readPastDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    Date peekFutureDate() {
        checksum ^= 0x14;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithException() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotNowDate() {
        checksum ^= 0xa;
        return new Date();
    }

    Date stampNowDate() {
        checksum ^= 0x53;
        return new Date();
    }

    void crashWithException() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same Hello line as the other static printers and ignores args.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop leaves nothing but the XOR behind and returns after ten iterations.
     */
    void spinWait() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No Thread.yield or sleep is called. The empty loop runs on the caller's thread and returns
     * at once, leaving only the 0x47 XOR.
     */
    void yieldCycles() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

}
