/*
 * Holds the same set of clock helpers keyed on a private key field: Date factories that return the
 * current moment, three-read clock order checks that print one of three messages, methods that
 * always throw a RuntimeException wrapping a checked Exception, static printers of Hello, and
 * empty ten-step loops. Each instance method XORs one constant into key before anything else. The
 * resulting key depends only on how many times each constant was applied, and whether that count
 * is odd or even. Several methods share constants, so pairs of calls can cancel. Nothing requires
 * a particular calling order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeTracker {

    /**
     * Defaults to 0. Example: todayStamp gives 0 ^ 64 = 64, measureClockDrift gives 64 ^ 63 = 127,
     * then recordClockDiff, which shares 64, gives 127 ^ 64 = 63.
     */
    private int key;

    Date todayStamp() {
        // XORs before building the Date, so key changes even if the caller discards the result.
        key ^= 64;
        return new Date();
    }

    /**
     * n is the first reading. The next comparison makes a second read and, only if that is not
     * below n, a third read for the equality test. With n = 5000: a second read of 4999 prints the
     * backwards message; second and third reads of 5000 print the standstill message; a third read
     * of 5001 prints the forward one.
     */
    void measureClockDrift() {
        key ^= 63;
        long n = System.currentTimeMillis();
        // A value below n means the system wall clock was moved back between reads.
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockJitterCheck() {
        key ^= 59;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 48, as failWrapped does, so one call of each leaves key unchanged.
     */
    void checkTimeDrift() {
        key ^= 48;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 71 with validateClock.
     */
    Date lastDate() {
        key ^= 71;
        return new Date();
    }

    /**
     * Same three-read comparison as measureClockDrift; the printed message does not depend on key.
     */
    void validateClock() {
        key ^= 71;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeWarp() {
        key ^= 32;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        key ^= 100;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockDiff() {
        key ^= 64;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so calling it needs no instance and leaves key untouched; args may be anything,
     * including null.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date mainDate() {
        key ^= 97;
        return new Date();
    }

    Date sampleDate() {
        key ^= 89;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 90, then runs the same comparison; with consecutive calls in the same millisecond
     * the standstill message is the usual outcome.
     */
    void compareClockTicks() {
        key ^= 90;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        key ^= 53;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        key ^= 84;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockNow() {
        key ^= 37;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns: the checked Exception is caught locally and rethrown inside an unchecked
     * RuntimeException, so callers see the "Failed" Exception through getCause() without declaring
     * it. The XOR of 31 is already done when the exception propagates.
     */
    void throwWrapper() {
        key ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 78 with currentStamp; because the XOR precedes the throw, calling both cancels even
     * though this one fails.
     */
    void throwUnchecked() {
        key ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        key ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time, like the other Date methods here.
     */
    Date currentStamp() {
        key ^= 78;
        return new Date();
    }

    void throwAndWrap() {
        key ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        key ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferred() {
        key ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwLoggedError() {
        key ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCause() {
        key ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 63, the same constant as measureClockDrift, so these two cancel in key.
     */
    void throwMarked() {
        key ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time at construction, not a fixed moment; Date stores milliseconds since
     * the epoch, and any time zone is applied only when the Date is formatted.
     */
    Date epochDate() {
        key ^= 10;
        return new Date();
    }

    void raiseWrapped() {
        key ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour: a new Date holding the current milliseconds, with any time zone applied only
     * at formatting.
     */
    Date utcDate() {
        key ^= 74;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow, applying 76 first.
     */
    void throwLinked() {
        key ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" to standard output and ignores args.
     */
    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body after applying 22; no timing is measured.
     */
    void pauseLoop() {
        key ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        key ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        key ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        key ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 25 and runs ten empty iterations; with 25 being odd, each call flips the lowest bit
     * of key.
     */
    void idleLoop() {
        key ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

}
