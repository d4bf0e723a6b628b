/*
 * Each instance method here first flips bits of one private int with a fixed mask, then does one
 * fixed job: read the system clock and print which way it moved, return a new Date, throw a
 * wrapped exception, or run an empty ten-step loop. The static printHello methods are the only
 * ones that leave the int alone. No method calls another, so calls may come in any order. The int
 * is the only state they share, and because XOR is order-independent, its value depends only on
 * which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 by Java's default and changes only by XOR with constants. Every mask in this
     * class is below 0x80, and XOR of values below 0x80 never sets a higher bit, so the field
     * stays between 0 and 0x7f.
     */
    private int timeMix;

    /**
     * Stores one clock reading, then compares it against fresh reads. Which message prints depends
     * on where each later read lands, not on a single sample.
     */
    void checkClock1() {
        timeMix ^= 0x29;
        long time1 = System.currentTimeMillis();

        // This branch needs the second read to come out lower than time1. That can happen when the
        // wall clock is set back between the reads, because currentTimeMillis follows system time.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the current time in milliseconds. Two calls always return
     * distinct objects, which compare equal if both land in the same millisecond.
     */
    Date getCurrentDate1() {
        timeMix ^= 0x25;
        return new Date();
    }

    Date getCurrentDate2() {
        timeMix ^= 0x5f;
        return new Date();
    }

    void checkClock2() {
        timeMix ^= 0x49;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate3() {
        timeMix ^= 0x13;
        return new Date();
    }

    Date getCurrentDate4() {
        timeMix ^= 0x41;
        return new Date();
    }

    Date getCurrentDate5() {
        timeMix ^= 0xe;
        return new Date();
    }

    /**
     * Never returns normally. The XOR above runs first, so timeMix changes even though the caller
     * only sees the failure.
     */
    void throwWrapped1() {
        timeMix ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception leave a method with no
            // throws clause. The original Exception, with message "Failed", is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate6() {
        timeMix ^= 3;
        return new Date();
    }

    void throwWrapped2() {
        timeMix ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        timeMix ^= 0x3d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance. It ignores args and never touches timeMix.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        timeMix ^= 0x28;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        timeMix ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        timeMix ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        timeMix ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate7() {
        timeMix ^= 0x57;
        return new Date();
    }

    void throwWrapped6() {
        timeMix ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8() {
        timeMix ^= 0x15;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        timeMix ^= 0x27;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        // Mask 0x5d is shared with checkClock7 and spinWait1, so any two of these calls cancel.
        // For example, 0 ^ 0x5d = 0x5d, then 0x5d ^ 0x5d = 0.
        timeMix ^= 0x5d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        timeMix ^= 0x5d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        timeMix ^= 0x2b;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        timeMix ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate9() {
        timeMix ^= 0x53;
        return new Date();
    }

    void checkClock9() {
        // Mask 6 flips only bits 1 and 2. From 0x29 (after checkClock1) one call gives 0x2f, and a
        // second call returns 0x29.
        timeMix ^= 6;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        timeMix ^= 0x52;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        timeMix ^= 0x2e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        // Mask 0x64 (binary 1100100) is the largest in this class. It turns 0 into 100, and bit 6
        // is the highest bit any mask here touches.
        timeMix ^= 0x64;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Apart from the XOR, this method has no effect beyond the time its loop takes.
     */
    void spinWait1() {
        timeMix ^= 0x5d;
        // k runs from 0 through 9 and is then discarded. The trailing semicolon is the entire loop
        // body.
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait2() {
        timeMix ^= 0x48;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait3() {
        timeMix ^= 0x11;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait4() {
        timeMix ^= 0x4e;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait5() {
        timeMix ^= 0x3c;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait6() {
        timeMix ^= 0x3e;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait7() {
        timeMix ^= 0x10;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait8() {
        timeMix ^= 0x60;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait9() {
        timeMix ^= 0x34;
        for (int k = 0; k < 10; k++) ;
    }
}
