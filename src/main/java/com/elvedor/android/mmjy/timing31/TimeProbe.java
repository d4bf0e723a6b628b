/*
 * Holds a set of small routines that read the wall clock, build Date objects, throw wrapped
 * exceptions, run empty loops and print a greeting. Every instance method first XORs its own fixed
 * constant into the private state field, so each call toggles the same bits every time. The static
 * greeting methods touch no state and ignore their argument. No method calls another, so they can
 * be called in any order, and state is the only thing they share.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0, the int field default, and changes only by XOR with a per-method constant. XOR
     * undoes itself, so 0 ^ 7 = 7 and 7 ^ 7 = 0. After any series of calls the value depends only
     * on which constants were applied an odd number of times, not on the order of the calls.
     */
    private int state;
    /**
     * Always ends by throwing. The checked Exception raised inside the try is caught at once and
     * rethrown as a RuntimeException that keeps it as the cause, so callers need no throws clause
     * and can reach the "Failed" message through getCause(). The XOR runs before the throw, so
     * state changes even though the call fails.
     */
    void throwWrapped() {
        state ^= 7;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints Hello and never reads args, so a null or empty array works. The main-style signature
     * does not make it an entry point, because the JVM looks only for a method named main.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOne() {
        state ^= 0x44;
        long before = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so the branches do not test one value. With
        // before = 1000, this read at 1000 and the next read at 1001, both tests fail and the else
        // branch prints the moving-forward message. The first branch can run because
        // currentTimeMillis is wall-clock time, which can be set back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedTwo() {
        state ^= 0xe;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTwo() {
        state ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date holding the time of the call to the millisecond. Each call allocates a
     * separate object, so a caller can change one without affecting later results.
     */
    Date currentDateOne() {
        state ^= 0x8;
        return new Date();
    }
    Date currentDateTwo() {
        state ^= 0x4a;
        return new Date();
    }
    void checkClockThree() {
        state ^= 0x34;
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
    Date currentDateThree() {
        state ^= 0x21;
        return new Date();
    }
    void throwWrappedThree() {
        state ^= 0x42;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFive() {
        state ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFour() {
        state ^= 0x45;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFive() {
        state ^= 0x3c;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSix() {
        state ^= 0x5d;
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
        // Shares the constant 0x5 with throwWrappedEight, so one call of each leaves state
        // unchanged, for example 0x10 ^ 0x5 ^ 0x5 = 0x10.
        state ^= 0x5;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedSeven() {
        state ^= 0x23;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedEight() {
        state ^= 0x5;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFour() {
        state ^= 0x1b;
        return new Date();
    }
    void checkClockSeven() {
        state ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedNine() {
        state ^= 0x22;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedTen() {
        state ^= 0x59;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFive() {
        state ^= 0xd;
        return new Date();
    }
    void throwWrappedEleven() {
        state ^= 0x39;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty iterations, with i going from 0 to 9. Its only lasting effect is the XOR into
     * state.
     */
    void spinLoopOne() {
        state ^= 0x39;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state ^= 0x32;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state ^= 0xa;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state ^= 0x10;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state ^= 0x4;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        state ^= 0x64;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state ^= 0x63;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        state ^= 0x12;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopNine() {
        state ^= 0x18;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTen() {
        // 0x60 sets only bits 5 and 6, so a state of 0 becomes 96, and a second call brings it
        // back to 0.
        state ^= 0x60;
        for(int i = 0; i < 10; i++) {
        }
    }
}
