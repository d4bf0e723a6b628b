/*
 * Thirteen static printGreeting methods each print "Hello" and ignore their argument. Every
 * instance method first XORs its own constant into state, then returns a new Date, throws a
 * wrapped exception, compares clock readings, or runs an empty loop. state is the only thing the
 * instance methods share. It ends up as the XOR of the constants of every call made, so any call
 * order gives the same final value.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class GreetingUtil {
    /**
     * Defaults to 0. After currentDate (85) and currentDate2 (10) it is 85 ^ 10 = 95, in either
     * order.
     */
    private int state;

    /**
     * Wraps the checked Exception so the method needs no throws clause. Callers see a
     * RuntimeException with message "java.lang.Exception: Failed" and the original exception as
     * its cause.
     */
    void throwFailure() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 85;
        return new Date();
    }

    void throwFailure2() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate2() {
        state ^= 10;
        return new Date();
    }

    void throwFailure3() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate3() {
        state ^= 67;
        return new Date();
    }

    /**
     * The constant 9 is shared with checkClockDrift4 and currentDate9, so calling all three once
     * applies it an odd number of times: 9 ^ 9 ^ 9 = 9.
     */
    Date currentDate4() {
        state ^= 9;
        return new Date();
    }

    public static void printGreeting2(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting3(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 53;
        return new Date();
    }

    /**
     * Each condition reads the clock anew, so the else-if compares against a third reading rather
     * than the second. The branch taken depends on timing, not on any input.
     */
    void checkClockDrift() {
        state ^= 18;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure6() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Uses 86, like checkClockDrift6, so one call of each leaves state unchanged.
     */
    Date currentDate6() {
        state ^= 86;
        return new Date();
    }

    Date currentDate7() {
        state ^= 49;
        return new Date();
    }

    public static void printGreeting8(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 82;
        return new Date();
    }

    public static void printGreeting9(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 34;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 80;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 9;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 13;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 9;
        return new Date();
    }

    /**
     * Gives the same fixed output as the other printGreeting methods and reads or writes no shared
     * state.
     */
    public static void printGreeting10(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * state is toggled by 23 before the throw, and the exception does not undo that change.
     */
    void throwFailure7() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting12(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        state ^= 86;
        long currentTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting13(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * An int counter running from 0 to 9 cannot overflow, and the loop affects nothing outside the
     * method.
     */
    void spinLoop() {
        state ^= 36;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop2() {
        state ^= 72;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop3() {
        state ^= 55;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinLoop4() {
        state ^= 60;

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Last of the spin loops. From 0, the XOR with 26 gives 26, and a second call restores 0.
     */
    void spinLoop5() {
        state ^= 26;

        for (int i = 0; i < 10; i++) {
        }

    }
}
