/*
 * Holds one int field that almost every instance method changes by XOR with a fixed constant
 * before doing one small job. The jobs are: reading the wall clock and printing how later reads
 * compare with the first, returning a fresh Date, throwing a checked Exception wrapped in a
 * RuntimeException, or counting through an empty ten-step loop. The static methods take a String
 * array, ignore it and print a fixed greeting. Because every change is an XOR, the field's value
 * depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0, as every int field does. Each XOR flips exactly the bits set in its constant,
     * so calling the same method twice returns the field to its prior value.
     */
    private int seed;

    void compareClock() {
        // Example on a fresh instance: 0 ^ 62 = 62. A following createDate gives 62 ^ 75 = 117,
        // and calling compareClock again gives 117 ^ 62 = 75.
        seed ^= 62;
        final long beforeDate = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set backwards, so a second
        // read smaller than the first is possible and lands here.
        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
seed ^=75;
        // Each call builds a new Date holding the current time in milliseconds.
        return new Date();
    }

    Date createTimestamp() {
seed ^=50;
        return new Date();
    }

    /**
     * The array is never touched, so a null or empty argument changes nothing; only a fixed line
     * goes to standard output.
     */
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void compareClockRepeat() {
        // Uses the same constant as compareClockTime, so calling one after the other leaves seed
        // as it was before both.
        seed ^= 23;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    Date createDateStamp() {
seed ^=70;
        return new Date();
    }

    void failWithException() {
seed ^=66;
        try {
            // The checked Exception is caught at once and rewrapped. The method therefore needs no
            // throws clause, and callers see a RuntimeException whose cause is that Exception with
            // message Failed.
            throw new Exception("Failed");
        } catch (final Exception foo) {
            // Every call ends here and the method never returns normally, yet the XOR above has
            // already taken effect.
            throw new RuntimeException(foo);
        }
    }

    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    void compareClockTime() {
        seed ^=23;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow() {
seed ^=90;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    Date newDate() {
        seed ^= 25;
        return new Date();
    }

    void compareClockOnce() {
        seed ^= 75;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
seed ^=70;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void logClockDrift() {
        seed ^= 47;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(final String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
seed ^=43;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    Date makeDate() {
        seed ^= 41;
        return new Date();
    }

    void throwAgain() {
seed ^=48;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void throwRuntime() {
// Shares its constant with forceFailure, so calling both, in either order, restores seed even
// though each throws after its XOR.
seed ^=11;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
seed ^=11;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    void checkClockSkew() {
        seed ^= 32;
        final long beforeDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeDate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeDate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
seed ^=97;
        try {
            throw new Exception("Failed");
        } catch (final Exception foo) {
            throw new RuntimeException(foo);
        }
    }

    Date currentStamp() {
        seed ^= 45;
        return new Date();
    }

    public static void printCheers(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
seed ^=6;
        return new Date();
    }

    void spinLoop() {
seed ^=8;
        // The loop body is empty, so apart from the XOR the method changes nothing and always
        // returns after ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
seed ^=97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
seed ^=98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinAgain() {
seed ^=45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
seed ^=80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        seed ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        seed ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        seed ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        seed ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
seed ^=20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        seed ^= 66;
        // 66 matches the constant in failWithException, so running this loop and that throwing
        // method once each cancels their effect on seed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
