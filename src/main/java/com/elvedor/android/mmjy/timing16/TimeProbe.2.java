/*
 * Holds one int field that its instance helpers flip by XOR with a per-method constant before each
 * does a fixed job. The jobs are comparing successive System.currentTimeMillis readings and
 * printing the result, returning a new Date, throwing a RuntimeException around a checked
 * exception, or running a ten-step empty loop. The static printWelcome methods only print "Hello"
 * and read neither their argument nor the field. XOR is commutative and self-inverse, so the
 * field's final value depends only on whether each constant was applied an odd or even number of
 * times, never on call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * All constants are below 128, so checksum stays within 0..127 from its default of 0. Some helpers
 * share a constant and cancel each other: probeClockOne and currentDateOne use 5, probeClockFour
 * and failWrappedTwo use 53, currentDateFive and probeClockSeven use 60, and currentDateSeven and
 * idleLoopThree use 54.
 */
public class TimeProbe {
    // Toggled by the helpers below; never read.
    private int checksum;

    /**
     * Static and stateless; args is never read, so null is accepted.
     */
    public static void printWelcomeOne(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three lines by comparing fresh clock reads with before: lower means the wall
     * clock was set back, equal means the same millisecond, higher means time moved on. Each test
     * re-reads the clock, so with before = 1000 and later reads of 1000 then 1001, the forward
     * message is printed.
     */
    void probeClockOne() {
        checksum = checksum ^ 5;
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

    public static void printWelcomeTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeEight(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNine(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockTwo() {
        // probeClockNine and idleLoopSeven also use 98: from 0, any two of the three cancel to 0,
        // and all three leave 98.
        checksum = checksum ^ 98;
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
     * Returns a newly allocated Date for the moment of the call, to the millisecond;
     * java.util.Date is the same class as the imported Date.
     */
    Date currentDateOne() {
        checksum = checksum ^ 5;
        return new java.util.Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", and wrapping it removes the need for a throws clause. The XOR runs first, so
     * checksum changes even though the call fails.
     */
    void failWrappedOne() {
        checksum = checksum ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcomeThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockThree() {
        checksum = checksum ^ 14;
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
        checksum = checksum ^ 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcomeFive(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Works like currentDateOne apart from the XOR constant 77; each call yields a distinct Date
     * object.
     */
    Date currentDateTwo() {
        checksum = checksum ^ 77;
        return new Date();
    }

    void failWrappedThree() {
        checksum = checksum ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedFour() {
        checksum = checksum ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateThree() {
        checksum = checksum ^ 7;
        return new Date();
    }

    void probeClockFour() {
        checksum = checksum ^ 53;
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

    public static void printWelcomeFour(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        checksum = checksum ^ 94;
        return new Date();
    }

    public static void printWelcomeSeven(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeSix(final String[] args) {
        System.out.println("Hello");
    }

    void probeClockFive() {
        checksum = checksum ^ 47;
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

    Date currentDateFive() {
        checksum = checksum ^ 60;
        return new Date();
    }

    void probeClockSix() {
        checksum = checksum ^ 95;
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

    Date currentDateSix() {
        checksum = checksum ^ 96;
        return new Date();
    }

    void failWrappedFive() {
        checksum = checksum ^ 25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSeven() {
        checksum = checksum ^ 60;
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

    Date currentDateSeven() {
        checksum = checksum ^ 54;
        return new Date();
    }

    void probeClockEight() {
        // XOR with 2 flips only bit 1 of checksum, so 5 becomes 7, before the usual three-way
        // clock comparison.
        checksum = checksum ^ 2;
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
        checksum = checksum ^ 98;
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

    public static void printWelcomeTen(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        checksum = checksum ^ 21;
        return new Date();
    }

    /**
     * The loop runs i from 0 to 9 with an empty body; the XOR with 44 is the method's only lasting
     * effect.
     */
    void idleLoopOne() {
        checksum = checksum ^ 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        checksum = checksum ^ 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        checksum = checksum ^ 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        // XOR with 1 flips the lowest bit: 6 becomes 7, and 7 becomes 6.
        checksum = checksum ^ 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        checksum = checksum ^ 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        checksum = checksum ^ 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        // This is the third use of 98, so it cancels with either probeClockTwo or probeClockNine,
        // as noted at probeClockTwo.
        checksum = checksum ^ 98;
        for (int i = 0; i < 10; i++) {
        }
    }
}
