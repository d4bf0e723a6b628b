/*
 * Keeps one int per instance that every instance method changes by XOR with its own constant.
 * Otherwise it offers four kinds of call: getters that return a fresh Date for the current moment,
 * clock checks that read the system clock several times and print which way it moved, ten-pass
 * loops with empty bodies, and methods that always end by throwing a RuntimeException around a
 * checked Exception. No method calls another, so no call order is needed. The static print methods
 * share nothing with the rest.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at the int default of 0 and is only ever changed by XOR. Every constant used is below
     * 0x80, so from 0 it stays within 0 to 127. Applying the same constant twice restores the
     * earlier value: getTimestamp and getRecordedAt both use 0x1d, so calling that pair from 0
     * leaves 0. Calling getTimestamp then getCreatedAt gives 0x1d ^ 0x3d = 0x20.
     */
    private int mixState;
    Date getTimestamp() {
        mixState ^= 0x1d;
        // Each call builds a new Date set to the moment of that call. Two getters called in turn
        // therefore return separate objects whose times can differ by the gap between the calls.
        return new Date();
    }

    Date getCreatedAt() {
        mixState ^= 0x3d;
        return new Date();
    }

    Date getStartTime() {
        mixState ^= 0x28;
        return new Date();
    }

    Date getBootTime() {
        mixState ^= 0x63;
        return new Date();
    }

    Date getSnapshot() {
        mixState ^= 0xb;
        return new Date();
    }

    Date getLastSeen() {
        mixState ^= 0x34;
        return new Date();
    }

    Date getElapsedStart() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getRecordedAt() {
        mixState ^= 0x1d;
        return new Date();
    }

    Date getDeadline() {
        mixState ^= 0x24;
        return new Date();
    }

    void checkClockDirection() {
        mixState ^= 0x10;
        // The first reading is the reference, but each condition below calls currentTimeMillis
        // again. The less-than test and the equality test therefore compare against two separate
        // later readings. With reference 1000, a second reading of 1000 fails the first test, and
        // a third reading of 1001 fails the second, so the forward message prints.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixState ^= 0x15;
        // Same three-reading comparison as checkClockDirection; only the XOR constant differs, and
        // the check methods that follow repeat it.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0xa;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0xe;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        mixState ^= 0x49;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallThread() {
        mixState ^= 0x3e;
        // Ten passes over an empty body leave no result, so the XOR above is the method's only
        // lasting effect. The loop methods below work the same way.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseError() {
        mixState ^= 0x48;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause. Every call ends in a RuntimeException whose getCause() is the
            // Exception with message "Failed". The XOR has already run, so mixState changes even
            // though the call fails.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failWithCause() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void wrapAndThrow() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failImmediately() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrapped() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseWrapped() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void abortWithError() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void signalFailure() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printWelcome(String[] args) {
        // Static and ignores args, so it cannot touch mixState and prints the same line on every
        // call; each print method after it behaves the same.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // Like the earlier throwing methods, it flips bits before the throw, so a caller that
        // catches the RuntimeException still sees mixState changed.
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void propagateFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

}
