/*
 * Holds one int field that most instance methods XOR with a fixed constant before doing their own
 * small job: printing how the wall clock moved between reads, returning a new Date, throwing a
 * wrapped exception, or running an empty loop. The static methods only print a greeting and never
 * touch the field. No method calls another, so they may run in any order. The only shared state is
 * the field, whose value after any sequence of calls is the XOR of every constant applied so far.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe17 {
    // Toggled by every method; never read.
    private int scrambleState;

    /**
     * Takes one reading as the baseline, then tests later readings against it and prints the
     * message of the first branch that holds.
     */
    void checkClockDrift() {
        scrambleState ^= 0x5e;
        long before = System.currentTimeMillis();
        // This branch is reached only if system time is set back between the two reads, since
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so a null or empty array prints the same line; being static, it cannot toggle
     * the field.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller may
     * change the result without affecting any other caller.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x43;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so no throws clause is needed
     * and the method always ends with a RuntimeException whose cause has the message "Failed"; the
     * toggle before the try has already taken effect.
     */
    void throwWrapped() {
        scrambleState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast() {
        scrambleState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        scrambleState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp() {
        scrambleState ^= 0x38;
        return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        scrambleState ^= 0x3e;
        return new Date();
    }

    void rethrowFailure() {
        scrambleState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateStamp() {
        scrambleState ^= 0xa;
        return new Date();
    }

    Date getCreationDate() {
        scrambleState ^= 0xf;
        return new Date();
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        scrambleState ^= 0x6;
        return new Date();
    }

    void explode() {
        scrambleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getStartDate() {
        scrambleState ^= 0x3c;
        return new Date();
    }

    /**
     * Runs the same three-way clock check as checkClockDrift and differs only in the constant it
     * applies.
     */
    void checkClockSkew() {
        scrambleState ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        scrambleState ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        scrambleState ^= 0x42;
        return new Date();
    }

    Date getToday() {
        scrambleState ^= 0x57;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date getBaseDate() {
        scrambleState ^= 0x33;
        return new Date();
    }

    Date getLastDate() {
        scrambleState ^= 0x48;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        scrambleState ^= 0x43;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        scrambleState ^= 0x42;
        return new Date();
    }

    Date getSampleDate() {
        scrambleState ^= 0x2c;
        return new Date();
    }

    void crashOnPurpose() {
        scrambleState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations that touch no state, so the toggle is the only visible effect.
     */
    void delayTick() {
        scrambleState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        scrambleState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        scrambleState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        scrambleState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scrambleState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        scrambleState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCpu() {
        scrambleState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        scrambleState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
