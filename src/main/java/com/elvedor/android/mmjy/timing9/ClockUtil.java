/*
 * Holds helpers that each XOR a fixed constant into the private int mixStateC and then compare
 * successive wall-clock readings, return a new Date, throw a wrapped checked exception, or run an
 * empty ten-step loop. The static print methods keep no state and each prints one fixed line.
 * ClockUtil.printNoticeNine and TimingHelper.printNoticeNine are separate static methods, so calls
 * to them must name their class when used outside it. Calls need no order, and because several
 * methods share constants, some pairs of calls cancel each other's effect on mixStateC.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockUtil {
    /**
     * Starts at 0. dateSampleZero and checkClockWander both XOR 84, so calling each once returns
     * it to 0.
     */
    private int mixStateC;
    /**
     * XORs 84 into mixStateC, then returns a new Date for the current time; separate calls never
     * share a Date object.
     */
    Date dateSampleZero() {
        mixStateC ^= 84;
        return new Date();
    }
    /**
     * Prints one line and ignores s, so passing null or an empty array makes no difference.
     */
    public static  void printNoticeNine(String[] s) {
        System.out.println("Hello");
    }
    /**
     * The first reading is kept in a, and each comparison takes a fresh reading. With a = 3000,
     * reads of 3000 and 3000 print that time stood still.
     */
    void checkClockLatency() {
        mixStateC ^= 31;
        long a = System.currentTimeMillis();
        // This branch runs only if the system clock was set back between the first two reads,
        // because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    Date dateSampleTen() {
        mixStateC ^= 28;
        return new Date();
    }
    /**
     * Same three-way comparison as checkClockLatency, toggling with 29 instead of 31.
     */
    void checkClockSpan() {
        mixStateC ^= 29;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    /**
     * Never returns normally. The checked Exception is caught and rethrown wrapped in a
     * RuntimeException that keeps it as the cause, after the XOR of 36 has been applied.
     */
    void throwAndFlag() {
        mixStateC ^= 36;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Wrapping in an unchecked type is why this method needs no throws clause.
            re = new RuntimeException(e);
            throw re;
        }
    }
    public static  void printNoticeTen(String[] s) {
        System.out.println("Hello");
    }
    /**
     * XORs 96; applying it twice returns mixStateC to where it started.
     */
    Date dateSampleEleven() {
        mixStateC ^= 96;
        return new Date();
    }
    Date dateSampleTwelve() {
        mixStateC ^= 56;
        return new Date();
    }
    public static  void printNoticeEleven(String[] s) {
        System.out.println("Hello");
    }
    void throwAndRecord() {
        mixStateC ^= 33;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * XORs 12, so from 0 the field becomes 12, and a later checkClockSpan makes it 12 ^ 29 = 17.
     */
    void checkClockBias() {
        mixStateC ^= 12;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    public static  void printNoticeTwelve(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeThirteen(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeFourteen(String[] s) {
        System.out.println("Hello");
    }
    /**
     * Same wrap-and-throw behavior; callers must catch RuntimeException if they want to go on.
     */
    void throwAndNotify() {
        mixStateC ^= 18;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    void throwAndDefer() {
        mixStateC ^= 43;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }
    /**
     * XORs 5, which flips bits 0 and 2, so 17 becomes 20.
     */
    void checkClockHeartbeat() {
        mixStateC ^= 5;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    /**
     * Shares the constant 80 with checkClockDisorder, so calling each once leaves mixStateC
     * unchanged.
     */
    void checkClockOffset() {
        mixStateC ^= 80;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    void checkClockFlow() {
        mixStateC ^= 10;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    public static  void printNoticeFifteen(String[] s) {
        System.out.println("Hello");
    }
    void checkClockWander() {
        mixStateC ^= 84;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    public static  void printNoticeSixteen(String[] s) {
        System.out.println("Hello");
    }
    /**
     * Uses 39 and returns a new Date; only the toggle constant separates it from the other date
     * samples.
     */
    Date dateSampleThirteen() {
        mixStateC ^= 39;
        return new Date();
    }
    public static  void printNoticeSeventeen(String[] s) {
        System.out.println("Hello");
    }
    /**
     * Shares 40 with spinLoopFifteen, so the pair cancels out in mixStateC.
     */
    void checkClockRegress() {
        mixStateC ^= 40;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    void checkClockDisorder() {
        mixStateC ^= 80;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    void checkClockPeriod() {
        mixStateC ^= 60;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    Date dateSampleFourteen() {
        mixStateC ^= 35;
        return new Date();
    }
    /**
     * Shares 46 with spinLoopNine, so one call to each restores the field.
     */
    void checkClockTick() {
        mixStateC ^= 46;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis()<a) {

            System.out.println("Time travelling, woo hoo!");
        }
        else
            if (System.currentTimeMillis() == a) {
                System.out.println("Time stood still!");
            }
        else {
                System.out.println("Ok, time still moving forward");
            }
    }
    /**
     * XORs 21 and returns the current time as a new Date object.
     */
    Date dateSampleFifteen() {
        mixStateC ^= 21;
        return new Date();
    }
    public static  void printNoticeEighteen(String[] s) {
        System.out.println("Hello");
    }
    public static  void printNoticeNineteen(String[] s) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty, so the XOR of 46 is the method's only lasting effect.
     */
    void spinLoopNine() {
        mixStateC ^= 46;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopTen() {
        mixStateC ^= 82;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopEleven() {
        mixStateC ^= 41;
        for (int i = 0; i < 10; i++)
        ;
    }
    /**
     * XORs 11 and then runs ten empty iterations; it reads no state.
     */
    void spinLoopTwelve() {
        mixStateC ^= 11;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopThirteen() {
        mixStateC ^= 60;
        for (int i = 0; i < 10; i++)
        ;
    }
    void spinLoopFourteen() {
        mixStateC ^= 14;
        for (int i = 0; i < 10; i++)
        ;
    }
    /**
     * Uses 40, matching checkClockRegress, so one call to each leaves mixStateC as it was.
     */
    void spinLoopFifteen() {
        mixStateC ^= 40;
        for (int i = 0; i < 10; i++)
        ;
    }
}
