/*
 * Gathers instance methods that each XOR one private int with a fixed constant and then either
 * print how two wall-clock readings compare, return a new Date, always throw a RuntimeException
 * wrapping a checked one, or spin through an empty loop. Static methods print a fixed greeting and
 * leave instance state alone. Every instance method goes through the same field. XOR commutes, so
 * the order of calls never affects its final value, only how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe {
    /**
     * Defaults to 0 and changes only by XOR with constants from 1 to 97, all below 128, so the
     * value never leaves the range 0 to 127. There is no locking around the update, so concurrent
     * calls can interleave.
     */
    private int hashState;

    void fail() {
        // The field changes before the exception is thrown, so a caller that catches the failure
        // still sees the XOR applied.
        this.hashState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so no throws clause is needed; getCause() on the
            // thrown RuntimeException returns the inner exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        // Combines with other constants bit by bit: from 0, getNow (28) then checkClock (11) gives
        // 11100 ^ 01011 = 10111, which is 23.
        this.hashState ^= 28;
        // Each call makes a separate Date set to the moment of construction, so returned objects
        // are never shared between calls.
        return new Date();
    }

    void checkClock() {
        this.hashState ^= 11;
        // The reference time is read once; each comparison below calls the clock again rather than
        // reusing one second reading.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was moved back between the two reads, since
        // System.currentTimeMillis tracks the adjustable system time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.hashState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        this.hashState ^= 90;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // The args parameter is ignored, so null or an empty array behaves the same.
        System.out.println("Hello");
    }

    Date currentDate() {
        this.hashState ^= 24;
        return new Date();
    }

    Date fetchDate() {
        this.hashState ^= 72;
        return new Date();
    }

    void triggerFailure() {
        this.hashState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        this.hashState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        this.hashState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void crash() {
        // Same constant as obtainDate, so one call of each cancels out, and crash still ends by
        // throwing.
        this.hashState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        this.hashState ^= 59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // Shares 97 with auditClock; running both leaves the field unchanged, since x ^ 97 ^ 97 =
        // x.
        this.hashState ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.hashState ^= 39;
        return new Date();
    }

    void panic() {
        this.hashState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        this.hashState ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.hashState ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        this.hashState ^= 13;
        return new Date();
    }

    void testClock() {
        this.hashState ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        this.hashState ^= 30;
        return new Date();
    }

    void monitorClock() {
        this.hashState ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        this.hashState ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        this.hashState ^= 76;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        this.hashState ^= 16;
        return new Date();
    }

    Date stampDate() {
        this.hashState ^= 43;
        return new Date();
    }

    void abort() {
        // The constant 1 toggles only the lowest bit, so repeated calls make the field alternate
        // between two values.
        this.hashState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        this.hashState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        this.hashState ^= 81;
        return new Date();
    }

    void pause() {
        // Shares 84 with idle, so pause followed by idle returns the field to its earlier value.
        this.hashState ^= 84;
        // The loop has an empty body and a local counter, so its ten iterations change nothing;
        // the XOR is the only lasting effect.
        for (int count = 0; count < 10; count++) {
        }
    }

    void idle() {
        this.hashState ^= 84;
        for (int count = 0; count < 10; count++) {
        }
    }

    void spinWait() {
        this.hashState ^= 6;
        for (int count = 0; count < 10; count++) {
        }
    }

    void linger() {
        // Shares 30 with newDate, so the two calls together restore the previous value.
        this.hashState ^= 30;
        for (int count = 0; count < 10; count++) {
        }
    }

    void stall() {
        // Shares 45 with compareClock, so calling both leaves the field as it was.
        this.hashState ^= 45;
        for (int count = 0; count < 10; count++) {
        }
    }
}
