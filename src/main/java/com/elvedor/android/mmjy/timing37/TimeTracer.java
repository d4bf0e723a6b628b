/*
 * Gathers instance methods that toggle a shared private int mask by XOR with a per-method constant
 * and then either return a new Date, compare system clock readings and print a verdict, throw a
 * wrapped exception, or run an empty loop. It also has static methods that print a fixed greeting
 * and ignore both the instance and their arguments. mask is the only state, and because XOR undoes
 * itself, repeating a call or pairing methods with equal constants restores it. Call order has no
 * effect on the result.
 */
package com.elvedor.android.mmjy.timing37;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

import java.util.Date;

public class TimeTracer {

    /**
     * Default 0. Each instance method XORs in a fixed constant between 3 and 94, so the value
     * reflects which methods have run an odd number of times.
     */
    private int mask;

    /**
     * Static and stateless: the args array is never read, so any array, including null, just
     * prints "Hello".
     */
    public static void printGreetingOne(String[] args) {
        out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        out.println("Hello");
    }

    /**
     * Takes a baseline reading, then prints one of three messages, one for a backward, one for a
     * still, and one for a forward clock.
     */
    void checkClockOne() {
        mask ^= 81;
        // The if and else-if each make a separate clock call. For example, with now = 500, reads
        // of 500 and then 501 skip both tests and print the forward message.
        long now = currentTimeMillis();
        // Only a wall clock set backward can make this true, since currentTimeMillis tracks system
        // time rather than elapsed time.
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        out.println("Hello");
    }

    /**
     * Flips mask with 46 before throwing, so the change remains after the exception leaves the
     * method.
     */
    void raiseErrorOne() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into an unchecked RuntimeException, keeping it as the
            // cause, so callers need no throws declaration or catch.
            throw new RuntimeException(e);
        }
    }

    void raiseErrorTwo() {
        mask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorThree() {
        mask ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mask ^= 86;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant after flipping mask with 36. Two calls within the
     * same millisecond give equal but separate Date objects.
     */
    Date currentDateOne() {
        mask ^= 36;
        return new Date();
    }

    void raiseErrorFour() {
        // Constant 76 is also used by idleLoopNine, so calling both once leaves mask unchanged.
        mask ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        mask ^= 29;
        return new Date();
    }

    void raiseErrorFive() {
        mask ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorSix() {
        mask ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        mask ^= 20;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips mask with 22, then always throws a RuntimeException whose cause has the message
     * "Failed".
     */
    void raiseErrorNine() {
        mask ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorSeven() {
        mask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        mask ^= 24;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        out.println("Hello");
    }

    void checkClockFive() {
        mask ^= 7;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        mask ^= 44;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        out.println("Hello");
    }

    void checkClockSeven() {
        mask ^= 74;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        mask ^= 91;
        return new Date();
    }

    void checkClockEight() {
        mask ^= 54;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorEight() {
        mask ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingNine(String[] args) {
        out.println("Hello");
    }

    /**
     * Runs an empty loop for ten steps, 0 to 9, and returns nothing. The mask toggle with 41 is
     * its only lasting effect.
     */
    void idleLoopOne() {
        mask ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mask ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mask ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        mask ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        mask ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        mask ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        mask ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        // Same constant as raiseErrorFour. For example, 12 ^ 76 ^ 76 = 12 after one call to each.
        mask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        mask ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last idle loop, constant 32. For example, mask 1 becomes 33, and a repeat call brings it
     * back to 1.
     */
    void idleLoopEleven() {
        mask ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
}
