/*
 * Keeps one private int, mixState, that every instance method XORs with its own constant before
 * doing a fixed piece of work. That work is one of four kinds: build a Date for the moment of the
 * call, compare two reads of the system clock and print a verdict, throw an unchecked exception,
 * or count through an empty loop. The field is private and no method here reads it, so nothing
 * returned or printed depends on it. Methods can run in any order, and the static sayHello
 * variants touch no instance state at all.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Filler class: each method only flips bits of a private state field and runs trivial code.
 */
public class ClockChecker {
    /**
     * Starts at 0 like any int field, and XOR undoes itself, so calling one method twice restores
     * the earlier value. For example, createDate turns 0 into 0x42 and a second call turns 0x42
     * back into 0.
     */
    private int mixState;

    /**
     * Builds a new Date holding the current time at each call, so two calls give two separate
     * objects that may carry the same millisecond.
     */
    Date createDate() {
        mixState ^= 0x42;
        return new Date();
    }

    /**
     * args is never read, so null, an empty array or any contents all just print Hello to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * nowTime is read once, but each branch test reads the clock again, so the two comparisons can
     * see different later readings.
     */
    void checkClockOne() {
        mixState ^= 0x24;
        long nowTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows the system clock and can jump backwards.
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            // Reached when the third read falls in the same millisecond as nowTime, which is
            // common since the reads are only moments apart.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is past nowTime, and also when the clock moved back
            // between the second and third reads, because a smaller value fails both earlier
            // tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateAlt() {
        mixState ^= 0x12;
        return new Date();
    }

    Date createDateOther() {
        mixState ^= 0x5c;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-way clock comparison as checkClockOne; only the XOR constant differs.
     */
    void checkClockTwo() {
        mixState ^= 0x1b;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        // 0x24 also appears in checkClockOne and throwFailureSix, so any two of those three calls
        // cancel out. For example, 0 becomes 0x24 and then 0 again.
        mixState ^= 0x24;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        mixState ^= 0x03;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        mixState ^= 0x23;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally. It builds a checked Exception with message Failed and catches it at
     * once, then rethrows it wrapped as the cause of a RuntimeException, so the method needs no
     * throws clause.
     */
    void throwFailureOne() {
        // The XOR runs before the throw, so mixState has changed even though the call ends in an
        // exception.
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFifth(String[] args) { System.out.println("Hello"); }

    void throwFailureThree() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x27 with checkClockSix, so one call of each leaves mixState where it started.
     */
    Date createDateFallback() {
        mixState ^= 0x27;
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
        mixState ^= 0x19;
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
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) { System.out.println("Hello"); }

    void throwFailureFive() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        mixState ^= 0x61;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) { System.out.println("Hello"); }

    void throwFailureSix() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEighth(String[] args) { System.out.println("Hello"); }

    Date createDateStamp() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void sayHelloNinth(String[] args) { System.out.println("Hello"); }

    void checkClockNine() {
        mixState ^= 0x2c;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTenth(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEleventh(String[] args) { System.out.println("Hello"); }

    void throwFailureSeven() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i goes out of scope at the end of the loop, so the XOR is the
     * only lasting effect of the call.
     */
    void spinLoopOne() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
