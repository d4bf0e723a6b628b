/*
 * Mirrors a probe made of many small instance methods, each of which folds a fixed constant into a
 * private int with XOR before doing one simple job. The job is one of: hand back a new Date for
 * the present moment, read System.currentTimeMillis up to three times and print which of three
 * orderings occurred, throw a checked Exception and rethrow it inside a RuntimeException, or run
 * an empty loop of ten steps. The static sayHello methods keep no state and only print a greeting.
 * None of the methods calls another, so callers may use them in any order. The field's value
 * reflects only which methods ran and how many times, because XOR is commutative and
 * self-cancelling.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Begins at 0 as the int field default. Starting there, currentDate then compareClockTicks
     * gives 0x36 ^ 0x5c = 0x6a, and running compareClockTicks again brings it back to 0x36.
     */
    private int hashSeed;

    Date currentDate() {
        // Updated before the Date is created, so the change happens even if the caller discards
        // the returned object.
        hashSeed ^= 0x36;
        return new Date();
    }

    void compareClockTicks() {
        hashSeed ^= 0x5c;
        // The first read fixes start; the less-than test makes a second read, and the equality
        // test, reached only when that fails, makes a third.
        long start = System.currentTimeMillis();
        // Wall-clock time can jump backwards when the system clock is adjusted, which is the only
        // way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFirst() {
        // The XOR is applied before the exception is raised, so it is kept even though the method
        // always exits by throwing.
        hashSeed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The checked Exception becomes the cause of an unchecked one, so callers need no
            // throws clause and can still reach the "Failed" message through getCause.
            throw new RuntimeException(exception);
        }
    }

    void compareClockTicksSecond() {
        hashSeed ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the field; args is ignored, so any array, empty or null, prints
     * the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicksThird() {
        hashSeed ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSecond() {
        hashSeed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateSecond() {
        // 0x5c is the same constant as compareClockTicks, so one call to each leaves the field
        // unchanged.
        hashSeed ^= 0x5c;
        return new Date();
    }

    void compareClockTicksFourth() {
        // Shares 0x63 with currentDateSixth; a call to each cancels.
        hashSeed ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThird() {
        hashSeed ^= 0x17;
        return new Date();
    }

    Date currentDateFourth() {
        hashSeed ^= 0x25;
        return new Date();
    }

    void throwWrappedFailureThird() {
        hashSeed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourth() {
        // The smallest constant here, flipping only bit 1: from 0 the field becomes 0x02, and a
        // second call returns it to 0.
        hashSeed ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateFifth() {
        hashSeed ^= 0x39;
        return new Date();
    }

    void throwWrappedFailureFifth() {
        hashSeed ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void compareClockTicksFifth() {
        hashSeed ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksSixth() {
        // 0x50 also belongs to spinLoopNinth, so a call to each leaves the field as before.
        hashSeed ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksSeventh() {
        hashSeed ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        hashSeed ^= 0x63;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        hashSeed ^= 0x23;
        return new Date();
    }

    void compareClockTicksEighth() {
        // Flips only the lowest bit, so the field's parity changes with every call to this method.
        hashSeed ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksNinth() {
        hashSeed ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksTenth() {
        // Uses 0x44 like spinLoopThird; one call to each cancels.
        hashSeed ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksEleventh() {
        hashSeed ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFirst() {
        // The loop does nothing and its counter is local, so only the XOR on the field outlasts
        // the call.
        hashSeed ^= 0x42;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSecond() {
        hashSeed ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopThird() {
        // Same constant as compareClockTicksTenth, so the two calls undo each other.
        hashSeed ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopFourth() {
        hashSeed ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopFifth() {
        // Flips a single bit, 0x08: from 0 the field becomes 8, and a repeat call returns it to 0.
        hashSeed ^= 0x08;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSixth() {
        hashSeed ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSeventh() {
        hashSeed ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopEighth() {
        hashSeed ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopNinth() {
        hashSeed ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopTenth() {
        // The last XOR in the class; like every other update, it could be undone by calling this
        // method again.
        hashSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
