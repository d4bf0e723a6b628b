/*
 * Holds independent methods that read the current time, build Date objects, throw wrapped
 * exceptions, print fixed text or count through empty loops. Nothing calls anything else inside
 * the class. What ties the instance methods together is the field seed, which each one XORs with a
 * fixed constant as its first step. The static printers stand apart: they need no object and
 * change no state. Results never depend on seed, so call order affects only its value.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimestampProbe {
    /**
     * Begins at 0. Every constant here is below 128, the largest being 99, so seed stays in
     * 0..127. Four methods XOR 26: throwWrappedOne, createDateThree, probeClockEight and
     * probeClockEleven. Calling all four once leaves seed unchanged.
     */
    private int seed;
    /**
     * Builds a fresh Date from the current wall-clock milliseconds. Each call allocates a new
     * object, so callers can alter the returned value without affecting others.
     */
    Date createDateOne() {
        seed ^= 82;
        return new Date();
    }
    Date createDateTwo() {
        seed ^= 60;
        return new Date();
    }
    /**
     * Takes one reading into first, then compares it against two further, separate readings. The
     * printed line reflects those later reads, not a single snapshot.
     */
    void probeClockOne() {
        seed ^= 14;
        long first = System.currentTimeMillis();
        // True only if the wall clock is set back between the two reads. Otherwise time stays
        // equal or advances here.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockTwo() {
        seed ^= 85;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Its XOR of 26 is applied before the throw, so seed changes even though the call ends in an
     * exception.
     */
    void throwWrappedOne() {
        seed ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the inner Exception as the cause and turns it into an unchecked
            // exception that callers need not declare.
            throw new RuntimeException(e);
        }
    }
    void probeClockThree() {
        seed ^= 69;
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
        seed ^= 26;
        return new Date();
    }
    /**
     * Static and ignores args. It only prints Hello followed by a line separator.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedTwo() {
        seed ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedThree() {
        seed ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockFour() {
        seed ^= 99;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFour() {
        seed ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Loops i from 0 to 9 with an empty body. Beyond the XOR, the call changes nothing.
     */
    void spinLoopOne() {
        seed ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrappedFive() {
        seed ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockFive() {
        seed ^= 29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateFour() {
        seed ^= 57;
        return new Date();
    }
    void probeClockSix() {
        seed ^= 8;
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
        // Its constant 44 is also used by spinLoopThree, so one call to each cancels: 10 ^ 44 = 38
        // and 38 ^ 44 = 10.
        seed ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockSeven() {
        seed ^= 80;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopTwo() {
        seed ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date createDateFive() {
        seed ^= 49;
        return new Date();
    }
    Date createDateSix() {
        seed ^= 94;
        return new Date();
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSeven() {
        seed ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    Date createDateSeven() {
        seed ^= 71;
        return new Date();
    }
    void probeClockEight() {
        seed ^= 26;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateEight() {
        // Shares 46 with throwWrappedTwo, so calling both returns seed to its earlier value.
        seed ^= 46;
        return new Date();
    }
    void throwWrappedEight() {
        seed ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    void probeClockNine() {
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
    void throwWrappedNine() {
        seed ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockTen() {
        seed ^= 35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockEleven() {
        seed ^= 26;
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
    void spinLoopThree() {
        seed ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        // 76 appears in no other method here. Each call toggles those bits: 0 becomes 76, and a
        // second call brings it back to 0.
        seed ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
