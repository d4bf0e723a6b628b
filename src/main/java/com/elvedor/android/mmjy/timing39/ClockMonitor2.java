/*
 * Provides clock probes tied to a single monitorFlags field. Every instance method first XORs a
 * fixed constant into that field. It then either prints how three successive currentTimeMillis
 * readings compare, returns a fresh Date, throws a RuntimeException that wraps a checked
 * Exception, or spins through an empty ten-step loop. Static printHello methods just print and use
 * no state. Nothing here enforces call order, and the methods do not call one another.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockMonitor2 {

    /**
     * Holds 0 until a method runs, then accumulates XORs of method-specific constants. Because XOR
     * is its own inverse, the result reflects only odd or even call counts per constant, e.g. 0 ^
     * 55 = 55 after checkClockDrift1 and back to 0 after a second call.
     */
    private int monitorFlags;

    /**
     * Compares a baseline reading against fresh readings made inside each condition and prints
     * exactly one of three messages.
     */
    void checkClockDrift1() {
        monitorFlags ^= 55;
        long vmClockNow = System.currentTimeMillis();
        // Fires only if the system wall clock was set back between the baseline reading and this
        // one.
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            // Evaluated only when time did not go back. The new reading equals the baseline just
            // when both fall in the same millisecond, e.g. 7000 and 7000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on each call, so callers may mutate the result
     * without affecting later calls.
     */
    Date getCurrentDate1() {
        monitorFlags ^= 88;
        return new Date();
    }

    Date getCurrentDate2() {
        monitorFlags ^= 66;
        return new Date();
    }

    /**
     * Never completes normally, and the XOR stays applied. The checked Exception thrown and caught
     * here reaches the caller only as the cause of a RuntimeException, so no throws clause is
     * required.
     */
    void throwWrapped1() {
        monitorFlags ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps its "Failed" message and stack trace available through
            // getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        monitorFlags ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The constant 65 is also used by checkClockDrift5 and spinWait9, so any two of these calls
     * cancel: 0 ^ 65 ^ 65 = 0.
     */
    void throwWrapped3() {
        monitorFlags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate3() {
        monitorFlags ^= 87;
        return new Date();
    }

    void checkClockDrift2() {
        monitorFlags ^= 36;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        monitorFlags ^= 24;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        monitorFlags ^= 85;
        return new Date();
    }

    /**
     * Static, reads no fields and ignores arr, so it works without an instance and with any
     * argument, including null.
     */
    public static void printHello1(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        monitorFlags ^= 60;
        return new Date();
    }

    void checkClockDrift4() {
        monitorFlags ^= 13;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        monitorFlags ^= 65;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        monitorFlags ^= 68;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate6() {
        monitorFlags ^= 96;
        return new Date();
    }

    public static void printHello2(String[] arr) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        monitorFlags ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift7() {
        monitorFlags ^= 67;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        monitorFlags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        monitorFlags ^= 56;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate7() {
        monitorFlags ^= 20;
        return new Date();
    }

    Date getCurrentDate8() {
        monitorFlags ^= 50;
        return new Date();
    }

    void checkClockDrift9() {
        monitorFlags ^= 4;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        monitorFlags ^= 38;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate9() {
        monitorFlags ^= 93;
        return new Date();
    }

    Date getCurrentDate10() {
        monitorFlags ^= 26;
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body, leaving the XOR on monitorFlags as its only effect.
     */
    void spinWait1() {
        monitorFlags ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        monitorFlags ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        monitorFlags ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        monitorFlags ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        monitorFlags ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        monitorFlags ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait7() {
        monitorFlags ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        monitorFlags ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait9() {
        monitorFlags ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait10() {
        monitorFlags ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait11() {
        monitorFlags ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 7, a constant no other method here uses, so its effect on monitorFlags is undone
     * only by calling it again.
     */
    void spinWait12() {
        monitorFlags ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
