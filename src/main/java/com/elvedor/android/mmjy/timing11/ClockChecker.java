/*
 * Keeps one private int, flags, which every instance method toggles with XOR before doing its own
 * work. The static greeting methods share no state with the rest and print a fixed word. The
 * instance methods build a Date, compare clock reads, run a short empty loop, or throw a wrapped
 * exception. No method calls another, so calls may come in any order. Because XOR gives the same
 * result in any order, flags after a run of calls depends only on whether each mask was applied an
 * odd or even number of times.
 */
package com.elvedor.android.mmjy.timing11;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with a fixed mask in each instance method, so calling
     * one method twice restores the earlier value. For example, from 0, newTimestamp then
     * checkClockDrift gives 48 ^ 60 = 12. Methods that share a mask cancel each other the same
     * way: throwWrappedTwo and throwWrappedSix both use 98.
     */
    private int flags;

    /**
     * The strings argument is never read, so a null, empty or full array gives the same result:
     * one line, Hello, on System.out.
     */
    public static void printGreeting(String[] strings) {
        String caps = "Hello";
        System.out.println(caps);
    }

    /**
     * Same output as printGreeting, and it ignores its argument. The other numbered greeting
     * variants in this class behave the same way.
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
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked failure whose cause carries the message
     * Failed, and they need no throws clause.
     */
    void throwWrapped() {
        // The toggle runs before the throw, so it stays in place even though the call fails. Two
        // failed calls of this method leave flags as it was.
        flags ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on each call. The mask 48 is applied before the Date
     * is created.
     */
    java.util.Date newTimestamp() {
        flags ^= 48;
        return new java.util.Date();
    }

    /**
     * Reads the clock three separate times rather than comparing one value with itself. The second
     * read is tested against the first, and only when it is not earlier is a third read compared
     * for equality.
     */
    void checkClockDrift() {
        flags ^= 60;
        long timestamp = System.currentTimeMillis();
        // True only if the clock moved backwards between the first two reads, for example when the
        // wall clock is set back. currentTimeMillis does not promise increasing values.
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
     * Throws the same wrapped exception as throwWrapped. Its mask 98 equals throwWrappedSix's, so
     * one failed call to each leaves flags unchanged.
     */
    void throwWrappedTwo() {
        flags ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 47 is also used by spinIdleFive, so one call to each cancels out.
     */
    void throwWrappedThree() {
        flags ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date newTimestampTwo() {
        flags ^= 92;
        return new java.util.Date();
    }

    void checkClockDriftTwo() {
        flags ^= 44;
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
        flags ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThree() {
        flags ^= 10;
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

    java.util.Date newTimestampThree() {
        flags ^= 45;
        return new java.util.Date();
    }

    void checkClockDriftFour() {
        flags ^= 42;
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
     * The loop has an empty body and a local counter, so after ten passes the only lasting effect
     * is the toggle by 27 on flags.
     */
    void spinIdle() {
        flags ^= 27;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleTwo() {
        flags ^= 54;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Shares mask 23 with spinIdleSix, so one call to each restores flags.
     */
    void spinIdleThree() {
        flags ^= 23;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFour() {
        flags ^= 72;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleFive() {
        flags ^= 47;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleSix() {
        flags ^= 23;
        for(int i = 0; i < 10; i++);
    }

    void spinIdleSeven() {
        flags ^= 95;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Mask 34 matches checkClockDriftFive. A failed call here and a call there together leave
     * flags as it was.
     */
    void throwWrappedFive() {
        flags ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFive() {
        flags ^= 34;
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

    java.util.Date newTimestampFour() {
        flags ^= 91;
        return new java.util.Date();
    }

    void checkClockDriftSix() {
        flags ^= 57;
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
        flags ^= 94;
        return new java.util.Date();
    }

    void checkClockDriftSeven() {
        flags ^= 75;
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

    java.util.Date newTimestampSix() {
        flags ^= 2;
        return new java.util.Date();
    }

    void checkClockDriftEight() {
        flags ^= 85;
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
        flags ^= 66;
        return new java.util.Date();
    }

    /**
     * Last of the wrapped throws. Its mask pairs with throwWrappedTwo, as noted at the field.
     */
    void throwWrappedSix() {
        flags ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
