/*
 * Holds independent helpers that each XOR a fixed constant into the private mixStateB field and
 * then do one small thing: compare successive wall-clock reads and print which way time moved,
 * return a fresh Date, throw a RuntimeException wrapping a checked Exception, or run a ten-step
 * empty loop. The static printHello methods print a line and cannot reach the field. No helper
 * calls another, so they may be called in any order. Because XOR commutes and cancels itself,
 * mixStateB depends only on whether each helper has run an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeChecks2 {
    /**
     * Starts at 0. Several helpers share a constant and so cancel each other: createDateSlot and
     * idleSpinI both use 0x59, so 0 ^ 0x59 ^ 0x59 = 0. throwWrappedGlitch, throwWrappedSpill and
     * checkClockPulse all use 0x44.
     */
    private int mixStateB;
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause. The XOR still happens, because
     * it runs before the throw.
     */
    void throwWrappedNote() {mixStateB ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Returns a new Date at the current time on each call; from a zero field, the XOR leaves
     * mixStateB at 0x59.
     */
    Date createDateSlot() {mixStateB ^= 0x59;
      return new Date();
    }
    /**
     * Reads the wall clock, then checks a second read for going backwards and a separate third
     * read for equality. Because the tests use different reads, a tick between them sends a case
     * to the forward message; for example, with reads of 1000, 1000 and 1001, "moving forward"
     * prints.
     */
    void checkClockFlow() {mixStateB ^= 0xe;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and ignores args, so it prints the same line whatever is passed and never changes
     * mixStateB.
     */
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }
    Date createDateSpan() {mixStateB ^= 0x22;
      return new Date();
    }
    /**
     * The same three-read comparison as checkClockFlow, with constant 0x32.
     */
    void checkClockBeat() {mixStateB ^= 0x32;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * createDateRun and throwWrappedSlip both use 0x3f, so running one of each leaves mixStateB as
     * it was.
     */
    Date createDateRun() {mixStateB ^= 0x3f;
      return new Date();
    }
    Date createDateLatch() {mixStateB ^= 0x40;
      return new Date();
    }
    Date createDateMark() {mixStateB ^= 0x2;
      return new Date();
    }
    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The same comparison flow; its constant 0x44 is shared with throwWrappedGlitch and
     * throwWrappedSpill, so any two of these three cancel each other.
     */
    void checkClockPulse() {mixStateB ^= 0x44;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {mixStateB ^= 0x13;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException that wraps the "Failed" exception; the XOR with
     * 0x3f has already been applied by then.
     */
    void throwWrappedSlip() {mixStateB ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSnag() {mixStateB ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }
    Date createDateTrace() {mixStateB ^= 0x17;
      return new Date();
    }
    void throwWrappedGlitch() {mixStateB ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Constant 0xd matches idleSpinL, so the two together leave mixStateB unchanged.
     */
    void checkClockSkew2() {mixStateB ^= 0xd;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateGap() {mixStateB ^= 0x62;
      return new Date();
    }
    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }
    Date createDateSeal() {mixStateB ^= 0x4d;
      return new Date();
    }
    Date createDateFlag() {mixStateB ^= 0x30;
      return new Date();
    }
    /**
     * If a caller catches the RuntimeException and calls this again, the second XOR undoes the
     * first: 0x63 ^ 0x63 = 0 on a field that started at 0.
     */
    void throwWrappedSnap() {mixStateB ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedStall() {mixStateB ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Three clock reads as in checkClockFlow; the printed line shows only which branch was hit,
     * not the size of any difference.
     */
    void checkClockLag() {mixStateB ^= 0x1e;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSync() {mixStateB ^= 0x47;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {mixStateB ^= 0x2b;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {mixStateB ^= 0x4b;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSpill() {mixStateB ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The last clock comparison here; the printed message is the only output, and nothing is
     * returned to the caller.
     */
    void checkClockEdge() {mixStateB ^= 0x5a;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations with no other side effect; the XOR with 0x59 is the only lasting
     * change.
     */
    void idleSpinI() {mixStateB ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinJ() {mixStateB ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinK() {mixStateB ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    /**
     * Same empty loop; from 0, it sets mixStateB to 0xd.
     */
    void idleSpinL() {mixStateB ^= 0xd;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinM() {mixStateB ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
