/*
 * Keeps one private int per instance that every instance method XORs with its own fixed constant,
 * then does one small action. The actions are: return a new Date, always throw a RuntimeException
 * wrapping a checked Exception, compare several wall-clock readings and print one of three lines,
 * or run an empty ten-step loop. The many static printHello methods need no instance and print one
 * line each. XOR order does not matter and a repeated constant cancels, so the state depends only
 * on which constants were applied an odd number of times. There is no locking on the field.
 */
package com.elvedor.android.mmjy.padding;

import java.util.Date;

/**
 * Padding methods that each fold a constant into a private state value.
 */
public class PaddingOperations {

    /**
     * Default 0. Every constant in this class is below 128, so the value stays in 0..127. For
     * example, checkClockOrder4 and checkClockOrder5 both use 14 and cancel as a pair.
     */
    private int mixState;

    /**
     * Always ends by throwing. The 94 is applied before the throw and is not rolled back, so a
     * caller that catches the RuntimeException keeps the changed state.
     */
    void throwWrappedFailure1() {
        this.mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing as RuntimeException lets the method skip a throws clause while keeping
            // the original Exception as the cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison calls currentTimeMillis again instead of reusing one later reading. So
     * "stood still" prints only when the reading in the second test still equals startTime, not
     * when the first test did.
     */
    void checkClockOrder1() {
        this.mixState ^= 83;
        long startTime = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the start read and this one, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call. The XOR happens before the Date is built.
     */
    Date currentDate1() {
        this.mixState ^= 8;
        return new Date();
    }

    /**
     * Static and stateless. It prints one line and never reads args.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 12, as do checkClockOrder6 and checkClockOrder8, so calling all three leaves 12
     * applied: 0^12=12, 12^12=0, 0^12=12.
     */
    Date currentDate2() {
        this.mixState ^= 12;
        return new Date();
    }

    void throwWrappedFailure2() {
        this.mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        this.mixState ^= 6;
        return new Date();
    }

    void throwWrappedFailure3() {
        this.mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares nothing with other methods here. 70 sets bits 1, 2 and 6, so 0 becomes 70 and a
     * second call returns it to 0.
     */
    void throwWrappedFailure4() {
        this.mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        this.mixState ^= 97;
        return new Date();
    }

    void checkClockOrder2() {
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

    void checkClockOrder3() {
        this.mixState ^= 53;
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

    void throwWrappedFailure5() {
        this.mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        this.mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder4() {
        this.mixState ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        this.mixState ^= 39;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as checkClockOrder4: 3^14=13, then 13^14=3.
     */
    void checkClockOrder5() {
        this.mixState ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        this.mixState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        this.mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder7() {
        // At 98 this is the largest constant in the class, still below 128, which keeps the 0..127
        // range.
        this.mixState ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder8() {
        this.mixState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop leaves nothing behind, so the XOR is the method's only effect.
     */
    void spinEmptyLoop1() {
        this.mixState ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop2() {
        // Shares 83 with checkClockOrder1, so those two calls together leave the state unchanged.
        this.mixState ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop3() {
        this.mixState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With 72 only bits 3 and 6 flip, for example 85^72=29.
     */
    void spinEmptyLoop4() {
        this.mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }
}
