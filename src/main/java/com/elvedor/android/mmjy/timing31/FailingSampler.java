/*
 * Applies the same pattern to a separate checksum per instance: each instance method XORs a
 * constant into it, then prints a clock comparison, returns a Date, throws, or loops ten times
 * doing nothing. Several constants repeat inside the class, so some pairs of methods undo each
 * other's effect on checksum. The static greet methods only print and share no state, and no call
 * depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class FailingSampler {
    /**
     * args is ignored. The method is static and never reads or writes checksum.
     */
    static public void greet0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each instance keeps its own value, starting at 0. Because every constant is below 128, the
     * value always fits in seven bits.
     */
    private int checksum;

    /**
     * The XOR with 71 is kept even though the method then always throws, so a caller that catches
     * the RuntimeException still sees the toggled checksum.
     */
    void fail1() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            // The new RuntimeException keeps the caught Exception as its cause, so its "Failed"
            // message stays reachable through getCause().
            throw new RuntimeException(ee);
        }
    }

    static public void greet2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 44 and returns a new Date for the current moment. currentDate26 also uses 44, so
     * calling both restores the earlier value.
     */
    Date currentDate3() {
        checksum ^= 44;
        return new Date();
    }

    /**
     * All three clock reads come after the toggle of 72, and the messages go to System.out.
     */
    void checkClock4() {
        checksum ^= 72;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        // True only if the wall clock moved backwards between the two reads. Otherwise a third
        // read decides between "stood still", when it matches start to the millisecond, and
        // "moving forward" for every other value.
        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 63;
        return new Date();
    }

    Date currentDate7() {
        checksum ^= 58;
        return new Date();
    }

    static public void greet8(String[] args) {
        System.out.println("Hello");
    }

    static public void greet9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        checksum ^= 77;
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

    static public void greet11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        checksum ^= 37;
        return new Date();
    }

    static public void greet13(String[] args) {
        System.out.println("Hello");
    }

    static public void greet14(String[] args) {
        System.out.println("Hello");
    }

    static public void greet15(String[] args) {
        System.out.println("Hello");
    }

    static public void greet16(String[] args) {
        System.out.println("Hello");
    }

    void fail17() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void fail21() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    Date currentDate22() {
        checksum ^= 10;
        return new Date();
    }

    Date currentDate23() {
        checksum ^= 11;
        return new Date();
    }

    void checkClock25() {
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

    Date currentDate26() {
        checksum ^= 44;
        return new Date();
    }

    static public void greet29(String[] args) {
        System.out.println("Hello");
    }

    void fail30() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClock31() {
        checksum ^= 15;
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

    static public void greet32(String[] args) {
        System.out.println("Hello");
    }

    void fail33() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Its 71 equals fail1's. Starting from 0, fail1 gives 71 and this method then gives 71 ^ 71 =
     * 0.
     */
    void checkClock34() {
        checksum ^= 71;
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

    Date currentDate37() {
        checksum ^= 54;
        return new Date();
    }

    Date currentDate39() {
        checksum ^= 78;
        return new Date();
    }

    void spin24() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The ten empty iterations change nothing, and the toggle of 15 cancels checkClock31's toggle
     * of the same value.
     */
    void spin20() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {
        checksum ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 72, the same as checkClock4. After one call to each, checksum is back where it
     * started.
     */
    void spin38() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin18() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 9 with checkClock36. For example, 20 ^ 9 = 29, and 29 ^ 9 = 20 again.
     */
    void spin19() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
