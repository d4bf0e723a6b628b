/*
 * Holds one int field that each instance method flips with its own XOR constant. The method then
 * either returns a new Date, reports how two or three clock readings compare, throws a
 * RuntimeException wrapping a checked Exception, or spins through an empty ten-step loop. The
 * static methods print "Hello" and stand apart from the field. Several constants repeat across
 * methods, so their effects on mixKey cancel in pairs. The field records only whether each
 * constant was applied an odd or even number of times, never the order or timing of the calls.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ThrowProbe {

    /**
     * The default is 0; after checkClockMonotonic0 (44) and throwWrapped1 (41) it is 44 ^ 41 = 5,
     * whichever of the two ran first.
     */
    private int mixKey;

    void checkClockMonotonic0() {
        mixKey ^= 44;
        // t1 is the baseline, and each branch test below calls the clock again instead of reusing
        // a single second reading.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // This branch is reached only when the second reading is not below t1 and the third
            // reading equals t1, as when all the reads fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        mixKey ^= 41;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // The wrapped cause keeps the message "Failed", so callers reading
            // getCause().getMessage() see that text.
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
        mixKey ^= 14;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        mixKey ^= 90;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        // This shares 11 with getCurrentDate27, so one call of each cancels.
        mixKey ^= 11;
        Date d = new Date();
        return d;
    }

    void checkClockMonotonic5() {
        // This uses the same 78 as checkClockMonotonic6, so calling one and then the other leaves
        // mixKey unchanged: 44 goes to 98 and back to 44.
        mixKey ^= 78;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        mixKey ^= 78;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * word_names is never read, so passing null prints the same line.
     */
    public static void printGreeting7(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getCurrentDate8() {
        mixKey ^= 24;
        Date d = new Date();
        return d;
    }

    public static void printGreeting11(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic13() {
        mixKey ^= 85;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate14() {
        mixKey ^= 65;
        Date d = new Date();
        return d;
    }

    void checkClockMonotonic15() {
        // 5 equals 44 ^ 41, so after checkClockMonotonic0 and throwWrapped1 a call here brings
        // mixKey from 5 back to 0.
        mixKey ^= 5;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic16() {
        mixKey ^= 56;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting19(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting20(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void throwWrapped22() {
        mixKey ^= 80;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // The method throws on every call, so code after a call to throwWrapped22 runs only
            // inside a catch or finally.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting25(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting26(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    Date getCurrentDate27() {
        mixKey ^= 11;
        Date d = new Date();
        return d;
    }

    public static void printGreeting28(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting29(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic30() {
        // This is also 5, like checkClockMonotonic15, so one call of each cancels.
        mixKey ^= 5;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped31() {
        mixKey ^= 89;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate32() {
        mixKey ^= 53;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate33() {
        mixKey ^= 98;
        Date d = new Date();
        return d;
    }

    Date getCurrentDate34() {
        // 7 pairs with checkClockMonotonic37, which uses the same constant.
        mixKey ^= 7;
        Date d = new Date();
        return d;
    }

    void throwWrapped35() {
        mixKey ^= 31;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting36(String[] word_names) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    void checkClockMonotonic37() {
        mixKey ^= 7;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop23() {
        mixKey ^= 9;
        // The loop touches no field and yields nothing, and its counter is local and stops at 10.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop12() {
        mixKey ^= 10;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop17() {
        mixKey ^= 97;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop21() {
        mixKey ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop24() {
        mixKey ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop10() {
        mixKey ^= 87;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop9() {
        mixKey ^= 30;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop39() {
        // 80 matches throwWrapped22, so this loop undoes that method's toggle even though one
        // returns and the other throws.
        mixKey ^= 80;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop18() {
        mixKey ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop38() {
        // From 0 the field becomes 96, and a following idleLoop23 with 9 gives 96 ^ 9 = 105.
        mixKey ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

}
