/*
 * Keeps one private int that every instance method changes by XOR with a fixed constant before
 * doing its own small job: returning a new Date, printing how later wall-clock readings compare
 * with an earlier one, throwing a wrapped exception, or running an empty ten-step loop. The static
 * greeting methods only print, and they never touch that field. No method calls another, so no
 * call order is required. Because XOR is commutative and undoes itself, the field depends only on
 * which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Starts at 0 for each instance and is only ever changed by XOR, so each constant works as a
     * toggle: currentDate1 (77) followed by currentDate2 (91) leaves 77 ^ 91 = 22, and a second
     * currentDate1 then brings it to 22 ^ 77 = 91. Every constant in this class is below 128, so
     * starting from 0 the field always stays between 0 and 127 and never reaches the sign bit.
     */
    private int checksum;

    /**
     * Static, so there is no instance here and checksum is left alone; the arguments array is
     * never read, so null or an empty array prints the same line.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date holding the time of its own construction, after first
     * toggling checksum by 77.
     */
    Date currentDate1() {
        checksum ^= 77;
        return new Date();
    }

    /**
     * Samples System.currentTimeMillis up to three times and prints one of three lines, depending
     * on how the later samples compare with the first; it returns nothing and keeps no reading.
     */
    void reportClockDirection1() {
        checksum ^= 78;
        // This is wall-clock milliseconds, not a monotonic counter, so a change to the system
        // clock can make a later reading lower than this one.
        long time1 = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so the less-than test and the equality test
        // compare time1 against two different samples.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 91;
        return new Date();
    }

    /**
     * This method always ends by throwing and has no normal return path. The XOR has already run
     * when the exception leaves, so a caller that catches it still finds checksum toggled by 61.
     */
    void throwWrapped1() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause and can reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        // Uses the same constant 6 as throwWrapped7, so one call of each leaves checksum as it
        // was: x ^ 6 ^ 6 = x.
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 33;
        return new Date();
    }

    public static void printGreeting2(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection2() {
        checksum ^= 51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection3() {
        // Shares the constant 3 with reportClockDirection9. Starting from 0, this call sets only
        // the two lowest bits, giving 3, and the other call clears them again.
        checksum ^= 3;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection4() {
        checksum ^= 4;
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
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection5() {
        checksum ^= 35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 62;
        return new Date();
    }

    void throwWrapped8() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 50;
        return new Date();
    }

    void reportClockDirection6() {
        checksum ^= 53;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection7() {
        checksum ^= 11;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        // currentDate7 also uses 95, so calling both returns two dates while their checksum
        // effects cancel.
        checksum ^= 95;
        return new Date();
    }

    public static void printGreeting4(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection8() {
        checksum ^= 19;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection9() {
        checksum ^= 3;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        checksum ^= 95;
        return new Date();
    }

    /**
     * The counter i is local and the body is empty, so once the ten iterations end the XOR with 19
     * is the only lasting effect. reportClockDirection8 also uses 19, so the two cancel each
     * other.
     */
    void spinLoop1() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop2() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop3() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop4() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop5() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop6() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop7() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop8() {
        // Same shape as the other spin loops, with the constant 10: from 0, one call gives 10 and
        // a second call returns the field to 0.
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

}
