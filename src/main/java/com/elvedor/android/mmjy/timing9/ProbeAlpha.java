/*
 * Keeps one private int that every instance method toggles by XOR with a fixed constant for that
 * method. After the toggle, each method does one of four things: throws a wrapped exception,
 * compares wall-clock readings and prints the result, returns a fresh Date, or runs an empty
 * ten-step loop. The static sayHello methods touch no state and only print. XOR is its own inverse
 * and its order does not matter, so the checksum depends only on whether each constant has been
 * applied an odd or even number of times, not on the order of calls. The throwing methods still
 * leave their toggle in place.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeAlpha {
    /**
     * Starts at 0, the int field default, and is changed only by XOR with constants no larger than
     * 0x7f, so it always stays within 0..0x7f. Applying one method's constant twice restores the
     * earlier value. For example, throwFailure1 and throwFailure3 both use 0x40, so calling each
     * once leaves the checksum where it started.
     */
    private int checksum;

    /**
     * Toggles the checksum, then always throws an unchecked RuntimeException whose cause is a
     * checked Exception with message Failed. No path returns normally, so a caller that wants to
     * continue must catch RuntimeException.
     */
    void throwFailure1() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // completes.
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that declares no throws clause,
            // and getCause() on the caught RuntimeException gives back the original Exception.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        // 0x35 is also used by spinLoop9. Starting from 0, calling this and then throwFailure1
        // gives 0x35 ^ 0x40 = 0x75, and a later spinLoop9 clears the 0x35 bits, leaving 0x40.
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        // Uses the same 0x40 as throwFailure1, so one call of each cancels out.
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it ignores args, so null or empty input makes no difference, and
     * prints the single line Hello to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles the checksum by 0x48, then prints one of three messages depending on how later clock
     * readings compare with the first one.
     */
    void checkClock1() {
        checksum ^= 0x48;
        // System.currentTimeMillis follows the wall clock at millisecond resolution, so
        // back-to-back reads often return the same value, and they can go backwards if the system
        // time is set back.
        long earlier = System.currentTimeMillis();
        // The second reading is lower than earlier only when the system clock was moved back
        // between the two calls.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This reads the clock a third time instead of reusing the second reading, so equality
            // means the first and third reads match. For example, readings 1000, 1000, 1000 print
            // Time stood still, while a third read of 1001 prints the moving-forward line.
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x63;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock3() {
        checksum ^= 0x19;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure9() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles the checksum first, then returns a new Date holding the time at construction, so
     * each call gives a separate object.
     */
    Date currentDate1() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 0x1e;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure12() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClock1; only the 0x5f toggle differs.
     */
    void checkClock5() {
        checksum ^= 0x5f;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock6() {
        checksum ^= 0x4b;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock7() {
        checksum ^= 0x03;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like currentDate1 but with 0x17; the returned Date does not depend on the checksum.
     */
    Date currentDate2() {
        checksum ^= 0x17;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 0x62;
        return new Date();
    }

    void checkClock8() {
        checksum ^= 0x07;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock9() {
        checksum ^= 0x4c;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the only field it changes is checksum, toggled
     * once per call by 0x4f.
     */
    void spinLoop1() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x35 with throwFailure2, so one call of each cancels out in either order, even though
     * throwFailure2 exits by throwing.
     */
    void spinLoop9() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop variant: 0x3a keeps the checksum in range like the rest, e.g. 0x75 ^ 0x3a =
     * 0x4f.
     */
    void spinLoop11() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
