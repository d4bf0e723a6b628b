/*
 * Collects routines that print a greeting, create Date objects for the current time, compare
 * successive wall-clock readings, throw a wrapped exception and run empty counting loops. All
 * instance methods begin by XORing a fixed constant into the private state field, so the field's
 * value records which methods have run an odd number of times. The static methods ignore their
 * arguments and never touch state. No method depends on another, so any call order is allowed.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeTracker {
    /**
     * Defaults to 0 and is changed only by XOR with per-method constants. Because a ^ c ^ c = a,
     * the order of calls does not matter, only how many times each constant has been applied.
     */
    private int state;
    /**
     * Prints Hello and returns without reading args, so null, an empty array or any contents give
     * the same output.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Throws on every call. The inner Exception is caught right away and rethrown inside a
     * RuntimeException, so the checked exception never needs a throws clause. Callers that catch
     * RuntimeException can reach the original "Failed" message through getCause().
     */
    void throwWrappedOne() {
        state ^= 0x50;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Allocates and returns a new Date for the moment of the call, at millisecond precision.
     * Separate calls give separate objects, even when they fall in the same millisecond.
     */
    Date currentDateOne() {
        state ^= 0x3d;
        return new Date();
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateTwo() {
        state ^= 0x37;
        return new Date();
    }
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes one reading into before, then reads the clock again for each test, so up to three
     * readings are involved.
     */
    void checkClockOne() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        // The equals test below makes its own new reading, so it may not match the one taken here.
        // With before = 2000, a reading of 2000 here and 2002 there skips both branches and prints
        // the forward message. Because currentTimeMillis follows the wall clock, a backward clock
        // change can select this first branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Prints when the second fresh reading matches before, which happens when the calls
            // land within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateThree() {
        state ^= 0x44;
        return new Date();
    }
    void throwWrappedTwo() {
        state ^= 0x5;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTwo() {
        state ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedThree() {
        state ^= 0x3a;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }
    void checkClockThree() {
        state ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFour() {
        // 0x9 is also used by spinLoopFive and spinLoopEight. Calling all three applies 0x9 three
        // times, an odd count, so 0 ends as 0x9; calling any two of them cancels out.
        state ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFive() {
        state ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFour() {
        state ^= 0xe;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFour() {
        state ^= 0x63;
        return new Date();
    }
    void throwWrappedFive() {
        state ^= 0x3d;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFive() {
        state ^= 0x29;
        return new Date();
    }
    void checkClockSix() {
        state ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSeven() {
        state ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateSix() {
        state ^= 0x3e;
        return new Date();
    }
    void checkClockEight() {
        state ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockNine() {
        state ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateSeven() {
        state ^= 0x4f;
        return new Date();
    }
    void checkClockTen() {
        state ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSix() {
        state ^= 0x3;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Loops ten times, with i from 0 to 9, doing nothing in the body. The XOR into state before
     * the loop is its only lasting effect.
     */
    void spinLoopOne() {
        state ^= 0x41;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state ^= 0x5a;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state ^= 0x1b;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state ^= 0x10;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state ^= 0x9;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        // 0x4e toggles bits 1, 2, 3 and 6, so a state of 0x40 becomes 0x0e, and a second call
        // restores 0x40.
        state ^= 0x4e;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        // 0x2 flips only bit 1, so an odd state such as 3 becomes 1, and calling again returns it
        // to 3.
        state ^= 0x2;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        state ^= 0x9;
        for(int i = 0; i < 10; i++) {
        }
    }
}
