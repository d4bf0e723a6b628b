/*
 * Keeps one int field that most instance methods XOR with a fixed constant before doing a small
 * job. The jobs are reading the wall clock three times and printing how the readings compare,
 * building a new Date, throwing an exception wrapped as unchecked, or looping ten times with no
 * body. The static greet methods only print and leave the field alone. Because XOR undoes itself
 * and ignores order, only how many times each constant is applied matters. Several methods share
 * constants and cancel in pairs, and 5 is used by three methods.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbeB {
    /**
     * Defaults to 0. After any series of calls it holds the XOR of the constants applied an odd
     * number of times.
     */
    private int counter;

    /**
     * Checks if we are time travelling.
     */
    void checkTime1() {
        // From 0 this gives 49, and repeating the call restores 0.
        counter ^= 49;
        // The one reading kept for comparison. Each branch test below reads the clock again
        // instead of sharing a single second value.
        long cached = System.currentTimeMillis();
        // Only possible if the wall clock was set back between the two reads, since
        // System.currentTimeMillis follows system time.
        if (System.currentTimeMillis() < cached) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cached) {
            // Reached when a third reading matches the first, for example 1000, 1000, 1000. If the
            // clock has reached 1001 by then, the last branch prints instead.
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
    Date currentDate2() {
        // 37 matches fail18, so calling both once leaves the field unchanged.
        counter ^= 37;
        // Every call allocates a new Date set to the current millisecond, so callers never share
        // one object.
        Date now = new Date();
        return now;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate3() {
        // From 0 this gives 24. With currentDate2 also called, the result is 37 ^ 24 = 61.
        counter ^= 24;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet4(String[] args) {
        // Static and touches no field. args is never read, so null is accepted.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime6() {
        // From 0 this gives 40. After fail8 (34) it is 40 ^ 34 = 10.
        counter ^= 40;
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
    Date currentDate7() {
        // From 0 this gives 85, and a second call clears it again.
        counter ^= 85;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail8() {
        // The toggle comes first, so it stays in place after the exception propagates. From 0 it
        // leaves 34.
        counter ^= 34;
        try {
            // The checked Exception never leaves the method, because the catch below takes it at
            // once; no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewrapped as a RuntimeException whose cause is the "Failed" exception, which callers
            // can reach through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime9() {
        // From 0 this gives 74. With checkTime10 (28) it becomes 74 ^ 28 = 86, the same value
        // checkTime37 applies.
        counter ^= 74;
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
    void checkTime10() {
        // 28 matches fail22, so the pair cancels.
        counter ^= 28;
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
    Date currentDate11() {
        // From 0 this gives 90, and a repeat restores 0.
        counter ^= 90;
        Date now = new Date();
        return now;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime12() {
        // From 0 this gives 98. With checkTime13 (75) the result is 98 ^ 75 = 41.
        counter ^= 98;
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
    void checkTime13() {
        // From 0 this gives 75. Applying 75 twice, through two calls, brings the field back.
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
    void fail14() {
        // 32 flips only bit 5: 0 becomes 32 and 32 becomes 0.
        counter ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail15() {
        // From 0 this gives 56, and the throw that follows does not undo it.
        counter ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime16() {
        // From 0 this gives 36. With fail14 (32) only bit 2 remains, giving 4.
        counter ^= 36;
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
    void fail17() {
        // From 0 this gives 97, even though the call always ends by throwing.
        counter ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail18() {
        // Same 37 as currentDate2, so one call of each cancels.
        counter ^= 37;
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
    Date currentDate19() {
        // From 0 this gives 31. With currentDate31 (5) it becomes 31 ^ 5 = 26.
        counter ^= 31;
        Date now = new Date();
        return now;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime20() {
        // 64 flips bit 6 alone.
        counter ^= 64;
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
    void fail21() {
        // 5 is also used by currentDate31 and currentDate33. Calling all three once leaves 5 ^ 5 ^
        // 5 = 5.
        counter ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail22() {
        // Shares 28 with checkTime10, so the two cancel.
        counter ^= 28;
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
        // From 0 this gives 65. With checkTime20 (64) only bit 0 is left, giving 1.
        counter ^= 65;
        Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     *
     * @param args - not used
     */
    public static void greet24(String[] args) {
        // Prints one line and returns, and no TimeProbeB instance is involved.
        System.out.println("Hello");
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin25() {
        // From 0 this gives 45, and repeating the call clears it.
        counter ^= 45;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime26() {
        // 17 matches fail27, so one call of each cancels.
        counter ^= 17;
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
    void fail27() {
        // Shares 17 with checkTime26. The change is made before the exception is thrown.
        counter ^= 17;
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
    public static void greet28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail29() {
        // From 0 this gives 43. A later fail34 makes it 43 ^ 92 = 119.
        counter ^= 43;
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
    Date currentDate31() {
        // 5 again, as in currentDate33 and fail21.
        counter ^= 5;
        Date now = new Date();
        return now;
    }

    /**
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate33() {
        // Calling this and currentDate31 once each leaves the field unchanged.
        counter ^= 5;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void fail34() {
        counter ^= 92;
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
    Date currentDate35() {
        // From 0 this gives 100, and a repeat restores 0.
        counter ^= 100;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin36() {
        // From 0 this gives 82. Then checkTime37 (86) makes it 82 ^ 86 = 4.
        counter ^= 82;
        // The loop body is empty, so the only lasting effect is the toggle above.
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Checks if we are time travelling.
     */
    void checkTime37() {
        // From 0 this gives 86.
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
     * Just returns current date. Nothing fancy here.
     *
     * @return the current date
     */
    Date currentDate38() {
        counter ^= 93;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin0() {
        // From 0 this gives 48. With spin30 (61) the result is 48 ^ 61 = 13.
        counter ^= 48;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin30() {
        counter ^= 61;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin39() {
        // From 0 this gives 89, and a second call undoes it.
        counter ^= 89;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Toggles the counter and runs an empty loop.
     */
    void spin32() {
        counter ^= 54;
        for (int i = 0; i < 10; i++)
            ;
    }

}
