/*
 * Groups four kinds of small instance routines, each of which first XORs a fixed constant into the
 * private state field. The routine then does one of four things: reads the clock into a new Date,
 * compares successive System.currentTimeMillis() readings and prints the outcome, throws a wrapped
 * exception, or runs an empty ten-step loop. Static methods print a fixed greeting and touch no
 * state. state is the only data the methods share, and no method depends on another having run
 * first. Because XOR undoes itself, any two calls that use the same constant cancel each other's
 * change.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * No constructor is declared, so the implicit one leaves state at 0 and the first flipped value
 * equals that method's constant. Every XOR constant here is below 128, so only the low seven bits
 * ever change and a non-negative state stays non-negative.
 */
public class TimeUtils2 {
    /**
     * Static and independent of any instance. argv is never read, so null or an empty array behave
     * the same, and each call writes Hello plus the line separator to System.out.
     */
    public static void sayHelloOne(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing and never returns normally, yet the XOR on state happens before the
     * throw and stays applied. From 0 the state becomes 16, and a second call brings it back to 0.
     */
    void throwFailure01() {
        int toggled = this.state ^ 16;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers can reach the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current wall-clock time in milliseconds, so callers may
     * modify the returned object without affecting any other caller. The XOR with 53 runs first
     * and does not influence the result.
     */
    Date readDate01() {
        int toggled = this.state ^ 53;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    /**
     * Flips state with 87, the same constant as throwFailure08, so calling both leaves state as it
     * was even though each call ends in a RuntimeException.
     */
    void throwFailure02() {
        int toggled = this.state ^ 87;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure03() {
        int toggled = this.state ^ 65;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate02() {
        int toggled = this.state ^ 73;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    public static void sayHelloFour(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate03() {
        int toggled = this.state ^ 62;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    /**
     * Takes one clock reading as a baseline and compares it with fresh readings; the prints are
     * its only output and it returns nothing. Starting from 0, this call sets state to 56, and
     * checkClockOrder2 after it gives 56 ^ 88 = 96.
     */
    void checkClockOrder1() {
        int toggled = this.state ^ 56;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        // Each branch condition makes its own currentTimeMillis call, so this test and the next
        // compare startMillis with two different later readings. This clock follows the system
        // wall clock, which can be set back, so a smaller value here is possible.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            // Reached when the third reading still equals startMillis, typically because all
            // readings fell within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test matched: the second reading was not below startMillis
            // and the third reading differed from it.
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readDate04() {
        int toggled = this.state ^ 9;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void checkClockOrder2() {
        int toggled = this.state ^ 88;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure04() {
        int toggled = this.state ^ 26;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        int toggled = this.state ^ 94;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure05() {
        int toggled = this.state ^ 62;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder4() {
        int toggled = this.state ^ 1;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloFive(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        int toggled = this.state ^ 14;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 31 like readDate08, so calling the two in either order restores the earlier state while
     * each still returns its own current Date.
     */
    Date readDate05() {
        int toggled = this.state ^ 31;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    Date readDate06() {
        int toggled = this.state ^ 59;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    public static void sayHelloSix(String[] argv) {
        System.out.println("Hello");
    }

    void throwFailure06() {
        int toggled = this.state ^ 47;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate07() {
        int toggled = this.state ^ 83;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void checkClockOrder6() {
        int toggled = this.state ^ 15;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder7() {
        int toggled = this.state ^ 98;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSeven(String[] argv) {
        System.out.println("Hello");
    }

    void throwFailure07() {
        int toggled = this.state ^ 57;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate08() {
        int toggled = this.state ^ 31;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void checkClockOrder8() {
        int toggled = this.state ^ 93;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure08() {
        int toggled = this.state ^ 87;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure09() {
        int toggled = this.state ^ 79;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate09() {
        int toggled = this.state ^ 21;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    /**
     * The loop body is empty and i never leaves the method, so the only effect that outlasts the
     * call is the XOR of 91 into state.
     */
    @SuppressWarnings("all")
    void spinWait1() {
        int toggled = this.state ^ 91;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Shares the constant 63 with spinWait4, so a spinWait2 call followed by spinWait4 returns
     * state to its previous value.
     */
    @SuppressWarnings("all")
    void spinWait2() {
        int toggled = this.state ^ 63;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait3() {
        int toggled = this.state ^ 13;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait4() {
        int toggled = this.state ^ 63;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait5() {
        int toggled = this.state ^ 84;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait6() {
        int toggled = this.state ^ 76;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    // Flipped by every method, never read otherwise.
    private int state;
}
