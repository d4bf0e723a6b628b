/*
 * Supplies the current time as fresh Date objects, probes whether successive wall-clock readings
 * went back, stood still or moved on, raises a checked exception wrapped as unchecked, prints a
 * greeting, or spins an empty loop. The methods are independent of one another and can be called
 * in any order. Every instance method first XORs the private xorState with its own fixed mask, and
 * the static greeting methods do not use it.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DateProvider {
    /**
     * Begins at 0. Since XOR is its own inverse, calling the same method twice restores the
     * earlier value, and throwFailureNow (0x37) followed by systemDate (0x37) cancels out.
     */
    private int xorState;
    /**
     * Returns a new Date built from the wall clock at the moment of the call. The xorState update
     * happens first, but the returned value does not depend on it.
     */
    Date todayDate() {
        xorState ^= 0x4b;
        return new Date();
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * 'Failed'. The catch block receives exactly the exception thrown on the line before, so no
     * other failure path exists.
     */
    void throwFailureNow() {
        xorState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args is never read, so any array, empty or null, prints the same 'Hello'. As a static method
     * it cannot reach xorState.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }
    Date dateAtNow() {
        xorState ^= 0x3e;
        return new Date();
    }
    Date makeTimestamp() {
        xorState ^= 0x4f;
        return new Date();
    }
    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date nowTimestamp() {
        xorState ^= 0x42;
        return new Date();
    }
    Date systemDate() {
        xorState ^= 0x37;
        return new Date();
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date captureDate() {
        xorState ^= 0x3d;
        return new Date();
    }
    void throwRuntimeError() {
        xorState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNamedError() {
        xorState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    void throwBoxedError() {
        xorState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Keeps seed as the reference and reads the clock once more for the less-than test and, if
     * needed, once more for the equality test. With seed 500, reads of 500 then 501 skip both
     * tests and print 'moving forward'.
     */
    void checkTimeDrift() {
        xorState ^= 0x58;
        long seed = System.currentTimeMillis();
        // Only a wall-clock step backward between the two reads, such as a manual or network time
        // adjustment, makes this true, because currentTimeMillis is not a monotonic source.
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date retrieveDate() {
        xorState ^= 0x40;
        return new Date();
    }
    void checkTimeNoise() {
        xorState ^= 0x53;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like every Date method here, returns a new object on each call, and values from calls in the
     * same millisecond compare equal with equals().
     */
    Date readTimestamp() {
        xorState ^= 0x5f;
        return new Date();
    }
    void checkTimeRoll() {
        xorState ^= 0x56;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date obtainDate() {
        xorState ^= 0x12;
        return new Date();
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeGap() {
        xorState ^= 0x10;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentMoment() {
        xorState ^= 6;
        return new Date();
    }
    Date fetchMoment() {
        xorState ^= 0x3b;
        return new Date();
    }
    void checkTimeOffset() {
        xorState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFault() {
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeSkipped() {
        xorState ^= 0x5b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNestedFault() {
        xorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNestedError() {
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwTrappedError() {
        xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        xorState ^= 0x57;
        return new Date();
    }
    void throwLoggedError() {
        xorState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty iterations of a local counter. After the mask flip nothing observable
     * changes, and the method always returns normally.
     */
    void spinWait() {
        xorState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSpin() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        xorState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Mask 0xc flips bits 2 and 3 only. Like the other loops, the ten passes do nothing else.
     */
    void busyLoop() {
        xorState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
