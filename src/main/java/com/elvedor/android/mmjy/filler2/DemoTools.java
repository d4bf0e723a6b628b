/*
 * A standalone class of small independent methods sharing one int field. Each instance method XORs
 * its own constant into mixState before its work. That work is throwing a RuntimeException that
 * wraps a checked Exception, returning the current time as a new Date, printing one of three
 * messages after comparing clock reads, or running an empty ten-step loop. The static print
 * helpers only write Hello to standard output. Callers may invoke members in any order, and
 * repeated calls with matching constants undo each other's effect on the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DemoTools {
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * Writes Hello to standard output; args is never read, so null or any array behaves the same.
     */
    static public void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block turns the checked Exception into a RuntimeException that carries it as its
     * cause, so no path returns normally.
     */
    void throwGeneric() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads are involved: t0, then one per test. With t0 = 2000, reads of
     * 2000 and then 2001 pass both tests and land in the forward branch. The first branch needs
     * the wall clock to jump backwards between reads.
     */
    void checkClockDelta() {
        mixState ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * buildDate and issueDate both use 0x2c, so calling each once restores mixState while
     * producing two Dates.
     */
    Date buildDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    void checkClockJitter() {
        mixState ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRange() {
        mixState ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The same single-level wrap as throwGeneric: a RuntimeException whose cause is
     * Exception("Failed").
     */
    void throwNested() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        // 0x5d is shared with throwIllegal, so one call to each cancels in mixState even though
        // throwIllegal always throws.
        mixState ^= 0x5d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBounds() {
        mixState ^= 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwToBottom() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    /**
     * 0x20 sets or clears only bit 5: from 0x2c the field becomes 0x0c, and a second call restores
     * 0x2c.
     */
    Date stampCurrent() {
        mixState ^= 0x20;
        return new Date();
    }

    void throwRuntime() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        mixState ^= 0x57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockDelta, with XOR constant 0x3e.
     */
    void checkClockStable() {
        mixState ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current wall-clock millisecond after applying XOR 0x41.
     */
    Date stampNow() {
        mixState ^= 0x41;
        return new Date();
    }

    static public void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwSevere() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    void throwAbort() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printFooterNote(String[] args) {
        System.out.println("Hello");
    }

    static public void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the method's only observable effect is toggling
     * bits 2 and 5 of mixState.
     */
    void idleOne() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSeven() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleEight() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleNine() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleTen uses 0x57 like checkClockTrend, so the two together leave mixState unchanged.
     */
    void idleTen() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

}
