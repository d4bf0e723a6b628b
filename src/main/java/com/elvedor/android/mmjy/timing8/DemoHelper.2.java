/*
 * Offers small instance helpers that each first XOR a fixed constant into the private int state
 * and then do one simple job: return a new Date, run an empty ten-step loop, compare clock
 * readings and print a line, or throw. No method reads state or calls another method, so they can
 * be called in any order. The throwing methods never return normally. The static print methods
 * ignore their argument and only write Hello to standard output.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DemoHelper {

    /**
     * Returns a Date built from the clock at the moment of the call. The XOR runs first, so state
     * changes even though the result does not depend on it.
     */
    Date currentDate() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * After the toggle, i counts from 0 to 9 with an empty body. The loop yields no value and
     * writes nothing, so the XOR is the only lasting effect.
     */
    void pauseBriefly() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinTen() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the Failed exception as its
     * cause. The XOR has already run by then.
     */
    void raiseFailure() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnFault() {
        // Uses the same 0x5b as failWithError, so one call of each leaves state unchanged, since x
        // ^ 0x5b ^ 0x5b equals x.
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpin() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentTimestamp() {
        state ^= 0x32;
        return new Date();
    }

    void throwOnError() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times: once into now, once for the less-than test and, if that
     * test fails, once more for the equality test. For example, with now at 1000, a second read of
     * 1000 is not less, and a third read of 1001 is not equal, so the forward message prints.
     */
    void checkClockTick() {
        state ^= 0x5;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        state ^= 0x62;
        return new Date();
    }

    Date currentEpoch() {
        state ^= 0x1d;
        return new Date();
    }

    void rethrowFailure() {
        // Reuses 0x1b from raiseFailure. The toggle happens before the throw, so every call
        // changes state even though it ends in an exception.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentInstant() {
        state ^= 0xc;
        return new Date();
    }

    void loopTenTimes() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void wrapAndThrow() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDay() {
        state ^= 0x20;
        return new Date();
    }

    void crashWithError() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentWeek() {
        state ^= 0x23;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x1f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x6;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x25;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        state ^= 0x4e;
        return new Date();
    }

    void tickTen() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failWithCause() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pollTen() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Static, so it needs no instance and leaves state alone. args is never read, so null or an
     * empty array makes no difference.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and changes only by XOR. Its value shows which toggles ran an odd number of
     * times: after currentDate (0x59) and then signalFailure (0x59) it is back to 0.
     */
    private int state;

    void idleLoop() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void busyWait() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Its 0x23 matches currentWeek, so calling each once cancels out in state.
     */
    void waitTen() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
