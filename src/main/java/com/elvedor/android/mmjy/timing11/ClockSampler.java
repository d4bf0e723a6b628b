/*
 * Pairs a private int, flags, with instance methods that each flip it by a fixed XOR mask before
 * one small task. The tasks are: reading the clock three times and printing which way it moved,
 * returning a new Date, looping ten times with no body, or throwing a RuntimeException that wraps
 * a checked one. The static greeting methods are independent of flags and only print. No method
 * reads flags or calls another, so there is no required order of calls. The state after any run of
 * calls is the XOR of the masks whose methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

public class ClockSampler {
    /**
     * Output is always one line, Hello, on System.out. The strings argument is never touched, so
     * null is accepted.
     */
    public static void printGreeting(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    /**
     * Same as printGreeting. The numbered variants through printGreetingTwelve print the same
     * line.
     */
    public static void printGreetingTwo(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingThree(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingFour(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingFive(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingSix(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingSeven(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingEight(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingNine(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingTen(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingEleven(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    public static void printGreetingTwelve(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    /**
     * Declared after the static methods, but Java field order does not affect the methods that use
     * it. Starting from 0, checkClockDrift (1) then newTimestamp (36) gives 1 ^ 36 = 37. A call to
     * checkClockDriftFive (also 37) then brings it back to 0.
     */
    private int flags;

    /**
     * Compares three separate clock reads. The first message prints only if the second read is
     * earlier than the first. Otherwise a third read is checked for equality, so reads of 700, 700
     * and 701 print the last message.
     */
    void checkClockDrift() {
        flags ^= 1;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time on each call, after applying mask 36.
     */
    java.util.Date newTimestamp() {
        flags ^= 36;
        return new java.util.Date();
    }

    void checkClockDriftTwo() {
        flags ^= 22;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. The inner Exception with message Failed becomes the cause of the thrown
     * RuntimeException. The XOR has already happened, so the change stays.
     */
    void throwWrapped() {
        flags ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 24 is shared with spinIdleSeven. One call to each restores flags.
     */
    void checkClockDriftThree() {
        flags ^= 24;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        flags ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date newTimestampTwo() {
        flags ^= 21;
        return new java.util.Date();
    }

    /**
     * Mask 80 matches spinIdleNine.
     */
    void throwWrappedThree() {
        flags ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 100 is also used by newTimestampThree, so those two calls cancel.
     */
    void checkClockDriftFour() {
        flags ^= 100;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFive() {
        flags ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date newTimestampThree() {
        flags ^= 100;
        return new java.util.Date();
    }

    /**
     * Same mask as newTimestampFive, 37, and the same three-read comparison as checkClockDrift.
     */
    void checkClockDriftFive() {
        flags ^= 37;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        flags ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date newTimestampFour() {
        flags ^= 4;
        return new java.util.Date();
    }

    void checkClockDriftSix() {
        flags ^= 99;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date newTimestampFive() {
        flags ^= 37;
        return new java.util.Date();
    }

    java.util.Date newTimestampSix() {
        flags ^= 20;
        return new java.util.Date();
    }

    /**
     * Empty loop over a local counter. After ten passes the only lasting effect is the toggle by
     * 31.
     */
    void spinIdle() {
        flags ^= 31;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Mask 26 is the same as spinIdleTen's, so the two undo each other.
     */
    void spinIdleTwo() {
        flags ^= 26;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleThree() {
        flags ^= 6;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFour() {
        flags ^= 59;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFive() {
        flags ^= 32;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleSix() {
        flags ^= 45;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleSeven() {
        flags ^= 24;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleEight() {
        flags ^= 71;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleNine() {
        flags ^= 80;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Last idle loop. Applying 26 here after spinIdleTwo returns flags to its value before both
     * calls.
     */
    void spinIdleTen() {
        flags ^= 26;
        for(int i = 0; i < 10; i++);
    }

}
