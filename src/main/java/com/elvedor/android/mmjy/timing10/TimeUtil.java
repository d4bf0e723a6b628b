/*
 * Gives an object a set of helpers that each XOR a fixed constant into the private flags field and
 * then do one simple thing: throw a wrapped exception, return the current time as a new Date,
 * print the result of comparing clock readings, or run an empty ten-step loop. Static print
 * methods beside them write Hello to standard output. flags is the only state the instance methods
 * share. No method calls another, so there is no required call order. Because XOR is commutative
 * and self-inverse, calling any one helper twice restores the earlier value of flags.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeUtil {
    /**
     * Starts at 0. Its value after any sequence of calls depends only on which constants were
     * applied an odd number of times, not on their order. Example: throwFailure then
     * throwFailureTwo gives 0 ^ 10 = 10, then 10 ^ 1 = 11, and the reverse order also gives 11.
     */
    private int flags;
    void throwFailure() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        flags ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception in an unchecked RuntimeException, so no throws clause is
            // needed. Callers receive a RuntimeException whose cause carries the message Failed.
            // Every throwFailure variant here ends this way.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        flags ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 69;
        // Each call allocates a fresh Date holding the current wall-clock time, so two calls never
        // return the same instance. The other Date helpers differ only in their constant.
        return new Date();
    }

    void throwFailureNow() {
        flags ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // args is never read, so any array, including null, is accepted. The same holds for every
        // static print method in this class.
        System.out.println("Hello");
    }

    void throwFailureFour() {
        flags ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        flags ^= 49;
        return new Date();
    }

    void throwFailureSlow() {
        flags ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        flags ^= 74;
        // The clock is read again inside each condition, so before is compared with two separate
        // later readings. Example: before = 100, second read 100 (not less), third read 101 (not
        // equal), so the moving-forward message prints although the first comparison saw no
        // change.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if the wall clock is set back between the first two readings, since
            // currentTimeMillis follows system time adjustments.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        // Uses the same constant as nowDate, so one call to each leaves flags unchanged: 49 ^ 49 =
        // 0.
        flags ^= 49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureDeep() {
        flags ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSafe() {
        flags ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        flags ^= 51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEdge() {
        flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        flags ^= 81;
        return new Date();
    }

    void throwFailureAlt() {
        flags ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        flags ^= 53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        flags ^= 75;
        return new Date();
    }

    void checkClockForward() {
        flags ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        flags ^= 59;
        return new Date();
    }

    Date dateMarker() {
        flags ^= 93;
        return new Date();
    }

    void spinIdle() {
        flags ^= 26;
        // The loop body is empty and its counter is local, so the flags toggle is the method's
        // only lasting effect. The other spin methods differ only in their constant.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        flags ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        flags ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        flags ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        flags ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        flags ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        flags ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Matches throwFailureTwo's constant, so calling both cancels out: 1 ^ 1 = 0.
        flags ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrift() {
        flags ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        flags ^= 99;
        // Like every spin method, this finishes after exactly ten iterations regardless of flags.
        for (int i = 0; i < 10; i++) {
        }
    }
}
