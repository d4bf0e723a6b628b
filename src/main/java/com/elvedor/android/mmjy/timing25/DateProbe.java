/*
 * Bundles independent probes around one private counter, scrambleState. Each instance method first
 * XORs a fixed constant into it, then throws a wrapped exception, returns a fresh Date for now,
 * runs an empty ten-pass loop, or reads the wall clock several times and prints which way it
 * moved. Static printHello methods write one greeting line and use no state. Calls are
 * independent. Since XOR commutes and is self-inverse, the field ends as the XOR of the constants
 * from methods called an odd number of times, whatever the order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe {
    /**
     * Zero for a new instance; because it is not static, each instance keeps its own value.
     */
    private int scrambleState;

    /**
     * Prints "Hello" on its own line via System.out.println and reads nothing from args, so null
     * is accepted.
     */
    public static void printHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the local Exception is caught immediately and rethrown as a RuntimeException
     * with it as the cause. The method never returns, and callers need not declare a checked
     * exception.
     */
    void rethrowFailureOne() {
        // After rethrowFailureOne and this from 0, the field is 99 ^ 69 = 38.
        scrambleState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwo() {
        scrambleState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        // From 0, rethrowFailureThree then rethrowFailureFour gives 46 ^ 91 = 117.
        scrambleState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFour() {
        scrambleState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        // 35 matches stampDateFive; after this and rethrowFailureSix from 0, the field is 35 ^ 64
        // = 99.
        scrambleState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSix() {
        scrambleState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEight() {
        // rethrowFailureEight then rethrowFailureNine from 0 gives 94 ^ 59 = 101.
        scrambleState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureNine() {
        scrambleState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTen() {
        scrambleState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time at construction. The XOR happens first, so scrambleState
     * changes even if the result is ignored.
     */
    Date stampDateOne() {
        scrambleState ^= 10;
        return new Date();
    }

    Date stampDateTwo() {
        // After stampDateOne and this from 0, the field is 10 ^ 73 = 67.
        scrambleState ^= 73;
        return new Date();
    }

    Date stampDateThree() {
        // 30 is also used by spinLoopOne, so one call of each cancels.
        scrambleState ^= 30;
        return new Date();
    }

    Date stampDateFour() {
        scrambleState ^= 58;
        return new Date();
    }

    Date stampDateFive() {
        scrambleState ^= 35;
        return new Date();
    }

    Date stampDateSix() {
        // Shares 36 with compareClockNine, so those two calls leave the field unchanged.
        scrambleState ^= 36;
        return new Date();
    }

    Date stampDateSeven() {
        // stampDateSeven then stampDateEight from 0 gives 6 ^ 33 = 39.
        scrambleState ^= 6;
        return new Date();
    }

    Date stampDateEight() {
        scrambleState ^= 33;
        return new Date();
    }

    Date stampDateNine() {
        scrambleState ^= 61;
        return new Date();
    }

    /**
     * The loop body is empty; i runs 0 to 9 and is then discarded, leaving the XOR as the only
     * change.
     */
    void spinLoopOne() {
        scrambleState ^= 30;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopTwo() {
        // After spinLoopTwo and spinLoopThree from 0, the field is 77 ^ 48 = 125.
        scrambleState ^= 77;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopThree() {
        scrambleState ^= 48;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFour() {
        scrambleState ^= 49;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopFive() {
        // spinLoopFive then spinLoopSix from 0 gives 14 ^ 99 = 109.
        scrambleState ^= 14;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSix() {
        scrambleState ^= 99;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoopSeven() {
        scrambleState ^= 74;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Captures t1, then re-reads the clock separately for each test, so the message reflects up to
     * three readings. With t1 = 2000, reads of 2000 and 2000 print "Time stood still!". Reads of
     * 2000 then 2001 print the forward message, because the equality test sees the later value.
     */
    void compareClockOne() {
        scrambleState ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
        scrambleState ^= 84;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        // compareClockThree and compareClockFour from 0 give 82 ^ 24 = 74, the constant
        // spinLoopSeven applies, so calling that too brings the field back to 0.
        scrambleState ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFour() {
        scrambleState ^= 24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        // From 0, compareClockFive then compareClockSix gives 78 ^ 43 = 101.
        scrambleState ^= 78;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        scrambleState ^= 43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeven() {
        scrambleState ^= 95;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEight() {
        // compareClockSeven then this from 0 leaves 95 ^ 25 = 70.
        scrambleState ^= 25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNine() {
        // XOR with 36 matches stampDateSix, so those two calls leave scrambleState unchanged; like
        // the other compareClock methods, this prints exactly one line.
        scrambleState ^= 36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
