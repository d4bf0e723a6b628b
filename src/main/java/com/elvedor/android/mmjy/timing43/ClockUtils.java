/*
 * Holds instance helpers that each XOR a fixed constant into the private state field and then do
 * one small action: return a new Date, print which way System.currentTimeMillis moved between
 * consecutive reads, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop, while the static methods just print Hello. No method calls another, so no call
 * order is required. Because XOR is commutative and undoes itself, the value of state after any
 * sequence of calls depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 for each instance and changes only by XOR; for example currentDate followed by
     * checkClockThird, both using 0x35, brings it back to 0 because 0x35 ^ 0x35 = 0.
     */
    private int state;
    
    Date currentDate() {
        state ^= 0x35;
        // A fresh Date is built per call, holding the time at millisecond precision, so the caller
        // owns a mutable object that later calls won't change.
        return new Date();
    }
    
    void throwWrapped() {
        // The XOR runs before the throw, so state changes even though this method never returns
        // normally.
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Catching the checked Exception at once and rethrowing it unchecked means no throws
            // clause is needed; callers see a RuntimeException whose getCause() is the Exception
            // with message Failed.
            throw new RuntimeException(e);
        }
    }
    
    void checkClock() {
        state ^= 0xe;
        // t0 is the baseline, and each test below takes its own new reading, so the < and ==
        // checks compare different clock values: with t0 = 1000, a first later read of 1000 fails
        // <, a second read of 1001 fails ==, and the forward message prints.
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch can be taken if the
        // system time is set back between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Static, so it needs no instance and leaves state alone; the array is never dereferenced, so
     * a null argument is accepted.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    
    void throwAndWrap() {
        // Shares 0xe with checkClock, so one call of each leaves state where it started.
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockAgain() {
        state ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDateAgain() {
        state ^= 0x54;
        return new Date();
    }
    
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockOnce() {
        state ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date dateNow() {
        state ^= 0x10;
        return new Date();
    }
    
    Date dateNowAgain() {
        state ^= 0x16;
        return new Date();
    }
    
    void throwRuntime() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }
    
    Date dateOfToday() {
        state ^= 0x27;
        return new Date();
    }
    
    void checkClockTwice() {
        state ^= 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwIt() {
        // 0x53 is also spinSix's constant, so a throwIt whose exception is caught, followed by
        // spinSix, cancels out in state.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetThrice(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockThird() {
        state ^= 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFourth() {
        // 0x44 is also used by spinSeven, so those two methods undo each other's effect on state.
        state ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwException() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockFifth() {
        state ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwError() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }
    
    Date timestamp() {
        // Distinct constants combine bit by bit: after timestamp (0x32) and then dateNow (0x10),
        // state differs from its start by 0x32 ^ 0x10 = 0x22.
        state ^= 0x32;
        return new Date();
    }
    
    void checkClockSixth() {
        state ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }
    
    void throwNow() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The loop body is empty and i is local, so the ten iterations leave nothing behind; the XOR
     * is the only lasting effect.
     */
    void spinLoop() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopAgain() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinOnce() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinTwice() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinThrice() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFour() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFive() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinSix() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinSeven() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinEight() {
        // 0xc here and in throwFailure cancel, so calling spinEight after catching throwFailure's
        // exception restores state to its earlier value.
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
