/*
 * Provides self-contained helpers that share one int field, each XORing in its own constant before
 * doing a fixed task. The tasks are printing how successive System.currentTimeMillis readings
 * compare, returning a new Date, failing with a RuntimeException that wraps a checked exception,
 * or running an empty ten-step loop. The static printWelcome methods print "Hello" and neither
 * read their argument nor touch the field. No helper calls another, so any order is allowed, and
 * because XOR is order-independent, a given set of calls leaves the same field value however it is
 * arranged.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Constants run up to 100, all below 128, so checksum stays within 0..127 starting from 0. Shared
 * constants cancel in pairs: probeClockSeven and idleLoopOne use 49, probeClockNine and
 * idleLoopSix use 33, and idleLoopFour and idleLoopSeven use 42, so each pair called once leaves
 * the field unchanged.
 */
public class ClockProbe {
    // Toggled by the helpers below; never read.
    private int checksum;

    /**
     * Reports clock direction from System.currentTimeMillis, which follows the adjustable wall
     * clock. A later read below before means the clock was set back, equal means the reads fell in
     * one millisecond, and larger means time advanced.
     */
    void probeClockOne() {
        checksum = checksum ^ 25;
        long before = System.currentTimeMillis();
        // This read is used only for the backwards test; the equality test below takes yet another
        // read.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With before = 2000, this read may already be 2001 even if the previous one was 2000,
            // which gives the forward message.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockTwo() {
        checksum = checksum ^ 72;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and stateless: args is ignored, so null or empty arrays are accepted, and each call
     * prints one "Hello" line.
     */
    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeThree(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond; java.util.Date is the same class as the
     * imported Date.
     */
    Date currentDateOne() {
        checksum = checksum ^ 51;
        return new java.util.Date();
    }

    /**
     * Every call ends in a RuntimeException carrying the checked Exception "Failed" as its cause,
     * and the XOR before the try still takes effect.
     */
    void failWrappedOne() {
        checksum = checksum ^ 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockThree() {
        checksum = checksum ^ 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedTwo() {
        checksum = checksum ^ 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a distinct Date, and two results compare equal under equals only when
     * taken in the same millisecond.
     */
    Date currentDateTwo() {
        checksum = checksum ^ 76;
        return new Date();
    }

    public static void printWelcomeFour(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockFour() {
        checksum = checksum ^ 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThree() {
        checksum = checksum ^ 9;
        return new Date();
    }

    void failWrappedThree() {
        checksum = checksum ^ 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockFive() {
        checksum = checksum ^ 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * XORs with 97 and then throws. Callers need no catch for a checked type, but the unchecked
     * RuntimeException still propagates unless caught.
     */
    void failWrappedFour() {
        checksum = checksum ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcomeFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeSix(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        checksum = checksum ^ 22;
        return new Date();
    }

    void probeClockSeven() {
        // idleLoopOne also uses 49: from 0, calling this gives 49, and idleLoopOne then restores
        // 0.
        checksum = checksum ^ 49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedFive() {
        checksum = checksum ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedSix() {
        checksum = checksum ^ 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSix() {
        checksum = checksum ^ 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockEight() {
        checksum = checksum ^ 50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockNine() {
        checksum = checksum ^ 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedSeven() {
        checksum = checksum ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedEight() {
        checksum = checksum ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFive() {
        checksum = checksum ^ 37;
        return new Date();
    }

    void probeClockTen() {
        // 78 is 1001110 in binary, so XORing it into 49 (0110001) gives 127, the top of the
        // field's range.
        checksum = checksum ^ 78;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printWelcomeSeven(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        checksum = checksum ^ 43;
        return new Date();
    }

    void idleLoopOne() {
        // Runs ten empty iterations, i from 0 to 9; only the XOR with 49 lasts.
        checksum = checksum ^ 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        checksum = checksum ^ 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        checksum = checksum ^ 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        // idleLoopSeven also uses 42, so running both leaves checksum as before: 10 ^ 42 = 32, and
        // 32 ^ 42 = 10.
        checksum = checksum ^ 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        checksum = checksum ^ 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        checksum = checksum ^ 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        checksum = checksum ^ 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        checksum = checksum ^ 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        // 100 is the largest constant in the class, and 100 ^ 100 = 0, so two calls of this method
        // restore the field.
        checksum = checksum ^ 100;
        for (int i = 0; i < 10; i++) {
        }
    }
}
