/*
 * Groups small instance helpers that each flip bits in one private int and then do a single fixed
 * job: report how successive wall-clock readings compare, hand back a new Date, throw a
 * RuntimeException wrapping a checked one, or run an empty ten-step loop. The static methods only
 * print a greeting. No method calls another, returns flags or branches on it, so callers may
 * invoke them in any order. The only shared state is flags, which every instance method XORs with
 * its own constant.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR, which is its own inverse: 0 ^ 0x51 = 0x51 and 0x51 ^
     * 0x51 = 0. Its value therefore depends only on which methods ran an odd number of times, not
     * on the order they ran in.
     */
    private int flags;

    /**
     * Always completes abruptly: the checked Exception with message "Failed" is caught and
     * rethrown as the cause of a RuntimeException, so no throws clause is needed. The flags toggle
     * runs first and stays applied even though the call fails.
     */
    void throwFailure() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes two back-to-back currentTimeMillis readings; a smaller second reading means the wall
     * clock was set back between them. Otherwise a third reading is compared with the first: equal
     * means all readings fell in the same millisecond, larger means time advanced. Exactly one of
     * three messages is printed and nothing is returned.
     */
    void checkClockDrift() {
        flags ^= 0x50;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares against timeOne, not timeTwo, so readings 1000, 1000, 1001 print the
            // forward message while 1000, 1000, 1000 print the standing-still one.
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-way clock check as checkClockDrift; 0x38 matches idleWait, so one call of each
     * cancels out in flags.
     */
    void checkClockTicks() {
        flags ^= 0x38;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints "Hello" and never touches args, so null is accepted; every static greeting method
     * here behaves the same way.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void greet(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Allocates a Date holding the current time, so each call yields a separate object; the other
     * Date-returning methods differ only in their XOR constant.
     */
    Date currentDate() {
        flags ^= 0x27;
        return new Date();
    }

    Date freshDate() {
        flags ^= 0x6;
        return new Date();
    }

    void raiseFailure() {
        flags ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        flags ^= 0x5a;
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x3e;
        return new Date();
    }

    Date captureDate() {
        flags ^= 0x55;
        return new Date();
    }

    Date pickDate() {
        flags ^= 0x7;
        return new Date();
    }

    /**
     * 0x51 is also used by throwFailure, throwWrapped and checkClockSpan, so any two of these
     * calls together leave flags unchanged.
     */
    void checkClockPhase() {
        flags ^= 0x51;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortWithFault() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        flags ^= 0x12;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDate() {
        flags ^= 0x25;
        return new Date();
    }

    void checkClockStep() {
        flags ^= 0x54;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithCause() {
        flags ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        flags ^= 0x3f;
        return new Date();
    }

    void checkClockFlow() {
        flags ^= 0x59;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwProblem() {
        flags ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        flags ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String args[]) {
        System.out.println("Hello");
    }

    public static void announce(String args[]) {
        System.out.println("Hello");
    }

    public static void bow(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        flags ^= 0x51;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void welcome(String args[]) {
        System.out.println("Hello");
    }

    public static void salute(String args[]) {
        System.out.println("Hello");
    }

    Date issueDate() {
        flags ^= 0x30;
        return new Date();
    }

    public static void showHello(String args[]) {
        System.out.println("Hello");
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty: k runs from 0 to 9 and the method returns with the flags change as
     * its only effect. The other loop methods below follow the same pattern.
     */
    void idleWait() {
        flags ^= 0x38;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void stallLoop() {
        flags ^= 0x48;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void spinLoop() {
        flags ^= 0x4c;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void busyWait() {
        flags ^= 0x64;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void spinFor() {
        flags ^= 0x6;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void pauseLoop() {
        flags ^= 0xa;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    /**
     * 0x64 is also busyWait's constant, so calling spinTen and busyWait once each restores flags
     * to its earlier value.
     */
    void spinTen() {
        flags ^= 0x64;
        for (int k = 0; k < 10; k++) {
            
        }
    }
}
