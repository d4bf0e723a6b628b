/*
 * Probes the clock, creates dates, throws wrapped exceptions, prints to standard output and runs
 * empty counting loops, each in its own method. No method calls another. The only shared state is
 * seed, which every non-static method XORs with its own fixed constant before doing its work. The
 * static printers need no instance and never touch seed, so the methods may be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0, the int default. Every constant XORed in here is below 128, so seed stays
     * within 0..127. For example, createDateOne then createDateTwo gives 0 ^ 60 = 60, then 60 ^ 35
     * = 31.
     */
    private int seed;
    /**
     * Returns a new Date holding the wall-clock time in milliseconds at construction. Two calls
     * yield two distinct objects that may hold equal times.
     */
    Date createDateOne() {
        seed ^= 60;
        return new Date();
    }
    Date createDateTwo() {
        seed ^= 35;
        return new Date();
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause. The XOR on seed runs first and stays applied after the throw.
     */
    void throwWrappedOne() {
        seed ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause() on the thrown RuntimeException
            // yields the inner exception with message Failed.
            throw new RuntimeException(e);
        }
    }
    void throwWrappedTwo() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockOne() {
        seed ^= 13;
        // currentTimeMillis reads the wall clock, which can be set backwards. The first branch
        // runs only if the system time moves back between this read and the next.
        long first = System.currentTimeMillis();
        // Each test takes a fresh reading. If this read gives 1000 (equal to first) but the next
        // gives 1001, the equality test fails and the last branch prints.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedThree() {
        seed ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFour() {
        seed ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockTwo() {
        seed ^= 25;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFive() {
        seed ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten iterations with an empty body, i going 0 through 9. The XOR on seed is the only
     * lasting effect of a call.
     */
    void spinLoopOne() {
        seed ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Static and ignores args. Its name differs from main, so the JVM does not use it as an entry
     * point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    void probeClockThree() {
        seed ^= 66;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSix() {
        seed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockFour() {
        seed ^= 89;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateThree() {
        seed ^= 61;
        return new Date();
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopTwo() {
        // Uses the same constant as spinLoopOne, and XOR undoes itself: calling both restores
        // seed, e.g. 5 ^ 26 = 31 and 31 ^ 26 = 5.
        seed ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date createDateFour() {
        seed ^= 7;
        return new Date();
    }
    void throwWrappedSeven() {
        seed ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    void probeClockFive() {
        seed ^= 45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    Date createDateFive() {
        seed ^= 34;
        return new Date();
    }
    Date createDateSix() {
        seed ^= 36;
        return new Date();
    }
    Date createDateSeven() {
        seed ^= 33;
        return new Date();
    }
    void spinLoopThree() {
        seed ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void probeClockSix() {
        seed ^= 60;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedEight() {
        seed ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockSeven() {
        seed ^= 40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopFour() {
        seed ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        seed ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        seed ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        seed ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        seed ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopNine() {
        // Shares constant 49 with spinLoopThree, so any even total of calls to these two leaves
        // seed as it was.
        seed ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTen() {
        seed ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
