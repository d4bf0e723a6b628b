/*
 * Collects instance methods that each XOR a fixed constant into the private mixState field and
 * then perform one fixed action. The actions are: throw a RuntimeException wrapping a checked
 * Exception, return the current Date, print a verdict from repeated clock reads, or spin an empty
 * ten-step loop. The static printHello methods only print and cannot see the field. Each instance
 * holds its own mixState starting at 0, so calls on one object never change another object's
 * value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FailureProbe2 {

    /**
     * Holds the running XOR of the constants of every instance method called on this object. For
     * example, throwWrapped1 then currentDate1 gives 0x5F ^ 0x1D = 0x42, and repeating any single
     * method undoes its own contribution.
     */
    private int mixState = 0;

    void throwWrapped1() {
        mixState ^= 0x5F;
        // The field update comes first, so it is kept even though every path out of this method is
        // an exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers get an unchecked RuntimeException; the original Exception with message
            // "Failed" is reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        // 0x07 is shared by throwWrapped2, throwWrapped3 and currentDate5. Calling all three
        // leaves a net 0x07, since 0x07 ^ 0x07 ^ 0x07 = 0x07, while any two of them cancel.
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        mixState ^= 0x1D;
        // Each call allocates a new Date holding the current time in milliseconds; no instance is
        // cached or reused between calls.
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 0x25;
        return new Date();
    }

    void checkClock1() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();

        // The clock is read again for each comparison. A second read that is not below start skips
        // this branch, and only a third read equal to start prints the standing-still message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; the args parameter is ignored, so passing null or an
     * empty array prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixState ^= 0x1A;
        return new Date();
    }

    Date currentDate4() {
        mixState ^= 0x2F;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0x07;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        mixState ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        mixState ^= 0x58;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        mixState ^= 0x15;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        mixState ^= 0x1D;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwWrapped7() {
        mixState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        mixState ^= 0x27;
        return new Date();
    }

    void checkClock7() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        mixState ^= 0x09;
        return new Date();
    }

    void throwWrapped8() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop1() {
        mixState ^= 0x32;
        // The loop body is empty because of the semicolon; it runs ten counter steps and returns
        // with no effect beyond the XOR above.
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop2() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop3() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop4() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop5() {
        mixState ^= 0x5C;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop6() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop7() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop8() {
        // 0x01 flips only the lowest bit of mixState, so each call toggles whether the value is
        // odd or even.
        mixState ^= 0x01;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop9() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop10() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop11() {
        // Like every other instance method here, this contributes its constant whether it is
        // called once or an odd number of times, and nothing after an even number.
        mixState ^= 0x28;
        for (int i = 0; i < 10; ++i);
    }

}
