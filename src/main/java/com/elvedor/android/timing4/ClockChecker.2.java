/*
 * Maintains a running int that each instance method flips by XOR with its own constant, then
 * follows with one fixed action. That action is creating a Date, testing whether the millisecond
 * clock went back, held still or advanced, throwing a wrapped failure, or looping ten times with
 * no body. The flip happens before any throw, so the int reflects every call made, failed or not,
 * as a parity of constants rather than a count. The many static greetings only write to standard
 * output and never touch it.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockChecker {

    /**
     * Despite the name it counts nothing: repeating any method an even number of times returns it
     * to where it was. Starts at 0, and constants are at most 87, so it stays in 0 to 127.
     */
    private int tally;

    /**
     * The args array is never read, here or in any greeting, so null or empty is accepted.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        // From 0 this sets 34, and failBeyond next gives 34 ^ 47 = 13.
        tally ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose cause is the checked Exception with message
            // Failed; no path returns normally.
            throw new RuntimeException(e);
        }
    }

    void failBeyond() {
        tally ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    Date sampleFirst() {
        // The Date is created after the toggle, so its time is at or after the state change.
        tally ^= 21;
        return new Date();
    }

    void checkDriftFirst() {
        tally ^= 49;
        // initial is the baseline, and the < and == tests each take a new reading. With initial =
        // 500 and reads of 500 then 501, the forward message prints even though time stood still
        // at the first comparison.
        long initial = System.currentTimeMillis();
        // System.currentTimeMillis tracks the adjustable wall clock, which is why a reading below
        // initial is possible.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftSecond() {
        // Same constant 87 as checkDriftSeventh: running both leaves tally unchanged.
        tally ^= 87;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        // failAgain also uses 38, so failTwice followed by failAgain cancels even though both
        // threw.
        tally ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleSecond() {
        tally ^= 82;
        return new Date();
    }

    void checkDriftThird() {
        tally ^= 27;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftFourth() {
        tally ^= 68;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        tally ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        tally ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        tally ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftFifth() {
        // 80 is shared by checkDriftFifth, sampleFourth and spinIdleFirst. Any two of them cancel,
        // and all three leave 80 set.
        tally ^= 80;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftSixth() {
        tally ^= 66;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    void failSoon() {
        tally ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDriftSeventh() {
        tally ^= 87;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftEighth() {
        // From 0, checkDriftEighth then checkDriftNinth gives 12 ^ 18 = 30.
        tally ^= 12;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftNinth() {
        tally ^= 18;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleThird() {
        tally ^= 75;
        return new Date();
    }

    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }

    Date sampleFourth() {
        tally ^= 80;
        return new Date();
    }

    void checkDriftTenth() {
        tally ^= 77;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftEleventh() {
        // 77 and 79 differ only in the bit worth 2, so checkDriftTenth then checkDriftEleventh
        // toggles just that bit: 77 ^ 79 = 2.
        tally ^= 79;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLast() {
        // 58 is used nowhere else in this class, so only a second failLast call undoes it.
        tally ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleFirst() {
        tally ^= 80;
        // The loop index is local and the body empty, so the only lasting effect is the XOR by 80.
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSecond() {
        tally ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        tally ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        tally ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        // 86 is the largest idle constant here. From 0 it sets tally to 86, which spinIdleFirst
        // would then move to 86 ^ 80 = 6.
        tally ^= 86;
        for (int i = 0; i < 10; i++) {}
    }
}
