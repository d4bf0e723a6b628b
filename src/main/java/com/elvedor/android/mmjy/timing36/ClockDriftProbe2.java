/*
 * Offers small instance probes that each first XOR a fixed constant into the shared mixer field
 * and then do one thing: compare wall-clock readings and print which way time moved, return a
 * fresh Date, throw a wrapped failure, or run an empty counting loop. The static greeting methods
 * stand apart and touch no state. No method calls another, so no call order is required. The only
 * state calls share is mixer, whose value after any sequence depends only on which methods ran an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockDriftProbe2 {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant.
     * Because XOR undoes itself, calling the same method twice restores the earlier value: from 0,
     * checkClockAlpha gives 23, sampleDateAlpha then gives 23 ^ 5 = 18, and a second
     * sampleDateAlpha brings it back to 23.
     */
    private int mixer;
    /**
     * Ignores args and prints one line. The main-style parameter list does not make it an entry
     * point, because the JVM launches only a method named main.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: every call updates mixer and then ends in a RuntimeException.
     */
    void raiseWrappedFailureAlpha() {
        mixer ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // Wrapping the checked Exception lets the method leave out a throws clause. Callers
            // see a RuntimeException whose cause carries the message "Failed", and the XOR above
            // has already taken effect.
            throw new RuntimeException(e);
        }
    }
    void checkClockAlpha() {
        mixer ^= 23;
        // Each comparison below reads the clock again, so three separate readings are taken. For
        // example, with startMillis 1000, a second read of 1000 fails the first test and a third
        // read of 1001 fails the equality test, so the forward message prints even though the
        // second read had not moved.
        final long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, not a monotonic source, so this branch
        // is reached only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date holding the current time, so no two calls return the same
     * instance.
     */
    Date sampleDateAlpha() {
        mixer ^= 5;
        return new Date();
    }
    Date sampleDateBeta() {
        mixer ^= 98;
        return new Date();
    }
    /**
     * Uses the same constant, 80, as sampleDateEta, so calling both leaves mixer as it was.
     */
    Date sampleDateGamma() {
        mixer ^= 80;
        return new Date();
    }
    void raiseWrappedFailureBeta() {
        mixer ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDateDelta() {
        mixer ^= 28;
        return new Date();
    }
    Date sampleDateEpsilon() {
        mixer ^= 78;
        return new Date();
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }
    void checkClockBeta() {
        mixer ^= 10;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDateZeta() {
        mixer ^= 86;
        return new Date();
    }
    void checkClockGamma() {
        mixer ^= 3;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDateEta() {
        mixer ^= 80;
        return new Date();
    }
    Date sampleDateTheta() {
        mixer ^= 87;
        return new Date();
    }
    Date sampleDateIota() {
        mixer ^= 7;
        return new Date();
    }
    void raiseWrappedFailureGamma() {
        mixer ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void checkClockDelta() {
        mixer ^= 54;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFailureDelta() {
        mixer ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailureEpsilon() {
        mixer ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }
    void checkClockEpsilon() {
        mixer ^= 7;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockZeta() {
        mixer ^= 89;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares the constant 57 with checkClockEta, so one call of each cancels out in mixer.
     */
    Date sampleDateKappa() {
        mixer ^= 57;
        return new Date();
    }
    Date sampleDateLambda() {
        mixer ^= 21;
        return new Date();
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }
    void checkClockEta() {
        mixer ^= 57;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTheta() {
        mixer ^= 18;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The trailing semicolon is the whole loop body, so the loop only counts i from 0 to 10 and
     * the XOR is the one lasting effect.
     */
    void spinLoopAlpha() {
        mixer ^= 8;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopBeta() {
        mixer ^= 95;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopGamma() {
        mixer ^= 96;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopDelta() {
        // Mixes in 86, the same constant as sampleDateZeta, so those two calls cancel each other
        // in mixer.
        mixer ^= 86;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopEpsilon() {
        mixer ^= 10;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopZeta() {
        mixer ^= 76;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopEta() {
        mixer ^= 50;
        for (int i = 0; i < 10; i++);
    }

}
