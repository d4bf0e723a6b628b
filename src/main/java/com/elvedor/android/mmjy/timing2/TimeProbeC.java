/*
 * Carries one int field that instance methods XOR with their own constant before doing a small,
 * fixed task. The tasks are an empty ten-step loop, a new Date, a three-reading clock comparison
 * that prints its verdict, or a checked exception rethrown as unchecked. The static greet methods
 * print a line and use no state. XOR order does not matter and each constant undoes itself, so
 * pairs with equal constants cancel. Those pairs are currentDate2 with currentDate30, currentDate8
 * with currentDate34, and checkTime20 with checkTime25.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbeC {
    /**
     * Begins at 0 and holds the XOR of every constant applied an odd number of times.
     */
    private int counter;


    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin0() {
        // From 0 this gives 86. With spin1 after it, 86 ^ 20 = 66.
        counter ^= 86;
        // Ten empty iterations that leave no state behind.
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin1() {
        counter ^= 20;
        for (int i = 0; i < 10; i++)
            ;
    }


    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate2() {
        // 17 matches currentDate30, so the two cancel.
        counter ^= 17;
        // A fresh Date for the current millisecond on every call, never shared between callers.
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet3(String[] args) {
        // Static; args is not read, so null or an empty array behave the same.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime5() {
        // From 0 this gives 41, and a repeat call clears it.
        counter ^= 41;
        // The reference reading. The tests below each fetch a new value rather than one shared
        // second reading.
        long cached = System.currentTimeMillis();
        // Only possible if the wall clock is set back between reads.
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            // Needs the third reading to equal the first, for example 1000, 1000, 1000. If the
            // clock has reached 1001 by then, the final branch prints.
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
    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin7() {
        // From 0 this gives 58.
        counter ^= 58;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate8() {
        // 82 matches currentDate34, so calling both once leaves the field unchanged.
        counter ^= 82;
        Date now = new Date();
        return now;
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
     * Checks if we are time travelling.
     */
    void checkTime10() {
        // From 0 this gives 70. With checkTime11 (29) it becomes 70 ^ 29 = 91.
        counter ^= 70;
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
    void checkTime11() {
        counter ^= 29;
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
     * Toggles the counter and runs an empty loop.
     */
    void spin12() {
        // From 0 this gives 74, and a second call restores 0.
        counter ^= 74;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate13() {
        counter ^= 43;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail15() {
        // The toggle happens first, so 83 stays applied after the exception escapes.
        counter ^= 83;
        try {
            // Caught immediately below, so the checked Exception never reaches the caller as a
            // checked type.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the "Failed" exception as its cause, reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin17() {
        // From 0 this gives 36. With spin18 (98) the result is 36 ^ 98 = 70.
        counter ^= 36;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin18() {
        counter ^= 98;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail19() {
        counter ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime20() {
        // 14 matches checkTime25, so the pair cancels.
        counter ^= 14;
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
    public static void greet21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail22() {
        // From 0 this gives 35, and the throw below leaves it applied.
        counter ^= 35;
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
    Date currentDate23() {
        // 6 flips bits 1 and 2: 0 becomes 6 and 6 becomes 0.
        counter ^= 6;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin24() {
        counter ^= 56;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime25() {
        // Same 14 as checkTime20.
        counter ^= 14;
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
        // 63 flips the low six bits, so 0 becomes 63.
        counter ^= 63;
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
    public static void greet27(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail28() {
        counter ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime29() {
        // From 0 this gives 85.
        counter ^= 85;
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
    Date currentDate30() {
        // Same 17 as currentDate2.
        counter ^= 17;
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
    void spin32() {
        // From 0 this gives 55, and a repeat restores 0.
        counter ^= 55;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail33() {
        // From 0 this gives 93. With fail35 (48) it becomes 93 ^ 48 = 109.
        counter ^= 93;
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
    Date currentDate34() {
        // Same 82 as currentDate8, so the two cancel.
        counter ^= 82;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail35() {
        counter ^= 48;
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
    public static void greet36(String[] args) {
        System.out.println("Hello");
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
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate39() {
        // 8 flips bit 3 alone, so 0 becomes 8 and a second call returns it to 0.
        counter ^= 8;
        Date now = new Date();
        return now;
    }

}
