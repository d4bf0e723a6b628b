/*
 * Collects probes that each toggle a fixed bit mask in one private flags integer and then perform
 * one fixed action. The actions are: compare the wall clock read three times and print the
 * direction, return a fresh Date, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. The static print methods are separate from that state and always print the
 * same line. No method needs another to have run first, and the only link between the instance
 * methods is the shared flags value.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Starts at 0 and changes only by XOR with masks no larger than 0x62, so it stays between 0
     * and 127. Two calls with an equal mask cancel, whatever came between them.
     */
    private int flags;

    /**
     * Takes start from the first clock read, then reads again inside each test. At most three
     * readings decide which line is printed.
     */
    void checkClockLoop() {
        flags ^= 0x20;
        long start = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, which is the only way this read can fall below
        // start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        flags ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpoch() {
        flags ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        flags ^= 0x30;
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
     * A new Date on every call, so callers never share one mutable instance.
     */
    Date currentDateNu() {
        flags ^= 0x4a;
        return new Date();
    }

    Date currentDateRho() {
        flags ^= 0x47;
        return new Date();
    }

    Date currentDateTau() {
        flags ^= 0x19;
        return new Date();
    }

    Date currentDatePhi() {
        flags ^= 0x1c;
        return new Date();
    }

    Date currentDateSigma() {
        flags ^= 0x18;
        return new Date();
    }

    Date currentDateUpsilon() {
        flags ^= 0x60;
        return new Date();
    }

    Date currentDateChi() {
        flags ^= 0x5a;
        return new Date();
    }

    /**
     * Always throws: the checked Exception with the message "Failed" becomes the cause of an
     * unchecked RuntimeException. The toggle with mask 0x3b has already happened by the time the
     * throw leaves the method.
     */
    void throwWrappedPi() {
        flags ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x50 is applied before the guaranteed throw. A caller that catches the RuntimeException
     * still sees flags changed.
     */
    void throwWrappedOmega() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSigma() {
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTau() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPsi() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedChi() {
        // Mask 0x33 equals the one in throwWrappedTau. From 0, calling both leaves flags at 0 even
        // though each call ends in an exception.
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOmicron() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-read comparison as checkClockLoop. Only its mask 0x05 differs.
     */
    void checkClockWindow() {
        flags ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        flags ^= 0x62;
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
     * Static, ignores args and leaves flags alone. It prints one line.
     */
    public static void printZap(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no effect beyond applying the 0x0e mask.
     */
    void spinLoopOne() {
        flags ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTwo() {
        flags ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopThree() {
        flags ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares mask 0x1d with spinLoopTwo. From 0, spinLoopTwo gives 0x1d and this brings flags back
     * to 0.
     */
    void spinLoopFour() {
        flags ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFive() {
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopSix() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Never completes normally. The getCause() of the thrown RuntimeException is the Exception
     * with the message "Failed".
     */
    void throwWrappedJam() {
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStall() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrip() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles only the lowest bit. An odd number of calls leaves bit 0 flipped, and an even number
     * leaves it as it was, provided no other mask touches that bit.
     */
    void throwWrappedCrash() {
        flags ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFail() {
        flags ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBug() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLimit() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap pattern as the other throwWrapped methods, with mask 0x44 applied before
     * the exception leaves.
     */
    void throwWrappedRetry() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
