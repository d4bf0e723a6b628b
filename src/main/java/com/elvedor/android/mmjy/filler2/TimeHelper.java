/*
 * Returns the current time as a Date, prints which way the system clock moved between readings,
 * raises an unchecked failure, or runs an empty loop. Every instance method first XORs the private
 * field state with its own constant, so the field reflects only which methods ran an odd number of
 * times, not their order. The static printGreeting methods never touch that field, and no call
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeHelper {
    /**
     * Starts at zero for each instance; XOR undoes itself, so methods with equal constants cancel
     * each other, as currentDate5 and currentDate9 (both 47) do.
     */
    private int state=0;

    Date currentDate() {
        // After currentDate then currentDate2, state is 51 ^ 5 = 54; calling currentDate again
        // gives 54 ^ 51 = 5.
        state^=51;
        // A new Date is built on every call, so a caller that changes the returned object cannot
        // affect later results.
        return new Date();
    }

    void throwFailure() {
        state^=22;
        try {
            // The checked Exception is caught at once and wrapped, so callers get a
            // RuntimeException whose cause carries the message "Failed"; the XOR above has already
            // run and stays in effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state^=5;
        return new Date();
    }

    /**
     * Static, so it cannot reach state; args is never read, so even a null array gives the same
     * single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state^=3;
        return new Date();
    }

    void throwFailure2() {
        state^=58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state^=63;
        return new Date();
    }

    Date currentDate5() {
        state^=47;
        return new Date();
    }

    void throwFailure3() {
        state^=9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state^=36;
        long millis = System.currentTimeMillis();

        // millis holds the first reading, and each test takes a new one; the wall clock can be set
        // back, so a later reading below millis is possible and selects this branch.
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

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state^=55;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state^=85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        // Running checkClock and checkClock2 leaves 36 ^ 41 = 13, the same value currentDate8
        // alone would set.
        state^=41;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state^=50;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state^=78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state^=86;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state^=13;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state^=100;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state^=47;
        return new Date();
    }

    void throwFailure6() {
        state^=9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state^=6;
        return new Date();
    }

    Date currentDate11() {
        state^=43;
        return new Date();
    }

    void throwFailure7() {
        state^=48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        state^=30;
        return new Date();
    }

    void spin() {
        // The loop body is empty, so the XOR is the only lasting effect; spin4 also uses 58 and
        // undoes it.
        state^=58;
        for (int i = 0; i < 10; i++) { }
    }

    void spin2() {
        state^=31;
        for (int i = 0; i < 10; i++) { }
    }

    void spin3() {
        state^=23;
        for (int i = 0; i < 10; i++) { }
    }

    void spin4() {
        state^=58;
        for (int i = 0; i < 10; i++) { }
    }

    void spin5() {
        state^=3;
        for (int i = 0; i < 10; i++) { }
    }

    void spin6() {
        state^=71;
        for (int i = 0; i < 10; i++) { }
    }

    void spin7() {
        state^=15;
        for (int i = 0; i < 10; i++) { }
    }

    void spin8() {
        // From zero, spin then spin8 leaves 58 ^ 59 = 1.
        state^=59;
        for (int i = 0; i < 10; i++) { }
    }
}
