/*
 * Holds instance routines that each XOR a constant into mixValue and then return a new Date, throw
 * a RuntimeException wrapping a checked Exception, spin an empty loop, or compare fresh wall-clock
 * readings against a first one and print which way time seemed to move. Static routines beside
 * them ignore their arguments and print a greeting. mixValue is the only state the routines share.
 * Since XOR is commutative, the order of calls does not change its final value.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTrace {

    /**
     * Defaults to 0 and is only ever XORed, so applying the same constant twice restores it, and
     * the result after many calls is the XOR of every constant applied.
     */
    private int mixValue;

    void throwInitialError() {
        // Takes effect before the exception, so the caller sees mixValue changed even though it
        // gets a RuntimeException.
        mixValue ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrap turns a checked Exception into an unchecked one, so callers need no throws
            // clause; getCause() returns the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses no instance state and reads no argument, so null is accepted for args.
     */
    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeNow() {
        // checkTimeNow's 0x61 and checkClockFlow's 0x62 combine to 0x03, so running both flips
        // just the two lowest bits.
        mixValue ^= 0x61;
        // seed keeps the first reading; both later tests compare a new reading against it.
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            // Reached only when the second reading is not below seed; with seed 5000, a third
            // reading of 5000 prints this, while 5001 falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockValues() {
        // compareClockValues and throwRuntimeWrap both XOR 0x2e, so one call of each cancels.
        mixValue ^= 0x2e;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixValue ^= 0x54;
        // A new mutable Date each call, holding the wall-clock millisecond of construction.
        return new Date();
    }

    void raiseWrappedFault() {
        // 0x5d here and 0x5c in throwLateFault differ in the lowest bit only: 0x5d ^ 0x5c = 0x01.
        mixValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLateFault() {
        mixValue ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        mixValue ^= 0x2a;
        // Nothing happens in the loop body, so the XOR of 0x2a is this method's only lasting
        // effect.
        for (int k = 0; k < 10; k++) {
        }
    }

    void verifyClockStep() {
        mixValue ^= 0x56;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        mixValue ^= 0x23;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLateError() {
        mixValue ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwExceptionChain() {
        mixValue ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeState() {
        mixValue ^= 0x1b;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        // 0x5f here and 0x5d in raiseWrappedFault differ by 0x02, so running both flips only that
        // bit.
        mixValue ^= 0x5f;
        return new Date();
    }

    void checkClockPhase() {
        mixValue ^= 0x43;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixValue ^= 0x28;
        long seed = System.currentTimeMillis();
        // The clock tracks wall time, which can be moved back, so the travelling branch is
        // reachable.
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixValue ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixValue ^= 0x62;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloUser(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        mixValue ^= 0x3d;
        // On a fresh instance this leaves mixValue at 0x3d; no other routine here uses that
        // constant.
        return new Date();
    }

    void throwCaughtFault() {
        mixValue ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        // checkClockRate and issueDate both use 0x45 and undo each other.
        mixValue ^= 0x45;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseCaughtError() {
        mixValue ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeWrap() {
        mixValue ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        mixValue ^= 0x45;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        mixValue ^= 0x1d;
        return new Date();
    }

    void throwWrapped() {
        mixValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceTimestamp() {
        mixValue ^= 0x4d;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date obtainTimestamp() {
        mixValue ^= 0x59;
        return new Date();
    }

    public static void printHelloFooter(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        mixValue ^= 0x51;
        return new Date();
    }
}
