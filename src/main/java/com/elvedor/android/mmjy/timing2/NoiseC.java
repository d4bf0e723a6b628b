/*
 * Keeps one int, state, that every instance method XORs with its own constant first and then
 * performs a fixed action. The actions are printing how two clock readings compare, throwing a
 * RuntimeException that wraps a checked one, returning the current Date, or running an empty
 * ten-step loop. The static printHello methods sit outside this and only print a greeting. Since
 * XOR is order-independent and applying a constant twice removes it, state reflects only which
 * constants were applied an odd number of times. No method returns or reads state, so callers can
 * invoke members in any order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class NoiseC {

    /**
     * Starts at 0 by default. Example: compareClock1 (^7) then rethrowFailure7 (^7) gives 0 ^ 7 ^
     * 7 = 0, so state ends where it began.
     */
    private int state;

    /**
     * Does not use args or state, so it runs the same with a null array and without an instance.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure1() {
        state = (state ^ 81);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch receives the Exception thrown two lines above, so the method always ends
            // here. Callers see an unchecked exception and can recover the original through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void compareClock1() {
        state = (state ^ 7);
        // Only this first reading is stored. Each branch condition reads the clock again, so the
        // == case compares a later time and usually holds within the same millisecond. The < case
        // needs the wall clock to be set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure2() {
        state = (state ^ 85);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date with the current time on each call, so repeated calls never return the
     * same object.
     */
    Date currentDate1() {
        state = (state ^ 96);
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state = (state ^ 79);
        return new Date();
    }

    Date currentDate3() {
        state = (state ^ 93);
        return new Date();
    }

    void rethrowFailure3() {
        state = (state ^ 55);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure4() {
        // rethrowFailure4 and rethrowFailure5 both use 27. After one call of each, state is
        // unchanged, even though both calls throw.
        state = (state ^ 27);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state = (state ^ 95);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure5() {
        state = (state ^ 27);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        state = (state ^ 30);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state = (state ^ 5);
        return new Date();
    }

    Date currentDate5() {
        state = (state ^ 23);
        return new Date();
    }

    void compareClock3() {
        // The constant 58 recurs in compareClock6, so those two methods undo each other.
        state = (state ^ 58);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock4() {
        // 16 is also used by currentDate6. Example: 0 ^ 16 = 16, then ^ 16 = 0 again.
        state = (state ^ 16);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
        state = (state ^ 40);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void compareClock6() {
        state = (state ^ 58);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock7() {
        state = (state ^ 53);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock8() {
        state = (state ^ 14);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure7() {
        state = (state ^ 7);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock9() {
        state = (state ^ 19);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state = (state ^ 16);
        return new Date();
    }

    /**
     * Same fixed greeting as the other static print methods; independent of any instance.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state = (state ^ 49);
        return new Date();
    }

    /**
     * The empty-statement body means each of the ten iterations only increments i. The XOR on
     * state is the only change that outlasts the call.
     */
    void idleLoop1() {
        state = (state ^ 31);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        state = (state ^ 63);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        state = (state ^ 22);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {
        state = (state ^ 80);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        state = (state ^ 38);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        // XOR with 1 flips only the lowest bit, so each call toggles state between even and odd: 4
        // becomes 5 and 5 becomes 4.
        state = (state ^ 1);
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop7() {
        // Example: 6 (0110) ^ 10 (1010) = 12 (1100).
        state = (state ^ 10);
        for (int i = 0; i < 10; i++) ;
    }
}
