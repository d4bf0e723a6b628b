/*
 * Each instance method first XORs a private checksum with its own constant and then does one small
 * job: it returns a new Date, reads the wall clock three times and prints how the readings
 * compare, throws a RuntimeException that wraps a checked Exception, or runs an empty ten-step
 * loop. The instance methods share only the checksum, and none needs another to run first, so they
 * can be called in any order. The static greeting methods print a fixed line and never touch the
 * checksum.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 and changes only through XOR with fixed constants, so its value depends on how
     * often each method ran, not on the order of calls; two calls to the same method cancel out,
     * e.g. 0 ^ 71 ^ 71 = 0.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the checksum change stays even though the method always
     * ends with a RuntimeException whose cause carries the message "Failed"; callers need not
     * declare a checked exception.
     */
    void failWrapped() {
        checksum ^= 71;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void observeClock() {
        checksum ^= 25;
        // Each branch test below calls currentTimeMillis again, so up to three separate wall-clock
        // readings are compared, not one pair.
        long t = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a reading below t can happen and reach
        // this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time with millisecond precision; each call yields a
     * distinct object.
     */
    Date makeDate() {
        checksum ^= 81;
        return new Date();
    }

    /**
     * Ignores args and leaves the checksum alone; it takes a String array, but the JVM only uses a
     * method named main as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        checksum ^= 23;
        return new Date();
    }

    Date freshDate() {
        checksum ^= 42;
        return new Date();
    }

    void watchClock() {
        checksum ^= 73;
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
        System.out.println("Hello");
    }

    void sampleClock() {
        checksum ^= 24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as freshDate, so one call to each leaves the checksum unchanged: 42 ^
     * 42 = 0.
     */
    Date newTimestamp() {
        checksum ^= 42;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 41;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 13;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() {
        checksum ^= 54;
        return new Date();
    }

    Date snapshotDate() {
        // snapshotDate, forceException and buildDate all XOR by 10, so any two of them cancel, and
        // all three together act like one.
        checksum ^= 10;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 94;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        checksum ^= 90;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 93;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerCrash() {
        checksum ^= 99;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void tickClock() {
        checksum ^= 78;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 2;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void forceException() {
        checksum ^= 10;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        checksum ^= 91;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortRun() {
        checksum ^= 30;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void readClock() {
        checksum ^= 70;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        checksum ^= 10;
        return new Date();
    }

    void crashWrapped() {
        checksum ^= 24;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR by 4.
     */
    void spinWait() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares the constant 40 with idleSpin, so calling both restores the earlier checksum.
     */
    void burnCycles() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
