/*
 * Groups several kinds of small probes on one instance: clock checks that read
 * System.currentTimeMillis several times and print which way time seemed to move, Date getters
 * that return the moment of the call, methods that always end by throwing a RuntimeException
 * wrapping a checked Exception, empty ten-step loops, and static methods that print Hello. Every
 * instance method first XORs its own fixed constant into the shared mixState field. Because XOR is
 * order-independent, the field's value depends on which methods ran and how many times each ran,
 * not on their order. The static print methods never touch that field.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Starts at 0 and is changed only by XOR, so a constant applied an even number of times
     * cancels out: after currentDate (0x03) and fetchDate (0x09) it is 0x0a, and calling
     * currentDate again gives 0x09.
     */
    private int mixState = 0;

    /**
     * Always ends with an unchecked exception; the XOR into mixState runs before the throw, so the
     * field changes even though the call fails.
     */
    void failWithWrapped() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into a RuntimeException, so callers need no
            // throws clause and can reach the original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a first reading of the wall clock with later readings; currentTimeMillis follows
     * the system clock, so a clock adjustment between reads can make a later value smaller, which
     * is what the first branch catches.
     */
    void checkClockDirection() {
        mixState ^= 0x5d;
        long start = System.currentTimeMillis();
        // Each condition reads the clock afresh: if start is 1000, this read is 1000 and the next
        // read is 1001, neither the first nor the second test holds and the method reports forward
        // motion.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRethrow() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStable() {
        mixState ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the time it is built; every Date getter here works the same way
     * and differs only in the constant it XORs into mixState.
     */
    Date currentDate() {
        mixState ^= 0x03;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x44;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x55;
        return new Date();
    }

    void checkTicking() {
        mixState ^= 0x0c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x28;
        return new Date();
    }

    /**
     * Static, so there is no mixState to change; args is ignored and every call prints the same
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x0c as checkTicking, so one call of each leaves mixState as it was
     * before the pair.
     */
    Date dateAt() {
        mixState ^= 0x0c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x09;
        return new Date();
    }

    void failNested() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x0b;
        return new Date();
    }

    Date todayDate() {
        mixState ^= 0x59;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x11;
        return new Date();
    }

    /**
     * Never returns normally; its 0x02 step still lands in mixState before the exception leaves.
     */
    void failEscalate() {
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkRewind() {
        mixState ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failPropagate() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTunnel() {
        // Shares 0x5d with checkClockDirection, so these two calls undo each other's effect on
        // mixState.
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date openDate() {
        mixState ^= 0x0b;
        return new Date();
    }

    void checkElapsed() {
        mixState ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrap() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRelay() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkPace() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkJitter() {
        // 0x21 matches failWithWrapped; after one call of each, mixState is back to its prior
        // value.
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOffset() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect; k runs from 0 to 9 and is not
     * visible outside.
     */
    void spinWait() {
        mixState ^= 0x2f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyWait() {
        // Same constant 0x44 as snapshotDate, so these two cancel on mixState.
        mixState ^= 0x44;
        for (int k = 0; k < 10; k++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x60;
        for (int k = 0; k < 10; k++) {
        }
    }

    void delayCycles() {
        mixState ^= 0x19;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x40;
        for (int k = 0; k < 10; k++) {
        }
    }

}
