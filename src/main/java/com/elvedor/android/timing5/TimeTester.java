/*
 * Provides the same kinds of independent helpers as the other timing classes in this package.
 * These are clock probes that print whether successive wall-clock readings went back, stood still
 * or moved forward, methods returning a new Date, methods that always throw a wrapped exception,
 * empty ten-step loops, and static greeting printers. Nothing here calls anything else, and there
 * is no required call order. Each instance method flips the private mixStateC with its own mask
 * before its main work, while static methods leave it alone.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeTester {
    /**
     * Starts at 0 and changes only through XOR. checkTimeWarp and throwExceptionChain both use
     * mask 9, and wrapFailure and throwAlarm both use 8, so a call to one of a pair undoes the
     * other's flip.
     */
    private int mixStateC;
    /**
     * A three-outcome clock probe: base is the reference, and each branch test takes a fresh
     * reading, so the verdict reflects up to three separate instants rather than one comparison.
     */
    void checkTimeBase() {
        mixStateC ^= 0x17;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws on every call. The checked Exception is wrapped so the method can omit a throws
     * clause, and callers must catch RuntimeException and inspect getCause() to find 'Failed'.
     */
    void wrapFailure() {
        mixStateC ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFault() {
        mixStateC ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwSuppressed() {
        mixStateC ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        mixStateC ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeNudge() {
        mixStateC ^= 0x1b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwPending() {
        mixStateC ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failNow() {
        mixStateC ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the current wall-clock millisecond. No reference is kept, so each
     * caller owns its object.
     */
    Date currentInstant() {
        mixStateC ^= 0x30;
        return new Date();
    }
    /**
     * Prints 'Time travelling, woo hoo!' only if the clock reads below anchor, meaning the system
     * time was set back between the reads. A normal run prints one of the other two lines.
     */
    void checkTimeWarp() {
        mixStateC ^= 9;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwExceptionChain() {
        mixStateC ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints 'Hello' and ignores args. It is static, so it runs without an instance and does not
     * alter mixStateC.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void throwTaggedFailure() {
        mixStateC ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        mixStateC ^= 0x39;
        return new Date();
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 2 flips only bit 1. The flip happens before the throw, so it persists after the
     * exception propagates.
     */
    void throwWrapper() {
        mixStateC ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        mixStateC ^= 0x3f;
        return new Date();
    }
    void checkTimeBackward() {
        mixStateC ^= 0x12;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntime() {
        mixStateC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCause() {
        mixStateC ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwRootCause() {
        mixStateC ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Worked case: with seed 2000, a first re-read of 2000 is not less and a second re-read of
     * 2000 is equal, so 'Time stood still!' prints. Had the second read been 2001, the last branch
     * would print instead.
     */
    void checkTimeSequence() {
        mixStateC ^= 5;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeStable() {
        mixStateC ^= 0xf;
        long seed = System.currentTimeMillis();
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTime() {
        mixStateC ^= 0x56;
        return new Date();
    }
    Date dateStamp() {
        mixStateC ^= 1;
        return new Date();
    }
    void checkTimeReverse() {
        mixStateC ^= 0x52;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentStamp() {
        mixStateC ^= 0x42;
        return new Date();
    }
    public static void welcomeMessage(String[] args) {
        System.out.println("Hello");
    }
    void throwAlarm() {
        mixStateC ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses mask 0xf, the same as checkTimeStable, so calling both leaves mixStateC unchanged while
     * one throws and the other prints.
     */
    void throwAbort() {
        mixStateC ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRegress() {
        mixStateC ^= 7;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue() {
        mixStateC ^= 0x5d;
        return new Date();
    }
    /**
     * Makes ten passes of an empty loop body. The method has no effect other than the mask flip
     * and always returns.
     */
    void spinTimes() {
        mixStateC ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        mixStateC ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        mixStateC ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The loop bound 10 is fixed, so the time this method takes does not depend on any input.
     */
    void stallLoop() {
        mixStateC ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
