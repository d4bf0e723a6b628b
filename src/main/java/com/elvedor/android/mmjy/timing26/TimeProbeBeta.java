/*
 * Offers the same kinds of probes as the other classes in this package, each XORing its own
 * constant into one private int first. Date getters return the current instant, fail methods
 * always throw, clock checks compare three System.currentTimeMillis reads and print one of three
 * lines, and spin loops only count to ten. The static printHello methods stand apart, printing a
 * line without any instance state. Calls are independent of each other, and the only shared state
 * is the XOR-accumulated int, which nothing here reads.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeBeta {
    /**
     * Begins at 0 and changes only by XOR. For example, getCreatedDate then getStartDate gives 0 ^
     * 9 = 9, then 9 ^ 5 = 12.
     */
    private int mixState;

    public TimeProbeBeta() {
    }

    /**
     * Flips the bits of 9 in mixState, then returns a new Date holding the current time in
     * milliseconds since the epoch.
     */
    Date getCreatedDate() {
        mixState ^= 9;
        return (new Date());
    }

    /**
     * Always throws, after the XOR. Following it with failFast turns 78 into 78 ^ 100 = 42.
     * Callers need no throws clause since RuntimeException is unchecked; the real cause is
     * reachable through getCause().
     */
    void failWithWrap() {
        mixState ^= 78;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * before is read once, but each condition makes its own call. With before = 5000, a second
     * read of 4999 prints the backwards line. If the second read is 5000 and the third is 5001,
     * neither the less-than nor the equality test holds, so the forward line prints.
     * System.currentTimeMillis follows the wall clock, so adjustments between reads can pick any
     * branch.
     */
    void checkClockOrder() {
        mixState ^= 68;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Same comparison as checkClockOrder; only the constant 97 differs.
     */
    void checkClockSkew() {
        mixState ^= 97;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Shares constant 8 with checkClockFlow, so calling both leaves mixState as it was.
     */
    void checkClockStep() {
        mixState ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockJitter() {
        mixState ^= 36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Constant 5 sets the low bits 101 on a fresh instance.
     */
    Date getStartDate() {
        mixState ^= 5;
        return (new Date());
    }

    /**
     * Static, so it can run without an instance; args is never used.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");

    }

    void failWithRethrow() {
        mixState ^= 35;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWithChain() {
        mixState ^= 53;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failFast() {
        mixState ^= 100;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Throws after flipping 25, so a caller that catches the exception still sees mixState
     * changed.
     */
    void failSoft() {
        mixState ^= 25;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failDeferred() {
        mixState ^= 62;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Uses 87, the same constant as spinLoop4, so those two cancel.
     */
    void checkClockWindow() {
        mixState ^= 87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockLag() {
        mixState ^= 88;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");

    }

    Date getNowDate() {
        mixState ^= 23;
        return (new Date());
    }

    Date getLastDate() {
        mixState ^= 96;
        return (new Date());
    }

    void checkClockFlow() {
        mixState ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Shares constant 11 with checkClockRate, so one call of each restores mixState.
     */
    Date getTickDate() {
        mixState ^= 11;
        return (new Date());
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }

    void failRetry() {
        mixState ^= 17;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockRate() {
        mixState ^= 11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Shares constant 76 with getCurrentDate, so one call of each restores mixState.
     */
    void checkClockTrend() {
        mixState ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");

    }

    Date getSampleDate() {
        mixState ^= 72;
        return (new Date());
    }

    /**
     * Like every fail method here, it never reaches a return, so any code placed after the throw
     * would not compile.
     */
    void failTimed() {
        mixState ^= 94;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");

    }

    void checkClockPhase() {
        mixState ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");

    }

    Date getCurrentDate() {
        mixState ^= 76;
        return (new Date());
    }

    void checkClockHold() {
        mixState ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // time has travelled back to the past!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {
            // time stood still!
            System.out.println("Time stood still!");

        } else {
            // time still moving forward, as normal
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Ten empty iterations with no side effects; the XOR with 93 is all that remains.
     */
    void spinLoop1() {
        mixState ^= 93;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop2() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop3() {
        mixState ^= 31;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop4() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop5() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    void spinLoop6() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }

    /**
     * The last spin probe here; its constant 37 is matched by no other method in this class.
     */
    void spinLoop7() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
            // .. tight spin, do nothing
        }


    }
}
