/*
 * Groups small instance helpers around one private int counter: Date getters that return the
 * current time, methods that always throw a wrapped exception, clock checks that print which way
 * the millisecond clock moved between reads, and empty ten-step loops. Every instance method first
 * XORs its own fixed mask into state, so state tracks, bit by bit, an odd or even number of flips
 * rather than a count. The static print methods never touch state and print the same text whatever
 * their name or args. No call order is required; each method stands alone.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0, the default for an int field, and changes only by XOR; because x ^ m ^ m == x,
     * two calls with the same mask cancel, as throwWrapped and throwChained both do with 0x17.
     * Example: from 0, throwWrapped then raiseWrapped leaves 0x17 ^ 0x22 = 0x35.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array behaves the same; every static print method in
     * this class has this exact body.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the state change sticks even though the method never
     * returns normally.
     */
    void throwWrapped() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping lets the checked exception leave a method with no throws clause; callers
            // get a RuntimeException and reach the "Failed" exception through getCause().
            throw new RuntimeException(exc);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * distinct objects that can still hold equal times if both are read within one millisecond.
     */
    Date currentDate() {
        state ^= 0x4F;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date nowDate() {
        state ^= 0x16;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date timestampNow() {
        state ^= 0x62;
        return new Date();
    }

    Date dateSnapshot() {
        state ^= 0x59;
        return new Date();
    }

    void throwChained() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void wrapFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedError() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x01; return new Date();
    }

    void raiseFailureWrapped() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date currentInstant() {
        state ^= 0x1B;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureAgain() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Reads the clock up to three times: once into startTime, again for the less-than test, and
     * again for the equality test, so the two comparisons can see different values.
     */
    void checkClockTick()
    {
        state ^= 0x3B;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if that
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAfterWrap() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void verifyClockOrder() {
        state ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAgain() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void monitorClock()
    {
        state ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock()
    {
        state ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 0x44;
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwRuntimeFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void compareClock()
    {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock()
    {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date bootDate() {
        state ^= 0x3A;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void testClockDirection()
    {
        state ^= 0x2D;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDirection()
    {
        state ^= 0x1C;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect; the
     * count of ten is fixed and takes no parameter.
     */
    void spinTen() {
        state ^= 0x3A;
        for (int i = 0; i < 10; ++i) { }
    }

    void idleTen() {
        state ^= 0x33;
        for (int i = 0; i < 10; ++i) { }
    }

    void countToTen() {
        state ^= 0x64;
        for (int i = 0; i < 10; ++i) { }
    }

}
