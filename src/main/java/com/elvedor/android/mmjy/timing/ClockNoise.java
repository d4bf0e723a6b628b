/*
 * Groups instance methods that each flip bits of a private int with a fixed XOR constant and then
 * do one small fixed action. That action is one of four: return a new Date for the current time,
 * print one of three lines comparing System.currentTimeMillis readings, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. Static methods print "Hello" and
 * touch no state. No method reads another's result, so calls can come in any order, and only the
 * field carries over between calls.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockNoise {

    /**
     * Starts at 0 as an int field default and is changed only by XOR, so every toggle can be
     * undone by applying the same constant again. For example, nowDate and todayDate both apply
     * 0x57, so calling both leaves the value where it started (0 ^ 0x57 ^ 0x57 = 0). The ^= is a
     * separate read, change and write, so concurrent calls on one instance can lose a toggle.
     */
    private int mixState;

    /**
     * Returns a newly built Date holding the current time to the millisecond, so a caller may
     * change the result without affecting any other Date handed out.
     */
    Date currentDate() {
        mixState ^= 0x5D;
        return new Date();
    }

    void checkClockDirection() {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // The first two readings are taken back to back. Because currentTimeMillis follows system
        // wall-clock time, after falls below before only if the clock was set back between them.
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x4D;
        return new Date();
    }

    /**
     * Never returns normally. Wrapping lets the method throw without a throws clause, and the
     * original Exception with message "Failed" stays reachable through getCause. The XOR has
     * already run, so the toggle persists after the throw.
     */
    void raiseWrappedError() {
        mixState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        mixState ^= 0x21;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array prints the same line. Because the name is not main,
     * the JVM will not use it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFault() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        mixState ^= 0x57;
        return new Date();
    }

    void raiseWrappedIssue() {
        mixState ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x1D;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x2E;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedTrouble() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date utcDate() {
        mixState ^= 0x3E;
        return new Date();
    }

    Date lastDate() {
        mixState ^= 0x05;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        mixState ^= 0x45;
        return new Date();
    }

    Date systemDate() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way clock check as checkClockDirection with a different mask. 0x45 is
     * also freshDate's mask, so calling both cancels their toggles.
     */
    void probeClockSkew() {
        mixState ^= 0x45;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixState ^= 0x57;
        return new Date();
    }

    void testClockDrift() {
        mixState ^= 0x35;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockStep() {
        mixState ^= 0x4A;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedCrash() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedBreak() {
        mixState ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockTicks() {
        mixState ^= 0x03;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHiddenFault() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the only lasting effect is the XOR on mixState.
     */
    void idleSpinOne() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinTwo() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinThree() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinFour() {
        mixState ^= 0x5F;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinFive() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinSix() {
        mixState ^= 0x0E;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinSeven() {
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinEight() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinNine() {
        mixState ^= 0x3F;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinTen() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleSpinEleven() {
        mixState ^= 0x3D;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * 0x37 is also the mask of raiseWrappedFault, so calling both in either order restores
     * mixState.
     */
    void idleSpinTwelve() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
