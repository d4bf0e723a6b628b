/*
 * Gathers small time and exception routines around one int field, mixKey, which each instance
 * method toggles with a fixed XOR constant before doing its work. The instance routines then
 * return a fresh Date, compare successive System.currentTimeMillis readings and print which way
 * the clock went, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * ten-step loop. The static routines only print a greeting and cannot reach the field. Since XOR
 * is commutative, mixKey depends on which instance methods ran and how often each ran, never on
 * the order of the calls.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at 0 and changes only through XOR with constants, and each constant cancels itself,
     * so any method called an even number of times leaves no trace here.
     */
    private int mixKey;

    Date getCurrentDate0() {
        // From 0 this gives 94, and a second call to getCurrentDate0 flips it back to 0.
        mixKey ^= 94;
        // Each call builds a separate Date holding the current time in milliseconds, so a caller
        // changing the result does not affect later calls.
        Date d = new Date();
        return d;
    }

    /**
     * The method is static, so it cannot touch mixKey, and the array is never read, so any array
     * or null gives the same output.
     */
    public static void printGreeting1(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic2() {
        // The toggle runs before the clock reads, so it persists whichever branch prints.
        mixKey ^= 38;
        // The two tests below each take their own fresh reading rather than reusing one second
        // value.
        long t1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a system time change between the two reads
        // can make this true.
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

    public static void printGreeting4(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped5() {
        // The toggle is applied before the throw, so it sticks even though the method never
        // returns normally.
        mixKey ^= 74;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Callers get an unchecked exception whose getCause is the Exception carrying
            // "Failed", so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate6() {
        mixKey ^= 61;
        Date d = new Date();
        return d;
    }

    void throwWrapped7() {
        // This uses the same 74 as throwWrapped5 and checkClockMonotonic8, so any two of them
        // cancel: 0 becomes 74 and then 0 again.
        mixKey ^= 74;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic8() {
        mixKey ^= 74;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate9() {
        mixKey ^= 34;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate10() {
        mixKey ^= 25;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate11() {
        mixKey ^= 88;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate12() {
        // 33 is also used by throwWrapped29, so getCurrentDate12 followed by throwWrapped29 takes
        // 0 to 33 and back to 0, even though the second call throws.
        mixKey ^= 33;
        Date d = new Date();
        return d;
    }

    void checkClockMonotonic13() {
        mixKey ^= 77;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped14() {
        mixKey ^= 42;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate15() {
        mixKey ^= 93;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate16() {
        mixKey ^= 72;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate17() {
        // 77 matches checkClockMonotonic13, so those two cancel as a pair.
        mixKey ^= 77;
        Date d = new Date();
        return d;
    }

    public static void printGreeting18(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getCurrentDate19() {
        mixKey ^= 10;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate20() {
        mixKey ^= 67;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate21() {
        mixKey ^= 35;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate22() {
        mixKey ^= 45;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate23() {
        mixKey ^= 22;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate24() {
        mixKey ^= 83;
        Date d = new Date();
        return d;
    }

    void checkClockMonotonic27() {
        mixKey ^= 66;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic28() {
        mixKey ^= 13;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped29() {
        mixKey ^= 33;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting31(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped33() {
        mixKey ^= 21;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting35(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped36() {
        // From 0 the field reads 9, and constants combine bitwise, so a following idleLoop32 with
        // 1 gives 8.
        mixKey ^= 9;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting37(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting38(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting39(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void idleLoop32() {
        mixKey ^= 1;
        // Ten empty iterations yield no result, so the toggle above is the only effect other
        // methods can observe.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop25() {
        mixKey ^= 34;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop26() {
        mixKey ^= 62;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop30() {
        mixKey ^= 11;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop34() {
        // 67 is also used by getCurrentDate20, so idleLoop34 undoes that method's toggle.
        mixKey ^= 67;
        for (int i = 0; i < 10; i++) {}
    }

}
