/*
 * Each instance method XORs its own constant into the private int field, then does one fixed
 * action. The action is one of four: print a message chosen by comparing wall-clock readings,
 * return a new Date, throw a RuntimeException that wraps a checked Exception, or spin through an
 * empty loop. Applying any constant twice restores the field, and the order of calls never changes
 * the final value. Several methods share a constant and so cancel each other. The static methods
 * only print "Hello" and never reach the field.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Begins at 0 because it has no initializer. All updates are XORs, so any constant applied
     * twice disappears.
     */
    private int mark;

    /**
     * Prints one of three lines. Each condition below takes a fresh currentTimeMillis reading, so
     * the two tests compare before against different later values.
     */
    void checkClockGap() {
        mark ^= 0x17;
        long before = System.currentTimeMillis();
        // True only if the system clock was moved back between readings. currentTimeMillis tracks
        // wall time, not a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The field is XORed with 0x33 before the throw, so it changes even though the
     * call fails. lookupDate and dateOfNow use the same constant: field 0 becomes 0x33, then 0,
     * then 0x33 after three such calls.
     */
    void raiseIssue() {
        mark ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is unused. Being static, the method cannot touch the instance field.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same check as checkClockGap. Example: before is 500, the next read is 500, and the third is
     * 500, so "Time stood still!" is printed. If the third read were 501, "moving forward" would
     * be printed instead.
     */
    void checkClockLag() {
        mark ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each call. Its 0x4b matches spinTick and spinNudge, so calling any two of
     * the three restores the field.
     */
    Date fetchTimestamp() {
        mark ^= 0x4b;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        mark ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        mark ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mark ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 0x44 matches raiseBreak. One call of each leaves the field unchanged.
     */
    Date readStamp() {
        mark ^= 0x44;
        return new Date();
    }

    Date grabDate() {
        mark ^= 0x57;
        return new Date();
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPeak() {
        mark ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseHitch() {
        mark ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseOutage() {
        mark ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        mark ^= 0x3f;
        return new Date();
    }

    Date lookupDate() {
        mark ^= 0x33;
        return new Date();
    }

    Date openDate() {
        mark ^= 0x4d;
        return new Date();
    }

    /**
     * Shares 0x53 with checkClockHold.
     */
    Date takeDate() {
        mark ^= 0x53;
        return new Date();
    }

    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is wrapped in a RuntimeException so the method needs no throws clause.
     * Callers reach the "Failed" exception through getCause().
     */
    void raiseBreak() {
        mark ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockCycle() {
        mark ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfNow() {
        mark ^= 0x33;
        return new Date();
    }

    void checkClockHold() {
        mark ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnag() {
        mark ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        mark ^= 0x22;
        return new Date();
    }

    void checkClockMark() {
        mark ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten iterations have no body and no result. Only the XOR with 0x54 remains after return.
     */
    void spinHold() {
        mark ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTick() {
        mark ^= 0x4b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        mark ^= 0x26;
        for (int i = 0; i < 10; i++) ;
    }

    void spinNudge() {
        mark ^= 0x4b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLap() {
        mark ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinSweep() {
        mark ^= 0x39;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like the other spin methods, its only lasting effect is the XOR with 0x21.
     */
    void spinHalt() {
        mark ^= 0x21;
        for (int i = 0; i < 10; i++) ;
    }
}
