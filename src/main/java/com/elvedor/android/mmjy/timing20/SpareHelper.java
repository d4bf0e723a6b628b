/*
 * Groups independent methods that rely only on the JDK. Each instance method XORs the private
 * state field with its own mask, then does one fixed job. That job is returning a new Date,
 * throwing a RuntimeException that wraps a checked Exception, comparing successive clock readings
 * and printing the outcome, or running an empty ten-step loop. The static methods only print a
 * greeting and never touch state. No method calls another, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class SpareHelper {
    // Scratch value flipped by the filler methods; never read.
    private int state;

    /**
     * Returns a new Date set to the current wall-clock time, and a fresh object is made on every
     * call.
     */
    Date produceDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as an unchecked
     * RuntimeException, so the method needs no throws clause.
     */
    void breakWithError() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * The baseline is read once, but each condition reads the clock anew. For example, baseline
     * 500, then 500, then 501 prints the moving-forward line although the first test saw equal
     * values.
     */
    void checkClockDrift() {
        state ^= 0x54;
        long initial = System.currentTimeMillis();
        // This branch is possible because the wall clock can be set back between reads.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 0x42;
        return new Date();
    }

    Date deriveDate() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * The wrapped Exception stays available through getCause() and carries the message "Failed",
     * which any handler sees as the cause.
     */
    void crashWithError() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Despite the name, the thrown type is RuntimeException, not IllegalArgumentException or
     * IllegalStateException.
     */
    void throwIllegal() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeError() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: args is ignored, even when null, and one line is printed.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way comparison as checkClockDrift, and only the mask on state differs.
     */
    void compareTimes() {
        state ^= 0x23;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 3;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x1f;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any caller must expect an unchecked exception on every call, because no path returns
     * normally.
     */
    void raiseException() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        state ^= 0x34;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        state ^= 2;
        return new Date();
    }

    /**
     * Each call returns an independent Date, so mutating one leaves other results unchanged.
     */
    Date makeDate() {
        state ^= 0x26;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x5f;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date buildStamp() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * The loop has an empty body and a local counter, so only the XOR on state outlasts the call.
     */
    void pauseShort() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShort() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBriefly() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSpin() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as the other pause methods, and the masks differ only in which bits of state are
     * flipped.
     */
    void pauseOne() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFour() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR is its own inverse, so calling this twice restores state to its prior value.
     */
    void pauseFive() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
}
