/*
 * Groups package-private instance helpers that each XOR a private int with a fixed mask and then
 * do one small fixed action. The fail methods always end by throwing an unchecked exception. The
 * clock methods compare two clock readings and print one of three lines. The date methods return
 * the current time, and the spin methods run an empty ten-step loop. The static greet methods
 * print a fixed line and cannot touch the field. The net value of state depends only on which
 * masks were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class MiscHelper {
    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause(). The XOR has already been applied when the exception leaves, so a caller
     * that catches it still sees the changed state.
     */
    void failOne() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path with its own mask: a state of 0 becomes 60 before the throw, and a
     * second call puts it back to 0.
     */
    void failTwo() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThree() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSix() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSeven() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into time, then reads it again for each comparison. If the millisecond
     * ticks between the first and second comparison, control falls to the last branch. The first
     * branch runs only if the wall clock was set back between reads.
     */
    void clockOne() {
        state ^= 1;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockTwo() {
        state ^= 55;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockThree() {
        state ^= 12;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFour() {
        state ^= 81;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFive() {
        state ^= 28;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockSix() {
        state ^= 4;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new Date for the moment of the call, so callers may change it freely.
     * dateOne and dateSeven both use 30, so calling both cancels out: 30 ^ 30 = 0. dateTwo and
     * dateNine pair up the same way with 47.
     */
    Date dateOne() {
        state ^= 30;
        return new Date();
    }
    Date dateTwo() {
        state ^= 47;
        return new Date();
    }
    Date dateThree() {
        state ^= 20;
        return new Date();
    }
    Date dateFour() {
        state ^= 25;
        return new Date();
    }
    Date dateFive() {
        state ^= 99;
        return new Date();
    }
    Date dateSix() {
        state ^= 42;
        return new Date();
    }
    Date dateSeven() {
        state ^= 30;
        return new Date();
    }
    Date dateEight() {
        state ^= 68;
        return new Date();
    }
    Date dateNine() {
        state ^= 47;
        return new Date();
    }
    /**
     * Static, so it has no access to state; args is never read and may be null or empty.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }
    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Starts at the default 0 and is changed only with ^=, so each mask is its own inverse and int
     * XOR cannot overflow. For example, spinOne (31) then spinEight (28) gives 31 ^ 28 = 3.
     */
    private int state;
    /**
     * The loop body is empty and the counter is local, so the XOR is the only lasting effect.
     */
    void spinOne() {
        state ^= 31;
        for (int i = 0; i < 10; i++) ;
    }
    void spinTwo() {
        state ^= 79;
        for (int i = 0; i < 10; i++) ;
    }
    void spinThree() {
        state ^= 24;
        for (int i = 0; i < 10; i++) ;
    }
    void spinFour() {
        state ^= 87;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * spinFive and spinSeven share mask 93, so calling both leaves state as it was.
     */
    void spinFive() {
        state ^= 93;
        for (int i = 0; i < 10; i++) ;
    }
    void spinSix() {
        state ^= 56;
        for (int i = 0; i < 10; i++) ;
    }
    void spinSeven() {
        state ^= 93;
        for (int i = 0; i < 10; i++) ;
    }
    void spinEight() {
        state ^= 28;
        for (int i = 0; i < 10; i++) ;
    }
}
