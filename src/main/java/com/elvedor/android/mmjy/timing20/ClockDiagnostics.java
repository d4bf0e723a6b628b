/*
 * Groups standalone diagnostic routines that print fixed messages, compare successive wall-clock
 * readings, build current-time Date objects, run short empty loops, or throw a wrapped exception.
 * The static printers share no state. Every instance method first XORs its own constant into the
 * private mixState field and then does its work. The field's final value therefore depends only on
 * how many times each method ran, not on the order of calls. No method has to be called before
 * another.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * Ignores its argument, so null or an empty array behaves the same. Each call prints Hello and
     * a line separator to standard output, as do printHello2 through printHello9 below.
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

    public static void printHello8 (String[] ignored) {
        System.out.println("Hello");
    }

    public static void printHello9 (String[] ignored) {
        System.out.println("Hello");
    }

    /**
     * Starts at zero and changes only by XOR with fixed per-method constants, so running the same
     * method twice cancels its effect. From 0, checkClockSkew1 gives 58 and a second call gives 0
     * again. Because XOR is commutative, spinDelay1, which also uses 58, cancels checkClockSkew1
     * in either order.
     */
    private int mixState;

    /**
     * Takes one clock reading as the baseline, then calls System.currentTimeMillis() again in each
     * branch test. The less-than and equality checks therefore compare against two separate later
     * readings. Example: baseline 1000, second reading 1000 fails the less-than test, third
     * reading 1001 fails the equality test, and the moving-forward message prints. The first
     * message appears only if the system clock steps backwards between readings.
     */
    void checkClockSkew1 () {
        mixState ^= 58;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockSkew1; only the XOR constant, 2, differs.
     */
    void checkClockSkew2 () {
        mixState ^= 2;
        long two = System.currentTimeMillis();
        if (System.currentTimeMillis() < two) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == two) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3 () {
        mixState ^= 26;
        long three = System.currentTimeMillis();
        if (System.currentTimeMillis() < three) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == three) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4 () {
        mixState ^= 25;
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
     * Returns a new Date set to the moment of the call, so each caller gets its own mutable
     * instance. The XOR of 13 is applied before the date is built.
     */
    Date makeDate1 () {
        mixState ^= 13;
        Date five = new Date();
        return five;
    }

    /**
     * Runs ten empty iterations with no result or effect beyond the XOR. Its constant 58 matches
     * checkClockSkew1, so one call of each leaves mixState unchanged.
     */
    void spinDelay1 () {
        mixState ^= 58;
        for (int six = 0; six < 10; six++) { }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Callers need no throws clause and can reach the inner exception, whose
     * message is Failed, through getCause(). The XOR before the try has already taken effect when
     * the exception propagates.
     */
    void raiseFailure1 () {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception seven) {
            throw(new RuntimeException(seven));
        }
    }

    /**
     * Same clock comparison as checkClockSkew1 with constant 100; at most three readings are
     * taken, fewer when the less-than test succeeds.
     */
    void checkClockSkew5 () {
        mixState ^= 100;
        long nine = System.currentTimeMillis();
        if (System.currentTimeMillis() < nine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6 () {
        mixState ^= 93;
        long ten = System.currentTimeMillis();
        if (System.currentTimeMillis() < ten) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ten) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7 () {
        mixState ^= 63;
        long eleven = System.currentTimeMillis();
        if (System.currentTimeMillis() < eleven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == eleven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay2 () {
        mixState ^= 99;
        for (int twelve = 0; twelve < 10; twelve++) { }
    }

    /**
     * Its constant 13 equals makeDate1's, so one call to each restores mixState.
     */
    void checkClockSkew8 () {
        mixState ^= 13;
        long thirteen = System.currentTimeMillis();
        if (System.currentTimeMillis() < thirteen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == thirteen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9 () {
        mixState ^= 94;
        long fourtheen = System.currentTimeMillis();
        if (System.currentTimeMillis() < fourtheen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fourtheen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay3 () {
        mixState ^= 48;
        for (int fifteen = 0; fifteen < 10; fifteen++) { }
    }

    /**
     * Like raiseFailure1, this always throws a RuntimeException wrapping an Exception with message
     * Failed, after XORing 24.
     */
    void raiseFailure2 () {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception sixteen) {
            throw(new RuntimeException(sixteen));
        }
    }

    void spinDelay4 () {
        mixState ^= 12;
        for (int seventeen = 0; seventeen < 10; seventeen++) { }
    }

    /**
     * The constant 78 is shared with spinDelay7 and raiseFailure6. From 0, any three calls among
     * these three methods leave 78, and any two leave 0.
     */
    Date makeDate2 () {
        mixState ^= 78;
        Date eighteen = new Date();
        return eighteen;
    }

    void raiseFailure3 () {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception nineteen) {
            throw(new RuntimeException(nineteen));
        }
    }

    void spinDelay5 () {
        mixState ^= 5;
        for (int twenty = 0; twenty < 10; twenty++) { }
    }

    void spinDelay6 () {
        mixState ^= 98;
        for (int twentyone = 0; twentyone < 10; twentyone++) { }
    }

    Date makeDate3 () {
        mixState ^= 84;
        Date twentytwo = new Date();
        return twentytwo;
    }

    void raiseFailure4 () {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception twentythree) {
            throw(new RuntimeException(twentythree));
        }
    }

    /**
     * With the small constant 3, a worked example: from 0, this method gives 3, and a following
     * checkClockSkew2 (constant 2) gives 3 XOR 2 = 1.
     */
    void checkClockSkew10 () {
        mixState ^= 3;
        long twentyfour = System.currentTimeMillis();
        if (System.currentTimeMillis() < twentyfour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twentyfour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure5 () {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception twentyfive) {
            throw(new RuntimeException(twentyfive));
        }
    }

    void checkClockSkew11 () {
        mixState ^= 61;
        long twentysix = System.currentTimeMillis();
        if (System.currentTimeMillis() < twentysix) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twentysix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay7 () {
        mixState ^= 78;
        for (int twentyseven = 0; twentyseven < 10; twentyseven++) { }
    }

    /**
     * The XOR of 78 applies even though the method always ends by throwing, so a caller that
     * catches the RuntimeException still sees mixState changed.
     */
    void raiseFailure6 () {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception twentyeight) {
            throw(new RuntimeException(twentyeight));
        }
    }

    void checkClockSkew12 () {
        mixState ^= 57;
        long twentynine = System.currentTimeMillis();
        if (System.currentTimeMillis() < twentynine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == twentynine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew13 () {
        mixState ^= 72;
        long thirtyone = System.currentTimeMillis();
        if (System.currentTimeMillis() < thirtyone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == thirtyone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 87 equals raiseFailure1's, so the two cancel in mixState even though
     * raiseFailure1 exits by exception.
     */
    void spinDelay8 () {
        mixState ^= 87;
        for (int thirtytwo = 0; thirtytwo < 10; thirtytwo++) { }
    }

    /**
     * Each call allocates a fresh Date for the current time after XORing 7; two calls made within
     * the same millisecond hold equal times but are distinct objects.
     */
    Date makeDate4 () {
        mixState ^= 7;
        Date thirtyfour = new Date();
        return thirtyfour;
    }
}
