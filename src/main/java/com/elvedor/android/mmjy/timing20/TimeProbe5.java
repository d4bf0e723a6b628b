/*
 * Groups instance methods that each first XOR a fixed constant into the shared mixState field and
 * then do one small fixed action. The actions are: compare successive wall-clock readings and
 * print a verdict, return a fresh Date, throw a wrapped exception, or run an empty counting loop.
 * The static printHello methods print one line and never touch the field. XOR is commutative and
 * self-inverse, so mixState after any sequence of calls depends only on which methods ran an odd
 * number of times, not on their order. No call order is required between methods.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 on each new instance and changes only by XOR with the constant of whichever
     * instance method runs. For example, checkClock1 then currentDate1 leaves 0x02 ^ 0x45 = 0x47,
     * and calling checkClock1 once more brings it back to 0x45.
     */
    private int mixState = 0;

    void checkClock1() {
        mixState ^= 0x02;
        // Baseline in milliseconds since the epoch; both later tests compare a fresh reading
        // against this one value.
        long start = System.currentTimeMillis();

        // Each test takes a new clock reading instead of reusing one, so the verdict can rest on
        // two different reads. With start = 1000, a second read of 1000 fails this test, and a
        // third read of 1001 then prints the forward message even though the second read showed no
        // movement.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time at millisecond precision; every call gives a
     * separate object, so a caller changing one result does not affect another.
     */
    Date currentDate1() {
        mixState ^= 0x45;
        return new Date();
    }

    /**
     * Static, so it has no access to mixState; args is never read and may be null. Its signature
     * matches main, but its name keeps it from being a program entry point.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped1() {
        mixState ^= 0x52;
        // The XOR above has already run when the throw happens, so the state change persists even
        // though this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception in an unchecked one lets the method omit a throws
            // clause. Callers receive a RuntimeException whose getCause() is the Exception
            // carrying the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        mixState ^= 0x54;
        return new Date();
    }

    void checkClock2() {
        mixState ^= 0x17;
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
        mixState ^= 0x2F;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        mixState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        mixState ^= 0x1D;
        return new Date();
    }

    void checkClock3() {
        mixState ^= 0x42;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        mixState ^= 0x49;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        // Uses the same constant 0x35 as throwWrapped5 and spinLoop6, so any two of these three
        // cancel each other: 0x35 ^ 0x35 = 0.
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        mixState ^= 0x22;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        mixState ^= 0x0D;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0x3E;
        return new Date();
    }

    void throwWrapped7() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        mixState ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped9() {
        mixState ^= 0x1E;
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

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        mixState ^= 0x1C;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        mixState ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock8() {
        mixState ^= 0x0A;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        mixState ^= 0x07;
        // The trailing semicolon gives the loop an empty body, so it only counts i from 0 up to 10
        // and has no other effect.
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop2() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop3() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop4() {
        mixState ^= 0x4D;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop5() {
        // Same constant as spinLoop1, so calling both leaves mixState exactly as it was before
        // either call.
        mixState ^= 0x07;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop6() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop7() {
        // 0x59 is also the constant of throwWrapped7; calling this once and throwWrapped7 once
        // restores mixState, even though throwWrapped7 ends by throwing.
        mixState ^= 0x59;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop8() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop9() {
        mixState ^= 0x5B;
        for (int i = 0; i < 10; ++i);
    }

}
