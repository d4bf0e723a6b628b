/*
 * Provides small no-argument routines that each flip bits of one private int by XOR, and then
 * either compare three wall-clock reads and print a verdict, build a Date for the current moment,
 * run a ten-step empty loop, or throw an unchecked exception wrapping a checked one. The static
 * routines only print "Hello" and never touch the field. Because XOR is commutative and undoes
 * itself, no call order is required. The field's value depends only on which masks were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0 as an int field default and changes only through the XOR in each instance
     * method, so it stays within the low seven bits here; for example, masks 0xe and 0x45 give
     * 0x4b.
     */
    private int state;
    void checkClock11() {
        // From a fresh instance, one call leaves state at 0xe, which is 14, and a second call
        // returns it to 0, since x ^ m ^ m == x.
        state ^= 0xe;
        long init = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again instead of reusing one later reading. With
        // init 1000, a first reread of 1000 fails the "less" test, and a second reread of 1001
        // fails the equality test, so "moving forward" prints. The first branch can only be taken
        // if the wall clock is set back between reads.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock18() {
        state ^= 0x45;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        // The loop body is empty and i stays local, so the toggle by 0x13 is the only effect that
        // outlasts the call.
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped14() {
        state ^= 2;

        try {
            // The checked Exception is caught at once in the same method and rethrown inside a
            // RuntimeException, so no throws clause is needed. This method never returns normally,
            // and getCause() on what callers catch yields the "Failed" exception. The XOR above
            // has already happened by the time it throws.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate4() {
        // The mask 3 is also used by nowDate16 and checkClock24, so calling any two of these
        // leaves the low two bits as they were. Each call returns a new Date holding the current
        // time to the millisecond.
        state ^= 3;
        return new Date();
    }

    Date nowDate10() {
        state ^= 0x23;
        return new Date();
    }

    Date nowDate27() {
        state ^= 0x3f;
        return new Date();
    }

    public static void printHello12(String[] args) {
        // Its signature matches a main method but its name does not, so the JVM will not start
        // here. args is ignored, even when it is null.
        System.out.println("Hello");
    }

    Date nowDate19() {
        state ^= 0xa;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped20() {
        state ^= 0x3c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop7() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped22() {
        state ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop21() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock24() {
        state ^= 3;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {
        state ^= 0x3d;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate0() {
        state ^= 0x12;
        return new Date();
    }

    void throwWrapped32() {
        // The 0x23 mask is shared with nowDate10, spinLoop7 and spinLoop36, so throwing here after
        // one of them restores state before the exception leaves.
        state ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped29() {
        state ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock23() {
        state ^= 0x4a;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop39() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped28() {
        state ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate30() {
        state ^= 9;
        return new Date();
    }

    void throwWrapped26() {
        state ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock33() {
        state ^= 7;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate16() {
        // Undoes a prior nowDate4 call, for example taking 3 back to 0, while still returning a
        // fresh Date.
        state ^= 3;
        return new Date();
    }

    void checkClock37() {
        state ^= 0x4d;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop36() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop25() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock34() {
        state ^= 0x40;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        // 0x3b is 59. Applied after checkClock33's 7, it leaves 0x3c, the same mask throwWrapped20
        // applies, so a call to that method then brings state back to 0.
        state ^= 0x3b;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello38(String[] args) {
        // It prints a single line followed by the platform line separator, and it has no instance
        // to touch state.
        System.out.println("Hello");
    }

}
