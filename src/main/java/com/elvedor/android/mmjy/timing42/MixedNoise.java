/*
 * Maintains one per-instance int that each instance method updates by XOR with a fixed constant,
 * then performs one small action. That action is returning a current Date, comparing successive
 * clock readings and printing the outcome, throwing a RuntimeException that wraps a checked one,
 * or looping ten times with no body. Methods never call one another or share any state beyond that
 * int, so any call order gives the same final value for the same set of calls. Static printHello
 * methods print "Hello" and stand apart from the instance state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class MixedNoise {
    /**
     * Initially 0. Combined constants can cancel across method kinds. For example, currentDate2
     * (64) and currentDate3 (7) together apply 64 ^ 7 = 71, exactly raiseError1's constant, so
     * calling all three returns checksum to 0.
     */
    private int checksum;

    /**
     * Returns a new Date each time, so callers never share a mutable instance through this method.
     */
    Date currentDate1() {
        checksum ^= 25;
        return new Date();
    }

    /**
     * Takes three separate clock readings; the two comparisons each use a later one against
     * currentTime. If currentTime is 2000 and both later readings are 2000, the second test passes
     * and "Time stood still!" prints.
     */
    void checkClock1() {
        checksum ^= 62;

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
        checksum ^= 64;
        return new Date();
    }

    /**
     * Never returns normally. The XOR with 71 is applied first, then the checked Exception is
     * thrown, caught and rethrown wrapped as the RuntimeException's cause.
     */
    void raiseError1() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 7;
        return new Date();
    }

    void raiseError2() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 89;
        return new Date();
    }

    /**
     * The constant 14 equals spinLoop7's, so running both leaves checksum as it was.
     */
    void checkClock2() {
        checksum ^= 14;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        checksum ^= 50;
        return new Date();
    }

    void checkClock3() {
        checksum ^= 87;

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
     * Static and independent of checksum. The array parameter is not read, so it may be null.
     */
    public static void printHello1(String str[]) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 84;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        checksum ^= 79;
        return new Date();
    }

    public static void printHello2(String str[]) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        checksum ^= 90;
        return new Date();
    }

    public static void printHello3(String str[]) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 19;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        checksum ^= 26;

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
     * The constant 43 matches spinLoop4. A thrown raiseError3 followed by spinLoop4 therefore nets
     * 0, since the XOR here happens before the throw.
     */
    void raiseError3() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        checksum ^= 68;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        checksum ^= 49;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError4() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The smallest constant in this class, 2, flips only bit 1 of checksum. Two calls restore the
     * value, as 0 ^ 2 ^ 2 = 0.
     */
    void checkClock9() {
        checksum ^= 2;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError5() {
        // With raiseError4 (88) already applied, this gives 88 ^ 98 = 58.
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * The constant 30 matches spinLoop9, so one call to each cancels.
     */
    void checkClock10() {
        checksum ^= 30;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String str[]) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 56 persists even when the exception propagates to the caller.
     */
    void raiseError6() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        checksum ^= 93;
        return new Date();
    }

    public static void printHello5(String str[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String str[]) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with nothing in its body, so only the XOR with 53 has lasting
     * effect.
     */
    void spinLoop1() {
        checksum ^= 53;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 15;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 97;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 43;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 70;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 41;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 14;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        // The constant 99 is the largest here. Because every constant is below 128, XOR keeps
        // checksum between 0 and 127 no matter how many calls are made.
        checksum ^= 99;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR with 30 mirrors checkClock10, and the empty loop leaves no other trace.
     */
    void spinLoop9() {
        checksum ^= 30;

        for (int i = 0; i < 10; i++) {
        }
    }
}
