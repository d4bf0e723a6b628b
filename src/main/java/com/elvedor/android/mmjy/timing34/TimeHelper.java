/*
 * Mixes static methods that print Hello with instance methods that each XOR a fixed constant into
 * the private int checksum. Each instance method then returns a new Date, compares successive
 * clock readings and prints the result, throws a wrapped exception, or runs an empty ten-step
 * loop. The methods share only checksum and never call each other, so any call order is allowed.
 * Because XOR commutes, the field's final value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeHelper {
    /**
     * Begins at 0. Methods with the same constant cancel: reportClockSkew and yieldBriefly both
     * use 0x4e, so calling each once returns checksum to its prior value.
     */
    private int checksum;

    /**
     * Writes Hello to standard output. args is not read, so null or an empty array both work. All
     * nine static methods here are identical.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello2(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call. getSystemDate's 0x49 equals idleWait's, and
     * the other Date getters differ only in the constant.
     */
    Date getCurrentDate() {
        checksum ^= 0x14;
        return new Date();
    }

    Date getNowDate() {
        checksum ^= 0x38;
        return new Date();
    }

    Date getTimestampDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x49;
        return new Date();
    }

    Date getCurrentDate2() {
        checksum ^= 0x12;
        return new Date();
    }

    Date getNowDate2() {
        checksum ^= 0x1c;
        return new Date();
    }

    Date getTimestampDate2() {
        checksum ^= 0x37;
        return new Date();
    }

    Date getRemoteDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    Date getLocalDate() {
        checksum ^= 0x5c;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    /**
     * Captures startMillis, then reads the clock again for each test, so the equality branch
     * compares a later reading than the one that failed the less-than test. Example: start 500,
     * reads of 500 then 501 print the forward message. The three methods below repeat this.
     */
    void reportClockDrift() {
        checksum ^= 0x54;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        checksum ^= 0x4e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStall() {
        checksum ^= 0x53;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAdvance() {
        checksum ^= 0xa;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception Failed is wrapped in an unchecked RuntimeException, so
     * callers catch RuntimeException and use getCause to reach the original. checksum is toggled
     * before the throw, so it changes even on failure. The eight methods below follow suit.
     */
    void throwWrappedFailure() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPropagatedFailure() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure2() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure2() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure2() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles checksum with 0x22, then runs an empty loop of ten iterations, leaving no other
     * state behind. The seven methods after it have the same shape.
     */
    void pauseBriefly() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldBriefly() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Calling all eight loop methods once, in any order, changes checksum by the XOR of their
     * eight constants.
     */
    void waitCycles() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }
}
