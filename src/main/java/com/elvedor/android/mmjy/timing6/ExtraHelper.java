/*
 * Holds package-private helpers that XOR a private int with a fixed mask and then do one fixed
 * action. Fail methods always throw a wrapped exception, clock methods compare clock readings and
 * print, date methods return the current time, and spin methods run an empty loop. Static greet
 * methods print a fixed line and cannot touch the field. Because XOR is self-inverse and
 * order-free, the field's value after any run depends only on which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ExtraHelper {
    /**
     * Stores one clock reading, then reads the clock again for each test. The else-if read is
     * separate from the first, so a tick between them reaches the final branch. Only a wall clock
     * set back between reads prints the first message.
     */
    void clockOne() {
        state ^= 69;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call. The checked Exception is wrapped in a RuntimeException so callers need
     * no throws clause, and the "Failed" message is kept as its cause. The XOR with 83 has already
     * happened.
     */
    void failOne() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockTwo() {
        state ^= 81;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockThree() {
        state ^= 73;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFour() {
        state ^= 94;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockFive() {
        state ^= 53;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockSix() {
        state ^= 18;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap path with mask 77. From 0, state is 77 when the exception leaves, and a
     * second call restores 0.
     */
    void failTwo() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThree() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockSeven() {
        state ^= 9;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call. dateOne and dateTwelve both use 98, so calling both cancels:
     * 98 ^ 98 = 0.
     */
    Date dateOne() {
        state ^= 98;
        return new Date();
    }

    Date dateTwo() {
        state ^= 85;
        return new Date();
    }

    Date dateThree() {
        state ^= 79;
        return new Date();
    }

    Date dateFour() {
        state ^= 12;
        return new Date();
    }

    Date dateFive() {
        state ^= 67;
        return new Date();
    }

    Date dateSix() {
        state ^= 97;
        return new Date();
    }

    Date dateSeven() {
        state ^= 38;
        return new Date();
    }

    Date dateEight() {
        state ^= 75;
        return new Date();
    }

    Date dateNine() {
        state ^= 47;
        return new Date();
    }

    /**
     * dateTen, clockSeven and spinFour all use 9. Calling all three gives 9 ^ 9 ^ 9 = 9, the same
     * net change as calling any one of them.
     */
    Date dateTen() {
        state ^= 9;
        return new Date();
    }

    Date dateEleven() {
        state ^= 36;
        return new Date();
    }

    Date dateTwelve() {
        state ^= 98;
        return new Date();
    }

    /**
     * Static, so it has no access to state; args is never read and may be null or empty.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at the default 0 and is changed only with ^=. spinThree's mask 1 flips just the
     * lowest bit: 0 becomes 1, and the next call returns it to 0.
     */
    private int state;

    /**
     * The loop has an empty body and a local counter, so the XOR with 79 is the call's only
     * effect; clockThree's 73 after it gives 79 ^ 73 = 6.
     */
    void spinOne() {
        state ^= 79;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTwo() {
        state ^= 57;
        for (int i = 0; i < 10; i++) ;
    }

    void spinThree() {
        state ^= 1;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFour() {
        state ^= 9;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Mask 96 sets bits 5 and 6 from 0. spinSix's 33 shares bit 5, so calling both gives 96 ^ 33 =
     * 65.
     */
    void spinFive() {
        state ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void spinSix() {
        state ^= 33;
        for (int i = 0; i < 10; i++) ;
    }
}
