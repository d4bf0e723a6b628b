/*
 * Offers small independent methods that each first XOR the private field with their own constant.
 * Each then does one of four things: returns a new Date for the current time, prints a line
 * comparing successive clock readings, throws a RuntimeException wrapping a checked Exception, or
 * spins an empty ten-pass loop. The static methods only print Hello. No method calls another, so
 * no call order is needed. The only state shared between calls is that field, which ends up as the
 * XOR of the constants of every instance method run.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimingDummies {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * XOR with a fixed constant undoes itself: from 0, one call leaves 0x1b and a second call
     * brings the field back to 0, so only whether a method ran an odd or even number of times
     * shows in the field.
     */
    Date getCurrentDate() {
        mixState ^= 0x1b;
        // new Date() records the current millisecond time when it is built, and each call returns
        // a separate mutable object, so a caller that changes it with setTime does not change
        // later results.
        return new Date();
    }

    /**
     * Takes one reading, then compares it against two further separate readings rather than
     * against a single stored second value.
     */
    void reportClockDrift() {
        mixState ^= 0x61;
        long error1 = System.currentTimeMillis();
        // This second reading can be below error1 only if the wall clock is set back between the
        // calls, because currentTimeMillis follows the system clock rather than a monotonic
        // source.
        if (System.currentTimeMillis() < error1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == error1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJolt() {
        // The toggle comes before the throw, so it stays applied even though the method never
        // returns normally.
        mixState ^= 0x31;
        Exception ex = new Exception("Failed");
        // A caller catching RuntimeException gets the checked Exception with message Failed from
        // getCause(), and the wrapper's own message is that cause's toString().
        throw new RuntimeException(ex);
    }

    Date getSystemDate() {
        mixState ^= 1;
        return new Date();
    }

    /**
     * Being static, it cannot touch mixState; theArgs is ignored, and only a method named main is
     * treated by the JVM as an entry point.
     */
    public static void sayHelloOne(String[] theArgs) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        mixState ^= 0x40;
        return new Date();
    }

    void throwWrappedError() {
        mixState ^= 0x62;
        Exception circumstances = new Exception("Failed");
        throw new RuntimeException(circumstances);
    }

    void throwWrappedFault() {
        mixState ^= 0x5a;
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    Date getDateNow() {
        mixState ^= 0x17;
        return new Date();
    }

    public static void sayHelloTwo(String[] theArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] theArgs) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mixState ^= 0x1d;
        return new Date();
    }

    void throwWrappedIssue() {
        mixState ^= 7;
        Exception problem = new Exception("Failed");
        throw new RuntimeException(problem);
    }

    Date getDateSample() {
        mixState ^= 0x2b;
        return new Date();
    }

    public static void sayHelloFour(String[] theArgs) {
        System.out.println("Hello");
    }

    void reportClockSkew() {
        mixState ^= 0x3c;
        long day1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < day1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == day1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        mixState ^= 0x2a;
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    Date getDateReading() {
        // Uses the same constant as throwWrappedIssue, so one call of each leaves mixState
        // unchanged.
        mixState ^= 7;
        return new Date();
    }

    public static void sayHelloFive(String[] theArgs) {
        System.out.println("Hello");
    }

    void reportClockJitter() {
        mixState ^= 0x4b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTrend() {
        mixState ^= 0x44;
        long instant1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        // Shares 0x31 with throwWrappedJolt, so those two calls cancel each other in mixState.
        mixState ^= 0x31;
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    Date getDateMarker() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getDateStamp() {
        // Same constant as reportClockDrift, so one call of each leaves the field as it was.
        mixState ^= 0x61;
        return new Date();
    }

    void throwWrappedBreak() {
        mixState ^= 3;
        Exception exception = new Exception("Failed");
        throw new RuntimeException(exception);
    }

    void throwWrappedHalt() {
        mixState ^= 0x51;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void throwWrappedStop() {
        mixState ^= 0x12;
        Exception reason = new Exception("Failed");
        throw new RuntimeException(reason);
    }

    void reportClockStall() {
        mixState ^= 0x36;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        mixState ^= 0x10;
        return new Date();
    }

    Date getClockDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    void reportClockShift() {
        mixState ^= 0x63;
        long day = System.currentTimeMillis();
        if (System.currentTimeMillis() < day) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == day) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] theArgs) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        // Shares 0x44 with reportClockTrend, so paired calls cancel.
        mixState ^= 0x44;
        return new Date();
    }

    void idleTenRounds() {
        mixState ^= 0x3a;
        // Runs exactly ten passes with an empty body; i is local, so the toggle above is this
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenPasses() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenSteps() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenCycles() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenTurns() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenBeats() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenLaps() {
        mixState ^= 0x22;
        // Like the other idle methods, this loop changes nothing outside itself.
        for (int i = 0; i < 10; i++) {

        }
    }
}
