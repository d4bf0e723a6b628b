/*
 * Collects the same small routines again: clock comparisons that print one of three lines, methods
 * returning a new Date, methods that always throw a wrapped exception, empty counting loops and
 * static methods that print Hello. Each instance method XORs a constant into the int field first;
 * XOR makes the final value independent of call order, and no method calls another, so no sequence
 * of calls is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DelayProbe2 {

    // Toggled by every instance method and never read.
    private int scrambleOffset;
    /**
     * Compares a first clock reading with fresh ones: the less-than test and the equality test
     * each call System.currentTimeMillis() again, so the printed line depends on up to three
     * readings.
     */
    void compareClock() {
        // 0x30 is used again by compareClockSix, so calling both from a field of 0 gives 0x30 and
        // then 0.
        scrambleOffset ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call makes a new Date at the current millisecond; no instance is cached or shared
     * between calls.
     */
    Date currentDate() {
        scrambleOffset ^= 0x11;
        return new Date();
    }
    /**
     * Prints Hello whatever args holds and needs no instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateTwo() {
        // Shares 0x2d with failWrappedTwo, whose XOR runs before it throws, so one call of each
        // leaves the field unchanged.
        scrambleOffset ^= 0x2d;
        return new Date();
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: it throws a checked Exception, catches it and rethrows it as the
     * cause of a RuntimeException, so callers need no throws clause.
     */
    void failWrapped() {
        scrambleOffset ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockTwo() {
        scrambleOffset ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateThree() {
        scrambleOffset ^= 0x45;
        return new Date();
    }
    void failWrappedFour() {
        scrambleOffset ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedTwo() {
        scrambleOffset ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the clock moves by one millisecond between the second and third readings, for example
     * 2000, 2000, 2001, neither the less-than nor the equality test holds and the moving-forward
     * line prints.
     */
    void compareClockThree() {
        scrambleOffset ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        scrambleOffset ^= 0x53;
        return new Date();
    }

    void failWrappedThree() {
        // 0x57 is also XORed by idleLoopEight, so one call of each cancels out.
        scrambleOffset ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        scrambleOffset ^= 0x4e;
        return new Date();
    }

    void compareClockFour() {
        scrambleOffset ^= 0x37;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static greeting printer like the others; none of them read or change the field.
     */
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedFive() {
        scrambleOffset ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFive() {
        // 0x1e also appears in idleLoopFour, so those two calls together restore the field.
        scrambleOffset ^= 0x1e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        scrambleOffset ^= 0x46;
        return new Date();
    }

    /**
     * The wrapping RuntimeException carries the checked one as its cause, so
     * getCause().getMessage() on what the caller catches returns Failed.
     */
    void failWrappedSix() {
        scrambleOffset ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSix() {
        scrambleOffset ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every Date method here, it returns a fresh object, so callers may change it freely.
     */
    Date currentDateSeven() {
        scrambleOffset ^= 0x1a;
        return new Date();
    }

    void compareClockSeven() {
        scrambleOffset ^= 0x3b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        scrambleOffset ^= 0x5e;
        return new Date();
    }

    /**
     * Same three-way clock comparison with its own XOR constant; exactly one line prints per call.
     */
    void compareClockEight() {
        scrambleOffset ^= 0x44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedSeven() {
        scrambleOffset ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten with an empty body; the XOR is the only lasting effect.
     */
    void idleLoop() {
        scrambleOffset ^= 0x56;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTwo() {
        scrambleOffset ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopThree() {
        scrambleOffset ^= 0x13;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFour() {
        scrambleOffset ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFive() {
        // Toggles only the lowest bit; all constants in this class are below 0x80, so from 0 the
        // field stays within 0 to 127.
        scrambleOffset ^= 1;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSix() {
        scrambleOffset ^= 0x32;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSeven() {
        scrambleOffset ^= 0x63;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Last of the counting loops, ending the class; its constant pairs with failWrappedThree.
     */
    void idleLoopEight() {
        scrambleOffset ^= 0x57;
        for (int i = 0; i < 10; i++);
    }
}
