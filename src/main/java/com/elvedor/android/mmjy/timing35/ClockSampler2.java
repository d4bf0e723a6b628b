/*
 * Works like the other clock classes in this package: each instance method first XORs a private
 * int with its own constant. It then does one task, such as returning a fresh Date, running a
 * clock comparison that takes three readings and prints one of three lines, throwing a
 * RuntimeException that wraps a checked Exception, or running an empty loop. Static methods only
 * print "Hello". No method depends on another, so any call order works. A repeated constant undoes
 * an earlier change to the shared field.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Only the XOR lines change this field, starting from 0. Its value after a series of calls is
     * the XOR of all the constants applied, with any constant applied an even number of times
     * dropping out.
     */
    private int mixSeed;

    /**
     * This method is static and never reads the String[] parameter, so passing null or an empty
     * array still just prints "Hello".
     */
    public static void greetArgs(String[] a) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0xe happens before the throw, so even though the call always fails, the field
     * keeps the change.
     */
    void raiseWrapped() {
        mixSeed ^= 0xe;
        // Throwing and catching in place turns the checked Exception into an unchecked one.
        // Callers need no throws clause, and they can reach the original message "Failed" through
        // getCause().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowWrapped() {
        mixSeed ^= 0x21;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x25 with pause(), so calling both leaves the field unchanged. Each call builds a new
     * Date with the current time.
     */
    Date fetchDate() {
        mixSeed ^= 0x25;
        return new Date();
    }

    Date today() {
        mixSeed ^= 0xb;
        return new Date();
    }

    /**
     * Compares one stored reading against later readings of System.currentTimeMillis.
     */
    void checkClockDrift() {
        mixSeed ^= 0x1b;
        // This is the only reading kept. Each branch test below reads the clock again.
        long start = System.currentTimeMillis();
        // The first branch is taken only if the clock reads earlier than start, for example after
        // a wall-clock adjustment. On the second test, a new reading equal to start prints "stood
        // still", which happens when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFade() {
        mixSeed ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        mixSeed ^= 0xa;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHi(String[] a) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixSeed ^= 0x2a;
        return new Date();
    }

    Date timestamp() {
        mixSeed ^= 0x54;
        return new Date();
    }

    /**
     * Uses 0x19, as do dateValue and spin. Three uses in a row of 0x19 leave a net 0x19 applied: 0
     * becomes 0x19, then 0, then 0x19 again.
     */
    void throwWrapped() {
        mixSeed ^= 0x19;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStall() {
        mixSeed ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printArgs(String[] a) {
        System.out.println("Hello");
    }

    Date snapshot() {
        mixSeed ^= 0x13;
        return new Date();
    }

    Date currentDate() {
        mixSeed ^= 0x31;
        return new Date();
    }

    /**
     * Uses 0x55 like checkClockSpan, so running both comparisons cancels out on the field while
     * each still prints its own result.
     */
    void checkClockHold() {
        mixSeed ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] a) {
        System.out.println("Hello");
    }

    void abortWrapped() {
        mixSeed ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void hello(String[] a) {
        System.out.println("Hello");
    }

    Date instant() {
        mixSeed ^= 0x1;
        return new Date();
    }

    public static void welcome(String[] a) {
        System.out.println("Hello");
    }

    Date moment() {
        mixSeed ^= 0x28;
        return new Date();
    }

    Date dateValue() {
        mixSeed ^= 0x19;
        return new Date();
    }

    void checkClockOrder() {
        mixSeed ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] a) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixSeed ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] a) {
        System.out.println("Hello");
    }

    Date dateAt() {
        mixSeed ^= 0x60;
        return new Date();
    }

    void checkClockTick() {
        mixSeed ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixSeed ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void notify(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Ten empty loop passes produce no value, so the XOR is all this method leaves behind.
     */
    void spin() {
        mixSeed ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        mixSeed ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        mixSeed ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void linger() {
        mixSeed ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void hold() {
        mixSeed ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void rest() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        mixSeed ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ends the class with the same pattern as the other loop methods: an XOR with 0x4b, then an
     * empty count from 0 to 9.
     */
    void breathe() {
        mixSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }
}
