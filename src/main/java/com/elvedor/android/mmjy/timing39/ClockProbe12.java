/*
 * Collects small instance routines that read the system clock and print which way it moved, return
 * fresh Date objects, throw a wrapped failure or run a short empty loop, plus static methods that
 * print a greeting. Each instance method first XORs its own fixed constant into the private
 * counter, so after any sequence of calls the counter equals the XOR of the constants applied, and
 * a method called twice cancels itself out. The static printHello methods need no object and never
 * touch the counter, and no method calls another.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0, the int field default; every constant XORed in here is below 128, and XOR of
     * values below 128 stays below 128, so counter always lies in 0 to 127.
     */
    private int counter;

    /**
     * Reads the clock three times, once into currenct and once inside each comparison, so the two
     * tests look at different later reads. Trace: currenct is 1000, the first test reads 1000 and
     * is not less, the second test reads 1001 and is not equal, so the forward message prints
     * although the first later read matched the start.
     */
    void checkTimeDirection() {
        counter ^= 56;
        long currenct = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back while the program runs,
        // so this branch is reached when the system time moves backwards between the two reads.
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond, one object per call, so a
     * caller may change it without affecting any other result. currentDate9 also applies 17, so
     * calling both restores counter: 0 ^ 17 = 17, then 17 ^ 17 = 0.
     */
    Date currentDate() {
        counter ^= 17;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the original, with message
     * Failed, through getCause. The XOR of 12 runs before the throw and stays in effect.
     */
    void throwFailure() {
        counter ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Same result as currentDate with a different constant; from 0, currentDate followed by this
     * gives 17 ^ 94 = 79.
     */
    Date currentDate2() {
        counter ^= 94;
        return new Date();
    }

    Date currentDate3() {
        counter ^= 14;
        return new Date();
    }

    void throwFailure2() {
        counter ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so it prints Hello even when args is null or empty.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        counter ^= 78;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkTimeDirection with constant 3, and prints
     * exactly one of the three messages per call.
     */
    void checkTimeDirection2() {
        counter ^= 3;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection3() {
        counter ^= 68;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection4() {
        counter ^= 38;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        counter ^= 72;
        return new Date();
    }

    Date currentDate6() {
        counter ^= 26;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        counter ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        counter ^= 35;
        return new Date();
    }

    Date currentDate8() {
        counter ^= 65;
        return new Date();
    }

    void checkTimeDirection5() {
        counter ^= 6;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        counter ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        counter ^= 17;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        counter ^= 100;
        return new Date();
    }

    Date currentDate11() {
        counter ^= 10;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        counter ^= 73;
        return new Date();
    }

    void throwFailure5() {
        counter ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        counter ^= 3;
        return new Date();
    }

    Date currentDate14() {
        counter ^= 87;
        return new Date();
    }

    void throwFailure6() {
        counter ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        counter ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        counter ^= 34;
        return new Date();
    }

    void checkTimeDirection6() {
        counter ^= 41;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and wait is local, so the lasting effect is the XOR of 28; with wait
     * at 10 the index runs from 0 to 9 and then stops.
     */
    void idleLoop1() {
        counter ^= 28;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop2() {
        counter ^= 5;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop3() {
        counter ^= 13;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    /**
     * Applies 84, the same constant as throwFailure2, so one call of each leaves counter as it
     * was: 5 ^ 84 ^ 84 = 5.
     */
    void idleLoop4() {
        counter ^= 84;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }
}
