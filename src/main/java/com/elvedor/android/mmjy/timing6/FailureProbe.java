/*
 * Keeps its own private int that every instance method XORs with a fixed constant. After the XOR,
 * each method does one of four things. It prints a verdict from repeated System.currentTimeMillis
 * reads, returns a new Date, throws an unchecked wrapper around a checked Exception, or runs an
 * empty ten-pass loop. Static sayHello methods print Hello and ignore their arguments. Results
 * never depend on mask or on earlier calls, and call order only changes the final mask value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class FailureProbe {

    /**
     * Starts at 0 as an int field and changes only by XOR, so its value is the XOR of the
     * constants of every call made on this instance. For example, getLoadDate (98) followed by
     * spinTwentyFive (98) returns it to 0. failOnInit (53) followed by getBootDate (43) leaves 53
     * ^ 43 = 30.
     */
    private int mask;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The XOR before the try still sticks, so a caller that catches the exception sees mask
     * changed.
     */
    void failOnInit() {
        mask ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Returns a new Date for the moment of the call. Two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date getBootDate() {
        mask ^= 43;
        return new Date();
    }

    /**
     * Ignores args and prints Hello. Being static, it has no mask to change.
     */
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date getLoadDate() {
        mask ^= 98;
        return new Date();
    }

    Date getSaveDate() {
        mask ^= 67;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes three separate clock reads: now1, one for the less-than test and one for the equality
     * test. If now1 is 500 and both later reads return 500, the second branch prints Time stood
     * still. If the equality read returns 501, the last branch runs.
     */
    void checkClockWarp() {
        mask ^= 55;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnLoad() {
        mask ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date getExpireDate() {
        mask ^= 36;
        return new Date();
    }

    Date getIssueDate() {
        mask ^= 52;
        return new Date();
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    Date getRenewDate() {
        mask ^= 73;
        return new Date();
    }

    void checkClockFlow() {
        mask ^= 88;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPause() {
        mask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnResume() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    void failOnDrop() {
        mask ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnSwap() {
        mask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getRetryDate() {
        mask ^= 55;
        return new Date();
    }

    public static void sayHelloFourteenth(String[] args) {
        System.out.println("Hello");
    }

    void failOnStop() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnCancel() {
        mask ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnAbort() {
        mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Shares constant 4 with checkClockSpan, so calling both restores mask even though this one
     * exits by throwing.
     */
    void failOnRetryLimit() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockSpan() {
        mask ^= 4;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        mask ^= 28;
        return new Date();
    }

    void checkClockEdge() {
        mask ^= 24;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnExit() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Runs ten empty iterations over a local index, so the XOR by 58 is the only state change.
     */
    void spinFifteen() {
        mask ^= 58;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinSix() {
        mask ^= 69;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTwentyOne() {
        mask ^= 89;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTwentyFive() {
        mask ^= 98;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinEighteen() {
        mask ^= 1;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirteen() {
        mask ^= 18;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtyEightAlt() {
        mask ^= 42;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinEight() {
        mask ^= 60;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinFourTimes() {
        mask ^= 52;
        for (int __i = 0; __i < 10; __i++) {
        }
    }
}
