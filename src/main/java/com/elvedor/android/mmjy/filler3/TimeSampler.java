/*
 * Reads the clock, creates Date objects, raises wrapped exceptions and counts through empty loops
 * as instance methods, while static methods only print a greeting. Each instance method XORs a
 * fixed constant into the private checksum before its real work, so the field's value depends only
 * on which methods ran an odd number of times. Methods do not call each other and share nothing
 * but that field, so they may run in any order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeSampler {
    /**
     * Begins at 0 per instance. Because XOR is its own inverse, delay and compareClock, both using
     * 0x16, cancel each other, while getDate followed by currentDate gives 0x50 ^ 0x02 = 0x52.
     */
    private int checksum;

    void verifyTime() {
        // Applied before the clock reads, so the checksum changes no matter which message prints.
        checksum ^= 0x40;
        // Only this reading is stored; the tests below each fetch a fresh value rather than
        // reusing one second reading.
        long now = System.currentTimeMillis();
        // A reading lower than now means the wall clock was set back between calls; an equal
        // reading means both calls fell within one millisecond; otherwise the else branch prints.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns its own new Date set to the current millisecond, so callers may mutate it
     * freely.
     */
    Date currentDate() {
        checksum ^= 0x02;
        return new Date();
    }

    Date getDate() {
        checksum ^= 0x50;
        return new Date();
    }

    Date timestamp() {
        checksum ^= 0x23;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x59;
        return new Date();
    }

    /**
     * Takes no input from args, which may be null, and writes "Hello" on its own line to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        checksum ^= 0x4F;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        checksum ^= 0x16;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checksum update happens before the throw, so it persists even though the method always
     * ends exceptionally.
     */
    void throwError() {
        checksum ^= 0x41;
        try {
            // The checked Exception is caught right away and only serves as the cause carrying the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked, so callers need no throws clause; the original exception is
            // available through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date nowSnapshot() {
        checksum ^= 0x52;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 0x62;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        checksum ^= 0x56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same 0x3E as triggerFailure, so one call to each leaves the checksum unchanged if
     * the exception is caught.
     */
    Date dateSnapshot() {
        checksum ^= 0x3E;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        checksum ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        checksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x64;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops exactly ten times with an empty body; the counter is local, so the checksum update is
     * the only lasting effect.
     */
    void spinLoop() {
        checksum ^= 0x1E;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x1A;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0x2D;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        checksum ^= 0x3A;
        for (int i = 0; i < 10; i++) {}
    }

    void delay() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void countSteps() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x1F;
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        checksum ^= 0x2C;
        for (int i = 0; i < 10; i++) {}
    }

    void loopTen() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last loop method; 0x20 applied twice, as by two calls here, restores the earlier checksum.
     */
    void burnCycles() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }
}
