/*
 * Pairs a large set of static print-only methods with instance methods that each toggle a private
 * int, mixValue, using their own XOR constant and then perform one small action. That action is
 * one of four kinds: comparing wall-clock readings and printing a verdict, returning a new Date,
 * throwing a RuntimeException that wraps a checked one, or spinning through an empty ten-step
 * loop. The static methods share no state with the instance methods or with each other. Since XOR
 * commutes and nothing reads mixValue, the only link between instance calls is that shared field,
 * and call order never changes its final value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeChecker {
    /**
     * Holds whatever bits remain after all XORs so far; every mask here fits below 128, so only
     * the low seven bits can become set.
     */
    private int mixValue;

    void checkClockDrift() {
        this.mixValue ^= 22;
        // The start time is read once; the two branch tests below each make their own later read
        // of the clock.
        long startMillis = System.currentTimeMillis();
        // Reachable only if the wall clock is set backward between the two reads, since
        // currentTimeMillis tracks system time rather than a steady counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ten of these static printers exist here, all identical: each ignores args and prints one
     * line, so any of them can be called without an instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // Flipping before the throw means the state change survives even though the method never
        // returns.
        this.mixValue ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turning the checked Exception into an unchecked RuntimeException lets callers skip
            // try/catch; the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        this.mixValue ^= 48;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Mask 3 flips just the two lowest bits, e.g. 5 ^ 3 = 6.
        this.mixValue ^= 3;
        // A fresh Date holding the current time; callers own it and may change it without
        // affecting any other call.
        return new Date();
    }

    void checkClockDriftTwo() {
        this.mixValue ^= 30;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftThree() {
        this.mixValue ^= 93;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftFour() {
        this.mixValue ^= 8;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureThree() {
        this.mixValue ^= 11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        this.mixValue ^= 27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        // The same mask, 16, appears in currentDateFour and spinWait, so all three together leave
        // bit 16 set: 0 ^ 16 ^ 16 ^ 16 = 16, while any two cancel.
        this.mixValue ^= 16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        this.mixValue ^= 83;
        return new Date();
    }

    void throwWrappedFailureFive() {
        this.mixValue ^= 73;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        this.mixValue ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        this.mixValue ^= 37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        // The XOR runs even when the caller expects the exception, so a test that repeatedly
        // catches this call toggles the field on every attempt.
        this.mixValue ^= 31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEight() {
        this.mixValue ^= 69;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNine() {
        this.mixValue ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        this.mixValue ^= 88;
        return new Date();
    }

    void checkClockDriftSeven() {
        // Same clock sample as the other drift methods; only mask 26 sets this one apart.
        this.mixValue ^= 26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        this.mixValue ^= 57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureTen() {
        // Mask 9 flips bits 1 and 8, e.g. 0 ^ 9 = 9; the exception then follows on every call.
        this.mixValue ^= 9;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftNine() {
        // As in every drift method, a single call prints exactly one of three messages, chosen by
        // the comparisons below.
        this.mixValue ^= 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateFour() {
        this.mixValue ^= 16;
        // Each call returns a distinct Date instance, so comparing two results with == is always
        // false; compare them with equals or getTime instead.
        return new Date();
    }

    void spinWait() {
        // Ten-step empty loop follows; the counter is local, so this XOR is all the call leaves
        // behind.
        this.mixValue ^= 16;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitThree() {
        this.mixValue ^= 39;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitTwo() {
        // The method order here does not match the name suffixes (spinWaitThree comes before
        // spinWaitTwo), but since every method is separate and order-free this changes nothing.
        this.mixValue ^= 49;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFour() {
        this.mixValue ^= 45;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFive() {
        this.mixValue ^= 40;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSix() {
        this.mixValue ^= 58;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSeven() {
        // Mask 87 is this class's last toggle; like every mask here it undoes itself when applied
        // twice, 87 ^ 87 = 0.
        this.mixValue ^= 87;
        // The bound of 10 only sets how many empty passes run; raising it adds time but changes no
        // field.
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
