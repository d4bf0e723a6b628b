/*
 * Every instance method XORs a fixed constant into trackerAccumulator and then does one of four
 * things: it reads the wall clock three times and prints a verdict, throws a wrapped exception,
 * returns a new Date, or counts through an empty loop. The static say methods print Hello and
 * never look at the message array. No value passes from one method to another, so the field is the
 * only state calls share. Its final value depends only on how many times each method ran, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockTracker {

    /**
     * Begins at 0, and each call flips the bits of its method's constant, so methods that share a
     * constant cancel each other. checkRate, readSpan and spinRest all use 0x2d: after one call of
     * each, the field holds 0x2d ^ 0x2d ^ 0x2d = 0x2d, the same as after any one of them alone.
     */
    private int trackerAccumulator;

    /**
     * Never returns normally. After the XOR with 0x59 it throws and catches a checked Exception,
     * and the RuntimeException it rethrows keeps that Exception as its cause, so
     * getCause().getMessage() gives Failed.
     */
    void throwWarn() {
        trackerAccumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The three calls to currentTimeMillis are separate, so a clock change between the second and
     * third read decides which of the later branches prints. Example: with start 5000, a second
     * read of 5000 and a third read of 5000, it prints the stood-still line. A third read of 5001
     * prints the moving-forward line instead.
     */
    void checkLapse() {
        trackerAccumulator ^= 0x28;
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
     * The message array is ignored, so passing null does not throw, and every call prints the same
     * Hello line.
     */
    public static void sayMorning(String[] message) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current moment. 0x4a is shared with spinHold, so one
     * call of each leaves the field unchanged.
     */
    Date readWallClock() {
        trackerAccumulator ^= 0x4a;
        return new java.util.Date();
    }

    void throwBlip() {
        trackerAccumulator ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFlaw() {
        trackerAccumulator ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayBonjour(String[] message) {
        System.out.println("Hello");
    }

    void throwSnag() {
        trackerAccumulator ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkOffset() {
        trackerAccumulator ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPhase() {
        trackerAccumulator ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTicket() {
        trackerAccumulator ^= 0x61;
        return new java.util.Date();
    }

    public static void sayNight(String[] message) {
        System.out.println("Hello");
    }

    void checkPulse() {
        trackerAccumulator ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSnapshot() {
        trackerAccumulator ^= 0x55;
        return new java.util.Date();
    }

    void checkRate() {
        // One of three methods that use 0x2d, with readSpan and spinRest; any two of them cancel
        // each other in the field.
        trackerAccumulator ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        trackerAccumulator ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGoodDay(String[] message) {
        System.out.println("Hello");
    }

    public static void sayFarewell(String[] message) {
        System.out.println("Hello");
    }

    void checkJitter() {
        // Shares 0x08 with spinHub; otherwise it runs the same three-read comparison as
        // checkLapse.
        trackerAccumulator ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStall() {
        trackerAccumulator ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCiao(String[] message) {
        System.out.println("Hello");
    }

    void checkSpread() {
        trackerAccumulator ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSync() {
        trackerAccumulator ^= 0x35;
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
     * Uses the same wrap-and-rethrow as throwWarn. The XOR with 0x62 happens before the throw and
     * is not undone when the exception propagates.
     */
    void throwCrash() {
        trackerAccumulator ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwHalt() {
        trackerAccumulator ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readMarker() {
        trackerAccumulator ^= 0x63;
        return new java.util.Date();
    }

    Date readSpan() {
        trackerAccumulator ^= 0x2d;
        return new java.util.Date();
    }

    Date readPoint() {
        trackerAccumulator ^= 0x13;
        return new java.util.Date();
    }

    Date readMark() {
        // 0x28 matches checkLapse, so checkLapse followed by readMark takes the field from 0 to
        // 0x28 and back to 0.
        trackerAccumulator ^= 0x28;
        return new java.util.Date();
    }

    void spinGo() {
        // Counts idx from 0 to 10 with an empty body, so the XOR with 0x1e is the call's only
        // effect on the object.
        trackerAccumulator ^= 0x1e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinPause() {
        trackerAccumulator ^= 0x23;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinHold() {
        trackerAccumulator ^= 0x4a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinRest() {
        trackerAccumulator ^= 0x2d;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWheel() {
        trackerAccumulator ^= 0x07;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinGear() {
        trackerAccumulator ^= 0x0a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinReel() {
        trackerAccumulator ^= 0x15;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinCoil() {
        trackerAccumulator ^= 0x04;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDisk() {
        trackerAccumulator ^= 0x14;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinRing() {
        trackerAccumulator ^= 0x5b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Its constant 0x08 undoes one checkJitter call, so after one call of each the field ends as
     * if neither had run.
     */
    void spinHub() {
        trackerAccumulator ^= 0x08;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
