/*
 * Holds one private int, mixValue, which every instance method changes first by XOR with its own
 * fixed constant before doing its visible work. That work is one of four kinds: count a local
 * variable to ten, take System.currentTimeMillis and print how a later reading compares, return a
 * new Date, or throw a RuntimeException that wraps a checked Exception. XOR undoes itself, so
 * mixValue depends only on which constants were applied an odd number of times, not on the order
 * of calls. The static print methods touch no instance state and can be called without an object.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockChecker {

    /**
     * Counts a local variable from 0 up to 10 and then drops it, so the only effect that lasts
     * after the call is the set of bits flipped in mixValue.
     */
    void waitLoop() {
        mixValue ^= 0x4d;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Does the same as waitLoop with an empty for loop: i runs 0 through 9, ends at 10 and goes
     * out of scope, and leaves nothing behind but the XOR.
     */
    void busyLoop() {
        mixValue ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    /**
     * idleLoop and pauseLoop both XOR 0x34. If mixValue starts at 0x05 and both run, in either
     * order, it goes 0x05 to 0x31 and back to 0x05.
     */
    void idleLoop() {
        mixValue ^= 0x34;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void pauseLoop() {
        mixValue ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void spinTenTimes() {
        mixValue ^= 0x2d;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Never returns normally. The checked Exception made in the try is caught at once and thrown
     * again as its cause inside an unchecked RuntimeException, so callers need no throws clause.
     * The XOR runs before the throw, so mixValue changes even though the call fails.
     */
    void wrapFailure() {
        mixValue ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNestedFailure() {
        mixValue ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same constant, 0xf, as checkClockStall, so one call of each cancels out in
     * mixValue. This one throws, so a caller must catch its RuntimeException before it can go on
     * to the other.
     */
    void rethrowFailure() {
        mixValue ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        mixValue ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each test makes a new call to currentTimeMillis, so the two tests compare t0 against two
     * different instants. For example, t0 = 1000, the first test reads 1000 and is not less, and
     * the second reads 1001 and is not equal, so the forward message prints even though the first
     * reading matched t0.
     */
    void checkClockJitter() {
        mixValue ^= 0x11;
        long t0 = System.currentTimeMillis();
        // This branch can only run if the wall clock was set back between the readings, because
        // currentTimeMillis follows the system clock and is not a monotonic timer.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date that holds the millisecond in which its constructor ran. Two calls never
     * return the same object, although their values can be equal.
     */
    Date getNowDate() {
        mixValue ^= 0x64;
        return new Date();
    }

    void checkClockTick() {
        mixValue ^= 0x3c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixValue ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        mixValue ^= 0x53;
        return new Date();
    }

    void checkClockHold() {
        mixValue ^= 0x21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixValue ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCheckedFailure() {
        mixValue ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        mixValue ^= 0xf;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mixValue ^= 0x4a;
        return new Date();
    }

    void checkClockBounds() {
        mixValue ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        mixValue ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        mixValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        mixValue ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedFailure() {
        mixValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 0xb with checkClockPause, so two such calls leave mixValue unchanged. It prints
     * exactly one of the three lines, chosen the same way as in checkClockJitter.
     */
    void checkClockForward() {
        mixValue ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        mixValue ^= 0xc;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mixValue ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        mixValue ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getStartDate() {
        mixValue ^= 0x4c;
        return new Date();
    }

    void checkClockStep() {
        mixValue ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result reflects the clock when this method is called, not when the object was created,
     * so each call gives a newer or equal time.
     */
    Date getTimestamp() {
        mixValue ^= 0x59;
        return new Date();
    }

    void checkClockRate() {
        mixValue ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is never read, so a null, empty or filled argument prints the same single "Hello"
     * line.
     */
    public static void printHello(String[] Hello) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] notice) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] banner) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] farewell) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] greeting) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] message) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] welcome) {
        System.out.println("Hello");
    }

    /**
     * Like the other static print methods here, it does not depend on mixValue or on any instance,
     * and its output does not depend on its argument.
     */
    public static void printSalute(String[] salute) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0, the default for an int field, and changes only through the XOR at the top of
     * each instance method. Every constant is below 0x80, so the value always stays between 0 and
     * 127.
     */
    private int mixValue;

}
