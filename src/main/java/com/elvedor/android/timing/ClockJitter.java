/*
 * Groups independent instance methods and static printers that share only the int field xorState.
 * Each instance method first XORs its own constant into xorState and then does one of four things:
 * returns a new Date, runs a ten-step empty loop, prints a verdict from successive
 * System.currentTimeMillis reads, or throws a RuntimeException that wraps a checked Exception. The
 * static printHello methods only print "Hello". No call order is required. Because XOR is
 * order-free and self-inverse, xorState after any sequence of calls depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockJitter {

    // Toggled by every method, never read.
    private int xorState;

    void throwWrapped() {
        // The XOR runs before the throw, so its effect stays even though the method never returns
        // normally. Starting from the default 0 it leaves 71, and a second call restores 0.
        this.xorState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause. They always receive a RuntimeException whose getCause() is the
            // Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        this.xorState ^= 51;
        // Each call builds a new mutable Date holding the current wall-clock time in milliseconds.
        // The caller owns that object, and changing it affects no other call.
        return new Date();
    }

    Date sampleDate2() {
        this.xorState ^= 52;
        // The result depends on which methods ran, not on their order. Starting from 0, running
        // this and sampleDate in either order gives 51 ^ 52 = 7.
        return new Date();
    }

    Date sampleDate3() {
        this.xorState ^= 55;
        return new Date();
    }

    Date sampleDate4() {
        this.xorState ^= 57;
        return new Date();
    }

    Date sampleDate5() {
        this.xorState ^= 46;
        return new Date();
    }

    Date sampleDate6() {
        this.xorState ^= 61;
        return new Date();
    }

    Date sampleDate7() {
        this.xorState ^= 100;
        return new Date();
    }

    Date sampleDate8() {
        this.xorState ^= 36;
        return new Date();
    }

    Date sampleDate9() {
        this.xorState ^= 78;
        return new Date();
    }

    Date sampleDate10() {
        this.xorState ^= 32;
        return new Date();
    }

    Date sampleDate11() {
        this.xorState ^= 65;
        return new Date();
    }

    void spinLoop() {
        this.xorState ^= 45;
        // The loop counts i from 0 to 9 with an empty body and keeps nothing, so the XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.xorState ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.xorState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.xorState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.xorState ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        this.xorState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew() {
        this.xorState ^= 36;
        // The clock is read three separate times: once for start, once for the less-than test, and
        // once more for the equality test.
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards. This branch
        // is reached when the system time moves back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // The method is static, so it cannot reach xorState. Its args parameter is never read and
        // may be null.
        System.out.println("Hello");
    }

    void checkClockSkew2() {
        this.xorState ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew3() {
        this.xorState ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        this.xorState ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        this.xorState ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        this.xorState ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.xorState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the original Exception as its cause, so a
            // printed stack trace shows both layers.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.xorState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.xorState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.xorState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.xorState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.xorState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // As in the other throwWrapped variants, the XOR with 84 is kept. Since 84 ^ 84 = 0,
            // calling this method an even number of times leaves xorState as it was.
            throw new RuntimeException(e);
        }
    }
}
