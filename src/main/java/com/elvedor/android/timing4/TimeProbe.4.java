/*
 * Groups clock helpers around one mutable int. Each instance method first flips bits of that int
 * with XOR by a fixed constant, then reads the wall clock, throws, or runs an empty counting loop.
 * The time readers return a fresh java.util.Date. The drift checks take a millisecond reading,
 * compare later readings against it and print one of three messages. The failing methods always
 * end by throwing an unchecked exception, but the XOR comes first, so the int changes even when
 * the call throws; the static greetings only print and share nothing.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 and is only changed by XOR with constants below 128, so it stays within 0 to
     * 127. Each XOR undoes itself, so two calls with the same constant cancel: fetchLater then
     * fetchEarlier (both 41) restore it. The ^= update is not atomic, so concurrent calls on one
     * instance need outside synchronization for a predictable value.
     */
    private int state;

    void failOnce() {
        // Worked example: from 0 this makes 61, and a following failTwice gives 61 ^ 14 = 51.
        state ^= 61;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method fail without a
            // throws clause. The caller always receives the RuntimeException, with this one as its
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAnew() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is built after the XOR, so it records the moment of return. Together with
     * failQuietly, which also uses 18, the two state changes cancel.
     */
    Date fetchNow() {
        state ^= 18;
        return new Date();
    }

    /**
     * Has the shape of a program entry point but never reads args, so null or empty is accepted,
     * and it touches no instance state.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLater() {
        state ^= 41;
        return new Date();
    }

    void checkDriftFirst() {
        state ^= 2;
        // Each comparison below reads the clock afresh, so the equality test does not see the
        // value the less-than test used. With then = 1000, a second read of 1000 and a third of
        // 1001, the forward message prints.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable; it is not a monotonic source like System.nanoTime.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchEarlier() {
        state ^= 41;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    Date fetchSoon() {
        state ^= 6;
        return new Date();
    }

    void checkDriftSecond() {
        state ^= 43;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftThird() {
        state ^= 67;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftFourth() {
        state ^= 45;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR by 68 is committed before the throw, so a caller that catches the exception still
     * sees the changed state.
     */
    void failBeyond() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchRecent() {
        // From 0, fetchRecent then fetchStale leaves 98 ^ 86 = 52.
        state ^= 98;
        return new Date();
    }

    void checkDriftFifth() {
        state ^= 90;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStale() {
        state ^= 86;
        return new Date();
    }

    void checkDriftSixth() {
        state ^= 24;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftSeventh() {
        state ^= 8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftEighth() {
        state ^= 47;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 2 with checkDriftFirst, so calling both leaves the field as it was,
     * whichever message each prints.
     */
    void checkDriftNinth() {
        state ^= 2;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFirst() {
        state ^= 17;
        // The loop body is empty and i is local, so the ten iterations have no observable effect;
        // only the XOR changes the object.
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSixth() {
        // Shares 13 with failAnew, so this undoes that method's state change even though failAnew
        // threw.
        state ^= 13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleTwelfth() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSeventh() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleEighth() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleNinth() {
        // From 0, spinIdleFirst then spinIdleNinth gives 17 ^ 31 = 14, the same value failTwice
        // alone would set.
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
}
