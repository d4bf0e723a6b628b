/*
 * Holds helpers that each XOR a fixed constant into the private mixState field and then do one
 * thing. That is returning a new Date for the current instant, comparing successive
 * System.currentTimeMillis readings and printing one of three messages, throwing a
 * RuntimeException that wraps a checked Exception, or spinning through an empty loop. The static
 * print methods need no instance and ignore their arguments. All clock comparisons have the same
 * shape and differ only in the constant they mix in. None returns its outcome, so a caller learns
 * it only from standard output.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateStamper2 {
    /**
     * No method in this class reads it. Each call flips the bits of its constant, so after a
     * series of calls the value is the XOR of every constant used an odd number of times. Example:
     * checkClockSkew, then monitorClockSkew, then verifyClockSkew leaves 0x62 ^ 0x30 ^ 0x30 =
     * 0x62.
     */
    private int mixState;

    /**
     * Returns a new Date built from the current time; callers get their own object each call.
     */
    Date currentDate() {
        mixState ^= 0x57;
        return new Date();
    }

    /**
     * Compares a first clock reading with later ones and prints which way time seemed to move.
     * Because the clock counts whole milliseconds, back-to-back reads often match, so the still
     * message is a common outcome.
     */
    void compareTime() {
        mixState ^= 0x26;
        long first = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can run. It is the only outcome decided by the second reading alone.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as compareTime; only the constant mixed into mixState differs.
     */
    void checkClockDrift() {
        mixState ^= 0x4d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The wrapped Exception, reachable through getCause(), carries the message
     * Failed. The RuntimeException's own message is the cause's toString, java.lang.Exception:
     * Failed.
     */
    void raiseFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of mixState; args is not read, so any array or null works, and Hello
     * is printed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegalState() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        mixState ^= 0x02;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current instant like the other Date helpers, not a time shifted into the future.
     */
    Date dateLater() {
        mixState ^= 0x37;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        mixState ^= 0x29;
        return new Date();
    }

    void checkTimeOrder() {
        mixState ^= 0x23;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        mixState ^= 0x1d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 0x0b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison; mixes 0x62 into mixState before reading the clock.
     */
    void checkClockSkew() {
        mixState ^= 0x62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as verifyClockSkew, so calling both once leaves mixState as it was
     * before.
     */
    void monitorClockSkew() {
        mixState ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        mixState ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixState ^= 0x35;
        return new Date();
    }

    void raiseStateError() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison again; monitorClockOffset below differs only in its constant.
     */
    void checkClockOffset() {
        mixState ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockOffset() {
        mixState ^= 0x64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the throw, so mixState records the call even though the call never
     * returns normally.
     */
    void failOperation() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x40;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeOffset() {
        mixState ^= 0x3d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, the Date does not depend on mixState; only the current time sets it.
     */
    Date dateFromState() {
        mixState ^= 0x4b;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 0x38;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello like the other static print helpers; the printed text is the same regardless of
     * args.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        mixState ^= 0x5c;
        return new Date();
    }

    /**
     * Ten iterations with an empty body; besides the XOR, the method changes nothing.
     */
    void idleLoop() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 0x0d as waitLoop, so calling one after the other returns mixState to
     * its earlier value.
     */
    void spinWait() {
        mixState ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

}
