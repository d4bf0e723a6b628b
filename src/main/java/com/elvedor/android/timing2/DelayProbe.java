/*
 * Bundles independent members that share only the int mixState. Each instance method XORs a fixed
 * constant into it, then does one of four things: checks whether the wall clock advances and
 * prints the outcome, throws a wrapped exception, returns a new Date, or counts through an empty
 * loop. The static printHello methods write Hello to standard output and never read or write
 * mixState. Several constants repeat here, so some pairs of methods undo each other's change to
 * mixState while others compound it.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DelayProbe {
    /**
     * Only written through ^=, so its value is the XOR of every constant applied so far, starting
     * from the default 0. For example, currentDateOne, currentDateThree and currentDateSix all use
     * 49, so calling two of them restores the prior value and calling all three leaves it XORed by
     * 49.
     */
    private int mixState;

    void compareClockFirst() {
        mixState ^= 84;
        long first = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so a clock adjustment between readings
        // can make a later sample smaller and select this first message.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Printed when the millisecond counter has not ticked by the time of the third
            // reading, which the quick succession of calls makes likely.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureOne() {
        // The constant 84 is also used by compareClockFirst, so running both restores mixState.
        // Since this method always throws, a caller that catches the exception still sees the
        // change.
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException carries the caught Exception as its cause, so a stack trace
            // shows both the wrapper and the original Failed exception.
            throw new RuntimeException(e);
        }
    }

    Date currentDateOne() {
        mixState ^= 49;
        // Returns a new Date every time, never a shared instance; two calls in the same
        // millisecond yield equal but distinct objects.
        return new Date();
    }

    void compareClockSecond() {
        mixState ^= 22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureTwo() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        // Writes Hello and a line separator through System.out. Being static, it runs without an
        // instance and leaves every mixState untouched.
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        mixState ^= 90;
        return new Date();
    }

    void rethrowFailureThree() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFour() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThird() {
        mixState ^= 12;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        mixState ^= 49;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        mixState ^= 5;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourth() {
        mixState ^= 52;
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
        mixState ^= 37;
        // Worked example: starting from 0, compareClockFourth followed by this method leaves 52 ^
        // 37 = 17.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        mixState ^= 81;
        return new Date();
    }

    void rethrowFailureSix() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSeven() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 49;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        mixState ^= 42;
        return new Date();
    }

    void compareClockSixth() {
        mixState ^= 20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeventh() {
        mixState ^= 40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEighth() {
        mixState ^= 7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        mixState ^= 51;
        return new Date();
    }

    Date currentDateNine() {
        mixState ^= 35;
        return new Date();
    }

    void spinLoopOne() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        // Shares the constant 37 with compareClockFifth, so calling both cancels their combined
        // effect on mixState.
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 15;
        // Ten passes with an empty body, with i running from 0 up to 9. The counter is local and
        // is discarded when the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        // Same constant 15 as spinLoopThree: calling both, in either order, changes mixState by 15
        // ^ 15 = 0.
        mixState ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        mixState ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        // Last of the loop methods. Starting from 0 it leaves 82, and a second call brings
        // mixState back to 0.
        mixState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

}
