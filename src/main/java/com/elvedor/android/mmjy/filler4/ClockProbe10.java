/*
 * Groups small instance helpers that first flip bits of the private state with their own XOR mask
 * and then do one of four things. They compare repeated readings of the wall clock and print the
 * result, return a new Date for the current moment, throw a checked Exception that is rethrown
 * wrapped in a RuntimeException, or count through an empty ten-step loop. Static methods that
 * print Hello sit alongside and touch no instance state. No method calls another and no call order
 * is required; the only shared thing is state, whose value depends only on which masks have been
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe10 {

    // Toggled with a fixed mask by each instance method.
    private int state;

    /**
     * Ignores args, which may even be null, and prints Hello on its own line to standard output;
     * every static greeting method in this class has this same body.
     */
    public static void wave(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greet(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * The mask is applied before the throw, so the toggle persists even though every call ends in
     * a RuntimeException. The checked Exception is thrown and caught locally, which lets the
     * method leave without a throws clause. The original stays reachable through getCause(), and
     * the wrapper's message becomes java.lang.Exception: Failed.
     */
    void rethrowFailure() {
        state ^= 0x57;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void bow(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Each call builds a fresh Date holding the current time in milliseconds, so a caller that
     * changes it with setTime affects no other caller or later call.
     */
    Date dateStamp() {
        state ^= 0x62;
        Date dateNow = new Date();
        return dateNow;
    }

    void raiseError() {
        state ^= 0x2e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Prints exactly one of three lines and returns nothing, so the outcome shows only on standard
     * output; the other clock-checking methods in this class run this same body and differ only in
     * their mask.
     */
    void checkClockMonotonic() {
        state ^= 0x29;
        // t is the baseline reading; a wall-clock adjustment between this read and the next can
        // make a later reading smaller, which is the only way the first branch is taken.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 0x31;
        Date dateNow = new Date();
        return dateNow;
    }

    void failFast() {
        state ^= 0x30;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void beckon(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwFault() {
        state ^= 0x2e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Shares its body with the other Date-returning methods here; the returned Date is not kept in
     * state, which records only the 0x41 toggle.
     */
    Date makeDate() {
        state ^= 0x41;
        Date dateNow = new Date();
        return dateNow;
    }

    void checkClockTicks() {
        state ^= 0xc;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWrapped() {
        state ^= 0x5a;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date readDate() {
        state ^= 0x15;
        Date dateNow = new Date();
        return dateNow;
    }

    void probeClock() {
        state ^= 0x44;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWrapped() {
        state ^= 0x3e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void sampleClock() {
        state ^= 0x64;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void hallo(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwWrapped() {
        state ^= 0xd;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void failAndWrap() {
        state ^= 0x49;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void verifyClock() {
        state ^= 0xe;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x41;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void panicWrapped() {
        state ^= 0x20;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void shout(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date nowDate() {
        state ^= 0x25;
        Date dateNow = new Date();
        return dateNow;
    }

    void compareClock() {
        state ^= 0x54;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        state ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetAll(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void howdy(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void hi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void nod(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Mask 0xf flips the low four bits, so from 0 this leaves state at 15.
     */
    Date currentDate() {
        state ^= 0xf;
        Date dateNow = new Date();
        return dateNow;
    }

    public static void hail(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Counts waitIdx from 0 to 9 with an empty body; apart from toggling state it has no effect,
     * and it blocks for no set length of time.
     */
    void spinPause() {
        state ^= 0x10;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    void spinIdle() {
        state ^= 0xe;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    /**
     * From 0, spinOnce followed by spinPause leaves 0x17 ^ 0x10 = 0x07.
     */
    void spinOnce() {
        state ^= 0x17;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }
}
