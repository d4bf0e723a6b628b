/*
 * Keeps one private int that every instance method XORs with its own constant before anything
 * else, alongside nine static printHello methods that only print a line. After the update each
 * instance method either throws a wrapped exception, returns a new Date, reads the wall clock
 * three times and prints which of three cases it saw, or runs an empty loop. The field's value
 * depends only on whether each constant has been applied an odd or even number of times, never on
 * call order, and nothing in the class reads it.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ErrorProbe {

    /**
     * Default 0; failWithError1 then currentDate1 gives 0 ^ 88 = 88, then 88 ^ 90 = 2, and the 88
     * stays even though failWithError1 ended in an exception.
     */
    private int checksum;

    void failWithError1() {
        checksum = checksum ^ 88;
        try {
            // The checked Exception is caught at once by the next block and rethrown inside a
            // RuntimeException, so every call fails with that unchecked type and the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it has no access to the field; args is ignored and may be null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        checksum = checksum ^ 90;
        return new Date();
    }

    Date currentDate2() {
        checksum = checksum ^ 62;
        return new Date();
    }

    void failWithError2() {
        checksum = checksum ^ 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime1() {
        checksum = checksum ^ 15;
        // start is the first of up to three readings; the branches that follow each call the clock
        // again.
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two readings, for instance
        // after a system time change.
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

    void checkTime2() {
        checksum = checksum ^ 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        // 35 is also used by failWithError3 and currentDate4, so calling currentDate3 and
        // currentDate4 in turn returns the field to its earlier value.
        checksum = checksum ^ 35;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithError3() {
        checksum = checksum ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithError4() {
        checksum = checksum ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        checksum = checksum ^ 35;
        return new Date();
    }

    Date currentDate5() {
        checksum = checksum ^ 77;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkTime3() {
        // checkTime6 applies the same 3, so those two calls cancel each other.
        checksum = checksum ^ 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime4() {
        checksum = checksum ^ 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime5() {
        checksum = checksum ^ 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        checksum = checksum ^ 53;
        return new Date();
    }

    Date currentDate7() {
        // Shares 54 with failWithError4, whose XOR lands before its throw, so the pair cancels
        // whichever order they run in.
        checksum = checksum ^ 54;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        checksum = checksum ^ 19;
        return new Date();
    }

    void checkTime6() {
        checksum = checksum ^ 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError5() {
        checksum = checksum ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError6() {
        checksum = checksum ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        // currentDate10 applies the same 25, so calling both yields two fresh Date objects and
        // leaves the field unchanged.
        checksum = checksum ^ 25;
        return new Date();
    }

    Date currentDate10() {
        checksum = checksum ^ 25;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        checksum = checksum ^ 66;
        // Ten empty iterations with a local counter; the XOR with 66 is the method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum = checksum ^ 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum = checksum ^ 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum = checksum ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum = checksum ^ 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Same constant 4 as spinLoop4, so the two undo each other.
        checksum = checksum ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum = checksum ^ 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum = checksum ^ 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // The last spin probe; 47 is not used by any other method here.
        checksum = checksum ^ 47;
        for (int i = 0; i < 10; i++) {
        }
    }

}
