/*
 * Every instance method here XORs its own constant into one private int and then does one fixed
 * thing. That is one of four: returning a new Date for the current moment, throwing a
 * RuntimeException that wraps a checked Exception, comparing successive System.currentTimeMillis
 * readings and printing the outcome, or running an empty ten-step loop. The static methods print
 * Hello and touch no state. Because XOR is commutative and self-inverse, the int's value depends
 * on which constants were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DecoyClockUtils {

    /**
     * Starts at 0 and changes only by XOR, so each bit records the parity of calls whose constant
     * sets it. For example, createDate (0x37) then peekDate (0x3d) gives 0x37 ^ 0x3d = 0x0a, and
     * calling createDate once more gives 0x3d.
     */
    private int checksum;

    /**
     * Returns a fresh Date holding the time of the call to the millisecond. Each call allocates a
     * new mutable object, so a caller changing its copy with setTime does not affect any other
     * caller.
     */
    Date createDate() {
        checksum ^= 0x37;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause(). The XOR above runs first, so the field changes even though the call never
     * returns normally.
     */
    void raiseFailure() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello to standard output and ignores args, which may even be null. It has main's
     * parameter list but another name, so the JVM will not start a program here.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading, then compares it against up to two further readings, one per branch
     * test. Each test reads the clock anew, so a start of 100, a second read of 100 and a third
     * read of 101 fails both tests and prints the forward message. The first branch is reachable
     * only if the wall clock is set back between reads, since currentTimeMillis is not monotonic.
     */
    void inspectClockStep() {
        checksum ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        checksum ^= 0xa;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithException() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x3d;
        return new Date();
    }

    void raiseWrappedError() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSequence() {
        checksum ^= 0x1f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithException() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x42;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void judgeClockDirection() {
        checksum ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Uses the same constant, 0x1d, as throwIllegalFlow. Calling both leaves checksum as it was
     * before either, even though each call throws.
     */
    void triggerFailure() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegalFlow() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so after the XOR only the local counter changes. The method always
     * returns after ten iterations with no output.
     */
    void spinOnce() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x4b with burnCycles, so one call to each cancels out: 0x4b ^ 0x4b = 0.
     */
    void waitTicks() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampDate() {
        checksum ^= 0x21;
        return new Date();
    }

    void busyWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly one of the three messages per call. Of the clock-comparison methods here,
     * only the XOR constant (0x52) sets it apart.
     */
    void testClockSequence() {
        checksum ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

}
