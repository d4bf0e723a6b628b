/*
 * Creates Date objects, checks the clock's direction, throws wrapped exceptions and runs empty
 * loops as instance methods, beside static methods that print a greeting. Before doing anything
 * else, each instance method XORs its own constant into the private checksum field. Because XOR is
 * order-independent and self-cancelling, the final value depends only on which methods ran an odd
 * number of times. No method depends on another having run first, and nothing but the checksum and
 * console output outlives a call.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0 per instance. For example, currentDate then wrapFailure, both using 0x21, return
     * it to 0, while currentDate then crashNow gives 0x21 ^ 0x0F = 0x2E.
     */
    private int checksum;

    Date currentDate() {
        // Returns a freshly allocated Date for the current millisecond, never a shared instance.
        checksum ^= 0x21;
        return new Date();
    }

    void crashNow() {
        // Toggled before the throw, so the checksum records this call even though it never
        // completes normally.
        checksum ^= 0x0F;
        try {
            // A checked Exception with message "Failed" is thrown and caught immediately, only to
            // serve as the cause below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapped in an unchecked RuntimeException so no throws clause is needed; callers can
            // recover the original through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, even when null, and prints "Hello"; it reads no instance state because it is
     * static.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, prints the same "Hello" as the other static greeting methods.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        // Uses 0x04, the same constant as probeClock, so one call to each leaves the checksum bits
        // unchanged.
        checksum ^= 0x04;
        // Only this first reading is stored; each comparison below makes a separate clock call.
        long start = System.currentTimeMillis();
        // The first branch runs only if the wall clock moved backward between reads, and the
        // middle one only if a later read matches start to the millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        checksum ^= 0x26;
        return new Date();
    }

    Date timestamp() {
        checksum ^= 0x45;
        return new Date();
    }

    void failNow() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        checksum ^= 0x0E;
        return new Date();
    }

    Date timeSnapshot() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        checksum ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        checksum ^= 0x4B;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0x55;
        return new Date();
    }

    void verifyClock() {
        checksum ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 0x06;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void breakWithError() {
        checksum ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        // Shares 0x20 with nothing else in this class, so an odd number of calls here always
        // leaves bit 0x20 flipped relative to the other methods' combined effect.
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void examineTime() {
        checksum ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x04;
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
     * Counts to ten with an empty body; the local counter is discarded, so the checksum XOR is the
     * only lasting change.
     */
    void burnTime() {
        checksum ^= 0x2A;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Final loop method; applying 0x4E twice, as two calls would, restores the checksum to its
     * earlier value.
     */
    void delay() {
        checksum ^= 0x4E;
        for (int i = 0; i < 10; i++) {}
    }
}
