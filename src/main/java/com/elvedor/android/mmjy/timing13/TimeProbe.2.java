/*
 * Offers static printers that each write one fixed line and instance routines that each XOR a
 * constant into the shared checksum before doing their work. That work is one of four things:
 * returning a new Date, comparing three successive clock readings and printing the outcome,
 * throwing a RuntimeException that wraps a checked Exception, or counting through an empty
 * ten-step loop. The checksum is the only state, and no routine reads another's result or depends
 * on call order. Routines that share a constant undo each other's effect on the checksum.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe {
    /**
     * Int state changed only by XOR. Constant 90 is used by verifyClockSteady and raiseWrapError,
     * 50 by throwAnyFault, currentSample and delaySpin, and 1 by verifyClockFlow and spinFlag.
     * Starting from 0, throwAnyFault, then currentSample, then delaySpin leave it at 50, then 0,
     * then 50.
     */
    private int checksum;

    /**
     * Static, so no instance is needed and checksum is never touched; the argument array has no
     * bearing on the output.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiMessage(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSteady() {
        checksum ^= 90;
        // startTime is read once, and each condition below takes its own fresh reading to compare
        // against it.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date set to the current system time, one distinct object per call.
     */
    Date dateSample() {
        checksum ^= 56;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 50 takes effect even though the method then always throws, so it counts toward
     * the three-way cancellation with currentSample and delaySpin.
     */
    void throwAnyFault() {
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The caught Exception becomes the cause, so the stack trace of the RuntimeException
            // also shows where "Failed" was thrown.
            throw new RuntimeException(exception);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 50 with throwAnyFault and delaySpin; calling it alone after either of them
     * returns checksum to its earlier value.
     */
    Date currentSample() {
        checksum ^= 50;
        return new Date();
    }

    void checkClockPulse() {
        checksum ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 18;
        long startTime = System.currentTimeMillis();
        // If the clock is stepped back between startTime and this second reading, the first
        // message prints and the else-if is never evaluated.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Equal readings print "Time stood still!", and a later third reading prints the forward
     * message, e.g. 2000 then 2003.
     */
    void checkClockDirection() {
        checksum ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date dateAnchor() {
        checksum ^= 65;
        return new Date();
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        checksum ^= 40;
        return new Date();
    }

    /**
     * Always completes by throwing, so any statement a caller places after this call runs only if
     * the RuntimeException is caught.
     */
    void rethrowFault() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        checksum ^= 28;
        return new Date();
    }

    /**
     * Uses constant 1, like spinFlag, so one call of each flips the lowest bit twice and leaves it
     * unchanged.
     */
    void verifyClockFlow() {
        checksum ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTrace() {
        checksum ^= 36;
        return new Date();
    }

    void throwExceptionWrap() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrapped() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrapError() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapError() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateStampOf() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * A Date is mutable, so each caller gets its own instance and may change it freely without
     * affecting later calls.
     */
    Date dateSeal() {
        checksum ^= 20;
        return new Date();
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFlag() {
        checksum ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-reading path as the other clock routines, and only the constant 72
     * distinguishes its effect on checksum.
     */
    void checkClockRange() {
        checksum ^= 72;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 94 is used by no other routine here, so each call toggles those bits and a second
     * call clears them again.
     */
    void throwChainFault() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; apart from the XOR, returning leaves no trace.
     */
    void spinFlag() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void idleSpin() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void waitSpin() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void pauseSpin() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    /**
     * The third user of constant 50, so an even number of calls across throwAnyFault,
     * currentSample and this method leaves those bits as they started.
     */
    void delaySpin() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }
}
