/*
 * Keeps one private int per instance that every instance method changes by XOR with its own small
 * constant before doing one tiny, self-contained action. The actions are: return a new Date, throw
 * a RuntimeException that wraps a checked Exception, read the wall clock several times and print
 * one of three lines, or run a ten-step loop with an empty body. The static printHello methods
 * touch no state and print one line each. Because XOR is its own inverse and order does not
 * matter, the field's value after any set of calls depends only on which constants were applied an
 * odd number of times. Nothing is synchronized, so concurrent calls on one instance can lose
 * updates.
 */
package com.elvedor.android.mmjy.padding;

import java.util.Date;

/**
 * Padding methods that each fold a constant into a private state value.
 */
public class PaddingRoutines {

    /**
     * Starts at the int default 0 and is changed only by XOR. For example, currentDate1 then
     * currentDate2 gives 0^20=20, then 20^48=36.
     */
    private int mixState;

    /**
     * Never returns normally. The XOR is applied first and stays applied. The checked Exception is
     * caught at once and rethrown wrapped in an unchecked RuntimeException, so the method needs no
     * throws clause.
     */
    void throwWrappedFailure1() {
        this.mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught Exception becomes the cause, so a caller can still reach the "Failed"
            // message through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date each call for the moment of the call. A caller changing the returned
     * object cannot affect later results.
     */
    Date currentDate1() {
        this.mixState ^= 20;
        return new Date();
    }

    /**
     * Shares the constant 25 with checkClockOrder5, so calling one and then the other restores the
     * earlier value: 0^25=25, then 25^25=0. The XOR takes effect even though the method always
     * throws.
     */
    void throwWrappedFailure2() {
        this.mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The start time is read once, but each comparison below makes a fresh currentTimeMillis call.
     * The printed line therefore depends on up to three separate clock readings, not on one
     * difference between two.
     */
    void checkClockOrder1() {
        this.mixState ^= 54;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards between two reads.
        // That is the only way this first branch can be taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        this.mixState ^= 71;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        this.mixState ^= 48;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves every mixState alone. It prints one line and
     * never reads args.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 33 is also used by checkClockOrder9 and spinEmptyLoop4. Any two of the three
     * cancel each other, while all three together leave 33 behind.
     */
    void throwWrappedFailure3() {
        this.mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder3() {
        this.mixState ^= 78;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4() {
        this.mixState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        this.mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 40, the same constant as throwWrappedFailure7, so calling the pair leaves mixState
     * unchanged.
     */
    Date currentDate3() {
        this.mixState ^= 40;
        return new Date();
    }

    void checkClockOrder5() {
        this.mixState ^= 25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        this.mixState ^= 56;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        this.mixState ^= 68;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7() {
        this.mixState ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 40 is folded in before the throw and is not undone when the RuntimeException leaves, so
     * a caller that catches it still sees the changed state.
     */
    void throwWrappedFailure7() {
        this.mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder8() {
        this.mixState ^= 76;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 70 with checkClockOrder4: 5^70=67, then 67^70=5 again.
     */
    void throwWrappedFailure5() {
        this.mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder9() {
        this.mixState ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 68 with checkClockOrder6, so the two cancel in the same way as the other repeated
     * constants.
     */
    void throwWrappedFailure6() {
        this.mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        this.mixState ^= 22;
        return new Date();
    }

    void checkClockOrder10() {
        this.mixState ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder11() {
        this.mixState ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder12() {
        // At 99 this is the largest constant in the class. Every constant is below 128 and the
        // field starts at 0, so mixState only ever changes in its low seven bits and stays in
        // 0..127.
        this.mixState ^= 99;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        this.mixState ^= 88;
        return new Date();
    }

    void checkClockOrder13() {
        this.mixState ^= 86;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR changes anything. The loop counter is local, and the body is empty for all ten
     * steps, so the loop leaves no result.
     */
    void spinEmptyLoop1() {
        this.mixState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop2() {
        this.mixState ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop3() {
        this.mixState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop4() {
        this.mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop5() {
        this.mixState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop6() {
        // With 7, only the three lowest bits flip; for example, 36^7=35.
        this.mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
