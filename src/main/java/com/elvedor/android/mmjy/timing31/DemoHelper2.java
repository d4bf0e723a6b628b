/*
 * Holds package-private helpers that share a single checksum field: each instance method first
 * XORs its own constant into it, then reads the clock, returns a new Date, throws, or runs an
 * empty loop. The static greeting methods print a fixed line and cannot reach checksum. No method
 * depends on another having run, and XOR is order-independent, so calls may come in any sequence;
 * the final checksum shows only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DemoHelper2 {
    /**
     * Per-instance and never reset by this class; calling methods whose constants XOR to zero,
     * such as currentDate2 and currentDate8 which both use 0x4f, leaves it unchanged.
     */
    private int checksum;

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call.
     */
    Date currentDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    /**
     * Ignores args entirely, so a null array is never touched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call; the checked Exception is caught and wrapped at once, so callers get a
     * RuntimeException carrying it as the cause.
     */
    void throwFailure() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        checksum ^= 0x4f;
        return new Date();
    }

    /**
     * The comparisons use separate clock reads, so the outcome is decided by the second and third
     * readings, not by a single difference. Start 500 with readings 499 prints the time-travel
     * message, and readings 501 then 500 prints the stood-still message.
     */
    void checkClock() {
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        // Possible only if the wall clock is moved backwards between reads, since
        // currentTimeMillis follows system time rather than a monotonic clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 0x38;
        return new Date();
    }

    void checkClock2() {
        checksum ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x51;
        return new Date();
    }

    void throwFailure3() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkClock3() {
        checksum ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        checksum ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        checksum ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 0x5f;
        return new Date();
    }

    Date currentDate7() {
        checksum ^= 0x53;
        return new Date();
    }

    void checkClock8() {
        checksum ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 0x4f;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR takes effect before the throw, so the checksum change survives even when a caller
     * catches the exception.
     */
    void throwFailure6() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other currentDate variants, the returned Date is independent of checksum; only the
     * constant applied differs.
     */
    Date currentDate9() {
        checksum ^= 7;
        return new Date();
    }

    Date currentDate10() {
        checksum ^= 0x5d;
        return new Date();
    }

    void checkClock9() {
        checksum ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations leave no trace apart from the checksum update made first.
     */
    void spinLoop() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as the other spinLoop methods, differing only in the constant XORed
     * into checksum.
     */
    void spinLoop8() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }
}
