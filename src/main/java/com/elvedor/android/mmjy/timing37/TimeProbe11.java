/*
 * Groups many independent instance methods that each flip bits of one private int with XOR and
 * then do one small fixed action. That action is one of four: compare wall-clock readings and
 * print a message, return a new Date, throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, or loop ten times doing nothing. The static greet methods print a line and
 * touch no state. No method calls another, so hashState is the only shared state. Its value after
 * a run depends on which methods ran and how many times, not on their order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe11 {
    /**
     * Starts at 0 and changes only by XOR with a fixed constant per method. XOR is its own
     * inverse, so calling the same method twice restores the prior value, e.g. 0 ^ 0x1b = 0x1b,
     * then 0x1b ^ 0x1b = 0.
     */
    private int hashState;
    /**
     * Takes one baseline reading, then reads the clock again in each comparison, so the less-than
     * test and the equality test each see a different, later reading.
     */
    void checkTimeDirection() {
        hashState ^= 0x1b;
        long times = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time that can be set back, so this branch runs
        // only if the clock was adjusted backward between the two reads.
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time to the millisecond. The XOR runs
     * first, so the state changes even if the caller discards the result.
     */
    Date createTimestamp() {
        hashState ^= 0xc;
        return new Date();
    }

    void failWithWrapped() {
        hashState ^= 0x21;
        // The XOR above is applied before the throw, so hashState stays changed even though the
        // method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException lets the method omit a throws clause.
            // Callers get a RuntimeException whose cause is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it reads no instance state; args is never read, and the method always prints
     * Hello.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeFlip() {
        hashState ^= 0xe;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    void failAndWrap() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        hashState ^= 0x12;
        return new Date();
    }

    Date takeTimestamp() {
        hashState ^= 0x5d;
        return new Date();
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        hashState ^= 0x37;
        return new Date();
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    Date readDate() {
        hashState ^= 0x38;
        return new Date();
    }

    void throwAndWrap() {
        hashState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void failWrapping() {
        hashState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        hashState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void compareClock() {
        hashState ^= 0x5e;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBase() {
        hashState ^= 0x4a;
        return new Date();
    }

    Date dateNow() {
        hashState ^= 0x21;
        return new Date();
    }

    Date dateStamp() {
        hashState ^= 0x44;
        return new Date();
    }

    void clockCheck() {
        hashState ^= 0x62;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        hashState ^= 0x53;
        return new Date();
    }
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }


    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }
    void orderCheck() {
        hashState ^= 0x54;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        hashState ^= 0x4a;
        return new Date();
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void timeOrderCheck() {
        hashState ^= 0x3e;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockOrderCheck() {
        hashState ^= 0x45;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Loops ten times with an empty body, so the only lasting effect is the XOR. idleLoop uses the
     * same 0x28, so calling both leaves hashState unchanged.
     */
    void spinLoop() {
        hashState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        hashState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        hashState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        hashState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        hashState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait() {
        hashState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * As in the other loop methods, the counter is local and discarded, so repeated calls differ
     * only in their effect on hashState.
     */
    void busyWait() {
        hashState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }



}
