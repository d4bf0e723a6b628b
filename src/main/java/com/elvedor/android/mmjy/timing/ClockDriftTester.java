/*
 * Groups small instance routines that each flip bits of one private int with a fixed XOR mask and
 * then do one plain job: return a Date for the current instant, read the wall clock and print
 * which way it moved, always throw a wrapped failure, or run an empty ten-step loop. The static
 * methods print a single Hello line and touch no state. No method's result depends on the int or
 * on another method, so calls can come in any order. Only the int's bit pattern reflects which
 * methods ran, and how many times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockDriftTester {
    /**
     * Starts at 0 and changes only by XOR with each method's own mask, so a method called twice
     * leaves it as it was: getCurrentDate twice gives 0 ^ 0x1f ^ 0x1f = 0.
     */
    private int mixState;

    /**
     * Flips the field with 0x1f, then returns a new Date holding the moment of the call; each call
     * builds a fresh object.
     */
    Date getCurrentDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * Prints Hello and a line break to standard output; args is never read, so null or an empty
     * array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown wrapped in an unchecked RuntimeException. Callers therefore need no throws clause,
     * and they reach the original through getCause. The XOR runs before the throw, so the field
     * still changes.
     */
    void throwFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate except for the mask; from a zero field one call leaves 0x35, which is
     * 53.
     */
    Date getSessionDate() {
        mixState ^= 0x35;
        return new Date();
    }

    /**
     * Throws like throwFailure; the mask 0x3d is applied first, so every failed call still toggles
     * those bits.
     */
    void raiseFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mixState ^= 0x12;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate2() {
        mixState ^= 0x29;
        return new Date();
    }

    void signalFault() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        mixState ^= 0x46;
        return new Date();
    }

    /**
     * Reads the wall clock once into startTime, then reads it again for each test, so the equality
     * test uses a third reading. The backward branch runs only when the system clock was set back
     * between reads. Example: start 1000, second read 1000, third read 1001 prints the forward
     * message even though the first two readings matched.
     */
    void checkClockDrift() {
        mixState ^= 0x2f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        mixState ^= 0x19;
        return new Date();
    }

    /**
     * Same three-way clock test as checkClockDrift, run after toggling 0x32.
     */
    void compareClockTicks() {
        mixState ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        mixState ^= 0x37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        mixState ^= 0x3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x1 toggles only the lowest bit, so the field's parity flips on every call.
     */
    Date getUpdatedDate() {
        mixState ^= 0x1;
        return new Date();
    }

    void measureTimeGap() {
        mixState ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastSeenDate() {
        mixState ^= 0x4;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x13 with propagateError, so running both once, in either order, restores the
     * field's prior value.
     */
    Date getDeadlineDate() {
        mixState ^= 0x13;
        return new Date();
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        mixState ^= 0x5;
        return new Date();
    }

    /**
     * Mask 0x20 equals pauseBriefly's, so one call of each cancels out: 0x20 ^ 0x20 = 0.
     */
    void probeClockOrder() {
        mixState ^= 0x20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeTask() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date getArchiveDate() {
        mixState ^= 0x28;
        return new Date();
    }

    void triggerError() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeSkew() {
        mixState ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing changes beyond the XOR with 0xd.
     */
    void spinDelay() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
