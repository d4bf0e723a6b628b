/*
 * Each instance method first folds a fixed constant into the private int seed with XOR. It then
 * does one of four things: returns a new Date, compares fresh System.currentTimeMillis readings
 * and prints one of three lines, throws a RuntimeException wrapping a checked Exception, or runs
 * an empty ten-step loop. The static methods only print Hello. No method calls another, and seed
 * is the only shared state. Because XOR is commutative, seed ends the same whatever the call
 * order; only which methods ran an odd number of times matters.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockMonitor {

    /**
     * Starts at 0 as an int field default and changes only through XOR. Since x ^ k ^ k == x, a
     * second call of the same method undoes the first: two getTimestamp calls take it 0 -> 0x11 ->
     * 0.
     */
    private int seed;

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds. Each call allocates
     * its own object, so a caller changing it with setTime alters no other result.
     */
    Date getTimestamp() {
        seed ^= 0x11;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException. Callers therefore need no throws clause, and they reach the
     * Failed exception through getCause(). The seed change before the try still takes effect.
     */
    void throwFailure() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        seed ^= 0x60;
        // currentTimeMillis is wall-clock time, so a system clock adjustment between reads can
        // make a later reading smaller than begin, which is the case the first branch reports.
        long begin = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so up to three reads are involved. With
        // begin 1000, a second read of 1000 fails the less-than test; a third read of 1001 then
        // fails the equality test, and the forward message prints.
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getCreationDate() {
        seed ^= 0x30;
        return new Date();
    }

    void throwWrapped() {
        seed ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null or an empty array prints Hello the same way. The JVM starts a
     * program only through a method named main, so this signature alone makes it no entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockSkew with a different constant; the printed
     * line depends only on the clock, never on seed.
     */
    void verifyClockDrift() {
        seed ^= 0xc;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void monitorClockStability() {
        seed ^= 0x5a;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        seed ^= 0x3c;
        return new Date();
    }

    void inspectTimeFlow() {
        seed ^= 0x21;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalError() {
        seed ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        seed ^= 0x1f;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerException() {
        seed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTimeProgress() {
        seed ^= 0x29;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortOperation() {
        seed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        seed ^= 0x56;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        seed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2e with triggerException, so one call of each leaves seed unchanged: 0x2e ^ 0x2e =
     * 0.
     */
    Date getLastUpdateDate() {
        seed ^= 0x2e;
        return new Date();
    }

    void raiseWrapped() {
        seed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        seed ^= 0x5;
        return new Date();
    }

    void wrapFailure() {
        seed ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        seed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        seed ^= 0x4c;
        return new Date();
    }

    Date getPublishDate() {
        seed ^= 0x4f;
        return new Date();
    }

    Date getModifiedDate() {
        seed ^= 0x17;
        return new Date();
    }

    /**
     * The counter is local and the body empty, so the only lasting effect is the seed update.
     */
    void runIdleLoop() {
        seed ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleCycle() {
        seed ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        seed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTen() {
        seed ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        seed ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        seed ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenIterations() {
        seed ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        seed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x1b like failOperation; after one call of each, seed is back where it started.
     */
    void stallTenTimes() {
        seed ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
