/*
 * Collects instance methods that XOR the private mixState field with a fixed mask and then either
 * return the current time as a new Date, compare successive wall-clock readings and print the
 * outcome, throw an unchecked exception, or run an empty loop. Static methods only print a fixed
 * line. The only state the methods share is mixState, and because XOR is order-free, its value
 * after any sequence of calls depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockTicker {
    /**
     * Defaults to 0. fetchTicket and fetchRecord both XOR 44, and checkPhase and failLatch both
     * XOR 24, so each pair cancels out.
     */
    private int mixState;

    Date fetchBeat() {
        mixState ^= 54;
        // Returns the current time as a new Date, taken after mixState has changed.
        return new Date();
    }

    void failAgain() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers always get a RuntimeException whose cause is the Exception with the message
            // Failed.
            throw new RuntimeException(ex);
        }
    }

    void checkPhase() {
        mixState ^= 24;
        long start = System.currentTimeMillis();
        // Runs only if the wall clock was moved back between the start reading and this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOpening(String[] args) {
        // Static, with args ignored, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    Date fetchFrame() {
        mixState ^= 76;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    void failTwice() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStart() {
        mixState ^= 25;
        return new Date();
    }

    void failBurst() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTremor() {
        // Mask 87 is shared with fetchWindow and spinTwo; one call of each, in any order, leaves
        // mixState XORed by 87 once, so 0 becomes 87.
        mixState ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCycle() {
        mixState ^= 9;
        return new Date();
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    Date fetchRound() {
        mixState ^= 80;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date fetchWindow() {
        mixState ^= 87;
        return new Date();
    }

    void failQueue() {
        mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTicket() {
        mixState ^= 44;
        return new Date();
    }

    void failPending() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failHalt() {
        // The mask is applied first, so the update survives the exception that always follows.
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchBatch() {
        mixState ^= 10;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLedger() {
        mixState ^= 79;
        return new Date();
    }

    Date fetchRecord() {
        mixState ^= 44;
        return new Date();
    }

    void failGate() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failLatch() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinOne() {
        mixState ^= 57;
        // An empty ten-step loop; the XOR by 57 above is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSierra() {
        mixState ^= 20;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        mixState ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinNine() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTen() {
        mixState ^= 67;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEleven() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwelve() {
        // Together with spinEleven's 46, both calls from 0 give 90 ^ 46 = 116, and repeating
        // either one removes its mask again.
        mixState ^= 90;
        for (int i = 0; i < 10; i++) { }
    }
}
