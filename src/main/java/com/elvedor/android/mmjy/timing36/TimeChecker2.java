/*
 * Each instance method here XORs its own fixed constant into the private state field, then does
 * one of four things: samples the wall clock, throws a wrapped exception, builds a Date, or counts
 * through an empty loop. The static sayHello variants only print. No method reads or returns
 * state, so the only effect shared between calls is the XOR total. That total depends on which
 * masks were applied an odd number of times, not on their order, so the methods need no call
 * sequence.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at 0 as an int field. Every instance method flips bits in it with XOR, so a mask
     * applied twice undoes itself. For example, checkTimeOrder followed by currentDate (both 0x1b)
     * leaves it back at 0.
     */
    private int state;

    /**
     * Takes t1 from the wall clock, then reads the clock again for each comparison, so the
     * branches test different samples. With t1 = 1000, a second read of 1000 skips the first
     * branch, and a third read of 1001 prints the forward message even though the times were equal
     * a moment before.
     */
    void checkTimeOrder() {
        state ^= 0x1b;
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set backward, so this
        // branch can run.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause is the "Failed" exception, so callers need no throws clause.
     * The XOR above has already taken effect when the exception leaves.
     */
    void throwWrapped() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test as checkTimeOrder but with mask 0x1e. Starting from 0, checkTimeOrder
     * followed by this method leaves 0x1b ^ 0x1e = 0x05 in state.
     */
    void checkTimeOrder2() {
        state ^= 0x1e;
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
     * Returns a new Date on each call, holding the time in milliseconds at construction. Its mask
     * 0x1b matches checkTimeOrder's, so one call of each cancels out in state.
     */
    Date currentDate() {
        state ^= 0x1b;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Static, so it cannot touch state. args is never read, so null or an empty array behave the
     * same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 0x48;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0xe;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder3() {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x21;
        return new Date();
    }

    void throwWrapped5() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x5;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x55;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x58;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * Uses the same mask 0xe as currentDate4, so one call of each cancels out in state, even
     * though this one ends by throwing.
     */
    void throwWrapped8() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder4() {
        state ^= 0x56;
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
     * Counts x from 0 up to 10 with an empty body and produces no result. Only the XOR into state
     * outlasts the call.
     */
    void spinLoop() {
        state ^= 0x1b;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop2() {
        state ^= 0x42;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop3() {
        state ^= 0x2e;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop4() {
        state ^= 0x7;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop5() {
        state ^= 0x41;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop6() {
        state ^= 0x4b;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop7() {
        state ^= 0x1f;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop8() {
        state ^= 0x17;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop9() {
        state ^= 0x9;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop10() {
        state ^= 0xd;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    /**
     * Ten empty iterations like the other spin loops. Mask 0x61 applied twice returns state to its
     * prior value, since 0x61 ^ 0x61 = 0.
     */
    void spinLoop11() {
        state ^= 0x61;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }
}
