/*
 * Holds a set of small clock and exception probes that share one private bit field. Each instance
 * method first XORs its own constant into probeFlags and then does one job. It either compares
 * successive System.currentTimeMillis readings and prints which way time moved, returns a new
 * Date, throws a wrapped exception, or runs an empty ten-step loop. No method calls another or
 * needs an earlier call, so the only link between them is the accumulated XOR value.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0, the int default, and each instance method XORs a fixed constant into it. Its
     * value therefore depends only on whether each constant was applied an odd or even number of
     * times, not on call order. Example: 0 ^ 93 = 93 after checkClockDrift1, and a second call
     * gives 93 ^ 93 = 0.
     */
    private int probeFlags;

    /**
     * Takes one baseline reading, and each branch condition then makes its own fresh call. Up to
     * three wall-clock readings are involved, and exactly one message is printed per call.
     */
    void checkClockDrift1() {
        probeFlags ^= 93;
        long vmClockNow = System.currentTimeMillis();
        // A later reading below the baseline can only happen if the system wall clock was set back
        // between the two calls.
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            // Reached when the second reading was not below the baseline. This third reading
            // equals it only if both calls fell in the same millisecond, e.g. baseline 1000 and
            // reading 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores arr, reads no fields and only prints one line; being static, it needs no instance.
     */
    public static void printHello1(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, and the XOR above stays applied even though the call fails. The
     * checked Exception is caught locally, so no throws clause is needed, and the caller gets a
     * RuntimeException whose getCause is that Exception with message "Failed".
     */
    void throwWrapped1() {
        probeFlags ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Allocates a new Date holding the time at construction, so two calls give distinct objects
     * whose millisecond values are equal or increasing unless the clock is reset.
     */
    Date getCurrentDate1() {
        probeFlags ^= 17;
        return new Date();
    }

    void throwWrapped2() {
        probeFlags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate2() {
        probeFlags ^= 32;
        return new Date();
    }

    void checkClockDrift2() {
        probeFlags ^= 57;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
        probeFlags ^= 87;
        return new Date();
    }

    void checkClockDrift3() {
        probeFlags ^= 34;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        probeFlags ^= 82;
        return new Date();
    }

    public static void printHello5(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        probeFlags ^= 27;
        return new Date();
    }

    void throwWrapped3() {
        probeFlags ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate6() {
        probeFlags ^= 16;
        return new Date();
    }

    Date getCurrentDate7() {
        probeFlags ^= 37;
        return new Date();
    }

    void throwWrapped4() {
        probeFlags ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift4() {
        probeFlags ^= 26;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        probeFlags ^= 4;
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
        probeFlags ^= 48;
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
        probeFlags ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate8() {
        probeFlags ^= 68;
        return new Date();
    }

    public static void printHello7(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        probeFlags ^= 14;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        probeFlags ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate9() {
        probeFlags ^= 88;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR is its only lasting effect; nothing is
     * returned or printed.
     */
    void spinWait1() {
        probeFlags ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        probeFlags ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        probeFlags ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        probeFlags ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        probeFlags ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        probeFlags ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinWait7, spinWait8, spinWait11 and throwWrapped6 all XOR 42, so any two of these calls
     * cancel each other: 0 ^ 42 ^ 42 = 0.
     */
    void spinWait7() {
        probeFlags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        probeFlags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait9() {
        probeFlags ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait10() {
        probeFlags ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait11() {
        probeFlags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
