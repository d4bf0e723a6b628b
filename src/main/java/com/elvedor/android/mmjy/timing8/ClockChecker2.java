/*
 * Instance methods flip bits of one private int by XOR with a per-method constant, then act once:
 * read the clock, return a new Date, throw a wrapped exception, or run an empty loop of ten. The
 * clock checks compare a saved System.currentTimeMillis value with fresh readings and print one of
 * three messages. Static sayHello methods only print Hello. Several methods share a constant, such
 * as 86 in checkClock4, failWrapped5 and spinWait3, so any two of them undo each other's effect on
 * the field.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * This class doesn't do anything useful. Its methods toggle a private state field and make calls
 * to java.util.Date and System.currentTimeMillis().
 */
public class ClockChecker2 {

    /**
     * Written only by the instance methods and only through ^=. Starting from the default 0, it
     * holds the XOR of the constants of the methods that ran an odd number of times.
     */
    private int state;

    void checkClock1() {
        // From state 0 this leaves 49; calling checkClock2 next gives 49 ^ 97 = 80.
        state ^= 49;
        // The saved reading is compared with new readings rather than with one stored second
        // value, so each branch test sees the clock at a slightly later moment.
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is past issued, and also when it is below it, because
            // the going-back case is checked only against the second reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate1() {
        state ^= 43;
        return new Date();
    }

    void checkClock2() {
        state ^= 97;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped1() {
        // The XOR runs before the throw and is not undone by it, so from 0 the field holds 74
        // after the exception leaves.
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException means the method needs no throws clause; the caught
            // Exception, with message Failed, becomes the cause.
            throw new RuntimeException(e);
        }
    }

    Date readDate2() {
        state ^= 41;
        return new Date();
    }

    /**
     * args is ignored, so null is accepted; the method is static and reads no instance state.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 23;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped2() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        // Shares 86 with failWrapped5 and spinWait3. Running checkClock4 then failWrapped5 returns
        // the field to its prior value, even though failWrapped5 ends by throwing.
        state ^= 86;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped3() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate3() {
        state ^= 93;
        return new Date();
    }

    void failWrapped4() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped5() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        // Same constant as failWrapped1, so running both from 0 leaves 74 ^ 74 = 0.
        state ^= 74;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped6() {
        // failWrapped10 also uses 70, so after both have thrown once the field is back where it
        // began.
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state ^= 78;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 98;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date readDate4() {
        state ^= 20;
        return new Date();
    }

    void checkClock8() {
        // XOR with 1 flips only the lowest bit, so each call switches the field between odd and
        // even: 0 becomes 1 and 1 becomes 0.
        state ^= 1;
        long issued = System.currentTimeMillis();
        if (System.currentTimeMillis() < issued) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == issued) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date readDate5() {
        state ^= 35;
        return new Date();
    }

    void checkClock9() {
        state ^= 14;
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

    void checkClock10() {
        state ^= 63;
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
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped9() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped10() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait1() {
        // spinWait8 also uses 65, so calling spinWait1 and spinWait8 once each cancels out.
        state ^= 65;
        // The loop has an empty body and counts a local, so it ends after ten passes with no
        // effect beyond the time spent.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        // failWrapped7 also XORs 89, so spinWait4 undoes that method's change without throwing.
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait7() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        // Repeats spinWait1's 65: from 0, spinWait1 gives 65 and this call brings the field back
        // to 0.
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }
}
