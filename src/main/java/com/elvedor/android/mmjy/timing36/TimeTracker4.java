/*
 * Each instance method folds a fixed constant into the private state field by XOR and then runs
 * one small routine. It may compare successive wall-clock readings and print the result, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or loop ten times with no
 * body. The static sayHello methods only print "Hello" and are independent of any instance. State
 * is never read, so its value after a series of calls is the XOR of masks applied an odd number of
 * times, whatever the order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeTracker4 {
    /**
     * Begins at 0. Several methods share masks, such as 0x58 for checkTimeOrder and currentDate7,
     * so pairs of them cancel each other in this field.
     */
    private int state;

    /**
     * Compares t1 with two later clock reads, not one. With t1 = 200, a second read of 200 and a
     * third of 200 print "Time stood still!". A third read of 201 prints the forward message
     * instead.
     */
    void checkTimeOrder() {
        state ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch turns the checked Exception into an unchecked one at once, so the method compiles
     * with no throws clause, but it never completes normally.
     */
    void throwWrapped() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state; the String array is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates and returns a new Date on every call, set to the current time to the millisecond.
     * Mask 0x5 applies before the return.
     */
    Date currentDate() {
        state ^= 0x5;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x57;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x52;
        return new Date();
    }

    void checkTimeOrder2() {
        state ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder3() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x2c;
        return new Date();
    }

    void throwWrapped3() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starting from 0, checkTimeOrder (0x58) followed by this method (0x3b) leaves 0x58 ^ 0x3b =
     * 0x63 in state, whichever branch prints.
     */
    void checkTimeOrder4() {
        state ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x54;
        return new Date();
    }

    void checkTimeOrder5() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * The mask 0x53 stays in state even though control leaves by exception. A caller that catches
     * the RuntimeException sees the toggle as done.
     */
    void throwWrapped7() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same mask 0x58 as checkTimeOrder, so one call of each returns state to its earlier value.
     */
    Date currentDate7() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * Mask 0x28 matches checkTimeOrder2's, so one call of each cancels out, even though this one
     * throws.
     */
    void throwWrapped8() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * Shares mask 0x26 with spinLoop9, so running both leaves state unchanged.
     */
    void throwWrapped9() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * The loop runs exactly ten times with an empty body, ending with x at 10. Its only lasting
     * effect is the 0xd toggle.
     */
    void spinLoop() {
        state ^= 0xd;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop2() {
        state ^= 0x17;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop3() {
        state ^= 0x41;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop4() {
        state ^= 0x32;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop5() {
        state ^= 0x6;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop6() {
        state ^= 0x34;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop7() {
        state ^= 0x61;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop8() {
        state ^= 0x18;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    /**
     * Final spin loop. Its mask 0x26 equals throwWrapped9's, so the two together leave state as it
     * was.
     */
    void spinLoop9() {
        state ^= 0x26;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }
}
