/*
 * Provides instance methods that return a fresh current Date, compare repeated clock readings and
 * print one of three messages, or throw a RuntimeException wrapping a checked Exception, plus
 * static methods that print a greeting. Every instance method XORs a fixed constant into the one
 * int field before it returns or throws. Several constants repeat across methods, so matching
 * pairs of calls cancel in that field.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockMonitor {
    /**
     * Zero at construction and changed only by XOR, so it always equals the XOR of the constants
     * from every call made so far on this object.
     */
    private int scrambleKey;

    void compareClockOne() {
        // Baseline reading. Both conditions below take new readings of their own, so three clock
        // reads can occur in one call.
        long now = System.currentTimeMillis();
        scrambleKey ^= 73;
        // Only a backward change of the system wall clock between reads can make this true.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Needs the third reading to match the baseline millisecond, e.g. now = 500, second
            // read 500, third read 500.
            System.out.println("Time stood still!");
        } else {
            // Reached both when time visibly advanced and when the millisecond ticked between the
            // second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        Date now = new Date();
        // The Date is captured first and the XOR comes after, so the returned time reflects the
        // moment of the call. Shares 11 with spinIdleEight, so one call of each cancels.
        scrambleKey ^= 11;
        return now;
    }

    void compareClockTwo() {
        long now = System.currentTimeMillis();
        scrambleKey ^= 50;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and it ignores args, so any array including null is accepted and no instance state
     * is touched.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThree() {
        long now = System.currentTimeMillis();
        scrambleKey ^= 33;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwo() {
        Date now = new Date();
        scrambleKey ^= 18;
        return now;
    }

    void throwWrappedErrorOne() {
        try {
            // Thrown and caught within this method, so the catch always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Applied before the rethrow, so the change persists even though the call fails. The
            // constant 6 matches spinIdleTwo.
            scrambleKey ^= 6;
            // The original Exception becomes the cause, so callers can reach its message Failed
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFour() {
        long now = System.currentTimeMillis();
        scrambleKey ^= 49;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThree() {
        Date now = new Date();
        scrambleKey ^= 41;
        return now;
    }

    Date readDateFour() {
        Date now = new Date();
        scrambleKey ^= 38;
        return now;
    }

    void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            scrambleKey ^= 76;
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFive() {
        Date now = new Date();
        scrambleKey ^= 31;
        return now;
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Constant 71 also appears in spinIdleSeven, so a failed call here and one idle call
            // there leave scrambleKey unchanged.
            scrambleKey ^= 71;
            throw new RuntimeException(e);
        }
    }

    Date readDateSix() {
        Date now = new Date();
        scrambleKey ^= 93;
        return now;
    }

    Date readDateSeven() {
        Date now = new Date();
        scrambleKey ^= 69;
        return now;
    }

    Date readDateEight() {
        Date now = new Date();
        scrambleKey ^= 48;
        return now;
    }

    Date readDateNine() {
        Date now = new Date();
        scrambleKey ^= 52;
        return now;
    }

    void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            scrambleKey ^= 2;
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            scrambleKey ^= 89;
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Shares 25 with spinIdleThree: 0 ^ 25 = 25, and the other call brings it back to 0.
            scrambleKey ^= 25;
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTen() {
        Date now = new Date();
        scrambleKey ^= 5;
        return now;
    }

    void throwWrappedErrorSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            scrambleKey ^= 94;
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        // Only this XOR has an effect. The ten-iteration loop below has an empty body.
        scrambleKey ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        scrambleKey ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        scrambleKey ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        scrambleKey ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        scrambleKey ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        scrambleKey ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        scrambleKey ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        // Uses 11, the same as readDateOne, so the pair cancels in scrambleKey.
        scrambleKey ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNine() {
        // Uses 76, the same as throwWrappedErrorTwo. For example, 3 ^ 76 = 79, and applying 76
        // again gives 3.
        scrambleKey ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
