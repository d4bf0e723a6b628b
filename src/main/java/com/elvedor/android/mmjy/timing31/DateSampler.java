/*
 * Groups instance methods that each XOR a fixed constant into a private checksum and then either
 * return a fresh current Date, compare successive wall-clock readings and print a verdict, throw a
 * RuntimeException wrapping a checked one, or spin through an empty loop. The static greet methods
 * print a fixed line and touch no state. Methods are independent, and because XOR is order-free
 * the final checksum reflects only which toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateSampler {
    /**
     * Java starts this at 0. With every constant below 128 it stays between 0 and 127, and no
     * method here resets it.
     */
    private int checksum;

    /**
     * Flips 26 and then returns a new Date set to the moment of the call. From 0, the checksum
     * becomes 26.
     */
    Date currentDate1() {
        checksum ^= 26;
        return new Date();
    }

    /**
     * args goes unread. Being static, the method cannot change checksum, and its output goes to
     * System.out.
     */
    static public void greet3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 59;
        return new Date();
    }

    /**
     * The toggle of 83 comes first, then two back-to-back reads of currentTimeMillis decide which
     * of three lines is printed.
     */
    void checkClock5() {
        checksum ^= 83;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        // A backward jump of the system clock between the reads is the only way to get here.
        // Failing that, a third read equal to start prints "stood still", and any other value
        // falls through to "moving forward".
        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        checksum ^= 75;
        return new Date();
    }

    void checkClock7() {
        checksum ^= 30;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after flipping 44, so the toggle survives the failure. spin8 flips the same 44
     * and undoes it.
     */
    void fail9() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause and callers need no try block.
            throw new RuntimeException(ee);
        }
    }

    static public void greet10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 16 matches currentDate25. For example, 0 ^ 16 = 16, and the second toggle returns it to
     * 0 regardless of order.
     */
    void fail11() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    static public void greet12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 59, the same constant as currentDate4, so those two calls cancel each other's effect on
     * checksum.
     */
    void checkClock13() {
        checksum ^= 59;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        checksum ^= 52;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet18(String[] args) {
        System.out.println("Hello");
    }

    static public void greet19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        checksum ^= 7;
        return new Date();
    }

    Date currentDate21() {
        checksum ^= 21;
        return new Date();
    }

    void checkClock22() {
        checksum ^= 92;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail23() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    Date currentDate25() {
        checksum ^= 16;
        return new Date();
    }

    /**
     * Flips 21, as currentDate21 does. Two calls across the pair leave checksum unchanged, while a
     * third flips it again.
     */
    Date currentDate26() {
        checksum ^= 21;
        return new Date();
    }

    Date currentDate27() {
        checksum ^= 53;
        return new Date();
    }

    static public void greet28(String[] args) {
        System.out.println("Hello");
    }

    static public void greet29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock30() {
        checksum ^= 61;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 92 here matches checkClock22. From 5, one call gives 5 ^ 92 = 89, and the other brings
     * it back to 5.
     */
    Date currentDate31() {
        checksum ^= 92;
        return new Date();
    }

    void fail32() {
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Flips 53, the same as currentDate27. Each returned Date is a new object, so repeated calls
     * never share one.
     */
    Date currentDate33() {
        checksum ^= 53;
        return new Date();
    }

    Date currentDate34() {
        checksum ^= 19;
        return new Date();
    }

    static public void greet35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock36() {
        checksum ^= 9;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate38() {
        checksum ^= 70;
        return new Date();
    }

    void fail39() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void spin2() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin24() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin0() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin15() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin16() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty loop runs exactly ten times and leaves nothing behind, so only the toggle of 44
     * remains, and it undoes fail9's toggle.
     */
    void spin8() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
