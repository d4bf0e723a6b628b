/*
 * Has the same shape as ClockTester but keeps its own private int and its own constants. Its
 * instance methods XOR the field and then return a new Date, print a message chosen from
 * successive clock readings, throw an unchecked wrapper, or loop ten times doing nothing. Static
 * greeting methods stand apart from the state. Nothing reads the field back, and the two classes
 * share no state, so toggling one never affects the other and call order does not matter.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockChecker {
    /**
     * Begins at 0; because every change is an XOR, the value after any set of calls is the XOR of
     * their constants, e.g. currentDate1 then throwWrapped1 gives 94 ^ 29 = 67, the throw not
     * undoing the toggle.
     */
    private int mixValue;

    /**
     * Each call yields a distinct Date instance, so mutating one returned value cannot alter
     * another.
     */
    Date currentDate1() {
        mixValue ^= 94;
        return new Date();
    }

    /**
     * The throw inside try is caught at once by the matching catch, so control always leaves
     * through the RuntimeException below and never returns normally.
     */
    void throwWrapped1() {
        mixValue ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, keeping its "Failed" message and stack
            // trace for callers that inspect getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixValue ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        mixValue ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Between the baseline read and each later read the clock may tick, so which message prints
     * depends on timing, not on any input.
     */
    void checkClockDrift1() {
        mixValue ^= 37;
        long start = System.currentTimeMillis();

        // A later reading below the baseline only happens when the system wall clock is set back,
        // since currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // A millisecond can pass between the two tests, so readings of 500, then 500, then 501
            // fail both the first and second tests and print the last line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate2 and throwWrapped4 both use 75, so calling both leaves the field as it was
     * before.
     */
    Date currentDate2() {
        mixValue ^= 75;
        return new Date();
    }

    void throwWrapped4() {
        mixValue ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        mixValue ^= 17;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; calling it with null or any other args prints the same line.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixValue ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        mixValue ^= 39;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        mixValue ^= 99;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixValue ^= 91;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        mixValue ^= 55;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixValue ^= 43;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        mixValue ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        mixValue ^= 22;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixValue ^= 57;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        mixValue ^= 74;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixValue ^= 36;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixValue ^= 76;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift10() {
        mixValue ^= 93;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter give no delay guarantee and no output; only the
     * XOR on the field is observable.
     */
    void spinWait1() {
        mixValue ^= 38;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait2() {
        mixValue ^= 82;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait3() {
        mixValue ^= 86;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait4() {
        mixValue ^= 28;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait5() {
        mixValue ^= 91;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait6() {
        mixValue ^= 26;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait7() {
        mixValue ^= 40;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait8() {
        mixValue ^= 22;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait9() {
        mixValue ^= 80;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    /**
     * The constant 34 toggles the same bits each time, so an even number of calls to this method
     * leaves them as they were.
     */
    void spinWait10() {
        mixValue ^= 34;
        for (int i = 0; i < 10; i += 1) {

        }
    }
}
