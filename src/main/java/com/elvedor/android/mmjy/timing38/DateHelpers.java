/*
 * Instance helpers XOR a fixed mask into the private mixLevel and then either return a new Date
 * for the current moment, throw a RuntimeException, print a line from comparing clock readings, or
 * run an empty ten-step loop. Static jump methods print "Hello" and never touch mixLevel. Masks
 * repeat across methods, for example 0xf in getAnchorDate and spinRound, so those paired calls
 * undo each other. The many Date getters differ only in their mask, and the Date each returns
 * never depends on mixLevel.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateHelpers {

    /**
     * Starts at 0 and changes only by XOR. With every mask below 0x80, it stays between 0 and
     * 0x7f, and its value after many calls depends only on how many times each mask was applied.
     */
    private int mixLevel;

    /**
     * Toggles 0xf, then returns a new Date for the current millisecond; each call makes a separate
     * object.
     */
    Date getAnchorDate() {
        mixLevel ^= 0xf;
                                                                                return new Date();
    }

    public static void jumpHome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example with the previous getter: 0 ^ 0xf = 0xf, then 0xf ^ 0x1a = 0x15.
     */
    Date getTrailDate() {
        mixLevel ^= 0x1a;
                                                                    return new Date();
    }

    Date getRefDate() {
        mixLevel ^= 0x24;
                                                                            return new Date();
    }

    public static void jumpFellow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The 0x44 toggle happens first, and the caught "Failed" Exception comes back
     * out as the cause of an unchecked RuntimeException.
     */
    void raiseStumble() {
        mixLevel ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPivotDate() {
        mixLevel ^= 0x1d;
                                                                    return new Date();
    }

    /**
     * Shares 0x37 with getMarkDate, so calling both once leaves mixLevel as it was.
     */
    Date getSeedDate() {
        mixLevel ^= 0x37;
                                                                                return new Date();
    }

    /**
     * Uses the same 0x44 mask as raiseStumble. It reads the clock into now, compares a second
     * reading using <, and, if that is false, compares a third reading using ==. Because the
     * readings differ, the stood-still line appears only when the third read falls in the same
     * millisecond as the first.
     */
    void checkClockBound() {
        mixLevel ^= 0x44;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getOriginDate() {
        mixLevel ^= 0x9;
                                                                    return new Date();
    }

    Date getBaseDate() {
        mixLevel ^= 0x50;
                                                                                return new Date();
    }

    /**
     * Throws on every call; callers must catch RuntimeException to go on, and the 0x62 toggle
     * stays applied.
     */
    void raiseHold() {
        mixLevel ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        mixLevel ^= 0x1e;
                                                                                return new Date();
    }

    Date getLedgerDate() {
        mixLevel ^= 0x3e;
                                                                                return new Date();
    }

    Date getTickDate() {
        mixLevel ^= 0x2a;
                                                                    return new Date();
    }

    public static void jumpPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x24 matches getRefDate, so the pair cancels; the printed line depends on the clock
     * alone.
     */
    void checkClockEdge() {
        mixLevel ^= 0x24;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSnapDate() {
        mixLevel ^= 0x4f;
                                                                            return new Date();
    }

    /**
     * Same comparison with mask 0x49; it returns nothing and prints exactly one of the three
     * lines.
     */
    void checkClockRange() {
        mixLevel ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getMarkDate() {
        mixLevel ^= 0x37;
                                                                    return new Date();
    }

    Date getSlotDate() {
        mixLevel ^= 0x58;
                                                                                return new Date();
    }

    /**
     * Identical test keyed on begin with mask 0x26.
     */
    void checkClockSpan() {
        mixLevel ^= 0x26;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores args; it only prints "Hello" and has no access to mixLevel.
     */
    public static void jumpVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date getWindowDate() {
        mixLevel ^= 0x13;
                                                                                return new Date();
    }

    /**
     * Mask 0x63 is the largest here, and it still leaves mixLevel below 0x80.
     */
    void raiseGlitch() {
        mixLevel ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void jumpMember(String[] args) {
        System.out.println("Hello");
    }

    public static void jumpClient(String[] args) {
        System.out.println("Hello");
    }

    Date getPeakDate() {
        mixLevel ^= 0x8;
                                                                            return new Date();
    }

    Date getLimitDate() {
        mixLevel ^= 0x39;
                                                                                return new Date();
    }

    /**
     * Same clock test with mask 0x5d; the result never feeds back into mixLevel.
     */
    void checkClockOffset() {
        mixLevel ^= 0x5d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws after toggling 0xa; like its siblings it wraps a checked Exception so it needs no
     * throws clause.
     */
    void raiseSnag() {
        mixLevel ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHitch() {
        mixLevel ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time after toggling 0x54.
     */
    Date getHorizonDate() {
        mixLevel ^= 0x54;
                                                                    return new Date();
    }

    /**
     * Mask 0x1e matches getStampDate, so one call to each cancels even though this one throws.
     */
    void raiseStall() {
        mixLevel ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body; only the 0x3f toggle is visible.
     */
    void spinLoop() {
        mixLevel ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        mixLevel ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBeat() {
        mixLevel ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        mixLevel ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same 0xf mask as getAnchorDate: from 0, one call to each gives 0xf and then 0 again.
     */
    void spinRound() {
        mixLevel ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x9 matches getOriginDate, another pair that cancels.
     */
    void spinBurn() {
        mixLevel ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }
}
