/*
 * Gives an object helpers that each XOR a fixed constant into the private flags field and then
 * throw a wrapped exception, return a new Date, print the outcome of comparing successive clock
 * readings, or run an empty ten-iteration loop. Static methods beside them print Hello regardless
 * of their argument. flags is the only state the instance methods share. Because XOR is
 * commutative and self-inverse, its value depends only on which constants were applied an odd
 * number of times. No method calls another, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeHelper {
    /**
     * throwFailureCore, throwFailureBase and throwFailureEnd all use 57. Calling two of them
     * leaves flags as before, and calling all three toggles 57 in once.
     */
    private int flags;

    public static void printHello(String[] args) {
        // args is never read, so any array or null works. Every print method here writes the same
        // single line to standard output.
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        flags ^= 39;
        // Each comparison makes its own clock call, so before is checked against two different
        // later readings. Example: before = 2000, then 2000 (not less), then 2001 (not equal), so
        // the moving-forward line prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Printed only when system time is adjusted backwards between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureHelp() {
        flags ^= 94;
        // The toggle is applied before the throw and is not undone, so flags changes even though
        // the call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause and see the message Failed through getCause.
            throw new RuntimeException(e);
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFlow() {
        flags ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSource() {
        flags ^= 40;
        // Allocates a new Date at the current time on every call. The other Date helpers differ
        // only in their constant.
        return new Date();
    }

    void checkClockOffset() {
        flags ^= 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTrail() {
        flags ^= 26;
        return new Date();
    }

    void throwFailureCore() {
        flags ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureBase() {
        flags ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCursor() {
        flags ^= 54;
        return new Date();
    }

    void checkClockSkip() {
        flags ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        flags ^= 71;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        // Same constant as dateRecord: one call to each gives 65 ^ 65 = 0, leaving flags as
        // before.
        flags ^= 65;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFrame(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateTick() {
        flags ^= 3;
        return new Date();
    }

    void throwFailureTrace() {
        flags ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        flags ^= 82;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        flags ^= 65;
        return new Date();
    }

    Date dateLedger() {
        flags ^= 50;
        return new Date();
    }

    Date dateAnchor() {
        flags ^= 63;
        return new Date();
    }

    public static void printCaret(String[] args) {
        System.out.println("Hello");
    }

    Date dateBeacon() {
        // Matches throwFailureHelp's 94, so the pair cancels even though throwFailureHelp exits by
        // throwing.
        flags ^= 94;
        return new Date();
    }

    public static void printBorder(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFinal() {
        flags ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEnd() {
        flags ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSpill() {
        flags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinHalt() {
        // checkClockLag, spinHalt and spinBlink all use 82, so an odd number of these calls leaves
        // 82 toggled in and an even number removes it.
        flags ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        flags ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWhirl() {
        flags ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGrind() {
        flags ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        flags ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlink() {
        flags ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpan() {
        flags ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCrawl() {
        flags ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwirl() {
        flags ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFade() {
        // Like every spin method, this always finishes after ten iterations with an empty body, so
        // the flags toggle is its only effect.
        flags ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }
}
