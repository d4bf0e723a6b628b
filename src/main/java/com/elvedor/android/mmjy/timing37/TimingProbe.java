/*
 * Groups small routines that each do one fixed thing: print a greeting, compare successive
 * readings of the wall clock, build a Date for the current instant, throw a wrapped failure, or
 * run a ten-step empty loop. Every instance method first flips bits of the shared state field with
 * a fixed XOR mask. The field therefore ends up as the XOR of the masks of all calls made,
 * whatever their order. The static greeting methods touch no instance state and can be called
 * without an object. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 for each new object. XOR is its own inverse, so two calls with equal masks
     * cancel: raiseFailure6 and checkClock11 both use 63, so calling both from 0 leaves 0. The
     * update is a plain read-modify-write, so calls on one object from several threads need
     * outside locking to keep every flip.
     */
    private int state;
    /**
     * The output does not depend on strs, so null or an empty array behaves the same; the call
     * writes one line to standard output.
     */
    public static void sayHello0(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] strs) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException, so callers
     * need no throws clause and can reach the original through getCause. The XOR on state runs
     * before the throw and is not undone, so state changes by 37 even though the call fails.
     */
    void raiseFailure3() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock4() {
        state ^= 6;
        // start is read once, and each later comparison makes its own fresh clock call, so the two
        // tests may see different readings.
        long start = System.currentTimeMillis();
        // The wall clock can be set back by the system, and only that lets this branch run.
        // Example: start is 1000 and the first re-read is 1000, which fails the less-than test.
        // The second re-read is 1001, which fails equality, so the else branch prints even though
        // an earlier reading matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello5(String[] strs) {
        System.out.println("Hello");
    }
    void raiseFailure6() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure8() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock10() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock11() {
        state ^= 63;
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
     * Returns a new Date holding the moment of the call to the millisecond. state is flipped by 80
     * first, so from 0 a call after checkClock4 (mask 6) leaves 6 ^ 80 = 86.
     */
    Date currentDate12() {
        state ^= 80;
        return new Date();
    }
    void checkClock13() {
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock14() {
        state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure15() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate16() {
        state ^= 14;
        return new Date();
    }
    Date currentDate19() {
        state ^= 28;
        return new Date();
    }
    Date currentDate20() {
        state ^= 36;
        return new Date();
    }
    public static void sayHello21(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello23(String[] strs) {
        System.out.println("Hello");
    }
    void raiseFailure24() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock25() {
        state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock26() {
        state ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate27() {
        state ^= 60;
        return new Date();
    }
    public static void sayHello28(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate29() {
        state ^= 74;
        return new Date();
    }
    public static void sayHello30(String[] strs) {
        System.out.println("Hello");
    }
    void checkClock31() {
        state ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure32() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello33(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate34() {
        state ^= 69;
        return new Date();
    }
    Date currentDate36() {
        state ^= 36;
        return new Date();
    }
    Date currentDate37() {
        state ^= 45;
        return new Date();
    }
    public static void sayHello38(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate39() {
        state ^= 49;
        return new Date();
    }
    /**
     * The loop body is empty, so the only lasting effect is the XOR of 60 into state; i counts 0
     * through 9 and then the method returns.
     */
    void spinLoop1() {
        state ^= 60;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop17() {
        state ^= 65;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop18() {
        state ^= 28;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop9() {
        state ^= 62;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop35() {
        state ^= 99;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop7() {
        state ^= 48;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop22() {
        state ^= 1;
        for (int i = 0; i < 10; i++) { }
    }
}
