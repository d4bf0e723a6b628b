/*
 * Provides the same kinds of diagnostic routines: static printers, wall-clock comparisons,
 * current-time Date factories, empty loops, and methods that always throw a wrapped exception. The
 * static printers share nothing. Each instance method starts by XORing a fixed constant into the
 * private mixValue field and then does its own work. Because XOR is self-inverse and commutative,
 * mixValue depends only on how many times each method ran, not on call order. No call order is
 * required.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe {

    /**
     * Ignores its argument, so null or an empty array is accepted. Each call writes Hello and a
     * line separator to standard output, the same as printHello2 through printHello7.
     */
    public static void printHello1 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello2 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello3 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello4 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello5 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello6 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello7 (String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Starts at zero and changes only by XOR. Example: from 0, raiseFailure1 (29) then
     * checkClockSkew1 (43) leaves 29 XOR 43 = 54, and repeating both returns it to 0. Several
     * methods share constants, so they cancel one another as well.
     */
    private int mixValue;

    /**
     * Always ends by throwing: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause and can read the inner Failed exception
     * through getCause(). The XOR of 29 has already been applied when the exception propagates.
     */
    void raiseFailure1 () {
        mixValue ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception two) {
            throw(new RuntimeException(two));
        }
    }

    /**
     * Takes a baseline reading, then each branch test calls System.currentTimeMillis() afresh, so
     * up to three readings decide the message. Example: baseline 500, second reading 500 fails the
     * less-than test, third reading 501 fails the equality test, and the moving-forward line
     * prints. The first message needs the clock to step backwards.
     */
    void checkClockSkew1 () {
        mixValue ^= 43;
        long three = System.currentTimeMillis();
        if (System.currentTimeMillis() < three) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == three) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2 () {
        mixValue ^= 93;
        long four = System.currentTimeMillis();
        if (System.currentTimeMillis() < four) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == four) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 95 matches spinDelay1, so one call of each leaves mixValue as it was, even though
     * this method exits by exception.
     */
    void raiseFailure2 () {
        mixValue ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception five) {
            throw(new RuntimeException(five));
        }
    }

    /**
     * Constant 57 is shared with checkClockSkew7, makeDate5 and raiseFailure9. An even total
     * number of calls among these four cancels, and an odd total leaves 57 applied.
     */
    void checkClockSkew3 () {
        mixValue ^= 57;
        long six = System.currentTimeMillis();
        if (System.currentTimeMillis() < six) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == six) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3 () {
        mixValue ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception seven) {
            throw(new RuntimeException(seven));
        }
    }

    void raiseFailure4 () {
        mixValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception eight) {
            throw(new RuntimeException(eight));
        }
    }

    void raiseFailure5 () {
        mixValue ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception nine) {
            throw(new RuntimeException(nine));
        }
    }

    void raiseFailure6 () {
        mixValue ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ten) {
            throw(new RuntimeException(ten));
        }
    }

    void checkClockSkew4 () {
        mixValue ^= 34;
        long eleven = System.currentTimeMillis();
        if (System.currentTimeMillis() < eleven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == eleven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5 () {
        mixValue ^= 15;
        long twelve = System.currentTimeMillis();
        if (System.currentTimeMillis() < twelve) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twelve) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6 () {
        mixValue ^= 74;
        long thirteen = System.currentTimeMillis();
        if (System.currentTimeMillis() < thirteen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == thirteen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7 () {
        mixValue ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception fourteen) {
            throw(new RuntimeException(fourteen));
        }
    }

    void checkClockSkew7 () {
        mixValue ^= 57;
        long fifteen = System.currentTimeMillis();
        if (System.currentTimeMillis() < fifteen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fifteen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no result or effect other than the XOR of 95.
     */
    void spinDelay1 () {
        mixValue ^= 95;
        for (int sixteen = 0; sixteen < 10; sixteen++) { }
    }

    void checkClockSkew8 () {
        mixValue ^= 92;
        long seventeen = System.currentTimeMillis();
        if (System.currentTimeMillis() < seventeen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seventeen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay2 () {
        mixValue ^= 92;
        for (int eighteen = 0; eighteen < 10; eighteen++) { }
    }

    /**
     * Returns a new Date for the moment of the call, so callers may change it without affecting
     * any other caller's instance.
     */
    Date makeDate1 () {
        mixValue ^= 23;
        Date nineteen = new Date();
        return nineteen;
    }

    void checkClockSkew9 () {
        mixValue ^= 60;
        long twenty = System.currentTimeMillis();
        if (System.currentTimeMillis() < twenty) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twenty) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay3 () {
        mixValue ^= 53;
        for (int twentyone = 0; twentyone < 10; twentyone++) { }
    }

    void checkClockSkew10 () {
        mixValue ^= 63;
        long twentytwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < twentytwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twentytwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay4 () {
        mixValue ^= 50;
        for (int twentythree = 0; twentythree < 10; twentythree++) { }
    }

    Date makeDate2 () {
        mixValue ^= 58;
        Date twentyfour = new Date();
        return twentyfour;
    }

    void spinDelay5 () {
        mixValue ^= 27;
        for (int twentyfive = 0; twentyfive < 10; twentyfive++) { }
    }

    Date makeDate3 () {
        mixValue ^= 94;
        Date twentysix = new Date();
        return twentysix;
    }

    /**
     * Constant 94 matches makeDate3, so one call of each restores mixValue.
     */
    void spinDelay6 () {
        mixValue ^= 94;
        for (int twentyseven = 0; twentyseven < 10; twentyseven++) { }
    }

    void raiseFailure8 () {
        mixValue ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception twentyeight) {
            throw(new RuntimeException(twentyeight));
        }
    }

    Date makeDate4 () {
        mixValue ^= 24;
        Date twentynine = new Date();
        return twentynine;
    }

    Date makeDate5 () {
        mixValue ^= 57;
        Date thirtyfive = new Date();
        return thirtyfive;
    }

    /**
     * The smallest constant here, 4, flips a single bit: from 0 it gives 4, and from 54 it gives
     * 50.
     */
    Date makeDate6 () {
        mixValue ^= 4;
        Date thirtysix = new Date();
        return thirtysix;
    }

    void raiseFailure9 () {
        mixValue ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception thirty) {
            throw(new RuntimeException(thirty));
        }
    }

    /**
     * Constant 15 matches checkClockSkew5, so these two cancel in either order.
     */
    void spinDelay7 () {
        mixValue ^= 15;
        for (int thirtyone = 0; thirtyone < 10; thirtyone++) { }
    }

    /**
     * The last of the throwing methods: it XORs 78 and then always raises a RuntimeException
     * wrapping an Exception whose message is Failed.
     */
    void raiseFailure10 () {
        mixValue ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception thirtyfour) {
            throw(new RuntimeException(thirtyfour));
        }
    }

}
