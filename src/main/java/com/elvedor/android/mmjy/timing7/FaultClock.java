/*
 * Every instance method in this class first XORs a fixed constant into the private xorState field
 * and then does one of four things. It throws an unchecked exception, reads the system clock and
 * prints how three readings compare, returns a fresh Date, or runs an empty ten-pass loop. The
 * static printHello methods touch no state and print the same word. Because XOR is commutative and
 * its own inverse, xorState depends only on how many times each constant has been applied (odd or
 * even), not on call order. The field is not reset anywhere in the class, so it keeps changing
 * across calls for the life of the instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class FaultClock {

  /**
   * Starts at 0 as the Java default and only ever changes by XOR with a constant between 0x6 and
   * 0x64, so only its low seven bits can become set. The update is a read-modify-write, not an
   * atomic step, so two threads calling methods on one instance at the same time can lose an
   * update.
   */
  private int xorState;

    void raiseFaultOne() {
        // The XOR runs before the throw, so the state change sticks even though the method never
        // returns normally; calling it twice, catching both failures, leaves xorState where it
        // started.
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause, and getCause() on what they catch yields the "Failed"
            // exception.
            throw new RuntimeException(ex);
        }
    }

    void checkClockOne() {
        xorState ^= 0x7;
        // Three separate clock reads are taken: start, one for the "less than" test and a new one
        // for the equality test, so the second comparison does not reuse the value the first one
        // saw.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards while the program
        // runs, so this branch can be reached even though the reads are in order.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With millisecond resolution, reads this close together often return the same value,
            // so "Time stood still!" is a common outcome, not a rare one.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFaultTwo() {
        xorState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateOne() {
        xorState ^= 0x12;
        // The Date captures the current time to the millisecond when it is built, and each call
        // returns a new object, so two results can be compared but are never the same instance.
        return new Date();
    }

    /**
     * The argument is never read, so null or an empty array behaves the same; being static, this
     * method does not change xorState.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultThree() {
        xorState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTwo() {
        xorState ^= 0xc;
        return new Date();
    }

    void raiseFaultFour() {
        xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwo() {
        xorState ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockThree() {
        xorState ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultFive() {
        xorState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        // The same constant 0x39 is used here, in checkClockThree and in currentDateFive. For
        // example, from 0, calling this method and then currentDateFive gives 0x39 ^ 0x39 = 0,
        // back to the start.
        xorState ^= 0x39;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        xorState ^= 0x30;
        return new Date();
    }

    void raiseFaultSix() {
        xorState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFour() {
        xorState ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateFive() {
        xorState ^= 0x39;
        return new Date();
    }

    void checkClockFive() {
        xorState ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        xorState ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFaultSeven() {
        xorState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultEight() {
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultNine() {
        xorState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateSix() {
        // The constant 0x7 is shared with checkClockOne and checkClockEight. Calling all three
        // from 0 gives 0x7, then 0, then 0x7, so the result depends only on whether 0x7 was
        // applied an odd number of times.
        xorState ^= 0x7;
        return new Date();
    }

    void checkClockSeven() {
        xorState ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        xorState ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        xorState ^= 0x19;
        // The loop body is empty and i is local, so the only lasting effect of this method is the
        // XOR above it.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        xorState ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        xorState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFive() {
        xorState ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        // Tracing two calls from 0: spinLoopFour applies 0x45, giving 0x45, and spinLoopSix
        // applies the same constant, giving 0 again.
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

}
