/*
 * Each instance keeps one private int that every instance method flips by XOR with its own
 * constant before doing one fixed action: throwing a wrapped exception, printing how repeated
 * clock reads compare, returning the current Date, or counting through an empty loop. The static
 * greeting methods print a line and cannot touch the field. XOR undoes itself and gives the same
 * result in any order, so the field's value depends only on which constants were applied an odd
 * number of times, and no call order is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DummyTaskAlpha {
    /**
     * Starts at 0 for each new instance and changes only through the ^= steps below. For example,
     * throwFailure0 then throwFailure2 gives 0 ^ 0x3A ^ 0x50 = 0x6A, and calling throwFailure0
     * once more leaves 0x50.
     */
    private int mixValue;


    void throwFailure0() {
        // The XOR runs before the throw, so the field keeps the change even though the caller only
        // sees an exception.
        mixValue ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally. Wrapping the checked Exception lets it throw
            // without a throws clause, and the caller receives a RuntimeException whose cause
            // carries the message "Failed".
            throw new RuntimeException(e);
        }
    }
    void throwFailure2() {
        // Uses the same constant as throwFailure5, so calling both leaves the field as it was.
        mixValue ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date returnDate3() {
        mixValue ^= 0x35;
        // Each call builds a new Date set to the time of that call.
        return new Date();
    }
    void checkClock4() {
        mixValue ^= 0x3B;
        // The clock is read three times: here and once in each condition. The branch taken
        // therefore depends on readings from slightly different moments.
        long start = System.currentTimeMillis();
        // A later read can be smaller only if the wall clock was set back between reads, because
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure5() {
        mixValue ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date returnDate6() {
        // returnDate20 and returnDate25 also use 0x13. Three of these calls leave a net 0x13,
        // while any two cancel.
        mixValue ^= 0x13;
        return new Date();
    }
    Date returnDate7() {
        mixValue ^= 0x61;
        return new Date();
    }
    void checkClock8() {
        mixValue ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        mixValue ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure11() {
        mixValue ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure12() {
        mixValue ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop13() {
        mixValue ^= 0x56;
        // The loop has no body, so the call's only lasting effect is the XOR above. The counter i
        // runs from 0 to 9 and is then discarded.
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure15() {
        mixValue ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure16() {
        mixValue ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure17() {
        mixValue ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock18() {
        mixValue ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure19() {
        // The constant 0x06 matches checkClock10, so these two calls cancel each other's effect on
        // the field.
        mixValue ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date returnDate20() {
        mixValue ^= 0x13;
        return new Date();
    }
    void spinLoop1() {
        mixValue ^= 0x1A;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClock22() {
        mixValue ^= 0x3E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop23() {
        mixValue ^= 0x24;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop24() {
        mixValue ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop14() {
        mixValue ^= 0x4C;
        for (int i=0; i<10; i++) {
        }
    }
    Date returnDate25() {
        mixValue ^= 0x13;
        return new Date();
    }
    Date returnDate26() {
        mixValue ^= 0x60;
        return new Date();
    }
    /**
     * Static, so there is no instance and no field to change. It prints the same line whatever
     * args holds, null included.
     */
    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }
    Date returnDate28() {
        // The constant 0x54 equals checkClock18's, so after both calls the field is back to its
        // earlier value.
        mixValue ^= 0x54;
        return new Date();
    }
    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop9() {
        mixValue ^= 0x3F;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClock30() {
        mixValue ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock31() {
        mixValue ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure33() {
        // Shares 0x35 with returnDate3.
        mixValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure34() {
        mixValue ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }
    void checkClock37() {
        mixValue ^= 0x5A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure38() {
        mixValue ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop21() {
        mixValue ^= 0x0A;
        // Like the other loop methods, it returns normally after ten empty iterations. Only the
        // throwing methods end without a normal return.
        for (int i=0; i<10; i++) {
        }
    }
}
