/*
 * Repeats one pattern across many small members that share a private int. Instance methods first
 * XOR a fixed constant into state, then do one of four things: return a new Date, compare clock
 * readings and print the result, spin an empty loop, or throw. Static methods print Hello and
 * ignore both their argument and the instance. Because XOR is its own inverse, state only reflects
 * how often each constant has been applied, never the order of calls. An instance's state is
 * separate from the same-named field in other probe classes, even where the constants match.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class FailureProbe {
    /**
     * Begins at 0 as an int field, and every change to it is an XOR with a constant below 128, so
     * its value always stays between 0 and 127. For example, throwFailure (36) then
     * throwFailureTwo (67) takes it from 0 to 103, even though both calls throw.
     */
    private int state;

    /**
     * The checked Exception is created and caught in the same block, then rethrown wrapped in an
     * unchecked RuntimeException. This method can therefore never return normally, and any caller
     * has to catch RuntimeException to continue.
     */
    void throwFailure() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity) {
            throw new RuntimeException(quiddity);
        }
    }

    void throwFailureTwo() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity2) {
            throw new RuntimeException(quiddity2);
        }
    }

    void throwFailureThree() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity3) {
            throw new RuntimeException(quiddity3);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call toggles state between even and odd and
     * leaves the other bits alone.
     */
    Date currentDate() {
        state ^= 1;
        return new Date();
    }

    /**
     * Shares constant 29 with checkClock, so a call to each restores state even though one returns
     * a Date and the other only prints.
     */
    Date currentDateTwo() {
        state ^= 29;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 81;
        return new Date();
    }

    /**
     * Static and independent of state; it writes exactly one line to standard output whatever args
     * holds, including null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The two comparisons read the clock separately from each other and from before, so the
     * printed message describes whichever reading was taken last. Calls inside one millisecond
     * usually print the still message, while a tick between readings prints the forward message.
     */
    void checkClock() {
        state ^= 29;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 57;
        long before2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 83, as throwFailureSeven does, so one failed call of each cancels out in state.
     */
    void throwFailureFour() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity4) {
            throw new RuntimeException(quiddity4);
        }
    }

    void checkClockThree() {
        state ^= 5;
        long before3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity5) {
            throw new RuntimeException(quiddity5);
        }
    }

    void checkClockFour() {
        state ^= 51;
        long before4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity6) {
            throw new RuntimeException(quiddity6);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 26, the same constant as currentDateFour, so pairing them leaves state unchanged.
     */
    void checkClockFive() {
        state ^= 26;
        long before5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        state ^= 26;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state ^= 40;
        long before6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        state ^= 62;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeats throwFailureFour's constant 83. Two throws from these two methods therefore leave no
     * trace in state, although each one still reaches the caller as a RuntimeException.
     */
    void throwFailureSeven() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity7) {
            throw new RuntimeException(quiddity7);
        }
    }

    void throwFailureEight() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity8) {
            throw new RuntimeException(quiddity8);
        }
    }

    void throwFailureNine() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity9) {
            throw new RuntimeException(quiddity9);
        }
    }

    Date currentDateSix() {
        state ^= 32;
        return new Date();
    }

    void checkClockSeven() {
        state ^= 56;
        long before7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTen() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity10) {
            throw new RuntimeException(quiddity10);
        }
    }

    void throwFailureEleven() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity11) {
            throw new RuntimeException(quiddity11);
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 80 is also used by ClockProbe.spinLoop, but each class and each instance has its
     * own state field, so calls here never affect a ClockProbe.
     */
    void spinLoop() {
        state ^= 80;
        for (int eventLoop = 0; eventLoop < 10; eventLoop++) {
            // An empty statement as the body; the loop only counts to ten, and the counter is gone
            // once the method returns.
            ;
        }
    }

    void spinLoopTwo() {
        state ^= 93;
        for (int eventLoop2 = 0; eventLoop2 < 10; eventLoop2++) {
            ;
        }
    }

    void spinLoopThree() {
        state ^= 28;
        for (int eventLoop3 = 0; eventLoop3 < 10; eventLoop3++) {
            ;
        }
    }

    void spinLoopFour() {
        state ^= 13;
        for (int eventLoop4 = 0; eventLoop4 < 10; eventLoop4++) {
            ;
        }
    }

    void spinLoopFive() {
        state ^= 25;
        for (int eventLoop5 = 0; eventLoop5 < 10; eventLoop5++) {
            ;
        }
    }

    void spinLoopSix() {
        state ^= 79;
        for (int eventLoop6 = 0; eventLoop6 < 10; eventLoop6++) {
            ;
        }
    }
}
