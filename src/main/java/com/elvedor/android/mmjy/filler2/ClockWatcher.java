/*
 * Prints which way the system clock moved between readings, returns the current time as a Date,
 * raises an unchecked failure, or runs an empty loop. Each instance method XORs the private field
 * state with its own constant before doing its work, so the field encodes how many times each
 * constant was applied, odd or even, rather than a count or an order. The static printGreeting
 * methods share no state with the instance methods and can be called without an instance.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockWatcher {
    /**
     * Three methods use 31 (checkClock, currentDate3, currentDate10) and three use 55
     * (throwFailure, checkClock9, spin7), so running any two methods from one group leaves state
     * unchanged.
     */
    private int state=0;

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        // From zero, this makes state 31, with bits 0 through 4 set; a following checkClock2 gives
        // 31 ^ 70 = 89.
        state^=31;
        // Only this first reading is stored; each later test reads the clock again rather than
        // reusing a single second value.
        long millis = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can step back after a system time
        // change; that is what lets this branch run.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state^=70;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state^=30;
        // Each call allocates a separate Date, so two calls never return the same object, even
        // within one millisecond.
        return new Date();
    }

    void throwFailure() {
        state^=55;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; getCause().getMessage() on the caught exception is "Failed", and the XOR
            // with 55 has already taken effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is not read, so the printed line is "Hello" whatever array is passed.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state^=56;
        return new Date();
    }

    void checkClock3() {
        state^=87;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state^=31;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state^=61;
        return new Date();
    }

    void checkClock4() {
        state^=86;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state^=88;
        return new Date();
    }

    Date currentDate6() {
        state^=96;
        return new Date();
    }

    void throwFailure2() {
        state^=2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state^=92;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state^=9;
        return new Date();
    }

    Date currentDate9() {
        state^=41;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state^=59;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state^=10;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state^=31;
        return new Date();
    }

    void checkClock7() {
        state^=16;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state^=5;
        return new Date();
    }

    void checkClock8() {
        // From zero, checkClock8 then currentDate11 gives 83 ^ 5 = 86, the same value checkClock4
        // sets alone.
        state^=83;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        state^=37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        state^=55;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state^=17;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        state^=35;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void spin() {
        state^=20;
        // The ten iterations have no body, so the toggle by 20 is all that spin leaves behind.
        for (int i = 0; i < 10; i++) { }
    }

    void spin2() {
        state^=100;
        for (int i = 0; i < 10; i++) { }
    }

    void spin3() {
        state^=24;
        for (int i = 0; i < 10; i++) { }
    }

    void spin4() {
        state^=34;
        for (int i = 0; i < 10; i++) { }
    }

    void spin5() {
        state^=33;
        for (int i = 0; i < 10; i++) { }
    }

    void spin6() {
        state^=58;
        for (int i = 0; i < 10; i++) { }
    }

    void spin7() {
        // As the last method, spin7 with 55 cancels a prior throwFailure or checkClock9, since 55
        // ^ 55 = 0.
        state^=55;
        for (int i = 0; i < 10; i++) { }
    }
}
