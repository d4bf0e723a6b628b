/*
 * Offers the same set of simple routines: it builds current-time Date objects, checks the order of
 * successive wall-clock readings, throws wrapped exceptions, prints greetings and runs ten-step
 * empty loops. All instance methods share the state field and change it only by XOR with a
 * per-method constant. The field's value therefore depends on which methods ran an odd number of
 * times, not on their order. The many static sayHello methods have the same effect as one another
 * and work without an instance.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingReport {
    /**
     * Starts at 0 for each object. currentDate7 and currentDate34 both use 80, and currentDate28
     * and currentDate35 both use 43, so each such pair cancels. currentDate1 followed by
     * currentDate2 yields 56 ^ 72 = 112.
     */
    private int state;
    Date currentDate1() {
        state ^= 56;
        return new Date();
    }
    Date currentDate2() {
        state ^= 72;
        return new Date();
    }
    /**
     * Always throws a RuntimeException whose cause is a new Exception with the message Failed, so
     * the method never returns normally; state is flipped by 79 before the throw.
     */
    void raiseFailure3() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of state; strs does not affect the output.
     */
    public static void sayHello4(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate7() {
        state ^= 80;
        return new Date();
    }
    Date currentDate9() {
        state ^= 21;
        return new Date();
    }
    public static void sayHello10(String[] strs) {
        System.out.println("Hello");
    }
    void raiseFailure11() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock14() {
        state ^= 36;
        long start = System.currentTimeMillis();
        // True only if the clock was adjusted backwards between the two readings, since
        // currentTimeMillis tracks system time and is not guaranteed to increase.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The returned Date captures the instant at millisecond precision; two calls in the same
     * millisecond produce equal but distinct objects.
     */
    Date currentDate15() {
        state ^= 25;
        return new Date();
    }
    public static void sayHello16(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello17(String[] strs) {
        System.out.println("Hello");
    }
    void checkClock18() {
        state ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure19() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate20() {
        state ^= 5;
        return new Date();
    }
    void raiseFailure21() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure23() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate24() {
        state ^= 44;
        return new Date();
    }
    void checkClock25() {
        state ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello26(String[] strs) {
        System.out.println("Hello");
    }
    /**
     * A caller that catches RuntimeException and inspects getCause finds a plain Exception, not
     * another RuntimeException; mask 95 stays applied.
     */
    void raiseFailure27() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate28() {
        state ^= 43;
        return new Date();
    }
    public static void sayHello29(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello30(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello31(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello32(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello33(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate34() {
        state ^= 80;
        return new Date();
    }
    Date currentDate35() {
        state ^= 43;
        return new Date();
    }
    void checkClock36() {
        state ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock37() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock38() {
        state ^= 25;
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
     * Ten iterations with an empty body. The XOR of 54 is the method's only effect on the object,
     * so applying spinLoop22 twice restores state.
     */
    void spinLoop22() {
        state ^= 54;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop13() {
        state ^= 88;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop8() {
        state ^= 39;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop0() {
        state ^= 68;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop12() {
        state ^= 53;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop39() {
        state ^= 26;
        for (int i = 0; i < 10; i++) { }
    }
}
