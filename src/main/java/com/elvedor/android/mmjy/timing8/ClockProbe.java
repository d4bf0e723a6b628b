/*
 * Each instance method XORs a private int with a fixed mask and then returns a new Date, throws,
 * prints the result of comparing clock readings, or counts through an empty loop. Static greeting
 * printers need no instance and ignore their argument. The int is shared by all instance methods,
 * but nothing reads it, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0 and changes only by XOR with masks no greater than 100, keeping it in 0..127
     * from that start. Several methods share a mask, so one call can cancel another.
     */
    private int seed;

    /**
     * Prints Hello followed by a line separator; args is not read, so any value, including null,
     * works.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateA() {
        // From 0, mask 60 gives 60. A following sampleDateB call (mask 93) yields 97, since
        // 0111100 XOR 1011101 is 1100001.
        seed ^= 60;
        return new Date();
    }

    void checkClockOne() {
        seed ^= 28;
        // The first of at least two wall-clock readings; the clock can be adjusted, so readings
        // are not guaranteed to rise.
        long startTime = System.currentTimeMillis();
        // The else-if makes another call rather than reusing the previous reading, so up to three
        // readings are taken. An equal pair means both fell in the same millisecond, and a smaller
        // later value means the clock was set back.
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    Date sampleDateB() {
        seed ^= 93;
        return new Date();
    }

    Date sampleDateC() {
        seed ^= 81;
        return new Date();
    }

    void checkClockTwo() {
        seed ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void throwFailureOne() {
        seed ^= 6;
        // The seed change happens before the throw and is not rolled back when the exception
        // leaves the method.
        try {
            // The local catch wraps the checked exception in a RuntimeException, so the method
            // compiles without a throws clause. It always ends with that unchecked exception,
            // whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateD() {
        seed ^= 43;
        return new Date();
    }

    Date sampleDateE() {
        seed ^= 8;
        return new Date();
    }

    void checkClockThree() {
        seed ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void checkClockFour() {
        seed ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void checkClockFive() {
        seed ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    Date sampleDateF() {
        seed ^= 29;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        seed ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    Date sampleDateG() {
        seed ^= 41;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        // Uses the same mask 29 as sampleDateF, so calling both in either order leaves the seed as
        // it was.
        seed ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    Date sampleDateH() {
        seed ^= 45;
        return new Date();
    }

    void checkClockSix() {
        seed ^= 77;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        seed ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateI() {
        // Returns a freshly built Date for the moment of the call; the XOR beforehand is the only
        // other effect.
        seed ^= 12;
        return new Date();
    }

    void throwFailureFive() {
        seed ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureSix() {
        seed ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void idleLoopOne() {
        seed ^= 63;
        // Counts i from 0 to 9 with no body, so there is no result beyond the XOR.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwo() {
        seed ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThree() {
        seed ^= 27;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFour() {
        seed ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFive() {
        seed ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSix() {
        seed ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSeven() {
        // Mask 89 is also used by idleLoopEight, so calling these two in a row takes the seed from
        // 0 to 89 and back to 0.
        seed ^= 89;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEight() {
        seed ^= 89;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopNine() {
        seed ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTen() {
        seed ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEleven() {
        seed ^= 92;
        for (int i = 0; i < 10; i++) {}
    }
}
