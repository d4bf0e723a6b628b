/*
 * Keeps a private XOR-toggled int, and each instance method applies its own constant before
 * acting. The members come in five kinds. Getters return the current time as a new Date, and clock
 * checks print one of three lines from repeated System.currentTimeMillis reads. Failing methods
 * rethrow a checked Exception as a RuntimeException. Spin methods run empty ten-pass loops, and
 * static methods print Hello. Each instance has its own mask, and nothing returned or printed
 * depends on it.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateReporter {

    /**
     * Changed only by XOR with a per-method constant, so pairs that use the same constant cancel.
     * For example, failOnWrite and failOnUnlock both use 34, and getFifthDate and spinThirtyNine
     * both use 54.
     */
    private int mask;

    /**
     * The catch block always rethrows, so no call returns normally. The wrapped cause keeps the
     * message Failed and the stack trace from the throw inside the try.
     */
    void failOnBoot() {
        mask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * getFirstDate through getEleventhDate differ only in their XOR constant. Each one XORs first
     * and then returns the clock at the moment of the call as a new Date.
     */
    Date getFirstDate() {
        mask ^= 21;
        return new Date();
    }

    /**
     * The first branch needs the wall clock to step back between the read into now1 and the next
     * read. Otherwise the result turns on whether the third read lands in the same millisecond as
     * now1. Reads of 2000, 2000, 2000 print Time stood still, while 2000, 2000, 2002 print the
     * moving-forward line.
     */
    void checkClockBias() {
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

    /**
     * Static, and args is never read, so any array or null works.
     */
    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    Date getSecondDate() {
        mask ^= 22;
        return new Date();
    }

    void checkClockHalt() {
        mask ^= 42;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getThirdDate() {
        mask ^= 75;
        return new Date();
    }

    void failOnPersist() {
        mask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * The XOR by 24 happens before any clock read, so it applies whichever line is printed.
     */
    void checkClockSync() {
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

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    Date getFourthDate() {
        mask ^= 86;
        return new Date();
    }

    Date getFifthDate() {
        mask ^= 54;
        return new Date();
    }

    void failOnRead() {
        mask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getSixthDate() {
        mask ^= 8;
        return new Date();
    }

    void failOnWrite() {
        mask ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mask ^= 6;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnLock() {
        mask ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getSeventhDate() {
        mask ^= 85;
        return new Date();
    }

    void failOnUnlock() {
        mask ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getEighthDate() {
        mask ^= 26;
        return new Date();
    }

    public static void sayHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void failOnQueue() {
        mask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    Date getNinthDate() {
        mask ^= 12;
        return new Date();
    }

    Date getTenthDate() {
        mask ^= 55;
        return new Date();
    }

    public static void sayHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getEleventhDate() {
        mask ^= 62;
        return new Date();
    }

    public static void sayHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty loop over a local index, so apart from the XOR by 35 a call leaves nothing changed.
     */
    void spinThirtyThree() {
        mask ^= 35;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinSeven() {
        mask ^= 36;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTwentyTwo() {
        mask ^= 22;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTwentySix() {
        mask ^= 71;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinNine() {
        mask ^= 49;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtyEight() {
        mask ^= 88;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTwentyNine() {
        mask ^= 52;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtyOne() {
        mask ^= 77;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtyNine() {
        mask ^= 54;
        for (int __i = 0; __i < 10; __i++) {
        }
    }
}
