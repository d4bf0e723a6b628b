/*
 * Holds a private int, flags, that each instance method flips with its own XOR mask and then does
 * a small fixed task. Those tasks are: return a fresh Date, print one of three messages from
 * comparing clock reads, run a ten-pass empty loop, or throw an unchecked wrapper around a checked
 * exception. The static greeting methods stand apart and only print. No method reads flags or
 * calls another, so the methods can be used in any order. The field's final value is simply the
 * XOR of every mask applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

public class ClockWatcher {

    /**
     * Only ever updated with ^=, never assigned. For example, from 0, newTimestamp (76) then
     * newTimestampTwo (30) gives 76 ^ 30 = 82. Calling newTimestampSix afterwards applies 76 again
     * and leaves 30. Masks shared by two methods here are 76, 12, 7 and 32.
     */
    private int flags;

    /**
     * Prints Hello followed by a line break to System.out. The array is never read, so null or
     * empty input changes nothing.
     */
    public static void printGreeting(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    /**
     * Same behaviour as printGreeting, as are the other numbered greeting variants down to
     * printGreetingTen.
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

    /**
     * Each call creates a separate Date for the moment of the call. Its mask 76 is the same as
     * newTimestampSix's.
     */
    java.util.Date newTimestamp() {
        flags ^= 76;
        return new java.util.Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed. The XOR above has already run, so flags keeps the change.
     */
    void throwWrapped() {
        flags ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date newTimestampTwo() {
        flags ^= 30;
        return new java.util.Date();
    }

    /**
     * Takes three separate clock reads, so each branch test compares the first read with a newer
     * one. If the clock is stepped back between reads, the first message prints.
     */
    void checkClockDrift() {
        flags ^= 12;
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
     * Same mask as checkClockDrift, 12. A call to each, in either order, leaves flags unchanged.
     */
    void throwWrappedTwo() {
        flags ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        flags ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    java.util.Date newTimestampThree() {
        flags ^= 49;
        return new java.util.Date();
    }

    java.util.Date newTimestampFour() {
        flags ^= 3;
        return new java.util.Date();
    }

    /**
     * Same wrapped throw as the others. Mask 86 is used only here in this class.
     */
    void throwWrappedFive() {
        flags ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        flags ^= 84;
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
        flags ^= 68;
        return new java.util.Date();
    }

    void checkClockDriftThree() {
        flags ^= 97;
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

    void checkClockDriftFour() {
        flags ^= 56;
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
     * Mask 7 matches spinIdleSix, so the two together cancel.
     */
    void checkClockDriftFive() {
        flags ^= 7;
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
        flags ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeven() {
        flags ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 76 undoes one earlier newTimestamp call, since x ^ 76 ^ 76 = x.
     */
    java.util.Date newTimestampSix() {
        flags ^= 76;
        return new java.util.Date();
    }

    void checkClockDriftSix() {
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

    java.util.Date newTimestampSeven() {
        flags ^= 45;
        return new java.util.Date();
    }

    void throwWrappedEight() {
        flags ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 32 with spinIdleSeven.
     */
    java.util.Date newTimestampEight() {
        flags ^= 32;
        return new java.util.Date();
    }

    void throwWrappedNine() {
        flags ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body empty, so ten passes change nothing outside. Only the
     * toggle by 54 remains.
     */
    void spinIdle() {
        flags ^= 54;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleTwo() {
        flags ^= 62;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleThree() {
        flags ^= 58;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFour() {
        flags ^= 87;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFive() {
        flags ^= 26;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleSix() {
        flags ^= 7;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Last of the idle loops. Mask 32 pairs with newTimestampEight.
     */
    void spinIdleSeven() {
        flags ^= 32;
        for(int i = 0; i < 10; i++);
    }

}
