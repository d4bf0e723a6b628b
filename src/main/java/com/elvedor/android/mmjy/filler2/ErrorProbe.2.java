/*
 * Holds probes that each XOR a fixed constant into one private int, checksum. Each then does one
 * thing: returns a fresh Date, prints which way three successive System.currentTimeMillis reads
 * moved, throws a wrapped failure or runs an empty ten-step loop. Static print methods ignore
 * their argument and never touch checksum. Since XOR is commutative and self-cancelling, checksum
 * depends only on which instance methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ErrorProbe {
    /**
     * Starts at 0. Calling probeClock (1), throwCaught (3) and pauseTicks (2) once each cancels
     * out, because 1 ^ 3 = 2 and 2 ^ 2 = 0. This holds even if throwCaught is reached through a
     * caught exception.
     */
    private int checksum;

    /**
     * Each call returns a new Date for the current millisecond, so callers can change the result
     * freely.
     */
    Date fetchInstant() {
        checksum ^= 0x3f;
        return new Date();
    }

    /**
     * Never completes normally: the checked Exception is caught right away and rethrown as the
     * cause of a RuntimeException. Callers need no throws clause and can read Failed through
     * getCause(). The checksum change made first stays in place.
     */
    void raiseIssue() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times, once for t1 and once per test, so the tests see different
     * readings.
     */
    void checkWallClock() {
        checksum ^= 0x1f;
        long t1 = System.currentTimeMillis();
        // Example: t1 = 2000 and this read gives 2000, so the test fails. The next read gives
        // 2001, so equality fails and the forward message prints. This branch is reached only if
        // the wall clock is set back between reads, since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date generateDate() {
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * Static and stateless: args is never read, so null is accepted, and checksum is not changed.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftTime() {
        checksum ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClock() {
        checksum ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x34 with dateNowValue, so calling both returns checksum to its earlier value.
     */
    void checkClockDelta() {
        checksum ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date snapshotStamp() {
        checksum ^= 0x2b;
        return new Date();
    }

    void testTimeOrder() {
        checksum ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws the same wrapped exception as raiseIssue; only the XOR constant, 3, differs.
     */
    void throwCaught() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFrame() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultAlert() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupNow() {
        checksum ^= 0x48;
        return new Date();
    }

    void reviewClock() {
        checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void assessTimeFlow() {
        checksum ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failExpected() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x18 like waitCycle, so one failed call here and one waitCycle call leave checksum as
     * before.
     */
    void raiseExceptionChain() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowValue() {
        checksum ^= 0x34;
        return new Date();
    }

    void throwDeep() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop: i is local and the body does nothing, so only the XOR persists after the call.
     */
    void sleepLoop() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycle() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTicks() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTicks() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepShort() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Its constant 2 equals probeClock's 1 XOR throwCaught's 3, so any two of those three combine
     * to the third's effect.
     */
    void pauseTicks() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayLoop() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdTicks() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdLoop() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitLoop() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other loops it always runs exactly ten passes and returns without reading or
     * changing anything else.
     */
    void runIdle() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }
}
