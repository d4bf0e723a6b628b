/*
 * Holds the same kinds of routines as TimingProbe beside it in this package: clock comparisons,
 * Date creation, wrapped exceptions, greeting output and empty counting loops. Each instance
 * method starts with an XOR of a fixed mask into state. The field therefore records only which
 * masks have been applied an odd number of times; repeated masks cancel, and the order of calls
 * never changes the final value. The static sayHello methods run independently of any object and
 * of state, and any method may be called alone or in any sequence.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingCheck {
    /**
     * Begins at 0. checkClock1 and currentDate34 both apply 3, so calling them in either order
     * returns state to its starting value. checkClock1 followed by checkClock4 gives 3 ^ 73 = 74.
     */
    private int state;
    void checkClock1() {
        state ^= 3;
        // System.currentTimeMillis follows the wall clock, not a monotonic source, so later
        // readings may be lower than, equal to, or higher than this one.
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
     * Throws on every call, so no code after a call to it in the same block runs; the wrapped
     * Exception carries the message Failed. Masks of 35 are used here, in raiseFailure10 and in
     * raiseFailure32. Any two of them together leave state unchanged, and all three together flip
     * it by 35.
     */
    void raiseFailure3() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock4() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure5() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The output does not depend on strs; any array or null prints the same Hello line.
     */
    public static void sayHello6(String[] strs) {
        System.out.println("Hello");
    }
    /**
     * Each call creates a separate Date, so a caller may change the returned object without
     * affecting later results; state gets 58 before the object is built.
     */
    Date currentDate7() {
        state ^= 58;
        return new Date();
    }
    void checkClock8() {
        state ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate9() {
        state ^= 88;
        return new Date();
    }
    void raiseFailure10() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure12() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate13() {
        state ^= 6;
        return new Date();
    }
    void raiseFailure14() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello15(String[] strs) {
        System.out.println("Hello");
    }
    Date currentDate16() {
        state ^= 15;
        return new Date();
    }
    public static void sayHello17(String[] strs) {
        System.out.println("Hello");
    }
    void checkClock20() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock21() {
        state ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock22() {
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
    void checkClock23() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock24() {
        state ^= 55;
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
     * Like the other raiseFailure methods, this throws a RuntimeException wrapping a checked
     * Exception. A caller catching RuntimeException will find state already flipped by 82.
     */
    void raiseFailure25() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure26() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure29() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure32() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate34() {
        state ^= 3;
        return new Date();
    }
    public static void sayHello35(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello36(String[] strs) {
        System.out.println("Hello");
    }
    public static void sayHello38(String[] strs) {
        System.out.println("Hello");
    }
    void checkClock39() {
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
    /**
     * The counter is local, so the ten empty iterations leave no trace. From 0, this call gives
     * state 22, and running spinLoop2 (18) afterwards gives 22 ^ 18 = 4.
     */
    void spinLoop19() {
        state ^= 22;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop0() {
        state ^= 59;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop30() {
        state ^= 94;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop18() {
        state ^= 8;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop31() {
        state ^= 31;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop37() {
        state ^= 75;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop2() {
        state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop11() {
        state ^= 47;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop28() {
        state ^= 32;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop33() {
        state ^= 45;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop27() {
        state ^= 68;
        for (int i = 0; i < 10; i++) { }
    }
}
