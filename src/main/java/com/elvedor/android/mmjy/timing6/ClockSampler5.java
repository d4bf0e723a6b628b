/*
 * Holds four kinds of helpers, and each instance method first XORs its own constant into a private
 * checksum. Date accessors return a new Date. Failure helpers always throw a RuntimeException
 * wrapping an Exception with message "Failed". Clock checks print one of three lines from repeated
 * currentTimeMillis reads, and the wait helpers run an empty ten-step loop. The static print
 * methods ignore their arguments and touch no instance state, so they can be called without an
 * instance.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Starts at 0 and changes only by XOR, so its value reflects how many times each method ran,
     * modulo two; for example getTimestamp (99) then raiseError (66) gives 99 ^ 66 = 33.
     */
    private int checksum;


    // Time accessors

    Date getTimestamp() {
        checksum ^= 99;
        // A new Date is created per call and captures the current millisecond time at
        // construction.
        return new Date();
    }


    // Failure helpers

    void raiseError() {
        // The XOR happens before the throw, so it persists even though the method never returns
        // normally.
        checksum ^= 66;
        try {
            // Caught at once and rethrown unchecked below, so callers need no throws clause and
            // see this Exception as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Logging stubs

    public static void printHello(String[] args) {
        // The args parameter is never read; calling with null or an empty array behaves the same.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    // More time accessors

    Date getCurrentDate() {
        checksum ^= 23;
        return new Date();
    }


    // Logging stubs

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    // Clock order checks

    void checkClockOrder() {
        checksum ^= 89;
        // With t1 = 500, a second read of 499 means the clock was set back and the first message
        // prints; otherwise a third, separate read chooses between the other two messages.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Failure helpers

    void failWithCause() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        // Same throw-and-wrap pattern as raiseError, with constant 65.
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Logging stubs

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }


    // Failure helpers

    void raiseFault() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Logging stubs

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    // Clock order checks

    void probeClockDrift() {
        // Same three-reading comparison as checkClockOrder, with constant 42.
        checksum ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Logging stubs

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }


    // Failure helpers

    void throwFault() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Clock order checks

    void compareClockTicks() {
        checksum ^= 41;
        // Same three-reading comparison as checkClockOrder, with constant 41.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Failure helpers

    void reportError() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More time accessors

    Date getNowValue() {
        // Fresh Date as in getTimestamp, with constant 59.
        checksum ^= 59;
        return new Date();
    }

    Date getDateStamp() {
        checksum ^= 9;
        return new Date();
    }


    // Failure helpers

    void propagateFailure() {
        // Constant 8 is also used by delayLoop, so one call of each leaves checksum unchanged.
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Time accessors

    Date getTimeValue() {
        // Fresh Date as in getTimestamp, with constant 54.
        checksum ^= 54;
        return new Date();
    }


    // Logging stubs

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printText(String[] args) {
        System.out.println("Hello");
    }


    // Wait helpers (spin loops)

    void idleSpin() {
        // The empty body means the loop does no work and gives no guaranteed delay; only the XOR
        // has an effect.
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        // waitTicks and pauseTicks both XOR 34, so calling both restores the prior checksum.
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        // Returns right after the XOR and an empty ten-step loop, like every wait helper.
        checksum ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        // Last wait helper; constant 34 cancels against waitTicks.
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }
}
