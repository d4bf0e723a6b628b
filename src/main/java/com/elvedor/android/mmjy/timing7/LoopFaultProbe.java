/*
 * Every instance method here applies an XOR with its own constant to one private int before its
 * main action. That action is one of four: throw an exception wrapped in a RuntimeException,
 * compare fresh System.currentTimeMillis readings against a start value and print one of three
 * lines, return a new Date, or run a ten-step empty loop. The static greeting methods print a
 * fixed line and use no instance state. Because XOR is commutative and self-inverse, the field
 * ends up depending only on which methods ran an odd number of times. No method reads it or calls
 * another, so call order does not matter.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class LoopFaultProbe {
    /**
     * Defaults to 0; two calls to the same method, or to two methods sharing a constant, put it
     * back. The ^= has no lock or volatile, so threads sharing one instance need outside locking
     * to keep every toggle.
     */
    private int xorState;

    /**
     * Ends every call by throwing: the checked "Failed" Exception is caught straight away and
     * rethrown inside a RuntimeException, which callers read through getCause().
     */
    void throwWrappedFailureA() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read three times, and the second and third comparisons each use a new reading.
     * A reading below start can only come from a backward wall-clock adjustment; an equal one
     * means the calls fell in the same millisecond.
     */
    void checkClockDirectionG() {
        xorState ^= 0x2f;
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
     * 0x35 is also the constant of idleLoopG; running both from zero gives 0x35 ^ 0x35 = 0.
     */
    void checkClockDirectionB() {
        xorState ^= 0x35;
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
     * Returns a new mutable Date for the moment of the call; the caller owns it, and later calls
     * give separate objects.
     */
    Date currentDateA() {
        xorState ^= 0x12;
        return new Date();
    }

    /**
     * Has main's parameter list but not its name, so it cannot be a program entry point; it reads
     * no args and prints a fixed line.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        xorState ^= 0x5;
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        xorState ^= 0x24;
        return new Date();
    }

    /**
     * Same three-way test, toggling 0x4e first; the result is only printed, never returned.
     */
    void checkClockDirectionC() {
        xorState ^= 0x4e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        xorState ^= 0x29;
        return new Date();
    }

    void checkClockDirectionD() {
        xorState ^= 0x5a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionE() {
        xorState ^= 0x19;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        xorState ^= 0x4b;
        return new Date();
    }

    void checkClockDirectionF() {
        xorState ^= 0x59;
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
     * Despite the letter A it sits after F in the class; behaviour matches the other clock checks,
     * with 0x20 as its toggle.
     */
    void checkClockDirectionA() {
        xorState ^= 0x20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        xorState ^= 0xe;
        return new Date();
    }

    void checkClockDirectionH() {
        xorState ^= 0x3d;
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
     * The 0x43 toggle happens before the throw, so it stays applied after the caller catches the
     * RuntimeException.
     */
    void throwWrappedFailureB() {
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison with toggle 0x1a; the message depends on two readings taken after
     * start, not on one.
     */
    void checkClockDirectionI() {
        xorState ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockDirectionM uses the same 0xa, so running both from zero gives 0xa ^ 0xa = 0.
     */
    void checkClockDirectionJ() {
        xorState ^= 0xa;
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
     * Wraps the checked Exception in a RuntimeException and throws it, after applying 0x49 to the
     * field.
     */
    void throwWrappedFailureD() {
        xorState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionK() {
        xorState ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE() {
        xorState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x1b with idleLoopA; a Date request followed by one idle loop leaves xorState as it
     * was.
     */
    Date currentDateG() {
        xorState ^= 0x1b;
        return new Date();
    }

    void checkClockDirectionL() {
        xorState ^= 0x10;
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
     * Three constants combine here: from zero, throwWrappedFailureE (0x8) then currentDateB (0x5)
     * give 0xd, and checkClockDirectionK (0xd) brings it back to 0.
     */
    void throwWrappedFailureF() {
        xorState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionM() {
        xorState ^= 0xa;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopA() {
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        xorState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        xorState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop body is empty and i stays inside the loop, so applying 0x58 is all that persists.
     */
    void idleLoopE() {
        xorState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        xorState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last toggle, 0x35, cancels the one in checkClockDirectionB, so running the two leaves
     * xorState unchanged.
     */
    void idleLoopG() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
