/*
 * Each instance method first flips bits of the private counter state by XOR with a fixed constant
 * and then does one small task: it prints how repeated clock readings compare, returns a new Date,
 * throws an exception wrapped as unchecked, or runs an empty loop. The static sayHello methods
 * only print Hello. Nothing shown reads state, and the methods can be called in any order. Methods
 * that use the same constant cancel each other, since XOR is its own inverse and its order does
 * not matter.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe {
    /**
     * Holds only XOR results of constants below 128, starting from 0, so its value always stays in
     * 0 to 127.
     */
    private int state = 0;

    void checkClock0() {
        state ^= 76;
        // Only this reading is stored. Each branch test below makes a new call, so the tests look
        // at separate readings taken after before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // This branch is possible because currentTimeMillis reports wall-clock time, which can
            // be adjusted backwards between two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The usual result when the reads happen within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock1() {
        state ^= 22;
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
     * Static and independent of state. args is never read, so null is accepted.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 26;
        // Returns a new Date for the moment of the call, after toggling state with 26.
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 38;
        try {
            // This throw is caught by the handler just below, so it never leaves the method as a
            // checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught Exception as its cause. Every call therefore ends with a
            // RuntimeException, after state has already been toggled.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        // checkClock27 uses the same 77, so the two cancel, for example 0 ^ 77 = 77 and then 77 ^
        // 77 = 0.
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        state ^= 29;
        return new Date();
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        // 39 is 0b100111, so this call flips bits 0, 1, 2 and 5 of state.
        state ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        state ^= 61;
        return new Date();
    }

    void throwWrapped19() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped21() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock22() {
        state ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped23() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        // Shares 41 with throwWrapped26. If the exception from throwWrapped26 is caught, calling
        // both still leaves state unchanged.
        state ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock27() {
        state ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate28() {
        // Pairs with checkClock34, which also uses 47. For example, state 5 becomes 5 ^ 47 = 42,
        // and checkClock34 then brings it back to 5.
        state ^= 47;
        return new Date();
    }

    Date currentDate29() {
        // loop36 uses the same 90, so the two calls cancel in either order.
        state ^= 90;
        return new Date();
    }

    void checkClock30() {
        state ^= 66;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate32() {
        // Toggles state with 63, which flips all six low bits, so 0 becomes 63 and 63 becomes 0.
        state ^= 63;
        return new Date();
    }

    void loop15() {
        state ^= 81;
        // Runs ten empty passes with a local counter, so only the XOR on state remains after the
        // call.
        for(int i = 0; i < 10; i++);
    }

    void loop16() {
        state ^= 92;
        for(int i = 0; i < 10; i++);
    }

    void loop33() {
        state ^= 58;
        for(int i = 0; i < 10; i++);
    }

    void checkClock34() {
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void loop36() {
        // Reverses the effect of currentDate29 on state, since both use 90.
        state ^= 90;
        for(int i = 0; i < 10; i++);
    }

    void checkClock37() {
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        state ^= 37;
        // 37 is 0b100101, so this call flips bits 0, 2 and 5 of state, for example 0 becomes 37.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
