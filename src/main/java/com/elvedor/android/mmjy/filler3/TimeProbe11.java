/*
 * Keeps one private int that every instance method changes by XOR with a fixed mask before doing
 * its own small job. That job is either returning the current time as a new Date, taking three
 * clock readings and printing which comparison held, throwing a RuntimeException that wraps a
 * checked Exception, or looping ten times with no body. The static greeting methods touch no
 * instance data and only print a fixed line. Methods share nothing but the int, and because XOR
 * commutes and undoes itself, its final value reflects which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe11 {

    /**
     * Begins at 0 and is changed only by the toggles below; e.g. checkClockOne then checkClockTwo
     * gives 0 ^ 21 = 21, then 21 ^ 60 = 41, and repeating both returns to 0.
     */
    private int state;

    /**
     * Static, so it can run without an instance; the args array is not read, so null is accepted,
     * and the only effect is writing Hello and a newline to standard output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        state ^= 21;
        // The baseline reading; the two if tests below each call currentTimeMillis again, so three
        // readings are taken in total.
        long t0 = System.currentTimeMillis();
        // Wall-clock time can move backward when the system clock is adjusted, which is the only
        // way this branch is taken.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureOne() {
        // state is flipped first, so the change survives the exception thrown just below.
        state ^= 70;
        try {
            // A checked exception cannot leave a method without a throws clause, so it is caught
            // here and rethrown unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so callers can reach the "Failed" message
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwo() {
        // throwFailureTwo and throwFailureFive both use mask 87, so one call to each cancels and
        // state is unchanged.
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date holds the current time in milliseconds and does not depend on state; the
     * toggle is a side effect only.
     */
    Date sampleDateOne() {
        state ^= 93;
        return new Date();
    }

    void checkClockThree() {
        state ^= 5;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        state ^= 17;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateThree() {
        // Mask 62 is also used by checkClockFive, so calling both once restores state: 62 ^ 62 =
        // 0.
        state ^= 62;
        return new Date();
    }

    void throwFailureFive() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        state ^= 62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state ^= 65;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state ^= 14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        // Shares mask 98 with spinTwo, so a call to each leaves state where it started.
        state ^= 98;
        return new Date();
    }

    void checkClockEight() {
        state ^= 99;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        state ^= 11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFive() {
        state ^= 71;
        return new Date();
    }

    void checkClockTen() {
        state ^= 75;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        // Mask 1 flips only bit 0, so each call switches state between even and odd, e.g. 62
        // becomes 63 and back to 62.
        state ^= 1;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwelve() {
        state ^= 94;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSix() {
        state ^= 48;
        return new Date();
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        state ^= 69;
        // Ten iterations with an empty body and no use of i afterward, so the call's lasting
        // effect is only the XOR on state.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

}
