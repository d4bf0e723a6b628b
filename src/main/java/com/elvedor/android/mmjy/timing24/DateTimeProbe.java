/*
 * Holds instance methods that each toggle one private int by XOR with a fixed constant, then
 * either throw a wrapped exception, print which ordering of three wall-clock readings it saw,
 * count a local variable to ten, or return a new Date. The static sayHello methods print a fixed
 * line and touch no state. The methods never call one another, so any call order is accepted.
 * Because XOR is commutative and undoes itself, the field reflects only which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DateTimeProbe {
    /**
     * Starts at 0 and changes only through ^= with constants between 2 and 100, so it always stays
     * in 0..127.
     */
    private int mixValue;
	
	
	/**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped1() {
        // throwWrapped8 also uses 70, so one call of each leaves the field as it was, even though
        // both end by throwing.
        mixValue ^= 70;
        try {
            // Created and caught within the same method, so every exit from this method is a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The constructor that takes a cause sets the message to the cause's toString, here
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped2() {
        mixValue ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew1() {
        // From 0 this gives 59. Following it with reportClockSkew2 gives 59 ^ 55 = 12.
        mixValue ^= 59;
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
     * A pretty useless loop.
     */
    void spinLoop1() {
        mixValue ^= 6;
        // t takes values 0 through 9 in the body and ends at 10. It is local, so every call starts
        // again from 0.
        int t = 0;
        while (t < 10) {
            t++;
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello1(String[] blah) {
        // Never reads blah, so null or any array is accepted. It prints the same line every time.
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate1() {
        // From 0 this gives 40. Calling currentDate2 next gives 40 ^ 7 = 47.
        mixValue ^= 40;
        return new Date();
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop2() {
        mixValue ^= 82;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew2() {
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
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped3() {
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
    void throwWrapped4() {
        mixValue ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop3() {
        // Shares 42 with throwWrapped3, so one call of each restores the field, whichever runs
        // first.
        mixValue ^= 42;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew3() {
        mixValue ^= 83;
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
    public static void sayHello2(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop4() {
        mixValue ^= 81;
        int l = 0;
        while (l < 10) {
            l++;
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped5() {
        mixValue ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate2() {
        mixValue ^= 7;
        return new Date();
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop5() {
        // spinLoop5 and spinLoop6 together flip 39 ^ 32 = 7, so calling both from 0 leaves the
        // field at 7.
        mixValue ^= 39;
        int e = 0;
        while (e < 10) {
            e++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop6() {
        mixValue ^= 32;
        int e = 0;
        while (e < 10) {
            e++;
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate3() {
        mixValue ^= 54;
        return new Date();
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped6() {
        mixValue ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop7() {
        mixValue ^= 60;
        int t = 0;
        while (t < 10) {
            t++;
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate4() {
        mixValue ^= 45;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate5() {
        mixValue ^= 86;
        return new Date();
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello3(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped7() {
        mixValue ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate6() {
        mixValue ^= 38;
        return new Date();
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped8() {
        mixValue ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate7() {
        mixValue ^= 15;
        return new Date();
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop8() {
        mixValue ^= 88;
        int h = 0;
        while (h < 10) {
            h++;
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate8() {
        // Calling this and then currentDate9 gives 100 ^ 18 = 118 from 0. The returned Dates are
        // separate objects.
        mixValue ^= 100;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate9() {
        mixValue ^= 18;
        return new Date();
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
     * A pretty useless loop.
     */
    void spinLoop9() {
        mixValue ^= 87;
        int g = 0;
        while (g < 10) {
            g++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop10() {
        mixValue ^= 56;
        int q = 0;
        while (q < 10) {
            q++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop11() {
        // From 0 this gives 99. Calling spinLoop9 as well gives 99 ^ 87 = 52.
        mixValue ^= 99;
        int u = 0;
        while (u < 10) {
            u++;
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello5(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped9() {
        // The toggle to 35 from 0 happens before the throw, so a caller that catches the
        // RuntimeException sees the field already changed.
        mixValue ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate10() {
        // currentDate10, currentDate11 and throwWrapped5 all use 43, so calling currentDate10 and
        // then currentDate11 returns the field to its earlier value: 43 ^ 43 = 0.
        mixValue ^= 43;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate11() {
        // Returns a new Date like currentDate10. The only difference between consecutive calls is
        // the time captured at construction.
        mixValue ^= 43;
        return new Date();
    }
}
