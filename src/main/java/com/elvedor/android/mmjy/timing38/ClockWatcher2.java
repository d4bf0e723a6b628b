/*
 * Groups small instance methods that each toggle one shared private int with XOR and then do one
 * fixed action. That action is one of four: return a fresh Date, compare three readings of the
 * wall clock and print which case it saw, throw a RuntimeException that wraps a checked Exception,
 * or run a ten-step empty loop. The static methods only print Hello and never touch the field.
 * Because XOR is commutative, the field's final value depends only on which methods ran an odd
 * number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at zero for each instance, and each method XORs in its own char constant. Two calls
     * of one method leave it unchanged, and two methods that share a constant cancel each other,
     * as makeNowDate and abortOnError both do with '='.
     */
    private int checksum;

    /**
     * Each call returns a new Date holding the current wall-clock time in milliseconds. The toggle
     * happens before the Date is created, so it applies even if the caller discards the result.
     */
    Date makeNowDate() {
        checksum ^= '=';
        return new Date();
    }

    /**
     * Reads the clock three times, not once: t is the first reading, the backward test uses a
     * second call and the equality test uses a third. For example, with t=1000, a second read of
     * 1000 is not below t, and a third read of 1001 then prints 'moving forward' even though the
     * second read matched t.
     */
    void checkClockAdvance() {
        checksum ^= '.';
        final long t = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // can be reached if the time is adjusted between the calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static, so it cannot reach checksum; args is ignored.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockRate() {
        checksum ^= ']';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date buildTimestamp() {
        checksum ^= '<';
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and the stack trace
     * keeps the 'Failed' message. The toggle runs first and is kept even though the method never
     * returns normally.
     */
    void failWithCause() {
        checksum ^= '0';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoftly() {
        checksum ^= '\u0013';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        checksum ^= 'P';
        return new Date();
    }

    void abortOnError() {
        checksum ^= '=';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPublic(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntime() {
        checksum ^= '*';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        checksum ^= 'S';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapError() {
        checksum ^= '\u001B';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        checksum ^= 'K';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockSteps() {
        checksum ^= 'M';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date resolveDate() {
        checksum ^= 'Q';
        return new Date();
    }

    void throwOnRead() {
        checksum ^= 'T';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        checksum ^= ' ';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnFailure() {
        checksum ^= 'U';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void detectClockSkip() {
        checksum ^= '*';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void trackClockJump() {
        checksum ^= '\t';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read comparison as checkClockAdvance; only the XOR constant differs.
     */
    void assertClockOrder() {
        checksum ^= ')';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fabricateDate() {
        checksum ^= '9';
        return new Date();
    }

    Date supplyDate() {
        checksum ^= '*';
        return new Date();
    }

    Date currentStamp() {
        checksum ^= '#';
        return new Date();
    }

    void scrutinizeClock() {
        checksum ^= 'J';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs ten empty iterations that change no state, and the JIT may remove them, so the loop
     * gives no fixed delay. The checksum toggle is its only lasting effect.
     */
    void stepWait() {
        checksum ^= ']';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void pauseCycles() {
        checksum ^= '\u001D';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinDelay() {
        checksum ^= 'R';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void burnCycles() {
        checksum ^= 'b';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void padWait() {
        checksum ^= 'J';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void consumeCycles() {
        checksum ^= 'T';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void waitTicks() {
        checksum ^= '\u001E';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    /**
     * Like the other loop methods, it changes state only through its XOR, here with '\n'.
     */
    void hangCycles() {
        checksum ^= '\n';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
