/*
 * Holds the same kinds of standalone members in a different mix: static Hello printers, clock
 * comparisons, Date builders, methods that always throw, and empty ten-pass loops. Each instance
 * method toggles the private mixState with its own XOR constant before doing its work, and that
 * field is the only state the class keeps. Nothing passes data between methods, and they can be
 * called in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DecoyTaskTwo {
    /**
     * The field has no initializer, so it begins at 0. From there, currentDateOne (76) and then
     * currentDateTwo (48) give 124. Every constant here is below 128, so the value always stays in
     * the low seven bits and never turns negative.
     */
    private int mixState;

    /**
     * This method is static and stateless: it prints "Hello" once per call and ignores args.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateOne() {
        mixState ^= 76;
        // Returns a newly allocated Date for the moment of the call. The caller may modify it
        // without affecting what later calls return.
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        mixState ^= 48;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        mixState ^= 47;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        // 77 is also checkClockDirectionTwo's constant, so running these two once each leaves
        // mixState unchanged.
        mixState ^= 77;
        return new Date();
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionOne() {
        mixState ^= 36;
        // The saved reading is compared against two later reads, one per condition, so the message
        // depends on when each of those reads lands.
        long originalTime = System.currentTimeMillis();

        // The first branch fires only when the second reading is earlier than the first, which can
        // happen if the system wall clock is set back. Otherwise the else-if reads the clock
        // again.
        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureOne() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The wrapper always escapes, so every caller of this method receives a
            // RuntimeException, and the XOR on the earlier line has already taken effect.
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionTwo() {
        mixState ^= 77;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        mixState ^= 67;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 83;
        return new Date();
    }

    void checkClockDirectionThree() {
        mixState ^= 21;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionFour() {
        // This shares 35 with checkClockDirectionSix, so running both once restores mixState.
        mixState ^= 35;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThree() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        // 74 is also idleLoopEight's constant, so that pair cancels too.
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        mixState ^= 58;
        return new Date();
    }

    void throwWrappedFailureFive() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        mixState ^= 25;
        return new Date();
    }

    void checkClockDirectionFive() {
        mixState ^= 70;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateNine() {
        // 44 matches idleLoopOne, and currentDateThree's 47 matches idleLoopSeven. Each pair nets
        // to no change.
        mixState ^= 44;
        return new Date();
    }

    void checkClockDirectionSix() {
        mixState ^= 35;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionSeven() {
        mixState ^= 65;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopOne() {
        mixState ^= 44;
        // With an empty body and a local counter, the ten passes leave no trace, and only mixState
        // changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mixState ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        // From 0, this XOR gives 79, and a second call of idleLoopNine brings it back to 0.
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
}
