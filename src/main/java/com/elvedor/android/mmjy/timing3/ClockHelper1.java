/*
 * Each instance method XORs the private int drift with a fixed constant and then does one fixed
 * task: a three-way clock comparison with a printed message, a new Date for the current instant,
 * an always-thrown RuntimeException wrapping a checked one, or an empty ten-step loop. Static
 * methods print "Hello" and ignore their arguments. Only drift is shared between calls, and call
 * order affects nothing but its value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockHelper1 {
    /**
     * Starts at 0 and is only ever XORed. Order does not matter, so after dateTick (24) and
     * dateOffset (14) drift is 24 ^ 14 = 22 whichever ran first.
     */
    private int drift;

    /**
     * args is never read; null or an empty array gives the same output.
     */
    public static void printHelloSecond(String args[])  {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        drift ^= 47;
        // The value is read once here and compared against two later, separate reads. With start =
        // 500, reads of 500 and 500 print the "stood still" line, while reads of 500 and 501 fall
        // through to the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        drift ^= 63;
        return new Date();
    }

    void throwWrappedOne() {
        drift ^= 37;
        // The throw is caught by the enclosing block itself; only the wrapping RuntimeException
        // escapes, with the "Failed" Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date newDate() {
        drift ^= 11;
        return new Date();
    }

    void throwWrappedTwo() {
        drift ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkClockDrift() {
        // idleLoopNine uses the same 31, so these two methods cancel each other's effect on drift.
        drift ^= 31;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        drift ^= 43;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTick() {
        // dateSample applies the same 24, so calling both returns drift to its earlier value.
        drift ^= 24;
        return new Date();
    }

    public static void printHelloSixth(String args[])  {
        System.out.println("Hello");
    }

    Date dateNow() {
        drift ^= 75;
        return new Date();
    }

    public static void printHelloThird(String args[])  {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        drift ^= 3;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        drift ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwWrappedFour() {
        drift ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date dateStamp() {
        // The 29 used here is also used by idleLoopSix and idleLoopEight. Three applications of
        // the same constant leave drift as if it had been applied once.
        drift ^= 29;
        return new Date();
    }

    public static void printHelloFourth(String args[])  {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        drift ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date dateSample() {
        drift ^= 24;
        return new Date();
    }

    Date dateRefresh() {
        drift ^= 33;
        return new Date();
    }

    void throwWrappedSix() {
        drift ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date dateOffset() {
        drift ^= 14;
        return new Date();
    }

    public static void printHelloFifth(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloThird2(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String args[])  {
        System.out.println("Hello");
    }

    Date dateCapture() {
        drift ^= 46;
        return new Date();
    }

    void throwWrappedSeven() {
        // 2 flips a single bit, so each call toggles bit 1 of drift and leaves all other bits
        // alone.
        drift ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeStall() {
        drift ^= 9;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAnchor() {
        drift ^= 6;
        // The returned Date belongs to the caller; nothing here keeps a reference to it.
        return new Date();
    }

    void throwWrappedEight() {
        drift ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void idleLoopOne() {
        drift ^= 93;
        // The trailing semicolon is the loop body, so i just runs from 0 up to 10 with nothing
        // done per step.
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTwo() {
        drift ^= 30;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopThree() {
        drift ^= 22;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFifteen() {
        drift ^= 53;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSixteen() {
        drift ^= 98;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSix() {
        drift ^= 29;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSeven() {
        drift ^= 87;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopEight() {
        drift ^= 29;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopNine() {
        // Like the other idle loops, this method leaves its mark only through the XOR on drift.
        drift ^= 31;
        for (int i = 0; i < 10; i++);
    }

}
