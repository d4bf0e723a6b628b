/*
 * Plain helper with no Android dependencies, grouping the same four helper shapes as the activity:
 * clock-reading comparisons that print a message, empty ten-step loops, static methods that print
 * "Hello", Date factories, and methods that always throw a RuntimeException wrapping a checked
 * Exception. Each instance method first XORs its own constant into the private state field, which
 * is the only state the class keeps; static methods never touch it. No member calls another, so
 * methods can be called in any order. Each throwing method ends the caller's flow unless the
 * caller catches RuntimeException.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DemoHelper {

    /**
     * Toggled only by XOR, which is its own inverse and commutes. After any sequence of calls the
     * value is 0 XORed with the constants of the methods called an odd number of times; for
     * example, checkTimeDirection then compareTicks gives 0x40 ^ 0x14 = 0x54. Its value shows which
     * toggles ran an odd number of times: after currentDate (0x59) and then signalFailure (0x59) it
     * is back to 0.
     */
    private int state;

    /**
     * Three separate reads of currentTimeMillis decide the message. The equality test compares
     * start with a newer reading than the less-than test used, so a clock tick between them yields
     * "moving forward" even when the second read equalled start. Four identical methods follow
     * with other constants.
     */
    void checkTimeDirection() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNow() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeOrder() {
        state ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with no effect, so only the XOR changes anything; seven similar
     * methods follow.
     */
    void spinCycles() {
        state ^= 0x27;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void pauseCycle() {
        state ^= 0x44;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void stallCycles() {
        state ^= 0x31;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void burnTicks() {
        state ^= 0x36;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void sleepTicks() {
        state ^= 0xa;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void waitTicks() {
        state ^= 0x4f;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void delayTicks() {
        state ^= 0x19;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void idleCycle() {
        // XOR with 1 flips just the lowest bit, so this call alone switches state between even and
        // odd.
        state ^= 1;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Static, so it never reads or changes state; args is not read and the output is always
     * "Hello" on its own line. Ten copies follow.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printTicket(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the moment of the call, so two calls yield distinct
     * objects even within the same millisecond. Five similar methods follow.
     */
    Date dateNow() {
        state ^= 0x4e;
        return new Date();
    }

    Date currentTime() {
        state ^= 0x48;
        return new Date();
    }

    Date clockDate() {
        state ^= 0x13;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x5a;
        return new Date();
    }

    Date timeStamp() {
        state ^= 0x52;
        return new Date();
    }

    Date readDate() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Throws on every call. The checked Exception is caught immediately and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed. The XOR above has
     * already been applied by then. Nine more methods share this body.
     */
    void throwIssue() {
        state ^= 0x22;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void raiseException() {
        state ^= 0x2a;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void crashRun() {
        state ^= 4;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void abortRun() {
        state ^= 0x32;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwNow() {
        state ^= 0x10;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwUnchecked() {
        state ^= 7;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowError() {
        state ^= 0x44;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failRun() {
        state ^= 0x26;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void signalError() {
        state ^= 0x28;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failFast() {
        // XOR with 2 flips only the second-lowest bit of state.
        state ^= 2;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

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
