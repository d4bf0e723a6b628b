/*
 * Keeps a private int that every instance method toggles by XOR with a constant before one fixed
 * action. The actions are: read the clock repeatedly and print whether it went back, stood still
 * or moved on; return the current Date; throw a RuntimeException wrapping a checked "Failed"
 * exception; or run an empty loop. The static greeting methods leave the field alone. Several
 * methods share masks, so pairs of calls cancel, and an odd number of calls with the same mask
 * leaves that mask applied once.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class ClockChecksThree {
    /**
     * Zero on construction and changed only by XOR; the value reflects only which masks were
     * applied an odd number of times.
     */
    private int state;

    /**
     * Mask 33 is also used by timeCheck12, so calling both restores state: 0^33^33 = 0.
     */
    void timeCheck1() {
        state ^= 33;
        long startTime = System.currentTimeMillis();
        // Reached only if the wall clock reads earlier than the baseline taken just before, as
        // after a clock adjustment.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first test's reading is not earlier and the second test's own
            // reading differs from the baseline. For example, a baseline of 500 with readings of
            // 500 and then 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck2() {
        state ^= 36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 6 is shared with loopTen30 and loopTen0. Three such calls from 0 give 6, because two of
     * the toggles cancel.
     */
    Date currentDate3() {
        state ^= 6;
        return new Date();
    }

    /**
     * Mask 91 matches loopTen21, and the toggle is applied before the throw, so pairing the two
     * still returns state to its prior value.
     */
    void throwWrapped4() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck5() {
        state ^= 30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 89;
        return new Date();
    }

    /**
     * Mask 49 flips bits 0, 4 and 5: from 6, state becomes 55.
     */
    void timeCheck7() {
        state ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 73;
        return new Date();
    }

    /**
     * Each call returns a new Date for the current millisecond. Mask 68 matches loopTen26, so
     * those two calls cancel.
     */
    Date currentDate10() {
        state ^= 68;
        return new Date();
    }

    /**
     * Static and ignores args, so a null array prints the same line.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same mask as timeCheck1; after both run, state is as it was, whatever the clock branches
     * printed.
     */
    void timeCheck12() {
        state ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 flips bits 0 and 3: from 6, state becomes 15, and the method then always throws.
     */
    void throwWrapped14() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        state ^= 50;
        return new Date();
    }

    void throwWrapped16() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck17() {
        state ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped18() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 2 flips only bit 1: from 15 it gives 13, and a second call gives 15 again.
     */
    Date currentDate19() {
        state ^= 2;
        return new Date();
    }

    void throwWrapped20() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate22() {
        state ^= 45;
        return new Date();
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck24() {
        state ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck25() {
        state ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 84 matches loopTen27, so the throw does not stop the two toggles from cancelling.
     */
    void throwWrapped28() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck31() {
        state ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck32() {
        state ^= 97;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped33() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped34() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck35() {
        state ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 1 flips only bit 0, so each call switches state between even and odd: 6 becomes 7, and
     * 7 becomes 6.
     */
    void timeCheck36() {
        state ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 81 matches timeCheck35: from 0 the pair gives 81 and then 0. This call still ends in
     * the wrapped exception.
     */
    void throwWrapped39() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the toggle with 91 lasts, because the loop body is empty.
     */
    void loopTen21() {
        state ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The second of three methods using mask 6; with currentDate3 and loopTen0, an odd total count
     * leaves bits 1 and 2 flipped.
     */
    void loopTen30() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen8() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen29() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 6 again. After currentDate3 and loopTen30, this third toggle leaves state at 0^6^6^6 =
     * 6.
     */
    void loopTen0() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen26() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 84 undoes throwWrapped28's toggle, then the loop runs i from 0 to 9 and exits.
     */
    void loopTen27() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
