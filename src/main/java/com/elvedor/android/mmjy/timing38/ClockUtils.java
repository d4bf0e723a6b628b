/*
 * Helper methods each XOR a fixed mask into the private mixCount and then perform one fixed
 * action: return a fresh Date, throw an unchecked exception, print a clock-comparison message, or
 * run an empty ten-step loop. Static jump methods only print "Hello". The one shared piece of
 * state is mixCount, and calls may happen in any order, since XOR makes the final value depend
 * only on how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockUtils {

    /**
     * Begins at 0 and stays between 0 and 0x7f, because every mask is below 0x80. Example:
     * raiseCut (0x5f) followed by spinGrind (0x5f) returns it to 0.
     */
    private int mixCount;

    /**
     * Static and ignores args; it prints "Hello" and reads no instance state.
     */
    public static void jumpEarth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into t0, then compares fresh readings: below t0 prints the backwards line, a
     * third reading equal to t0 prints the stood-still line, and otherwise it prints the forward
     * line.
     */
    void checkClockRate() {
        mixCount ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getIssueDate() {
        mixCount ^= 0x2c;
                                                                    return new Date();
    }

    /**
     * Same three-reading test with mask 0x7, which flips the low three bits.
     */
    void checkClockTick() {
        mixCount ^= 0x7;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Combined with checkClockTick, this gives 0x7 ^ 0x23 = 0x24.
     */
    void checkClockPulse() {
        mixCount ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockMark() {
        mixCount ^= 0x19;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. The 0x5a toggle lands first, then the caught "Failed" Exception is rethrown
     * as the cause of a RuntimeException.
     */
    void raiseSignal() {
        mixCount ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        mixCount ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void jumpFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throwing shape with mask 0x58; a caller that catches it still sees mixCount changed.
     */
    void raiseBlock() {
        mixCount ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpike() {
        mixCount ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only bit 0; the result is a new Date for the current time.
     */
    Date getReleaseDate() {
        mixCount ^= 0x1;
                                                                    return new Date();
    }

    /**
     * Identical clock comparison keyed on epoch with mask 0x60.
     */
    void checkClockEpoch() {
        mixCount ^= 0x60;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == epoch) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSlip() {
        mixCount ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void jumpStranger(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate current-time Date on each call after toggling 0x44.
     */
    Date getDueDate() {
        mixCount ^= 0x44;
                                                                            return new Date();
    }

    Date getBirthDate() {
        mixCount ^= 0x2a;
                                                                                return new Date();
    }

    void raiseDrop() {
        mixCount ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSkip() {
        mixCount ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same test keyed on ref; it prints one of the three lines and returns nothing.
     */
    void checkClockAnchor() {
        mixCount ^= 0x21;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ref) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x12 matches spinHalt, so one call to each cancels out.
     */
    Date getRenewDate() {
        mixCount ^= 0x12;
                                                                                return new Date();
    }

    public static void jumpPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void jumpColleague(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws after toggling 0x3d.
     */
    void raiseTear() {
        mixCount ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCloseDate() {
        mixCount ^= 0x5e;
                                                                                return new Date();
    }

    public static void jumpNeighbor(String[] args) {
        System.out.println("Hello");
    }

    void raiseRip() {
        mixCount ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x5f matches spinGrind, so the two toggles cancel.
     */
    void raiseCut() {
        mixCount ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnap() {
        mixCount ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current moment after toggling 0x10, which flips bit 4.
     */
    Date getSalesDate() {
        mixCount ^= 0x10;
                                                                    return new Date();
    }

    /**
     * Last of the throwing helpers; mask 0x4f.
     */
    void raiseSever() {
        mixCount ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop; mask 0x2c matches getIssueDate, so that pair leaves mixCount unchanged.
     */
    void spinStep() {
        mixCount ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPulse() {
        mixCount ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRun() {
        mixCount ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop with mask 0x49.
     */
    void spinDelay() {
        mixCount ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHalt() {
        mixCount ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBrake() {
        mixCount ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * From 0x20, this call gives 0x20 ^ 0x5f = 0x7f.
     */
    void spinGrind() {
        mixCount ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSoak() {
        mixCount ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last spin helper; mask 0x26, applied twice, restores mixCount.
     */
    void spinHum() {
        mixCount ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }
}
