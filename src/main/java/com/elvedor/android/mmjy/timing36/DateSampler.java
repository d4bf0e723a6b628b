/*
 * Holds the same four kinds of XOR-then-act instance methods as the other classes in this package,
 * each toggling the private xorState with its own constant: clock comparison, Date creation,
 * wrapped failure and empty loop. Sixteen static greet methods print Hello and share nothing. No
 * method depends on another having been called first. The only link between calls is xorState,
 * whose final value is the XOR of the constants of the methods that ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateSampler {
    /**
     * Default 0. All constants used in this class are under 128, so the value never leaves 0..127.
     * Concurrent callers on one instance can lose updates, because ^= is not atomic.
     */
    private int xorState;

    /**
     * The args array is never read, so null or empty input changes nothing. Every greet method
     * here prints the same single line.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedFirst() {
        // The XOR runs before the throw, so xorState still changes even though this method never
        // returns normally.
        this.xorState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends by throwing an unchecked RuntimeException whose cause is the "Failed"
            // Exception. Callers needing the message must look at getCause.
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedSecond() {
        // failWrappedThird XORs the same value, 3. From 0, this call gives 3 and a following
        // failWrappedThird gives 0 again, assuming both throws are caught by the caller.
        this.xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFirst() {
        // Example: if xorState is 42 after failWrappedFirst, this gives 42 ^ 67 = 105.
        this.xorState ^= 67;
        return new Date();
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFirst() {
        this.xorState ^= 89;
        // beginTime is the reference. Each comparison below takes its own new reading, so the
        // three values can all differ.
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() {
        this.xorState ^= 79;
        return new Date();
    }

    void checkTimeSecond() {
        this.xorState ^= 14;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeThird() {
        this.xorState ^= 12;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedThird() {
        // Undoes failWrappedSecond's XOR with 3.
        this.xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayFirst() {
        // Ten empty iterations with no effect on state besides the XOR above. Any delay they add
        // is not guaranteed.
        this.xorState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFourth() {
        this.xorState ^= 77;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFifth() {
        this.xorState ^= 52;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSixth() {
        this.xorState ^= 93;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateThird() {
        this.xorState ^= 54;
        return new Date();
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourteenth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSeventh() {
        this.xorState ^= 44;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFourth() {
        this.xorState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixteenth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFourth() {
        // 87 ^ 87 is 0, so calling this twice in a row leaves xorState unchanged.
        this.xorState ^= 87;
        return new Date();
    }

    void failWrappedFifth() {
        this.xorState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelaySecond() {
        this.xorState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThird() {
        this.xorState ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFourth() {
        this.xorState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFifth() {
        this.xorState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySixth() {
        this.xorState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySeventh() {
        this.xorState ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayEighth() {
        // Last of the spin methods. Like the others, it only toggles xorState, here with 33, and
        // then loops without side effects.
        this.xorState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
