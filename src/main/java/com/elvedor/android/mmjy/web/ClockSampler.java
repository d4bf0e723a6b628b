/*
 * Groups small instance methods that each flip bits of a private int with a fixed XOR constant and
 * then do one simple thing: compare successive clock readings and print which way time moved,
 * return a new Date, throw a wrapped exception, or run an empty ten-step loop. Static methods
 * beside them print a fixed greeting and touch no state. The field is the only state the members
 * share, no shown code reads it, and no method calls another or needs a particular call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSampler {

    /**
     * Starts at 0 for each new instance and changes only through XOR. The result depends on which
     * methods ran an odd number of times, not on their order. Updates are not synchronized, so
     * concurrent calls on one instance can lose changes.
     */
    private int checksum;

    /**
     * Static, so it never touches the field; args is ignored and may be null or empty.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the field change stays even though the method never
     * returns normally. The checked Exception is caught and wrapped in a RuntimeException, which
     * lets the method omit a throws clause. Callers receive a RuntimeException whose cause carries
     * the message Failed.
     */
    void raiseFailure() {
        checksum ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the clock once into first, then reads it again for each comparison, so the two tests
     * use separate samples. Example: first is 1000, the second read is 1000 (not less), and the
     * third read is 1001 (not equal), so the last message prints. Wall-clock time can be set back,
     * which is the only way the first branch runs.
     */
    void checkClockDrift() {
        // Same constant as checkClockRewind, so one call of each leaves the field unchanged: 0 ^
        // 0x28 ^ 0x28 = 0.
        checksum ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockDrift; only the XOR constant differs.
     */
    void checkClockJitter() {
        checksum ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same output as printGreeting: Hello plus a line separator on standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so a
     * caller can change the returned object without affecting later calls.
     */
    Date currentDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x0d;
        return new Date();
    }

    Date timestamp() {
        checksum ^= 0x04;
        return new Date();
    }

    Date systemDate() {
        checksum ^= 0x15;
        return new Date();
    }

    Date localDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    /**
     * Same constant as raiseAlert, so one call of each restores the field; the XOR still applies
     * before the exception leaves.
     */
    void raiseError() {
        checksum ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        checksum ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        checksum ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        checksum ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date utcDate() {
        checksum ^= 0x0c;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares its constant with currentDate, so a call to each cancels: 0x4a ^ 0x4a = 0, even
     * though this one ends by throwing.
     */
    void raiseIssue() {
        checksum ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseTrouble() {
        checksum ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        checksum ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        checksum ^= 0x3c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date bootDate() {
        checksum ^= 0x62;
        return new Date();
    }

    void checkClockSpin() {
        checksum ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date epochDate() {
        checksum ^= 0x50;
        return new Date();
    }

    Date sessionDate() {
        checksum ^= 0x08;
        return new Date();
    }

    void checkClockBounce() {
        checksum ^= 0x35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant as sessionDate, so the two calls cancel each other's effect on the field.
     */
    void checkClockTick() {
        checksum ^= 0x08;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces no result, so the XOR above is the only
     * lasting effect.
     */
    void spinCounter() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Constants combine bit by bit: from 0, spinCounter then spinLoop leaves 0x24 ^ 0x3b = 0x1f,
     * and a second spinLoop brings it back to 0x24.
     */
    void spinLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelay() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }
}
