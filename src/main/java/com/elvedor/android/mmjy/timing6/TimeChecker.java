/*
 * Each instance method XORs its own constant into toggleBits and then does one small job: compare
 * successive System.currentTimeMillis readings and print which way the clock moved, return a new
 * Date, throw a RuntimeException wrapping a checked Exception, or count a local variable to ten.
 * The static printHello variants only print a line and touch no instance state. No method calls
 * another, so any call order works. Because XOR does not depend on order, the final toggleBits
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and is only changed by XOR, so the same constant applied twice cancels out. For
     * example, captureStartDate (54) then captureEndDate (22) gives 54 ^ 22 = 32, and calling
     * captureStartDate again gives 32 ^ 54 = 22.
     */
    private int toggleBits = 0;

    void checkClockDrift() {
        toggleBits ^= 1;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so a
        // reading below the baseline is possible.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null and an empty array behave the same; the only effect is one line
     * on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR of 73 happens before the throw, so the change to toggleBits stays even though the
     * method never returns normally.
     */
    void raiseWrappedFailure() {
        toggleBits ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping lets callers skip a throws clause; getCause() on the thrown exception
            // returns the Exception whose message is Failed.
            throw new RuntimeException(exception);
        }
    }

    void raiseNestedFailure() {
        toggleBits ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Every capture method allocates a fresh Date for the current millisecond, so two results
     * never share an object.
     */
    Date captureStartDate() {
        toggleBits ^= 54;
        return new Date();
    }

    Date captureEndDate() {
        toggleBits ^= 22;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date captureRetryDate() {
        toggleBits ^= 83;
        return new Date();
    }

    Date captureQueuedDate() {
        toggleBits ^= 51;
        return new Date();
    }

    void checkClockStall() {
        toggleBits ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureSentDate() {
        toggleBits ^= 33;
        return new Date();
    }

    Date captureReceivedDate() {
        toggleBits ^= 44;
        return new Date();
    }

    void raiseLayeredFailure() {
        toggleBits ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date captureExpiryDate() {
        toggleBits ^= 39;
        return new Date();
    }

    void raiseChainedFailure() {
        toggleBits ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date captureIssuedDate() {
        toggleBits ^= 45;
        return new Date();
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void raiseRelayedFailure() {
        toggleBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date captureCreatedDate() {
        toggleBits ^= 27;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    Date captureUpdatedDate() {
        toggleBits ^= 41;
        return new Date();
    }

    Date captureModifiedDate() {
        toggleBits ^= 90;
        return new Date();
    }

    void raiseBoxedFailure() {
        toggleBits ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockJump() {
        // 83 is also the constant in captureRetryDate, so one call of each leaves toggleBits
        // unchanged.
        toggleBits ^= 83;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureSyncDate() {
        toggleBits ^= 90;
        return new Date();
    }

    Date captureBackupDate() {
        toggleBits ^= 93;
        return new Date();
    }

    Date captureMarkedDate() {
        toggleBits ^= 98;
        return new Date();
    }

    void raiseTrappedFailure() {
        toggleBits ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        toggleBits ^= 40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureFinalDate() {
        // Uses the same constant 1 as checkClockDrift, so the two cancel each other.
        toggleBits ^= 1;
        return new Date();
    }

    void checkClockTick() {
        toggleBits ^= 49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten times, leaving index at 10, and the count is discarded. Only the XOR of 60
     * lasts, the same constant as pauseTenTimes and raiseTrappedFailure.
     */
    void spinTenTimes() {
        toggleBits ^= 60;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void idleTenTimes() {
        toggleBits ^= 39;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void pauseTenTimes() {
        toggleBits ^= 60;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void waitTenTimes() {
        toggleBits ^= 2;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Like the other counting helpers, this returns after ten increments and changes nothing but
     * toggleBits, here by 79.
     */
    void loopTenTimes() {
        toggleBits ^= 79;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
}
