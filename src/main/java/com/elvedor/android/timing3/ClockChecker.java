/*
 * Keeps one private int, checksum, that nearly every instance method changes by XOR with its own
 * fixed constant before doing one small job. That job is one of four: reading
 * System.currentTimeMillis repeatedly and printing one of three messages, returning a new Date,
 * throwing an unchecked exception, or running an empty ten-step loop. XOR is order-independent and
 * undoes itself, so after any sequence of calls checksum depends only on whether each constant was
 * applied an odd or even number of times. The static print methods share no state with the rest
 * and ignore their argument, and no method needs another to run first.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the int field default. Every constant here is below 0x80, so the value always
     * stays in 0..0x7F. Example: from 0, checkClockDrift gives 0x62, raiseFailure then gives 0x62
     * ^ 0x38 = 0x5A, and a second checkClockDrift gives 0x5A ^ 0x62 = 0x38, the same as
     * raiseFailure alone.
     */
    private int checksum;
    void checkClockDrift() {
        checksum ^= 0x62;
        // Two readings are kept, and both tests below compare start with the same later instant.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // time is set back between the two readings.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it cannot reach checksum. args is never read, so null or an empty array behave
     * the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        // The XOR runs before the throw and is not undone, so a failing call still changes
        // checksum.
        checksum ^= 0x38;
        try {
            // The checked Exception is caught at once and wrapped, so every call ends in a
            // RuntimeException whose cause carries the message Failed, and callers need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFault() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAlert() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCrash() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseBreak() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTicks() {
        checksum ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    void compareClockSkew() {
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseIssue() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockRate() {
        checksum ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void raiseOverflow() {
        // Same constant as checkClockLag: calling both, in either order, restores checksum, since
        // 0x60 ^ 0x60 = 0.
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder() {
        checksum ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJitter() {
        // Shares 0x1b with raiseIssue, so one call of each cancels out.
        checksum ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        checksum ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseTrouble() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        checksum ^= 0x5d;
        // A new Date is built on every call, holding the millisecond time of that call, so two
        // results never share one object.
        return new Date();
    }
    void checkClockLag() {
        checksum ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLead() {
        checksum ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        checksum ^= 0x5;
        return new Date();
    }
    Date todayDate() {
        checksum ^= 0x22;
        return new Date();
    }
    Date recentDate() {
        // nowDate uses the same 0x5, so calling nowDate and recentDate together leaves checksum as
        // it was.
        checksum ^= 0x5;
        return new Date();
    }
    void checkClockStall() {
        checksum ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleCycle() {
        checksum ^= 0x28;
        // The loop has an empty body and its counter is local, so the XOR above is the only
        // lasting effect of the call.
        for (int i = 0; i < 10; i++) { }
    }
    void idleSpin() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }
    void idleTick() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }
    void idlePause() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }
    void idleWait() {
        // idleTick applies the same 0x26, so idleTick then idleWait cancel each other.
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }
    void idleHold() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }
    void idleRest() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }
    void idleStall() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }
    void idleDelay() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) { }
    }
    void idleSettle() {
        // Combined with idleDelay's 0x1 this gives 0x29 ^ 0x1 = 0x28, the same change idleCycle or
        // idleRest make alone.
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }
}
