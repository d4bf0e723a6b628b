/*
 * Mixes four kinds of instance probe and eleven static printers over a single private int. Each
 * instance method first XORs the field with a fixed constant, then checks the clock, returns a new
 * Date, throws, or loops ten times doing nothing. The static printHello methods print one line and
 * cannot see the field. Because XOR is order-free and undoes itself, methods that share a constant
 * cancel in pairs, and the field's value is set only by which constants have been applied an odd
 * number of times; no code here reads it.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class MixedProbe {

    /**
     * Trace from the default 0: checkTime1 gives 0 ^ 84 = 84, checkTime2 gives 84 ^ 68 = 16, and
     * checkTime4 then gives 16 ^ 16 = 0. Updates are plain read-modify-write steps without
     * locking, so concurrent calls on one instance can lose one.
     */
    private int checksum;

    /**
     * Takes args but never reads it; output is the same for null, empty or any array.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        checksum = checksum ^ 86;
        return new Date();
    }

    Date currentDate2() {
        checksum = checksum ^ 35;
        return new Date();
    }

    void checkTime1() {
        checksum = checksum ^ 84;
        // Wall-clock milliseconds; the next two comparisons each make a fresh call rather than
        // reusing one value.
        long start = System.currentTimeMillis();
        // Can only hold if the system clock was set back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the third reading equals start; the second reading was already found
            // not to be below it.
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime2() {
        checksum = checksum ^ 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTime3() {
        checksum = checksum ^ 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The XOR with 4 is kept even though the method always throws afterwards.
     */
    void failWithError1() {
        checksum = checksum ^ 4;
        try {
            // Thrown and caught in the same method only to be rewrapped, so the caller always
            // receives a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithError2() {
        // 29 is also used by checkTime9; if this call's exception is caught and checkTime9 runs
        // next, the field is back where it started.
        checksum = checksum ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError3() {
        checksum = checksum ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTime4() {
        checksum = checksum ^ 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        checksum = checksum ^ 72;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTime5() {
        // Repeats checkTime4's 16, so running checkTime4 and checkTime5 together changes nothing
        // in the field.
        checksum = checksum ^ 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        // currentDate6 uses the same 26, so each pair of calls cancels while still handing out two
        // separate Date objects.
        checksum = checksum ^ 26;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTime6() {
        // 76 appears nowhere else here, so only another checkTime6 call can undo it.
        checksum = checksum ^ 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime7() {
        checksum = checksum ^ 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError4() {
        checksum = checksum ^ 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime8() {
        // checkTime8 and checkTime12 apply 8 and 24; 8 ^ 24 = 16, the same net change as one
        // checkTime4 call.
        checksum = checksum ^ 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime9() {
        checksum = checksum ^ 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        checksum = checksum ^ 71;
        return new Date();
    }

    void checkTime10() {
        checksum = checksum ^ 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime11() {
        checksum = checksum ^ 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        checksum = checksum ^ 26;
        return new Date();
    }

    Date currentDate7() {
        checksum = checksum ^ 91;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        // Matches currentDate3's 72, so the two cancel.
        checksum = checksum ^ 72;
        return new Date();
    }

    void checkTime12() {
        checksum = checksum ^ 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop1() {
        // The counter never leaves the loop and the body is empty, so each call costs ten
        // iterations and changes nothing but the field.
        checksum = checksum ^ 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum = checksum ^ 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum = checksum ^ 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum = checksum ^ 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        // The final probe; 97 is used by no other method in this class.
        checksum = checksum ^ 97;
        for (int i = 0; i < 10; i++) {
        }
    }

}
