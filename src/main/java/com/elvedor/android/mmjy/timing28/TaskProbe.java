/*
 * Keeps a private int, mixKey, which each instance method toggles with a fixed XOR constant before
 * its body runs. The bodies then read the clock, build a Date, throw a wrapped exception or loop
 * ten times without effect. The static printGreeting methods ignore their argument and print one
 * line. Because XOR is associative and self-inverse, mixKey after any sequence of calls equals the
 * XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TaskProbe {

    /**
     * All constants here are below 128, so starting from 0 the field always stays between 0 and
     * 127.
     */
    private int mixKey;

    void checkClockMonotonic0() {
        // 83 is reused by getCurrentDate32, so calling both returns mixKey to its earlier value.
        mixKey ^= 83;
        long t1 = System.currentTimeMillis();

        // This is true only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reads of 500, 500 and 500 print the still message, while reads of 500, 500 and 501
            // fall through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic2() {
        mixKey ^= 56;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting5(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped6() {
        mixKey ^= 58;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // No path returns normally, and the toggle of 58 above is kept when the exception
            // leaves.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] word_names) {
        final String greeting = "Hello";

        // greeting is a compile-time constant, so the output is always Hello followed by a line
        // separator.
        System.out.println(greeting);
    }

    void checkClockMonotonic8() {
        mixKey ^= 79;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        // XOR with 1 flips only the lowest bit, so 0 becomes 1 and 6 becomes 7.
        mixKey ^= 1;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic10() {
        mixKey ^= 23;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] word_names) {
        final String greeting = "Hello";

        System.out.println(greeting);
    }

    public static void printGreeting13(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting15(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped16() {
        mixKey ^= 34;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Each call builds a new Exception and a new wrapper, so both stack traces point at
            // this method.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped18() {
        mixKey ^= 10;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped19() {
        mixKey ^= 86;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped20() {
        mixKey ^= 53;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting21(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic23() {
        mixKey ^= 95;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate24() {
        // From 0 the field becomes 24, and getCurrentDate24 is the only method here using that
        // constant.
        mixKey ^= 24;
        Date d = new Date();
        return d;
    }

    void throwWrapped25() {
        mixKey ^= 88;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting26(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped27() {
        // 94 pairs with getCurrentDate28: throwWrapped27 followed by getCurrentDate28 takes 0 to
        // 94 and back, though the first call must be caught.
        mixKey ^= 94;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate28() {
        mixKey ^= 94;
        Date d = new Date();
        return d;
    }

    public static void printGreeting29(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting30(String[] word_names) {
        final String greeting = "Hello";

        System.out.println(greeting);
    }

    Date getCurrentDate32() {
        mixKey ^= 83;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate33() {
        // 46 is shared with idleLoop4, so those two cancel.
        mixKey ^= 46;
        Date d = new Date();
        return d;
    }

    public static void printGreeting34(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped35() {
        mixKey ^= 22;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting38(String[] word_names) {
        final String greeting = "Hello";

        System.out.println(greeting);
    }

    public static void printGreeting39(String[] word_names) {
        final String greeting = "Hello";
        // The output goes to whatever stream System.out refers to at the time of the call.
        System.out.println(greeting);
    }

    void idleLoop14() {
        mixKey ^= 92;
        // The loop has ten iterations of an empty body and i exists only inside it, so the toggle
        // is the method's sole lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop37() {
        mixKey ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop36() {
        mixKey ^= 71;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop31() {
        mixKey ^= 21;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop4() {
        mixKey ^= 46;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop22() {
        mixKey ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop17() {
        mixKey ^= 20;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop11() {
        mixKey ^= 12;
        // From 0, idleLoop11 gives 12, and idleLoop31 then gives 12 ^ 21 = 25.
        for (int i = 0; i < 10; i++) {}
    }

}
