/*
 * Holds clock checks that print to standard output, methods that return a new Date for the current
 * instant, static greeting printers, methods that always throw a wrapped exception, and empty
 * counted loops. Every instance method XORs a fixed mask into this class's own scrambleState
 * before doing its work. The field belongs to each instance and is shared with no other class.
 * Because XOR is commutative and self-inverse, only the parity of each mask's use matters, not the
 * order of calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * 测试系统当前时间
 */
public class ClockSampler2 {

    /**
     * Starts at 0 on each new instance; two instances keep independent values even when the same
     * methods run on both.
     */
    private int scrambleState;

    /**
     * Compares a single clock snapshot with later reads and prints one of three lines;
     * scrambleState never influences which line.
     */
    void logClockState1() {
        scrambleState ^= 0x12;
        // Kept final so both comparisons below measure against the same starting reading.
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            // Printed only if the wall clock moved backward between the snapshot and the next
            // read, for example after a manual time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // Needs a separate, later read to equal the snapshot; if the first read matched but
            // the clock ticked before this one, the third line prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState2() {
        scrambleState ^= 0x5d;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it leaves every instance's scrambleState alone and prints
     * "Hello" followed by a line terminator.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws; the mask 0x3a is applied first and stays applied after the exception
     * propagates.
     */
    void rethrowFailure7() {
        scrambleState ^= 0x3a;
        try {
            // Throwing and catching a checked Exception here lets the method rethrow it unchecked
            // without declaring a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so a handler can recover the message
            // "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure8() {
        scrambleState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the wall-clock millisecond at construction; repeated
     * calls return distinct objects.
     */
    Date fetchAlphaDate() {
        scrambleState ^= 0x36;
        return new Date();
    }

    void rethrowFailure9() {
        scrambleState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTauDate() {
        scrambleState ^= 0x29;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void logClockState3() {
        scrambleState ^= 0x3d;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3 matches rethrowFailure9, so one call of each returns scrambleState to its previous
     * value.
     */
    Date fetchGammaDate() {
        scrambleState ^= 0x3;
        return new Date();
    }

    void rethrowFailure10() {
        scrambleState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState4() {
        scrambleState ^= 0x11;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDeltaDate() {
        scrambleState ^= 0x4f;
        return new Date();
    }

    Date fetchEpsilonDate() {
        scrambleState ^= 0x2d;
        return new Date();
    }

    Date fetchZetaDate() {
        scrambleState ^= 0x2a;
        return new Date();
    }

    void rethrowFailure11() {
        scrambleState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchEtaDate() {
        scrambleState ^= 0x27;
        return new Date();
    }

    /**
     * Mask 0x3f is also used by spin30; as with the other clock checks, the printed line depends
     * on the clock reads alone.
     */
    void logClockState13() {
        scrambleState ^= 0x3f;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchThetaDate() {
        scrambleState ^= 0x1f;
        return new Date();
    }

    Date fetchIotaDate() {
        scrambleState ^= 0x7;
        return new Date();
    }

    void logClockState6() {
        scrambleState ^= 0x22;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchKappaDate() {
        scrambleState ^= 0x20;
        return new Date();
    }

    /**
     * Mask 0x12 equals the one in logClockState1, so even a throwing call cancels a prior
     * logClockState1 flip.
     */
    void rethrowFailure12() {
        scrambleState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState7() {
        scrambleState ^= 0x27;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLambdaDate() {
        scrambleState ^= 0x52;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure13() {
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState8() {
        scrambleState ^= 0x28;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void logClockState9() {
        scrambleState ^= 0x4;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten empty iterations with i local to it, so the only lasting effect is the
     * XOR.
     */
    void spin30() {
        scrambleState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spin12 and spin13 share mask 0x3e: calling both once leaves scrambleState where it started,
     * for example 0x5 ^ 0x3e ^ 0x3e = 0x5.
     */
    void spin12() {
        scrambleState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        scrambleState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin14() {
        scrambleState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin15() {
        scrambleState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x49; like the other spin methods, it returns nothing and cannot fail.
     */
    void spin16() {
        scrambleState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

}
