/*
 * A plain helper class with no Android dependency that groups wall-clock comparisons printed to
 * standard output, fresh Date factories, methods that always throw a wrapped exception, static
 * Hello printers and empty loops. Every instance method first XORs its own constant into the one
 * private int field; the static printers are the only members that leave it alone. The methods are
 * independent of each other, so no call order is required. Several methods share a constant, so
 * their toggles cancel each other.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingUtils {
    /**
     * Begins at 0. checkClock1, checkClock8 and checkClock9 all use 0x38, so calling any two of
     * them restores the earlier value. emptyLoop1 and checkClock2 both use 0x63 and cancel the
     * same way.
     */
    private int state;

    /**
     * Compares a baseline reading against two later, separate readings and prints which case it
     * saw. The branches are tested in order, so exactly one line prints per call.
     */
    void checkClock1() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        // A later read can be smaller than msStart only if the system clock was moved back,
        // because currentTimeMillis tracks wall time rather than elapsed time.
        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            // Reached only when the second read was not earlier and the third read equals msStart
            // to the millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is never read, so any value, including null, prints
     * the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, after state has been toggled.
     */
    void throwWrapped1() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x63;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new mutable Date set to the current time on each call, so the caller owns the
     * returned object.
     */
    Date currentDate1() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x44;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 0x4f;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x2e;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x2c;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x29;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x17;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Its constant 0x38 matches checkClock1 and checkClock8, so running all three once leaves
     * state toggled by 0x38 a single time.
     */
    void checkClock9() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        state ^= 0x50;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x0b;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        state ^= 0x19;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x08;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x5c;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x36;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClock12() {
        state ^= 0x49;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state ^= 0x0e;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 0x63 equals checkClock2's, so this loop followed by checkClock2 leaves state
     * unchanged. The loop itself does ten empty iterations.
     */
    void emptyLoop1() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop2() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop4() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop5() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Flips state by 0x09 and then runs ten iterations that change nothing else.
     */
    void emptyLoop6() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }
}
