/*
 * Keeps one int, mixState, which each instance method changes by XOR with a fixed constant before
 * it throws a wrapped exception, compares clock readings, returns a new Date, or runs an empty
 * loop. Static greeting methods print a fixed line and share no state. Because each XOR is its own
 * inverse, the field's value reflects only which methods ran an odd number of times. Several
 * methods share a constant, and such pairs cancel out.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FaultProbe2 {
    /**
     * Defaults to 0. Example: throwWrapped (82) then throwWrappedTwo (52) gives 82 ^ 52 = 1010010
     * ^ 0110100 = 1100110 = 102, and the XOR is applied even though both calls end by throwing.
     */
    private int mixState;

    /**
     * Every path ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed". Callers must catch it to continue.
     */
    void throwWrapped() {
        int mask = 82;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing as unchecked keeps the method free of a throws clause, and the original
            // exception stays reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        int mask = 52;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one clock reading as the start, then makes a fresh System.currentTimeMillis() call in
     * each condition. The equality check therefore compares against a third reading.
     */
    void checkClockDrift() {
        int mask = 59;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockStill() {
        int mask = 2;
        this.mixState ^= mask;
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
     * Constructs and returns a new Date with the current time; each call yields a separate object.
     */
    Date laterDate() {
        int mask = 83;
        this.mixState ^= mask;
        return new Date();
    }

    void checkClockForward() {
        int mask = 28;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDate() {
        int mask = 86;
        this.mixState ^= mask;
        return new Date();
    }

    void checkClockTravel() {
        int mask = 76;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedThree() {
        int mask = 36;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFour() {
        int mask = 21;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, ignores args, and does not touch mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        int mask = 48;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 100 (bits 2, 5 and 6), then does the same three-reading comparison as checkClockDrift.
     */
    void checkClockSteady() {
        int mask = 100;
        this.mixState ^= mask;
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
     * Always throws after the XOR, like throwWrapped, but flips different bits: 93.
     */
    void throwWrappedFive() {
        int mask = 93;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        int mask = 19;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * XOR of 71 happens before the Date is built; the returned Date holds the construction time in
     * milliseconds.
     */
    Date currentDateTwo() {
        int mask = 71;
        this.mixState ^= mask;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 99 with runEmptyLoopSeven and runEmptyLoopNine. Calling any two of these
     * three leaves mixState as it was, and calling all three flips it by 99.
     */
    void checkClockSteadyTwo() {
        int mask = 99;
        this.mixState ^= mask;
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
     * Flips bits 0 and 3 (9 = 8 + 1) and then prints one of the three clock messages.
     */
    void checkClockHoldTwo() {
        int mask = 9;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTravelTwo() {
        int mask = 40;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateThree() {
        int mask = 61;
        this.mixState ^= mask;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        int mask = 53;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedSeven() {
        int mask = 50;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 74 matches runEmptyLoopTwo, so running both once nets no change to mixState.
     */
    Date currentDateSix() {
        int mask = 74;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedEight() {
        int mask = 37;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so the XOR of 92 is the method's only lasting effect.
     */
    void runEmptyLoop() {
        int mask = 92;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopTwo() {
        int mask = 74;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopThree() {
        int mask = 17;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopFour() {
        int mask = 62;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopFive() {
        int mask = 70;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopSix() {
        int mask = 75;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopSeven() {
        int mask = 99;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopEight() {
        int mask = 22;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Ten empty iterations follow the XOR of 99. Calling this twice returns mixState to its value
     * before the first call.
     */
    void runEmptyLoopNine() {
        int mask = 99;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Flips bits 1 and 3 (10 = 8 + 2), then runs the same empty ten-step loop as the other loop
     * methods.
     */
    void runEmptyLoopTen() {
        int mask = 10;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }
}
