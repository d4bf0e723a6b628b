/*
 * A plain Java class with no Android or instrumentation dependency. It holds helpers that always
 * throw a wrapped exception, compare clock reads and print, return new Dates, run empty loops or
 * print a greeting. Every instance method first XORs its own constant into hashState, and the
 * static greeting methods leave it alone. There is no constructor, so hashState starts at 0 for
 * each new instance.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDemo {
    /**
     * Per-instance accumulator changed only by XOR, so its value depends on which methods ran an
     * odd number of times, not on their order.
     */
    private int hashState;


    /**
     * throwFailure8 and throwFailure7 both XOR 45, so calling both leaves hashState unchanged (45
     * ^ 45 = 0) even though each throws.
     */
    void throwFailure8() {
        hashState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException so the call always fails unchecked.
     * getCause() returns the original with message "Failed".
     */
    void throwFailure7() {
        hashState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        hashState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        hashState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        hashState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        hashState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        hashState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure1() {
        // XOR with 2 toggles only the second-lowest bit: 0 becomes 2, and 2 becomes 0.
        hashState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once into timeA, then reads it again separately for each comparison. A tie
     * on the second read can still print "moving forward" if the clock ticks before the third
     * read.
     */
    void logClockCheck7() {
        hashState ^= 98;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            // Reached when the < test fails and a later read equals timeA, meaning two reads
            // landed in the same millisecond.
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck6() {
        hashState ^= 44;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck5() {
        hashState ^= 84;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck4() {
        hashState ^= 21;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck3() {
        hashState ^= 57;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck2() {
        hashState ^= 30;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck1() {
        hashState ^= 13;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Builds a new Date from the current time after the XOR with 15. Repeated calls give distinct
     * objects.
     */
    Date createDate6() {
        hashState ^= 15;
        return new java.util.Date();
    }

    Date createDate5() {
        hashState ^= 58;
        return new java.util.Date();
    }

    Date createDate4() {
        hashState ^= 31;
        return new java.util.Date();
    }

    Date createDate3() {
        hashState ^= 92;
        return new java.util.Date();
    }

    Date createDate2() {
        hashState ^= 74;
        return new java.util.Date();
    }

    Date createDate1() {
        hashState ^= 12;
        return new java.util.Date();
    }

    /**
     * The body is empty, so only the XOR with 80 persists.
     */
    void spinLoop7() {
        hashState ^= 80;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        hashState ^= 78;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        // XOR with 1 flips the lowest bit, so each call alternates hashState between odd and even.
        hashState ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        hashState ^= 48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        hashState ^= 93;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        hashState ^= 84;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        hashState ^= 61;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Static and independent of any instance. args is never read, so null is accepted, and the
     * only effect is printing Hello.
     */
    public static void printGreeting12(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other greeting methods: one line of output and no state change.
     */
    public static void printGreeting1(final String[] args) {
        System.out.println("Hello");
    }
}
