/*
 * Groups small methods that print clock comparisons, return fresh Date objects, run empty loops,
 * throw a wrapped exception or print a greeting. Every instance method first XORs its own constant
 * into the private seed field, which is the only state they share. No method calls another, so
 * they can run in any order, and the final seed depends only on how many times each constant was
 * applied. The static greet methods cannot touch seed and ignore their argument.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class PaddingRoutines {

    /**
     * Starts at 0 and changes only through XOR with a method's constant; XOR undoes itself, so two
     * calls to the same method leave no trace, e.g. 0 ^ 11 ^ 11 = 0.
     */
    private int seed;

    /**
     * Prints one of three messages comparing a first clock reading with later ones. Each condition
     * calls currentTimeMillis again, so the equality test uses a third reading. With start 1000, a
     * second reading of 1000 fails the less-than test; if the third reading is 1001, the forward
     * message prints even though no time had passed at the first check.
     */
    void checkClock0() {
        seed ^= 11;
        long start = System.currentTimeMillis();
        // The wall clock can be set backwards, so this branch can be reached even though readings
        // normally do not fall.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock1() {
        // After checkClock0 from a zero seed, this gives 11 ^ 63 = 52; calling checkClock0 again
        // then yields 52 ^ 11 = 63.
        seed ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed, so callers get an unchecked failure and can reach the inner one through
     * getCause. The seed change happens before the throw and stays in place.
     */
    void failWrapped2() {
        seed ^= 62;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping inside the catch lets the method fail without a throws clause; failure is
            // definitely assigned because the try block can only exit by throwing.
            failure = new RuntimeException(e);
        }
        // Thrown after the try statement, so the catch above cannot intercept it.
        throw failure;
    }

    void checkClock3() {
        seed ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts to ten with an empty body; its only lasting effect is the seed XOR.
     */
    void spin4() {
        seed ^= 42;
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped6() {
        seed ^= 75;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void failWrapped7() {
        seed ^= 74;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void spin5() {
        seed ^= 72;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a new Date set to the current time in milliseconds; every call builds its own
     * object, so a caller that changes it with setTime affects no other caller.
     */
    Date currentDate9() {
        seed ^= 93;
        Date today = new Date();
        return today;
    }

    void spin8() {
        seed ^= 69;
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped10() {
        seed ^= 59;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void spin11() {
        seed ^= 77;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClock12() {
        seed ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it cannot read or change seed; args is never read, so a null array is accepted.
     */
    public static void greet13(String args[]) {
        System.out.println("Hello");
    }

    void failWrapped14() {
        seed ^= 24;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void checkClock15() {
        seed ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The braces around the middle branch do not change which message prints.
     */
    void checkClock16() {
        seed ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet17(String args[]) {
        System.out.println("Hello");
    }

    void failWrapped18() {
        seed ^= 83;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void failWrapped19() {
        seed ^= 26;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void failWrapped20() {
        seed ^= 79;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void checkClock21() {
        seed ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet22(String args[]) {
        System.out.println("Hello");
    }

    void spin23() {
        seed ^= 57;
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped24() {
        seed ^= 94;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    /**
     * From a zero seed, spin4 then this gives 42 ^ 50 = 24, and checkClock30, which XORs 24,
     * brings it back to 0.
     */
    void spin25() {
        seed ^= 50;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClock26() {
        seed ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start)) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate27() {
        seed ^= 29;
        Date now = new Date();
        return now;
    }

    Date currentDate28() {
        // Uses the same constant as checkClock21, so calling both leaves seed as it was.
        seed ^= 13;
        Date now = new Date();
        return now;
    }

    void failWrapped29() {
        seed ^= 30;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    void checkClock30() {
        seed ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == start))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet31(String args[]) {
        System.out.println("Hello");
    }

    public static void greet32(String args[]) {
        System.out.println("Hello");
    }

    void failWrapped33() {
        seed ^= 23;
        RuntimeException failure;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
    }

    Date currentDate34() {
        seed ^= 26;
        Date now = new Date();
        return now;
    }

    public static void greet35(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        seed ^= 24;
        Date now = new Date();
        return now;
    }

    public static void greet37(String args[]) {
        System.out.println("Hello");
    }

    public static void greet38(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The Date is fixed at construction and does not move forward afterwards.
     */
    Date currentDate39() {
        seed ^= 80;
        Date now = new Date();
        return now;
    }

}
