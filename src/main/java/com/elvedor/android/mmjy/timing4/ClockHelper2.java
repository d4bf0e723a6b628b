/*
 * Offers the same kind of independent helpers as the other timing classes, with no lifecycle code.
 * These are Date factories, multi-read clock comparisons that print one of three messages, methods
 * that always throw a RuntimeException wrapping a checked Exception, static methods that print a
 * greeting, and empty ten-step loops. Instance methods share only the checksum field, and each
 * XORs in its own constant first, so the flip happens even in the methods that then throw.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * XOR undoes itself, so order does not matter. logClockDrift (0x3f) followed by rethrowFailure
 * (0x14) leaves 0x2b, the same value that getCurrentDate, logClockShift or waitTicks alone would
 * leave.
 */
public class ClockHelper2 {
    // Toggled by every method; never read.
    private int checksum;

    /**
     * start holds the first reading, and each test reads the clock again. With start 200 and later
     * reads of 201 then 201, both tests fail and the forward message prints.
     */
    void logClockDrift() {
        checksum ^= 0x3f;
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
     * The checked Exception is wrapped as the cause of an unchecked RuntimeException, so the
     * method compiles without a throws clause and never returns.
     */
    void rethrowFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockStall() {
        checksum ^= 0x40;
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
     * Returns a new Date per call. Its 0x2b flip matches logClockShift and waitTicks, so any two
     * of these cancel.
     */
    Date getCurrentDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x5d;
        return new Date();
    }

    /**
     * Static and stateless. Any array, including null, gives the same single line.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockShift() {
        checksum ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        checksum ^= 0x39;
        return new Date();
    }

    void escalateFailure() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way sample as logClockDrift. Exactly one of the three messages is printed per
     * call.
     */
    void logClockTrail() {
        checksum ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCause() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a fresh Date holding the current time. Callers each get their own object.
     */
    Date getWallDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    void rethrowAsRuntime() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void logClockJump() {
        checksum ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void logClockLag() {
        checksum ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAsRuntime() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void outputGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. Code that catches the RuntimeException can inspect getCause() for the
     * original "Failed" Exception.
     */
    void chainFailure() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getClockDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * As in the other clock samples, the equality test takes its own reading. A tick between the
     * second and third reads sends control to the forward message.
     */
    void logClockHold() {
        checksum ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void passFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, leaving only the 0x1d flip behind.
     */
    void spinIdle() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop helper. It flips checksum by 0x37 and otherwise has no effect.
     */
    void yieldLoop() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
