/*
 * Holds one-step probes that share only a private int, into which each instance method XORs its
 * own fixed constant before doing its work. The work is comparing successive wall-clock readings
 * and printing the result, returning the current time as a new Date, throwing an unchecked wrapper
 * around a checked exception, or running an empty counted loop. Since XOR is commutative and
 * self-inverse, the checksum records which methods were called an odd number of times, whatever
 * the order. The static greeting methods read nothing and only print to standard output.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ProbeBeta {

    /**
     * Defaults to 0 per instance. For example, currentDateOne (11) followed by currentDateTwo (8)
     * gives 11 ^ 8 = 3.
     */
    private int checksum;

    /**
     * Every path throws: the checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException, so callers see only the unchecked type.
     */
    void throwWrappedFailureOne() {
        // Applied before the throw, so the checksum keeps this change even though the call never
        // returns normally.
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateOne() {
        checksum ^= 11;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        // Same constant 69 as checkClockFive; calling both leaves the checksum unchanged.
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        checksum ^= 99;
        // First of up to three clock reads. Each comparison below calls currentTimeMillis again
        // instead of reusing a single later value.
        long outerTime = System.currentTimeMillis();
        // Reached branch depends on separate reads. If the second read is not earlier but a third
        // read is, neither of the first two tests holds and the last message prints.
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        checksum ^= 74;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to checksum. The args parameter is ignored and the method always
     * prints the same line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the present moment on every call.
     */
    Date currentDateTwo() {
        checksum ^= 8;
        return new Date();
    }

    void throwWrappedFailureSeven() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        // Uses 35, as checkClockSix does, so the two cancel in the checksum.
        checksum ^= 35;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFive() {
        // 41 is shared with idleLoopThree; one call of each restores the earlier value.
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        // 45 matches idleLoopFour, so those two calls together have no net effect.
        checksum ^= 45;
        return new Date();
    }

    Date currentDateFour() {
        checksum ^= 6;
        return new Date();
    }

    void checkClockFour() {
        checksum ^= 57;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEight() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        checksum ^= 77;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        checksum ^= 69;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        checksum ^= 35;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        checksum ^= 90;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        checksum ^= 66;
        return new Date();
    }

    /**
     * The semicolon right after the for header makes the body empty, so ten iterations run with no
     * effect beyond the checksum update above.
     */
    void idleLoopOne() {
        // 84 appears again in idleLoopSeven; calling both cancels, while calling this twice also
        // returns checksum to where it started.
        checksum ^= 84;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopTwo() {
        checksum ^= 18;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopThree() {
        checksum ^= 41;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFour() {
        checksum ^= 45;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFive() {
        checksum ^= 72;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopSix() {
        checksum ^= 25;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopSeven() {
        checksum ^= 84;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopEight() {
        checksum ^= 98;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopNine() {
        // 88 sets bits 3, 4 and 6, so 0 becomes 88 and 88 returns to 0.
        checksum ^= 88;
        for (int i = 0; i < 10; ++i);
    }

}
