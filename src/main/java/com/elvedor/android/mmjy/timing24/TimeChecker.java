/*
 * Groups instance methods that each flip bits of one private int by XOR with a fixed constant,
 * then do one small self-contained action. That action is one of four: read the wall clock three
 * times and print which ordering it saw, allocate a new Date, count a local variable up to ten, or
 * throw a wrapped exception. The static sayHello methods print a fixed line and touch no state.
 * The methods never call one another, so they can be called in any order. Because XOR is
 * commutative and undoes itself, the field depends only on which constants were applied an odd
 * number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0, the int field default, and changes only through ^= with constants from 2 to
     * 100, all below 128, so its value always stays in 0..127. Applying the same constant twice
     * restores the earlier value, for example 0 ^ 10 = 10 and then 10 ^ 10 = 0.
     */
    private int mixValue;
	
	
	/**
     * Checks system time.
     */
    void reportClockSkew6() {
        // The toggle runs before any clock read, so the field changes on every call whichever
        // branch prints. Calling this method and then reportClockSkew4 gives 0 ^ 10 = 10, then 10
        // ^ 55 = 61.
        mixValue ^= 10;
        // Baseline reading. Each later comparison calls currentTimeMillis again instead of reusing
        // a single second reading, so the two conditions below test two different readings.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a later reading can only be smaller
        // than the baseline if the clock is set back between the two calls.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when a third, fresh reading equals the baseline, which happens whenever both
            // calls land in the same millisecond. It is not compared against the reading used in
            // the first condition.
            System.out.println("Time stood still!");
        } else {
            // Reached when the first reading was not below the baseline and the fresh reading
            // differs from it, which in the usual case means time advanced by at least one
            // millisecond.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello9(String[] blah) {
        // Ignores its argument entirely, so null or an empty array is accepted. The only effect is
        // one line on standard output.
        System.out.println("Hello");
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello8(String[] blah) {
        // Static, so it has no access to the instance field and can run without a TimeChecker
        // object.
        System.out.println("Hello");
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello7(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello6(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew4() {
        // Same three-reading check as reportClockSkew6, differing only in the constant. Since 55 ^
        // 55 = 0, calling this twice leaves the field as it was.
        mixValue ^= 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello5(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew8() {
        // 100 is the largest toggle constant in the class. From 0 this gives 100, and adding
        // reportClockSkew6's toggle gives 100 ^ 10 = 110, still below 128.
        mixValue ^= 100;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello4(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew1() {
        // From 0 this gives 44. Following it with reportClockSkew3 gives 44 ^ 53 = 25.
        mixValue ^= 44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello3(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew3() {
        mixValue ^= 53;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello2(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew7() {
        // The printed line depends only on the clock readings, never on the field, so reordering
        // the toggle relative to the clock calls changes no output.
        mixValue ^= 92;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello1(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew2() {
        mixValue ^= 36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew5() {
        mixValue ^= 87;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate7() {
        // Each call allocates a fresh Date holding the time at construction, so a caller can
        // mutate the returned object without affecting what any other call returns.
        mixValue ^= 24;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate6() {
        mixValue ^= 25;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate5() {
        mixValue ^= 29;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate4() {
        mixValue ^= 16;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate3() {
        mixValue ^= 45;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate2() {
        mixValue ^= 73;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate1() {
        // From 0 this gives 9. Calling currentDate7 as well gives 9 ^ 24 = 17.
        mixValue ^= 9;
        return new Date();
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop4() {
        // The counter is local and discarded, so the only lasting effect is the toggle. The body
        // runs exactly ten times, leaving i at 10.
        mixValue ^= 94;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop5() {
        mixValue ^= 30;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop6() {
        mixValue ^= 2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop7() {
        // Uses 94, the same constant as spinLoop4, so calling both once returns the field to its
        // prior value: 0 ^ 94 ^ 94 = 0.
        mixValue ^= 94;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop1() {
        mixValue ^= 14;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop2() {
        mixValue ^= 60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop3() {
        mixValue ^= 13;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped1() {
        // The toggle is applied before the throw, so it persists even though this method never
        // returns normally.
        mixValue ^= 79;
        try {
            // The checked Exception is caught by the block right after it. Rethrowing it inside an
            // unchecked RuntimeException lets the method declare no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause. The standard constructor makes
            // its message the cause's toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped2() {
        mixValue ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped3() {
        mixValue ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped4() {
        mixValue ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped5() {
        mixValue ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped6() {
        mixValue ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped7() {
        mixValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped8() {
        mixValue ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped9() {
        // 24 is also currentDate7's constant, so one call of each cancels out. The exception from
        // this method still propagates after the field has been toggled.
        mixValue ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
