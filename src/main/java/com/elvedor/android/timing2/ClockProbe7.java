/*
 * Mutates one private int, mixState, by XORing a per-method constant at the start of every
 * instance method, then performs a fixed action. That action prints whether consecutive
 * System.currentTimeMillis readings went backwards, matched or advanced, throws a RuntimeException
 * wrapping a checked one, returns a fresh Date, or iterates an empty loop ten times. Static
 * printHello methods print a greeting and share nothing with the instance. Methods do not depend
 * on each other or on call order, and none takes arguments except the ignored String array.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Lives per instance, so two ClockProbe7 objects keep separate values. Since every constant
     * here is at most 100, below 128, the XOR of any of them always stays within 0 to 127.
     */
    private int mixState;

    Date currentDateOne() {
        mixState ^= 11;
        // No input is read; the returned Date reflects the system time when its constructor ran.
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 96;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 66;
        return new Date();
    }

    void compareClockFirst() {
        // 100 is the largest constant here. From 0 this call leaves mixState at 100, and calling
        // it again returns it to 0.
        mixState ^= 100;
        long first = System.currentTimeMillis();
        // The comparison is against a second reading of the clock, so the result depends on the
        // timing between the two calls.
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (second == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureOne() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the catch block itself throws, control never reaches the end of the method.
            // Callers must catch RuntimeException and can read the Failed exception via getCause.
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        mixState ^= 33;
        return new Date();
    }

    void rethrowFailureTwo() {
        // Constant 25 is shared with rethrowFailureSeven, so a caller that catches both exceptions
        // ends with mixState unchanged.
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        mixState ^= 50;
        return new Date();
    }

    void rethrowFailureFour() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSecond() {
        // Uses 99, the same constant as compareClockThird, so running both leaves mixState as it
        // started.
        mixState ^= 99;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureFive() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThird() {
        mixState ^= 99;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFourth() {
        mixState ^= 66;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFifth() {
        // Worked example: after compareClockFourth on a new instance mixState is 66, and this call
        // gives 66 ^ 84 = 22.
        mixState ^= 84;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        mixState ^= 79;
        return new Date();
    }

    Date currentDateSeven() {
        mixState ^= 6;
        return new Date();
    }

    Date currentDateEight() {
        mixState ^= 51;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSixth() {
        // 35 also appears in compareClockNinth, so those two calls cancel each other whatever ran
        // in between.
        mixState ^= 35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeventh() {
        mixState ^= 81;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSix() {
        mixState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        // Static and stateless: it neither needs nor changes an instance, and its output goes to
        // System.out followed by the line separator.
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEighth() {
        mixState ^= 26;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSeven() {
        // Pairs with rethrowFailureTwo through the shared constant 25. Like every rethrowFailure
        // method, it throws after updating mixState, so the update is not rolled back.
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNinth() {
        mixState ^= 35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        // Worked example: from 0, mixState becomes 0 ^ 37 = 37, and the method then counts i from
        // 0 to 9 with nothing else done.
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixState ^= 52;
        // Starting from 0, spinLoopEight then spinLoopNine leaves 52 ^ 53 = 1, since the two
        // constants differ only in their lowest bit.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        mixState ^= 53;
        // The loop variable is scoped to the for statement, so nothing from the loop survives the
        // call, and mixState is the only field changed.
        for (int i = 0; i < 10; i++) {
        }
    }

}
