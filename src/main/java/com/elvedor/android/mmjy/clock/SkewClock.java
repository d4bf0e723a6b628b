/*
 * Holds the same kinds of small methods as FailureClock but keeps its own private int mixedState,
 * which each instance method XORs with a fixed mask before acting: returning a fresh Date,
 * comparing System.currentTimeMillis() readings and printing the result, throwing a wrapped
 * exception, or running an empty ten-step loop. The static greeting methods never touch
 * mixedState. Because XOR is its own inverse and order-independent, the value after any run
 * depends only on which masks were applied an odd number of times, and the methods need no
 * particular call sequence.
 */
package com.elvedor.android.mmjy.clock;

import java.util.Date;

public class SkewClock {
    // Toggled by every instance method; never read.
    private int mixedState;

    /**
     * Returns a new Date set to the moment of the call; the XOR happens first, so mixedState
     * changes even if the caller discards the result.
     */
    Date makeStamp() {
        mixedState ^= 0x37;
        return new Date();
    }

    Date makeStampB() {
        // makeStampB shares 0x50 with throwFailureH and spinWaitJ; from 0, calling all three gives
        // 0x50, 0, 0x50, so an odd number of such calls leaves those bits set.
        mixedState ^= 0x50;
        return new Date();
    }

    /**
     * Prints "Hello" and ignores args, which may be null or empty without effect; being static it
     * has no access to mixedState.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewA() {
        // 0x2b is shared with makeStampD, checkSkewI and spinWaitI; any two of these together
        // cancel, e.g. 0x07 goes to 0x2c and back to 0x07.
        mixedState ^= 0x2b;
        // One reading is kept in before and the clock is re-read for each test; the first branch
        // needs the wall clock to be set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewB() {
        mixedState ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewC() {
        mixedState ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStampC() {
        mixedState ^= 0x17;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewD() {
        // checkSkewL applies the same 0x44, so one call of each restores mixedState.
        mixedState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    Date makeStampD() {
        mixedState ^= 0x2b;
        return new Date();
    }

    void checkSkewE() {
        mixedState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewF() {
        mixedState ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewG() {
        mixedState ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewH() {
        mixedState ^= 0x60;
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
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException whose getCause() carries the message "Failed", so the method never returns
     * normally.
     */
    void throwFailureH() {
        // The toggle comes before the throw, so even a call that ends in an exception leaves
        // mixedState changed.
        mixedState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewI() {
        mixedState ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    void checkSkewJ() {
        mixedState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewK() {
        mixedState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewL() {
        mixedState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        // spinWaitG also applies 0x1b; a caller that catches this exception and then calls
        // spinWaitG ends where it started.
        mixedState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    Date makeStampE() {
        mixedState ^= 0x52;
        return new Date();
    }

    void checkSkewM() {
        mixedState ^= 0xa;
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
     * Prints exactly one of three lines per call and returns nothing, so the outcome shows only on
     * standard output.
     */
    void checkSkewN() {
        mixedState ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitJ() {
        mixedState ^= 0x50;
        // The loop counts i from 0 to 9 with an empty body and keeps nothing, so the XOR above is
        // the only lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitM() {
        mixedState ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitF() {
        mixedState ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitK() {
        mixedState ^= 0x3f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitG() {
        mixedState ^= 0x1b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitH() {
        mixedState ^= 8;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitL() {
        mixedState ^= 5;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitI() {
        // This is the fourth user of 0x2b: from 0, calling checkSkewA, makeStampD, checkSkewI and
        // this once each ends at 0, since four applications of one mask cancel in pairs.
        mixedState ^= 0x2b;
        for (int i = 0; i < 10; i++) ;
    }

}
