/*
 * Keeps one int per instance that every instance method changes by XOR with its own fixed constant
 * before doing one small, self-contained action. That action is returning a Date for the current
 * moment, printing how later clock readings compare with a first one, throwing an unchecked
 * exception, or counting through an empty loop. No method calls another, so callers may use them
 * in any order. The static printHello methods only print a greeting and never touch the int.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeNoise {
    /**
     * Starts at 0, the Java default for an int field. XOR is commutative and undoes itself, so
     * order never matters. For example, currentDate1 then checkClock1 gives 0 ^ 100 ^ 50 = 86, the
     * same as the reverse order, and a second currentDate1 brings it to 50.
     */
    private int checksum;

    Date currentDate1() {
        // Applied before the Date is built, so the field changes even if the caller discards the
        // result.
        checksum ^= 100;
        return new Date();
    }

    /**
     * Reads the clock three times, not twice: once for currentTime, once for the < test and once
     * for the == test. With currentTime 1000, a second reading of 1000 fails the first test. If
     * the third reading is then 1001, the == test also fails, so "moving forward" prints.
     */
    void checkClock1() {
        checksum ^= 50;
        // Wall-clock milliseconds can go backwards when the system time is set back, and only then
        // can the first branch run.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 86;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 48;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 62;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 25;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and wrapped, so callers get
     * a RuntimeException whose cause carries "Failed" and need no throws clause.
     */
    void raiseError1() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        checksum ^= 69;
        return new Date();
    }

    void checkClock2() {
        checksum ^= 93;
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach checksum, and the array is never read, so null or empty input
     * prints the same.
     */
    public static void printHello1(String str[]) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        checksum ^= 39;
        return new Date();
    }

    Date currentDate8() {
        checksum ^= 43;
        return new Date();
    }

    Date currentDate9() {
        checksum ^= 70;
        return new Date();
    }

    void raiseError2() {
        // Uses the same constant as checkClock1, so calling both restores the earlier value: 0 ^
        // 50 ^ 50 = 0.
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        checksum ^= 85;
        return new Date();
    }

    public static void printHello2(String str[]) {
        System.out.println("Hello");
    }

    void raiseError3() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        checksum ^= 35;
        return new Date();
    }

    Date currentDate12() {
        checksum ^= 27;
        return new Date();
    }

    void checkClock3() {
        checksum ^= 91;
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 70;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        checksum ^= 68;
        return new Date();
    }

    Date currentDate14() {
        checksum ^= 88;
        return new Date();
    }

    void raiseError4() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        checksum ^= 80;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String str[]) {
        System.out.println("Hello");
    }

    void raiseError5() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        checksum ^= 85;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR with 8 is the only lasting effect.
     */
    void spinLoop1() {
        checksum ^= 8;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 36;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 59;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 91;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 99;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 7;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 81;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 45;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 43;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        checksum ^= 11;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        // The constant 43 matches spinLoop9 and currentDate8, so any two of these three cancel,
        // and calling all three leaves a net XOR of 43.
        checksum ^= 43;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        checksum ^= 32;

        for (int i = 0; i < 10; i++) {
        }
    }
}
