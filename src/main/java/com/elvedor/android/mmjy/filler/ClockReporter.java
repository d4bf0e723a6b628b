/*
 * Repeats the same four kinds of work around one private int checksum, and each instance method
 * first XORs its own constant into that field. It then returns a new Date, compares
 * System.currentTimeMillis against a stored start and prints which way time moved, throws a
 * RuntimeException wrapping a checked Exception, or counts through an empty ten-step loop. Nothing
 * else is shared between methods, so no call order is required. The field ends up as the XOR of
 * every constant applied an odd number of times. The static greeting methods touch no state and
 * print Hello whatever their argument.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockReporter {
    /**
     * Defaults to 0 and stays within 0..127, since each constant XORed into it is below 128.
     */
    private int checksum;

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        checksum ^= 59;
        return new Date();
    }

    void checkTickOrder() {
        checksum ^= 1;
        // var infers long from currentTimeMillis, so start is a primitive and == below compares
        // numeric values.
        var start = System.currentTimeMillis();
        // Without braces each else binds to the nearest if, forming one three-way chain; the
        // else-if calls the clock again, so with readings 500, 500, 501 neither test holds and the
        // forward message prints.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseTickError() {
        // The flip by 87 happens before the throw and stays in place after the exception
        // propagates to the caller.
        checksum ^= 87;
        try {
            // Thrown and caught within the same try, so the checked Exception never escapes as
            // such; the catch rethrows it as the cause of a RuntimeException, which callers need
            // not declare.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalIssue() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportIssue() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date readStamp() {
        checksum ^= 29;
        return new Date();
    }

    Date sampleStamp() {
        checksum ^= 14;
        return new Date();
    }

    Date captureStamp() {
        checksum ^= 8;
        return new Date();
    }

    Date queryStamp() {
        checksum ^= 55;
        return new Date();
    }

    Date peekStamp() {
        checksum ^= 11;
        return new Date();
    }

    void raiseStampFault() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date lookupStamp() {
        // 100 is the largest constant in this class; starting from 0, lookupStamp then peekStamp
        // leave 100 ^ 11 = 111.
        checksum ^= 100;
        return new Date();
    }

    void auditTickOrder() {
        checksum ^= 12;
        var left = System.currentTimeMillis();
        // left is the only stored reading; each of the two conditions calls the clock again rather
        // than reusing one second value.
        if (System.currentTimeMillis() < left)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == left)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeTickSkew() {
        checksum ^= 51;
        long offset = System.currentTimeMillis();
        if (System.currentTimeMillis() < offset)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == offset)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failIssueFast() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainStamp() {
        // obtainStamp and generateStamp both XOR 94, and queryStamp and deriveStamp both XOR 55,
        // so either member of a pair undoes the other: 0 ^ 94 = 94, then 94 ^ 94 = 0.
        checksum ^= 94;
        return new Date();
    }

    void haltIssue() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception m) {
            throw new RuntimeException(m);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is never read, so any array, empty or null, prints the same Hello as the greeting
     * methods.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date generateStamp() {
        checksum ^= 94;
        return new Date();
    }

    void traceTickFlow() {
        checksum ^= 67;
        var start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        checksum ^= 20;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date deriveStamp() {
        checksum ^= 55;
        return new Date();
    }

    void idleTick() {
        checksum ^= 16;
        // The empty body over a local counter means the call has no effect apart from the XOR, and
        // it always completes after ten iterations.
        for (int x = 0; x < 10; x++) {}
    }

    void pauseTick() {
        checksum ^= 63;
        for (int x = 0; x < 10; x++) {}
    }

    void pauseCycle() {
        checksum ^= 54;
        for (int x = 0; x < 10; x++) {}
    }

    void stallCycle() {
        checksum ^= 13;
        for (int w = 0; w < 10; w++) {}
    }

    void holdTick() {
        checksum ^= 68;
        for (int w = 0; w < 10; w++) {}
    }

    void waitTick() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void restTick() {
        checksum ^= 17;
        for (int w = 0; w < 10; w++) {}
    }

    void delayTick() {
        checksum ^= 84;
        for (int x = 0; x < 10; x++) {}
    }

    void idleCycle() {
        checksum ^= 46;
        // Same empty loop as the others; a call here plus one to idleTick leaves 16 ^ 46 = 62 when
        // starting from 0.
        for (int x = 0; x < 10; x++) {}
    }
}
