/*
 * Groups instance methods of four kinds: wall-clock comparisons that print a verdict, fresh Date
 * samples, ten-step empty loops, and methods that always throw. Each of them first XORs its own
 * constant into the shared int xorStateA and only then does its work. The static greeting methods
 * stand apart, since they read no instance state and only print a line. No method needs another to
 * have run first. The final xorStateA depends only on how many times each constant was applied,
 * not on the order, because XOR is commutative and a constant applied twice cancels itself.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Starts at 0 as an int field default, and every instance method toggles bits in it. Two calls
     * that use the same constant undo each other: checkClock1 turns 0 into 0x25, and sampleDate10
     * turns 0x25 back into 0.
     */
    private int xorStateA;

    /**
     * Reads System.currentTimeMillis up to three times: once into t1, once for the less-than test,
     * and again for the equality test only if the first test fails. The two tests therefore
     * compare different readings. With t1 = 1000, a second read of 1000 (not less) and a third
     * read of 1001 (not equal), it prints the moving-forward message even though the first test
     * saw no change.
     */
    void checkClock1() {
        xorStateA = xorStateA ^ 0x25;
        long t1 = System.currentTimeMillis();
        // A later reading can only be smaller if the wall clock was set back between the calls,
        // because currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like checkClock1 with its own three clock reads; only the XOR constant differs.
     */
    void checkClock2() {
        xorStateA = xorStateA ^ 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        xorStateA = xorStateA ^ 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        xorStateA = xorStateA ^ 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        xorStateA = xorStateA ^ 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        xorStateA = xorStateA ^ 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        xorStateA = xorStateA ^ 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        xorStateA = xorStateA ^ 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        xorStateA = xorStateA ^ 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        xorStateA = xorStateA ^ 0x20;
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
     * Each call allocates a new Date set to the current time. The caller owns the object and can
     * change it without affecting other callers. Two quick calls may still hold the same
     * millisecond.
     */
    Date sampleDate1() {
        xorStateA = xorStateA ^ 0x58;
        return new Date();
    }

    Date sampleDate2() {
        xorStateA = xorStateA ^ 0x9;
        return new Date();
    }

    Date sampleDate3() {
        xorStateA = xorStateA ^ 0x43;
        return new Date();
    }

    Date sampleDate4() {
        xorStateA = xorStateA ^ 0x4;
        return new Date();
    }

    Date sampleDate5() {
        xorStateA = xorStateA ^ 0x61;
        return new Date();
    }

    Date sampleDate6() {
        xorStateA = xorStateA ^ 0x4c;
        return new Date();
    }

    Date sampleDate7() {
        xorStateA = xorStateA ^ 0x2a;
        return new Date();
    }

    Date sampleDate8() {
        xorStateA = xorStateA ^ 0x32;
        return new Date();
    }

    Date sampleDate9() {
        xorStateA = xorStateA ^ 0x51;
        return new Date();
    }

    Date sampleDate10() {
        // Uses the same constant as checkClock1, so one call of each leaves xorStateA where it
        // started.
        xorStateA = xorStateA ^ 0x25;
        return new Date();
    }

    Date sampleDate11() {
        xorStateA = xorStateA ^ 0x22;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect of a call.
     */
    void pauseLoop1() {
        xorStateA = xorStateA ^ 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop2() {
        xorStateA = xorStateA ^ 0x5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop3() {
        // Shares its constant 0xa with triggerFailure1, so calling both leaves xorStateA unchanged
        // overall.
        xorStateA = xorStateA ^ 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop4() {
        xorStateA = xorStateA ^ 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". Callers need no throws clause and can reach the inner exception through
     * getCause.
     */
    void triggerFailure1() {
        // The XOR runs before the throw, so xorStateA changes even though the call fails.
        xorStateA = xorStateA ^ 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure2() {
        // The constant 0x18 also appears in pauseLoop1 and triggerFailure6. An odd total number of
        // calls among the three leaves 0x18 toggled in, and an even number leaves it out.
        xorStateA = xorStateA ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure3() {
        xorStateA = xorStateA ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure4() {
        xorStateA = xorStateA ^ 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure5() {
        xorStateA = xorStateA ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure6() {
        xorStateA = xorStateA ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance. It never touches args, so a null array is accepted,
     * and it prints "Hello" followed by a line separator.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves the same as the other printGreeting methods; it writes to System.out and touches no
     * field.
     */
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
}
