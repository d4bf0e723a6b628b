/*
 * Holds one private int that every instance method alters by XOR with a fixed mask before it
 * returns the current Date, throws a wrapped failure, prints a clock comparison, or loops without
 * effect. Static methods print Hello and read nothing, so they work without an instance. No method
 * reads the int, so no call order is required.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateSampler {
    /**
     * Default value 0, changed only by XOR with masks up to 100, so it never leaves 0..127 from
     * that start. A repeated mask reverses its own earlier change.
     */
    private int seed;

    Date sampleDateA() {
        // Mask 11 makes the starting 0 into 11. A later sampleDateB (mask 17) gives 26, because
        // 01011 XOR 10001 is 11010.
        seed ^= 11;
        // Each call allocates a new Date set to the current wall-clock time in milliseconds.
        return new Date();
    }

    /**
     * Writes Hello and a line separator to standard output; args is ignored, so null or an empty
     * array behaves the same.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateB() {
        seed ^= 17;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateC() {
        seed ^= 54;
        return new Date();
    }

    Date sampleDateD() {
        seed ^= 13;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateE() {
        seed ^= 100;
        return new Date();
    }

    Date sampleDateF() {
        seed ^= 2;
        return new Date();
    }

    Date sampleDateG() {
        // Mask 66 matches idleLoopEight, so calling both returns the seed to its previous value.
        seed ^= 66;
        return new Date();
    }

    Date sampleDateH() {
        seed ^= 24;
        return new Date();
    }

    Date sampleDateI() {
        seed ^= 98;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureOne() {
        // This XOR is applied before the exception, so its change survives the throw.
        seed ^= 71;
        try {
            // Exception is checked, so it is caught here and rethrown as a RuntimeException
            // carrying it as the cause. The method therefore always ends by throwing, never by
            // returning.
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void checkClockOne() {
        seed ^= 68;
        // The starting reading comes from the adjustable wall clock, so a later reading may be
        // smaller.
        long startTime = System.currentTimeMillis();
        // The else-if calls currentTimeMillis again instead of reusing the previous reading. The
        // line printed therefore reflects up to three readings: equal in the same millisecond,
        // smaller after the clock is set back, larger otherwise.
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // Shares mask 100 with sampleDateE, so those two calls together leave the seed unchanged.
        seed ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        seed ^= 89;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void throwFailureTwo() {
        seed ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void throwFailureThree() {
        seed ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void checkClockFour() {
        // Same mask 45 as throwFailureTwo; the throw there does not undo its XOR, so the pair
        // still cancels.
        seed ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void throwFailureFour() {
        seed ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    void checkClockFive() {
        seed ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        seed ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateJ() {
        seed ^= 19;
        return new Date();
    }

    void checkClockSix() {
        seed ^= 52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        seed ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception aThrowable) {
            throw new RuntimeException(aThrowable);
        }
    }

    Date sampleDateK() {
        seed ^= 67;
        return new Date();
    }

    void idleLoopOne() {
        seed ^= 77;
        // Empty body with a local counter: ten iterations and nothing kept, so the XOR is the only
        // lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwo() {
        seed ^= 25;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThree() {
        seed ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFour() {
        seed ^= 10;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFive() {
        seed ^= 83;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSix() {
        seed ^= 31;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSeven() {
        seed ^= 76;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEight() {
        seed ^= 66;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopNine() {
        // Mask 93 from 0 gives 93, and calling this method again brings the seed back to 0.
        seed ^= 93;
        for (int i = 0; i < 10; i++) {}
    }
}
