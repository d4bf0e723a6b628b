/*
 * Holds one private int that every instance method flips by XOR with its own constant before doing
 * its work, plus static printers that ignore their arguments. The instance methods fall into four
 * kinds. Clock checks compare separate System.currentTimeMillis reads and print which way time
 * seemed to move. Getters return a fresh Date. Failing methods always throw a RuntimeException
 * wrapping a checked Exception. Spin methods run an empty ten-pass loop. Printed and returned
 * results never depend on mask, so call order only changes mask's final value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe {

    /**
     * Changed only by XOR, so applying the same constant twice restores it. From 0, checkClockTick
     * makes it 31 and a second call brings it back to 0. Methods that share a constant cancel each
     * other too: getCurrentTime and checkClockLag both use 3.
     */
    private int mask;

    /**
     * Each comparison makes its own fresh clock read, so the branches test different instants
     * rather than one difference. Trace: now1 is 1000 and the read in the first test gives 1000,
     * so it is not less. The read in the second test gives 1001, so it is not equal, and the
     * moving-forward line prints even though the first two reads matched. The first branch can
     * only fire if the system wall clock is set back between reads.
     */
    void checkClockTick() {
        mask ^= 31;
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
     * Static, so it never touches mask. It never reads args, so null or an empty array both work,
     * and it only prints Hello to standard output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built. The Date holds the current time in milliseconds at
     * the call, and each call allocates a new object.
     */
    Date getDate() {
        mask ^= 28;
        return new Date();
    }

    Date getNow() {
        mask ^= 98;
        return new Date();
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mask ^= 23;
        return new Date();
    }

    /**
     * The mask toggle happens before the throw, so it still takes effect even though the method
     * never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed.
     * Callers see getCause().getMessage() equal to Failed.
     */
    void failWithWrap() {
        mask ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Same three-read comparison as checkClockTick, with 60 as the only difference.
     */
    void checkClockSkew() {
        mask ^= 60;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAfterDelay() {
        mask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnCall() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void failOnStart() {
        mask ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockJitter() {
        mask ^= 32;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 37 is also used by spinFive, so one call of each leaves mask unchanged.
     */
    void checkClockRate() {
        mask ^= 37;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mask ^= 69;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnRetry() {
        mask ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failOnTimeout() {
        mask ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getCurrentTime() {
        mask ^= 3;
        return new Date();
    }

    void checkClockStep() {
        mask ^= 15;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        mask ^= 48;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mask ^= 3;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartTime() {
        mask ^= 90;
        return new Date();
    }

    Date getEndTime() {
        mask ^= 34;
        return new Date();
    }

    Date getCreatedTime() {
        mask ^= 56;
        return new Date();
    }

    void failOnReset() {
        mask ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getUpdatedTime() {
        mask ^= 71;
        return new Date();
    }

    void failOnSync() {
        mask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Shares constant 17 with failOnRetry. Because failOnRetry toggles before it throws, calling
     * both still cancels out.
     */
    void checkClockLead() {
        mask ^= 17;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnFinish() {
        mask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Ten passes with an empty body. The lasting effect is the XOR by 46, which spinThirtySeven
     * shares, so the two cancel.
     */
    void spinLoop() {
        mask ^= 46;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinFour() {
        mask ^= 53;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinFive() {
        mask ^= 37;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinTen() {
        mask ^= 77;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinNineteen() {
        mask ^= 93;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtyEight() {
        mask ^= 95;
        for (int __i = 0; __i < 10; __i++) {
        }
    }

    void spinThirtySeven() {
        mask ^= 46;
        for (int __i = 0; __i < 10; __i++) {
        }
    }
}
