/*
 * A plain object, not tied to Android, whose instance methods each XOR a fixed mask into a private
 * int and then do one thing. That is either comparing successive clock readings and printing the
 * verdict, building a fresh Date, throwing a wrapped exception or running an empty ten-step loop.
 * Its static methods print a greeting and ignore their argument. The methods never call one
 * another and share nothing but that int, so any order and any number of calls is allowed. Because
 * XOR is its own inverse, running a method an even number of times leaves the int unchanged.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe15 {
    // Toggled by each method; never read.
    private int state;

    /**
     * startTime is read once, but each comparison reads the clock again, so the verdict reflects
     * two separate later instants. At millisecond resolution back-to-back reads can match, which
     * makes "Time stood still!" a possible result on a fast run.
     */
    void checkClockOne() {
        state^=32;final long startTime = System.currentTimeMillis();

        // Reachable only if system time is moved backward between the reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The argument has no effect, so null, an empty array or any other array gives the same one
     * line.
     */
    public static void printGreetingOne(String[] greetings){
        System.out.println("Hello");}

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, whose getCause() gives back the "Failed" exception.
     */
    void throwWrappedFailureOne() {
        state^=61;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureTwo() {
        state^=58;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    /**
     * Mask 8 is a single bit, so this call only flips bit 3 of state, for example 0 to 8 and back.
     */
    void checkClockTwo() {
        state^=8;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwo(String[] greetings){
        System.out.println("Hello");}

    void checkClockThree() {
        state^=71;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingThree(String[] greetings){
        System.out.println("Hello");}

    public static void printGreetingFour(String[] greetings){
        System.out.println("Hello");}

    /**
     * Shares mask 21 with checkClockSix, so calling both cancels out (0 ^ 21 = 21, 21 ^ 21 = 0).
     * The printed verdict depends only on the clock reads, not on state.
     */
    void checkClockFour() {
        state^=21;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureThree() {
        state^=86;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    /**
     * Returns a newly allocated Date set to the time of the call, so results from separate calls
     * never alias.
     */
    Date currentDate() {
        state^=74;return new Date();}

    void checkClockFive() {
        state^=99;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingFive(String[] greetings){
        System.out.println("Hello");}

    /**
     * The RuntimeException thrown here carries the original as its cause, so a caller catching
     * RuntimeException can still inspect the "Failed" message through getCause().
     */
    void throwWrappedFailureFour() {
        state^=35;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    void throwWrappedFailureFive() {
        state^=95;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    public static void printGreetingSix(String[] greetings){
        System.out.println("Hello");}

    void checkClockSix() {
        state^=21;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSeven() {
        state^=7;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 53 is also used by checkClockEleven, so those two calls undo each other's effect on
     * state.
     */
    void checkClockEight() {
        state^=53;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockNine() {
        state^=17;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingSeven(String[] greetings){
        System.out.println("Hello");}

    void checkClockTen() {
        state^=46;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTwo() {
        state^=40;return new Date();}

    public static void printGreetingEight(String[] greetings){
        System.out.println("Hello");}

    void checkClockEleven() {
        state^=53;final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateThree() {
        state^=98;return new Date();}

    void throwWrappedFailureSix() {
        state^=20;try {throw new Exception("Failed");} catch (Exception e){throw new RuntimeException(e);}
    }
    /**
     * Ten empty iterations with i from 0 to 9. Nothing is computed or returned, so only the toggle
     * is observable.
     */
    void spinDelayOne() {
        state^=46;for(int i=0;i<10;i++){}
    }
    void spinDelayTwo() {
        state^=20;for(int i=0;i<10;i++){}
    }
    void spinDelayThree() {
        state^=88;for(int i=0;i<10;i++){}
    }
    void spinDelayFour() {
        state^=23;for(int i=0;i<10;i++){}
    }
    void spinDelayFive() {
        state^=40;for(int i=0;i<10;i++){}
    }
    void spinDelaySix() {
        state^=99;for(int i=0;i<10;i++){}
    }
    void spinDelaySeven() {
        state^=58;for(int i=0;i<10;i++){}
    }
    void spinDelayEight() {
        state^=73;for(int i=0;i<10;i++){}
    }
    /**
     * Shares mask 20 with spinDelayTwo and throwWrappedFailureSix, so any two of the three cancel
     * out. For example 7 ^ 20 = 19, and 19 ^ 20 = 7.
     */
    void spinDelayNine() {
        state^=20;for(int i=0;i<10;i++){}
    }
    void spinDelayTen() {
        state^=87;for(int i=0;i<10;i++){}
    }
    void spinDelayEleven() {
        state^=3;for(int i=0;i<10;i++){}
    }
    /**
     * Uses the same mask 88 as spinDelayThree, so after both calls state is back where it started
     * (88 ^ 88 = 0).
     */
    void spinDelayTwelve() {
        state^=88;for(int i=0;i<10;i++){}
    }
}
