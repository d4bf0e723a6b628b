/*
 * Holds time helpers that work the same way: some methods return a new Date for the current
 * instant, some compare successive currentTimeMillis readings and print the outcome, some always
 * throw a wrapped exception, some spin through an empty loop, and the static methods print Hello.
 * Every instance method first XORs a fixed constant into the private marks field, which is the
 * only state the methods share. Calls may come in any order, since the XOR result depends only on
 * how many times each method ran, odd or even.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * marks begins at 0. As a worked case, currentTimeTwo (0x04) then checkDrift (0x41) gives 0x45,
 * and a second currentTimeTwo leaves 0x41.
 */
public class DateStamps {private int marks;
    /**
     * Returns a new Date each time, so two calls never share one mutable object.
     */
    Date currentTimeTwo() {
marks ^= 0x04;
        return new Date();
    }

    void checkDrift() {
marks ^= 0x41;
        // Stored once and then compared against fresh reads. The equality branch therefore depends
        // on a third read, not on the one the less-than test saw.
        long initial = System.currentTimeMillis();
        // True only if wall-clock time went backwards between reads, as after a manual clock
        // change.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the third read exceeds initial, including the case where the second read
            // was equal but the clock ticked before the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftTwo() {
marks ^= 0x5c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message Failed;
     * callers catch the unchecked type and unwrap it with getCause.
     */
    void throwWrapped() {
// Applied before the throw, so marks changes even though the method cannot return normally.
marks ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkDriftThree() {
marks ^= 0x25;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftFour() {
// Shares 0x0d with throwDeepFive, so one call of each cancels in marks: 0x0d ^ 0x0d = 0.
marks ^= 0x0d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
marks ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwChained() {
marks ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkDriftFive() {
marks ^= 0x2b;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args. It prints the same Hello as every print method here and never reads
     * marks, so no instance is needed.
     */
    public static void printSup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the time of this call as a new Date; the XOR with 0x20 happens first.
     */
    Date currentDateTwo() {
marks ^= 0x20;
        return new Date();
    }

    void throwRelayed() {
marks ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    Date nowDateTwo() {
marks ^= 0x2e;
        return new Date();
    }

    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftSix() {
marks ^= 0x3e;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void throwDeep() {
// Like throwWrapped, this always throws; the XOR runs before the exception, so callers that catch
// it still see marks changed.
marks ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkDriftSeven() {
marks ^= 0x09;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftEight() {
marks ^= 0x17;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeepTwo() {
marks ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwDeepThree() {
marks ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date currentStampTwo() {
marks ^= 0x26;
        return new Date();
    }

    void throwDeepFour() {
// Uses 0x41, the same constant as checkDrift, so after one call of each marks is back where it
// started.
marks ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void throwDeepFive() {
marks ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date nowStampTwo() {
marks ^= 0x33;
        return new Date();
    }

    void checkDriftNine() {
// Shares 0x4c with spinZeta, so running both cancels in marks.
marks ^= 0x4c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftTen() {
marks ^= 0x32;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeepSix() {
marks ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date dateNowTwo() {
// Returns a fresh Date, so callers own the object and may change it freely.
marks ^= 0x60;
        return new Date();
    }

    Date dateNowThree() {
marks ^= 0x42;
        return new Date();
    }

    /**
     * The counter is local and the body empty, so nothing but the XOR into marks outlasts the
     * call.
     */
    void spinAlpha() {
marks ^= 0x08;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeta() {
marks ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGamma() {
marks ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelta() {
marks ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEpsilon() {
marks ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinZeta() {
// 0x4c here and in checkDriftNine cancel when both run once, leaving marks unchanged.
marks ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEta() {
// Two calls in a row restore marks, since 0x61 ^ 0x61 = 0.
marks ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }
}
