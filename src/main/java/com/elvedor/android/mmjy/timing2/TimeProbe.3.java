/*
 * Holds one int field that most instance methods flip by XOR with their own constant before doing
 * a small, self-contained job. Those jobs are comparing successive wall-clock readings and
 * printing the outcome, returning a fresh Date, throwing a wrapped exception, or running an empty
 * loop. The static greet methods print a fixed line and never touch the field. XOR is commutative
 * and undoes itself, so the field's value depends only on how many times each constant was
 * applied, not on call order. Methods that share a constant cancel each other.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0, the int default. From there, after any series of calls it equals the XOR of
     * every constant applied an odd number of times.
     */
    private int counter;

    /**
     * Checks if we are time travelling.
     */
    void checkTime0() {
        // From 0 this gives 13, and a second call restores 0. Following it with fail3 gives 13 ^
        // 53 = 56.
        counter ^= 13;
        // The first clock reading is taken once so the tests below share a fixed reference. Each
        // test makes its own new call instead of reusing one second reading.
        long cached = System.currentTimeMillis();
        // True only if the wall clock moved backward between readings, which
        // System.currentTimeMillis can do when the system time is adjusted.
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            // Printed when the third reading still equals the first. For example, 1000 then 1000
            // then 1000 lands here, while a third reading of 1001 falls to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet2(String[] args) {
        // Static and uses no instance state, so no TimeProbe object is needed. The args parameter
        // is never read, so passing null changes nothing.
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail3() {
        // The toggle runs before the throw, so it stays even though every call ends in an
        // exception. From 0 this leaves 53.
        counter ^= 53;
        try {
            // A checked Exception is thrown and caught inside the same method, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewrapped as an unchecked RuntimeException, so callers can reach the original
            // "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate4() {
        // Uses 47, the same constant as spin1, so calling both once leaves the field as it was.
        counter ^= 47;
        // A new Date holds the current time in milliseconds. Each call returns a separate object,
        // so a caller that changes it affects no other caller.
        Date now = new Date();
        return now;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail5() {
        // Same constant (33) as spin27, so one call of each cancels out, even though this one
        // throws.
        counter ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet6(String[] args) {
        // Each call writes exactly one line to standard output, the same line as every other greet
        // method.
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime7() {
        // From 0 this gives 54. A later fail3 then yields 54 ^ 53 = 3.
        counter ^= 54;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime8() {
        // Shares 80 with spin28, so the two cancel.
        counter ^= 80;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail10() {
        // From 0 this gives 40. A later fail22 makes it 40 ^ 27 = 51.
        counter ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime11() {
        // checkTime12 applies the same 11, so calling both in either order returns the field to
        // its earlier value.
        counter ^= 11;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime12() {
        // 11 again: after checkTime11 from 0, this call brings the field back to 0.
        counter ^= 11;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail13() {
        // From 0 this gives 61, and the exception below still escapes after the change.
        counter ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate14() {
        // From 0 this gives 96. With currentDate4 called first, the result is 47 ^ 96 = 79.
        counter ^= 96;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime17() {
        // From 0 this gives 42, and repeating the call restores 0.
        counter ^= 42;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate19() {
        // From 0 this gives 39. After currentDate30 (21) it becomes 39 ^ 21 = 50.
        counter ^= 39;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime21() {
        // From 0 this gives 75. With checkTime0 called first, 13 ^ 75 = 70.
        counter ^= 75;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail22() {
        // The toggle happens before the throw, so a caller that catches the failure still sees the
        // field changed by 27.
        counter ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet23(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail24() {
        // From 0 this gives 83. Following it with fail26 gives 83 ^ 29 = 78.
        counter ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime25() {
        // 32 flips only bit 5: 0 becomes 32 and 32 becomes 0.
        counter ^= 32;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail26() {
        counter ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin27() {
        // 33 matches fail5, so spin27 followed by fail5 leaves the field unchanged.
        counter ^= 33;
        // Ten iterations with an empty body, so apart from the toggle above the method has no
        // effect.
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate30() {
        // From 0 this gives 21. With spin29 (14) the result is 21 ^ 14 = 27.
        counter ^= 21;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet31(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin33() {
        // From 0 this gives 66. Adding spin32 (94) gives 66 ^ 94 = 28.
        counter ^= 66;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime34() {
        // 9 sets bits 0 and 3 from 0, and a repeat clears them again.
        counter ^= 9;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime36() {
        // From 0 this gives 86, and a second call undoes it.
        counter ^= 86;
        long cached = System.currentTimeMillis();
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin38() {
        // From 0 this gives 93. A following spin18 makes it 93 ^ 55 = 106.
        counter ^= 93;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate39() {
        // From 0 this gives 36. With checkTime25 (32) the result is 4, because the two constants
        // differ only in bit 2.
        counter ^= 36;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin29() {
        counter ^= 14;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin18() {
        counter ^= 55;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin16() {
        // From 0 this gives 50. Calling spin18 as well gives 50 ^ 55 = 5.
        counter ^= 50;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin1() {
        // Cancels currentDate4, which also uses 47.
        counter ^= 47;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin32() {
        counter ^= 94;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin28() {
        // Cancels checkTime8, which also uses 80.
        counter ^= 80;
        for (int i = 0; i < 10; i++)
            ;
    }

}
