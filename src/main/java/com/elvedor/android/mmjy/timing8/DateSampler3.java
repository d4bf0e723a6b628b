/*
 * Each instance method XORs its own constant into a private int and then does one thing: returns a
 * new Date, compares currentTimeMillis readings and prints the outcome, throws a RuntimeException
 * wrapping a checked one, or loops ten times doing nothing. Static sayHello methods only print
 * Hello. The int is the only state the methods share. Some constants repeat, so pairs such as
 * readDate9 and failWrapped5, both 91, cancel each other.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * This class doesn't do anything useful. Its methods toggle a private state field and make calls
 * to java.util.Date and System.currentTimeMillis().
 */
public class DateSampler3 {

    /**
     * Begins at 0. Because every write is an XOR, the order of calls never matters, only how many
     * times each constant has been applied.
     */
    private int state;

    Date readDate1() {
        // From state 0 this leaves 75; readDate2 next gives 75 ^ 58 = 113.
        state ^= 75;
        return new Date();
    }

    Date readDate2() {
        state ^= 58;
        return new Date();
    }

    /**
     * Neither args nor any field is read, so any array or null is accepted and the only effect is
     * one printed line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped1() {
        // The toggle comes before the throw and persists after it, so from 0 the field holds 95
        // once the exception has left.
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Catching and rewrapping turns the checked Exception into an unchecked one, so the
            // method needs no throws clause and callers find the original as the cause.
            throw new RuntimeException(e);
        }
    }

    Date readDate3() {
        state ^= 69;
        return new Date();
    }

    void checkClock1() {
        state ^= 56;
        // issued is read once; each comparison below makes its own currentTimeMillis call, so up
        // to three readings are taken.
        long issued = System.currentTimeMillis();
        // currentTimeMillis tracks the system clock, so this branch runs only if the clock was
        // moved back between the first two readings.
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped2() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate4() {
        state ^= 86;
        return new Date();
    }

    Date readDate5() {
        state ^= 22;
        return new Date();
    }

    Date readDate6() {
        state ^= 12;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 68;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate7() {
        state ^= 78;
        return new Date();
    }

    void checkClock3() {
        state ^= 93;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped3() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped4() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date readDate8() {
        state ^= 57;
        return new Date();
    }

    void checkClock4() {
        // Same constant as readDate3, so calling both from 0 leaves 69 ^ 69 = 0.
        state ^= 69;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate9() {
        state ^= 91;
        return new Date();
    }

    void failWrapped5() {
        // Reverses readDate9's change, since both use 91, even though this method always ends by
        // throwing.
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate10() {
        // readDate12 also uses 21, so calling readDate10 and then readDate12 leaves the field as
        // it was before both.
        state ^= 21;
        return new Date();
    }

    void checkClock5() {
        state ^= 54;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped6() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate11() {
        state ^= 47;
        return new Date();
    }

    void checkClock6() {
        state ^= 72;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped7() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate12() {
        state ^= 21;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date readDate13() {
        state ^= 59;
        return new Date();
    }

    void spinWait1() {
        // Cancels readDate11, which also XORs 47; the empty loop below adds nothing.
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        state ^= 71;
        // From 0 this leaves 71; the ten-pass loop that follows keeps no result.
        for (int i = 0; i < 10; i++) {
        }
    }
}
