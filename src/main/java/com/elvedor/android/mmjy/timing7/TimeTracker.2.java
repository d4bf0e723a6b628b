/*
 * Gathers a third group of clock and exception probes, keyed to the field mixStateThree. Each
 * instance method XORs a constant into that field and then returns a fresh Date, compares repeated
 * currentTimeMillis() reads and prints the outcome, runs an empty ten-pass loop, or throws a
 * wrapped exception. The static sayHello methods print one line and need no instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0. With every constant below 0x80 it stays within 0..0x7f, and any constant
     * applied twice cancels: currentDateFifth and throwFailure both use 0x4d.
     */
    private int mixStateThree;

    /**
     * Returns a new Date set to the wall-clock time when it is created. The preceding XOR does not
     * influence it.
     */
    Date currentDateSecond() {
        mixStateThree ^= 0x21;
        return new Date();
    }

    Date currentDateAgain() {
        mixStateThree ^= 0x5b;
        return new Date();
    }

    /**
     * The first read becomes the baseline, and each condition reads the clock again. Equality is
     * tested on a later read than the less-than test, so the reads can disagree.
     */
    void checkClockOrder() {
        mixStateThree ^= 0x1c;
        long l = System.currentTimeMillis();
        // With l = 200, a read of 199 is possible only if the system clock moves backwards. A read
        // of 200 or more falls through to the equality test, which makes its own read.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        mixStateThree ^= 0x33;
        return new Date();
    }

    Date currentDateFourth() {
        mixStateThree ^= 0x46;
        return new Date();
    }

    /**
     * Static: it ignores args and mixStateThree and prints "Hello". The other sayHello methods in
     * this class are identical in effect.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        mixStateThree ^= 0x4d;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderAgain() {
        mixStateThree ^= 0x1e;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        mixStateThree ^= 0x20;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, with
     * the original available through getCause(). The XOR with 0x4d has already taken effect when
     * the exception propagates.
     */
    void throwFailure() {
        mixStateThree ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureAgain() {
        mixStateThree ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeventh() {
        mixStateThree ^= 0x32;
        return new Date();
    }

    void throwFailureSecond() {
        mixStateThree ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEighth() {
        mixStateThree ^= 0x34;
        return new Date();
    }

    Date currentDateNinth() {
        mixStateThree ^= 0x62;
        return new Date();
    }


    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTenth() {
        mixStateThree ^= 0x50;
        return new Date();
    }

    Date currentDateEleventh() {
        mixStateThree ^= 0x28;
        return new Date();
    }

    Date currentDateTwelfth() {
        mixStateThree ^= 0x53;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderThird() {
        mixStateThree ^= 0x3f;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThirteenth() {
        mixStateThree ^= 0x38;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThird() {
        mixStateThree ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderFourth() {
        mixStateThree ^= 0x13;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops from 0 to 9 with an empty body. Calling this method and spinLoopFifth (also 0x4c)
     * leaves mixStateThree unchanged overall.
     */
    void spinLoop() {
        mixStateThree ^= 0x4c;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopAgain() {
        mixStateThree ^= 0x19;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopThird() {
        mixStateThree ^= 0x52;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopFourth() {
        mixStateThree ^= 0x12;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopFifth() {
        mixStateThree ^= 0x4c;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSixth() {
        mixStateThree ^= 0x9;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSeventh() {
        mixStateThree ^= 0x63;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    /**
     * Like the other spin loops, it changes only mixStateThree, here by 0x26.
     */
    void spinLoopEighth() {
        mixStateThree ^= 0x26;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }
}
