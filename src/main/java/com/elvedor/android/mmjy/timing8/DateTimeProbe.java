/*
 * Instance methods each XOR a fixed constant into one private int and then do one small action:
 * return a new Date, compare System.currentTimeMillis readings and print the result, throw a
 * wrapped exception, or run an empty ten-step loop. The static sayHello methods print Hello and
 * never touch that field. No method calls another, so the field is the only shared state. Because
 * XOR commutes and undoes itself, its value depends only on which methods ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * This class doesn't do anything useful. Its methods toggle a private state field and make calls
 * to java.util.Date and System.currentTimeMillis().
 */
public class DateTimeProbe {

    /**
     * Starts at 0 as the default for an int field. XOR never carries, so repeated toggles cannot
     * overflow, and running the same method twice restores the earlier value.
     */
    private int state;

    /**
     * Static and stateless: args is never read, so an empty array or null behaves the same, and
     * each call prints one line to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped1() {
        // The toggle runs before the throw, so it stays applied even though this method always
        // ends in an exception; from state 0 it leaves 56.
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without a throws clause; callers get a
            // RuntimeException whose cause is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date readDate1() {
        state ^= 11;
        // Each call builds a new Date from the current time, so callers never share one object and
        // two calls may hold different instants.
        return new Date();
    }

    Date readDate2() {
        // Run after readDate1 from state 0, this leaves 11 ^ 12 = 7, and the reverse order also
        // gives 7.
        state ^= 12;
        return new Date();
    }

    Date readDate3() {
        state ^= 100;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        state ^= 53;
        // issued keeps the first reading; each test below takes its own fresh reading instead of
        // reusing one.
        long issued = System.currentTimeMillis();
        // currentTimeMillis follows the system clock and is not monotonic, so this branch is
        // reached only if the clock was set back between the first two readings.
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the third reading falls below issued, because the going-back case
            // was tested only against the second reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 72;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date readDate4() {
        state ^= 40;
        return new Date();
    }

    void checkClock3() {
        // From state 0 this leaves 4; which message prints depends only on the clock, never on
        // state.
        state ^= 4;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 27;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        state ^= 30;
        return new Date();
    }

    Date readDate6() {
        state ^= 52;
        return new Date();
    }

    void failWrapped2() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date readDate7() {
        state ^= 86;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    Date readDate8() {
        state ^= 5;
        return new Date();
    }

    void failWrapped3() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 75;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 14;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped6() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait1() {
        state ^= 59;
        // The body is empty and i is local, so the ten passes leave nothing behind and the XOR is
        // the only lasting effect. From 0, spinWait1 then spinWait2 gives 59 ^ 73 = 114.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait7() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        state ^= 28;
        // As in the other spin methods, only the toggle persists: from 0 this gives 28, and a
        // second call returns state to 0.
        for (int i = 0; i < 10; i++) {
        }
    }
}
