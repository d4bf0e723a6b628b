/*
 * Works like ClockChecker, but as a separate class with its own mixState and its own set of XOR
 * constants. Each instance method flips that field and then creates a Date, runs the clock
 * comparison, throws a wrapped exception, or runs an empty ten-step loop. The field is private and
 * nothing here reads it, so the methods share no state that changes a result, and no call order
 * matters. The static sayHello methods ignore their array and only print.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Filler class: each method only flips bits of a private state field and runs trivial code.
 */
public class ClockChecker2 {
    /**
     * Zero at construction; each call XORs in one constant, so the value depends only on how many
     * times each constant was applied, counted modulo 2.
     */
    private int mixState;

    /**
     * nowTime holds the first clock read; each of the two tests reads the clock again instead of
     * reusing one second value.
     */
    void checkClockOne() {
        mixState ^= 0x5b;
        long nowTime = System.currentTimeMillis();
        // Possible only when the system clock was moved back, since currentTimeMillis tracks wall
        // time and isn't monotonic.
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            // Also taken when a backwards clock jump happens between the second and third reads,
            // because that value is neither less than nowTime at the second read nor equal to it
            // at the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message Failed; the
     * catch block exists only to do that wrapping.
     */
    void throwFailureOne() {
        // Applied before the exception, so a caller that catches the RuntimeException still sees
        // mixState changed.
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current instant and has no other effect besides the XOR.
     */
    Date createDate() {
        mixState ^= 0x47;
        return new Date();
    }

    void throwFailureTwo() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mixState ^= 0x54;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes an array only to match a main-style signature; the argument is never touched.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    void checkClockThree() {
        // 0x30 is shared with throwFailureTwo and spinLoopThree. Running all three gives 0 to 0x30
        // to 0 to 0x30, so an odd count leaves 0x30 applied.
        mixState ^= 0x30;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }

    void throwFailureThree() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) { System.out.println("Hello"); }

    void checkClockFour() {
        mixState ^= 0x49;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateOld() {
        mixState ^= 0x37;
        return new Date();
    }

    Date createDateLater() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Shares 0x45 with checkClockSeven, so one call of each cancels out.
     */
    Date createDateFallback() {
        mixState ^= 0x45;
        return new Date();
    }

    void checkClockFive() {
        mixState ^= 0x39;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        mixState ^= 0x64;
        return new Date();
    }

    void throwFailureFive() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateExtra() {
        mixState ^= 0x32;
        return new Date();
    }

    void throwFailureSix() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) { System.out.println("Hello"); }

    Date createDateLast() {
        mixState ^= 0x15;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) { System.out.println("Hello"); }

    Date createDateMore() {
        mixState ^= 0x58;
        return new Date();
    }

    void throwFailureSeven() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateNext() {
        mixState ^= 0x02;
        return new Date();
    }

    void checkClockSix() {
        mixState ^= 0x27;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mixState ^= 0x45;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        // Shares 0x15 with createDateLast, so the pair leaves mixState unchanged.
        mixState ^= 0x15;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; only the XOR before it has any effect.
     */
    void spinLoopOne() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        // Shares 0x52 with throwFailureSix; since that method always throws after its XOR, the
        // pair still cancels.
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        // Same constant 0x2f as spinLoopFour, so calling both restores the prior value.
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        // Same constant 0x02 as createDateNext; for example, 0x10 becomes 0x12 after one and 0x10
        // again after the other.
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
}
