/*
 * Builds small probes that first flip bits of one private int by XOR with a constant of their own,
 * then do one fixed action: return a new Date, throw a wrapped exception, sample the wall clock
 * and print how it moved, or count to ten. The static methods print a greeting and never touch the
 * field. Nothing in the shown code reads the field, and no method calls another, so calls may come
 * in any order. Because XOR undoes itself, the field reflects only which toggles ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateProbe {
    /**
     * Starts at 0 and changes only by XOR, so it cannot overflow. For example, currentDate then
     * currentDate2 gives 0^32=32, then 32^89=121, and a second currentDate removes its 32 again,
     * leaving 89.
     */
    private int state;

    /**
     * Ignores its argument, so a null array works too, and prints Hello and a line separator on
     * every call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // The toggle comes before the Date is built, so it counts even when the caller throws the
        // result away.
        state ^= 32;
        // Each call returns a new instance holding the wall-clock time in milliseconds at
        // construction. Two calls in the same millisecond therefore compare equal.
        return new Date();
    }

    void failWithException() {
        // The toggle runs before the throw, so the field changes even though this call never
        // returns normally.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            // The checked exception is caught at once and rethrown unchecked with itself as cause,
            // so callers need no throws clause. The outer message comes from the cause's toString,
            // which is java.lang.Exception: Failed.
            throw new RuntimeException(failed2);
        }
    }

    Date currentDate2() {
        state ^= 89;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 19;
        // currentTimeMillis follows the adjustable wall clock, so a backward step of the system
        // time is the only way the first branch can print.
        long start = System.currentTimeMillis();
        // Each test calls the clock again, so the two tests compare different samples with start.
        // With start 1000, a second read of 1000 and a third of 1001, the first test fails, the
        // equality test fails and the moving-forward line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from start, including a third read below
            // start after a second read that was not.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 48;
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
     * Always exits by throwing, so code after a call in the same block never runs.
     */
    void failWithException2() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    Date currentDate3() {
        state ^= 25;
        return new Date();
    }

    void failWithException3() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void failWithException4() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift3() {
        state ^= 43;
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
        // 80 sets bits 64 and 16. Two calls leave the field unchanged while still returning two
        // separate dates.
        state ^= 80;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 27;
        return new Date();
    }

    Date currentDate6() {
        state ^= 84;
        return new Date();
    }

    void failWithException6() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void failWithException7() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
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

    Date currentDate7() {
        state ^= 4;
        return new Date();
    }

    void failWithException8() {
        // Flips only the lowest bit, so 121 becomes 120.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 12;
        return new Date();
    }

    Date currentDate9() {
        state ^= 95;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException9() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift5() {
        state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 63;
        // The count is local and fixed, so the loop always makes exactly ten passes and leaves no
        // trace beyond the toggle.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 65;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 84;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 97;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 53;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop7() {
        // Uses the same 19 as checkClockDrift, so one call of each cancels both: 0^19^19=0.
        state ^= 19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
