/*
 * Holds a private int checksum that each instance method flips by XOR with a fixed constant below
 * 128, then runs one fixed routine: comparing successive wall-clock readings and printing the
 * outcome, throwing a RuntimeException that wraps a checked Exception, returning a fresh Date, or
 * counting a local variable for ten passes. Static printHello methods print a greeting and never
 * reach the checksum. No method calls another, so the only shared state is checksum, and its value
 * after any sequence of calls is the XOR of the constants of the methods called an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ProbeSet {

    /**
     * Defaults to 0 and stays in 0..127 from there, since every constant is below 128. For
     * example, checkClock gives 0 ^ 79 = 79, and spinLoop14, which also uses 79, brings it back to
     * 0.
     */
    private int checksum;


    void throwFailure() {
        // The toggle runs before the exception is raised, so it is kept even though this method
        // never returns normally.
        checksum ^= 36;

        try {
            // Wrapping the checked Exception lets the method omit a throws clause. The caller gets
            // a RuntimeException whose getCause() is an Exception with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        checksum ^= 79;

        // This first reading is the baseline; both tests below take fresh readings instead of
        // reusing one value.
        long startTime = System.currentTimeMillis();

        // A smaller later reading is only possible if the system clock is set back, since
        // currentTimeMillis follows wall time. If the clock holds at startTime 500 here and ticks
        // to 501 before the equality test, neither of the first two messages prints.
        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Returns a new Date per call, built from the current time after the toggle with 74.
        checksum ^= 74;

        return new Date();
    }

    void throwFailure2() {
        checksum ^= 28;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of checksum; the args array is not touched, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        // Same clock comparison as checkClock, toggling with 69 instead.
        checksum ^= 69;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 89;

        return new Date();
    }

    void throwFailure3() {
        // Only the constant 24 differs from throwFailure; the change to checksum persists through
        // the throw.
        checksum ^= 24;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 95;

        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        // Same three-reading logic; toggles with 40.
        checksum ^= 40;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 42;

        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        // checkClock4 and checkClock5 both use 44, so calling the pair in either order leaves
        // checksum unchanged.
        checksum ^= 44;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        // currentDate5, checkClock7 and spinLoop all XOR 30, so any two of them together cancel
        // out.
        checksum ^= 30;

        return new Date();
    }

    void throwFailure4() {
        // Flips with 67 and then always throws the wrapped exception.
        checksum ^= 67;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 44;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        checksum ^= 18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // Clock comparison again; the toggle with 20 equals spinLoop10's, so those two cancel.
        checksum ^= 20;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        checksum ^= 30;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        // Uses 49, a value no other method here shares, so only this method can undo its own
        // toggle.
        checksum ^= 49;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        // Flips with 92 before the exception that always follows.
        checksum ^= 92;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        checksum ^= 30;

        // Local counter, so only the checksum toggle lasts after return.
        int i = 10;

        // i goes 10 down to 0: ten passes.
        while (i > 0) {
            i = i - 1;
        }
    }

    void spinLoop2() {
        // spinLoop2 and spinLoop9 both XOR 96 and cancel each other.
        checksum ^= 96;

        int start = 0;

        while (start < 10) {
            start = start + 1;
        }
    }

    void spinLoop3() {
        checksum ^= 59;

        int b = 5;

        // b climbs from 5 to 15, ten passes, the same count as the loops that start at 0.
        while (b < 15) {
            b = b + 1;
        }
    }

    void spinLoop4() {
        checksum ^= 51;

        int m = 0;

        while (m < 10) {
            m = m + 1;
        }
    }

    void spinLoop5() {
        checksum ^= 37;

        int t = 10;

        while (t > 0) {
            t = t - 1;
        }
    }

    void spinLoop6() {
        // Toggling with 32 flips only bit 5.
        checksum ^= 32;

        int i = 0;

        while (i < 10) {
            i = i + 1;
        }
    }

    void spinLoop7() {
        checksum ^= 82;

        int start = 0;

        while (start < 10) {
            start = start + 1;
        }
    }

    void spinLoop8() {
        checksum ^= 21;

        int b = 10;

        while (b > 0) {
            b = b - 1;
        }
    }

    void spinLoop9() {
        checksum ^= 96;

        int m = 5;

        // m runs from 5 to 15, ten passes, with the same result as the other spin loops: only
        // checksum changes.
        while (m < 15) {
            m = m + 1;
        }
    }

    void spinLoop10() {
        checksum ^= 20;

        int t = 0;

        while (t < 10) {
            t = t + 1;
        }
    }

    void spinLoop11() {
        // Toggling with 1 flips only the lowest bit, so each call switches checksum between even
        // and odd.
        checksum ^= 1;

        int i = 0;

        while (i < 10) {
            i = i + 1;
        }
    }

    void spinLoop12() {
        checksum ^= 13;

        int start = 10;

        while (start > 0) {
            start = start - 1;
        }
    }

    void spinLoop13() {
        // 100 is the largest constant here and still below 128, so the 0..127 range holds.
        checksum ^= 100;

        int b = 0;

        while (b < 10) {
            b = b + 1;
        }
    }

    void spinLoop14() {
        // Shares 79 with checkClock, so calling both restores checksum.
        checksum ^= 79;

        int m = 10;

        while (m > 0) {
            m = m - 1;
        }
    }
}
