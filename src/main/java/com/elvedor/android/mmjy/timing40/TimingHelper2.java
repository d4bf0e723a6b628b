/*
 * Holds the same kinds of helper routines as TimingActivity, with no Android dependency. Each
 * instance method XORs a fixed constant into one private int, then compares clock readings and
 * prints, returns a new Date, throws a wrapped exception, or runs an empty loop. The static print
 * methods touch no state. Members can be called in any order; apart from console output and thrown
 * exceptions, the only lasting effect is the bits accumulated in that int.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimingHelper2 {
    /**
     * Private and changed only through XOR, so its value depends on which constants were applied
     * an odd number of times. checkClockHalt and checkClockMove both use 0x32, so calling both
     * leaves it as before.
     */
    private int mixValue;

    /**
     * Reads the clock once, then re-reads it inside each test. A backward wall-clock jump selects
     * the first message, an unchanged millisecond the second, and any advance the third.
     */
    void checkClockNudge() {
        mixValue ^= 0x5a;
        long starTime = System.currentTimeMillis();

        // If the start read is 5000 and the next read returns 4990 after a clock adjustment, 4990
        // < 5000 holds and the time-travel line prints.
        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x52 matches checkClockBeat, so one call to each cancels out.
     */
    Date newDateHold() { mixValue ^= 0x52; return new Date(); }

    void raiseFailureSeven() {
        mixValue ^= 0xc;
        // Wrapping the checked Exception in a RuntimeException lets the method throw without a
        // throws clause; the inner Exception with message Failed stays as the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints Hello whatever args holds, since args is never read.
     */
    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    void checkClockGlide() {
        mixValue ^= 0x5d;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() {
        mixValue ^= 0x32;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    void raiseFailureEight() {
        mixValue ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureNine() {
        mixValue ^= 0x60;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-way comparison as the other clock checks; only the XOR constant 0x13 differs.
     */
    void checkClockFlip() {
        mixValue ^= 0x13;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }

    void raiseFailureTen() {
        mixValue ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureEleven() {
        // Flips only the bit of value 2 before throwing, so a field starting at 0 becomes 2 even
        // though the call fails.
        mixValue ^= 2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockPause() {
        mixValue ^= 0x23;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCreep() {
        mixValue ^= 0x19;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMove() {
        mixValue ^= 0x32;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixValue ^= 0x52;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) { System.out.println("Hello"); }

    void raiseFailureTwelve() {
        mixValue ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each of these four builds a fresh Date after a different XOR. From 0, newDateSeed then
     * newDateDrop gives 0x57 ^ 5 = 0x52, and a following newDateHold with 0x52 brings it back to
     * 0.
     */
    Date newDateSeed() { mixValue ^= 0x57; return new Date(); }
    Date newDateDrop() { mixValue ^= 5; return new Date(); }
    Date newDateLink() { mixValue ^= 0x44; return new Date(); }
    Date newDateNote() { mixValue ^= 0x61; return new Date(); }

    void checkClockTrim() {
        mixValue ^= 0x37;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0xa like newDateFlow in TimingActivity, but acts on this class's own field, so the two
     * never affect each other.
     */
    Date newDateBase() { mixValue ^= 0xa; return new Date(); }

    void raiseFailureThirteen() {
        mixValue ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloNine(String[] args) { System.out.println("Hello"); }

    void checkClockEdge() {
        mixValue ^= 0x42;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x26 is also raiseFailureTwelve's constant, so one call to each restores the field.
     */
    void checkClockSettle() {
        mixValue ^= 0x26;
        long starTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < starTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateClip() { mixValue ^= 0x60; return new Date(); }

    /**
     * Throws after XOR with 0x3f, which flips the six low bits at once.
     */
    void raiseFailureFourteen() {
        mixValue ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * These nine spin helpers differ only in their XOR constant; the empty loop runs ten
     * iterations and leaves no other state.
     */
    void idleSpinTen() { mixValue ^= 0x3e; for (int i = 0; i < 10; i++) ; }
    void idleSpinEleven() { mixValue ^= 0x62; for (int i = 0; i < 10; i++) ; }
    void idleSpinTwelve() { mixValue ^= 0x1b; for (int i = 0; i < 10; i++) ; }
    void idleSpinThirteen() { mixValue ^= 0x38; for (int i = 0; i < 10; i++) ; }
    void idleSpinFourteen() { mixValue ^= 0x4e; for (int i = 0; i < 10; i++) ; }
    void idleSpinFifteen() { mixValue ^= 0x27; for (int i = 0; i < 10; i++) ; }
    void idleSpinSixteen() { mixValue ^= 0x56; for (int i = 0; i < 10; i++) ; }
    void idleSpinSeventeen() { mixValue ^= 0x18; for (int i = 0; i < 10; i++) ; }
    /**
     * 0x45 flips bits 0, 2 and 6, and applying it twice restores the field.
     */
    void idleSpinEighteen() { mixValue ^= 0x45; for (int i = 0; i < 10; i++) ; }
}
