/*
 * Groups small instance methods that each first XOR a fixed constant into the shared mixer field
 * and then do one thing: compare successive readings of System.currentTimeMillis and print the
 * outcome, throw a checked Exception wrapped in a RuntimeException, return a fresh Date, or run an
 * empty ten-step loop. The static printGreeting methods only print "Hello" and touch no state. No
 * method branches on mixer or calls another, so no call order is required. Because XOR is
 * commutative, the final mixer value depends only on which methods ran an odd number of times, not
 * on their order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeCheckHelper {
    /**
     * Starts at the int default of 0. XOR is its own inverse, so running the same method twice
     * restores the earlier value, e.g. reportClockDrift takes 0 to 28 and a second call takes 28
     * back to 0.
     */
    private int mixer;

    /**
     * Takes one clock reading, then compares it against fresh readings; the printed line depends
     * on how the wall clock moved in between, not on any input.
     */
    void reportClockDrift() {
        mixer ^= 28;
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the adjustable system clock, so this branch is taken
        // only if the clock was set backward between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // The test above makes a third read, so equality here means that read fell in the same
            // millisecond as the first. On a fast machine this is the usual path; a later
            // millisecond falls through to the else.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so its change to mixer persists even though the method
        // never returns normally.
        mixer ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception lets the method omit a throws clause. Callers receive
            // a RuntimeException whose getCause() is the "Failed" Exception.
            throw new RuntimeException(ex);
        }
    }

    void reportClockStall() {
        mixer ^= 58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date getter builds a new Date for the current moment with nothing cached, so two calls
     * return distinct objects whose times can differ.
     */
    Date getCurrentDate() {
        mixer ^= 42;
        return new Date();
    }

    Date getStartDate() {
        mixer ^= 52;
        return new Date();
    }

    Date getEndDate() {
        mixer ^= 84;
        return new Date();
    }

    void throwWrappedError() {
        mixer ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it cannot reach mixer; args is ignored and no instance is needed to call it.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    void reportClockFlow() {
        mixer ^= 73;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        mixer ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedProblem() {
        mixer ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockCheck() {
        mixer ^= 23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixer ^= 10;
        return new Date();
    }

    void reportClockSkew() {
        mixer ^= 50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        // XOR with 1 flips only the lowest bit, so each call toggles whether mixer is odd or even.
        mixer ^= 1;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        mixer ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        mixer ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void reportClockPhase() {
        mixer ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        mixer ^= 54;
        return new Date();
    }

    void reportClockOffset() {
        mixer ^= 36;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdateDate() {
        mixer ^= 89;
        return new Date();
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixer ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockRate() {
        mixer ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        mixer ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockTrend() {
        mixer ^= 4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHalt() {
        mixer ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTrap() {
        mixer ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockSample() {
        mixer ^= 51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJam() {
        mixer ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSnag() {
        // Uses the same constant, 38, as throwWrappedError and getSyncDate, so any two of these
        // cancel out. For example, 19 ^ 38 = 53 and 53 ^ 38 = 19 again.
        mixer ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSyncDate() {
        mixer ^= 38;
        return new Date();
    }

    void pauseBriefly() {
        mixer ^= 20;
        // The loop body is the empty statement, so the loop only counts i from 0 to 9. It does not
        // consult any clock, so it gives no fixed delay.
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseShortly() {
        mixer ^= 95;
        // Same empty ten-step loop written with an empty block; its only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAwhile() {
        mixer ^= 74;
        // Like the other pause methods, its only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }
}
