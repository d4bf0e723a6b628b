/*
 * Groups small instance probes that each first toggle a shared checksum with a fixed XOR constant
 * and then do one of four things: compare clock readings and print the outcome, build a Date for
 * the current moment, run an empty ten-step loop, or throw a wrapped exception. The static
 * printHello methods stand apart, because they print one word and never read their argument or
 * touch the checksum. No method depends on another, so calls may come in any order. The checksum
 * after a series of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with each method's constant,
     * so calling one method twice restores the earlier value. For example, checkClockFifth turns 0
     * into 8, getTimestampThree turns that into 10, and a second checkClockFifth turns it into 2.
     */
    private int checksum;

    /**
     * The args array is never read, so any array or null gives the same single line of output; the
     * seven static siblings below behave the same way.
     */
    public static void printHelloExit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloInit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRun(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading into rtc1 and compares it with fresh readings to pick one of three
     * messages. The XOR with 8 happens first, so the checksum changes whichever branch runs.
     */
    void checkClockFifth() {
        checksum ^= 8;
        long rtc1 = System.currentTimeMillis();
        // The equality test reads the clock again rather than reusing the read made for the first
        // test. With rtc1 = 1000, a first fresh read of 1000 and a second of 1001, neither test
        // matches and the forward message prints. currentTimeMillis follows the system wall clock,
        // so the first branch is reached when that clock is set back between reads.
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFirst() {
        checksum ^= 66;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFourth() {
        checksum ^= 26;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNinth() {
        checksum ^= 10;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSecond() {
        checksum ^= 71;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSeventh() {
        checksum ^= 16;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSixth() {
        checksum ^= 14;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Constant 39 is shared with getTimestampFour and spinLoopNine, so any two of these three
     * cancel, while all three together leave the checksum XORed by 39 once.
     */
    void checkClockThird() {
        checksum ^= 39;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Its constant 69 is also used
     * by spinLoopThree, so calling both in either order leaves the checksum as it was.
     */
    Date getTimestampFive() {
        checksum ^= 69;
        return new Date();
    }

    Date getTimestampFour() {
        checksum ^= 39;
        return new Date();
    }

    Date getTimestampOne() {
        checksum ^= 15;
        return new Date();
    }

    Date getTimestampSix() {
        checksum ^= 24;
        return new Date();
    }

    Date getTimestampThree() {
        checksum ^= 2;
        return new Date();
    }

    Date getTimestampTwo() {
        checksum ^= 80;
        return new Date();
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect of the call is the XOR
     * with 97.
     */
    void spinLoopEight() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEleven() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFive() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopNine() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopOne() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSeven() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTen() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree() {
        checksum ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always ends by throwing. The checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, which is why no throws clause is needed. The XOR
     * with 67 runs before the throw and is not undone, so a caller that catches the failure still
     * sees the changed checksum.
     */
    void failWrappedThree() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The original Exception becomes the cause, so getCause() on the thrown
            // RuntimeException returns it with its message Failed.
            throw new RuntimeException(e);
        }
    }

    void failWrappedOne() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTwo() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFour() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFive() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSix() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like the other clock checks; its constant 7 is applied whichever of the three messages
     * is printed.
     */
    void checkClockEighth() {
        checksum ^= 7;
        long rtc1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < rtc1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == rtc1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
