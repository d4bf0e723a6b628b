/*
 * Offers the same helper kinds as the other two classes: current-time Date getters, three-way
 * clock comparisons printed to standard output, methods that throw a wrapped checked exception,
 * empty ten-step loops and static methods that print Hello. Every instance method starts by XORing
 * a constant into the private state field, then does its one task. No method reads state or
 * another method's result, so calls need no ordering. Several constants repeat across methods, so
 * their effects on state can cancel or stack.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class LoopProbe2 {
    // Toggled by every instance method; never read.
    private int state;
    /**
     * Throws every time, wrapping a checked Exception with message Failed in a RuntimeException;
     * constant 85 is also used by checkClockRate and throwWrappedTrap, and calling all three once
     * leaves 85 applied, since 85 ^ 85 ^ 85 = 85.
     */
    void throwWrappedSignal() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args is never read, so callers may pass null; the only effect is one Hello line.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedRefusal() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Keeps the first clock read as start, then reads again for each test. So with start 2000 and
     * later reads 1999 and 2000, the first test passes and the travelling message prints before
     * any equality check.
     */
    void checkClockSpan() {
        state ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockBias() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSource() {
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
    void checkClockRate() {
        state ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockDrop() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Constant 68 is shared with getLogDate and getSnapDate; an even number of these calls leaves
     * no trace, and an odd number leaves 68.
     */
    Date getRecordDate() {
        state ^= 68;
        return new Date();
    }
    void throwWrappedTrap() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getLogDate() {
        state ^= 68;
        return new Date();
    }
    /**
     * Constant 12 matches spinLoopFive, so the two calls cancel.
     */
    Date getSampleDate() {
        state ^= 12;
        return new Date();
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    public static void printFooterNote(String[] args) {
        System.out.println("Hello");
    }
    Date getPeekDate() {
        state ^= 40;
        return new Date();
    }
    public static void printDisclaimer(String[] args) {
        System.out.println("Hello");
    }
    Date getSnapDate() {
        state ^= 68;
        return new Date();
    }
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }
    Date getTickDate() {
        state ^= 25;
        return new Date();
    }
    void checkClockBalance() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same wrap-and-throw as throwWrappedSignal; the toggle of 58 happens before the exception
     * leaves.
     */
    void throwWrappedJam() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getStampDate() {
        state ^= 31;
        return new Date();
    }
    void throwWrappedGlitch() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getMarkerDate() {
        state ^= 98;
        return new Date();
    }
    void throwWrappedHitch() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getAnchorDate() {
        state ^= 42;
        return new Date();
    }
    void throwWrappedSnag() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-read check as checkClockSpan; its constant 65 equals spinLoopSeven's, so one call
     * of each restores state.
     */
    void checkClockOffset() {
        state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date getBaseDate() {
        state ^= 13;
        return new Date();
    }
    /**
     * Runs ten empty iterations, so the XOR of 29 is its only lasting effect.
     */
    void spinLoopOne() {
        state ^= 29;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopTwo() {
        state ^= 99;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopThree() {
        state ^= 86;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFour() {
        state ^= 81;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopFive() {
        state ^= 12;
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoopSix() {
        state ^= 11;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Last method of the class; its constant 65 cancels the one applied by checkClockOffset.
     */
    void spinLoopSeven() {
        state ^= 65;
        for (int i = 0; i < 10; i++) ;
    }
}
