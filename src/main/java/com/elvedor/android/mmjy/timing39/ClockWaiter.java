/*
 * Holds one private int that every instance method flips with XOR before its main work. That work
 * is printing how two back-to-back wall-clock reads compare, returning a new Date for now,
 * throwing a RuntimeException that wraps a checked one, or spinning an empty loop. The static
 * greet methods only print "Hello" and stand apart from state. Nothing reads state, so call order
 * never matters; from 0, a caught failOnce (94) then compareClock (90) leaves 4.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockWaiter {
     /**
      * Changed only by XOR with constants no larger than 100, so it stays in 0..127. makeDate and
      * makeDateFifth both use 21 and so cancel each other.
      */
     private int state;

    /**
     * The XOR with 94 is applied before the throw. The method always ends by throwing a
     * RuntimeException with the "Failed" Exception as its cause, so callers must catch it to go
     * on.
     */
    void failOnce() { state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() { state ^= 90;
        // start comes from the wall clock in milliseconds, and each test below reads the clock
        // afresh.
        long start = System.currentTimeMillis();
        // True only if the system clock is set back between this read and start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second fresh read still equals start. If the first read matched but
            // this one moved on, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockAgain() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThird() { state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date for each call, stamped with the current millisecond.
     */
    Date makeDate() {
        state ^= 21;
        return new Date();
    }

    void compareClockLater() {
        state ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOnce() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateAgain() {
        state ^= 44;
        return new Date();
    }

    Date makeDateSecond() {
        state ^= 16;
        return new Date();
    }

    Date makeDateThird() {
        state ^= 97;
        return new Date();
    }

    /**
     * Static and ignores args, so it never changes state.
     */
    public static void greet(String[] args) { System.out.println("Hello");
    }

    Date makeDateFourth() {
        state ^= 7;
        return new Date();
    }

    public static void greetAgain(String[] args) { System.out.println("Hello");
    }

    public static void greetThird(String[] args) { System.out.println("Hello");
    }

    Date makeDateFifth() {
        state ^= 21;
        return new Date();
    }

    Date makeDateSixth() {
        state ^= 6;
        return new Date();
    }

    Date makeDateSeventh() {
        state ^= 83;
        return new Date();
    }

     public static void greetSecond(String[] args) { System.out.println("Hello");
    }

    void failTwice() { state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEighth() {
        state ^= 67;
        return new Date();
    }

    Date makeDateNinth() {
        state ^= 43;
        return new Date();
    }

    Date makeDateTenth() {
        state ^= 89;
        return new Date();
    }

    void failThrice() { state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEleventh() {
        state ^= 84;
        return new Date();
    }

    void compareClockFourth() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 100, the same constant as compareClockLater, so one call of each leaves state
     * unchanged.
     */
    void failFour() { state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     public static void greetSeventh(String[] args) { System.out.println("Hello");
    }

    void failFive() { state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateTwelfth() {
        state ^= 7;
        return new Date();
    }

    /**
     * The loop has an empty body and no result; the only lasting effect is state ^= 5, which
     * spinSixth's own 5 cancels.
     */
    void spinFirst() { state ^= 5;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSecond() { state ^= 81;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinThird() { state ^= 98;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFourth() { state ^= 59;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinFifth() { state ^= 15;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSixth() { state ^= 5;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinSeventh() { state ^= 24;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinEighth() { state ^= 55;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinNinth() { state ^= 39;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    void spinTenth() { state ^= 58;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Last spin method; two calls cancel its toggle, since 14 ^ 14 = 0.
     */
    void spinEleventh() { state ^= 14;
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
}
